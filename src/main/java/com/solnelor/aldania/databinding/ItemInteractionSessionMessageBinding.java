/*
 * Wraps the session-message item layout: a ConstraintLayout root that also serves as itemRoot, two
 * avatar images and a message text view. inflate builds the view tree and hands it to bind. bind
 * requires all three children and throws a NullPointerException that names the first id it cannot
 * find.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnelor.aldania.R;

public final class ItemInteractionSessionMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final AppCompatImageView ivMyAvatar;

  @NonNull
  public final AppCompatImageView ivPeopleAvatar;

  @NonNull
  public final AppCompatTextView tvMessage;

  private ItemInteractionSessionMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemRoot, @NonNull AppCompatImageView ivMyAvatar,
      @NonNull AppCompatImageView ivPeopleAvatar, @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.ivMyAvatar = ivMyAvatar;
    this.ivPeopleAvatar = ivPeopleAvatar;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInteractionSessionMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInteractionSessionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater only borrow the parent's layout params. Attaching happens
    // through addView, which fails on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_interaction_session_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInteractionSessionMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, because the
      // labelled block catches only null lookups.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      // The lookups run in the order iv_my_avatar, iv_people_avatar, tv_message. For example, if
      // iv_people_avatar and tv_message are both absent, the message names iv_people_avatar.
      id = R.id.iv_my_avatar;
      AppCompatImageView ivMyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMyAvatar == null) {
        break missingId;
      }

      id = R.id.iv_people_avatar;
      AppCompatImageView ivPeopleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPeopleAvatar == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as itemRoot, so both
      // fields refer to the same view.
      return new ItemInteractionSessionMessageBinding((ConstraintLayout) rootView, itemRoot,
          ivMyAvatar, ivPeopleAvatar, tvMessage);
    }
    // id is left at the failed lookup's id and is converted to its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
