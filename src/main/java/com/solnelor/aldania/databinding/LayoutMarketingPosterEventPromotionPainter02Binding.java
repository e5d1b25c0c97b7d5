/*
 * Holds typed references to the views of layout_marketing_poster_event_promotion_painter_02: three
 * editable text fields, two image views and a Layer helper under a ConstraintLayout root.
 * Inflating goes through inflate, which hands the new root to bind. bind resolves all six children
 * by id, or throws naming the first one it cannot find. The resulting binding is immutable and
 * exposes the root through getRoot.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnelor.aldania.R;

public final class LayoutMarketingPosterEventPromotionPainter02Binding implements ViewBinding {
  /**
   * Root of the layout; every field below is looked up under it.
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
   * A ConstraintLayout Layer helper; it is itself a View, so bind finds and checks it like the
   * other children.
   */
  @NonNull
  public final Layer layerQrcode;

  /**
   * Private; bind is the only caller and supplies views already known to be non-null.
   */
  private LayoutMarketingPosterEventPromotionPainter02Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etContent, @NonNull AppCompatEditText etTime,
      @NonNull AppCompatEditText etTitle, @NonNull AppCompatImageView ivMask,
      @NonNull AppCompatImageView ivQrcode, @NonNull Layer layerQrcode) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTime = etTime;
    this.etTitle = etTitle;
    this.ivMask = ivMask;
    this.ivQrcode = ivQrcode;
    this.layerQrcode = layerQrcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarketingPosterEventPromotionPainter02Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarketingPosterEventPromotionPainter02Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the explicit addView below is the only place the root is
    // attached.
    View root = inflater.inflate(R.layout.layout_marketing_poster_event_promotion_painter_02, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarketingPosterEventPromotionPainter02Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Each view is checked in turn and the first miss leaves the block. For example, a layout
    // lacking only layer_qrcode passes five checks, then exits with id set to R.id.layer_qrcode.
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

      id = R.id.layer_qrcode;
      Layer layerQrcode = ViewBindings.findChildViewById(rootView, id);
      if (layerQrcode == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a ConstraintLayout makes
      // the cast throw.
      return new LayoutMarketingPosterEventPromotionPainter02Binding((ConstraintLayout) rootView,
          etContent, etTime, etTitle, ivMask, ivQrcode, layerQrcode);
    }
    // The numeric id becomes a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
