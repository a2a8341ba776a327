package cn.com.garrivo.success.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import java.io.File;

/** Stand-in for the document renderer (no document engine here): shows the file's name and opens nothing. */
public class FileReaderView extends AppCompatTextView {
    public FileReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void show(String path) {
        setText(path == null ? "" : new File(path).getName());
    }
}
