/*
 * Wraps the xpopup_attach_impl_list layout, whose root is itself the VerticalRecyclerView, so
 * rootView and recyclerView end up as the same object. The inflate overloads hand the root to
 * bind, which does no child lookup: it only rejects null and casts.
 */
package com.lxj.xpopup.databinding;

import androidx.viewbinding.ViewBinding;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lxj.xpopup.widget.VerticalRecyclerView;



public final class XpopupAttachImplListBinding implements ViewBinding {
  public final VerticalRecyclerView rootView;

  public final VerticalRecyclerView recyclerView;

  public XpopupAttachImplListBinding(VerticalRecyclerView rootView,
      VerticalRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  public static XpopupAttachImplListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against the parent with attach set to false keeps the returned view as the recycler
   * itself. Asking to attach while the parent is null fails at addView.
   */
  public static XpopupAttachImplListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_attach_impl_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static XpopupAttachImplListBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    VerticalRecyclerView recyclerView = (VerticalRecyclerView) rootView;

    return new XpopupAttachImplListBinding((VerticalRecyclerView) rootView, recyclerView);
  }

  @Override
  public VerticalRecyclerView getRoot() {
    return rootView;
  }
}
