package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ng.ViewIds;
import ng.LayoutIds;

import sa.a_2;
import sa.b_2;

/**
 * View binding for item_mine_message_order: sixteen child views plus the root, all required.
 * Several fields take their view from an id with a different name, for example titleText from
 * headerText and divider from itemDivider. Change layout ids and bind together.
 */
public final class ItemMineMessageOrderBinding implements a_2 {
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

  @NonNull
  public final View divider;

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

  @NonNull
  public static ItemMineMessageOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so parent only supplies layout params. addView follows when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(LayoutIds.item_mine_message_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineMessageOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup. A break therefore leaves id on the first view that
    // came back null, and the lookups after it are never tried.
    missingId: {
      id = ViewIds.headerText;
      AppCompatTextView titleText = (AppCompatTextView) b_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.subtitleText;
      AppCompatTextView subtitleText = (AppCompatTextView) b_2.a(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.orderTimeText;
      AppCompatTextView timeText = (AppCompatTextView) b_2.a(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = ViewIds.priceText;
      AppCompatTextView priceText = (AppCompatTextView) b_2.a(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = ViewIds.quantityText;
      AppCompatTextView countText = (AppCompatTextView) b_2.a(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = ViewIds.orderStatusText;
      AppCompatTextView statusText = (AppCompatTextView) b_2.a(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = ViewIds.nameText;
      AppCompatTextView nameText = (AppCompatTextView) b_2.a(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ViewIds.addressText;
      AppCompatTextView addressText = (AppCompatTextView) b_2.a(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = ViewIds.phoneText;
      AppCompatTextView phoneText = (AppCompatTextView) b_2.a(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = ViewIds.remarkText;
      AppCompatTextView remarkText = (AppCompatTextView) b_2.a(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = ViewIds.amountText;
      AppCompatTextView amountText = (AppCompatTextView) b_2.a(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = ViewIds.discountText;
      AppCompatTextView discountText = (AppCompatTextView) b_2.a(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = ViewIds.totalText;
      AppCompatTextView totalText = (AppCompatTextView) b_2.a(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = ViewIds.actionText;
      AppCompatTextView actionText = (AppCompatTextView) b_2.a(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = ViewIds.badgeText;
      AppCompatTextView badgeText = (AppCompatTextView) b_2.a(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = ViewIds.itemDivider;
      View divider = b_2.a(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root cast runs only here, after every lookup succeeds, so a non-ConstraintLayout root
      // gives ClassCastException instead of the missing-view error. Argument order must match the
      // constructor. It takes sixteen views, mostly of the same type, so a swapped pair still
      // compiles.
      return new ItemMineMessageOrderBinding((ConstraintLayout) rootView, titleText, subtitleText,
          timeText, priceText, countText, statusText, nameText, addressText, phoneText, remarkText,
          amountText, discountText, totalText, actionText, badgeText, divider);
    }
    // Reached only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
