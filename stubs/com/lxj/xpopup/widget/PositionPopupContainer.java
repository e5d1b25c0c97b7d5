// Stand-in for XPopup (not served by any registry here): the frame of position popups, a plain FrameLayout.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.util.AttributeSet;

public class PositionPopupContainer extends android.widget.FrameLayout {
    public PositionPopupContainer(Context context) {
        this(context, null);
    }

    public PositionPopupContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
