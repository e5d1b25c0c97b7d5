// Stand-in for MPAndroidChart (not served): draws the entries as a line with dots, value labels and x labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends Chart<LineData> {
    private final XAxis xAxis = new XAxis();
    /**
     * Neither y axis is read while drawing, so no y labels, axis lines or grid lines appear,
     * unlike MPAndroidChart.
     */
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    @Override
    protected void drawData(Canvas canvas, LineData data) {
        LineDataSet set = data.getDataSet();
        List<Entry> entries = set.getEntries();
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = 0, maxY = -Float.MAX_VALUE;
        for (Entry e : entries) {
            minX = Math.min(minX, e.getX());
            maxX = Math.max(maxX, e.getX());
            minY = Math.min(minY, e.getY());
            maxY = Math.max(maxY, e.getY());
        }
        float text = textSize();
        float left = text * 2, right = getWidth() - text * 2;
        boolean labels = xAxis.isEnabled();
        float top = text * 2;
        float bottom = getHeight() - (labels && xAxis.getPosition() != XAxis.XAxisPosition.TOP ? text * 2 : text);
        float spanX = maxX > minX ? maxX - minX : 1;
        float spanY = maxY > minY ? maxY - minY : 1;
        float[] px = new float[entries.size()];
        float[] py = new float[entries.size()];
        for (int i = 0; i < entries.size(); i++) {
            px[i] = left + (entries.get(i).getX() - minX) / spanX * (right - left);
            py[i] = bottom - (entries.get(i).getY() - minY) / spanY * (bottom - top);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(set.getLineWidth());
        paint.setColor(set.getColor());
        for (int i = 1; i < px.length; i++) {
            canvas.drawLine(px[i - 1], py[i - 1], px[i], py[i], paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < px.length; i++) {
            paint.setColor(set.getCircleColor());
            canvas.drawCircle(px[i], py[i], text / 2, paint);
            paint.setColor(set.getCircleHoleColor());
            canvas.drawCircle(px[i], py[i], text / 4, paint);
            paint.setColor(set.getValueTextColor());
            canvas.drawText(data.getValueFormatter().getFormattedValue(entries.get(i).getY()), px[i], py[i] - text, paint);
            if (labels) {
                paint.setColor(xAxis.getTextColor());
                // Any position but TOP puts the labels along the bottom only, unlike
                // MPAndroidChart, which draws BOTH_SIDED on both edges.
                float y = xAxis.getPosition() == XAxis.XAxisPosition.TOP ? text : getHeight() - text / 2;
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(entries.get(i).getX()), px[i], y, paint);
            }
        }
    }
}
