// Stand-in for XPopup (not served by any registry here): the frame of the image viewer, a plain FrameLayout.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.util.AttributeSet;

public class PhotoViewContainer extends android.widget.FrameLayout {
    public PhotoViewContainer(Context context) {
        this(context, null);
    }

    public PhotoViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
