/*
 * Holds typed references to the agent-class screen's views and its one included header binding,
 * plus the fragment and view model that its layout binds. The constructor only stores the views it
 * is handed. Both setters are abstract, so a concrete subclass decides how a new fragment or view
 * model is applied. Instances come from inflate or inflateLegacy, which build
 * R.layout.fragment_agent_class without attaching it to a parent.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingUtil;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnelor.aldania.ui.agent.AgentClassFragment;



public abstract class FragmentAgentClassBinding extends ViewDataBinding {

    public final Barrier barrier;

    public final AppCompatTextView titleText;

    public final ComposeView composeView;

    public final AppCompatEditText inputEdit;

    public final Group group;

    /**
     * A binding for the included header layout rather than a plain view, so callers reach the
     * header's own views and setters through it.
     */
    public final LayoutHeaderBinding layoutHeader;

    public final AppCompatImageView backButton;

    public final AppCompatImageView leftIcon;

    public final RecyclerView itemList;

    public final RecyclerView tagList;

    public final AppCompatTextView labelFirst;

    public final AppCompatTextView labelSecond;

    public final AppCompatTextView labelThird;

    public final View divider;

    /**
     * Public and mutable: assigning it directly skips what the subclass's setFragment does, such
     * as marking the binding dirty and requesting a rebind.
     */
    public AgentClassFragment fragment;

    public AgentClassFragment.AgentClassViewModel viewModel;

    /**
     * _localFieldCount sizes the base class's table of observed objects;
     * FragmentAgentClassBindingImpl passes 2 here.
     */
    public FragmentAgentClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrier, AppCompatTextView titleText, ComposeView composeView,
        AppCompatEditText inputEdit, Group group, LayoutHeaderBinding layoutHeader,
        AppCompatImageView backButton, AppCompatImageView leftIcon, RecyclerView itemList,
        RecyclerView tagList, AppCompatTextView labelFirst, AppCompatTextView labelSecond,
        AppCompatTextView labelThird, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.titleText = titleText;
        this.composeView = composeView;
        this.inputEdit = inputEdit;
        this.group = group;
        this.layoutHeader = layoutHeader;
        this.backButton = backButton;
        this.leftIcon = leftIcon;
        this.itemList = itemList;
        this.tagList = tagList;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.divider = divider;
    }

    public abstract void setFragment(AgentClassFragment fragment);

    public abstract void setViewModel(AgentClassFragment.AgentClassViewModel viewModel);

    @Deprecated
    public static FragmentAgentClassBinding inflateLegacy(LayoutInflater inflater,
        Object bindingComponent) {
        // A null parent with attachToParent false returns a binding whose root is in no hierarchy
        // yet, so the caller must add it. The cast holds only while this layout resolves to a
        // FragmentAgentClassBinding.
        return (FragmentAgentClassBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_agent_class, null, false,
                bindingComponent);
    }

    /**
     * Same as inflateLegacy, with DataBindingUtil.getDefaultComponent() passed as the binding component.
     */
    public static FragmentAgentClassBinding inflate(LayoutInflater inflater) {
        return inflateLegacy(inflater, DataBindingUtil.getDefaultComponent());
    }
}
