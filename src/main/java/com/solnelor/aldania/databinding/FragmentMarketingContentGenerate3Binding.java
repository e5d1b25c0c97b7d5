/*
 * Declares typed handles for the fragment_marketing_content_generate_3 layout: twenty-one views,
 * among them two text inputs, a RecyclerView and two scroll containers, plus an included header
 * binding. It also holds a fragment variable and a view-model variable of type
 * MarketingContentGenerate3ViewModel. The constructor only stores views that a concrete subclass
 * has already found, and values, listeners and observers are left to that subclass through the two
 * abstract setters. inflate resolves the subclass through ViewDataBinding.inflateInternal from the
 * layout resource id.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingUtil;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.marketing.content.MarketingContentGenerate3ViewModel;

import com.solnelor.aldania.ui.marketing.content.MarketingContentGenerate3Fragment;



/**
 * 文案生成布局的 data binding 包装类.
 */
public abstract class FragmentMarketingContentGenerate3Binding extends ViewDataBinding {

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView sectionText;

    public final AppCompatEditText contentInput;

    public final AppCompatEditText keywordInput;

    /**
     * A nested binding for the included header rather than a plain view, so it has its own
     * variables and pending bindings.
     */
    public final LayoutHeaderBinding layoutHeader;

    public final ImageFilterView coverImage;

    public final AppCompatImageView backButton;

    public final RecyclerView resultList;

    public final ScrollView scrollContainer;

    public final NestedScrollView nestedScroll;

    public final AppCompatTextView labelText1;

    public final AppCompatTextView labelText2;

    public final AppCompatTextView labelText3;

    public final AppCompatTextView labelText4;

    public final AppCompatTextView labelText5;

    public final AppCompatTextView labelText6;

    public final AppCompatTextView labelText7;

    public final AppCompatTextView labelText8;

    public final View divider1;

    public final View divider2;

    public final View divider3;

    public MarketingContentGenerate3Fragment mFragment;

    /**
     * Unlike the generate_2 binding, the view model here is a separate class and not a nested type
     * of the fragment.
     */
    public MarketingContentGenerate3ViewModel mViewModel;

    /**
     * localFieldCount sizes the base class's table of observed fields; its value comes from the
     * concrete subclass.
     */
    public FragmentMarketingContentGenerate3Binding(Object bindingComponent, View rootView, int localFieldCount,
            final AppCompatTextView titleText, final AppCompatTextView subtitleText,
            final AppCompatTextView sectionText, final AppCompatEditText contentInput,
            final AppCompatEditText keywordInput, final LayoutHeaderBinding layoutHeader,
            final ImageFilterView coverImage, final AppCompatImageView backButton,
            final RecyclerView resultList, final ScrollView scrollContainer,
            final NestedScrollView nestedScroll, final AppCompatTextView labelText1,
            final AppCompatTextView labelText2, final AppCompatTextView labelText3,
            final AppCompatTextView labelText4, final AppCompatTextView labelText5,
            final AppCompatTextView labelText6, final AppCompatTextView labelText7,
            final AppCompatTextView labelText8, final View divider1, final View divider2,
            final View divider3) {
        super(bindingComponent, rootView, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.sectionText = sectionText;
        this.contentInput = contentInput;
        this.keywordInput = keywordInput;
        this.layoutHeader = layoutHeader;
        this.coverImage = coverImage;
        this.backButton = backButton;
        this.resultList = resultList;
        this.scrollContainer = scrollContainer;
        this.nestedScroll = nestedScroll;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText4 = labelText4;
        this.labelText5 = labelText5;
        this.labelText6 = labelText6;
        this.labelText7 = labelText7;
        this.labelText8 = labelText8;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
    }

    /**
     * Supplying the fragment and the view model is how the layout gets its data; inflate sets
     * neither, so both stay null until these are called.
     */
    public abstract void setFragment(MarketingContentGenerate3Fragment fragment);

    public abstract void setViewModel(MarketingContentGenerate3ViewModel viewModel);

    public static FragmentMarketingContentGenerate3Binding inflate(LayoutInflater inflater) {
        // Uses the default binding component, the one set with
        // DataBindingUtil.setDefaultComponent, which is null if none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload for callers that pass their own binding component; the one-argument form forwards
     * here.
     */
    @Deprecated
    public static FragmentMarketingContentGenerate3Binding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller adds getRoot() to its
        // container, and the root's layout params are not resolved against a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_marketing_content_generate_3, null, false, bindingComponent);
    }

}
