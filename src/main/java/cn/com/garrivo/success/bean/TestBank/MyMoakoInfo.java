/*
 * Declares no fields or methods, so an instance carries no data.
 */
package cn.com.garrivo.success.bean.TestBank;

public class MyMoakoInfo {
}
