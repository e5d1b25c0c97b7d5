/*
 * Holds typed references to the views of layout_marketing_poster_event_promotion_painter_04: three
 * editable text fields and one image view under a ConstraintLayout root. Either inflate method
 * builds the view tree and hands its root to bind. bind resolves the four children by id and
 * returns an immutable binding, or throws naming the first missing view.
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

public final class LayoutMarketingPosterEventPromotionPainter04Binding implements ViewBinding {
  /**
   * Root view of the layout, returned by getRoot.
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
  public final AppCompatImageView ivQrcode;

  /**
   * Private, so every instance comes from bind with views already checked for null.
   */
  private LayoutMarketingPosterEventPromotionPainter04Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etContent, @NonNull AppCompatEditText etTime,
      @NonNull AppCompatEditText etTitle, @NonNull AppCompatImageView ivQrcode) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTime = etTime;
    this.etTitle = etTitle;
    this.ivQrcode = ivQrcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarketingPosterEventPromotionPainter04Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarketingPosterEventPromotionPainter04Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching is done only by the explicit addView.
    View root = inflater.inflate(R.layout.layout_marketing_poster_event_promotion_painter_04, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarketingPosterEventPromotionPainter04Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // The four ids are checked in order and the first miss ends the search. For example, with only
    // iv_qrcode absent, three checks pass and id holds R.id.iv_qrcode on exit.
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

      id = R.id.iv_qrcode;
      AppCompatImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      // Reached only when every view exists; rootView must be a ConstraintLayout or the cast
      // throws.
      return new LayoutMarketingPosterEventPromotionPainter04Binding((ConstraintLayout) rootView,
          etContent, etTime, etTitle, ivQrcode);
    }
    // Turns the missing id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
