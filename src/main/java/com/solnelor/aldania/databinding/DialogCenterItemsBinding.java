/*
 * Gives typed access to the views of the dialog_center_items layout, which sit under a
 * ConstraintLayout root. bind looks each one up by ID and throws, naming the first one missing.
 * inflate passes a freshly inflated tree to bind.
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
import androidx.recyclerview.widget.RecyclerView;



public final class DialogCenterItemsBinding implements ViewBinding {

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
    // Always inflated detached; the root joins parent only through the explicit addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_center_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogCenterItemsBinding bind(View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it names the view that was not found.
    missingId: {
      // imageClose is looked up by the ID image_back.
      id = R.id.image_back;
      AppCompatImageView imageClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The RecyclerView is only looked up here; this binding sets no adapter or layout manager on
      // it.
      id = R.id.recycler_items;
      RecyclerView recyclerItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerItems == null) {
        break missingId;
      }

      id = R.id.text_action;
      AppCompatTextView textAction = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textAction == null) {
        break missingId;
      }

      return new DialogCenterItemsBinding((ConstraintLayout) rootView, imageClose, textTitle,
          recyclerItems, textAction);
    }
    // For example, a layout missing recycler_items gives a message ending in that ID's full
    // resource name, and text_action is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
