/*
 * Debounces clicks so that subclasses handle only those spaced more than 600 ms apart.
 */
package com.seldavex.plugpdf.sample.nsdc.adapter;

import android.os.SystemClock;
import android.view.View;

// Swallows clicks that follow the previous one within MIN_CLICK_INTERVAL milliseconds.
public abstract class OnSingleClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_INTERVAL = 600;

    private long mLastClickTime;

    public abstract void onSingleClick(View v);

    @Override
    public final void onClick(View v) {

        long currentClickTime = SystemClock.uptimeMillis();

        long elapsedTime = currentClickTime - mLastClickTime;

        // The time is stored even for a swallowed click, so steady tapping keeps suppressing. With
        // taps at 0, 500 and 1000 ms, the second and third are both dropped.
        mLastClickTime = currentClickTime;

        if (elapsedTime <= MIN_CLICK_INTERVAL)

            return;

        onSingleClick(v);
    }
}
