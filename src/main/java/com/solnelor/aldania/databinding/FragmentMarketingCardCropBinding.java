/*
 * Declares typed handles for the fragment_marketing_card_crop layout: a crop frame, a tips label
 * and an included common header that is exposed as its own LayoutCommonHeaderBinding. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and bind wraps an
 * existing view of it. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The implementation fills the fields through the
 * constructor and implements setV, which stores the MarketingCardCropFragment that getV returns.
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
import com.solnelor.aldania.ui.marketing.MarketingCardCropFragment;

public abstract class FragmentMarketingCardCropBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCrop;

  /**
   * This is a nested binding rather than a plain view, so the header's setters, invalidation and
   * pending work are driven through this object.
   */
  @NonNull
  public final LayoutCommonHeaderBinding header;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * Null until setV is called. While it is null, header clicks handled by the implementation do
   * nothing.
   */
  @Bindable
  protected MarketingCardCropFragment mV;

  protected FragmentMarketingCardCropBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flCrop, LayoutCommonHeaderBinding header,
      AppCompatTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCrop = flCrop;
    this.header = header;
    this.tvTips = tvTips;
  }

  /**
   * Implementations store the value in mV, set a dirty bit and schedule a rebind.
   */
  public abstract void setV(@Nullable MarketingCardCropFragment v);

  @Nullable
  public MarketingCardCropFragment getV() {
    return mV;
  }

  @NonNull
  public static FragmentMarketingCardCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With attachToRoot false, the caller must add the returned
    // root to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketingCardCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketingCardCropBinding>inflateInternal(inflater, R.layout.fragment_marketing_card_crop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarketingCardCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketingCardCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller decides where the returned root view goes.
    return ViewDataBinding.<FragmentMarketingCardCropBinding>inflateInternal(inflater, R.layout.fragment_marketing_card_crop, null, false, component);
  }

  public static FragmentMarketingCardCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketingCardCropBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up or created by layout id, so the cast assumes that view came from
    // fragment_marketing_card_crop.
    return (FragmentMarketingCardCropBinding)bind(component, view, R.layout.fragment_marketing_card_crop);
  }
}
