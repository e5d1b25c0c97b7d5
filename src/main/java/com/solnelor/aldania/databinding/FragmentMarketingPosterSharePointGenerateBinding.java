/*
 * Holds typed references to the submit button, the prompt edit text, the result list, the footer
 * view and the included header binding of the layout
 * fragment_marketing_poster_share_point_generate, plus the fragment that clicks go to. inflate
 * uses the default binding component and leaves the root unattached, so the caller places it.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingUtil;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnelor.aldania.ui.marketing.poster.MarketingPosterSharePointGenerateFragment;



public abstract class FragmentMarketingPosterSharePointGenerateBinding extends ViewDataBinding {

    public final RecyclerView productList;

    public final AppCompatEditText promptEditText;

    public final AppCompatTextView submitButton;

    public final LayoutHeaderBinding headerBinding;

    public final AppCompatTextView footerView;

    /**
     * This stays null until setFragment is called; the concrete subclass ignores clicks while it
     * is null.
     */
    public MarketingPosterSharePointGenerateFragment mFragment;

    /**
     * The concrete subclass passes its slots in this parameter order. submitButton and footerView
     * share a type, so swapping them would not be caught when compiling.
     */
    public FragmentMarketingPosterSharePointGenerateBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView submitButton,
            AppCompatEditText promptEditText, LayoutHeaderBinding headerBinding,
            RecyclerView productList, AppCompatTextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.promptEditText = promptEditText;
        this.headerBinding = headerBinding;
        this.productList = productList;
        this.footerView = footerView;
    }

    public abstract void setFragment(MarketingPosterSharePointGenerateFragment fragment);

    public static FragmentMarketingPosterSharePointGenerateBinding inflate(
            LayoutInflater inflater) {
        return inflateWithComponent(inflater,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMarketingPosterSharePointGenerateBinding inflateWithComponent(
            LayoutInflater inflater, Object component) {
        // With a null parent and attachToParent false, the returned root is not yet part of any
        // view hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_marketing_poster_share_point_generate,
                null, false, component);
    }
}
