/*
 * Binds the share-edit layout to its fragment and view model. It maps the inflated views into
 * fields and keeps the edit box two-way linked with the view model's nameText LiveData. Clicks on
 * the icon, the back button and the two header actions become fragment calls. Setters and LiveData
 * changes OR bits into mDirtyFlags and ask for a rebind. executeBindings then takes and clears
 * those bits under the lock, updates only the views those bits affect, and finally rebinds the
 * included header. Listeners and header text are set only when the 0x10 bit from invalidateAll is
 * present, and the constructor sets that bit.
 */
package com.solnelor.aldania.databinding;

import com.solnelor.aldania.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;


import com.solnelor.aldania.ui.home.share.HomeShareH5EditFragment;


import app.ui.sharerender.ShareInfoViewModel;

public class FragmentHomeShareH5EditBindingImpl extends FragmentHomeShareH5EditBinding  implements  com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 8 slots match the count passed to mapBindings. Slot 0, the root, includes
        // layout_header, whose binding lands in slot 4. Slots 5 to 7 come from the view ids below,
        // and slots 1 to 3 are located from the layout's binding tags.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_header"},new int[]{4},new int[]{R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_first_label, 5);
        sViewsWithIds.put(R.id.edit_second_label, 6);
        sViewsWithIds.put(R.id.edit_plain_view, 7);
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // writes the edited text back into viewModel.nameText
    public InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // If the view model or its nameText is null, the edit is not stored anywhere. Setting
            // the value fires the LiveData registered in executeBindings, which flags 0x1 and
            // binds the same text back into the box.
            String textBindingAdapterGetText = TextViewBindingAdapter.getTextString(inputEdit);
            ShareInfoViewModel viewModel = FragmentHomeShareH5EditBindingImpl.this.viewModel;
            MutableLiveData<String> nameText = null;
            if (viewModel != null) {
                // read viewModel.nameText
                nameText = viewModel.getNameText();


                if (nameText != null) {
                    nameText.setValue(textBindingAdapterGetText);
                }
            }
        }
    };
    // OnClickListener
    public final android.view.View.OnClickListener callback1;
    /**
     * Each callbackN carries id N. _internalCallbackOnClick maps that id to a fragment method.
     */
    public final android.view.View.OnClickListener callback3;
    public final android.view.View.OnClickListener callback4;
    public final android.view.View.OnClickListener callback2;

    public FragmentHomeShareH5EditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the 8-slot array from the root view, and the next constructor casts
        // each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentHomeShareH5EditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: id 0 for the nameText LiveData and id 1 for the header
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (LayoutHeaderBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.backButton.setTag(null);
        this.inputEdit.setTag(null);
        setContainedBinding(this.layoutHeader);
        this.iconView.setTag(null);
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        callback1 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        callback3 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 3);
        callback4 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 4);
        callback2 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        // Runs last, so the first executeBindings sees 0x10 and sets listeners, header text and
        // the initial name text. It replaces the field's initial -1 with 0x10 before any bind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing is enough, because every branch in executeBindings
            // tests a mask that includes 0x10 (0x19 or 0x10).
            mDirtyFlags = 16L;
        }
        // The header is invalidated as well, so its own views rebind in the same pass.
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True when any dirty bit is set here or when the header has pending work. The header
        // check runs outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = -1L;


    @Override
    public void executeBindings() {
        // dirty flag
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change flagged while the views
        // below are updated stays set for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidXDataBindingObservableFieldGet_1 = null;
        // field currentViewModel
        ShareInfoViewModel currentViewModel = FragmentHomeShareH5EditBindingImpl.this.viewModel;
        // Mask 0x19 covers three causes: nameText changed (0x1), the view model replaced (0x8), or
        // full invalidation (0x10). For example, setViewModel sets 0x8. 0x8 & 0x19 = 0x8, so
        // nameText is re-read, while 0x8 & 0x10 = 0 skips listener setup. setFragment's 0x4
        // matches neither mask.
        if ((dirtyFlags & 0x19L) != 0) {
            LiveData<String> nameText = null;

                if (currentViewModel != null) {
                    // read viewModel.nameText
                    nameText = currentViewModel.getNameText();
                }
            // Registering at local id 0 replaces whatever LiveData was observed there before. With
            // no view model, that registration is dropped and the text binds as null.
            updateLiveDataRegistration(0, nameText);


                if (nameText != null) {
                    // read viewModel.nameText.value
                    androidXDataBindingObservableFieldGet_1 = nameText.getValue();
                }
        }
        // Runs only on invalidation. None of these calls read the view model, and clicks look up
        // the fragment at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.backButton.setOnClickListener(callback2);
            // Only the after-text-changed slot is filled, so each edit reaches textChangeListener.
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, textChangeListener);
            this.layoutHeader.setLeftClickListener(callback3);
            this.layoutHeader.setRightClickListener(callback4);
            // Fixed literal strings for the header title and subtitle.
            this.layoutHeader.setTitleText("保存");
            this.layoutHeader.setSubtitleText("编辑");
            this.iconView.setOnClickListener(callback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The adapter's setText returns without touching the view when the text is unchanged.
            // This keeps the value written back by textChangeListener from resetting the edit box.
            TextViewBindingAdapter.setText(this.inputEdit, androidXDataBindingObservableFieldGet_1);
        }
        // The header's pending bindings run after this binding's own, within the same pass.
        ViewDataBinding.executeBindingsOn(this.layoutHeader);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.nameText
        flag 1 (0x2L): layoutHeader
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is nameText and id 1 is the header binding. A true return tells the caller a
        // rebind is needed, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeLayoutHeader((LayoutHeaderBinding) object, fieldId);
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the header's LiveData observation follows the same lifecycle.
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 6 is the fragment and 7 the view model. Other ids return false, so the
        // caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (6 == variableId) {
            setFragment((HomeShareH5EditFragment) variable);
        }

        else if (7 == variableId) {
            setViewModel((ShareInfoViewModel) variable);
        }

        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(HomeShareH5EditFragment Fragment) {

        // The 0x4 bit set below matches no mask in executeBindings. The new fragment takes effect
        // at the next click.
        FragmentHomeShareH5EditBindingImpl.this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(ShareInfoViewModel ViewModel) {

        // The 0x8 bit set below makes the next pass re-read and re-register nameText.
        FragmentHomeShareH5EditBindingImpl.this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public final boolean onChangeTitle(MutableLiveData<String> Title, int fieldId) {
        // Any fieldId other than 0 is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHeader(LayoutHeaderBinding LayoutHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, View callbackArg_1) {
        // localize variables for thread safety
        // fragment
        HomeShareH5EditFragment fragment = FragmentHomeShareH5EditBindingImpl.this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // With no fragment set, every click is dropped.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            // Id 1 is the icon, 2 the back button, 3 the header's left action and 4 its right
            // action.
            switch(callbackArg_0) {
                case 1: {
                    fragment.showTitledDialog();
                    break;
                }
                case 2: {
                    fragment.clearImage();
                    break;
                }
                case 3: {
                    fragment.navigateBack();
                    break;
                }
                case 4: {
                    fragment.openPreview();
                    break;
                }
            }
        }
    }
}
