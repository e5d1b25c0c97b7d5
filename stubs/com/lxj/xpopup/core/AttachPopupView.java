// Stand-in for XPopup (not served by any registry here): a popup whose content sits at the PopupInfo's touch point, or below its atView.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeImplView(FrameLayout.LayoutParams params) {
        params.gravity = Gravity.TOP | Gravity.START;
        PopupInfo info = popupInfo;
        if (info != null && info.touchPoint != null) {
            params.leftMargin = (int) info.touchPoint.x;
            params.topMargin = (int) info.touchPoint.y;
        } else if (info != null && info.atView != null) {
            int[] at = new int[2];
            info.atView.getLocationInWindow(at);
            params.leftMargin = at[0];
            params.topMargin = at[1] + info.atView.getHeight();
        }
    }
}
