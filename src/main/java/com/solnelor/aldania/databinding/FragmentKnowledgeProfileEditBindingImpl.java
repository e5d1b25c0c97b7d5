/*
 * Binds the profile-editing screen with two-way text binding. executeBindings reads
 * viewModel.name, observes that LiveData as local field 1 and writes its value into nameEdit,
 * while mNameWatcher copies each user edit back into the same MutableLiveData. mDirtyFlags uses
 * 0x1 for header changes, 0x2 for name value changes, 0x4 for the fragment, 0x8 for the view model
 * and 0x10 for a full invalidation. The header's back and save buttons route through two click
 * listeners to the fragment, and the header's own bindings run at the end of each pass.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.InverseBindingListener;

import com.solnelor.aldania.R;

import viewmodel.KnowledgeProfileEditViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;





public class FragmentKnowledgeProfileEditBindingImpl extends FragmentKnowledgeProfileEditBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 nameEdit, 2 the header include, and 3 to 10 the ID-mapped
        // views.
        includes = new ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(0, new String[] {"layout_header"}, new int[] {2}, new int[] {R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        // Mapped slots follow layout order, so formLayout is slot 3 while textView1 is slot 8.
        sViewsWithIds.put(R.id.form_layout, 3);
        sViewsWithIds.put(R.id.text_view6, 4);
        sViewsWithIds.put(R.id.text_view4, 5);
        sViewsWithIds.put(R.id.text_view5, 6);
        sViewsWithIds.put(R.id.chip_flow, 7);
        sViewsWithIds.put(R.id.text_view1, 8);
        sViewsWithIds.put(R.id.text_view2, 9);
        sViewsWithIds.put(R.id.text_view3, 10);
    }
    // views
    public final RelativeLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    public FragmentKnowledgeProfileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, sViewsWithIds));
    }
    public FragmentKnowledgeProfileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: index 0 is the header binding and index 1 is the name
        // LiveData registered in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[7]
            , (com.solnelor.aldania.databinding.LayoutHeaderBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // nameEdit is tagged because it carries both the text binding and the text watcher.
        this.nameEdit.setTag(null);
        setContainedBinding(this.layoutHeader);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        // Source 2 serves the header's right (save) button; source 1, created just above, serves
        // the left (back) button.
        mCallback2 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        // Sets the flags to 0x10, which passes both the 0x1a and 0x10 tests, so the first bind
        // sets the text, the watcher, the listeners and the title.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        KnowledgeProfileEditViewModel viewModel = mViewModel;
        java.lang.String viewModelNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;

        // 0x1a is 0x10 | 0x8 | 0x2, so a full rebind, a new view model or a new name value each
        // re-read the name. For example, after setViewModel the flags are 0x8: 0x8 & 0x1a is
        // nonzero, so the name is read, but 0x8 & 0x10 is zero, so the listeners are not
        // re-attached.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                // Called even when viewModelName is null, which switches local field 1 to the
                // current LiveData or to none. Index 1 matches the onChangeNameLiveData case.
                updateLiveDataRegistration(1, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameGetValue = viewModelName.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The adapter skips the write when the text already matches, which keeps the cursor in
            // place when the watcher's own edit comes back through the LiveData.
            TextViewBindingAdapter.setText(this.nameEdit, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watcher is attached only on a full invalidation. The three nulls mean there are
            // no before, on or after text listeners besides the inverse one.
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, mNameWatcher);
            this.layoutHeader.setLeftClickListener(mCallback1);
            this.layoutHeader.setRightClickListener(mCallback2);
            // A fixed title text is set here together with the right-button listener.
            this.layoutHeader.setTitleText("保存");
        }
        // Always runs, so header changes are flushed even when only 0x2 was set.
        ViewDataBinding.executeBindingsOn(layoutHeader);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with 0x10, which lies inside the 0x1a mask, so the name is
            // re-read as well.
            this.mDirtyFlags = 0x10L;
        }
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending header work keeps this binding reported as pending.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 6 is the fragment and 7 the view model; other IDs return false.
        if (6 == variableId) {
            setFragment((com.solnelor.aldania.ui.knowledge.profile.KnowledgeProfileEditFragment) variable);
        }
        else if (7 == variableId) {
            setViewModel((KnowledgeProfileEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.solnelor.aldania.ui.knowledge.profile.KnowledgeProfileEditFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // executeBindings never tests 0x4, because clicks read mFragment directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(KnowledgeProfileEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of the 0x1a mask, so the next pass reads the name from the new view
            // model and moves the LiveData observation to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((com.solnelor.aldania.databinding.LayoutHeaderBinding) object, fieldId);
            case 1 :
                // Index 1 is the LiveData registered through updateLiveDataRegistration(1, ...);
                // the cast matches the MutableLiveData that getName returns, as the watcher's
                // setValue call also relies on.
                return onChangeNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.solnelor.aldania.databinding.LayoutHeaderBinding LayoutHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> NameLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // A new name value sets 0x2, which falls inside the 0x1a mask, so the text is
                // re-read and written.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.solnelor.aldania.ui.knowledge.profile.KnowledgeProfileEditFragment fragment = mFragment;



        // Source 1 is the header's left button and source 2 its right button. A null fragment or
        // any other ID does nothing.
        switch(sourceId) {
            case 1: {
                // fragment.onBackClick()
                if (fragment != null) {
                    fragment.onBackClick();
                }
                break;
            }
            case 2: {
                // fragment.onSaveClick()
                if (fragment != null) {
                    fragment.onSaveClick();
                }
                break;
            }
        }
    }
        // writes the edited text back into viewModel.name
        public  InverseBindingListener mNameWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads nameEdit's current content as a String each time the user changes it.
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(nameEdit);
                // localize variables for thread safety
                KnowledgeProfileEditViewModel viewModel = mViewModel;



                // A null view model or null name LiveData drops the edit. Otherwise setValue
                // triggers onChangeNameLiveData and a rebind, in which setText finds the text
                // unchanged.
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = viewModel.getName();
                    if (viewModelName != null) {
                        viewModelName.setValue((callbackArg_0));
                    }
                }
            }
        };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
