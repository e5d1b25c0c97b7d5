/*
 * Wraps the xpopup_fullscreen_popup_view layout, whose root FrameLayout also serves as
 * contentLayout. bind checks only for null and casts, so no child lookup can fail and both fields
 * point to the same view.
 */
package com.lxj.xpopup.databinding;

import androidx.viewbinding.ViewBinding;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;



public final class XpopupFullscreenPopupViewBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final FrameLayout contentLayout;

  public XpopupFullscreenPopupViewBinding(FrameLayout rootView,
      FrameLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  /**
   * Without a parent, the root's layout attributes are not applied as layout params, and the view
   * stays detached.
   */
  public static XpopupFullscreenPopupViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static XpopupFullscreenPopupViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_fullscreen_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static XpopupFullscreenPopupViewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException.
    FrameLayout contentLayout = (FrameLayout) rootView;

    return new XpopupFullscreenPopupViewBinding((FrameLayout) rootView, contentLayout);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
