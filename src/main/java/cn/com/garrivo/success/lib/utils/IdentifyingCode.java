/*
 * Builds a captcha: createBitmap picks four random characters, stores them as the current code and
 * draws them on a 200×80 bitmap crossed by four random lines. getCode returns the code of the last
 * bitmap drawn, or null before the first one.
 */
package cn.com.garrivo.success.lib.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * A local picture captcha: four random letters or digits drawn on a noisy bitmap.
 */
public class IdentifyingCode {
    private static final char[] CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ".toCharArray();
    private static IdentifyingCode instance;
    private final Random random = new Random();
    /**
     * Replaced on each createBitmap, so only the latest picture's code matches.
     */
    private String code;

    public static IdentifyingCode getInstance() {
        if (instance == null) {
            instance = new IdentifyingCode();
        }
        return instance;
    }

    public Bitmap createBitmap() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            sb.append(CHARS[random.nextInt(CHARS.length)]);
        }
        code = sb.toString();
        int width = 200, height = 80;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(238, 238, 238));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(48);
        for (int i = 0; i < code.length(); i++) {
            // Each channel stays below 150, so the characters are darker than the light grey
            // background.
            paint.setColor(Color.rgb(random.nextInt(150), random.nextInt(150), random.nextInt(150)));
            // Characters sit 44 px apart starting at x 20 (20, 64, 108, 152), each with a random
            // baseline from 55 to 69.
            canvas.drawText(String.valueOf(code.charAt(i)), 20 + i * 44, 55 + random.nextInt(15), paint);
        }
        for (int i = 0; i < 4; i++) {
            // Noise lines reuse the last character's colour at 2 px wide, with random ends inside
            // the bitmap.
            paint.setStrokeWidth(2);
            canvas.drawLine(random.nextInt(width), random.nextInt(height), random.nextInt(width), random.nextInt(height), paint);
        }
        return bitmap;
    }

    public String getCode() {
        return code;
    }
}
