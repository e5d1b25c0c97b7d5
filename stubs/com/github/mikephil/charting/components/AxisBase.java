// Stand-in for MPAndroidChart (not served): an axis with its line, grid and labels.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    boolean drawAxisLine = true;
    boolean drawGridLines = true;
    private ValueFormatter valueFormatter = new ValueFormatter() {
    };

    /**
     * Only stored: LineChart draws no axis line or grid lines whatever this is set to.
     */
    public void setDrawAxisLine(boolean draw) {
        drawAxisLine = draw;
    }

    public void setDrawGridLines(boolean draw) {
        drawGridLines = draw;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }
}
