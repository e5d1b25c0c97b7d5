/*
 * Binds the mini-program edit screen to its fragment and view model. The edit text shows
 * vm.content and, through a two-way listener, writes typed text back into that LiveData. The
 * header back and save actions and the image frame click go through one numbered dispatcher to the
 * fragment. Setting vm, or a change in the observed content LiveData, sets dirty bits that make
 * executeBindings re-read the content and re-register the observer. Listeners, text watcher and
 * header labels are installed only on the static bit that invalidateAll sets.
 */
package com.solnelor.aldania.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentShareMiniProgramEditBindingImpl extends FragmentShareMiniProgramEditBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all; the root in slot 0 includes the common header, whose binding goes
        // into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_header"},
            new int[] {3},
            new int[] {com.solnelor.aldania.R.layout.layout_common_header});
        // Views with no binding expressions are found by id into slots 4 to 8, so the base class
        // can still expose them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solnelor.aldania.R.id.tv_title_1, 4);
        sViewsWithIds.put(com.solnelor.aldania.R.id.tv_title_2, 5);
        sViewsWithIds.put(com.solnelor.aldania.R.id.sv_image, 6);
        sViewsWithIds.put(com.solnelor.aldania.R.id.tv_tips, 7);
        sViewsWithIds.put(com.solnelor.aldania.R.id.rv_mines, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback64;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etContent1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // text typed into etContent1 goes back to vm.content
            String vmContentGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent1);
            // vm
            com.solnelor.aldania.ui.home.share.ShareMiniProgramEditViewModel vm = mVm;
            // With no view model, or a null content LiveData, the typed text is not stored
            // anywhere.
            if (vm != null) {
                // vm.content
                androidx.lifecycle.MutableLiveData<java.lang.String> vmContent = vm.getContent();
                if (vmContent != null) {
                    // Setting the value lets this binding's LiveData observer, while it is
                    // registered, mark bit 0x2 and schedule a rebind.
                    vmContent.setValue(vmContentGetValue);
                }
            }
        }
    };

    public FragmentShareMiniProgramEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentShareMiniProgramEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 is the header binding and 1 is the vm.content LiveData.
        // The views located by id come from slots 4 to 8, not in parameter order.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.solnelor.aldania.databinding.LayoutCommonHeaderBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.SurfaceView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tags that were used to locate these views while mapping.
        this.etContent1.setTag(null);
        this.flContent2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.header);
        setRootTag(root);
        // listeners
        mCallback65 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 3);
        mCallback63 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        mCallback64 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass with only the static bit set, so text, watcher, listeners and
        // labels are all applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the static bit; because the 0x1a mask includes it, a full invalidate
                // also forces the content to be read.
                mDirtyFlags = 0x10L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            // Id 5 is the fragment and id 6 the view model, matching what setV and setVm notify;
            // any other id returns false.
            setV((com.solnelor.aldania.ui.home.share.ShareMiniProgramEditFragment) variable);
        }
        else if (6 == variableId) {
            setVm((com.solnelor.aldania.ui.home.share.ShareMiniProgramEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setV(@Nullable com.solnelor.aldania.ui.home.share.ShareMiniProgramEditFragment V) {
        this.mV = V;
        synchronized(this) {
            // Bit 0x4 is in neither the 0x1a nor the 0x10 mask, so a new fragment rebinds nothing;
            // clicks read mV when they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setVm(@Nullable com.solnelor.aldania.ui.home.share.ShareMiniProgramEditViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in the 0x1a mask, so the next executeBindings fetches this view model's
            // content LiveData and observes it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.solnelor.aldania.databinding.LayoutCommonHeaderBinding) object, fieldId);
            case 1 :
                // Local field 1 is the content LiveData registered by updateLiveDataRegistration
                // in executeBindings.
                return onChangeVmContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.solnelor.aldania.databinding.LayoutCommonHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContent(androidx.lifecycle.MutableLiveData<java.lang.String> VmContent, int fieldId) {
        // Only field id 0 marks the content dirty (bit 0x2); any other id reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnelor.aldania.ui.home.share.ShareMiniProgramEditFragment v = mV;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmContent = null;
        com.solnelor.aldania.ui.home.share.ShareMiniProgramEditViewModel vm = mVm;
        java.lang.String vmContentGetValue = null;

        // 0x1a covers 0x2 (content changed), 0x8 (vm replaced) and 0x10 (full invalidate). After
        // setVm the flags are 0x8, and 0x8 & 0x1a is nonzero, so content is re-read. After setV
        // alone they are 0x4 and this block is skipped.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (vm != null) {
                    // read vm.content
                    vmContent = vm.getContent();
                }
                // Registering local field 1 replaces any earlier LiveData; with a null vm or null
                // content it gets null, so no source is observed.
                updateLiveDataRegistration(1, vmContent);


                // A null LiveData leaves the text value null.
                if (vmContent != null) {
                    // read vm.content.getValue()
                    vmContentGetValue = vmContent.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Writes the current content, or null, into the edit text whenever it may have
            // changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent1, vmContentGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Of the four hooks only the inverse listener is set, so every text change is pushed
            // back into vm.content.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContent1androidTextAttrChanged);
            this.flContent2.setOnClickListener(mCallback65);
            this.header.setHeaderClickBack(mCallback63);
            // Header save click is routed as source id 2 and header back as source id 1.
            this.header.setHeaderClickFunction(mCallback64);
            this.header.setHeaderFunction("保存");
            this.header.setHeaderTitle("编辑");
        }
        // The header's bindings run last, so the labels and listeners just set are applied in this
        // same pass.
        executeBindingsOn(header);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.solnelor.aldania.ui.home.share.ShareMiniProgramEditFragment v = mV;
        // Every case is a no-op while no fragment is set, and unknown ids have no effect.
        switch (sourceId) {
            case 1: {
                if (v != null) {
                    v.onClickBack();
                }
                break;
            }
            case 2: {
                if (v != null) {
                    v.onClickSave();
                }
                break;
            }
            case 3: {
                if (v != null) {
                    v.onClickLoadImage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): vm.content
        flag 2 (0x4L): v
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
