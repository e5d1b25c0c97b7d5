/*
 * Binds a selectable card tile: a ConstraintLayout root with an image and a check box. inflate
 * builds it from its layout resource and calls bind. bind looks up the check box, casts the root,
 * then looks up the image, and throws naming the first missing child.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnelor.aldania.R;

public final class ItemMarketingCardMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbCheck;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final AppCompatImageView ivImage;

  private ItemMarketingCardMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbCheck, @NonNull ConstraintLayout itemRoot,
      @NonNull AppCompatImageView ivImage) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.itemRoot = itemRoot;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketingCardMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketingCardMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call and done by addView, so the view handed to bind is
    // the tile root.
    View root = inflater.inflate(R.layout.item_marketing_card_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketingCardMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here the check box is looked up before the root is cast, so a root missing cb_check yields
      // the missing-view exception even when it is not a ConstraintLayout.
      id = R.id.cb_check;
      AppCompatCheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Arguments follow the constructor order cbCheck, itemRoot, ivImage; rootView and itemRoot
      // are the same view.
      return new ItemMarketingCardMoreBinding((ConstraintLayout) rootView, cbCheck, itemRoot,
          ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
