package com.seldavex.plugpdf.sample.nsdc.FontViews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

// A TextView in the system serif face (the tooltip labels of the registration screens).
public class Robotslab extends AppCompatTextView {

    public Robotslab(Context context) {
        super(context);
        init();
    }

    public Robotslab(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setTypeface(Typeface.SERIF, getTypeface() == null ? Typeface.NORMAL : getTypeface().getStyle());
    }
}
