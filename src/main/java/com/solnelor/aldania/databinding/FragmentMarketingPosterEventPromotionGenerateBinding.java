/*
 * Declares the typed view holder for the event promotion generate screen. The constructor keeps
 * the looked-up views, including the prompt text input and the included header binding, in final
 * fields. The static inflate methods build an instance from
 * R.layout.fragment_marketing_poster_event_promotion_generate. The subclass implements setFragment
 * and sends clicks to that fragment.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingUtil;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.ui.marketing.poster.MarketingPosterEventPromotionGenerateFragment;



public abstract class FragmentMarketingPosterEventPromotionGenerateBinding extends ViewDataBinding {
  public final AppCompatTextView titleView;

  public final AppCompatEditText promptInput;

  public final LayoutHeaderBinding layoutHeader;

  public final AppCompatTextView actionView;

  /**
   * The subclass reads this when a click fires. If it is null, the click is ignored.
   */
  public MarketingPosterEventPromotionGenerateFragment mFragment;

  /**
   * This only stores references; no listener or text is applied here.
   */
  public FragmentMarketingPosterEventPromotionGenerateBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatTextView titleView,
      AppCompatEditText promptInput, LayoutHeaderBinding layoutHeader,
      AppCompatTextView actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.promptInput = promptInput;
    this.layoutHeader = layoutHeader;
    this.actionView = actionView;
  }

  public abstract void setFragment(MarketingPosterEventPromotionGenerateFragment fragment);

  @Deprecated
  public static FragmentMarketingPosterEventPromotionGenerateBinding inflateWithComponent(
      LayoutInflater inflater, Object component) {
    // A null parent with attachToParent false gives a root that is not yet in any view group, so
    // the caller must attach it.
    return ViewDataBinding.<FragmentMarketingPosterEventPromotionGenerateBinding>inflateInternal(inflater, R.layout.fragment_marketing_poster_event_promotion_generate, null, false, component);
  }

  public static FragmentMarketingPosterEventPromotionGenerateBinding inflate(
      LayoutInflater inflater) {
    // Supplies DataBindingUtil's default component, so callers need not pass one.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
