/*
 * Holds typed references to the views of the fragment_mine_settings_role layout, plus the
 * MineSettingsRoleFragment variable. setFragment is left to a subclass. The static inflate methods
 * inflate that layout without a parent through ViewDataBinding.inflateInternal and cast the result
 * to this type.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingUtil;

import com.solnelor.aldania.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;



/**
 * Every view field is final and set once in the constructor. Because they are marked non-null,
 * callers use them without checks.
 */
public abstract class FragmentMineSettingsRoleBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView roleNameText;
    @NonNull
    public final com.solnelor.aldania.databinding.LayoutHeaderBinding layoutHeader;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView avatarView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView editIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView moreIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView hintText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView noteText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tipText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView actionText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    @NonNull
    public final android.view.View divider;

    /**
     * Written by setFragment in the subclass and read there when a click arrives. It is public and
     * not final, and stays null until a fragment is set.
     */
    public com.solnelor.aldania.ui.mine.settings.MineSettingsRoleFragment mFragment;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed fields. The other
     * arguments are stored unchanged, in the same order as the field declarations.
     */
    public FragmentMineSettingsRoleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView roleNameText
        , com.solnelor.aldania.databinding.LayoutHeaderBinding layoutHeader
        , androidx.constraintlayout.utils.widget.ImageFilterView avatarView
        , androidx.appcompat.widget.AppCompatImageView editIcon
        , androidx.appcompat.widget.AppCompatImageView moreIcon
        , androidx.appcompat.widget.AppCompatTextView labelText
        , androidx.appcompat.widget.AppCompatTextView valueText
        , androidx.appcompat.widget.AppCompatTextView detailText
        , androidx.appcompat.widget.AppCompatTextView hintText
        , androidx.appcompat.widget.AppCompatTextView noteText
        , androidx.appcompat.widget.AppCompatTextView tipText
        , androidx.appcompat.widget.AppCompatTextView statusText
        , androidx.appcompat.widget.AppCompatTextView actionText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView footerText
        , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roleNameText = roleNameText;
        this.layoutHeader = layoutHeader;
        this.avatarView = avatarView;
        this.editIcon = editIcon;
        this.moreIcon = moreIcon;
        this.labelText = labelText;
        this.valueText = valueText;
        this.detailText = detailText;
        this.hintText = hintText;
        this.noteText = noteText;
        this.tipText = tipText;
        this.statusText = statusText;
        this.actionText = actionText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.divider = divider;
    }

    /**
     * The concrete binding implements this. Besides storing the value, it marks the binding dirty,
     * notifies the variable id and requests a rebind.
     */
    public abstract void setFragment(@Nullable com.solnelor.aldania.ui.mine.settings.MineSettingsRoleFragment Fragment);
    /**
     * Delegates to the two-argument overload, using the default DataBindingComponent held by
     * DataBindingUtil.
     */
    @NonNull
    public static FragmentMineSettingsRoleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToParent false, so the returned root is not attached
     * to any container. The component is passed through as given.
     */
    @NonNull
    @Deprecated
    public static FragmentMineSettingsRoleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentMineSettingsRoleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_settings_role, null, false, component);
    }
}
