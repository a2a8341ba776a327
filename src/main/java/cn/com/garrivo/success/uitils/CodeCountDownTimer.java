package cn.com.garrivo.success.uitils;

import android.os.CountDownTimer;
import android.widget.TextView;

/** Counts down on the "send code" button, which can't be pressed until the time is up. */
public class CodeCountDownTimer extends CountDownTimer {
    private final TextView view;

    public CodeCountDownTimer(TextView view, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.view = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        view.setEnabled(false);
        view.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        view.setEnabled(true);
        view.setText("重新获取");
    }
}
