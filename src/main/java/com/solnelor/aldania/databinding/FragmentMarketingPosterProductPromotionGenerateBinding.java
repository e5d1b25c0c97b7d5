/*
 * Holds typed references to every view in the layout
 * fragment_marketing_poster_product_promotion_generate, including the nested header binding, plus
 * the fragment that click handling calls into. The references are final and set once in the
 * constructor, so they stay fixed for the binding's lifetime. A concrete subclass supplies
 * setFragment and does the wiring. Callers get an instance through inflate, which resolves the
 * layout through the data binding library without attaching it to any parent.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingUtil;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnelor.aldania.ui.marketing.poster.MarketingPosterProductPromotionGenerateFragment;



/**
 * Abstract because setFragment and the binding passes live in the concrete subclass; this type
 * only exposes the views and the variable.
 */
public abstract class FragmentMarketingPosterProductPromotionGenerateBinding extends ViewDataBinding {

    public final AppCompatTextView actionView;

    public final ConstraintLayout contentContainer;

    public final RecyclerView productList;

    public final AppCompatTextView previewView;

    public final AppCompatTextView primaryButton;

    public final AppCompatEditText promptEditText;

    public final AppCompatTextView secondaryButton;

    public final LayoutHeaderBinding headerBinding;

    public final AppCompatTextView subtitleView;

    public final Flow tagFlow;

    public final AppCompatTextView titleView;

    /**
     * Read by the concrete subclass at the moment a click arrives, so it stays null until
     * setFragment runs, and clicks made before then do nothing.
     */
    public MarketingPosterProductPromotionGenerateFragment mFragment;

    /**
     * The arguments come in a different order from the field declarations: the primary and
     * secondary buttons come first and the action view comes last. Seven of them are
     * AppCompatTextView, so a caller that mixes up the order would still compile and silently put
     * the wrong view into a field.
     */
    public FragmentMarketingPosterProductPromotionGenerateBinding(Object _bindingComponent,
            View _root, int _localFieldCount, AppCompatTextView primaryButton,
            AppCompatTextView secondaryButton, ConstraintLayout contentContainer, AppCompatEditText promptEditText,
            Flow tagFlow, LayoutHeaderBinding headerBinding, RecyclerView productList,
            AppCompatTextView titleView, AppCompatTextView subtitleView,
            AppCompatTextView previewView, AppCompatTextView actionView) {
        // _localFieldCount tells the base class how many observable sources to track; the concrete
        // subclass passes 1, for the header binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.contentContainer = contentContainer;
        this.promptEditText = promptEditText;
        this.tagFlow = tagFlow;
        this.headerBinding = headerBinding;
        this.productList = productList;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.previewView = previewView;
        this.actionView = actionView;
    }

    public abstract void setFragment(MarketingPosterProductPromotionGenerateFragment fragment);

    /**
     * Uses the process-wide default binding component, so a plain inflate is enough unless a
     * specific component is needed.
     */
    public static FragmentMarketingPosterProductPromotionGenerateBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflate is the non-deprecated entry point and simply delegates here with the default
     * component.
     */
    @Deprecated
    public static FragmentMarketingPosterProductPromotionGenerateBinding inflateWithComponent(LayoutInflater inflater,
            Object component) {
        // The null parent and attachToParent false mean the returned root belongs to no hierarchy
        // and has no parent layout params; the caller must add it to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_marketing_poster_product_promotion_generate,
                null, false, component);
    }
}
