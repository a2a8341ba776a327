// Stand-in for the cloud OCR service (text recognition is not available here): it recognises no text.
package cn.com.garrivo.success.ui.TestBank.ScanTest;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RecognizeService {
    public interface ServiceListener {
        void onResult(String result);
    }

    public static void recAccurateBasic(Context context, String filePath, final ServiceListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onResult("");
            }
        });
    }
}
