// Stand-in for XPopup (not served by any registry here): a vertical list, a plain RecyclerView.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.util.AttributeSet;

public class VerticalRecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public VerticalRecyclerView(Context context) {
        this(context, null);
    }

    public VerticalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(context));
    }
}
