/*
 * Declares the voice-select screen's binding: typed fields for two text views, the included header
 * binding and a RecyclerView, plus a fragment variable. Unlike the other screens, it holds no view
 * model. Static factories inflate the layout and return the concrete binding.
 */
package com.solnelor.aldania.databinding;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnelor.aldania.ui.home.voice.HomeVoiceSelectFragment;


public abstract class FragmentHomeVoiceSelectBinding extends ViewDataBinding {
  public final AppCompatTextView firstText;

  public final LayoutHeaderBinding header;

  public final RecyclerView recyclerView;

  public final AppCompatTextView secondText;

  /**
   * Set only through setFragment. It stays null until then.
   */
  public HomeVoiceSelectFragment mFragment;

  public FragmentHomeVoiceSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView firstText, LayoutHeaderBinding header, RecyclerView recyclerView,
      AppCompatTextView secondText) {
    // _localFieldCount tells the base how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.header = header;
    this.recyclerView = recyclerView;
    this.secondText = secondText;
  }

  /**
   * Implementations store the fragment for this layout's bindings.
   */
  public abstract void setFragment(HomeVoiceSelectFragment Fragment);


  @Deprecated
  public static FragmentHomeVoiceSelectBinding inflateWithComponent(
      LayoutInflater inflater, Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller attaches the returned root.
    return (FragmentHomeVoiceSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_voice_select, null, false, bindingComponent);
  }

  public static FragmentHomeVoiceSelectBinding inflate(
      LayoutInflater inflater) {
    // Uses the default binding component.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

}
