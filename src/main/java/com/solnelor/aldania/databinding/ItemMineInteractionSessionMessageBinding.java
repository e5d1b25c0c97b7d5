/*
 * Gives typed access to the item_mine_interaction_session_message layout: its root, two
 * ImageFilterView children and one text view. inflate builds the tree and calls bind, which checks
 * each child in the order avatar, image, text. bind creates the binding only when all three exist
 * and otherwise throws with the missing ID's resource name. The same root object fills both
 * rootView and contentLayout.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;



public final class ItemMineInteractionSessionMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageFilterView avatar;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final AppCompatTextView text;

  public ItemMineInteractionSessionMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageFilterView avatar,
      @NonNull ImageFilterView image, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.avatar = avatar;
    this.image = image;
    this.text = text;
  }

  /**
   * This method still implements ViewBinding without an override annotation, because its signature
   * matches the interface method.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineInteractionSessionMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation. Attaching is a separate addView
   * step, which needs a non-null parent.
   */
  @NonNull
  public static ItemMineInteractionSessionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_interaction_session_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineInteractionSessionMessageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recent lookup, so after a break it names the child that was absent.
    missingId: {
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.avatar;
      ImageFilterView avatar = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.image;
      ImageFilterView image = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemMineInteractionSessionMessageBinding(contentLayout,
          contentLayout, avatar, image, text);
    }
    // Converting the numeric ID to its resource name makes the NullPointerException message
    // readable; for example, it ends in id/avatar when the avatar lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
