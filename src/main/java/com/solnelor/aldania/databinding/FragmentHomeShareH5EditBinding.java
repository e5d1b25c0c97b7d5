/*
 * Holds typed references to the H5 share-edit screen's views and included header, plus the
 * fragment and ShareInfoViewModel that its layout binds. Both setters are abstract. inflate and
 * inflateLegacy build an instance from R.layout.fragment_home_share_h5_edit with no parent.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingUtil;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.ui.home.share.HomeShareH5EditFragment;


import app.ui.sharerender.ShareInfoViewModel;


public abstract class FragmentHomeShareH5EditBinding extends ViewDataBinding {

    public final AppCompatImageView backButton;

    public final AppCompatEditText inputEdit;

    public final LayoutHeaderBinding layoutHeader;

    public final AppCompatImageView iconView;

    public final AppCompatTextView titleText;

    public final AppCompatTextView descriptionText;

    public final View divider;

    public HomeShareH5EditFragment fragment;

    /**
     * Public and mutable; assigning it directly skips whatever setViewModel does in the concrete
     * class.
     */
    public ShareInfoViewModel viewModel;

    /**
     * Only stores the views it is handed; _localFieldCount sizes the base class's table of
     * observed objects.
     */
    public FragmentHomeShareH5EditBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView backButton, AppCompatEditText inputEdit,
        LayoutHeaderBinding layoutHeader, AppCompatImageView iconView,
        AppCompatTextView titleText, AppCompatTextView descriptionText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.inputEdit = inputEdit;
        this.layoutHeader = layoutHeader;
        this.iconView = iconView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.divider = divider;
    }

    public abstract void setFragment(HomeShareH5EditFragment fragment);

    public abstract void setViewModel(ShareInfoViewModel viewModel);

    @Deprecated
    public static FragmentHomeShareH5EditBinding inflateLegacy(LayoutInflater inflater,
        Object bindingComponent) {
        // The root comes back detached, because the parent is null and attachToParent is false.
        return (FragmentHomeShareH5EditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_share_h5_edit, null, false,
                bindingComponent);
    }

    /**
     * Delegates to inflateLegacy with DataBindingUtil.getDefaultComponent() as the binding
     * component.
     */
    public static FragmentHomeShareH5EditBinding inflate(LayoutInflater inflater) {
        return inflateLegacy(inflater, DataBindingUtil.getDefaultComponent());
    }
}
