/*
 * A ViewPager subclass that adds no behaviour. Its two constructors cover creation from code and
 * inflation from XML.
 */
package com.seldavex.plugpdf.sample.nsdc.adapter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

// The tab pager of activity_main.
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
