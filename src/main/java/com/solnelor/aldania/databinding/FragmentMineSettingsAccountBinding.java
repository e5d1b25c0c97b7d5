/*
 * Holds the back button and the options list of the account settings screen, plus the fragment
 * variable v, which the subclass sets. The inflate overloads and bind obtain the binding for this
 * layout through DataBindingUtil.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.R;

/**
 * Base for fragment_mine_settings_account: its views and the fragment variable v.
 */
public abstract class FragmentMineSettingsAccountBinding extends ViewDataBinding {

  public final androidx.appcompat.widget.AppCompatImageView btnBack;

  /**
   * List of account options; this binding sets no adapter on it.
   */
  public final androidx.recyclerview.widget.RecyclerView rvOptions;

  /**
   * Read through getV and written by the subclass's setV.
   */
  protected com.solnelor.aldania.ui.mine.settings.MineSettingsAccountFragment mV;

  protected FragmentMineSettingsAccountBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatImageView btnBack, androidx.recyclerview.widget.RecyclerView rvOptions) {
    super(bindingComponent, root, localFieldCount);
    this.btnBack = btnBack;
    this.rvOptions = rvOptions;
  }

  public abstract void setV(com.solnelor.aldania.ui.mine.settings.MineSettingsAccountFragment v);

  public com.solnelor.aldania.ui.mine.settings.MineSettingsAccountFragment getV() {
    return mV;
  }

  /**
   * When root is given, its layout params are applied to the inflated root even if attachToRoot is
   * false.
   */
  public static FragmentMineSettingsAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_mine_settings_account, root, attachToRoot);
  }

  public static FragmentMineSettingsAccountBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_mine_settings_account, null, false);
  }

  /**
   * The view must come from this layout; DataBindingUtil returns the binding already attached to
   * it, if there is one.
   */
  public static FragmentMineSettingsAccountBinding bind(View view) {
    return DataBindingUtil.bind(view);
  }
}
