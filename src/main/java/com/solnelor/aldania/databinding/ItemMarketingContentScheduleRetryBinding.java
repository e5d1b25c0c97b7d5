/*
 * Binds the item_marketing_content_schedule_retry layout to typed fields for a retry icon and a
 * retry text. inflate creates the layout, adds it to the parent only when attachToParent is true,
 * and then hands the root to bind. bind looks up iv_retry and then tv_retry below the root; when
 * either is missing it throws a NullPointerException naming the first absent ID. A holder exists
 * only when both views were found.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnelor.aldania.R;

public final class ItemMarketingContentScheduleRetryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This refers to the same ConstraintLayout as rootView, since both come from the single view
   * given to bind.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final AppCompatImageView ivRetry;

  @NonNull
  public final AppCompatTextView tvRetry;

  private ItemMarketingContentScheduleRetryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemRoot, @NonNull AppCompatImageView ivRetry,
      @NonNull AppCompatTextView tvRetry) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.ivRetry = ivRetry;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This delegates with no parent and no attachment, so the returned root has no parent until the
   * caller adds it.
   */
  @NonNull
  public static ItemMarketingContentScheduleRetryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketingContentScheduleRetryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false defers attachment to the check below, so the view is added to parent at
    // most once.
    View root = inflater.inflate(R.layout.item_marketing_content_schedule_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketingContentScheduleRetryBinding bind(@NonNull View rootView) {
    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    ConstraintLayout itemRoot = (ConstraintLayout) rootView;

    int id;
    // The labelled block leaves id set to the ID whose lookup failed. For example, if iv_retry
    // exists but tv_retry does not, id is tv_retry when control reaches the throw.
    missingId: {
      id = R.id.iv_retry;
      AppCompatImageView ivRetry = ViewBindings.findChildViewById(rootView, id);
      if (ivRetry == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      AppCompatTextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      return new ItemMarketingContentScheduleRetryBinding((ConstraintLayout) rootView, itemRoot,
          ivRetry, tvRetry);
    }
    // The ID is converted to its resource name to build a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
