/*
 * Declares the typed view holder for the poster more screen. The constructor keeps the constraint
 * helpers, the paged refresh layout with its RecyclerView, two text views and the included header
 * binding in final fields. The static inflate methods build an instance from
 * R.layout.fragment_marketing_poster_more. The subclass routes clicks to the fragment once
 * setFragment is called.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingUtil;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.solnelor.aldania.ui.marketing.poster.MarketingPosterMoreFragment;



public abstract class FragmentMarketingPosterMoreBinding extends ViewDataBinding {
  public final Barrier barrier;

  public final AppCompatTextView titleView;

  public final AppCompatTextView countView;

  public final Group group;

  public final LayoutHeaderBinding layoutHeader;

  public final PageRefreshLayout refreshLayout;

  public final RecyclerView recyclerView;

  /**
   * The subclass reads this at click time; clicks are ignored while it is null.
   */
  public MarketingPosterMoreFragment mFragment;

  /**
   * Stores references only. Listeners and the header title come later from executeBindings.
   */
  public FragmentMarketingPosterMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, AppCompatTextView titleView,
      AppCompatTextView countView, Group group, LayoutHeaderBinding layoutHeader,
      PageRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.titleView = titleView;
    this.countView = countView;
    this.group = group;
    this.layoutHeader = layoutHeader;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setFragment(MarketingPosterMoreFragment fragment);

  @Deprecated
  public static FragmentMarketingPosterMoreBinding inflateWithComponent(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToParent false returns a root that is not attached to any view
    // group, which the caller must add itself.
    return ViewDataBinding.<FragmentMarketingPosterMoreBinding>inflateInternal(inflater,
        R.layout.fragment_marketing_poster_more, null, false, component);
  }

  public static FragmentMarketingPosterMoreBinding inflate(LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, so callers need not pass one.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
