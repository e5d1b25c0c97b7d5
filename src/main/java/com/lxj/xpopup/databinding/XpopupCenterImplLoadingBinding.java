/*
 * Wraps the xpopup_center_impl_loading layout: a LinearLayout root holding a ProgressBar, a
 * LoadingView and a text view stored as messageView. Both inflate overloads finish in bind, which
 * resolves those three children by id in that order. It returns the holder only when all are
 * present. The first missing one stops the search, and its resource name goes into a
 * NullPointerException.
 */
package com.lxj.xpopup.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.widget.LoadingView;



public final class XpopupCenterImplLoadingBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ProgressBar progressBar;

  public final LoadingView loadingView;

  public final TextView messageView;

  public XpopupCenterImplLoadingBinding(LinearLayout rootView,
      ProgressBar progressBar, LoadingView loadingView,
      TextView messageView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.loadingView = loadingView;
    this.messageView = messageView;
  }

  /**
   * Without a parent, the root's layout attributes are not turned into layout params, and the view
   * stays unattached.
   */
  public static XpopupCenterImplLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static XpopupCenterImplLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_center_impl_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static XpopupCenterImplLoadingBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each check overwrites id before its lookup, so id always holds the view that failed. For
    // example, a missing loadingView leaves it at R.id.loadingView even if later views are absent
    // too.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.actionView;
      TextView messageView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // The root cast happens last, so a root of the wrong type throws ClassCastException only
      // after all three lookups pass.
      return new XpopupCenterImplLoadingBinding((LinearLayout) rootView, progressBar, loadingView, messageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
