/*
 * Wraps the partial-shadow popup layout, whose root view is itself a PartShadowContainer, in a
 * typed binding. bind checks for a null root, then casts that one view and stores it twice, as
 * rootView and shadowRoot, so both fields name the same object. The inflate overloads inflate the
 * layout and hand the result to bind.
 */
package com.lxj.xpopup.databinding;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.PartShadowContainer;


public final class XpopupPartshadowPopupViewBinding implements ViewBinding {
  @NonNull
  public final PartShadowContainer rootView;

  @NonNull
  public final PartShadowContainer shadowRoot;

  public XpopupPartshadowPopupViewBinding(@NonNull PartShadowContainer rootView,
      @NonNull PartShadowContainer shadowRoot) {
    this.rootView = rootView;
    this.shadowRoot = shadowRoot;
  }

  @Override
  @NonNull
  public PartShadowContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupPartshadowPopupViewBinding bind(@NonNull View rootView) {
    // A null root fails fast with the message "rootView". A non-null root of another type fails in
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    PartShadowContainer shadowRoot = (PartShadowContainer) rootView;
    return new XpopupPartshadowPopupViewBinding((PartShadowContainer) rootView, shadowRoot);
  }

  @NonNull
  public static XpopupPartshadowPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupPartshadowPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_partshadow_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
