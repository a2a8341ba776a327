/*
 * Declares a serializable type with no fields or methods, so its instances carry no data.
 */
package cn.com.garrivo.success.bean.TestBank.MoKao;

import java.io.Serializable;

public class MockRoundBean implements Serializable {
}
