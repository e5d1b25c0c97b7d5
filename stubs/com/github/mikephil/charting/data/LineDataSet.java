// Stand-in for MPAndroidChart (not served): a line series.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

/**
 * Line width is stored as given here, where MPAndroidChart caps it at 10.
 */
public class LineDataSet extends DataSet<Entry> {
    private float lineWidth = 2.5f;
    private int circleColor = Color.rgb(140, 234, 255);
    private int circleHoleColor = Color.WHITE;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public int getCircleColor() {
        return circleColor;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public int getCircleHoleColor() {
        return circleHoleColor;
    }

    public void setCircleHoleColor(int color) {
        circleHoleColor = color;
    }
}
