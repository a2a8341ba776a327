/*
 * Declares no fields or methods, so instances carry no data.
 */
package cn.com.garrivo.success.bean.course.Cate;

import java.io.Serializable;

public class CateExpandableItemData implements Serializable {
}
