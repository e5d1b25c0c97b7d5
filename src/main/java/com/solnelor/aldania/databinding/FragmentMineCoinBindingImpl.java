/*
 * Connects the coin screen layout to a MineCoinFragment. It maps an 8-slot view array with a
 * nested common-header binding in slot 2, registers that header as an observed child, and builds
 * three click listeners. The first pass after invalidateAll gives the header its back and function
 * click listeners and two fixed strings, and wires the tips text. Every pass then runs the
 * header's own pending bindings. Clicks reach _internalCallbackOnClick, which forwards to the
 * fragment's back, detail or tips handler when a fragment is set.
 */
package com.solnelor.aldania.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnelor.aldania.BR;

public class FragmentMineCoinBindingImpl extends FragmentMineCoinBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root view in slot 0 includes layout_common_header, whose binding is placed in slot
        // 2. The size 8 matches the array size passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_header"},
            new int[] {2},
            new int[] {com.solnelor.aldania.R.layout.layout_common_header});
        // Views found by id take slots 3–7. Slot 1 (tvTips) is filled from its binding tag
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solnelor.aldania.R.id.iv_coin, 3);
        sViewsWithIds.put(com.solnelor.aldania.R.id.tv_coin, 4);
        sViewsWithIds.put(com.solnelor.aldania.R.id.iv_tips, 5);
        sViewsWithIds.put(com.solnelor.aldania.R.id.sv_notice, 6);
        sViewsWithIds.put(com.solnelor.aldania.R.id.tv_notice, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback50;

    /**
     * mapBindings builds the 8-slot array, creating the header binding for slot 2 from the include
     * data.
     */
    public FragmentMineCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMineCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for the header binding. setContainedBinding
        // registers the header there, so the header's changes arrive in onFieldChange as field 0.
        super(bindingComponent, root, 1
            , (com.solnelor.aldania.databinding.LayoutCommonHeaderBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ScrollView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the root and on tvTips once they have been mapped to slots.
        this.tvTips.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        mCallback48 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        mCallback50 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    /**
     * Sets bit 0x4 for the one-time wiring and also invalidates the header, so both bindings redo
     * their work on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    /**
     * Counts as pending when this binding has a dirty bit or the header still has work of its own.
     */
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

    /**
     * Accepts only variable id 5; any other id returns false. A non-null value that is not a
     * MineCoinFragment throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setV((com.solnelor.aldania.ui.mine.MineCoinFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setV(@Nullable com.solnelor.aldania.ui.mine.MineCoinFragment V) {
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the header so the two bindings follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the header binding. Any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.solnelor.aldania.databinding.LayoutCommonHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) sets bit 0x1 and returns true; other field ids are
     * ignored. executeBindings never tests 0x1, but the pass it triggers still runs the header's
     * bindings.
     */
    private boolean onChangeHeader(com.solnelor.aldania.databinding.LayoutCommonHeaderBinding Header, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnelor.aldania.ui.mine.MineCoinFragment mV = this.mV;
        // Bit 0x4 comes only from invalidateAll. The header setters and the tips listener
        // therefore run on the first pass and after each later invalidateAll, but not after setV.
        if ((dirtyFlags & 0x4L) != 0) {

            this.header.setHeaderClickBack(mCallback48);
            this.header.setHeaderClickFunction(mCallback49);
            // The function label and the title are fixed strings and are not read from V.
            this.header.setHeaderFunction("明细");
            this.header.setHeaderTitle("我的喵币");
            this.tvTips.setOnClickListener(mCallback50);
        }
        // Runs outside the flag check, so the header's own pending changes are applied on every
        // pass of this binding.
        executeBindingsOn(header);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mV into a local once. With no fragment set, the click does nothing, and
        // an id other than 1–3 matches no case.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // V.onClickDetail()
                com.solnelor.aldania.ui.mine.MineCoinFragment V = mV;
                boolean VOnClickDetailJavaLangObjectNull = false;



                VOnClickDetailJavaLangObjectNull = (V) != (null);
                if (VOnClickDetailJavaLangObjectNull) {


                    V.onClickDetail();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // V.onClickBack()
                com.solnelor.aldania.ui.mine.MineCoinFragment V = mV;
                boolean VOnClickBackJavaLangObjectNull = false;



                VOnClickBackJavaLangObjectNull = (V) != (null);
                if (VOnClickBackJavaLangObjectNull) {


                    V.onClickBack();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // V.onClickTips()
                com.solnelor.aldania.ui.mine.MineCoinFragment V = mV;
                boolean VOnClickTipsJavaLangObjectNull = false;



                VOnClickTipsJavaLangObjectNull = (V) != (null);
                if (VOnClickTipsJavaLangObjectNull) {


                    V.onClickTips();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): V
        flag 2 (0x4L): null
    flag mapping end*/
}
