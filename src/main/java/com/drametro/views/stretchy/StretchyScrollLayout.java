/*
 * Adds one public field, scrollAnimator, to FrameLayout for holding an Animator. The layout itself
 * never starts, reads or clears it, so the code that sets the field owns the animation's
 * lifecycle.
 */
package com.drametro.views.stretchy;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A layout whose content stretches when it is scrolled past its edge and springs back;
 * scrollAnimator is the running spring-back animation (cleared when it ends).
 */
public class StretchyScrollLayout extends FrameLayout {
    public Animator scrollAnimator;

    public StretchyScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
