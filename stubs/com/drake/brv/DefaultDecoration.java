// Stand-in for BRV (not served by any registry here): spaces the items of a list or grid by the divider size and
// paints the space in the divider colour.
package com.drake.brv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.annotaion.DividerOrientation;

public class DefaultDecoration extends RecyclerView.ItemDecoration {
    private final Context context;
    private DividerOrientation orientation;
    private int size = 1;
    private int marginStart;
    private int marginEnd;
    private final Paint paint = new Paint();

    public DefaultDecoration(Context context) {
        this.context = context;
        paint.setColor(Color.TRANSPARENT);
    }

    private int px(int value, boolean dp) {
        return dp ? Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics())) : value;
    }

    public void setDivider(int width) {
        setDivider(width, false);
    }

    public void setDivider(int width, boolean dp) {
        size = px(width, dp);
    }

    public void setMargin(int start, int end) {
        setMargin(start, end, false);
    }

    public void setMargin(int start, int end, boolean dp) {
        marginStart = px(start, dp);
        marginEnd = px(end, dp);
    }

    public int getColor() {
        return paint.getColor();
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public DividerOrientation getOrientation() {
        return orientation;
    }

    public void setOrientation(DividerOrientation orientation) {
        this.orientation = orientation;
    }

    private DividerOrientation orientationOf(RecyclerView parent) {
        if (orientation != null) {
            return orientation;
        }
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            return DividerOrientation.GRID;
        }
        boolean horizontalList = lm instanceof LinearLayoutManager && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL;
        return horizontalList ? DividerOrientation.VERTICAL : DividerOrientation.HORIZONTAL;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        switch (orientationOf(parent)) {
            case HORIZONTAL:
                outRect.set(0, 0, 0, position < count - 1 ? size : 0);
                break;
            case VERTICAL:
                outRect.set(0, 0, position < count - 1 ? size : 0, 0);
                break;
            case GRID:
                int span = parent.getLayoutManager() instanceof GridLayoutManager
                        ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
                int column = position % span;
                outRect.set(column * size / span, position >= span ? size : 0, size - (column + 1) * size / span, 0);
                break;
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (Color.alpha(paint.getColor()) == 0) {
            return;
        }
        DividerOrientation o = orientationOf(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (o != DividerOrientation.VERTICAL) {
                canvas.drawRect(child.getLeft() + marginStart, child.getBottom(), child.getRight() - marginEnd, child.getBottom() + size, paint);
            }
            if (o != DividerOrientation.HORIZONTAL) {
                canvas.drawRect(child.getRight(), child.getTop() + marginStart, child.getRight() + size, child.getBottom() - marginEnd, paint);
            }
        }
    }
}
