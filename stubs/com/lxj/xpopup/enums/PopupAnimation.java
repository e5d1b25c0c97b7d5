// Stand-in for XPopup (not served by any registry here): the show/dismiss animations (the stand-in shows and dismisses at once).
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter, TranslateAlphaFromBottom, TranslateFromBottom, TranslateFromTop, TranslateFromLeft, TranslateFromRight, NoAnimation, None
}
