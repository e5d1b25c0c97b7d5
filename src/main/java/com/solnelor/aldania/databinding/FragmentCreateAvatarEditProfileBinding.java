/*
 * Declares the data-binding contract for fragment_create_avatar_edit_profile. Its views are the
 * nickname and introduction edit texts, their labels and count texts, and an included common
 * header held as its own binding. It also carries one bindable variable of type
 * CreateAvatarEditProfileFragment, written through the abstract setV and read through getV.
 * Instances come from ViewDataBinding's inflateInternal and bind helpers keyed by the layout id,
 * and the non-deprecated overloads fill in DataBindingUtil's default component.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.R;
import com.solnelor.aldania.ui.home.create.CreateAvatarEditProfileFragment;

public abstract class FragmentCreateAvatarEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etIntroduction;

  @NonNull
  public final AppCompatEditText etNickname;

  /**
   * A nested binding for an included layout, so the header's views are reached through its fields
   * rather than directly on this class.
   */
  @NonNull
  public final LayoutCommonHeaderBinding header;

  @NonNull
  public final AppCompatTextView tvIntroduction;

  @NonNull
  public final AppCompatTextView tvIntroductionCount;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvNicknameCount;

  @Bindable
  protected CreateAvatarEditProfileFragment mV;

  protected FragmentCreateAvatarEditProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etIntroduction, AppCompatEditText etNickname,
      LayoutCommonHeaderBinding header, AppCompatTextView tvIntroduction,
      AppCompatTextView tvIntroductionCount, AppCompatTextView tvNickname,
      AppCompatTextView tvNicknameCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIntroduction = etIntroduction;
    this.etNickname = etNickname;
    this.header = header;
    this.tvIntroduction = tvIntroduction;
    this.tvIntroductionCount = tvIntroductionCount;
    this.tvNickname = tvNickname;
    this.tvNicknameCount = tvNicknameCount;
  }

  /**
   * Abstract, so what happens when the value is set is decided by the implementation that inflate
   * and bind return.
   */
  public abstract void setV(@Nullable CreateAvatarEditProfileFragment v);

  @Nullable
  public CreateAvatarEditProfileFragment getV() {
    return mV;
  }

  @NonNull
  public static FragmentCreateAvatarEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateAvatarEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateAvatarEditProfileBinding>inflateInternal(inflater, R.layout.fragment_create_avatar_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateAvatarEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateAvatarEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false the view is returned unattached, and the caller
    // decides where it goes.
    return ViewDataBinding.<FragmentCreateAvatarEditProfileBinding>inflateInternal(inflater, R.layout.fragment_create_avatar_edit_profile, null, false, component);
  }

  @NonNull
  public static FragmentCreateAvatarEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateAvatarEditProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, since the implementation is chosen
    // by the layout id.
    return (FragmentCreateAvatarEditProfileBinding)bind(component, view, R.layout.fragment_create_avatar_edit_profile);
  }
}
