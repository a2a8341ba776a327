// Stand-in for NewbieGuide (com.app.hubert.guide): one guide page, a dimmed layer over the screen with highlighted views and a tip layout.
package com.app.hubert.guide.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class GuidePage {
    private final List<HighLight> highLights = new ArrayList<>();
    private int layoutRes;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(View view, HighLight.Shape shape, int round) {
        highLights.add(new HighLight(view, shape, round));
        return this;
    }

    public GuidePage setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    /** Builds this page's layer. */
    public FrameLayout createLayer(Context context) {
        FrameLayout layer = new FrameLayout(context) {
            private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

            {
                setWillNotDraw(false);
                setLayerType(LAYER_TYPE_SOFTWARE, null);
                clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            }

            @Override
            protected void onDraw(Canvas canvas) {
                canvas.drawColor(0xB3000000);
                int[] base = new int[2], at = new int[2];
                getLocationInWindow(base);
                for (HighLight h : highLights) {
                    h.view.getLocationInWindow(at);
                    RectF r = new RectF(at[0] - base[0], at[1] - base[1], at[0] - base[0] + h.view.getWidth(), at[1] - base[1] + h.view.getHeight());
                    r.inset(-h.round, -h.round);
                    if (h.shape == HighLight.Shape.OVAL) canvas.drawOval(r, clear);
                    else if (h.shape == HighLight.Shape.CIRCLE) canvas.drawCircle(r.centerX(), r.centerY(), Math.max(r.width(), r.height()) / 2, clear);
                    else canvas.drawRoundRect(r, h.shape == HighLight.Shape.ROUND_RECTANGLE ? h.round : 0, h.shape == HighLight.Shape.ROUND_RECTANGLE ? h.round : 0, clear);
                }
            }
        };
        if (layoutRes != 0) LayoutInflater.from(context).inflate(layoutRes, layer, true);
        return layer;
    }
}
