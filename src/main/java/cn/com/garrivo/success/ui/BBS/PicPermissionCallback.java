/*
 * Handles each permission result from the photo button's request. A grant sets the matching flag
 * on the activity and calls openPic. openPic only opens the picker once the camera, write and read
 * flags are all true, so the picker opens after the last of the three grants. If any permission is
 * denied, it never opens for that request.
 */
package cn.com.garrivo.success.ui.BBS;

import android.Manifest;

import com.tbruyelle.rxpermissions.Permission;

import rx.functions.Action1;

class PicPermissionCallback implements Action1<Permission> {
    final PublishBbsActivity activity;

    PicPermissionCallback(PublishBbsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Permission permission) {
        // A denied result leaves its flag false. The flags are reset to false before each request,
        // so a grant from an earlier request does not count.
        if (permission.name.equals(Manifest.permission.CAMERA)) {
            if (permission.granted) {
                activity.permissionCamera = true;
                activity.openPic();
            }
        }
        if (permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (permission.granted) {
                activity.permissionWrite = true;
                activity.openPic();
            }
        }
        if (permission.name.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            if (permission.granted) {
                activity.permissionRead = true;

                activity.openPic();
            }
        }
    }
}
