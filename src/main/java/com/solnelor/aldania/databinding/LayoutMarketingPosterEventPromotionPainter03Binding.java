/*
 * Holds typed references to the views of layout_marketing_poster_event_promotion_painter_03: three
 * editable text fields and one image view under a ConstraintLayout root. inflate creates the view
 * tree and passes its root to bind. bind looks up the four children by id and builds the binding,
 * or throws naming the first missing view.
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

public final class LayoutMarketingPosterEventPromotionPainter03Binding implements ViewBinding {
  /**
   * Root view, exposed only through getRoot.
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
   * Only bind constructs instances, after checking every view for null.
   */
  private LayoutMarketingPosterEventPromotionPainter03Binding(@NonNull ConstraintLayout rootView,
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
  public static LayoutMarketingPosterEventPromotionPainter03Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarketingPosterEventPromotionPainter03Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.layout_marketing_poster_event_promotion_painter_03, parent, false);
    // With attachToParent true, a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarketingPosterEventPromotionPainter03Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first missing id. For example, if et_time is missing, id is R.id.et_time
    // on exit, and et_title and iv_qrcode are not searched.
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

      // All four views were found; the cast requires rootView to be a ConstraintLayout.
      return new LayoutMarketingPosterEventPromotionPainter03Binding((ConstraintLayout) rootView,
          etContent, etTime, etTitle, ivQrcode);
    }
    // The failing id is reported by its resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
