/*
 * Wraps the xpopup_bottom_impl_list layout: a LinearLayout root holding a VerticalRecyclerView, a
 * title text, a second text stored as cancelView, and a plain divider view. Inflation always
 * routes through bind, which looks up the four children by id in a fixed order. It builds the
 * holder only after every one is found. The first missing id ends the search and is reported by
 * resource name in a NullPointerException.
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



public final class XpopupBottomImplListBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final VerticalRecyclerView recyclerView;

  public final TextView titleView;

  public final TextView cancelView;

  /**
   * Held as a plain View, so any widget type under that id is accepted.
   */
  public final View divider;

  public XpopupBottomImplListBinding(LinearLayout rootView,
      VerticalRecyclerView recyclerView, TextView titleView,
      TextView cancelView, View divider) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.cancelView = cancelView;
    this.divider = divider;
  }

  public static XpopupBottomImplListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, a null parent throws at addView. With a parent, the root gets its
   * layout params from that container before any attachment.
   */
  public static XpopupBottomImplListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_bottom_impl_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static XpopupBottomImplListBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of checks decides which id is reported. With both titleView and divider absent, id
    // still holds R.id.titleView when the block is left, so the message names that id.
    missingId: {
      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView =
          (VerticalRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.actionView;
      TextView cancelView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.divider;
      // There is no cast here, so this lookup fails only when no view carries the id.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new XpopupBottomImplListBinding((LinearLayout) rootView, recyclerView, titleView,
          cancelView, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
