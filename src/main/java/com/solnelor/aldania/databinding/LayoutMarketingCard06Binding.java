/*
 * Binds a layout_marketing_card_06 hierarchy and exposes fourteen required children as public
 * final fields: seven edit texts, six image views and one plain view. getRoot returns the root
 * ConstraintLayout. Either inflate overload inflates the layout and calls bind. bind finds each id
 * in a fixed order and throws at the first absent one, so the private constructor only ever
 * receives a complete, non-null set of views.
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
 * Every field is final and assigned once, so a binding cannot be pointed at a different hierarchy
 * after construction.
 */
public final class LayoutMarketingCard06Binding implements ViewBinding {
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

  /**
   * iv_bottom is checked between iv_avatar and iv_email like every other id, so a layout that
   * lacks it makes bind throw.
   */
  @NonNull
  public final AppCompatImageView ivBottom;

  @NonNull
  public final AppCompatImageView ivEmail;

  @NonNull
  public final AppCompatImageView ivPhone;

  @NonNull
  public final AppCompatImageView ivQrcode;

  @NonNull
  public final AppCompatImageView ivWechat;

  /**
   * Declared as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View vAvatar;

  /**
   * Private; bind is its only caller, and bind reaches it only after all fifteen arguments are
   * known to be non-null.
   */
  private LayoutMarketingCard06Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etCompany, @NonNull AppCompatEditText etDesignation,
      @NonNull AppCompatEditText etEmail, @NonNull AppCompatEditText etName,
      @NonNull AppCompatEditText etPhone, @NonNull AppCompatEditText etSlogan,
      @NonNull AppCompatEditText etWechat, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivBottom, @NonNull AppCompatImageView ivEmail,
      @NonNull AppCompatImageView ivPhone, @NonNull AppCompatImageView ivQrcode,
      @NonNull AppCompatImageView ivWechat, @NonNull View vAvatar) {
    this.rootView = rootView;
    this.etCompany = etCompany;
    this.etDesignation = etDesignation;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etSlogan = etSlogan;
    this.etWechat = etWechat;
    this.ivAvatar = ivAvatar;
    this.ivBottom = ivBottom;
    this.ivEmail = ivEmail;
    this.ivPhone = ivPhone;
    this.ivQrcode = ivQrcode;
    this.ivWechat = ivWechat;
    this.vAvatar = vAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarketingCard06Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached, with no parent-derived
    // layout params, and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarketingCard06Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the card root, not parent, and bind
    // searches the right view. parent is still supplied so the root's layout params come from it.
    View root = inflater.inflate(R.layout.layout_marketing_card_06, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarketingCard06Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any break skips the rest of the block, including the return, and lands on the throw that
    // follows it.
    missingId: {
      id = R.id.et_company;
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

      // Lookups stop at the first gap. With all ids before it present and iv_bottom missing, id
      // stays R.id.iv_bottom here, and iv_email onward are never searched.
      id = R.id.iv_bottom;
      AppCompatImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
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

      // The cast happens only after all fourteen lookups succeed, so a root that is not a
      // ConstraintLayout yields ClassCastException rather than the missing-view error.
      return new LayoutMarketingCard06Binding((ConstraintLayout) rootView, etCompany, etDesignation,
          etEmail, etName, etPhone, etSlogan, etWechat, ivAvatar, ivBottom, ivEmail, ivPhone,
          ivQrcode, ivWechat, vAvatar);
    }
    // getResourceName renders the remembered id as package:type/entry, so the iv_bottom case gives
    // a message ending in id/iv_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
