/*
 * Wraps an inflated marketing-card layout rooted in a ConstraintLayout and exposes thirteen of its
 * children: seven AppCompatEditText fields, five AppCompatImageView images and one plain View. The
 * two inflate methods create the view tree and hand it to bind, while bind alone attaches to a
 * tree that already exists. bind resolves each child id in a fixed order and either constructs the
 * object with all thirteen references or throws on the first id it cannot find. Fields are final
 * and public, so callers read the views directly and cannot swap them.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnelor.aldania.R;

/**
 * The only way to get an instance is bind, which guarantees every view field below is set.
 */
public final class LayoutMarketingCard02Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etCompany;

  @NonNull
  public final AppCompatEditText etDesignation;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etSlogan;

  @NonNull
  public final AppCompatEditText etWechat;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivEmail;

  @NonNull
  public final AppCompatImageView ivPhone;

  @NonNull
  public final AppCompatImageView ivQrcode;

  @NonNull
  public final AppCompatImageView ivWechat;

  @NonNull
  public final View vAvatar;

  /**
   * Only reachable from bind, and called only once all thirteen children have been located.
   */
  private LayoutMarketingCard02Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etCompany, @NonNull AppCompatEditText etDesignation,
      @NonNull AppCompatEditText etEmail, @NonNull AppCompatEditText etName,
      @NonNull AppCompatEditText etPhone, @NonNull AppCompatEditText etSlogan,
      @NonNull AppCompatEditText etWechat, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivEmail, @NonNull AppCompatImageView ivPhone,
      @NonNull AppCompatImageView ivQrcode, @NonNull AppCompatImageView ivWechat,
      @NonNull View vAvatar) {
    this.rootView = rootView;
    this.etCompany = etCompany;
    this.etDesignation = etDesignation;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etSlogan = etSlogan;
    this.etWechat = etWechat;
    this.ivAvatar = ivAvatar;
    this.ivEmail = ivEmail;
    this.ivPhone = ivPhone;
    this.ivQrcode = ivQrcode;
    this.ivWechat = ivWechat;
    this.vAvatar = vAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the ConstraintLayout that bind received, which callers place in their own
    // hierarchy.
    return rootView;
  }

  @NonNull
  public static LayoutMarketingCard02Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is created without
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarketingCard02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape LayoutParams, since attach is false here. Adding happens
    // below, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_marketing_card_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Sending inflated views through bind applies the same required-view checks as binding an
    // existing tree.
    return bind(root);
  }

  @NonNull
  public static LayoutMarketingCard02Binding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Any break leaves this block early. The return is skipped and control reaches the lookup of
    // the failed id's name below.
    missingId: {
      id = R.id.et_company;
      // Lookups cover rootView's descendants only, and a null result means the id is not present
      // below the root.
      AppCompatEditText etCompany = ViewBindings.findChildViewById(rootView, id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.et_designation;
      AppCompatEditText etDesignation = ViewBindings.findChildViewById(rootView, id);
      if (etDesignation == null) {
        break missingId;
      }

      id = R.id.et_email;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_slogan;
      AppCompatEditText etSlogan = ViewBindings.findChildViewById(rootView, id);
      if (etSlogan == null) {
        break missingId;
      }

      id = R.id.et_wechat;
      AppCompatEditText etWechat = ViewBindings.findChildViewById(rootView, id);
      if (etWechat == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_email;
      AppCompatImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      AppCompatImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      AppCompatImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      AppCompatImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.v_avatar;
      View vAvatar = ViewBindings.findChildViewById(rootView, id);
      if (vAvatar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast, even though
      // all lookups passed.
      return new LayoutMarketingCard02Binding((ConstraintLayout) rootView, etCompany, etDesignation,
          etEmail, etName, etPhone, etSlogan, etWechat, ivAvatar, ivEmail, ivPhone, ivQrcode,
          ivWechat, vAvatar);
    }
    // Example: a layout lacking iv_qrcode leaves id as R.id.iv_qrcode, so the thrown message names
    // that resource. An id unknown to the resources would make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException right away rather than as a null field used
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
