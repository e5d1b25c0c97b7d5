// Stand-in for XPopup (not served by any registry here): the settings of one popup.
package com.lxj.xpopup.core;

import android.graphics.PointF;
import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean autoDismiss = true;
    public boolean hasShadowBg = true;
    public boolean hasBlurBg = false;
    public boolean isDestroyOnDismiss = false;
    public boolean hasNavigationBar = true;
    public boolean autoOpenSoftInput = false;
    public int maxHeight;
    public PopupAnimation popupAnimation;
    public PointF touchPoint;
    public View atView;
    public XPopupCallback xPopupCallback;
}
