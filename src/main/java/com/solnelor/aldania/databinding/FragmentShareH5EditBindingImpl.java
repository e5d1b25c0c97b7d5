/*
 * Concrete binding for the share edit screen. It maps the view tree into an indexed array, hands
 * the typed views to the base constructor, wires three click callbacks, and keeps a two-way text
 * binding between etContent1 and the view model's content LiveData. Each input change (setV,
 * setVm, a content update, a header change, full invalidation) ORs a bit into mDirtyFlags under
 * the object lock. executeBindings snapshots and clears those bits, updates only the views whose
 * inputs changed, and then runs the included header's own pending bindings. Clicks carry a source
 * id that _internalCallbackOnClick routes to the current fragment.
 */
package com.solnelor.aldania.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.solnelor.aldania.R;

public class FragmentShareH5EditBindingImpl extends FragmentShareH5EditBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in total; slot 0, the root, includes the common header layout, whose
        // binding lands at index 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_header"},
            new int[] {3},
            new int[] {R.layout.layout_common_header});
        // Views that need a field but have no binding expression are found by id and stored at
        // indices 4 to 6; indices 1 and 2 are reached through binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_1, 4);
        sViewsWithIds.put(R.id.tv_title_2, 5);
        sViewsWithIds.put(R.id.sv_image, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Field names and source ids do not line up: in the constructor mCallback5 gets id 1 (back),
     * mCallback6 id 2 (save) and mCallback7 id 3 (load image).
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etContent1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text watcher installed in executeBindings reports an edit, pushing the
        // field's text into Vm.content. If Vm or its content is null, the edit is simply dropped.
        @Override
        public void onChange() {
            // Inverse of Vm.content.getValue()
            //         is Vm.content.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent1);
            // localize variables for thread safety
            // Vm != null
            boolean VmJavaLangObjectNull = false;
            // Vm.content != null
            boolean VmContentJavaLangObjectNull = false;
            // Vm
            com.solnelor.aldania.ui.home.share.ShareH5EditViewModel Vm = mVm;



            VmJavaLangObjectNull = (Vm) != (null);
            if (VmJavaLangObjectNull) {


                VmContentJavaLangObjectNull = (Vm.getContent()) != (null);
                if (VmContentJavaLangObjectNull) {




                    // This setValue makes the LiveData notify onChangeVmContent, which sets bit
                    // 0x2 and leads to setText on the same field; TextViewBindingAdapter.setText
                    // returns early when the text is unchanged, so the round trip does not loop.
                    Vm.getContent().setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any binding pass.
     */
    private long mDirtyFlags = -1L;
    public FragmentShareH5EditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and fills a seven-element array by index,
        // including the header binding for the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentShareH5EditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: 0 for the header binding and 1 for Vm.content,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (AppCompatEditText) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.solnelor.aldania.databinding.LayoutCommonHeaderBinding) bindings[3]
            , (android.view.SurfaceView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            );
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // use.
        this.etContent1.setTag(null);
        this.flContent2.setTag(null);
        // Registers the header as a child binding so its changes reach onFieldChange through slot
        // 0.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        // Schedules the first binding pass; until it runs no text, listeners or header labels are
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already drives every branch: 0x10 &
                // 0x1a = 0x10 (text) and 0x10 & 0x10 = 0x10 (listeners and labels).
                mDirtyFlags = 0x10L;
        }
        // The header has its own dirty state, so it must be invalidated separately for its views
        // to refresh too.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included header counts, so callers that
            // flush bindings also wait for the header.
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
        // The numbers 5 and 6 are the variable ids this layout accepts. Any other id returns false
        // and is ignored, so a caller can tell the variable is not used here.
        if (5 == variableId) {
            setV((com.solnelor.aldania.ui.home.share.ShareH5EditFragment) variable);
        }
        else if (6 == variableId) {
            setVm((com.solnelor.aldania.ui.home.share.ShareH5EditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setV(@Nullable com.solnelor.aldania.ui.home.share.ShareH5EditFragment V) {
        this.mV = V;
        synchronized(this) {
            // Bit 0x4 is in neither mask that executeBindings tests, so the requested pass changes
            // no view; the click handlers read mV themselves when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setVm(@Nullable com.solnelor.aldania.ui.home.share.ShareH5EditViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is part of mask 0x1a, so a new view model makes the next pass fetch its
            // content, move the LiveData observation to it and reset the text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the header observe LiveData as well; data binding observes
        // LiveData only once a lifecycle owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots used in the constructor and in
        // updateLiveDataRegistration: 0 is the header, 1 is Vm.content.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.solnelor.aldania.databinding.LayoutCommonHeaderBinding) object, fieldId);
            case 1 :
                return onChangeVmContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.solnelor.aldania.databinding.LayoutCommonHeaderBinding Header, int fieldId) {
        // Only fieldId 0 marks the header dirty; any other field id returns false and no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is not tested in executeBindings; header changes are applied by the
                    // executeBindingsOn(header) call at the end of each pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContent(androidx.lifecycle.MutableLiveData<java.lang.String> VmContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls within mask 0x1a, so a content update re-reads the value and
                    // pushes it into etContent1.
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
            // Taking and zeroing the flags under the lock means a change made during this pass
            // sets fresh bits and is handled in a later pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // v
        com.solnelor.aldania.ui.home.share.ShareH5EditFragment v = mV;
        // Vm.content
        androidx.lifecycle.MutableLiveData<java.lang.String> VmContent = null;
        // Vm.content.getValue()
        java.lang.String VmContentGetValue = null;
        // Vm
        com.solnelor.aldania.ui.home.share.ShareH5EditViewModel Vm = mVm;

        // Mask 0x1a is 0x2 | 0x8 | 0x10: content changed, view model replaced, or full
        // invalidation. For example, after setVm alone the flags are 0x8, and 0x8 & 0x1a = 0x8, so
        // this block runs.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (Vm != null) {
                    // read Vm.content
                    VmContent = Vm.getContent();
                }
                // Moves the slot-1 observer to the current LiveData; passing null when Vm or its
                // content is missing drops the old observation.
                updateLiveDataRegistration(1, VmContent);


                if (VmContent != null) {
                    // read Vm.content.getValue()
                    VmContentGetValue = VmContent.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // When Vm or its content is null, VmContentGetValue stays null and the field is given
            // null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent1, VmContentGetValue);
        }
        // Only invalidateAll sets 0x10, so the text watcher, click listeners and header labels are
        // installed once per full invalidation, not on every content change.
        if ((dirtyFlags & 0x10L) != 0) {

            // Of the four callbacks only the last one is supplied, so every text change calls
            // etContent1androidTextAttrChanged and nothing else.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContent1androidTextAttrChanged);
            this.flContent2.setOnClickListener(mCallback7);
            this.header.setHeaderClickBack(mCallback5);
            this.header.setHeaderClickFunction(mCallback6);
            // The header's function label and title are fixed string literals, written here as
            // escape sequences.
            this.header.setHeaderFunction("\u4fdd\u5b58");
            this.header.setHeaderTitle("\u7f16\u8f91");
        }
        // The header is rebound after this binding's own views, so any pending header work is
        // flushed in the same pass.
        executeBindingsOn(header);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. Any id not listed
        // here falls through with no effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // v != null
                boolean vJavaLangObjectNull = false;
                // v
                com.solnelor.aldania.ui.home.share.ShareH5EditFragment v = mV;



                // mV is read when the click happens, so a fragment set after the first binding
                // pass is still reached, and a null fragment makes the click a no-op.
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.onClickBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // v != null
                boolean vJavaLangObjectNull = false;
                // v
                com.solnelor.aldania.ui.home.share.ShareH5EditFragment v = mV;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.onClickSave();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // v != null
                boolean vJavaLangObjectNull = false;
                // v
                com.solnelor.aldania.ui.home.share.ShareH5EditFragment v = mV;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.onClickLoadImage();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): vm.content
        flag 2 (0x4L): v
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
