/*
 * Binds a layout_marketing_card_05 hierarchy and exposes its thirteen required children as public
 * final fields: seven edit texts, five image views and one plain view. getRoot returns the root
 * ConstraintLayout. The inflate overloads inflate the layout and pass it to bind, which checks
 * each id in turn. The private constructor is called only when all ids are found, so a binding
 * never holds a null view.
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
 * Holds no state beyond the fields set once in the constructor, so a binding stays tied to the
 * hierarchy it was built from.
 */
public final class LayoutMarketingCard05Binding implements ViewBinding {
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

  /**
   * Typed as View rather than a widget class, so only View methods apply without a cast.
   */
  @NonNull
  public final View vAvatar;

  /**
   * Reachable only from bind, which passes views that have already been checked for null.
   */
  private LayoutMarketingCard05Binding(@NonNull ConstraintLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static LayoutMarketingCard05Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The returned root then has no parent, and the
    // caller is responsible for adding it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarketingCard05Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true the inflater would return parent,
    // not the card root that bind expects. parent still serves to build layout params for the
    // root.
    View root = inflater.inflate(R.layout.layout_marketing_card_05, parent, false);
    if (attachToParent) {
      // The attach is done by hand here; parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarketingCard05Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break jumps straight to the throw after the block and skips the remaining lookups; only
    // the return exits normally.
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

      // The first missing id wins. If every edit text is present but iv_avatar is absent, id is
      // left as R.id.iv_avatar and the later image lookups never run.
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

      // Casting rootView here means a root of another type throws ClassCastException, and this
      // happens only once all thirteen lookups have passed.
      return new LayoutMarketingCard05Binding((ConstraintLayout) rootView, etCompany, etDesignation,
          etEmail, etName, etPhone, etSlogan, etWechat, ivAvatar, ivEmail, ivPhone, ivQrcode,
          ivWechat, vAvatar);
    }
    // id still holds the failed lookup's value, and getResourceName gives it in package:type/entry
    // form, so the iv_avatar case produces a message ending in id/iv_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
