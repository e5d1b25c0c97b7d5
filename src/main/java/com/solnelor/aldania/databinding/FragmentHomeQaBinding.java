/*
 * Holds the QA screen's placeholder view and web view, plus the fragment variable its layout
 * declares. inflate and inflateLegacy build it from R.layout.fragment_home_qa without a parent.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingUtil;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.ui.home.HomeQAFragment;



public abstract class FragmentHomeQaBinding extends ViewDataBinding {

    public final View placeholderView;

    public final WebView webView;

    /**
     * Public and mutable; assigning it directly bypasses setFragment in the concrete class.
     */
    public HomeQAFragment fragment;

    public FragmentHomeQaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View placeholderView, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.placeholderView = placeholderView;
        this.webView = webView;
    }

    public abstract void setFragment(HomeQAFragment fragment);

    @Deprecated
    public static FragmentHomeQaBinding inflateLegacy(LayoutInflater inflater,
        Object bindingComponent) {
        // The returned root is attached to no parent, so the caller has to add it to a hierarchy.
        return (FragmentHomeQaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_qa, null, false,
                bindingComponent);
    }

    public static FragmentHomeQaBinding inflate(LayoutInflater inflater) {
        return inflateLegacy(inflater, DataBindingUtil.getDefaultComponent());
    }
}
