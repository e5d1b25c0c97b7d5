/*
 * Declares the typed view fields and the two variable fields for the
 * fragment_marketing_content_generate_4 layout binding, and leaves setFragment and setViewModel to
 * a subclass such as FragmentMarketingContentGenerate4BindingImpl. The constructor receives every
 * view the subclass has already located and stores each one in a final field. The static inflate
 * methods inflate the layout detached from any parent and return the resulting binding.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingUtil;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.ui.marketing.content.MarketingContentGenerate4Fragment;

import app.marketing.content.MarketingContentGenerate4ViewModel;



public abstract class FragmentMarketingContentGenerate4Binding extends ViewDataBinding {
    /**
     * Target of the click callbacks; set through setFragment and read by the subclass only when a
     * click happens.
     */
    public MarketingContentGenerate4Fragment mFragment;

    /**
     * Source of the LiveData values the layout shows; set through setViewModel and read by the
     * subclass's binding pass.
     */
    public MarketingContentGenerate4ViewModel mViewModel;

    /**
     * In FragmentMarketingContentGenerate4BindingImpl, only backButton, closeButton, submitButton,
     * contentInput, helpButton, nextButton, footerText and titleText get listeners or bound text;
     * the other view fields are plain references found by id.
     */
    public final androidx.appcompat.widget.AppCompatTextView backButton;
    public final androidx.appcompat.widget.AppCompatTextView closeButton;
    public final androidx.appcompat.widget.AppCompatTextView submitButton;
    public final androidx.appcompat.widget.AppCompatEditText contentInput;
    public final androidx.appcompat.widget.AppCompatEditText extraInput;
    /**
     * Binding of the included header layout rather than a view; the subclass drives its
     * invalidation, its lifecycle owner and its execution.
     */
    public final LayoutHeaderBinding headerBinding;
    public final androidx.constraintlayout.utils.widget.ImageFilterView imageFilter;
    public final androidx.appcompat.widget.AppCompatImageView helpButton;
    public final androidx.recyclerview.widget.RecyclerView firstList;
    public final androidx.recyclerview.widget.RecyclerView secondList;
    public final androidx.recyclerview.widget.RecyclerView thirdList;
    public final android.widget.ScrollView scrollContainer;
    public final androidx.core.widget.NestedScrollView nestedScroll;
    public final androidx.appcompat.widget.AppCompatTextView labelText;
    public final androidx.appcompat.widget.AppCompatTextView hintText;
    public final androidx.appcompat.widget.AppCompatTextView valueText;
    public final androidx.appcompat.widget.AppCompatTextView nextButton;
    public final androidx.appcompat.widget.AppCompatTextView sectionText;
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView captionText;
    public final android.view.View dividerOne;
    public final android.view.View dividerTwo;
    public final android.view.View dividerThree;
    /**
     * _localFieldCount sizes the table of observable slots the base class watches, and the shown
     * subclass passes 4. Every view argument is stored exactly as given, without a null check.
     */
    public FragmentMarketingContentGenerate4Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView backButton
        , androidx.appcompat.widget.AppCompatTextView closeButton
        , androidx.appcompat.widget.AppCompatTextView submitButton
        , androidx.appcompat.widget.AppCompatEditText contentInput
        , androidx.appcompat.widget.AppCompatEditText extraInput
        , com.solnelor.aldania.databinding.LayoutHeaderBinding headerBinding
        , androidx.constraintlayout.utils.widget.ImageFilterView imageFilter
        , androidx.appcompat.widget.AppCompatImageView helpButton
        , androidx.recyclerview.widget.RecyclerView firstList
        , androidx.recyclerview.widget.RecyclerView secondList
        , androidx.recyclerview.widget.RecyclerView thirdList
        , android.widget.ScrollView scrollContainer
        , androidx.core.widget.NestedScrollView nestedScroll
        , androidx.appcompat.widget.AppCompatTextView labelText
        , androidx.appcompat.widget.AppCompatTextView hintText
        , androidx.appcompat.widget.AppCompatTextView valueText
        , androidx.appcompat.widget.AppCompatTextView nextButton
        , androidx.appcompat.widget.AppCompatTextView sectionText
        , androidx.appcompat.widget.AppCompatTextView footerText
        , androidx.appcompat.widget.AppCompatTextView statusText
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView captionText
        , android.view.View dividerOne
        , android.view.View dividerTwo
        , android.view.View dividerThree
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.submitButton = submitButton;
        this.contentInput = contentInput;
        this.extraInput = extraInput;
        this.headerBinding = headerBinding;
        this.imageFilter = imageFilter;
        this.helpButton = helpButton;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.scrollContainer = scrollContainer;
        this.nestedScroll = nestedScroll;
        this.labelText = labelText;
        this.hintText = hintText;
        this.valueText = valueText;
        this.nextButton = nextButton;
        this.sectionText = sectionText;
        this.footerText = footerText;
        this.statusText = statusText;
        this.titleText = titleText;
        this.captionText = captionText;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
    }
    /**
     * The subclass's setVariable calls both setters for the variable ids it recognizes; they can
     * also be called directly.
     */
    public abstract void setFragment(com.solnelor.aldania.ui.marketing.content.MarketingContentGenerate4Fragment Fragment);
    public abstract void setViewModel(MarketingContentGenerate4ViewModel ViewModel);
    /**
     * Inflates the layout with no parent and without attaching it, so the root gets no layout
     * parameters from a container until the caller adds it to one. The component object is handed
     * on to the generated binding unchanged.
     */
    @Deprecated
    public static FragmentMarketingContentGenerate4Binding inflateWithComponent(LayoutInflater inflater, Object component) {
        return (FragmentMarketingContentGenerate4Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_marketing_content_generate_4, null, false, component);
    }

    /**
     * Uses whatever default component DataBindingUtil currently holds, which is null unless one
     * has been set.
     */
    public static FragmentMarketingContentGenerate4Binding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
