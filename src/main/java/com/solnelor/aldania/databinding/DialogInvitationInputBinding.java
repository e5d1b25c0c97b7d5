/*
 * Binds the views of dialog_invitation_input under a ConstraintLayout root. inflate builds the
 * tree and passes it to bind, which finds each required view by ID in order. bind returns the
 * filled binding, or throws a NullPointerException naming the first ID it did not find.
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



public final class DialogInvitationInputBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final AppCompatImageView imageBack;

  public final AppCompatTextView textTitle;

  public final AppCompatEditText editInput;

  public final AppCompatTextView textAction;

  public final AppCompatTextView textHint;

  public DialogInvitationInputBinding(ConstraintLayout rootView,
      AppCompatImageView imageBack, AppCompatTextView textTitle,
      AppCompatEditText editInput, AppCompatTextView textAction,
      AppCompatTextView textHint) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.textTitle = textTitle;
    this.editInput = editInput;
    this.textAction = textAction;
    this.textHint = textHint;
  }

  public static DialogInvitationInputBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's XML layout params have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  public static DialogInvitationInputBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and joined to parent only through addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_invitation_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogInvitationInputBinding bind(View rootView) {
    int id;
    // id is set before each lookup; if edit_invitation_input is missing, the message names it and
    // text_submit and text_action are never searched.
    missingId: {
      id = R.id.image_back;
      AppCompatImageView imageBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.edit_invitation_input;
      AppCompatEditText editInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      // textAction is found by text_submit and textHint by text_action, so these two names do not
      // match their IDs.
      id = R.id.text_submit;
      AppCompatTextView textAction = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textAction == null) {
        break missingId;
      }

      id = R.id.text_action;
      AppCompatTextView textHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      // Every lookup has succeeded here, and the cast needs the root to be a ConstraintLayout.
      return new DialogInvitationInputBinding((ConstraintLayout) rootView, imageBack, textTitle,
          editInput, textAction, textHint);
    }
    // The message ends with the missing ID's full package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
