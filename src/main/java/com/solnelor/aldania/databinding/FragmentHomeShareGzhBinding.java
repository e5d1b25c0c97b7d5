/*
 * Holds typed references to the share screen's title, three icons, six labels, three dividers and
 * the included header binding, plus the fragment its layout binds. The constructor only stores
 * what it is handed, and setFragment is left to a subclass. inflate and inflateLegacy create an
 * instance from R.layout.fragment_home_share_gzh without attaching it to a parent.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingUtil;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.ui.home.share.HomeShareGzhFragment;



public abstract class FragmentHomeShareGzhBinding extends ViewDataBinding {

    public final AppCompatTextView titleView;

    /**
     * A binding for the included header layout, through which the header's own views and setters
     * are reached.
     */
    public final LayoutHeaderBinding layoutHeader;

    public final AppCompatImageView iconFirst;

    public final AppCompatImageView iconSecond;

    public final AppCompatImageView iconThird;

    public final AppCompatTextView labelFirst;

    public final AppCompatTextView labelSecond;

    public final AppCompatTextView labelThird;

    public final AppCompatTextView labelFourth;

    public final AppCompatTextView labelFifth;

    public final AppCompatTextView labelSixth;

    public final View dividerFirst;

    public final View dividerSecond;

    public final View dividerThird;

    /**
     * Public and mutable; assigning it directly skips the dirty bit and rebind request that
     * setFragment performs in the concrete class.
     */
    public HomeShareGzhFragment fragment;

    /**
     * _localFieldCount sizes the base class's table of observed objects; the concrete class passes
     * 1, for the header.
     */
    public FragmentHomeShareGzhBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView titleView, LayoutHeaderBinding layoutHeader,
        AppCompatImageView iconFirst, AppCompatImageView iconSecond, AppCompatImageView iconThird,
        AppCompatTextView labelFirst, AppCompatTextView labelSecond,
        AppCompatTextView labelThird, AppCompatTextView labelFourth,
        AppCompatTextView labelFifth, AppCompatTextView labelSixth, View dividerFirst,
        View dividerSecond, View dividerThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.layoutHeader = layoutHeader;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
        this.labelFifth = labelFifth;
        this.labelSixth = labelSixth;
        this.dividerFirst = dividerFirst;
        this.dividerSecond = dividerSecond;
        this.dividerThird = dividerThird;
    }

    public abstract void setFragment(HomeShareGzhFragment fragment);

    @Deprecated
    public static FragmentHomeShareGzhBinding inflateLegacy(LayoutInflater inflater,
        Object bindingComponent) {
        // With a null parent and attachToParent false, the root comes back detached. The cast
        // holds only while this layout resolves to this binding type.
        return (FragmentHomeShareGzhBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_share_gzh, null, false,
                bindingComponent);
    }

    /**
     * Same as inflateLegacy, with DataBindingUtil.getDefaultComponent() passed as the binding component.
     */
    public static FragmentHomeShareGzhBinding inflate(LayoutInflater inflater) {
        return inflateLegacy(inflater, DataBindingUtil.getDefaultComponent());
    }
}
