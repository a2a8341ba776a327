// Stand-in for uCrop's crop screen: no interactive frame; it cuts the largest centred area of the requested aspect ratio, writes it to the output Uri in the requested format and returns it.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Uri src = in.getParcelableExtra(UCrop.EXTRA_INPUT_URI), dst = in.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            Bitmap bm;
            try (InputStream is = getContentResolver().openInputStream(src)) {
                bm = BitmapFactory.decodeStream(is);
            }
            if (bm == null) throw new IllegalArgumentException("not an image: " + src);
            float ax = in.getFloatExtra(UCrop.EXTRA_ASPECT_X, 0), ay = in.getFloatExtra(UCrop.EXTRA_ASPECT_Y, 0);
            int w = bm.getWidth(), h = bm.getHeight();
            if (ax > 0 && ay > 0) {
                if (w * ay > h * ax) w = Math.round(h * ax / ay);
                else h = Math.round(w * ay / ax);
            }
            Bitmap out = Bitmap.createBitmap(bm, (bm.getWidth() - w) / 2, (bm.getHeight() - h) / 2, w, h);
            String format = in.getStringExtra(UCrop.EXTRA_FORMAT);
            try (OutputStream os = getContentResolver().openOutputStream(dst)) {
                out.compress(format == null ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.valueOf(format), in.getIntExtra(UCrop.EXTRA_QUALITY, 90), os);
            }
            // Only the output Uri is returned; the library's result also carries the crop aspect
            // ratio, image size and offsets.
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, dst));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }
}
