/*
 * Binds the item_mine_coin_detail layout, a RelativeLayout root with three text views for amount,
 * time and type. inflate creates the layout and then calls bind. bind can also wrap an
 * already-inflated root. It searches for tv_amount, tv_time and tv_type in that order and builds
 * the holder only once all three exist. Otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnelor.aldania.R;

public final class ItemMineCoinDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root RelativeLayout again, the same reference that getRoot returns.
   */
  @NonNull
  public final RelativeLayout itemRoot;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvType;

  private ItemMineCoinDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemRoot, @NonNull AppCompatTextView tvAmount,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.tvAmount = tvAmount;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This passes a null parent and false, so no layout params are derived from a container and
   * nothing is attached.
   */
  @NonNull
  public static ItemMineCoinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument means the inflater never attaches the view; the explicit addView below is
    // the only place it joins parent.
    View root = inflater.inflate(R.layout.item_mine_coin_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineCoinDetailBinding bind(@NonNull View rootView) {
    // This throws ClassCastException if the root of the view passed in is not a RelativeLayout.
    RelativeLayout itemRoot = (RelativeLayout) rootView;

    int id;
    // The order of lookups decides which ID is reported. If both tv_time and tv_type were missing,
    // the break happens at tv_time first, so only tv_time appears in the error.
    missingId: {
      id = R.id.tv_amount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemMineCoinDetailBinding((RelativeLayout) rootView, itemRoot, tvAmount, tvTime,
          tvType);
    }
    // The resource name, rather than the raw integer, is used so the missing view can be
    // identified from the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
