/*
 * Adds nothing to FileProvider; all sharing behaviour comes from the base class.
 */
package cn.com.garrivo.success.base;

import androidx.core.content.FileProvider;

public class NewsFileProvider extends FileProvider {

}
