// Stand-in for NewbieGuide (com.app.hubert.guide): shows guide pages over an activity once per label; a tap moves to the next page.
package com.app.hubert.guide;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class NewbieGuide {
    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        private final List<GuidePage> pages = new ArrayList<>();
        private String label = "guide";

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder addGuidePage(GuidePage page) {
            pages.add(page);
            return this;
        }

        /**
         * Unlike NewbieGuide, whose show() returns a Controller for removing the guide, this stub
         * returns nothing, so a page goes away only when it is tapped.
         */
        public void show() {
            SharedPreferences prefs = activity.getSharedPreferences("NewbieGuide", Activity.MODE_PRIVATE);
            if (pages.isEmpty() || prefs.getBoolean(label, false)) return;
            prefs.edit().putBoolean(label, true).apply();
            final ViewGroup content = activity.findViewById(android.R.id.content);
            content.post(() -> showPage(content, 0));
        }

        private void showPage(final ViewGroup content, final int index) {
            if (index >= pages.size()) return;
            final FrameLayout layer = pages.get(index).createLayer(activity);
            layer.setOnClickListener(v -> {
                content.removeView(layer);
                showPage(content, index + 1);
            });
            content.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
