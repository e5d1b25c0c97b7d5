/*
 * Declares the view fields and the bindable VoiceCloneIndexFragment for the voice clone index
 * layout, leaving setV and the rebinding logic to a subclass. Every static inflate and bind method
 * routes to ViewDataBinding.inflateInternal or ViewDataBinding.bind for
 * R.layout.fragment_voice_clone_index. They fill in DataBindingUtil's default component when the
 * caller gives none, and the returned object is cast to this type.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.R;
import com.solnelor.aldania.ui.home.voiceclone.VoiceCloneIndexFragment;

public abstract class FragmentVoiceCloneIndexBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnListen;

  /**
   * Binding of the included common header, passed in by the subclass constructor in place of a
   * plain view.
   */
  @NonNull
  public final LayoutCommonHeaderBinding header;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvIntroduction;

  @NonNull
  public final AppCompatTextView tvListen;

  /**
   * Fragment whose handlers receive the clicks; null until setV is called.
   */
  @Bindable
  protected VoiceCloneIndexFragment mV;

  /**
   * _localFieldCount is the number of observable local fields the subclass tracks; each view
   * argument is stored as given.
   */
  protected FragmentVoiceCloneIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnListen, LayoutCommonHeaderBinding header, AppCompatImageView ivImage,
      AppCompatTextView tvDescription, AppCompatTextView tvIntroduction,
      AppCompatTextView tvListen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnListen = btnListen;
    this.header = header;
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
    this.tvIntroduction = tvIntroduction;
    this.tvListen = tvListen;
  }

  @Nullable
  public VoiceCloneIndexFragment getV() {
    return mV;
  }

  /**
   * Implemented by FragmentVoiceCloneIndexBindingImpl, which stores the fragment in mV and
   * requests a rebind.
   */
  public abstract void setV(@Nullable VoiceCloneIndexFragment v);

  @NonNull
  public static FragmentVoiceCloneIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and passes attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceCloneIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVoiceCloneIndexBinding>inflateInternal(inflater, R.layout.fragment_voice_clone_index, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVoiceCloneIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceCloneIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentVoiceCloneIndexBinding>inflateInternal(inflater, R.layout.fragment_voice_clone_index, null, false, component);
  }

  public static FragmentVoiceCloneIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoiceCloneIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id, so the view must be the root
    // of fragment_voice_clone_index.
    return (FragmentVoiceCloneIndexBinding)bind(component, view, R.layout.fragment_voice_clone_index);
  }
}
