// A stand-in for the fenchtose tooltip library: shows a content view beside an anchor view inside a
// root ViewGroup, with a small pointer towards the anchor; a tap on it removes it.
package com.fenchtose.tooltip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Tooltip extends FrameLayout {

    // Where the tooltip goes, as the callers pass it to Builder.anchor.
    private static final int TOP = 0, BOTTOM = 1, LEFT = 2;

    private final View anchor;
    private final int position;
    private final boolean autoAdjust;
    private final boolean debug;
    private final Tip tip;
    private final Paint tipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // Where along its side the pointer sits: across from the anchor's centre.
    private float tipCentre;

    private Tooltip(Builder builder) {
        super(builder.context);
        anchor = builder.anchor;
        position = builder.position;
        autoAdjust = builder.autoAdjust;
        debug = builder.debug;
        tip = builder.tip;
        int gap = tip == null ? 0 : tip.height;
        if (tip != null) {
            tipPaint.setColor(tip.color);
        }
        switch (position) {
            case TOP: setPadding(0, 0, 0, gap); break;
            case BOTTOM: setPadding(0, gap, 0, 0); break;
            case LEFT: setPadding(0, 0, gap, 0); break;
            default: setPadding(gap, 0, 0, 0);
        }
        addView(builder.content);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ViewGroup) getParent()).removeView(Tooltip.this);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measured against the whole root, not the space its layout leaves to a last child.
        ViewGroup root = (ViewGroup) getParent();
        super.onMeasure(MeasureSpec.makeMeasureSpec(root.getWidth(), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(root.getHeight(), MeasureSpec.AT_MOST));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        ViewGroup root = (ViewGroup) getParent();
        int[] a = new int[2];
        int[] r = new int[2];
        anchor.getLocationInWindow(a);
        root.getLocationInWindow(r);
        float ax = a[0] - r[0] + root.getScrollX();
        float ay = a[1] - r[1] + root.getScrollY();
        float x, y;
        switch (position) {
            case TOP:
                x = ax + (anchor.getWidth() - getWidth()) / 2f;
                y = ay - getHeight();
                break;
            case BOTTOM:
                x = ax + (anchor.getWidth() - getWidth()) / 2f;
                y = ay + anchor.getHeight();
                break;
            case LEFT:
                x = ax - getWidth();
                y = ay + (anchor.getHeight() - getHeight()) / 2f;
                break;
            default:
                x = ax + anchor.getWidth();
                y = ay + (anchor.getHeight() - getHeight()) / 2f;
        }
        if (autoAdjust) {
            x = Math.max(0, Math.min(x, root.getWidth() - getWidth()));
            y = Math.max(0, Math.min(y, root.getHeight() - getHeight()));
        }
        setX(x);
        setY(y);
        tipCentre = position == TOP || position == BOTTOM ? ax + anchor.getWidth() / 2f - x : ay + anchor.getHeight() / 2f - y;
        if (debug) {
            Log.d("Tooltip", "at " + x + "," + y + " size " + getWidth() + "x" + getHeight());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (tip == null) {
            return;
        }
        float w = getWidth(), h = getHeight(), half = tip.width / 2f, len = tip.height;
        float c = Math.max(half, Math.min(tipCentre, (position == TOP || position == BOTTOM ? w : h) - half));
        Path p = new Path();
        switch (position) {
            case TOP:
                p.moveTo(c - half, h - len); p.lineTo(c + half, h - len); p.lineTo(c, h);
                break;
            case BOTTOM:
                p.moveTo(c - half, len); p.lineTo(c + half, len); p.lineTo(c, 0);
                break;
            case LEFT:
                p.moveTo(w - len, c - half); p.lineTo(w - len, c + half); p.lineTo(w, c);
                break;
            default:
                p.moveTo(len, c - half); p.lineTo(len, c + half); p.lineTo(0, c);
        }
        p.close();
        canvas.drawPath(p, tipPaint);
    }

    // The pointer drawn between the content and the anchor.
    public static class Tip {
        final int width;
        final int height;
        final int color;

        public Tip(int width, int height, int color) {
            this.width = width;
            this.height = height;
            this.color = color;
        }
    }

    public static class Builder {
        private final Context context;
        private View anchor;
        private int position;
        private TooltipAnimation animation;
        private boolean autoAdjust;
        private View content;
        private Tip tip;
        private ViewGroup root;
        private boolean debug;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchor(View anchor, int position) {
            this.anchor = anchor;
            this.position = position;
            return this;
        }

        public Builder animate(TooltipAnimation animation) {
            this.animation = animation;
            return this;
        }

        public Builder autoAdjust(boolean autoAdjust) {
            this.autoAdjust = autoAdjust;
            return this;
        }

        public Builder content(View content) {
            this.content = content;
            return this;
        }

        public Builder withTip(Tip tip) {
            this.tip = tip;
            return this;
        }

        public Builder into(ViewGroup root) {
            this.root = root;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Tooltip show() {
            Tooltip tooltip = new Tooltip(this);
            root.addView(tooltip, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            if (animation != null) {
                animation.run(tooltip);
            }
            return tooltip;
        }
    }
}
