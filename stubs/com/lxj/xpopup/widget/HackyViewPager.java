// Stand-in for XPopup (not served by any registry here): the image viewer's pager, a plain ViewPager.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.util.AttributeSet;

public class HackyViewPager extends androidx.viewpager.widget.ViewPager {
    public HackyViewPager(Context context) {
        this(context, null);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
