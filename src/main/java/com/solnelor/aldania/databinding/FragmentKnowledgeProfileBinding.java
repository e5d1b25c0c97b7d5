/*
 * Declares typed access to the knowledge-profile screen: the included header binding, a
 * RecyclerView for sections, and the fragment that the implementation forwards clicks to. The
 * static inflate methods build the layout unattached to any parent.
 */
package com.solnelor.aldania.databinding;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;


public abstract class FragmentKnowledgeProfileBinding extends ViewDataBinding {

    public FragmentKnowledgeProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.solnelor.aldania.databinding.LayoutHeaderBinding layoutHeader
        , androidx.recyclerview.widget.RecyclerView sectionList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutHeader = layoutHeader;
        this.sectionList = sectionList;
    }
    public final com.solnelor.aldania.databinding.LayoutHeaderBinding layoutHeader;
    /**
     * Taken from the view with ID section_list. This binding writes nothing to it, so whatever
     * fills it must go through this field.
     */
    public final androidx.recyclerview.widget.RecyclerView sectionList;
    /**
     * Set through setFragment and read when the header's back button is clicked.
     */
    public com.solnelor.aldania.ui.knowledge.profile.KnowledgeProfileFragment mFragment;


    public abstract void setFragment(com.solnelor.aldania.ui.knowledge.profile.KnowledgeProfileFragment Fragment);
    public static FragmentKnowledgeProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentKnowledgeProfileBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent and attach false: the caller attaches the returned root.
        return inflateInternal(inflater, R.layout.fragment_knowledge_profile, null, false, bindingComponent);
    }
}
