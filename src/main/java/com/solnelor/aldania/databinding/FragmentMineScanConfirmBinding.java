/*
 * Declares the typed base for a scan-confirm screen with three text views, an image view and an
 * included header. It also has fragment and presenter slots, filled by setFragment and
 * setPresenter. inflate builds it from the fragment_mine_scan_confirm layout without a parent.
 */
package com.solnelor.aldania.databinding;

import com.solnelor.aldania.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMineScanConfirmBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewFirst;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewSecond;
    @NonNull
    public final com.solnelor.aldania.databinding.LayoutHeaderBinding layoutHeader;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewThird;
    /**
     * These are set only through setFragment and setPresenter and are null until then.
     */
    public com.solnelor.aldania.ui.mine.scan.MineScanConfirmFragment mFragment;
    public cyderel.viewmodel.CyderelViewModel mPresenter;

    /**
     * Subclasses pass views in this order. Three parameters share the AppCompatTextView type, so a
     * swapped argument would still compile but bind the wrong view.
     */
    public FragmentMineScanConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView textViewFirst
        , androidx.appcompat.widget.AppCompatTextView textViewSecond
        , com.solnelor.aldania.databinding.LayoutHeaderBinding layoutHeader
        , androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.appcompat.widget.AppCompatTextView textViewThird
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
        this.layoutHeader = layoutHeader;
        this.imageView = imageView;
        this.textViewThird = textViewThird;
    }
    public abstract void setFragment(@Nullable com.solnelor.aldania.ui.mine.scan.MineScanConfirmFragment Fragment);
    public abstract void setPresenter(@Nullable cyderel.viewmodel.CyderelViewModel Presenter);
    @NonNull
    public static FragmentMineScanConfirmBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with DataBindingUtil.getDefaultComponent() as the component argument.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMineScanConfirmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the caller attaches the returned root itself.
        return (FragmentMineScanConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_scan_confirm, null, false, component);
    }
}
