/*
 * Wraps the xpopup_adapter_text_match layout with typed references to its LinearLayout root, a
 * CheckView, an icon and a text view. Inflation always flows into bind, which resolves checkView,
 * icon and text by id in that order. It returns the holder only if every lookup succeeds; the
 * first absent view stops the search, and its id is reported in a NullPointerException.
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

import com.lxj.xpopup.widget.CheckView;



public final class XpopupAdapterTextMatchBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final CheckView checkView;

  public final ImageView icon;

  public final TextView text;

  public XpopupAdapterTextMatchBinding(LinearLayout rootView,
      CheckView checkView, ImageView icon, TextView text) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.icon = icon;
    this.text = text;
  }

  public static XpopupAdapterTextMatchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params. With false, the call returns the
   * inflated root itself. addView attaches it afterwards when requested, and that step needs a
   * non-null parent.
   */
  public static XpopupAdapterTextMatchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_adapter_text_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static XpopupAdapterTextMatchBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both icon and text are absent, the break at icon leaves id as R.id.icon, so only that
    // name appears in the message.
    missingId: {
      id = R.id.checkView;
      CheckView checkView = (CheckView) ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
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

      // This cast is unchecked, so a root that is not a LinearLayout throws ClassCastException
      // here instead of the missing-view exception.
      return new XpopupAdapterTextMatchBinding((LinearLayout) rootView, checkView, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
