// A stand-in for MPAndroidChart's BarData: the labels of the bars and the series that holds them.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarData {

    private final List<String> labels;
    private final BarDataSet dataSet;

    public BarData(List<String> labels, BarDataSet dataSet) {
        this.labels = labels;
        this.dataSet = dataSet;
    }

    public List<String> getLabels() {
        return labels;
    }

    public BarDataSet getDataSet() {
        return dataSet;
    }
}
