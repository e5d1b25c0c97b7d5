/*
 * Wraps the xpopup_center_impl_confirm layout: a LinearLayout root holding an EditText, title,
 * message, negative and positive text views, and two divider views. The inflate overloads always
 * end in bind, which looks up all seven children by id in a fixed order and builds the holder only
 * when none is missing. Lookup stops at the first absent view, whose resource name is reported in
 * a NullPointerException. So when several views are absent, the order of checks decides which id
 * the caller sees.
 */
package com.lxj.xpopup.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;



public final class XpopupCenterImplConfirmBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final EditText inputView;

  public final TextView titleView;

  public final TextView messageView;

  public final TextView negativeView;

  public final TextView positiveView;

  /**
   * Both dividers are typed as plain View, so any widget under their ids is accepted.
   */
  public final View verticalDivider;

  public final View horizontalDivider;

  public XpopupCenterImplConfirmBinding(LinearLayout rootView,
      EditText inputView, TextView titleView, TextView messageView,
      TextView negativeView, TextView positiveView,
      View verticalDivider, View horizontalDivider) {
    this.rootView = rootView;
    this.inputView = inputView;
    this.titleView = titleView;
    this.messageView = messageView;
    this.negativeView = negativeView;
    this.positiveView = positiveView;
    this.verticalDivider = verticalDivider;
    this.horizontalDivider = horizontalDivider;
  }

  public static XpopupCenterImplConfirmBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps its return value as the inflated root rather than the
   * parent, which bind needs. addView then attaches the root when asked and requires a non-null
   * parent.
   */
  public static XpopupCenterImplConfirmBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_center_impl_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static XpopupCenterImplConfirmBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if messageView and horizontalDivider are both absent, the search stops at the third
    // check with id equal to R.id.messageView. The later views, including both dividers, are never
    // looked up.
    missingId: {
      id = R.id.inputView;
      EditText inputView = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.messageView;
      TextView messageView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.negativeView;
      TextView negativeView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (negativeView == null) {
        break missingId;
      }

      id = R.id.actionView;
      TextView positiveView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (positiveView == null) {
        break missingId;
      }

      id = R.id.verticalDivider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      id = R.id.horizontalDivider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass. A root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view exception.
      return new XpopupCenterImplConfirmBinding((LinearLayout) rootView, inputView, titleView,
          messageView, negativeView, positiveView, verticalDivider, horizontalDivider);
    }
    // getResourceName yields the id's full package:type/entry name, which becomes the tail of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
