/*
 * Declares the typed view holder for the mine message layout. It holds the included header
 * binding, three image views, three relative layouts, a paged refresh layout and its list, a
 * scroll view, six text views, a plain view and a slot for the fragment. Being abstract, it is
 * completed by a subclass that passes each reference into the constructor and implements
 * setFragment. Callers get instances through the static inflate methods, which load
 * R.layout.fragment_mine_message through ViewDataBinding.inflateInternal.
 */
package com.solnelor.aldania.databinding;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.solnelor.aldania.ui.mine.message.MineMessageFragment;


public abstract class FragmentMineMessageBinding extends ViewDataBinding {

    /**
     * This is the binding object of the included header layout, not a view, so the header's own
     * views and listeners are reached through it.
     */
    public final LayoutHeaderBinding headerBinding;
    public final AppCompatImageView imageView1;
    public final AppCompatImageView imageView2;
    public final AppCompatImageView imageView3;
    public final PageRefreshLayout pageRefreshLayout;
    public final RelativeLayout relativeLayout1;
    public final RelativeLayout relativeLayout2;
    public final RelativeLayout relativeLayout3;
    public final RecyclerView recyclerView;
    public final ScrollView scrollView;
    public final AppCompatTextView textView1;
    public final AppCompatTextView textView2;
    public final AppCompatTextView textView3;
    public final AppCompatTextView textView4;
    public final AppCompatTextView textView5;
    public final AppCompatTextView textView6;
    public final View view;

    /**
     * Holds the fragment given to setFragment; it starts as null.
     */
    public MineMessageFragment mFragment;

    /**
     * Each parameter is assigned once to its final field, so these references cannot change after
     * construction. The caller must pass them in exactly this order.
     */
    public FragmentMineMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutHeaderBinding headerBinding, AppCompatImageView imageView1, AppCompatImageView imageView2,
        AppCompatImageView imageView3, PageRefreshLayout pageRefreshLayout, RelativeLayout relativeLayout1,
        RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RecyclerView recyclerView,
        ScrollView scrollView, AppCompatTextView textView1, AppCompatTextView textView2, AppCompatTextView textView3,
        AppCompatTextView textView4, AppCompatTextView textView5, AppCompatTextView textView6, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.pageRefreshLayout = pageRefreshLayout;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.view = view;
    }

    /**
     * Only declared here; the subclass supplies the body.
     */
    public abstract void setFragment(MineMessageFragment fragment);

    @Deprecated
    public static FragmentMineMessageBinding inflateWith(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_message, null, false, component);
    }

    /**
     * Same as inflateWith, but with the default component from DataBindingUtil.
     */
    public static FragmentMineMessageBinding inflate(LayoutInflater inflater) {
        return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
    }
}
