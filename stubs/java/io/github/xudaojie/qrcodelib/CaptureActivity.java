// Stand-in for the xudaojie QR scanner: no camera is driven here; the screen says so, and a scan result is handed in through handleDecode (a test, or any decoder) to the subclass's handleResult.
package io.github.xudaojie.qrcodelib;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class CaptureActivity extends AppCompatActivity {
    private boolean previewing;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView preview = new TextView(this);
        preview.setBackgroundColor(Color.BLACK);
        preview.setTextColor(Color.WHITE);
        preview.setGravity(Gravity.CENTER);
        preview.setText("相机不可用");
        setContentView(preview);
        previewing = true;
    }

    public void handleDecode(String result) {
        if (!previewing) return;
        previewing = false;
        handleResult(result);
    }

    protected void handleResult(String resultString) {
        restartPreview();
    }

    public void restartPreview() {
        previewing = true;
    }
}
