/*
 * Gives typed access to the views of item_mine_vip_subscribe_channel: a check box, an icon, and
 * title and description text views under a ConstraintLayout root that is also exposed as itemRoot.
 * inflate reads the layout and passes the view to bind, adding it to the parent only when asked.
 * bind resolves each required child by id. The first missing child stops binding with a
 * NullPointerException that carries its resource name. The fields are final and set once.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnelor.aldania.R;

public final class ItemMineVipSubscribeChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as AppCompatCheckBox, so the caller reads and sets the checked state straight through
   * this reference.
   */
  @NonNull
  public final AppCompatCheckBox cbSelected;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemMineVipSubscribeChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbSelected, @NonNull ConstraintLayout itemRoot,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cbSelected = cbSelected;
    this.itemRoot = itemRoot;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineVipSubscribeChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the item gets its layout params only when a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineVipSubscribeChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and then added by hand, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_mine_vip_subscribe_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineVipSubscribeChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cb_selected is checked before the root is cast. If it is missing, the missing-view error
      // is thrown rather than a ClassCastException.
      id = R.id.cb_selected;
      AppCompatCheckBox cbSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbSelected == null) {
        break missingId;
      }

      // itemRoot is the root itself. The cast fails if the layout root is not a ConstraintLayout.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      // After cb_selected, the lookups continue with iv_icon, tv_description and tv_title. Only
      // the first absent id is reported.
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // itemRoot and rootView are the same object here, as getRoot() returns rootView.
      return new ItemMineVipSubscribeChannelBinding((ConstraintLayout) rootView, cbSelected,
          itemRoot, ivIcon, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
