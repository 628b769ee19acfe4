// A stand-in for MPAndroidChart's YAxis: whether the chart draws this value axis's scale labels.
package com.github.mikephil.charting.components;

public class YAxis {

    private boolean drawLabels = true;

    public void setDrawLabels(boolean drawLabels) {
        this.drawLabels = drawLabels;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }
}
