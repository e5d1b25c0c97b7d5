// Stand-in for MPAndroidChart (not served): the data set a chart draws and how its values are labelled.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class ChartData<S extends DataSet<?>> {
    private final S dataSet;
    private ValueFormatter valueFormatter = new ValueFormatter() {
    };

    protected ChartData(S dataSet) {
        this.dataSet = dataSet;
    }

    public S getDataSet() {
        return dataSet;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }
}
