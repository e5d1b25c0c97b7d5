/*
 * Declares the typed view holder for the poster crop screen's layout. The constructor stores each
 * looked-up view and the included header binding in final fields. The static inflate methods build
 * an instance from R.layout.fragment_marketing_poster_crop. The subclass implements setFragment,
 * and its click handlers depend on the fragment set there.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingUtil;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.ui.marketing.poster.MarketingPosterCropFragment;



public abstract class FragmentMarketingPosterCropBinding extends ViewDataBinding {
  public final AppCompatCheckBox cropCheckBox;

  public final FrameLayout frameLayout;

  public final LayoutHeaderBinding layoutHeader;

  public final AppCompatTextView titleView;

  public final AppCompatTextView actionView;

  /**
   * The subclass's click callbacks read this handler target when a click fires. It stays null
   * until setFragment is called, and while it is null every click on this screen is ignored.
   */
  public MarketingPosterCropFragment mFragment;

  /**
   * This only stores references. Listeners and header texts are applied later, when the subclass
   * runs its bindings.
   */
  public FragmentMarketingPosterCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cropCheckBox, FrameLayout frameLayout, LayoutHeaderBinding layoutHeader,
      AppCompatTextView titleView, AppCompatTextView actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropCheckBox = cropCheckBox;
    this.frameLayout = frameLayout;
    this.layoutHeader = layoutHeader;
    this.titleView = titleView;
    this.actionView = actionView;
  }

  public abstract void setFragment(MarketingPosterCropFragment fragment);

  @Deprecated
  public static FragmentMarketingPosterCropBinding inflateWithComponent(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToParent false means the returned root is not added to any view
    // group, so the caller must attach it itself.
    return ViewDataBinding.<FragmentMarketingPosterCropBinding>inflateInternal(inflater,
        R.layout.fragment_marketing_poster_crop, null, false, component);
  }

  public static FragmentMarketingPosterCropBinding inflate(LayoutInflater inflater) {
    // Delegates with the default binding component held by DataBindingUtil, so callers do not have
    // to supply one.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
