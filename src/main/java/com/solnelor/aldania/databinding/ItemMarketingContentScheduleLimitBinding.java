/*
 * Binds the item_marketing_content_schedule_limit layout to typed fields for its two text views,
 * tvActive and tvLimit. The class is built either through inflate, which creates the layout and
 * then calls bind, or by calling bind directly on an existing root. bind finds tv_active first and
 * then tv_limit; the first one that is missing stops the binding with an exception naming it.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnelor.aldania.R;

public final class ItemMarketingContentScheduleLimitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This holds the same root view as rootView and is exposed publicly as a typed handle to the
   * item's container.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final AppCompatTextView tvActive;

  @NonNull
  public final AppCompatTextView tvLimit;

  private ItemMarketingContentScheduleLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemRoot, @NonNull AppCompatTextView tvActive,
      @NonNull AppCompatTextView tvLimit) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.tvActive = tvActive;
    this.tvLimit = tvLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketingContentScheduleLimitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the view is added to parent here; when it is false the caller is
   * responsible for adding getRoot to a container.
   */
  @NonNull
  public static ItemMarketingContentScheduleLimitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_marketing_content_schedule_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketingContentScheduleLimitBinding bind(@NonNull View rootView) {
    // This throws ClassCastException if the root of the view passed in is not a ConstraintLayout.
    ConstraintLayout itemRoot = (ConstraintLayout) rootView;

    int id;
    // Lookups run in declaration order; a null result jumps past the return with id naming the
    // view that was not found.
    missingId: {
      id = R.id.tv_active;
      AppCompatTextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      AppCompatTextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      return new ItemMarketingContentScheduleLimitBinding((ConstraintLayout) rootView, itemRoot,
          tvActive, tvLimit);
    }
    // The resource name resolved from id becomes part of the NullPointerException message thrown
    // to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
