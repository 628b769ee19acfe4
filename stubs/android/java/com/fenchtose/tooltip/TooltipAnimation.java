// A stand-in for the fenchtose tooltip library's TooltipAnimation: fades a tooltip in.
package com.fenchtose.tooltip;

import android.view.View;

public class TooltipAnimation {

    private final int duration;
    private final boolean animated;

    // The callers pass type 0 only; every type fades here.
    public TooltipAnimation(int type, int duration, boolean animated) {
        this.duration = duration;
        this.animated = animated;
    }

    void run(View view) {
        if (animated) {
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(duration);
        }
    }
}
