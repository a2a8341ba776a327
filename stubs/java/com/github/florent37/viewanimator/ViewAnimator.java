// Stand-in for ViewAnimator (com.github.florent37.viewanimator): chains property animations; andAnimate runs together, thenAnimate runs after.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ViewAnimator {
    private final List<List<AnimationBuilder>> steps = new ArrayList<>();

    public static AnimationBuilder animate(View... views) {
        return new ViewAnimator().addStep(views);
    }

    AnimationBuilder addStep(View... views) {
        steps.add(new ArrayList<AnimationBuilder>());
        return addBuilder(views);
    }

    AnimationBuilder addBuilder(View... views) {
        AnimationBuilder builder = new AnimationBuilder(this, views);
        steps.get(steps.size() - 1).add(builder);
        return builder;
    }

    void start() {
        List<Animator> sequence = new ArrayList<>();
        for (List<AnimationBuilder> step : steps) {
            AnimatorSet together = new AnimatorSet();
            List<Animator> parts = new ArrayList<>();
            for (AnimationBuilder b : step) parts.addAll(b.animators());
            together.playTogether(parts);
            sequence.add(together);
        }
        AnimatorSet all = new AnimatorSet();
        all.playSequentially(sequence);
        all.start();
    }
}
