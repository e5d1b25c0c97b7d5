/*
 * Declares the typed view handles and the two bindable variables for the
 * fragment_marketing_content_generate_2 layout, and leaves the wiring of values and clicks to a
 * generated subclass. The constructor receives each view that the subclass has already found and
 * stores it in a final field, so callers reach views without lookups. setFragment and setViewModel
 * supply the two variables, and the subclass marks each one dirty and schedules a rebind. Both
 * inflate methods go through ViewDataBinding.inflateInternal, which picks the concrete subclass
 * for the layout resource.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingUtil;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.ui.marketing.content.MarketingContentGenerate2Fragment;



/**
 * 文案生成布局的 data binding 包装类.
 */
public abstract class FragmentMarketingContentGenerate2Binding extends ViewDataBinding {

    public final AppCompatTextView titleText;

    public final AppCompatTextView cancelButton;

    public final AppCompatEditText contentInput;

    /**
     * Binding of the included header layout rather than a plain view; its own bindings run as part
     * of this binding's pass.
     */
    public final LayoutHeaderBinding layoutHeader;

    public final ImageFilterView coverImage;

    public final AppCompatImageView backButton;

    public final AppCompatTextView submitButton;

    public final AppCompatTextView wordCountText;

    public final AppCompatTextView tipText;

    public final AppCompatTextView hintText;

    public final AppCompatTextView labelText;

    public final View divider1;

    public final View divider2;

    public final View divider3;

    /**
     * Holds the object whose click handlers the generated listeners call when a click happens;
     * while it is null, clicks do nothing.
     */
    public MarketingContentGenerate2Fragment mFragment;

    public MarketingContentGenerate2Fragment.ContentViewModel mViewModel;

    /**
     * localFieldCount tells the base class how many observable fields it must track; the generated
     * subclass passes 4.
     */
    public FragmentMarketingContentGenerate2Binding(Object bindingComponent, View rootView, int localFieldCount,
            final AppCompatTextView titleText, final AppCompatTextView cancelButton,
            final AppCompatEditText contentInput, final LayoutHeaderBinding layoutHeader,
            final ImageFilterView coverImage, final AppCompatImageView backButton,
            final AppCompatTextView submitButton, final AppCompatTextView wordCountText,
            final AppCompatTextView tipText, final AppCompatTextView hintText,
            final AppCompatTextView labelText, final View divider1, final View divider2,
            final View divider3) {
        super(bindingComponent, rootView, localFieldCount);
        this.titleText = titleText;
        this.cancelButton = cancelButton;
        this.contentInput = contentInput;
        this.layoutHeader = layoutHeader;
        this.coverImage = coverImage;
        this.backButton = backButton;
        this.submitButton = submitButton;
        this.wordCountText = wordCountText;
        this.tipText = tipText;
        this.hintText = hintText;
        this.labelText = labelText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
    }

    public abstract void setFragment(MarketingContentGenerate2Fragment fragment);

    public abstract void setViewModel(MarketingContentGenerate2Fragment.ContentViewModel viewModel);

    public static FragmentMarketingContentGenerate2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMarketingContentGenerate2Binding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must place getRoot() into its
        // own view hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_marketing_content_generate_2, null, false, bindingComponent);
    }

}
