/*
 * Declares the typed handle for the fragment_marketing_content_generate layout. It holds final
 * references to the included header binding, the edit box, four labels, three recycler lists and a
 * scroll container, plus the mFragment and mHandler variables. Instances come from the static
 * inflate methods, and the subclass implements both setters and all binding logic.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingUtil;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnelor.aldania.ui.marketing.content.MarketingContentGenerateFragment;



public abstract class FragmentMarketingContentGenerateBinding extends ViewDataBinding {
    public final AppCompatEditText contentEdit;

    public final RecyclerView listOne;

    public final RecyclerView listThree;

    public final RecyclerView listTwo;

    public final AppCompatTextView titleText;

    public final AppCompatTextView labelOne;

    public final AppCompatTextView labelFour;

    public final AppCompatTextView labelThree;

    public final AppCompatTextView labelTwo;

    /**
     * Nested binding of the included header layout, not a view.
     */
    public final LayoutHeaderBinding layoutHeader;

    public final NestedScrollView scrollContainer;

    public MarketingContentGenerateFragment mFragment;

    /**
     * Holds the value passed to setHandler; its type is the fragment's nested GenerateViewModel.
     */
    public MarketingContentGenerateFragment.GenerateViewModel mHandler;

    /**
     * Stores views already located in the inflated hierarchy; _localFieldCount is the number of
     * observable slots the superclass tracks.
     */
    public FragmentMarketingContentGenerateBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView titleText, AppCompatEditText contentEdit,
            LayoutHeaderBinding layoutHeader, RecyclerView listOne, RecyclerView listTwo,
            RecyclerView listThree, NestedScrollView scrollContainer, AppCompatTextView labelOne,
            AppCompatTextView labelTwo, AppCompatTextView labelThree,
            AppCompatTextView labelFour) {
      super(_bindingComponent, _root, _localFieldCount);
      this.titleText = titleText;
      this.contentEdit = contentEdit;
      this.layoutHeader = layoutHeader;
      this.listOne = listOne;
      this.listTwo = listTwo;
      this.listThree = listThree;
      this.scrollContainer = scrollContainer;
      this.labelOne = labelOne;
      this.labelTwo = labelTwo;
      this.labelThree = labelThree;
      this.labelFour = labelFour;
    }

    public abstract void setFragment(MarketingContentGenerateFragment fragment);

    public abstract void setHandler(MarketingContentGenerateFragment.GenerateViewModel handler);

    @Deprecated
    public static FragmentMarketingContentGenerateBinding inflateWithComponent(LayoutInflater inflater,
                              Object component) {
      // Inflates with no parent and attachToParent false, so the caller must attach getRoot()
      // itself.
      return (FragmentMarketingContentGenerateBinding) ViewDataBinding.inflateInternal(inflater,
              R.layout.fragment_marketing_content_generate, null, false, component);
    }

    public static FragmentMarketingContentGenerateBinding inflate(LayoutInflater inflater) {
      // Uses the default component from DataBindingUtil.
      return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

}
