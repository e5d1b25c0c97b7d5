/*
 * Declares the views and the bindable VoiceCloneRecordFragment for the voice clone recording
 * layout: three image buttons, the included header binding, a Layer and two text views. setV is
 * left abstract. Every static inflate or bind method routes to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind for R.layout.fragment_voice_clone_record. They supply DataBindingUtil's
 * default component when none is given and cast the result to this type.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.R;
import com.solnelor.aldania.ui.home.voiceclone.VoiceCloneRecordFragment;

public abstract class FragmentVoiceCloneRecordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnCommit;

  @NonNull
  public final AppCompatImageView btnPlay;

  @NonNull
  public final AppCompatImageView btnRecord;

  /**
   * The included common header, held as its own binding rather than as a plain view.
   */
  @NonNull
  public final LayoutCommonHeaderBinding header;

  /**
   * A ConstraintLayout helper Layer, which groups the views it references so they can be shown or
   * transformed together.
   */
  @NonNull
  public final Layer layerRead;

  @NonNull
  public final AppCompatTextView tvReadContent;

  @NonNull
  public final AppCompatTextView tvReadTips;

  /**
   * Fragment the layout binds to; null until setV is called.
   */
  @Bindable
  protected VoiceCloneRecordFragment mV;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields a subclass tracks;
   * each view argument is stored as given.
   */
  protected FragmentVoiceCloneRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnCommit, AppCompatImageView btnPlay,
      AppCompatImageView btnRecord, LayoutCommonHeaderBinding header, Layer layerRead,
      AppCompatTextView tvReadContent, AppCompatTextView tvReadTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.btnPlay = btnPlay;
    this.btnRecord = btnRecord;
    this.header = header;
    this.layerRead = layerRead;
    this.tvReadContent = tvReadContent;
    this.tvReadTips = tvReadTips;
  }

  @Nullable
  public VoiceCloneRecordFragment getV() {
    return mV;
  }

  /**
   * Abstract here; getV returns mV, so an implementation is expected to store the fragment there.
   */
  public abstract void setV(@Nullable VoiceCloneRecordFragment v);

  @NonNull
  public static FragmentVoiceCloneRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component and passes attachToRoot through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceCloneRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVoiceCloneRecordBinding>inflateInternal(inflater, R.layout.fragment_voice_clone_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVoiceCloneRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceCloneRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentVoiceCloneRecordBinding>inflateInternal(inflater, R.layout.fragment_voice_clone_record, null, false, component);
  }

  public static FragmentVoiceCloneRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoiceCloneRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_voice_clone_record, because the result of
    // ViewDataBinding.bind is cast to this type.
    return (FragmentVoiceCloneRecordBinding)bind(component, view, R.layout.fragment_voice_clone_record);
  }
}
