/*
 * Wraps the dialog_marketing_card_edit_share layout, rooted at a ConstraintLayout, exposing as
 * typed fields its close icon, title, background view and the button row with its four share and
 * save entries. inflate produces the root view and passes it to bind, which resolves all eight
 * children in declaration order and only then builds the binding through the private constructor.
 * If any of them is absent, bind fails with a NullPointerException naming the missing id instead
 * of returning nulls.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnelor.aldania.R;

public final class DialogMarketingCardEditShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llCopyLink;

  @NonNull
  public final LinearLayout llSaveImage;

  @NonNull
  public final LinearLayout llShareToMoments;

  @NonNull
  public final LinearLayout llShareToSession;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vBackground;

  private DialogMarketingCardEditShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llButtons,
      @NonNull LinearLayout llCopyLink, @NonNull LinearLayout llSaveImage,
      @NonNull LinearLayout llShareToMoments, @NonNull LinearLayout llShareToSession,
      @NonNull AppCompatTextView tvTitle, @NonNull View vBackground) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llButtons = llButtons;
    this.llCopyLink = llCopyLink;
    this.llSaveImage = llSaveImage;
    this.llShareToMoments = llShareToMoments;
    this.llShareToSession = llShareToSession;
    this.tvTitle = tvTitle;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogMarketingCardEditShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarketingCardEditShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; when attachToParent is true the root is
    // added with addView, so that case requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_marketing_card_edit_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarketingCardEditShareBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss; findChildViewById searches the
    // descendants of rootView, not rootView itself.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.ll_copy_link;
      LinearLayout llCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (llCopyLink == null) {
        break missingId;
      }

      id = R.id.ll_save_image;
      LinearLayout llSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (llSaveImage == null) {
        break missingId;
      }

      id = R.id.ll_share_to_moments;
      LinearLayout llShareToMoments = ViewBindings.findChildViewById(rootView, id);
      if (llShareToMoments == null) {
        break missingId;
      }

      id = R.id.ll_share_to_session;
      LinearLayout llShareToSession = ViewBindings.findChildViewById(rootView, id);
      if (llShareToSession == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_background;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      // The cast assumes bind was handed this layout's ConstraintLayout root; any other view type
      // fails here with ClassCastException even when every child id is present.
      return new DialogMarketingCardEditShareBinding((ConstraintLayout) rootView, ivClose, llButtons,
          llCopyLink, llSaveImage, llShareToMoments, llShareToSession, tvTitle, vBackground);
    }
    // getResourceName turns the int id into a "package:type/entry" string, for example
    // "<package>:id/ll_save_image" when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
