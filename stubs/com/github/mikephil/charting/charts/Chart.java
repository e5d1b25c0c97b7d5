// Stand-in for MPAndroidChart (not served): a View that draws its data, or a "no data" line.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;

public abstract class Chart<D extends ChartData<?>> extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private D data;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public D getData() {
        return data;
    }

    public void setData(D data) {
        this.data = data;
        invalidate();
    }

    /**
     * Both durations are ignored and the chart is only redrawn, unlike MPAndroidChart, which
     * animates the data in over them.
     */
    public void animateXY(int durationX, int durationY) {
        invalidate();
    }

    protected float textSize() {
        return 10 * getResources().getDisplayMetrics().scaledDensity;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setTextSize(textSize());
        if (data == null || data.getDataSet().getEntries().isEmpty()) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        // Only the data is drawn here, never the description or the legend, unlike MPAndroidChart,
        // which draws both by default.
        drawData(canvas, data);
    }

    protected abstract void drawData(Canvas canvas, D data);
}
