/*
 * Holds typed references to the views of the dialog_ai_guide layout, each found by ID under a
 * ConstraintLayout root. inflate builds the view tree and passes it to bind. bind looks up each
 * required view in turn and either returns a filled binding or throws, naming the first ID it did
 * not find.
 */
package com.solnelor.aldania.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;



public final class DialogAiGuideBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final AppCompatImageView imageBack;

  public final AppCompatTextView textTitle;

  public final AppCompatTextView textSubtitle;

  public final AppCompatEditText editInput;

  public final AppCompatImageView imageAvatar;

  public final AppCompatImageView imageSend;

  public final AppCompatTextView textHint;

  public final AppCompatTextView textAction;

  public DialogAiGuideBinding(ConstraintLayout rootView,
      AppCompatImageView imageBack, AppCompatTextView textTitle,
      AppCompatTextView textSubtitle, AppCompatEditText editInput,
      AppCompatImageView imageAvatar, AppCompatImageView imageSend,
      AppCompatTextView textHint, AppCompatTextView textAction) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.editInput = editInput;
    this.imageAvatar = imageAvatar;
    this.imageSend = imageSend;
    this.textHint = textHint;
    this.textAction = textAction;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's XML layout params have no
   * container to be resolved against.
   */
  public static DialogAiGuideBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAiGuideBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root by hand afterwards; parent may be null only when
    // attachToParent is false, otherwise addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_ai_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAiGuideBinding bind(View rootView) {
    int id;
    // Each lookup stores its resource ID in id before searching, so a break leaves id holding the
    // missing view's ID. For example, if image_back is found but text_guide_title is not, the
    // message names text_guide_title and the later IDs are never searched.
    missingId: {
      id = R.id.image_back;
      AppCompatImageView imageBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      // Field names differ from IDs here: textTitle is text_guide_title, editInput is
      // edit_guide_input and textAction is text_submit.
      id = R.id.text_guide_title;
      AppCompatTextView textTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      AppCompatTextView textSubtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.edit_guide_input;
      AppCompatEditText editInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      AppCompatImageView imageAvatar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_send;
      AppCompatImageView imageSend = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSend == null) {
        break missingId;
      }

      id = R.id.text_hint;
      AppCompatTextView textHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.text_submit;
      AppCompatTextView textAction = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textAction == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type fails with
      // ClassCastException even after every lookup has succeeded.
      return new DialogAiGuideBinding((ConstraintLayout) rootView, imageBack, textTitle,
          textSubtitle, editInput, imageAvatar, imageSend, textHint, textAction);
    }
    // getResourceName gives the full package:type/name form of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
