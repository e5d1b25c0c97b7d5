/*
 * Binds the three text views of dialog_compulsorily_reset_password under a ConstraintLayout root.
 * inflate creates the tree, and bind either returns the filled binding or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.solnelor.aldania.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;



public final class DialogCompulsorilyResetPasswordBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final AppCompatTextView textTitle;

  public final AppCompatTextView textMessage;

  public final AppCompatTextView textAction;

  public DialogCompulsorilyResetPasswordBinding(ConstraintLayout rootView,
      AppCompatTextView textTitle, AppCompatTextView textMessage,
      AppCompatTextView textAction) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.textMessage = textMessage;
    this.textAction = textAction;
  }

  public static DialogCompulsorilyResetPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogCompulsorilyResetPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachToParent only controls the later addView, so a parent is
    // needed whenever it is true.
    View root = inflater.inflate(R.layout.dialog_compulsorily_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogCompulsorilyResetPasswordBinding bind(View rootView) {
    int id;
    // Lookups run in the order title, message, action; the first missing one ends the block with
    // id still set to it.
    missingId: {
      // textTitle comes from the ID text_dialog_title.
      id = R.id.text_dialog_title;
      AppCompatTextView textTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_message;
      AppCompatTextView textMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_action;
      AppCompatTextView textAction = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textAction == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which fails with ClassCastException for any other
      // root type.
      return new DialogCompulsorilyResetPasswordBinding((ConstraintLayout) rootView, textTitle,
          textMessage, textAction);
    }
    // The message carries the full package:type/name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
