/*
 * Binds the views of dialog_double_confirm under a ConstraintLayout root. inflate creates the tree
 * and hands it to bind, which returns a filled binding when every required ID is found. Otherwise
 * it throws a NullPointerException naming the first ID it missed.
 */
package com.solnelor.aldania.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;



public final class DialogDoubleConfirmBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final AppCompatTextView textTitle;

  public final AppCompatTextView textMessage;

  public final AppCompatImageView imageIcon;

  public final AppCompatTextView textAction;

  public DialogDoubleConfirmBinding(ConstraintLayout rootView,
      AppCompatTextView textTitle, AppCompatTextView textMessage,
      AppCompatImageView imageIcon, AppCompatTextView textAction) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.textMessage = textMessage;
    this.imageIcon = imageIcon;
    this.textAction = textAction;
  }

  public static DialogDoubleConfirmBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogDoubleConfirmBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached; it is added to parent only when attachToParent is
    // true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_double_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogDoubleConfirmBinding bind(View rootView) {
    int id;
    // id is assigned before each search so that a break leaves it on the missing view, and later
    // views are never searched.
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

      // image_icon is searched third, after both text views, so it is reported as missing only
      // when both of them exist.
      id = R.id.image_icon;
      AppCompatImageView imageIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_action;
      AppCompatTextView textAction = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textAction == null) {
        break missingId;
      }

      // The cast needs the root itself to be a ConstraintLayout, or a ClassCastException follows.
      return new DialogDoubleConfirmBinding((ConstraintLayout) rootView, textTitle, textMessage,
          imageIcon, textAction);
    }
    // The message holds the missing ID's full package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
