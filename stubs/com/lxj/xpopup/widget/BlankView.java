// Stand-in for XPopup (not served by any registry here): a blank view, a plain View.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.util.AttributeSet;

public class BlankView extends android.view.View {
    public BlankView(Context context) {
        this(context, null);
    }

    public BlankView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
