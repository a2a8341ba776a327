/*
 * Declares a public class with no fields or methods, holding no state.
 */
package cn.com.garrivo.success.ui.main.adapter;

public class SelectCourseCateAdapter {
}
