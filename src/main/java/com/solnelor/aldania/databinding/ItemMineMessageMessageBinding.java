/*
 * Wraps the item_mine_message_message layout in a class whose six text view fields are resolved
 * once, at bind time. The inflate overloads build the view tree and pass it to bind. bind searches
 * the root for each child ID in turn, then either constructs the binding or throws, naming the
 * first ID it could not find. Unlike the interaction item bindings, this one exposes the root only
 * through rootView and getRoot.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;



public final class ItemMineMessageMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView actionText;

  /**
   * Stores the given views without checking them. bind is the path that ensures each one was found
   * under the same root.
   */
  public ItemMineMessageMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView timeText,
      @NonNull AppCompatTextView contentText, @NonNull AppCompatTextView countText,
      @NonNull AppCompatTextView statusText, @NonNull AppCompatTextView actionText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.countText = countText;
    this.statusText = statusText;
    this.actionText = actionText;
  }

  @NonNull
  public static ItemMineMessageMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false in the inflate call, so only the attachToParent flag decides whether
   * the root is added to parent. That branch dereferences parent, so parent must then be non-null.
   */
  @NonNull
  public static ItemMineMessageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_message_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineMessageMessageBinding bind(@NonNull View rootView) {
    int id;
    // A break here jumps past the return to the exception below, carrying the ID assigned just
    // before the failed search.
    missingId: {
      id = R.id.nameText;
      AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.addressText;
      AppCompatTextView timeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.phoneText;
      AppCompatTextView contentText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.remarkText;
      AppCompatTextView countText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.totalText;
      AppCompatTextView statusText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.actionText;
      AppCompatTextView actionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups succeed, so a root that is not a
      // ConstraintLayout raises ClassCastException only when every child exists. The arguments are
      // matched to fields by position and must follow the constructor's parameter order.
      return new ItemMineMessageMessageBinding((ConstraintLayout) rootView, nameText, timeText,
          contentText, countText, statusText, actionText);
    }
    // Only a failed lookup reaches this line. The resource name lets the NullPointerException say
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
