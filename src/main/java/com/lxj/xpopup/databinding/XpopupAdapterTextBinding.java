/*
 * Wraps the xpopup_adapter_text layout with typed references to its LinearLayout root, an inner
 * layout, an icon and a text view. Both inflate overloads pass the inflated root to bind. bind
 * looks up the three children by id in a fixed order and builds the holder only when all are
 * found; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.lxj.xpopup.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;



public final class XpopupAdapterTextBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout layout;

  public final ImageView icon;

  public final TextView text;

  public XpopupAdapterTextBinding(LinearLayout rootView, LinearLayout layout,
      ImageView icon, TextView text) {
    this.rootView = rootView;
    this.layout = layout;
    this.icon = icon;
    this.text = text;
  }

  /**
   * Inflates without a parent, so the root's layout attributes are not turned into layout params
   * and the view is never attached.
   */
  public static XpopupAdapterTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static XpopupAdapterTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from that
    // container. With false, the call returns the layout's own root rather than the parent, which
    // is what bind needs. If attachToParent is true, addView attaches the root afterwards, and a
    // null parent then fails there.
    View root = inflater.inflate(R.layout.xpopup_adapter_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static XpopupAdapterTextBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout;
      // Each lookup first sets id, so when the block is left, id always holds the view that was
      // not found.
      LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view exception.
      return new XpopupAdapterTextBinding((LinearLayout) rootView, layout, icon, text);
    }
    // For example, if icon is absent the search leaves with id set to R.id.icon, and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
