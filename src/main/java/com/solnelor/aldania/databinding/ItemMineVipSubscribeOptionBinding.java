/*
 * Gives typed access to the views of item_mine_vip_subscribe_option: title, price, original and
 * tag text views under a ConstraintLayout root that is also exposed as itemRoot. Inflating reads
 * the layout, adds it to a parent only when asked, and then binds it. Binding casts the root,
 * looks up each of the four text views by id, and throws a NullPointerException naming the first
 * id it cannot find.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnelor.aldania.R;

public final class ItemMineVipSubscribeOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final AppCompatTextView tvOriginal;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemMineVipSubscribeOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemRoot, @NonNull AppCompatTextView tvOriginal,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvTag,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.tvOriginal = tvOriginal;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineVipSubscribeOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps default layout params until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineVipSubscribeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The explicit addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_mine_vip_subscribe_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineVipSubscribeOptionBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of the wrong type throws ClassCastException even
    // if all children exist.
    ConstraintLayout itemRoot = (ConstraintLayout) rootView;

    // id tracks the lookup in progress. For example, if tv_original and tv_price are found but
    // tv_tag is not, the block breaks with id equal to R.id.tv_tag.
    int id;
    missingId: {
      id = R.id.tv_original;
      AppCompatTextView tvOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginal == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and itemRoot are passed the same view, so both references point to one
      // ConstraintLayout.
      return new ItemMineVipSubscribeOptionBinding((ConstraintLayout) rootView, itemRoot,
          tvOriginal, tvPrice, tvTag, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
