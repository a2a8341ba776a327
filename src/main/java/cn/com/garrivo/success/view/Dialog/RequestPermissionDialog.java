package cn.com.garrivo.success.view.Dialog;

import android.app.Activity;

/**
 * Shown when a permission was refused: the refused-permission dialog under the name the screens use.
 */
public class RequestPermissionDialog extends RefusePermissionDailog {
    public RequestPermissionDialog(Activity context) {
        super(context);
    }
}
