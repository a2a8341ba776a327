/*
 * Declares a serializable type with no fields or methods, so its instances carry no data.
 */
package cn.com.garrivo.success.bean.SchoolBank.MPAcc;

import java.io.Serializable;

public class SchoolTeacherBean implements Serializable {
}
