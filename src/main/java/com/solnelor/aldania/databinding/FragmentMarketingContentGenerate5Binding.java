/*
 * Declares the typed handle for the fragment_marketing_content_generate_5 layout. Inflating the
 * layout yields a concrete subclass whose final fields point at the inflated views and the
 * included header binding. The mFragment and mViewModel fields hold the bound variables. This
 * class only stores what its constructor is given, while the subclass implements the two setters
 * and all view updates.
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

import app.marketing.content.MarketingContentGenerate5ViewModel;

import com.solnelor.aldania.ui.marketing.content.MarketingContentGenerate5Fragment;



public abstract class FragmentMarketingContentGenerate5Binding extends ViewDataBinding {
    public final AppCompatTextView backText;

    public final AppCompatEditText contentEdit;

    public final ImageFilterView coverImage;

    public final AppCompatImageView closeImage;

    public final AppCompatTextView countText;

    public final View dividerOne;

    public final View dividerThree;

    public final View dividerTwo;

    public final AppCompatTextView footerText;

    public final AppCompatTextView generateButton;

    public final AppCompatTextView hintText;

    /**
     * Nested binding for the included header layout rather than a view; header text and click
     * actions are set through its own setters.
     */
    public final LayoutHeaderBinding layoutHeader;

    public final AppCompatTextView nextStepText;

    public final AppCompatTextView titleText;

    /**
     * Null until the subclass setter runs; click handling reads this field at click time, so
     * clicks before it is set reach no fragment.
     */
    public MarketingContentGenerate5Fragment mFragment;

    public MarketingContentGenerate5ViewModel mViewModel;

    /**
     * The view arguments arrive already located in the inflated hierarchy and are stored
     * unchanged; _localFieldCount is the number of observable slots the superclass tracks for
     * change notifications.
     */
    public FragmentMarketingContentGenerate5Binding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView nextStepText,
            AppCompatTextView backText, AppCompatEditText contentEdit,
            LayoutHeaderBinding layoutHeader, ImageFilterView coverImage,
            AppCompatImageView closeImage, AppCompatTextView generateButton,
            AppCompatTextView titleText, AppCompatTextView countText,
            AppCompatTextView hintText, AppCompatTextView footerText, View dividerOne,
            View dividerTwo, View dividerThree) {
      super(_bindingComponent, _root, _localFieldCount);
      this.nextStepText = nextStepText;
      this.backText = backText;
      this.contentEdit = contentEdit;
      this.layoutHeader = layoutHeader;
      this.coverImage = coverImage;
      this.closeImage = closeImage;
      this.generateButton = generateButton;
      this.titleText = titleText;
      this.countText = countText;
      this.hintText = hintText;
      this.footerText = footerText;
      this.dividerOne = dividerOne;
      this.dividerTwo = dividerTwo;
      this.dividerThree = dividerThree;
    }

    public abstract void setFragment(MarketingContentGenerate5Fragment fragment);

    public abstract void setViewModel(MarketingContentGenerate5ViewModel viewModel);

    @Deprecated
    public static FragmentMarketingContentGenerate5Binding inflateWithComponent(LayoutInflater inflater,
                              Object component) {
      // Inflates with no parent and attachToParent false, so the caller must add getRoot() to a
      // container itself; the cast holds because this layout's binding type is this class.
      return (FragmentMarketingContentGenerate5Binding) ViewDataBinding.inflateInternal(inflater,
              R.layout.fragment_marketing_content_generate_5, null, false, component);
    }

    public static FragmentMarketingContentGenerate5Binding inflate(LayoutInflater inflater) {
      // Same as inflateWithComponent but with the default component from DataBindingUtil, so any
      // binding adapters registered there apply.
      return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

}
