/*
 * Declares typed access to the character-editing screen: the included header binding, a character
 * RecyclerView and a hint label, plus the fragment variable set through the abstract setFragment.
 * The inflate methods create the layout with no parent, using the default binding component when
 * none is given.
 */
package com.solnelor.aldania.databinding;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;


public abstract class FragmentKnowledgeProfileEditCharacterBinding extends ViewDataBinding {

    public FragmentKnowledgeProfileEditCharacterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.solnelor.aldania.databinding.LayoutHeaderBinding layoutHeader
        , androidx.recyclerview.widget.RecyclerView characterList
        , androidx.appcompat.widget.AppCompatTextView hintText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutHeader = layoutHeader;
        this.characterList = characterList;
        this.hintText = hintText;
    }
    public final com.solnelor.aldania.databinding.LayoutHeaderBinding layoutHeader;
    /**
     * Taken from the layout; this class sets no data on it.
     */
    public final androidx.recyclerview.widget.RecyclerView characterList;
    public final androidx.appcompat.widget.AppCompatTextView hintText;
    public com.solnelor.aldania.ui.knowledge.profile.KnowledgeProfileEditCharacterFragment mFragment;


    public abstract void setFragment(com.solnelor.aldania.ui.knowledge.profile.KnowledgeProfileEditCharacterFragment Fragment);
    public static FragmentKnowledgeProfileEditCharacterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentKnowledgeProfileEditCharacterBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // attach false leaves adding the root to a container to the caller.
        return inflateInternal(inflater, R.layout.fragment_knowledge_profile_edit_character, null, false, bindingComponent);
    }
}
