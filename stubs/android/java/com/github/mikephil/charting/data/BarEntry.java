// A stand-in for MPAndroidChart's BarEntry: one bar's value and the index of its label.
package com.github.mikephil.charting.data;

public class BarEntry {

    private final float value;
    private final int index;

    public BarEntry(float value, int index) {
        this.value = value;
        this.index = index;
    }

    public float getValue() {
        return value;
    }

    public int getIndex() {
        return index;
    }
}
