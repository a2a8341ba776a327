/*
 * Opens the camera as soon as it is created and asks it to write into a fixed cache file shared
 * through a FileProvider. If the camera returns OK and the file exists, it starts
 * TestScanResultActivity with the file path. It finishes in every case.
 */
package cn.com.garrivo.success.ui.TestBank.ScanTest;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import cn.com.garrivo.success.base.BaseActivity;

import java.io.File;

/**
 * Takes a photo of a question with the device camera and hands its file to
 * TestScanResultActivity (extra "path"); leaves when the camera is cancelled.
 */
public class TakePhoteActivity extends BaseActivity {
    private File photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // External cache is used when present, internal otherwise; the fixed name means each
        // capture overwrites the previous one.
        photo = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(), "scan_test.jpg");
        // The authority must match a provider declared for the app whose paths cover this
        // directory, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(this, "cn.com.garrivo.success.fileprovider", photo);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // With no app able to capture, the activity finishes at once.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, 1);
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The exists check covers an OK result with nothing written to the file.
        if (requestCode == 1 && resultCode == RESULT_OK && photo.exists()) {
            startActivity(new Intent(this, TestScanResultActivity.class).putExtra("path", photo.getAbsolutePath()));
        }
        finish();
    }
}
