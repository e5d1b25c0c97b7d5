/*
 * Wraps the xpopup_drawer_popup_view layout: a PopupDrawerLayout root, also exposed as
 * drawerLayout, containing a FrameLayout found by id as contentLayout. The inflate overloads hand
 * the root to bind, which looks up only that one child. If the child is absent, the id's resource
 * name is reported in a NullPointerException; otherwise the root is cast and the holder built.
 */
package com.lxj.xpopup.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.widget.PopupDrawerLayout;



public final class XpopupDrawerPopupViewBinding implements ViewBinding {
  public final PopupDrawerLayout rootView;

  public final FrameLayout contentLayout;

  public final PopupDrawerLayout drawerLayout;

  public XpopupDrawerPopupViewBinding(PopupDrawerLayout rootView,
      FrameLayout contentLayout, PopupDrawerLayout drawerLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.drawerLayout = drawerLayout;
  }

  public static XpopupDrawerPopupViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with false returns the drawer root itself. addView attaches it afterwards and
   * requires a non-null parent.
   */
  public static XpopupDrawerPopupViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_drawer_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static XpopupDrawerPopupViewBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.contentLayout;
      FrameLayout contentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root is cast after the child lookup, so a root of another type raises
      // ClassCastException here. Once the cast succeeds, drawerLayout and rootView are the same
      // object.
      PopupDrawerLayout drawerLayout = (PopupDrawerLayout) rootView;
      return new XpopupDrawerPopupViewBinding((PopupDrawerLayout) rootView, contentLayout,
          drawerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public PopupDrawerLayout getRoot() {
    return rootView;
  }
}
