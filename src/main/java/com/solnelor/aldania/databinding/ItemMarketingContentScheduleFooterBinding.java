/*
 * Binds a footer item layout with a ConstraintLayout root, two constraint Groups, and paired image
 * and text views for an extend entry and a tips entry. inflate expands the layout and hands its
 * root to bind. bind finds group_extend and group_tips, casts the root, then finds the four
 * remaining views. Any missing id ends the sequence with a NullPointerException naming it;
 * otherwise all references are stored in final fields.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnelor.aldania.R;

public final class ItemMarketingContentScheduleFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Group from ConstraintLayout, found under the root by id like the other views.
   */
  @NonNull
  public final Group groupExtend;

  @NonNull
  public final Group groupTips;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final AppCompatImageView ivExtend;

  @NonNull
  public final AppCompatImageView ivTips;

  @NonNull
  public final AppCompatTextView tvExtend;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * Two Groups, two image views and two text views share types pairwise, so swapped arguments here
   * or in bind compile without error and bind the wrong views.
   */
  private ItemMarketingContentScheduleFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupExtend, @NonNull Group groupTips, @NonNull ConstraintLayout itemRoot,
      @NonNull AppCompatImageView ivExtend, @NonNull AppCompatImageView ivTips,
      @NonNull AppCompatTextView tvExtend, @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.groupExtend = groupExtend;
    this.groupTips = groupTips;
    this.itemRoot = itemRoot;
    this.ivExtend = ivExtend;
    this.ivTips = ivTips;
    this.tvExtend = tvExtend;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketingContentScheduleFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketingContentScheduleFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToRoot is false, so the item root is what
    // comes back and gets bound.
    View root = inflater.inflate(R.layout.item_marketing_content_schedule_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketingContentScheduleFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The Group lookups come before the root cast, so a missing group is reported even if the
      // root is not a ConstraintLayout.
      id = R.id.group_extend;
      Group groupExtend = ViewBindings.findChildViewById(rootView, id);
      if (groupExtend == null) {
        break missingId;
      }

      id = R.id.group_tips;
      Group groupTips = ViewBindings.findChildViewById(rootView, id);
      if (groupTips == null) {
        break missingId;
      }

      // From here on, a non-ConstraintLayout root throws ClassCastException before iv_extend is
      // checked.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.iv_extend;
      AppCompatImageView ivExtend = ViewBindings.findChildViewById(rootView, id);
      if (ivExtend == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      AppCompatImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.tv_extend;
      AppCompatTextView tvExtend = ViewBindings.findChildViewById(rootView, id);
      if (tvExtend == null) {
        break missingId;
      }

      // Last lookup: if only tv_tips is missing, id holds tv_tips and every earlier view was
      // found.
      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ItemMarketingContentScheduleFooterBinding((ConstraintLayout) rootView, groupExtend,
          groupTips, itemRoot, ivExtend, ivTips, tvExtend, tvTips);
    }
    // Resolves the missing id to a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
