/*
 * Holds the header binding and WebView of the fragment_mine_wallet layout, together with the
 * MineWalletFragment variable. The static inflate methods inflate that layout without a parent and
 * cast the result to this type. setFragment is left to a subclass.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingUtil;

import com.solnelor.aldania.R;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;



public abstract class FragmentMineWalletBinding extends ViewDataBinding {

    @NonNull
    public final com.solnelor.aldania.databinding.LayoutHeaderBinding layoutHeader;
    @NonNull
    public final WebView webView;

    /**
     * Null until setFragment runs; the subclass reads it at click time.
     */
    public com.solnelor.aldania.ui.mine.wallet.MineWalletFragment mFragment;

    public FragmentMineWalletBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.solnelor.aldania.databinding.LayoutHeaderBinding layoutHeader
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutHeader = layoutHeader;
        this.webView = webView;
    }

    public abstract void setFragment(@Nullable com.solnelor.aldania.ui.mine.wallet.MineWalletFragment Fragment);
    @NonNull
    public static FragmentMineWalletBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the component through unchanged. The inflated root is not attached to any parent.
     */
    @NonNull
    @Deprecated
    public static FragmentMineWalletBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentMineWalletBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_wallet, null, false, component);
    }
}
