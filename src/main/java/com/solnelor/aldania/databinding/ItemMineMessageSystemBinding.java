/*
 * Exposes the item_mine_message_system layout's views as typed final fields, including two
 * ConstraintLayout helpers (a Barrier and a Group) and a Space. inflate creates the view tree and
 * calls bind. bind resolves ten children in a fixed order, throws on the first missing one with
 * its resource name, and otherwise passes them in constructor order to a new binding. The root is
 * kept only as rootView and returned by getRoot.
 */
package com.solnelor.aldania.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;



public final class ItemMineMessageSystemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * Barrier and Group are ConstraintLayout helper views, yet bind still requires each to be
   * present under the root, like any visible child.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView badge;

  /**
   * Because of the cast to Space in bind, a child with this ID that is any other widget type
   * throws ClassCastException.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final View divider;

  /**
   * Assigns the eleven arguments directly. bind supplies them in the declared order, so reordering
   * the parameters means updating that call too.
   */
  public ItemMineMessageSystemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Group group, @NonNull AppCompatImageView icon,
      @NonNull AppCompatImageView badge, @NonNull Space spacer,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView timeText,
      @NonNull AppCompatTextView contentText, @NonNull AppCompatTextView actionText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.group = group;
    this.icon = icon;
    this.badge = badge;
    this.spacer = spacer;
    this.titleText = titleText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.actionText = actionText;
    this.divider = divider;
  }

  @NonNull
  public static ItemMineMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters to inflation, and only the attachToParent branch adds the
   * root to it, which requires parent to be non-null.
   */
  @NonNull
  public static ItemMineMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_message_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineMessageSystemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id before searching, so leaving the block by break hands the failing ID
    // to the exception code.
    missingId: {
      // The barrier is checked first; if both it and the icon are absent, only the barrier's ID is
      // reported.
      id = R.id.systemBarrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.systemIcon;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.badge;
      AppCompatImageView badge = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.systemTimeText;
      AppCompatTextView timeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      AppCompatTextView contentText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.totalText;
      AppCompatTextView actionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.itemDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Because the cast happens here, a root of another type fails with ClassCastException only
      // after all ten children are found.
      return new ItemMineMessageSystemBinding((ConstraintLayout) rootView, barrier, group, icon,
          badge, spacer, titleText, timeText, contentText, actionText, divider);
    }
    // Converting the integer ID to its resource name gives the NullPointerException a message that
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
