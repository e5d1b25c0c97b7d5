/*
 * Binds the title, message and action text views of dialog_confirm under a ConstraintLayout root.
 * inflate produces the tree, and bind returns a binding only when all three IDs are found,
 * otherwise throwing with the first one missing.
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



public final class DialogConfirmBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final AppCompatTextView textTitle;

  public final AppCompatTextView textMessage;

  public final AppCompatTextView textAction;

  public DialogConfirmBinding(ConstraintLayout rootView,
      AppCompatTextView textTitle, AppCompatTextView textMessage,
      AppCompatTextView textAction) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.textMessage = textMessage;
    this.textAction = textAction;
  }

  /**
   * Uses no parent, so nothing is attached and the root's XML layout params have no container to
   * be resolved against.
   */
  public static DialogConfirmBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogConfirmBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogConfirmBinding bind(View rootView) {
    int id;
    // Each step records its ID before the search, so a break leaves id on the missing view; if
    // text_message is absent, text_action is never looked up.
    missingId: {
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

      // Reached only when all three views exist; the root must itself be a ConstraintLayout for
      // the cast to succeed.
      return new DialogConfirmBinding((ConstraintLayout) rootView, textTitle, textMessage,
          textAction);
    }
    // The thrown message ends with the full resource name of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
