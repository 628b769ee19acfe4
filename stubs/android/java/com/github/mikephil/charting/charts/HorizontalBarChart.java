// A stand-in for MPAndroidChart's HorizontalBarChart: a plain view that draws, for each entry of the
// data it is given, its label and a horizontal bar as long as its share of the largest value, with the
// value at the bar's end. Not a chart library.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.text.DecimalFormat;
import java.util.List;

public class HorizontalBarChart extends View {

    private BarData data;
    private String description = "";
    private String noDataText = "No chart data available";
    private final Legend legend = new Legend();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat format = new DecimalFormat("#.##");

    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public void clear() {
        data = null;
        invalidate();
    }

    public void setDescription(String description) {
        this.description = description;
        invalidate();
    }

    public void setNoDataText(String noDataText) {
        this.noDataText = noDataText;
        invalidate();
    }

    // Bars are drawn at full length at once.
    public void animateY(int durationMillis) {
        // The duration is ignored, unlike MPAndroidChart, which grows the bars from zero over
        // durationMillis.
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float text = 12 * getResources().getDisplayMetrics().scaledDensity;
        float pad = getPaddingLeft() + text / 2;
        float width = getWidth() - getPaddingRight() - pad;
        paint.setTextSize(text);
        paint.setColor(Color.DKGRAY);
        if (data == null || data.getDataSet().getEntries().isEmpty()) {
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            return;
        }
        BarDataSet set = data.getDataSet();
        List<BarEntry> entries = set.getEntries();
        List<String> labels = data.getLabels();
        float max = 0;
        for (BarEntry e : entries) {
            max = Math.max(max, e.getValue());
        }
        float top = getPaddingTop() + text / 2;
        float bottom = getHeight() - getPaddingBottom() - text / 2;
        String maxText = format.format(max);
        float barWidth = width - paint.measureText(maxText) - text;
        if (axisLeft.isDrawLabelsEnabled()) {
            top += text;
            canvas.drawText("0", pad, top - text / 4, paint);
            canvas.drawText(maxText, pad + barWidth, top - text / 4, paint);
        }
        if (axisRight.isDrawLabelsEnabled()) {
            canvas.drawText("0", pad, bottom, paint);
            canvas.drawText(maxText, pad + barWidth, bottom, paint);
            bottom -= text * 1.5f;
        }
        if (description != null && description.length() > 0) {
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description, pad + width, bottom, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            bottom -= text * 1.5f;
        }
        if (legend.isEnabled() && set.getLabel() != null && set.getLabel().length() > 0) {
            paint.setColor(set.getColor(0));
            canvas.drawRect(pad, bottom - text, pad + text, bottom, paint);
            paint.setColor(Color.DKGRAY);
            canvas.drawText(set.getLabel(), pad + text * 1.5f, bottom, paint);
            bottom -= text * 1.5f;
        }
        float row = (bottom - top) / entries.size();
        float size = Math.min(text, row * 0.4f);
        paint.setTextSize(size);
        for (int i = 0; i < entries.size(); i++) {
            BarEntry e = entries.get(i);
            float y = top + i * row;
            String label = e.getIndex() < labels.size() ? labels.get(e.getIndex()) : "";
            paint.setColor(Color.DKGRAY);
            canvas.drawText(label, pad, y + size, paint);
            // When no value is above zero, every bar has zero length. MPAndroidChart instead draws
            // negative values as bars extending to the other side of zero.
            float length = max > 0 ? barWidth * e.getValue() / max : 0;
            float barTop = y + size * 1.3f;
            float barBottom = y + row * 0.9f;
            paint.setColor(set.getColor(i));
            canvas.drawRect(pad, barTop, pad + length, barBottom, paint);
            paint.setColor(Color.DKGRAY);
            canvas.drawText(format.format(e.getValue()), pad + length + size / 2, (barTop + barBottom + size) / 2, paint);
        }
    }
}
