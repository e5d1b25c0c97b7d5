/*
 * Holds typed references to the back button, the list, the select button, the footer view and the
 * included header binding of the layout fragment_marketing_poster_share_point_select, plus the
 * fragment that clicks are sent to. inflate resolves the layout through the default binding
 * component and returns a root with no parent.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingUtil;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnelor.aldania.ui.marketing.poster.MarketingPosterSharePointSelectFragment;



public abstract class FragmentMarketingPosterSharePointSelectBinding extends ViewDataBinding {

    public final AppCompatTextView backButton;

    public final RecyclerView productList;

    public final AppCompatTextView footerView;

    public final AppCompatTextView selectButton;

    public final LayoutHeaderBinding headerBinding;

    /**
     * This is null until setFragment runs; the concrete subclass skips clicks while it is null.
     */
    public MarketingPosterSharePointSelectFragment mFragment;

    /**
     * The parameter order is back button, header, list, select button, footer. Three of these are
     * text views, so the caller must keep this order exactly, because a swap still compiles.
     */
    public FragmentMarketingPosterSharePointSelectBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView backButton, LayoutHeaderBinding headerBinding,
            RecyclerView productList, AppCompatTextView selectButton,
            AppCompatTextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.headerBinding = headerBinding;
        this.productList = productList;
        this.selectButton = selectButton;
        this.footerView = footerView;
    }

    public abstract void setFragment(MarketingPosterSharePointSelectFragment fragment);

    public static FragmentMarketingPosterSharePointSelectBinding inflate(
            LayoutInflater inflater) {
        return inflateWithComponent(inflater,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMarketingPosterSharePointSelectBinding inflateWithComponent(
            LayoutInflater inflater, Object component) {
        // A null parent with attachToParent false leaves the caller to attach the returned root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_marketing_poster_share_point_select,
                null, false, component);
    }
}
