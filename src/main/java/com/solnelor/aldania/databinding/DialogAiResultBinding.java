package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import res.LayoutIds;
import res.ViewIds;

import sa.a_2;
import sa.b_2;

/**
 * Holds the views of dialog_ai_result; bind needs all six children present.
 */
public final class DialogAiResultBinding implements a_2 {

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
    // Inflated with attach false, then added by hand when attachToParent is true; a null parent
    // then fails on addView.
    View root = inflater.inflate(LayoutIds.dialog_ai_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAiResultBinding bind(View rootView) {
    int id;
    missingId: {
      // textTitle is looked up under text_result_title; textContent under text_title.
      id = ViewIds.text_result_title;
      AppCompatTextView textTitle = (AppCompatTextView) b_2.a(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = ViewIds.text_title;
      AppCompatTextView textContent = (AppCompatTextView) b_2.a(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = ViewIds.edit_result_input;
      AppCompatEditText editInput = (AppCompatEditText) b_2.a(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = ViewIds.image_result_icon;
      AppCompatImageView imageIcon = (AppCompatImageView) b_2.a(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = ViewIds.text_result_action;
      AppCompatTextView textAction = (AppCompatTextView) b_2.a(rootView, id);
      if (textAction == null) {
        break missingId;
      }

      // divider is kept as a plain View with no cast, so any view type under this id is accepted.
      id = ViewIds.divider;
      View divider = b_2.a(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new DialogAiResultBinding((ConstraintLayout) rootView, textTitle, textContent,
          editInput, imageIcon, textAction, divider);
    }
    // id holds the first lookup that came back null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
