/*
 * A text view that slides itself vertically by a caller-given distance and reports the animation's
 * progress and end through an animator listener.
 */
package com.android.commonui.weight;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class BottomDanmuView extends TextView {

    public BottomDanmuView(Context context) {
        super(context);
    }

    public BottomDanmuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomDanmuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }


    /**
     * Animates translationY from its current value to screenHeight over 3500 ms. The listener is
     * added before start, so it also receives the start event. Each call builds a new animator.
     */
    public void startObjectAnimator(int screenHeight, Animator.AnimatorListener animatorListener) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "translationY", screenHeight);
        objectAnimator.setDuration(3500);
        objectAnimator.addListener(animatorListener);
        objectAnimator.start();
    }




}
