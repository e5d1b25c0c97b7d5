/*
 * Binds dialog_voice_clone_reocrd_tips, a ConstraintLayout-rooted dialog, to typed fields: close
 * and create buttons, an image, a title, a suggestion text, a notice title and notice text, a
 * ScrollView and a background View. inflate builds the view tree and hands its root to bind, which
 * resolves all nine children in declaration order through ViewBindings.findChildViewById. The
 * private constructor runs only when every lookup succeeds, so each public field of a returned
 * binding is non-null. Otherwise bind throws before any binding exists.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnelor.aldania.R;

public final class DialogVoiceCloneReocrdTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView btnCreate;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * svNotice and tvNotice are each looked up by id from the root, so neither field depends on
   * where the other sits in the tree.
   */
  @NonNull
  public final ScrollView svNotice;

  @NonNull
  public final AppCompatTextView tvNotice;

  @NonNull
  public final AppCompatTextView tvNoticeTitle;

  @NonNull
  public final AppCompatTextView tvSuggestion;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vBackground;

  private DialogVoiceCloneReocrdTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatTextView btnCreate,
      @NonNull AppCompatImageView ivImage, @NonNull ScrollView svNotice,
      @NonNull AppCompatTextView tvNotice, @NonNull AppCompatTextView tvNoticeTitle,
      @NonNull AppCompatTextView tvSuggestion, @NonNull AppCompatTextView tvTitle,
      @NonNull View vBackground) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCreate = btnCreate;
    this.ivImage = ivImage;
    this.svNotice = svNotice;
    this.tvNotice = tvNotice;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvSuggestion = tvSuggestion;
    this.tvTitle = tvTitle;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceCloneReocrdTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller must place getRoot() in
    // a container or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceCloneReocrdTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. Attaching through the
    // inflater would return the parent instead, and the ConstraintLayout cast in bind would then
    // apply to the parent.
    View root = inflater.inflate(R.layout.dialog_voice_clone_reocrd_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceCloneReocrdTipsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in field order and the first null wins. If btn_close and btn_create are present
    // but iv_image is missing, id is R.id.iv_image on exit and the six later children are not
    // searched.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_create;
      AppCompatTextView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.sv_notice;
      ScrollView svNotice = ViewBindings.findChildViewById(rootView, id);
      if (svNotice == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      AppCompatTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_notice_title;
      AppCompatTextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_suggestion;
      AppCompatTextView tvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestion == null) {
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

      return new DialogVoiceCloneReocrdTipsBinding((ConstraintLayout) rootView, btnClose, btnCreate,
          ivImage, svNotice, tvNotice, tvNoticeTitle, tvSuggestion, tvTitle, vBackground);
    }
    // getResourceName resolves the int id to a full resource name such as
    // "<package>:id/sv_notice", which becomes the tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
