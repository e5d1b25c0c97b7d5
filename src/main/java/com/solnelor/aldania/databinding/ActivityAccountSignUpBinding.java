/*
 * Declares the typed binding for the activity_account_sign_up layout. It exposes its thirteen
 * views as final fields, plus two bindable variables: an AccountSignUpActivity and an
 * AccountSignUpNewViewModel. The static inflate and bind methods create or attach the concrete
 * binding through ViewDataBinding, with the default component filled in when the caller passes
 * none. Subclasses implement the two setters.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.R;
import com.solnelor.aldania.ui.login.AccountSignUpActivity;
import com.solnelor.aldania.ui.login.AccountSignUpNewViewModel;

public abstract class ActivityAccountSignUpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnCaptcha;

  @NonNull
  public final AppCompatImageView btnConfirmShow;

  @NonNull
  public final AppCompatImageView btnPasswordShow;

  @NonNull
  public final AppCompatTextView btnSignup;

  @NonNull
  public final AppCompatEditText etAccount;

  @NonNull
  public final AppCompatEditText etCaptcha;

  @NonNull
  public final AppCompatEditText etConfirm;

  @NonNull
  public final AppCompatEditText etInvitation;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final ScrollView svPanel;

  @NonNull
  public final AppCompatTextView tvInvitationTips;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * Read through getV() and replaced only through the subclass's setV. It may be null until a
   * caller sets it.
   */
  @Bindable
  protected AccountSignUpActivity mV;

  @Bindable
  protected AccountSignUpNewViewModel mVm;

  /**
   * _localFieldCount tells the base binding how many observable slots the subclass registers. The
   * view arguments must come in the order the subclass unpacks its bindings array.
   */
  protected ActivityAccountSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, AppCompatTextView btnCaptcha, AppCompatImageView btnConfirmShow,
      AppCompatImageView btnPasswordShow, AppCompatTextView btnSignup,
      AppCompatEditText etAccount, AppCompatEditText etCaptcha, AppCompatEditText etConfirm,
      AppCompatEditText etInvitation, AppCompatEditText etPassword, ScrollView svPanel,
      AppCompatTextView tvInvitationTips, AppCompatTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCaptcha = btnCaptcha;
    this.btnConfirmShow = btnConfirmShow;
    this.btnPasswordShow = btnPasswordShow;
    this.btnSignup = btnSignup;
    this.etAccount = etAccount;
    this.etCaptcha = etCaptcha;
    this.etConfirm = etConfirm;
    this.etInvitation = etInvitation;
    this.etPassword = etPassword;
    this.svPanel = svPanel;
    this.tvInvitationTips = tvInvitationTips;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityAccountSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the overload that takes an explicit
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_account_sign_up. When attachToRoot is true, the inflated view is
    // added to root.
    return ViewDataBinding.<ActivityAccountSignUpBinding>inflateInternal(inflater, R.layout.activity_account_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is attached to no ViewGroup.
    return ViewDataBinding.<ActivityAccountSignUpBinding>inflateInternal(inflater, R.layout.activity_account_sign_up, null, false, component);
  }

  @NonNull
  public static ActivityAccountSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the base result to this type.
    return (ActivityAccountSignUpBinding)bind(component, view, R.layout.activity_account_sign_up);
  }

  @Nullable
  public AccountSignUpActivity getV() {
    return mV;
  }

  @Nullable
  public AccountSignUpNewViewModel getVm() {
    return mVm;
  }

  /**
   * Implementations store v in mV and request a rebind so the views reflect it.
   */
  public abstract void setV(@Nullable AccountSignUpActivity v);

  public abstract void setVm(@Nullable AccountSignUpNewViewModel vm);
}
