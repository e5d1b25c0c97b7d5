/*
 * Wraps an inflated marketing-card layout with a ConstraintLayout root and exposes sixteen of its
 * children as final fields. These are seven AppCompatEditText inputs, five AppCompatImageView
 * images, and four plain Views: one avatar view and one widget view each for email, phone and
 * WeChat. The inflate methods produce the view tree and pass it to bind, and bind can also be
 * called on a tree built elsewhere. bind fetches every child by id in a fixed order and either
 * creates the instance holding all sixteen references or throws for the first id it cannot find.
 * The references are fixed for the life of the instance.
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
 * Instances are produced only by bind, so a caller never sees any of the sixteen view fields
 * unset.
 */
public final class LayoutMarketingCard03Binding implements ViewBinding {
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
   * This field and the two widget fields after it are found by id just like the inputs, so the
   * layout must contain all three for bind to succeed.
   */
  @NonNull
  public final View vEmailWidget;

  @NonNull
  public final View vPhoneWidget;

  @NonNull
  public final View vWechatWidget;

  /**
   * Private so that only bind can build an instance, and only after each of the sixteen lookups
   * returned a view.
   */
  private LayoutMarketingCard03Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etCompany, @NonNull AppCompatEditText etDesignation,
      @NonNull AppCompatEditText etEmail, @NonNull AppCompatEditText etName,
      @NonNull AppCompatEditText etPhone, @NonNull AppCompatEditText etSlogan,
      @NonNull AppCompatEditText etWechat, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivEmail, @NonNull AppCompatImageView ivPhone,
      @NonNull AppCompatImageView ivQrcode, @NonNull AppCompatImageView ivWechat,
      @NonNull View vAvatar, @NonNull View vEmailWidget, @NonNull View vPhoneWidget,
      @NonNull View vWechatWidget) {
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
    this.vEmailWidget = vEmailWidget;
    this.vPhoneWidget = vPhoneWidget;
    this.vWechatWidget = vWechatWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Hands back the root view that bind was given. Adding it to a container is what puts the card
    // on screen.
    return rootView;
  }

  @NonNull
  public static LayoutMarketingCard03Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means no LayoutParams are generated for the root at inflation time, and
    // the root is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarketingCard03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets LayoutParams match that parent.
    // Attaching is done separately below, and when it is requested the parent must not be null or
    // addView fails.
    View root = inflater.inflate(R.layout.layout_marketing_card_03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated trees go through the same bind checks, so a layout missing any of the sixteen ids
    // fails here too.
    return bind(root);
  }

  @NonNull
  public static LayoutMarketingCard03Binding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // A break exits this block, skipping the constructor call, and leaves id set to whichever
    // lookup returned null.
    missingId: {
      id = R.id.et_company;
      // The search runs over rootView's descendants, excluding rootView, and returns null if no
      // descendant has the id.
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

      // The three widget lookups come last, so a layout missing both an input and a widget reports
      // the input's id, because it is checked earlier.
      id = R.id.v_email_widget;
      View vEmailWidget = ViewBindings.findChildViewById(rootView, id);
      if (vEmailWidget == null) {
        break missingId;
      }

      id = R.id.v_phone_widget;
      View vPhoneWidget = ViewBindings.findChildViewById(rootView, id);
      if (vPhoneWidget == null) {
        break missingId;
      }

      id = R.id.v_wechat_widget;
      View vWechatWidget = ViewBindings.findChildViewById(rootView, id);
      if (vWechatWidget == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is some other view type, after all
      // sixteen lookups have already passed.
      return new LayoutMarketingCard03Binding((ConstraintLayout) rootView, etCompany, etDesignation,
          etEmail, etName, etPhone, etSlogan, etWechat, ivAvatar, ivEmail, ivPhone, ivQrcode,
          ivWechat, vAvatar, vEmailWidget, vPhoneWidget, vWechatWidget);
    }
    // Example: if only v_phone_widget is absent, every lookup up to it succeeds, id holds
    // R.id.v_phone_widget, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view stops binding at once with NullPointerException, so no instance ever holds a
    // null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
