/*
 * Wraps the xpopup_divider layout, whose root view is itself the divider, so rootView and
 * dividerView hold one object. bind only rejects null; the cast to View accepts any view type.
 */
package com.lxj.xpopup.databinding;

import androidx.viewbinding.ViewBinding;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;



public final class XpopupDividerBinding implements ViewBinding {
  public final View rootView;

  public final View dividerView;

  public XpopupDividerBinding(View rootView, View dividerView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
  }

  public static XpopupDividerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the inflated root rather than the parent. If attachToParent is true and the parent is
   * null, the call fails at addView.
   */
  public static XpopupDividerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static XpopupDividerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View dividerView = (View) rootView;

    return new XpopupDividerBinding((View) rootView, dividerView);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
