/*
 * Declares the abstract binding for the privacy settings layout. It exposes the included common
 * header and two rows, each a LinearLayout with a label and a SwitchCompat, plus a background
 * view, a splitter and a layout barrier. Its one bindable variable, held in mV, is a
 * MineSettingsPrivacyFragment. The static inflate and bind factories resolve
 * fragment_mine_settings_privacy through ViewDataBinding and return the concrete subclass, which
 * implements setV.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.R;
import com.solnelor.aldania.ui.mine.settings.MineSettingsPrivacyFragment;

public abstract class FragmentMineSettingsPrivacyBinding extends ViewDataBinding {
  /**
   * Layout barrier; the binding only holds a reference and never changes it.
   */
  @NonNull
  public final Barrier barrierLast;

  /**
   * Included layout binding; the concrete subclass sets its back listener and title.
   */
  @NonNull
  public final LayoutCommonHeaderBinding header;

  /**
   * Row holding tvReceiveMessage and switchReceiveMessage.
   */
  @NonNull
  public final LinearLayout llReceiveMessage;

  /**
   * Row holding tvShowPhone and switchShowPhone.
   */
  @NonNull
  public final LinearLayout llShowPhone;

  /**
   * The binding sets neither the checked state nor a change listener on this switch, so whoever
   * holds the binding must read it and react to it.
   */
  @NonNull
  public final SwitchCompat switchReceiveMessage;

  /**
   * Like switchReceiveMessage, this switch has no binding expression; its state is handled only by
   * code that holds the binding.
   */
  @NonNull
  public final SwitchCompat switchShowPhone;

  @NonNull
  public final AppCompatTextView tvReceiveMessage;

  @NonNull
  public final AppCompatTextView tvShowPhone;

  /**
   * Plain view with no binding expression; the binding only keeps a reference to it.
   */
  @NonNull
  public final View vBackground;

  @NonNull
  public final View vSplitter1;

  /**
   * Target of the header's back click in the concrete subclass; while null, the click does
   * nothing.
   */
  @Bindable
  protected MineSettingsPrivacyFragment mV;

  /**
   * Parameters follow field name order, not the order of the view slots the subclass passes in.
   */
  protected FragmentMineSettingsPrivacyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierLast, LayoutCommonHeaderBinding header,
      LinearLayout llReceiveMessage, LinearLayout llShowPhone, SwitchCompat switchReceiveMessage,
      SwitchCompat switchShowPhone, AppCompatTextView tvReceiveMessage,
      AppCompatTextView tvShowPhone, View vBackground, View vSplitter1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierLast = barrierLast;
    this.header = header;
    this.llReceiveMessage = llReceiveMessage;
    this.llShowPhone = llShowPhone;
    this.switchReceiveMessage = switchReceiveMessage;
    this.switchShowPhone = switchShowPhone;
    this.tvReceiveMessage = tvReceiveMessage;
    this.tvShowPhone = tvShowPhone;
    this.vBackground = vBackground;
    this.vSplitter1 = vSplitter1;
  }

  public abstract void setV(@Nullable MineSettingsPrivacyFragment V);

  @Nullable
  public MineSettingsPrivacyFragment getV() {
    return mV;
  }

  @NonNull
  public static FragmentMineSettingsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default DataBindingComponent, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineSettingsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentMineSettingsPrivacyBinding>inflateInternal(inflater, R.layout.fragment_mine_settings_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineSettingsPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineSettingsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from one and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentMineSettingsPrivacyBinding>inflateInternal(inflater, R.layout.fragment_mine_settings_privacy, null, false, component);
  }

  public static FragmentMineSettingsPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineSettingsPrivacyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must carry this layout's binding tag, since the result is cast straight to this
    // binding type.
    return (FragmentMineSettingsPrivacyBinding)bind(component, view, R.layout.fragment_mine_settings_privacy);
  }
}
