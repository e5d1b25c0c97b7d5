// Stand-in for XPopup (not served by any registry here): the frame of drawer popups, a plain FrameLayout.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.util.AttributeSet;

public class PopupDrawerLayout extends android.widget.FrameLayout {
    public PopupDrawerLayout(Context context) {
        this(context, null);
    }

    public PopupDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
