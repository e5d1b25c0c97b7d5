/*
 * Gives typed access to the views of item_mine_team_manager_teammate: a remove text view, an
 * avatar, and designation and name text views under a ConstraintLayout root. Callers inflate the
 * layout, optionally adding it to a parent, or bind an existing view. bind finds the four children
 * by id and throws if any is absent. The result holds final references only, so it is tied to the
 * one view tree it was bound to.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnelor.aldania.R;

public final class ItemMineTeamManagerTeammateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnRemove;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final AppCompatTextView tvDesignation;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private, so instances come only from bind, after every child has been checked as non-null.
   */
  private ItemMineTeamManagerTeammateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnRemove, @NonNull ImageFilterView ivAvatar,
      @NonNull AppCompatTextView tvDesignation, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.ivAvatar = ivAvatar;
    this.tvDesignation = tvDesignation;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineTeamManagerTeammateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineTeamManagerTeammateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, and the parent is only used for layout params. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_mine_team_manager_teammate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineTeamManagerTeammateBinding bind(@NonNull View rootView) {
    // Order is btn_remove, iv_avatar, tv_designation, tv_name. For example, with btn_remove and
    // iv_avatar present but tv_designation absent, the block breaks with id set to
    // R.id.tv_designation.
    int id;
    missingId: {
      id = R.id.btn_remove;
      AppCompatTextView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_designation;
      AppCompatTextView tvDesignation = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast happens last, so a root of another type throws ClassCastException only once
      // all children are found.
      return new ItemMineTeamManagerTeammateBinding((ConstraintLayout) rootView, btnRemove,
          ivAvatar, tvDesignation, tvName);
    }
    // getResourceName yields the full name in package:type/entry form, which makes the message say
    // exactly which id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
