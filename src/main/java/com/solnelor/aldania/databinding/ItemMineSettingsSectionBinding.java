/*
 * Gives typed access to the views of the item_mine_settings_section layout: a LinearLayout root
 * that holds a RecyclerView and a text view. Either inflate the layout, which passes the new view
 * on to bind, or call bind on a view that already exists. bind finds each required child by id. It
 * then builds the holder, or throws a NullPointerException that names the first id it could not
 * find.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnelor.aldania.R;

public final class ItemMineSettingsSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemMineSettingsSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemRoot, @NonNull RecyclerView rvOptions,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.rvOptions = rvOptions;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineSettingsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineSettingsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params.
    // Attaching happens in the next step, so attachToParent true needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_mine_settings_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineSettingsSectionBinding bind(@NonNull View rootView) {
    // The root doubles as the itemRoot field, so itemRoot and getRoot() return the same
    // LinearLayout. The cast throws ClassCastException if the view passed in is not a
    // LinearLayout.
    LinearLayout itemRoot = (LinearLayout) rootView;

    // id holds the id being checked when a break leaves the block, so the error can name it. For
    // example, if rv_options is found but tv_name is not, id is R.id.tv_name.
    int id;
    missingId: {
      id = R.id.rv_options;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMineSettingsSectionBinding((LinearLayout) rootView, itemRoot, rvOptions,
          tvName);
    }
    // Reached only through a break, after a required child was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
