/*
 * Connects the share preview layout to a ShareMiniProgramPreviewFragment. The constructor maps the
 * inflated views into slots and builds three click listeners. executeBindings attaches those
 * listeners and fixed header text once after each full invalidation. Taps on the included header's
 * back and function areas and on btnShare all go to _internalCallbackOnClick, which reads the
 * current fragment from mV at click time and calls the matching handler. A long of dirty bits,
 * guarded by synchronized(this), records what setV, header changes and invalidateAll asked for
 * until the next rebind consumes it.
 */
package com.solnelor.aldania.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnelor.aldania.R;

public class FragmentShareMiniProgramPreviewBindingImpl extends FragmentShareMiniProgramPreviewBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    /**
     * Slot layout for mapBindings: 12 slots in total, with the layout_common_header include under
     * the root placed in slot 2.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_header"},
            new int[] {2},
            new int[] {R.layout.layout_common_header});
        // Views found by id, each mapped to its slot in the bindings array; slots 0 and 1 (the
        // root and btnShare) are not listed here and have their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_preview, 3);
        sViewsWithIds.put(R.id.iv_business_card_logo, 4);
        sViewsWithIds.put(R.id.tv_business_card_mini_program_name, 5);
        sViewsWithIds.put(R.id.tv_business_card_mini_program_slogan, 6);
        sViewsWithIds.put(R.id.tv_business_card_title, 7);
        sViewsWithIds.put(R.id.sv_image, 8);
        sViewsWithIds.put(R.id.v_business_card_splitter, 9);
        sViewsWithIds.put(R.id.iv_business_card_bottom_logo, 10);
        sViewsWithIds.put(R.id.tv_business_card_bottom_text, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback102;
    private final android.view.View.OnClickListener mCallback103;
    private final android.view.View.OnClickListener mCallback101;

    public FragmentShareMiniProgramPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-element array using sIncludes and sViewsWithIds; the private
        // constructor casts each slot to its view type, so the slot numbers here and in the static
        // block must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentShareMiniProgramPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the header binding is watched as local field 0, which is
        // the id onFieldChange switches on.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.solnelor.aldania.databinding.LayoutCommonHeaderBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.SurfaceView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[9]
            );
        // Clears the tags on btnShare and the root once they are mapped, and registers header as a
        // child binding of this one.
        this.btnShare.setTag(null);
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback102 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        // Source ids must match the cases in _internalCallbackOnClick: 1 is the header back
        // action, 2 the header function action and 3 btnShare, as executeBindings assigns them.
        mCallback103 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 3);
        mCallback101 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        // Leaves mDirtyFlags at 0x4 so the first executeBindings wires the listeners and header
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, since only the 0x4 bit drives work in executeBindings;
                // the header is invalidated too so its own bindings rerun.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit is set here, or if the header has pending work of its own.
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
        // Variable id 5 is the only one this layout accepts; any other id leaves the binding
        // unchanged and returns false.
        if (5 == variableId) {
            setV((com.solnelor.aldania.ui.home.share.ShareMiniProgramPreviewFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setV(@Nullable com.solnelor.aldania.ui.home.share.ShareMiniProgramPreviewFragment V) {
        // Stores the fragment and sets bit 0x2, which executeBindings never tests, so a new
        // fragment only triggers a rebind; the listeners see it because they read mV on each
        // click. Example: after construction the flags are 0x4, setV makes them 0x6, and 0x6 & 0x4
        // is nonzero, so the first pass still wires everything.
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header observes the same lifecycle owner.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding; any other local field id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.solnelor.aldania.databinding.LayoutCommonHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.solnelor.aldania.databinding.LayoutCommonHeaderBinding Header, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change; other field ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set while binding runs survive for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnelor.aldania.ui.home.share.ShareMiniProgramPreviewFragment v = mV;

        // The listeners and header strings never depend on v, so they are applied only when
        // invalidateAll's 0x4 bit is set; a pass with only 0x1 or 0x2 skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnShare.setOnClickListener(mCallback103);
            this.header.setHeaderClickBack(mCallback101);
            this.header.setHeaderClickFunction(mCallback102);
            this.header.setHeaderFunction("\u7f16\u8f91");
            this.header.setHeaderTitle("\u9884\u89c8");
        }
        // The included header always runs its own pending bindings, even when the block above was
        // skipped.
        executeBindingsOn(header);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mV once so a concurrent setV cannot swap it between the null check and
        // the call; a click before any fragment is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.solnelor.aldania.ui.home.share.ShareMiniProgramPreviewFragment v = mV;
                if (v != null) {
                    v.onClickBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.solnelor.aldania.ui.home.share.ShareMiniProgramPreviewFragment v = mV;
                if (v != null) {
                    v.onClickEdit();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.solnelor.aldania.ui.home.share.ShareMiniProgramPreviewFragment v = mV;
                if (v != null) {
                    v.onClickShare();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): v
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
