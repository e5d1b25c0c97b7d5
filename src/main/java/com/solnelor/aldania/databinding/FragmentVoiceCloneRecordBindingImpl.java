/*
 * Binds the voice-clone recording screen. The constructor pulls eight views out of the inflated
 * root, including an embedded header binding, and builds four click listeners that send record,
 * play, commit and header-back taps to the fragment stored by setV. Pending work is kept in the
 * mDirtyFlags bit mask: 0x1 marks a header change, 0x2 a new fragment and 0x4 a full bind.
 * invalidateAll sets 0x4 and requests a rebind. executeBindings then takes and clears the mask
 * under the object lock, and wires the listeners and header title only when 0x4 is set. The header
 * binding is invalidated, bound and given the lifecycle owner along with this one.
 */
package com.solnelor.aldania.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnelor.aldania.R;

public class FragmentVoiceCloneRecordBindingImpl extends FragmentVoiceCloneRecordBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    /**
     * Eight binding slots. Slot 0, the root, embeds the common header layout, and that layout's
     * binding lands in slot 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 8 must match the slot count that the public constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_header"},
            new int[] {4},
            new int[] {R.layout.layout_common_header});
        // These views have ids but no binding expressions. They are mapped to slots 5, 6 and 7 so
        // that mapBindings can still collect them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layer_read, 5);
        sViewsWithIds.put(R.id.tv_read_tips, 6);
        sViewsWithIds.put(R.id.tv_read_content, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback128;
    /**
     * Each listener carries a source id for _internalCallbackOnClick to switch on: mCallback126 is
     * 1, mCallback127 is 2, mCallback128 is 3 and mCallback129 is 4.
     */
    private final android.view.View.OnClickListener mCallback129;
    private final android.view.View.OnClickListener mCallback126;
    private final android.view.View.OnClickListener mCallback127;

    /**
     * mapBindings walks the root's tagged views and fills an array of 8 slots, which the private
     * constructor then unpacks by index.
     */
    public FragmentVoiceCloneRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentVoiceCloneRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only the header binding, which is
        // field 0 in onFieldChange. Slots are cast to fixed view types, so a layout whose slot
        // holds another type fails with ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.solnelor.aldania.databinding.LayoutCommonHeaderBinding) bindings[4]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.btnCommit.setTag(null);
        this.btnPlay.setTag(null);
        this.btnRecord.setTag(null);
        // Registers the header as a child binding so that its changes and binding passes run
        // together with this one.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback128 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 3);
        mCallback129 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 4);
        mCallback126 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        mCallback127 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, which attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. It replaces the initial all-ones mask and
                // any pending 0x1 or 0x2 bits with just the full-bind bit, which executeBindings
                // treats as redoing everything.
                mDirtyFlags = 0x4L;
        }
        // The header keeps its own mask, so it needs its own invalidation or its bindings would
        // not rerun.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any own bit is set or the header still has work. The header check
            // runs outside the lock.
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
        // Only variable id 5, the fragment, is accepted. Any other id returns false and leaves the
        // state unchanged.
        if (5 == variableId) {
            setV((com.solnelor.aldania.ui.home.voiceclone.VoiceCloneRecordFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setV(@Nullable com.solnelor.aldania.ui.home.voiceclone.VoiceCloneRecordFragment V) {
        // The listeners read mV at the moment of a tap, so a new fragment receives taps without
        // any rewiring. The 0x2 bit only schedules a rebind pass.
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the embedded header observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding, the only observed field. Every other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.solnelor.aldania.databinding.LayoutCommonHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.solnelor.aldania.databinding.LayoutCommonHeaderBinding Header, int fieldId) {
        // Only field id 0 from the header sets bit 0x1 and returns true, which schedules a rebind.
        // Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. Bits that another thread sets while
        // binding runs therefore survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnelor.aldania.ui.home.voiceclone.VoiceCloneRecordFragment v = mV;

        // Only a full bind attaches the click listeners and the fixed header title. A pass caused
        // only by 0x1 or 0x2 skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnCommit.setOnClickListener(mCallback129);
            this.btnPlay.setOnClickListener(mCallback127);
            this.btnRecord.setOnClickListener(mCallback128);
            this.header.setHeaderClickBack(mCallback126);
            this.header.setHeaderTitle("我的声音");
        }
        // Runs the header's own pending bindings on every pass, including the title and back
        // listener just pushed into it.
        executeBindingsOn(header);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mV into a local first, so a setV between the null check and the call
        // cannot cause a NullPointerException. If no fragment is set, the tap does nothing. For
        // example, a tap on btnRecord arrives as source id 3 and calls onClickRecord.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                com.solnelor.aldania.ui.home.voiceclone.VoiceCloneRecordFragment v = mV;
                boolean vJavaLangObjectNull = false;
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {
                    v.onClickRecord();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.solnelor.aldania.ui.home.voiceclone.VoiceCloneRecordFragment v = mV;
                boolean vJavaLangObjectNull = false;
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {
                    v.onClickCommit();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.solnelor.aldania.ui.home.voiceclone.VoiceCloneRecordFragment v = mV;
                boolean vJavaLangObjectNull = false;
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {
                    v.onClickBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.solnelor.aldania.ui.home.voiceclone.VoiceCloneRecordFragment v = mV;
                boolean vJavaLangObjectNull = false;
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {
                    v.onClickPlay();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): v
        flag 2 (0x4L): null
    flag mapping end*/
}
