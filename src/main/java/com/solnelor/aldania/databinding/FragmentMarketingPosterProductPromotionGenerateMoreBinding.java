/*
 * Holds typed references to the action button, the product list and the included header binding of
 * the layout fragment_marketing_poster_product_promotion_generate_more, plus the fragment that
 * clicks are sent to. inflate resolves the layout through the default binding component and
 * returns a root that is not attached to any parent.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingUtil;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnelor.aldania.ui.marketing.poster.MarketingPosterProductPromotionGenerateMoreFragment;



public abstract class FragmentMarketingPosterProductPromotionGenerateMoreBinding extends ViewDataBinding {

    public final AppCompatTextView actionButton;

    public final RecyclerView productList;

    public final LayoutHeaderBinding headerBinding;

    /**
     * This stays null until setFragment is called on the concrete subclass; clicks made in that
     * window are ignored.
     */
    public MarketingPosterProductPromotionGenerateMoreFragment mFragment;

    /**
     * The parameter order is action button, header, then list, and the concrete subclass must cast
     * its slots in this order.
     */
    public FragmentMarketingPosterProductPromotionGenerateMoreBinding(Object _bindingComponent,
            View _root, int _localFieldCount, AppCompatTextView actionButton,
            LayoutHeaderBinding headerBinding, RecyclerView productList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.headerBinding = headerBinding;
        this.productList = productList;
    }

    public abstract void setFragment(MarketingPosterProductPromotionGenerateMoreFragment fragment);

    public static FragmentMarketingPosterProductPromotionGenerateMoreBinding inflate(
            LayoutInflater inflater) {
        return inflateWithComponent(inflater,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMarketingPosterProductPromotionGenerateMoreBinding inflateWithComponent(
            LayoutInflater inflater, Object component) {
        // The null parent with attachToParent false leaves attaching the root to the caller.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_marketing_poster_product_promotion_generate_more,
                null, false, component);
    }
}
