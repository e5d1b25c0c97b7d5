/*
 * Declares the voice-recording screen's binding: typed fields for three image buttons, the
 * included header binding, a layer, several labels and the hint text, plus fragment and view-model
 * variables. The static factories inflate the layout and return the concrete binding, whose
 * setters fill mFragment and mViewModel.
 */
package com.solnelor.aldania.databinding;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.ui.home.voice.HomeVoiceRecordFragment;


import app.voice.HomeVoiceRecordViewModel;

public abstract class FragmentHomeVoiceRecordBinding extends ViewDataBinding {
  public final AppCompatImageView thirdButton;

  public final AppCompatImageView firstButton;

  public final AppCompatImageView secondButton;

  public final LayoutHeaderBinding header;

  public final Layer layer;

  public final AppCompatTextView fourthLabel;

  public final AppCompatTextView secondLabel;

  public final AppCompatTextView hintText;

  public final AppCompatTextView firstLabel;

  public final AppCompatTextView thirdLabel;

  /**
   * Read at click time to route the button and header clicks. Clicks do nothing while it is null.
   */
  public HomeVoiceRecordFragment mFragment;

  /**
   * Supplies the hintText LiveData shown in hintText.
   */
  public HomeVoiceRecordViewModel mViewModel;

  public FragmentHomeVoiceRecordBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatImageView thirdButton, AppCompatImageView firstButton,
      AppCompatImageView secondButton, LayoutHeaderBinding header, Layer layer, AppCompatTextView fourthLabel,
      AppCompatTextView secondLabel, AppCompatTextView hintText, AppCompatTextView firstLabel,
      AppCompatTextView thirdLabel) {
    // _localFieldCount sizes the base's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.thirdButton = thirdButton;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.header = header;
    this.layer = layer;
    this.fourthLabel = fourthLabel;
    this.secondLabel = secondLabel;
    this.hintText = hintText;
    this.firstLabel = firstLabel;
    this.thirdLabel = thirdLabel;
  }

  /**
   * Implementations store the fragment used by click routing.
   */
  public abstract void setFragment(HomeVoiceRecordFragment Fragment);


  @Deprecated
  public static FragmentHomeVoiceRecordBinding inflateWithComponent(
      LayoutInflater inflater, Object bindingComponent) {
    // Inflates with no parent and without attaching, so the returned root must be added by the
    // caller.
    return (FragmentHomeVoiceRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_voice_record, null, false, bindingComponent);
  }

  public static FragmentHomeVoiceRecordBinding inflate(LayoutInflater inflater) {
    // Delegates with the default binding component.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(HomeVoiceRecordViewModel ViewModel);

}
