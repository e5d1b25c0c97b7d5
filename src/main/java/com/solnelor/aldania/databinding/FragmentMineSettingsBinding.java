/*
 * Declares the abstract binding for the settings screen layout. It exposes the included common
 * header and the settings RecyclerView as final fields, and holds one bindable variable, the
 * MineSettingsFragment in mV. The static inflate and bind factories resolve the
 * fragment_mine_settings layout through ViewDataBinding, which returns the concrete subclass. That
 * subclass implements setV so it can mark the variable dirty and schedule a rebind.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnelor.aldania.R;
import com.solnelor.aldania.ui.mine.settings.MineSettingsFragment;

/**
 * Its constructor is protected, so instances come only from the inflate and bind factories below,
 * which return the concrete subclass for this layout.
 */
public abstract class FragmentMineSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonHeaderBinding header;

  @NonNull
  public final RecyclerView rvSettings;

  /**
   * Bindable so notifyPropertyChanged can report changes to it; it stays null until setV runs.
   */
  @Bindable
  protected MineSettingsFragment mV;

  protected FragmentMineSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommonHeaderBinding header, RecyclerView rvSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.rvSettings = rvSettings;
  }

  public abstract void setV(@Nullable MineSettingsFragment V);

  @Nullable
  public MineSettingsFragment getV() {
    return mV;
  }

  @NonNull
  public static FragmentMineSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default DataBindingComponent, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentMineSettingsBinding>inflateInternal(inflater, R.layout.fragment_mine_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from one and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentMineSettingsBinding>inflateInternal(inflater, R.layout.fragment_mine_settings, null, false, component);
  }

  public static FragmentMineSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry this layout's binding tag, since the result is cast straight to this
    // binding type.
    return (FragmentMineSettingsBinding)bind(component, view, R.layout.fragment_mine_settings);
  }
}
