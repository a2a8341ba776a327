/*
 * Declares an empty interface with no methods.
 */
package cn.com.garrivo.success.ui.Living;

public interface LivingInterface {
}
