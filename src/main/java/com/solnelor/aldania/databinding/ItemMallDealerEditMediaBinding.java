/*
 * Binds one media cell of the dealer edit screen: the media image, an add icon, a hint text and a
 * remove button. inflate and bind share one path, with bind checking the four children in field
 * order and returning only when all exist. No field is optional, so a layout variant dropping any
 * of them makes bind throw instead of returning a partial binding.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnelor.aldania.R;

/**
 * Binding for item_mall_dealer_edit_media.
 */
public final class ItemMallDealerEditMediaBinding implements ViewBinding {

  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  public final androidx.appcompat.widget.AppCompatImageView ivMedia;

  public final androidx.appcompat.widget.AppCompatImageView iconAdd;

  public final androidx.appcompat.widget.AppCompatTextView textHint;

  public final androidx.appcompat.widget.AppCompatImageView btnRemove;

  private ItemMallDealerEditMediaBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.appcompat.widget.AppCompatImageView ivMedia, androidx.appcompat.widget.AppCompatImageView iconAdd, androidx.appcompat.widget.AppCompatTextView textHint, androidx.appcompat.widget.AppCompatImageView btnRemove) {
    this.rootView = rootView;
    this.ivMedia = ivMedia;
    this.iconAdd = iconAdd;
    this.textHint = textHint;
    this.btnRemove = btnRemove;
  }

  @Override
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMallDealerEditMediaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and then added manually when attachToParent is true, which
   * needs a non-null parent.
   */
  public static ItemMallDealerEditMediaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mall_dealer_edit_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMallDealerEditMediaBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks with id still naming that child; with iv_media present but
    // icon_add absent, the message names icon_add.
    missingId: {
      id = R.id.iv_media;
      androidx.appcompat.widget.AppCompatImageView ivMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia == null) {
        break missingId;
      }
      id = R.id.icon_add;
      androidx.appcompat.widget.AppCompatImageView iconAdd = ViewBindings.findChildViewById(rootView, id);
      if (iconAdd == null) {
        break missingId;
      }
      id = R.id.text_hint;
      androidx.appcompat.widget.AppCompatTextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }
      id = R.id.btn_remove;
      androidx.appcompat.widget.AppCompatImageView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemMallDealerEditMediaBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, ivMedia, iconAdd, textHint, btnRemove);
    }
    // getResourceName turns the numeric id into its resource name for the message, so the
    // exception tells which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
