/*
 * Abstract binding for the fragment_marketing layout, exposing a tab bar, a content container and
 * two bindable variables, a fragment (v) and a view model (vm). The static inflate and bind
 * overloads all resolve through ViewDataBinding with R.layout.fragment_marketing. The concrete
 * subclass supplies the views through the constructor and implements both setters.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.solnelor.aldania.R;
import com.solnelor.aldania.ui.marketing.MarketingFragment;
import com.solnelor.aldania.ui.marketing.MarketingViewModel;

public abstract class FragmentMarketingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TabLayout tlTab;

  /**
   * mV and mVm are written only through the subclass's setters, and the getters simply return
   * whatever was last set.
   */
  @Bindable
  protected MarketingFragment mV;

  @Bindable
  protected MarketingViewModel mVm;

  /**
   * The subclass passes the container and tab views in this order; _localFieldCount is the number
   * of observed fields.
   */
  protected FragmentMarketingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, TabLayout tlTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.tlTab = tlTab;
  }

  public abstract void setV(@Nullable MarketingFragment v);

  @Nullable
  public MarketingFragment getV() {
    return mV;
  }

  public abstract void setVm(@Nullable MarketingViewModel vm);

  @Nullable
  public MarketingViewModel getVm() {
    return mVm;
  }

  /**
   * The two-argument and three-argument forms use DataBindingUtil's default component. With the
   * single-argument form, the view is not attached to a parent.
   */
  @NonNull
  public static FragmentMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketingBinding>inflateInternal(inflater, R.layout.fragment_marketing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarketingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketingBinding>inflateInternal(inflater, R.layout.fragment_marketing, null, false, component);
  }

  /**
   * Binds an existing view tree, with the layout id passed so the matching binding class is
   * chosen.
   */
  public static FragmentMarketingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMarketingBinding)bind(component, view, R.layout.fragment_marketing);
  }
}
