/*
 * Wraps a layout_marketing_card_04 view hierarchy and exposes its fourteen required child views as
 * public final fields, with getRoot returning the root ConstraintLayout. Both inflate overloads
 * inflate the layout and hand the result to bind. bind looks up every id in a fixed order and only
 * then calls the private constructor, so any instance holds non-null references to all fields.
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

public final class LayoutMarketingCard04Binding implements ViewBinding {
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
   * Typed as plain View, so callers get only View methods on vAvatar and vLine without a cast.
   */
  @NonNull
  public final View vAvatar;

  @NonNull
  public final View vLine;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check.
   */
  private LayoutMarketingCard04Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etCompany, @NonNull AppCompatEditText etDesignation,
      @NonNull AppCompatEditText etEmail, @NonNull AppCompatEditText etName,
      @NonNull AppCompatEditText etPhone, @NonNull AppCompatEditText etSlogan,
      @NonNull AppCompatEditText etWechat, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivEmail, @NonNull AppCompatImageView ivPhone,
      @NonNull AppCompatImageView ivQrcode, @NonNull AppCompatImageView ivWechat,
      @NonNull View vAvatar, @NonNull View vLine) {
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
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarketingCard04Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent, and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarketingCard04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the card's own root rather than
    // parent, which is the view bind must search. parent is still passed so the layout params for
    // root are generated from it.
    View root = inflater.inflate(R.layout.layout_marketing_card_04, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarketingCard04Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Every break leaves this block and falls through to the throw below; the block is left
    // normally only through the return.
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

      // Lookups run in field order, so when several ids are missing the error names the first one.
      // With et_company and et_designation present but et_email absent, the block breaks here with
      // id equal to R.id.et_email.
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

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast runs only after all fourteen lookups succeed. A root that is not a
      // ConstraintLayout fails here with ClassCastException instead of the missing-view message.
      return new LayoutMarketingCard04Binding((ConstraintLayout) rootView, etCompany, etDesignation,
          etEmail, etName, etPhone, etSlogan, etWechat, ivAvatar, ivEmail, ivPhone, ivQrcode,
          ivWechat, vAvatar, vLine);
    }
    // getResourceName turns the id into the package:type/entry form, so for the example above the
    // message ends in id/et_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
