/*
 * Declares an empty class with no fields or methods.
 */
package cn.com.garrivo.success.bean.Message;

public class MockJoinStatus {
}
