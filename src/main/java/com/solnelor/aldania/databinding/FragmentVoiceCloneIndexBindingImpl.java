/*
 * Connects the voice clone index layout to a VoiceCloneIndexFragment. mapBindings places the views
 * into seven slots, and the constructor builds four click listeners that executeBindings attaches
 * with fixed header text after each full invalidation. Back and function taps on the included
 * header go to onClickBack and onClickClone, while btnListen and tvListen both lead to
 * onClickListen. A long of dirty bits under synchronized(this) records header changes, setV calls
 * and full invalidations until the next rebind consumes them.
 */
package com.solnelor.aldania.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnelor.aldania.R;

public class FragmentVoiceCloneIndexBindingImpl extends FragmentVoiceCloneIndexBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    /**
     * Seven slots in total; the layout_common_header include under the root lands in slot 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_header"},
            new int[] {3},
            new int[] {R.layout.layout_common_header});
        // Views found by id go to slots 4 to 6; the root, btnListen and tvListen sit in slots 0, 1
        // and 2 and have their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_introduction, 4);
        sViewsWithIds.put(R.id.tv_description, 5);
        sViewsWithIds.put(R.id.iv_image, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback157;
    private final android.view.View.OnClickListener mCallback155;
    private final android.view.View.OnClickListener mCallback156;
    private final android.view.View.OnClickListener mCallback154;

    public FragmentVoiceCloneIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot numbers must agree with the casts in the private constructor, e.g. slot 3 is the
        // header binding and slot 6 is ivImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentVoiceCloneIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.solnelor.aldania.databinding.LayoutCommonHeaderBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags on the mapped views and registers header as a child binding of this one.
        this.btnListen.setTag(null);
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvListen.setTag(null);
        setRootTag(root);
        // listeners
        mCallback157 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 4);
        // Source ids are 1 for header back, 2 for header function, 3 for btnListen and 4 for
        // tvListen, as executeBindings assigns them; they must match the cases of
        // _internalCallbackOnClick.
        mCallback155 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        mCallback156 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 3);
        mCallback154 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        // Leaves the dirty flags at 0x4 so the first executeBindings wires the listeners and
        // header text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4 alone, the only bit executeBindings acts on, and
                // invalidates the header so its own bindings rerun.
                mDirtyFlags = 0x4L;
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
        // Also pending when the header has work of its own, even if no bit is set here.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; for any other id the variable is ignored and false is
        // returned.
        if (5 == variableId) {
            setV((com.solnelor.aldania.ui.home.voiceclone.VoiceCloneIndexFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setV(@Nullable com.solnelor.aldania.ui.home.voiceclone.VoiceCloneIndexFragment V) {
        // Bit 0x2 is never tested in executeBindings; a new fragment takes effect because each
        // click reads mV. Example: 0x4 from the constructor plus setV gives 0x6, and 0x6 & 0x4 is
        // nonzero, so the first pass still wires everything.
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
        // Lets the included header observe the same lifecycle owner.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.solnelor.aldania.databinding.LayoutCommonHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.solnelor.aldania.databinding.LayoutCommonHeaderBinding Header, int fieldId) {
        // Field id 0 sets bit 0x1 and reports the change; other field ids are ignored.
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
            // Read and clear in one locked step so bits set during binding survive for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnelor.aldania.ui.home.voiceclone.VoiceCloneIndexFragment v = mV;

        // Runs only after invalidateAll, since neither the listeners nor the strings depend on v;
        // a pass with only 0x1 or 0x2 skips it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnListen.setOnClickListener(mCallback156);
            this.header.setHeaderClickBack(mCallback154);
            this.header.setHeaderClickFunction(mCallback155);
            this.header.setHeaderFunction("\u91cd\u65b0\u8bad\u7ec3");
            this.header.setHeaderTitle("\u6211\u7684\u58f0\u97f3");
            this.tvListen.setOnClickListener(mCallback157);
        }
        // The header's own pending bindings always run, even when the block above was skipped.
        executeBindingsOn(header);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case takes one local copy of mV so a concurrent setV cannot change it between the
        // null check and the call; with no fragment set, a click does nothing. Cases 3 and 4
        // differ only in the view the tap comes from.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.solnelor.aldania.ui.home.voiceclone.VoiceCloneIndexFragment v = mV;
                if (v != null) {
                    v.onClickBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.solnelor.aldania.ui.home.voiceclone.VoiceCloneIndexFragment v = mV;
                if (v != null) {
                    v.onClickClone();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.solnelor.aldania.ui.home.voiceclone.VoiceCloneIndexFragment v = mV;
                if (v != null) {
                    v.onClickListen();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.solnelor.aldania.ui.home.voiceclone.VoiceCloneIndexFragment v = mV;
                if (v != null) {
                    v.onClickListen();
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
