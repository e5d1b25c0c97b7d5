/*
 * Declares the typed view holder for the poster edit screen's layout. The constructor keeps the
 * looked-up views, a constraint Group and the included header binding in final fields. The static
 * inflate methods create an instance from R.layout.fragment_marketing_poster_edit. Click handling
 * is left to the subclass, which routes taps to the fragment given to setFragment.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingUtil;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.ui.marketing.poster.MarketingPosterEditFragment;



public abstract class FragmentMarketingPosterEditBinding extends ViewDataBinding {
  public final AppCompatTextView titleView;

  public final AppCompatTextView previewView;

  public final FrameLayout frameLayout;

  public final Group group;

  public final LayoutHeaderBinding layoutHeader;

  public final AppCompatImageView imageView;

  public final AppCompatTextView editView;

  public final AppCompatTextView previewButton;

  /**
   * The subclass's callbacks read this at click time. While it is null, every tap on this screen
   * is ignored.
   */
  public MarketingPosterEditFragment mFragment;

  /**
   * This only stores references. Listeners and header texts are applied later by the subclass's
   * executeBindings.
   */
  public FragmentMarketingPosterEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleView, AppCompatTextView previewView,
      FrameLayout frameLayout, Group group, LayoutHeaderBinding layoutHeader,
      AppCompatImageView imageView, AppCompatTextView editView, AppCompatTextView previewButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.previewView = previewView;
    this.frameLayout = frameLayout;
    this.group = group;
    this.layoutHeader = layoutHeader;
    this.imageView = imageView;
    this.editView = editView;
    this.previewButton = previewButton;
  }

  public abstract void setFragment(MarketingPosterEditFragment fragment);

  @Deprecated
  public static FragmentMarketingPosterEditBinding inflateWithComponent(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToParent false returns a root that is not attached to any view
    // group, so the caller must add it.
    return ViewDataBinding.<FragmentMarketingPosterEditBinding>inflateInternal(inflater,
        R.layout.fragment_marketing_poster_edit, null, false, component);
  }

  public static FragmentMarketingPosterEditBinding inflate(LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, so callers do not pass one.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
