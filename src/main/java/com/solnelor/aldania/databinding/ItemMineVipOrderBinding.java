/*
 * Gives typed access to the views of item_mine_vip_order: four text views (type, start, end,
 * payment) under a LinearLayout root that is also exposed as itemRoot. inflate reads the layout,
 * optionally adds it to a parent, and then calls bind. bind casts the root, looks up the four ids
 * in turn, and either builds the holder or throws a NullPointerException naming the first missing
 * id.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnelor.aldania.R;

public final class ItemMineVipOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final AppCompatTextView tvEnd;

  @NonNull
  public final AppCompatTextView tvPayment;

  @NonNull
  public final AppCompatTextView tvStart;

  @NonNull
  public final AppCompatTextView tvType;

  private ItemMineVipOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemRoot,
      @NonNull AppCompatTextView tvEnd, @NonNull AppCompatTextView tvPayment,
      @NonNull AppCompatTextView tvStart, @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.tvEnd = tvEnd;
    this.tvPayment = tvPayment;
    this.tvStart = tvStart;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineVipOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no layout params from a container until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineVipOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_vip_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineVipOrderBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when every child exists. itemRoot is the root view itself.
    LinearLayout itemRoot = (LinearLayout) rootView;

    // id is updated before each lookup, so after a break it holds the failing id. Lookups run
    // tv_end, tv_payment, tv_start, tv_type.
    int id;
    missingId: {
      id = R.id.tv_end;
      AppCompatTextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      AppCompatTextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_start;
      AppCompatTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // rootView and itemRoot are the same object, so getRoot() and itemRoot refer to one view.
      return new ItemMineVipOrderBinding((LinearLayout) rootView, itemRoot, tvEnd, tvPayment,
          tvStart, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
