// Stand-in for XPopup (not served by any registry here): the check mark of a list row, a plain View.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.util.AttributeSet;

public class CheckView extends android.view.View {
    public CheckView(Context context) {
        this(context, null);
    }

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
