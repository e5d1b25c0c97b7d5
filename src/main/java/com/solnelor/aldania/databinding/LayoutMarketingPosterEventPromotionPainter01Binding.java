/*
 * Holds typed references to the views of layout_marketing_poster_event_promotion_painter_01: three
 * editable text fields and two image views under a ConstraintLayout root. Both inflate methods end
 * in bind, which finds each child by id and hands them to the private constructor. bind can also
 * be called directly on a root inflated elsewhere, as long as it has every required id.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnelor.aldania.R;

public final class LayoutMarketingPosterEventPromotionPainter01Binding implements ViewBinding {
  /**
   * Root view returned by getRoot; the five child fields below are all found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatEditText etTime;

  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final AppCompatImageView ivMask;

  @NonNull
  public final AppCompatImageView ivQrcode;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private LayoutMarketingPosterEventPromotionPainter01Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etContent, @NonNull AppCompatEditText etTime,
      @NonNull AppCompatEditText etTitle, @NonNull AppCompatImageView ivMask,
      @NonNull AppCompatImageView ivQrcode) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTime = etTime;
    this.etTitle = etTitle;
    this.ivMask = ivMask;
    this.ivQrcode = ivQrcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarketingPosterEventPromotionPainter01Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarketingPosterEventPromotionPainter01Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is left to the explicit addView
    // so this works the same whether or not a parent is given.
    View root = inflater.inflate(R.layout.layout_marketing_poster_event_promotion_painter_01, parent, false);
    // A true attachToParent with a null parent fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarketingPosterEventPromotionPainter01Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Checks run in the order content, time, title, mask, QR code. For example, if iv_mask is
    // absent, id is R.id.iv_mask when the block is left, and iv_qrcode is never looked up.
    missingId: {
      id = R.id.et_content;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_time;
      AppCompatEditText etTime = ViewBindings.findChildViewById(rootView, id);
      if (etTime == null) {
        break missingId;
      }

      id = R.id.et_title;
      AppCompatEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      AppCompatImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      AppCompatImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      // Runs only when all five views were found; rootView must be a ConstraintLayout or the cast
      // throws.
      return new LayoutMarketingPosterEventPromotionPainter01Binding((ConstraintLayout) rootView,
          etContent, etTime, etTitle, ivMask, ivQrcode);
    }
    // Converts the failing id into its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
