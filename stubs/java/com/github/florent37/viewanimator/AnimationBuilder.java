// Stand-in for ViewAnimator (com.github.florent37.viewanimator): the animations of one group of views.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {
    private final ViewAnimator animator;
    private final View[] views;
    private final List<Animator> animators = new ArrayList<>();
    private long duration = 300;
    private Interpolator interpolator;
    private boolean nextInDp;

    AnimationBuilder(ViewAnimator animator, View[] views) {
        this.animator = animator;
        this.views = views;
    }

    public AnimationBuilder alpha(float... values) {
        return property("alpha", values);
    }

    public AnimationBuilder translationX(float... values) {
        return property("translationX", values);
    }

    public AnimationBuilder dp() {
        nextInDp = true;
        return this;
    }

    public AnimationBuilder width(float... values) {
        return size(true, values);
    }

    public AnimationBuilder height(float... values) {
        return size(false, values);
    }

    public AnimationBuilder duration(long duration) {
        this.duration = duration;
        return this;
    }

    public AnimationBuilder interpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public AnimationBuilder andAnimate(View... views) {
        return animator.addBuilder(views);
    }

    public AnimationBuilder thenAnimate(View... views) {
        return animator.addStep(views);
    }

    public void start() {
        animator.start();
    }

    private AnimationBuilder property(String name, float... values) {
        // A preceding dp() call has no effect on alpha or translationX here, and its flag stays
        // set until the next width or height call; the library converts the next values of any
        // property.
        for (View v : views) animators.add(ObjectAnimator.ofFloat(v, name, values));
        return this;
    }

    private AnimationBuilder size(final boolean width, float... values) {
        float scale = nextInDp ? views[0].getResources().getDisplayMetrics().density : 1f;
        nextInDp = false;
        float[] px = new float[values.length];
        for (int i = 0; i < values.length; i++) px[i] = values[i] * scale;
        for (final View v : views) {
            ValueAnimator a = ValueAnimator.ofFloat(px);
            a.addUpdateListener(u -> {
                int size = Math.round((Float) u.getAnimatedValue());
                if (width) v.getLayoutParams().width = size;
                else v.getLayoutParams().height = size;
                v.requestLayout();
            });
            animators.add(a);
        }
        return this;
    }

    List<Animator> animators() {
        for (Animator a : animators) {
            a.setDuration(duration);
            if (interpolator != null) a.setInterpolator(interpolator);
        }
        return animators;
    }
}
