/*
 * Wraps the xpopup_attach_popup_view layout, a single FrameLayout that serves both as the root and
 * as contentLayout. bind performs no id lookup: it throws NullPointerException for a null view and
 * otherwise casts, so the two fields always reference one object.
 */
package com.lxj.xpopup.databinding;

import androidx.viewbinding.ViewBinding;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;



public final class XpopupAttachPopupViewBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final FrameLayout contentLayout;

  public XpopupAttachPopupViewBinding(FrameLayout rootView,
      FrameLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  public static XpopupAttachPopupViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the layout root, not the parent, because attachToRoot is passed as false. The separate
   * addView still honours attachToParent without changing that return value.
   */
  public static XpopupAttachPopupViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_attach_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static XpopupAttachPopupViewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root fails with ClassCastException if the view is not a FrameLayout.
    FrameLayout contentLayout = (FrameLayout) rootView;

    return new XpopupAttachPopupViewBinding((FrameLayout) rootView, contentLayout);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
