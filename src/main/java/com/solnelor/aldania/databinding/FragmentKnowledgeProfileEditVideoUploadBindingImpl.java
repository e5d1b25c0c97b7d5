/*
 * Binds the video-upload screen to a KnowledgeProfileEditVideoUploadFragment and an included
 * header. setFragment and header changes set bits in mDirtyFlags and request a rebind.
 * executeBindings takes a snapshot of those bits, clears them and, on the first pass only, sets
 * the header subtitle and two click listeners. A click on the preview (id 1) calls showUploadSheet
 * and a click on the header's left button (id 2) calls navigateUp. The header is invalidated,
 * polled, executed and given the lifecycle owner alongside this binding.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingComponent;

import com.solnelor.aldania.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;




public class FragmentKnowledgeProfileEditVideoUploadBindingImpl extends FragmentKnowledgeProfileEditVideoUploadBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 holds the layout_header include, which goes to slot 2 of the 8-element
        // array. uploadPreview in slot 1 is found by binding tag, and slots 3 to 7 are found by
        // resource id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"layout_header"}
            , new int[] {2}
            , new int[] {R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.buttonLayout, 4);
        sViewsWithIds.put(R.id.hintText, 5);
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.barrier, 7);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    // click listeners
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback1;

    public FragmentKnowledgeProfileEditVideoUploadBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentKnowledgeProfileEditVideoUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: for example the barrier
        // is slot 7, uploadPreview is slot 1 and the divider is slot 3. The one local field is the
        // header.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (com.solnelor.aldania.databinding.LayoutHeaderBinding) bindings[2]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        setContainedBinding(this.header);
        // Only uploadPreview and the root carry binding tags to clear; the other views were found
        // by id.
        this.uploadPreview.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4, so the first pass runs the setup block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The header keeps separate flags and is invalidated here too.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if either this binding or the header has unprocessed flags.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted. Other ids return false, and a value of another type
        // fails at the cast.
        if (6 == variableId) {
            setFragment((com.solnelor.aldania.ui.knowledge.profile.KnowledgeProfileEditVideoUploadFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.solnelor.aldania.ui.knowledge.profile.KnowledgeProfileEditVideoUploadFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // No mask in executeBindings tests 0x2; mFragment is read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.solnelor.aldania.databinding.LayoutHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.solnelor.aldania.databinding.LayoutHeaderBinding Header, int fieldId) {
        // Only fieldId 0, meaning the whole header changed, marks this binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so changes made while binding are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x4, so listeners and the subtitle are set once per
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.header.setLeftClickListener(mCallback2);
                    this.header.setSubtitleText("上传我的视频");
            this.uploadPreview.setOnClickListener(mCallback1);
        }
        // The header's pending bindings run after its listener and subtitle have been assigned.
        executeBindingsOn(header);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header is given the same lifecycle owner as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // The fragment is read at click time; with no fragment, or with any source id other than 1
        // or 2, nothing happens.
        com.solnelor.aldania.ui.knowledge.profile.KnowledgeProfileEditVideoUploadFragment fragment = mFragment;

        switch(sourceId) {
            case 1: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.showUploadSheet();
                }
                break;
            }
            case 2: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.navigateUp();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
