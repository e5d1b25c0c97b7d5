/*
 * Declares the typed base for an order screen with an included header and a WebView, plus a
 * fragment slot that setFragment fills. inflate builds it from the fragment_mine_message_order
 * layout without attaching it to any parent.
 */
package com.solnelor.aldania.databinding;

import com.solnelor.aldania.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMineMessageOrderBinding extends ViewDataBinding {
    @NonNull
    public final com.solnelor.aldania.databinding.LayoutHeaderBinding layoutHeader;
    @NonNull
    public final android.webkit.WebView webView;
    /**
     * Stays null until setFragment is called.
     */
    public com.solnelor.aldania.ui.mine.message.MineMessageOrderFragment mFragment;

    public FragmentMineMessageOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.solnelor.aldania.databinding.LayoutHeaderBinding layoutHeader
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutHeader = layoutHeader;
        this.webView = webView;
    }
    public abstract void setFragment(@Nullable com.solnelor.aldania.ui.mine.message.MineMessageOrderFragment Fragment);
    @NonNull
    public static FragmentMineMessageOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with DataBindingUtil.getDefaultComponent() as the component argument.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMineMessageOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root is created without a parent and the caller
        // must attach it.
        return (FragmentMineMessageOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_message_order, null, false, component);
    }
}
