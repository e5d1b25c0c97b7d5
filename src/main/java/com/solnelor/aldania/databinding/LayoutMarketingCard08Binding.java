/*
 * Holds typed references to the views of the layout_marketing_card_08 layout: a ConstraintLayout
 * root with seven editable text fields, two image views and one plain view. Callers either inflate
 * the layout through one of the two inflate methods or pass an already inflated root to bind. Both
 * paths end in bind, which looks up every required child by id and only then calls the private
 * constructor. The fields are final and no method looks views up again, so getRoot and the public
 * fields can be read any number of times.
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

public final class LayoutMarketingCard08Binding implements ViewBinding {
  /**
   * Root of the inflated layout; it is kept private and reached only through getRoot.
   */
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
  public final AppCompatImageView ivQrcode;

  @NonNull
  public final View vAvatar;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private LayoutMarketingCard08Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etCompany, @NonNull AppCompatEditText etDesignation,
      @NonNull AppCompatEditText etEmail, @NonNull AppCompatEditText etName,
      @NonNull AppCompatEditText etPhone, @NonNull AppCompatEditText etSlogan,
      @NonNull AppCompatEditText etWechat, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivQrcode, @NonNull View vAvatar) {
    this.rootView = rootView;
    this.etCompany = etCompany;
    this.etDesignation = etDesignation;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etSlogan = etSlogan;
    this.etWechat = etWechat;
    this.ivAvatar = ivAvatar;
    this.ivQrcode = ivQrcode;
    this.vAvatar = vAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarketingCard08Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's own layout_ attributes on the root get no container to resolve
    // against until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarketingCard08Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout
    // parameters here and the addView below does the actual attaching.
    View root = inflater.inflate(R.layout.layout_marketing_card_08, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarketingCard08Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first missing view. For example, if et_company is
    // found but et_designation is not, id still holds R.id.et_designation when the block is left,
    // and only that view is reported even if later views are missing too.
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

      id = R.id.iv_qrcode;
      AppCompatImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.v_avatar;
      View vAvatar = ViewBindings.findChildViewById(rootView, id);
      if (vAvatar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new LayoutMarketingCard08Binding((ConstraintLayout) rootView, etCompany, etDesignation,
          etEmail, etName, etPhone, etSlogan, etWechat, ivAvatar, ivQrcode, vAvatar);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
