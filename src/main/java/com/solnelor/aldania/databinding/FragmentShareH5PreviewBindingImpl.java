/*
 * Concrete binding for the share preview screen. It maps 14 view slots, passes the typed views to
 * the base constructor and wires three click callbacks (back, edit, share) to the current
 * fragment. State changes set bits in mDirtyFlags under the object lock, and executeBindings takes
 * and clears them, so the only view work is installing listeners and header labels after a full
 * invalidation. The included header binding is invalidated, given the lifecycle owner and flushed
 * alongside this one. This binding has no LiveData input; its only observed slot is the header.
 */
package com.solnelor.aldania.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.solnelor.aldania.R;

public class FragmentShareH5PreviewBindingImpl extends FragmentShareH5PreviewBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen binding slots; slot 0, the root, includes the common header layout, whose
        // binding lands at index 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_header"},
            new int[] {2},
            new int[] {R.layout.layout_common_header});
        // Indices 3 to 13 are views located by id for field access only; index 1, the share
        // button, is found by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_moments, 3);
        sViewsWithIds.put(R.id.cl_preview_moments, 4);
        sViewsWithIds.put(R.id.sv_preview_moments_image, 5);
        sViewsWithIds.put(R.id.tv_preview_moments_title, 6);
        sViewsWithIds.put(R.id.tv_title_session, 7);
        sViewsWithIds.put(R.id.cl_preview_session, 8);
        sViewsWithIds.put(R.id.iv_preview_session_bottom_image, 9);
        sViewsWithIds.put(R.id.tv_preview_session_bottom_title, 10);
        sViewsWithIds.put(R.id.v_preview_session_splitter, 11);
        sViewsWithIds.put(R.id.sv_preview_session_image, 12);
        sViewsWithIds.put(R.id.tv_preview_session_title, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Field names and source ids do not line up: in the constructor mCallback178 gets id 1 (back),
     * mCallback179 id 2 (edit) and mCallback180 id 3 (share).
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback179;
    @NonNull
    private final android.view.View.OnClickListener mCallback178;
    @NonNull
    private final android.view.View.OnClickListener mCallback180;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    public FragmentShareH5PreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentShareH5PreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed slots, and only slot 0, the header, is used, as
        // onFieldChange shows.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.solnelor.aldania.databinding.LayoutCommonHeaderBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.view.SurfaceView) bindings[5]
            , (android.view.SurfaceView) bindings[12]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[7]
            , (android.view.View) bindings[11]
            );
        // Clears the binding tag that mapBindings used to find the share button.
        this.btnShare.setTag(null);
        // Registers the header as a child binding so its changes reach onFieldChange through slot
        // 0.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback179 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        mCallback178 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        mCallback180 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 3);
        // Schedules the first pass, which installs the click listeners and header labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so assigning it is enough to redo all
                // of this binding's view work.
                mDirtyFlags = 0x4L;
        }
        // The header keeps its own dirty state and needs its own invalidation for its views to
        // refresh.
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
        // Pending work in either this binding or the header counts as pending.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the only variable id this layout accepts; any other id returns false.
        if (5 == variableId) {
            setV((com.solnelor.aldania.ui.home.share.ShareH5PreviewFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setV(@Nullable com.solnelor.aldania.ui.home.share.ShareH5PreviewFragment V) {
        this.mV = V;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings, so the requested pass changes no view;
            // clicks reach the new fragment because the handlers read mV when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header has the same lifecycle owner as this binding.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.solnelor.aldania.databinding.LayoutCommonHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.solnelor.aldania.databinding.LayoutCommonHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is not tested below; header changes are applied by
                    // executeBindingsOn(header) at the end of each pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing under the lock means changes made during this pass set new bits
            // and are picked up by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // v
        com.solnelor.aldania.ui.home.share.ShareH5PreviewFragment v = mV;
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnShare.setOnClickListener(mCallback180);
            this.header.setHeaderClickBack(mCallback178);
            this.header.setHeaderClickFunction(mCallback179);
            // The header's function label and title are fixed string literals, written as escape
            // sequences.
            this.header.setHeaderFunction("\u7f16\u8f91");
            this.header.setHeaderTitle("\u9884\u89c8");
        }
        // Runs any pending header bindings after this binding's own views, within the same pass.
        executeBindingsOn(header);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id fixed on each OnClickListener in the constructor; an unlisted id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // v != null
                boolean vJavaLangObjectNull = false;
                // v
                com.solnelor.aldania.ui.home.share.ShareH5PreviewFragment v = mV;



                // mV is read at click time, so a click with no fragment set does nothing.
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
                com.solnelor.aldania.ui.home.share.ShareH5PreviewFragment v = mV;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.onClickEdit();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // v != null
                boolean vJavaLangObjectNull = false;
                // v
                com.solnelor.aldania.ui.home.share.ShareH5PreviewFragment v = mV;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.onClickShare();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): v
        flag 2 (0x4L): null
    flag mapping end*/
}
