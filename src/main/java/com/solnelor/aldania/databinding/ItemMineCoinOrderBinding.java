/*
 * Binds the item_mine_coin_order layout to typed fields for an icon, amount and price texts, and a
 * plain holder view. inflate builds the layout, optionally adds it to the parent, and passes the
 * root to bind. bind resolves iv_icon, tv_amount, tv_price and v_holder in that order below the
 * root. If any one is absent, bind throws a NullPointerException with that ID's resource name, and
 * no partial holder is returned. All fields are final and assigned only in the private
 * constructor.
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

public final class ItemMineCoinOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This holds the same view as rootView, typed as ConstraintLayout, for direct access to the item
   * container.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * This is typed as plain View, so callers can only use the generic View API on it unless they
   * cast.
   */
  @NonNull
  public final View vHolder;

  private ItemMineCoinOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemRoot, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvPrice,
      @NonNull View vHolder) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.ivIcon = ivIcon;
    this.tvAmount = tvAmount;
    this.tvPrice = tvPrice;
    this.vHolder = vHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineCoinOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineCoinOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created but left detached; parent only shapes its layout params here.
    View root = inflater.inflate(R.layout.item_mine_coin_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineCoinOrderBinding bind(@NonNull View rootView) {
    // This throws ClassCastException unless the root of the view passed in is a ConstraintLayout.
    ConstraintLayout itemRoot = (ConstraintLayout) rootView;

    int id;
    // Every break leaves id at the failed lookup. For example, with iv_icon and tv_amount present
    // but tv_price absent, id is tv_price, and v_holder is never searched.
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.v_holder;
      View vHolder = ViewBindings.findChildViewById(rootView, id);
      if (vHolder == null) {
        break missingId;
      }

      return new ItemMineCoinOrderBinding((ConstraintLayout) rootView, itemRoot, ivIcon, tvAmount,
          tvPrice, vHolder);
    }
    // The failing ID is resolved to its resource name and placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
