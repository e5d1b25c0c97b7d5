/*
 * Binds the item_mine_interaction_message layout to final, typed view fields. The inflate
 * overloads build the view tree and delegate to bind. bind casts the root, looks up four required
 * children in a fixed order, and throws on the first one it cannot find, naming its resource.
 * rootView and contentLayout refer to the same ConstraintLayout, and no field changes after
 * construction.
 */
package com.solnelor.aldania.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;



public final class ItemMineInteractionMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView bodyText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final View divider;

  public ItemMineInteractionMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView bodyText,
      @NonNull AppCompatTextView timeText, @NonNull View divider) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.icon = icon;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.timeText = timeText;
    this.divider = divider;
  }

  @NonNull
  public static ItemMineInteractionMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while keeping attachToRoot false lets the inflater build layout parameters from
   * parent without adding the view. If attachToParent is true and parent is null, the addView call
   * fails.
   */
  @NonNull
  public static ItemMineInteractionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_interaction_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineInteractionMessageBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the return and falls through to the exception, with id still
    // set to the lookup that failed.
    missingId: {
      // contentLayout needs no lookup because it is the root itself. A root of any other type
      // raises ClassCastException here.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.icon;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.bodyText;
      AppCompatTextView bodyText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are absent only the first is reported;
      // for example, a missing icon is reported before a missing titleText or bodyText.
      id = R.id.statusText;
      AppCompatTextView timeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ItemMineInteractionMessageBinding(contentLayout, contentLayout, icon,
          titleText, bodyText, timeText, divider);
    }
    // Reached only after a failed lookup. The message carries the full resource name of id, in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
