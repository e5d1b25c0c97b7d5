/*
 * Wraps the xpopup_center_impl_list layout: a LinearLayout root with a VerticalRecyclerView and a
 * text view held as titleView. The inflate overloads hand the root to bind, which finds the
 * recycler first and the text view second. It builds the holder only if both exist. A missing
 * child ends the search, and its id is reported by full resource name in a NullPointerException.
 */
package com.lxj.xpopup.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.widget.VerticalRecyclerView;



public final class XpopupCenterImplListBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final VerticalRecyclerView recyclerView;

  public final TextView titleView;

  public XpopupCenterImplListBinding(LinearLayout rootView,
      VerticalRecyclerView recyclerView, TextView titleView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  public static XpopupCenterImplListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since addView is called on it; the
   * inflater itself never attaches.
   */
  public static XpopupCenterImplListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_center_impl_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static XpopupCenterImplListBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If the recycler is absent, the text lookup never runs, so the message names the recycler's
    // id even when both views are missing.
    missingId: {
      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView =
          (VerticalRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.actionView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new XpopupCenterImplListBinding((LinearLayout) rootView, recyclerView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
