/*
 * Gives typed access to the views of the speaker-selection layout and to the fragment bound as its
 * variable. The four final fields are assigned once in the constructor from views the subclass has
 * already located. mV holds the fragment whose handlers receive clicks. Every static inflate or
 * bind overload ends in the same layout resource: inflate builds a new view tree and bind wraps
 * one that already exists.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnelor.aldania.R;
import com.solnelor.aldania.ui.home.create.CreateAvatarSelectSpeakerFragment;

public abstract class FragmentCreateAvatarSelectSpeakerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCreate;

  /**
   * Holds the binding object of the included header layout rather than its root view, so the
   * header's own variables are set through it.
   */
  @NonNull
  public final LayoutCommonHeaderBinding header;

  @NonNull
  public final RecyclerView rvStyles;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * Stays null until setV runs; getV returns whatever was last stored, null included.
   */
  @Bindable
  protected CreateAvatarSelectSpeakerFragment mV;

  protected FragmentCreateAvatarSelectSpeakerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnCreate, LayoutCommonHeaderBinding header,
      RecyclerView rvStyles, AppCompatTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.header = header;
    this.rvStyles = rvStyles;
    this.tvTips = tvTips;
  }

  /**
   * Left abstract so the concrete binding can mark its dirty state and request a rebind along with
   * storing the value.
   */
  public abstract void setV(@Nullable CreateAvatarSelectSpeakerFragment v);

  @Nullable
  public CreateAvatarSelectSpeakerFragment getV() {
    return mV;
  }

  public static FragmentCreateAvatarSelectSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateAvatarSelectSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateAvatarSelectSpeakerBinding>inflateInternal(inflater, R.layout.fragment_create_avatar_select_speaker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateAvatarSelectSpeakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateAvatarSelectSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateAvatarSelectSpeakerBinding>inflateInternal(inflater, R.layout.fragment_create_avatar_select_speaker, null, false, component);
  }

  public static FragmentCreateAvatarSelectSpeakerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateAvatarSelectSpeakerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this same layout.
    return (FragmentCreateAvatarSelectSpeakerBinding)bind(component, view, R.layout.fragment_create_avatar_select_speaker);
  }
}
