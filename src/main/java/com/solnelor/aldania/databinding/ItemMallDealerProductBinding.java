/*
 * Binds a dealer product row: name, a second text line, price, three image slots and three action
 * buttons. Both inflate overloads inflate unattached and route through bind, which resolves the
 * nine children in the order the fields are declared. bind never returns a partial binding: the
 * first missing child stops the lookups and raises a NullPointerException naming its resource id.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnelor.aldania.R;

/**
 * Binding for item_mall_dealer_product.
 */
public final class ItemMallDealerProductBinding implements ViewBinding {

  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  public final androidx.appcompat.widget.AppCompatTextView tvName;

  public final androidx.appcompat.widget.AppCompatTextView tvCommTip;

  public final androidx.appcompat.widget.AppCompatTextView tvPrice;

  /**
   * The three images are fixed separate fields, not a collection, so each of iv_image1, iv_image2
   * and iv_image3 must exist in the layout or bind throws.
   */
  public final androidx.appcompat.widget.AppCompatImageView ivImage1;

  public final androidx.appcompat.widget.AppCompatImageView ivImage2;

  public final androidx.appcompat.widget.AppCompatImageView ivImage3;

  /**
   * Edit, share and delete are text views, not image views; a view of another type under these ids
   * makes the typed assignment in bind throw ClassCastException.
   */
  public final androidx.appcompat.widget.AppCompatTextView btnEdit;

  public final androidx.appcompat.widget.AppCompatTextView btnShare;

  public final androidx.appcompat.widget.AppCompatTextView btnDelete;

  private ItemMallDealerProductBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.appcompat.widget.AppCompatTextView tvName, androidx.appcompat.widget.AppCompatTextView tvCommTip, androidx.appcompat.widget.AppCompatTextView tvPrice, androidx.appcompat.widget.AppCompatImageView ivImage1, androidx.appcompat.widget.AppCompatImageView ivImage2, androidx.appcompat.widget.AppCompatImageView ivImage3, androidx.appcompat.widget.AppCompatTextView btnEdit, androidx.appcompat.widget.AppCompatTextView btnShare, androidx.appcompat.widget.AppCompatTextView btnDelete) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvCommTip = tvCommTip;
    this.tvPrice = tvPrice;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.btnEdit = btnEdit;
    this.btnShare = btnShare;
    this.btnDelete = btnDelete;
  }

  @Override
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMallDealerProductBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, because the view is added by hand after
   * inflating unattached.
   */
  public static ItemMallDealerProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mall_dealer_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMallDealerProductBinding bind(View rootView) {
    int id;
    // id is overwritten before each lookup and the first null breaks out with it still set; if
    // only btn_share is absent, the seven earlier lookups succeed and the error names btn_share.
    missingId: {
      id = R.id.tv_name;
      androidx.appcompat.widget.AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tv_comm_tip;
      androidx.appcompat.widget.AppCompatTextView tvCommTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCommTip == null) {
        break missingId;
      }
      id = R.id.tv_price;
      androidx.appcompat.widget.AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }
      id = R.id.iv_image1;
      androidx.appcompat.widget.AppCompatImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }
      id = R.id.iv_image2;
      androidx.appcompat.widget.AppCompatImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }
      id = R.id.iv_image3;
      androidx.appcompat.widget.AppCompatImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage3 == null) {
        break missingId;
      }
      id = R.id.btn_edit;
      androidx.appcompat.widget.AppCompatTextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }
      id = R.id.btn_share;
      androidx.appcompat.widget.AppCompatTextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }
      id = R.id.btn_delete;
      androidx.appcompat.widget.AppCompatTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }
      // Reached only when all nine lookups succeeded; the root must be a ConstraintLayout or this
      // cast throws.
      return new ItemMallDealerProductBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, tvName, tvCommTip, tvPrice, ivImage1, ivImage2, ivImage3, btnEdit, btnShare, btnDelete);
    }
    // The numeric id left by the failed lookup is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
