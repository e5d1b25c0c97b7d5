/*
 * Binds the position popup layout, whose root is a PositionPopupContainer, so the root can be
 * reached with its own type. The single view is cast once and kept as both rootView and
 * shadowRoot, which therefore refer to the same instance. inflate loads the layout and passes the
 * result to bind.
 */
package com.lxj.xpopup.databinding;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.PositionPopupContainer;


public final class XpopupPositionPopupViewBinding implements ViewBinding {
  @NonNull
  public final PositionPopupContainer rootView;

  @NonNull
  public final PositionPopupContainer shadowRoot;

  public XpopupPositionPopupViewBinding(@NonNull PositionPopupContainer rootView,
      @NonNull PositionPopupContainer shadowRoot) {
    this.rootView = rootView;
    this.shadowRoot = shadowRoot;
  }

  @Override
  @NonNull
  public PositionPopupContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupPositionPopupViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    PositionPopupContainer shadowRoot = (PositionPopupContainer) rootView;
    return new XpopupPositionPopupViewBinding((PositionPopupContainer) rootView, shadowRoot);
  }

  @NonNull
  public static XpopupPositionPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupPositionPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and addView runs only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.xpopup_position_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
