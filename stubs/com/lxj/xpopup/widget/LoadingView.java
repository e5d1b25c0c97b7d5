// Stand-in for XPopup (not served by any registry here): the loading spinner, a plain ProgressBar.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.util.AttributeSet;

public class LoadingView extends android.widget.ProgressBar {
    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
