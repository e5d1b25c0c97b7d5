/*
 * Declares the typed handle for the fragment_marketing_content_mine layout. It holds the back and
 * select texts, an empty-state group, the header binding, a paging refresh layout and a recycler
 * list, plus the mFragment variable. The subclass implements setFragment and the binding logic.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingUtil;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.solnelor.aldania.ui.marketing.content.MarketingContentMineFragment;



public abstract class FragmentMarketingContentMineBinding extends ViewDataBinding {
    public final AppCompatTextView backText;

    public final Group emptyGroup;

    /**
     * Nested binding of the included header layout, not a view.
     */
    public final LayoutHeaderBinding layoutHeader;

    public final RecyclerView recyclerView;

    public final PageRefreshLayout refreshLayout;

    public final AppCompatTextView selectText;

    public MarketingContentMineFragment mFragment;

    /**
     * Stores views already located in the inflated hierarchy; _localFieldCount is the number of
     * observable slots tracked.
     */
    public FragmentMarketingContentMineBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView backText, AppCompatTextView selectText,
            Group emptyGroup, LayoutHeaderBinding layoutHeader, PageRefreshLayout refreshLayout,
            RecyclerView recyclerView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.backText = backText;
      this.selectText = selectText;
      this.emptyGroup = emptyGroup;
      this.layoutHeader = layoutHeader;
      this.refreshLayout = refreshLayout;
      this.recyclerView = recyclerView;
    }

    public abstract void setFragment(MarketingContentMineFragment fragment);

    @Deprecated
    public static FragmentMarketingContentMineBinding inflateWithComponent(LayoutInflater inflater,
                              Object component) {
      // Inflates with no parent and attachToParent false; the caller attaches getRoot().
      return (FragmentMarketingContentMineBinding) ViewDataBinding.inflateInternal(inflater,
              R.layout.fragment_marketing_content_mine, null, false, component);
    }

    public static FragmentMarketingContentMineBinding inflate(LayoutInflater inflater) {
      return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

}
