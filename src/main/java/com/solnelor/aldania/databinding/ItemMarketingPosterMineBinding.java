/*
 * Binds the item_marketing_poster_mine layout, a ConstraintLayout root with one required image
 * view, iv_image. inflate builds the layout and hands its root to bind. bind either returns a
 * holder with both fields set or throws a NullPointerException that names iv_image. The
 * constructor is private, so inflate and bind are the only ways to obtain an instance.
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

public final class ItemMarketingPosterMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, also returned by getRoot, offered as a named field.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final AppCompatImageView ivImage;

  private ItemMarketingPosterMineBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemMarketingPosterMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketingPosterMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the inflater does not attach the view; the next check
    // decides whether it is added.
    View root = inflater.inflate(R.layout.item_marketing_poster_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketingPosterMineBinding bind(@NonNull View rootView) {
    // This throws ClassCastException unless the root of the view passed in is a ConstraintLayout.
    ConstraintLayout itemRoot = (ConstraintLayout) rootView;

    int id;
    // Because iv_image is the only lookup, a break here always means that view is absent, and id
    // holds its ID.
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      return new ItemMarketingPosterMineBinding((ConstraintLayout) rootView, itemRoot, ivImage);
    }
    // The message carries the full resource name of iv_image, resolved through the view's own
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
