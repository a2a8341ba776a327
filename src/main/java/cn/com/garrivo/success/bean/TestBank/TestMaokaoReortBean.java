/*
 * Declares no fields or methods, so serialized instances carry no data.
 */
package cn.com.garrivo.success.bean.TestBank;

import java.io.Serializable;

public class TestMaokaoReortBean implements Serializable {
}
