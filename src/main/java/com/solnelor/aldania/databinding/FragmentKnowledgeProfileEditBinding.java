/*
 * Declares typed access to the profile-editing screen: a form container, the name field, a Flow
 * helper, the included header and six labels. It also declares the fragment and
 * KnowledgeProfileEditViewModel variables that the implementation binds. Subclasses supply
 * setFragment and setViewModel, which store the variable and schedule a rebind, and inflate
 * creates the layout unattached to any parent.
 */
package com.solnelor.aldania.databinding;

import com.solnelor.aldania.R;

import viewmodel.KnowledgeProfileEditViewModel;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;


public abstract class FragmentKnowledgeProfileEditBinding extends ViewDataBinding {

    /**
     * Arguments come in field order, but the implementation picks each one from its layout slot,
     * so the two orders differ; for example, textView6 comes from slot 4 yet is the last argument.
     */
    public FragmentKnowledgeProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout formLayout
        , androidx.appcompat.widget.AppCompatEditText nameEdit
        , androidx.constraintlayout.helper.widget.Flow chipFlow
        , com.solnelor.aldania.databinding.LayoutHeaderBinding layoutHeader
        , androidx.appcompat.widget.AppCompatTextView textView1
        , androidx.appcompat.widget.AppCompatTextView textView2
        , androidx.appcompat.widget.AppCompatTextView textView3
        , androidx.appcompat.widget.AppCompatTextView textView4
        , androidx.appcompat.widget.AppCompatTextView textView5
        , androidx.appcompat.widget.AppCompatTextView textView6
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.formLayout = formLayout;
        this.nameEdit = nameEdit;
        this.chipFlow = chipFlow;
        this.layoutHeader = layoutHeader;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }
    public final androidx.constraintlayout.widget.ConstraintLayout formLayout;
    /**
     * Its text is kept in step with viewModel.name in both directions by the implementation.
     */
    public final androidx.appcompat.widget.AppCompatEditText nameEdit;
    /**
     * ConstraintLayout helper that arranges the views it references; no binding writes to it.
     */
    public final androidx.constraintlayout.helper.widget.Flow chipFlow;
    public final com.solnelor.aldania.databinding.LayoutHeaderBinding layoutHeader;
    public final androidx.appcompat.widget.AppCompatTextView textView1;
    public final androidx.appcompat.widget.AppCompatTextView textView2;
    public final androidx.appcompat.widget.AppCompatTextView textView3;
    public final androidx.appcompat.widget.AppCompatTextView textView4;
    public final androidx.appcompat.widget.AppCompatTextView textView5;
    public final androidx.appcompat.widget.AppCompatTextView textView6;
    public com.solnelor.aldania.ui.knowledge.profile.KnowledgeProfileEditFragment mFragment;
    /**
     * Source of the name LiveData shown in nameEdit. While it is null, the binding reads no name.
     */
    public KnowledgeProfileEditViewModel mViewModel;


    public abstract void setFragment(com.solnelor.aldania.ui.knowledge.profile.KnowledgeProfileEditFragment Fragment);
    /**
     * Setting it leads to a re-read of viewModel.name and a fresh LiveData observation on the next
     * pass.
     */
    public abstract void setViewModel(KnowledgeProfileEditViewModel ViewModel);
    public static FragmentKnowledgeProfileEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentKnowledgeProfileEditBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The returned root is not attached to any parent.
        return inflateInternal(inflater, R.layout.fragment_knowledge_profile_edit, null, false, bindingComponent);
    }
}
