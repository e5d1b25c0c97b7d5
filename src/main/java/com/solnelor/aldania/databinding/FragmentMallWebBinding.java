/*
 * Abstract binding for the fragment_mall_web layout, exposing the clear button, the WebView and a
 * bindable fragment variable v. The static inflate and bind overloads all end up in
 * ViewDataBinding with R.layout.fragment_mall_web. The concrete subclass fills the view fields
 * through this constructor and implements setV.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.R;
import com.solnelor.aldania.ui.knowledge.mall.MallWebFragment;

public abstract class FragmentMallWebBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnClear;

  @NonNull
  public final WebView wvMall;

  /**
   * Holds the fragment whose click handler the layout calls. It is set only through the subclass's
   * setV.
   */
  @Bindable
  protected MallWebFragment mV;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the implementation
   * passes 0.
   */
  protected FragmentMallWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnClear, WebView wvMall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.wvMall = wvMall;
  }

  public abstract void setV(@Nullable MallWebFragment v);

  @Nullable
  public MallWebFragment getV() {
    return mV;
  }

  /**
   * The overloads without a component pass DataBindingUtil's default component and otherwise
   * behave like the deprecated ones.
   */
  @NonNull
  public static FragmentMallWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMallWebBinding>inflateInternal(inflater, R.layout.fragment_mall_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMallWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMallWebBinding>inflateInternal(inflater, R.layout.fragment_mall_web, null, false, component);
  }

  /**
   * Binds an already-inflated view tree. The layout id is passed along so the matching binding
   * class is chosen for it.
   */
  public static FragmentMallWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMallWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMallWebBinding)bind(component, view, R.layout.fragment_mall_web);
  }
}
