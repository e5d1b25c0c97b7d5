/*
 * Declares the view fields of the coin screen layout, plus the static inflate and bind methods
 * that create a binding for R.layout.fragment_mine_coin. The fields include an included
 * common-header binding, the coin and tips views, and a notice ScrollView. A concrete subclass
 * fills the fields from the mapped views and implements setV, and callers get instances through
 * inflate or bind.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.R;
import com.solnelor.aldania.ui.mine.MineCoinFragment;

public abstract class FragmentMineCoinBinding extends ViewDataBinding {

    @NonNull
    public final LayoutCommonHeaderBinding header;

    @NonNull
    public final AppCompatImageView ivCoin;

    @NonNull
    public final AppCompatImageView ivTips;

    @NonNull
    public final ScrollView svNotice;

    @NonNull
    public final AppCompatTextView tvCoin;

    @NonNull
    public final AppCompatTextView tvNotice;

    @NonNull
    public final AppCompatTextView tvTips;

    /**
     * Holds the MineCoinFragment whose handlers the click listeners call. It is null until setV is
     * called and is read back by getV.
     */
    @Bindable
    protected MineCoinFragment mV;

    /**
     * Each view is assigned once here, and the fields are final. _localFieldCount tells the base
     * class how many observed child fields the subclass registers.
     */
    protected FragmentMineCoinBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutCommonHeaderBinding header, AppCompatImageView ivCoin, AppCompatImageView ivTips, ScrollView svNotice, AppCompatTextView tvCoin, AppCompatTextView tvNotice, AppCompatTextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.ivCoin = ivCoin;
        this.ivTips = ivTips;
        this.svNotice = svNotice;
        this.tvCoin = tvCoin;
        this.tvNotice = tvNotice;
        this.tvTips = tvTips;
    }

    /**
     * The concrete binding implements this by storing the value in mV and requesting a rebind.
     */
    public abstract void setV(@Nullable MineCoinFragment V);

    @Nullable
    public MineCoinFragment getV() {
        return mV;
    }

    /**
     * Uses the default DataBindingComponent. When attachToRoot is true, the inflated view is added
     * to root.
     */
    @NonNull
    public static FragmentMineCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent as type Object; it is typecast
     * to DataBindingComponent inside the method.
     *
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    @NonNull
    public static FragmentMineCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_mine_coin and returns the binding created for that
        // layout, typed as this class.
        return ViewDataBinding.<FragmentMineCoinBinding>inflateInternal(inflater, R.layout.fragment_mine_coin, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attach, so any layout params a parent would supply are not
     * applied.
     */
    @NonNull
    public static FragmentMineCoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent as type Object; it is typecast
     * to DataBindingComponent inside the method.
     *
     * @deprecated Use {@link #inflate(LayoutInflater)}.
     */
    @Deprecated
    @NonNull
    public static FragmentMineCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineCoinBinding>inflateInternal(inflater, R.layout.fragment_mine_coin, null, false, component);
    }

    /**
     * Expects a view already inflated from fragment_mine_coin and uses the default component.
     */
    @NonNull
    public static FragmentMineCoinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent as type Object; it is typecast
     * to DataBindingComponent inside the method.
     *
     * @deprecated Use {@link #bind(View)}.
     */
    @Deprecated
    @NonNull
    public static FragmentMineCoinBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so that the binding built for the view is the one for
        // fragment_mine_coin.
        return (FragmentMineCoinBinding)bind(component, view, R.layout.fragment_mine_coin);
    }
}
