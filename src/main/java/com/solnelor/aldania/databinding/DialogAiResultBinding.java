/*
 * Holds typed references to the dialog_ai_result views under a ConstraintLayout root. inflate
 * builds the tree, and bind fills the fields or throws for the first required ID it cannot find.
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



public final class DialogAiResultBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final AppCompatTextView textTitle;

  public final AppCompatTextView textContent;

  public final AppCompatEditText editInput;

  public final AppCompatImageView imageIcon;

  public final AppCompatTextView textAction;

  public final View divider;

  public DialogAiResultBinding(ConstraintLayout rootView,
      AppCompatTextView textTitle, AppCompatTextView textContent,
      AppCompatEditText editInput, AppCompatImageView imageIcon,
      AppCompatTextView textAction, View divider) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.textContent = textContent;
    this.editInput = editInput;
    this.imageIcon = imageIcon;
    this.textAction = textAction;
    this.divider = divider;
  }

  public static DialogAiResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAiResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, so a
    // null parent is allowed only when it is false.
    View root = inflater.inflate(R.layout.dialog_ai_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAiResultBinding bind(View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss, with id holding that ID; a layout
    // lacking both text_result_title and divider reports only text_result_title.
    missingId: {
      id = R.id.text_result_title;
      AppCompatTextView textTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // textContent is the view with ID text_title, while textTitle comes from text_result_title.
      id = R.id.text_title;
      AppCompatTextView textContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.edit_result_input;
      AppCompatEditText editInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.image_result_icon;
      AppCompatImageView imageIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_result_action;
      AppCompatTextView textAction = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textAction == null) {
        break missingId;
      }

      // divider is typed as a plain View, so a view of any type with this ID is accepted without a
      // cast.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, and the cast needs the root itself to be a
      // ConstraintLayout.
      return new DialogAiResultBinding((ConstraintLayout) rootView, textTitle, textContent,
          editInput, imageIcon, textAction, divider);
    }
    // Builds the message from the full resource name of the missing ID and throws a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
