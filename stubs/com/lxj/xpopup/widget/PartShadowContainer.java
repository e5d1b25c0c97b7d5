// Stand-in for XPopup (not served by any registry here): the frame of part-shadow popups, a plain FrameLayout.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.util.AttributeSet;

public class PartShadowContainer extends android.widget.FrameLayout {
    public PartShadowContainer(Context context) {
        this(context, null);
    }

    public PartShadowContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
