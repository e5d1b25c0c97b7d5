/*
 * Declares the abstract data binding type for the account reset password screen. It holds final
 * references to the screen's buttons, icons, edit fields, labels and dividers, plus two mutable
 * binding variables. The constructor hands the binding component, root and count of observed
 * fields to ViewDataBinding and stores the views. The concrete subclass supplies the setters that
 * assign activity and viewModel and schedule a rebind. The static inflate methods create the
 * concrete instance through ViewDataBinding.inflateInternal with this layout and cast the result.
 */
package com.solnelor.aldania.databinding;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.login.AccountResetPasswordViewModel;

import com.solnelor.aldania.ui.login.AccountResetPasswordActivity;


public abstract class ActivityAccountResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView eyeImage;

  @NonNull
  public final AppCompatImageView clearImage;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatEditText accountEdit;

  @NonNull
  public final AppCompatEditText codeEdit;

  @NonNull
  public final AppCompatEditText passwordEdit;

  @NonNull
  public final AppCompatEditText confirmPasswordEdit;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView labelOneText;

  @NonNull
  public final AppCompatTextView labelTwoText;

  @NonNull
  public final AppCompatTextView labelThreeText;

  @NonNull
  public final AppCompatTextView labelFourText;

  @NonNull
  public final AppCompatTextView labelFiveText;

  @NonNull
  public final AppCompatTextView labelSixText;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  /**
   * Assign this through setActivity rather than directly. The setter also marks a dirty flag and
   * notifies the property change, which a plain field write skips.
   */
  public AccountResetPasswordActivity activity;

  /**
   * Same rule as activity: setViewModel also raises the flag that makes the next binding pass read
   * the view model's LiveData.
   */
  public AccountResetPasswordViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks. The subclass passes
   * 5, one per LiveData it registers.
   */
  public ActivityAccountResetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backImage, AppCompatTextView titleText,
      AppCompatImageView eyeImage, AppCompatImageView clearImage, AppCompatButton submitButton,
      AppCompatEditText accountEdit, AppCompatEditText codeEdit, AppCompatEditText passwordEdit,
      AppCompatEditText confirmPasswordEdit, ScrollView scrollView, AppCompatTextView labelOneText,
      AppCompatTextView labelTwoText, AppCompatTextView labelThreeText,
      AppCompatTextView labelFourText, AppCompatTextView labelFiveText,
      AppCompatTextView labelSixText, View dividerOne, View dividerTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.titleText = titleText;
    this.eyeImage = eyeImage;
    this.clearImage = clearImage;
    this.submitButton = submitButton;
    this.accountEdit = accountEdit;
    this.codeEdit = codeEdit;
    this.passwordEdit = passwordEdit;
    this.confirmPasswordEdit = confirmPasswordEdit;
    this.scrollView = scrollView;
    this.labelOneText = labelOneText;
    this.labelTwoText = labelTwoText;
    this.labelThreeText = labelThreeText;
    this.labelFourText = labelFourText;
    this.labelFiveText = labelFiveText;
    this.labelSixText = labelSixText;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
  }

  public abstract void setActivity(@Nullable AccountResetPasswordActivity activity);

  public abstract void setViewModel(@Nullable AccountResetPasswordViewModel viewModel);

  @NonNull
  public static ActivityAccountResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default DataBindingComponent taken from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must add the root to a view
    // hierarchy itself.
    return (ActivityAccountResetPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_reset_password, null, false, component);
  }
}
