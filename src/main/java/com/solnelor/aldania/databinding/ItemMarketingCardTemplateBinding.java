/*
 * Binds a template card tile: a ConstraintLayout root holding one image. inflate builds the tile
 * from its layout resource and delegates to bind, which finds the image or throws with its
 * resource name.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnelor.aldania.R;

public final class ItemMarketingCardTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final AppCompatImageView ivImage;

  private ItemMarketingCardTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemRoot, @NonNull AppCompatImageView ivImage) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketingCardTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketingCardTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so bind receives the tile
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_marketing_card_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketingCardTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root of any other type fails this cast with ClassCastException before the image is
      // searched.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      return new ItemMarketingCardTemplateBinding((ConstraintLayout) rootView, itemRoot, ivImage);
    }
    // Only iv_image can be missing here, so the message always ends with its resource name, a name
    // ending in id/iv_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
