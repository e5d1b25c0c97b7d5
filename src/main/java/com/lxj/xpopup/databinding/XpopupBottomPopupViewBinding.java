/*
 * Wraps the xpopup_bottom_popup_view layout, whose root is a SmartDragLayout that doubles as
 * dragLayout. bind checks only for null and casts, so rootView and dragLayout are always the same
 * instance and no child lookup can fail.
 */
package com.lxj.xpopup.databinding;

import androidx.viewbinding.ViewBinding;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lxj.xpopup.widget.SmartDragLayout;



public final class XpopupBottomPopupViewBinding implements ViewBinding {
  public final SmartDragLayout rootView;

  public final SmartDragLayout dragLayout;

  public XpopupBottomPopupViewBinding(SmartDragLayout rootView,
      SmartDragLayout dragLayout) {
    this.rootView = rootView;
    this.dragLayout = dragLayout;
  }

  public static XpopupBottomPopupViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives the parent only to produce layout params. Attachment, if requested, is a
   * separate addView call and needs a non-null parent.
   */
  public static XpopupBottomPopupViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_bottom_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static XpopupBottomPopupViewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class raises ClassCastException here.
    SmartDragLayout dragLayout = (SmartDragLayout) rootView;

    return new XpopupBottomPopupViewBinding((SmartDragLayout) rootView, dragLayout);
  }

  @Override
  public SmartDragLayout getRoot() {
    return rootView;
  }
}
