/*
 * Declares typed handles for the fragment_marketing_card_edit layout: save and send buttons, a
 * canvas frame, a tips label and an included common header exposed as a LayoutCommonHeaderBinding.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and bind
 * wraps an existing view of the layout. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The implementation passes the located views to the
 * constructor and implements setV, which stores the MarketingCardEditFragment that getV returns.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.R;
import com.solnelor.aldania.ui.marketing.MarketingCardEditFragment;

public abstract class FragmentMarketingCardEditBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatTextView btnSend;

  @NonNull
  public final FrameLayout flCanvas;

  /**
   * A nested binding, so the header's labels, click listeners and pending work are set through
   * this object rather than through a view.
   */
  @NonNull
  public final LayoutCommonHeaderBinding header;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * Null until setV is called. All four click actions in the implementation do nothing while it is
   * null.
   */
  @Bindable
  protected MarketingCardEditFragment mV;

  /**
   * _localFieldCount is the number of observed local fields that the base class tracks. The
   * implementation passes 1, for the header.
   */
  protected FragmentMarketingCardEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnSave, AppCompatTextView btnSend,
      FrameLayout flCanvas, LayoutCommonHeaderBinding header, AppCompatTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.btnSend = btnSend;
    this.flCanvas = flCanvas;
    this.header = header;
    this.tvTips = tvTips;
  }

  /**
   * Implementations store the value in mV, set a dirty bit and schedule a rebind.
   */
  public abstract void setV(@Nullable MarketingCardEditFragment v);

  @Nullable
  public MarketingCardEditFragment getV() {
    return mV;
  }

  @NonNull
  public static FragmentMarketingCardEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With attachToRoot true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketingCardEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketingCardEditBinding>inflateInternal(inflater, R.layout.fragment_marketing_card_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarketingCardEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketingCardEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller attaches the returned root view.
    return ViewDataBinding.<FragmentMarketingCardEditBinding>inflateInternal(inflater, R.layout.fragment_marketing_card_edit, null, false, component);
  }

  public static FragmentMarketingCardEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketingCardEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up or created by layout id, so the cast assumes that view was inflated
    // from fragment_marketing_card_edit.
    return (FragmentMarketingCardEditBinding)bind(component, view, R.layout.fragment_marketing_card_edit);
  }
}
