/*
 * Maps the item_mine_message_order layout onto a ConstraintLayout root plus sixteen final fields:
 * fifteen text views and a divider. inflate builds the view tree and passes it to bind. bind
 * checks each required child in a fixed order and stops at the first absent one, throwing an
 * exception that names its resource. When all lookups succeed, the views go to the constructor by
 * position, so the parameter order and the argument order in the final return must match. Once
 * built, the binding never changes its references.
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



/**
 * ViewBinding requires only getRoot; callers reach individual views through the public fields.
 */
public final class ItemMineMessageOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final AppCompatTextView phoneText;

  @NonNull
  public final AppCompatTextView remarkText;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView discountText;

  @NonNull
  public final AppCompatTextView totalText;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatTextView badgeText;

  /**
   * Declared as a plain View, so a child of any widget type with the looked-up ID is accepted
   * without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * The seventeen parameters are assigned one to one. Most share the AppCompatTextView type, so
   * two swapped arguments still compile, and callers must keep the declared order.
   */
  public ItemMineMessageOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatTextView timeText, @NonNull AppCompatTextView priceText,
      @NonNull AppCompatTextView countText, @NonNull AppCompatTextView statusText,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView addressText,
      @NonNull AppCompatTextView phoneText, @NonNull AppCompatTextView remarkText,
      @NonNull AppCompatTextView amountText, @NonNull AppCompatTextView discountText,
      @NonNull AppCompatTextView totalText, @NonNull AppCompatTextView actionText,
      @NonNull AppCompatTextView badgeText, @NonNull View divider) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.priceText = priceText;
    this.countText = countText;
    this.statusText = statusText;
    this.nameText = nameText;
    this.addressText = addressText;
    this.phoneText = phoneText;
    this.remarkText = remarkText;
    this.amountText = amountText;
    this.discountText = discountText;
    this.totalText = totalText;
    this.actionText = actionText;
    this.badgeText = badgeText;
    this.divider = divider;
  }

  @NonNull
  public static ItemMineMessageOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Layout parameters come from parent during inflation, while attaching waits for the
   * attachToParent check. Passing true with a null parent leads to addView being called on null.
   */
  @NonNull
  public static ItemMineMessageOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_message_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineMessageOrderBinding bind(@NonNull View rootView) {
    int id;
    // All sixteen lookups share this labeled block. Each assigns id first, so a break leaves id
    // pointing at the view that failed.
    missingId: {
      id = R.id.headerText;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.orderTimeText;
      AppCompatTextView timeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.priceText;
      AppCompatTextView priceText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.quantityText;
      AppCompatTextView countText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // Checks run strictly in sequence. For example, if both the order status view and the name
      // view are missing, only the order status view's ID is reported.
      id = R.id.orderStatusText;
      AppCompatTextView statusText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.nameText;
      AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.addressText;
      AppCompatTextView addressText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.phoneText;
      AppCompatTextView phoneText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.remarkText;
      AppCompatTextView remarkText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.amountText;
      AppCompatTextView amountText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.discountText;
      AppCompatTextView discountText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.totalText;
      AppCompatTextView totalText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.actionText;
      AppCompatTextView actionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.badgeText;
      AppCompatTextView badgeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      // The divider is checked last, so a layout that lacks only its divider still fails, after
      // every text view has been resolved.
      id = R.id.itemDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens after all lookups, so a root of another type raises
      // ClassCastException only once every child has been found.
      return new ItemMineMessageOrderBinding((ConstraintLayout) rootView, titleText, subtitleText,
          timeText, priceText, countText, statusText, nameText, addressText, phoneText, remarkText,
          amountText, discountText, totalText, actionText, badgeText, divider);
    }
    // getResourceName turns the stored integer into a readable name, which becomes the
    // NullPointerException's message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the root held in rootView, narrowed from the interface's View return type to
   * ConstraintLayout.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
