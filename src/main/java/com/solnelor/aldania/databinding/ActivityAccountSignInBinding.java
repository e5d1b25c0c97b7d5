/*
 * Holds typed references to the views of the account sign-in layout, plus the two bindable
 * variables the layout reads: an AccountSignInActivity and an AccountSignInViewModel. Every static
 * inflate and bind factory ends in ViewDataBinding, and each non-deprecated overload supplies
 * DataBindingUtil's default component. Subclasses implement setV and setVm and pass the view
 * instances into the protected constructor.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.R;
import com.solnelor.aldania.ui.login.AccountSignInActivity;
import com.solnelor.aldania.ui.login.AccountSignInViewModel;

/**
 * The view fields are final and assigned only in the constructor, so they stay fixed for the
 * binding's lifetime.
 */
public abstract class ActivityAccountSignInBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnReset;

  @NonNull
  public final AppCompatImageView btnShow;

  @NonNull
  public final AppCompatTextView btnSignIn;

  @NonNull
  public final AppCompatTextView btnSignUp;

  @NonNull
  public final AppCompatCheckBox cbPrivacy;

  @NonNull
  public final AppCompatEditText etAccount;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatImageView ivWidgetBackground;

  @NonNull
  public final AppCompatImageView ivWidgetTitle;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Null until setV stores a value; getV returns it unchanged.
   */
  @Bindable
  protected AccountSignInActivity mV;

  @Bindable
  protected AccountSignInViewModel mVm;

  /**
   * The local field count goes straight to ViewDataBinding. The constructor itself only stores the
   * twelve views.
   */
  protected ActivityAccountSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, AppCompatTextView btnReset, AppCompatImageView btnShow,
      AppCompatTextView btnSignIn, AppCompatTextView btnSignUp, AppCompatCheckBox cbPrivacy,
      AppCompatEditText etAccount, AppCompatEditText etPassword,
      AppCompatImageView ivWidgetBackground, AppCompatImageView ivWidgetTitle,
      AppCompatTextView tvPrivacy, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnReset = btnReset;
    this.btnShow = btnShow;
    this.btnSignIn = btnSignIn;
    this.btnSignUp = btnSignUp;
    this.cbPrivacy = cbPrivacy;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.ivWidgetBackground = ivWidgetBackground;
    this.ivWidgetTitle = ivWidgetTitle;
    this.tvPrivacy = tvPrivacy;
    this.tvTitle = tvTitle;
  }

  /**
   * Declared abstract so a subclass can record the variable and react to it. getV only reads the
   * protected field.
   */
  public abstract void setV(@Nullable AccountSignInActivity v);

  @Nullable
  public AccountSignInActivity getV() {
    return mV;
  }

  public abstract void setVm(@Nullable AccountSignInViewModel vm);

  @Nullable
  public AccountSignInViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates the layout into root when attachToRoot is true; otherwise root, which may be null,
   * only shapes the layout parameters.
   */
  @NonNull
  public static ActivityAccountSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.activity_account_sign_in, whatever component is given.
    return ViewDataBinding.<ActivityAccountSignInBinding>inflateInternal(inflater, R.layout.activity_account_sign_in, root, attachToRoot, component);
  }

  /**
   * Passes no parent and attachToRoot false, so the returned root view is detached and the caller
   * must add it, for example through setContentView.
   */
  @NonNull
  public static ActivityAccountSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSignInBinding>inflateInternal(inflater, R.layout.activity_account_sign_in, null, false, component);
  }

  /**
   * Binds to a view that already exists instead of inflating a new one.
   */
  public static ActivityAccountSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAccountSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_account_sign_in, the layout
    // id passed here.
    return (ActivityAccountSignInBinding)bind(component, view, R.layout.activity_account_sign_in);
  }
}
