package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import res.LayoutIds;
import res.ViewIds;

import sa.a_2;
import sa.b_2;

/**
 * Holds the views of dialog_center_items; bind needs all four children present.
 */
public final class DialogCenterItemsBinding implements a_2 {

  public final ConstraintLayout rootView;

  public final AppCompatImageView imageClose;

  public final AppCompatTextView textTitle;

  public final RecyclerView recyclerItems;

  public final AppCompatTextView textAction;

  public DialogCenterItemsBinding(ConstraintLayout rootView,
      AppCompatImageView imageClose, AppCompatTextView textTitle,
      RecyclerView recyclerItems, AppCompatTextView textAction) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.textTitle = textTitle;
    this.recyclerItems = recyclerItems;
    this.textAction = textAction;
  }

  public static DialogCenterItemsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogCenterItemsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false here and addView runs only when attachToParent is true, so parent may be
    // null only when that flag is false.
    View root = inflater.inflate(LayoutIds.dialog_center_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogCenterItemsBinding bind(View rootView) {
    int id;
    missingId: {
      // imageClose is looked up under the image_back id.
      id = ViewIds.image_back;
      AppCompatImageView imageClose = (AppCompatImageView) b_2.a(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = ViewIds.text_title;
      AppCompatTextView textTitle = (AppCompatTextView) b_2.a(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = ViewIds.recycler_items;
      RecyclerView recyclerItems = (RecyclerView) b_2.a(rootView, id);
      if (recyclerItems == null) {
        break missingId;
      }

      id = ViewIds.text_action;
      AppCompatTextView textAction = (AppCompatTextView) b_2.a(rootView, id);
      if (textAction == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogCenterItemsBinding((ConstraintLayout) rootView, imageClose, textTitle,
          recyclerItems, textAction);
    }
    // id is the first lookup that returned null; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
