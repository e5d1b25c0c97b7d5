/*
 * Implements the tips screen binding. It sets the included header's title text and back-click
 * listener once, and forwards a back click to the fragment held in mV. The fragment variable only
 * decides which object receives the click, so setting it schedules a rebind that changes no view.
 * Dirty bits in mDirtyFlags record what changed, executeBindings applies the full-invalidation
 * block, and the header binding is invalidated, given the lifecycle owner and executed together
 * with this one.
 */
package com.solnelor.aldania.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentKnowledgeProductTipsBindingImpl extends FragmentKnowledgeProductTipsBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    /**
     * The header layout is included in the root at slot 0 and its binding sits in slot 1 of the
     * 3-slot array; tv_tips takes slot 2.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_header"},
            new int[] {1},
            new int[] {com.solnelor.aldania.R.layout.layout_common_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solnelor.aldania.R.id.tv_tips, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback158;

    public FragmentKnowledgeProductTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentKnowledgeProductTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable local field: id 0, the header binding, matching onFieldChange.
        super(bindingComponent, root, 1
            , (com.solnelor.aldania.databinding.LayoutCommonHeaderBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Links the header as a child binding, then clears the root layout's tag and marks the
        // root with this binding.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback158 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bit 0x4 is the full rebind and the only bit executeBindings tests; bit 0x1 marks a header
     * change and 0x2 a new fragment.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setV((com.solnelor.aldania.ui.knowledge.product.KnowledgeProductTipsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is not tested in executeBindings, so no view is updated. The back listener reads mV
     * when clicked, so the new fragment takes clicks from then on.
     */
    @Override
    public void setV(@Nullable com.solnelor.aldania.ui.knowledge.product.KnowledgeProductTipsFragment V) {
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
    /**
     * Returns true so a rebind is scheduled; the header's own bindings then run through
     * executeBindingsOn.
     */
    private boolean onChangeHeader(com.solnelor.aldania.databinding.LayoutCommonHeaderBinding Header, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnelor.aldania.ui.knowledge.product.KnowledgeProductTipsFragment v = mV;
        // The title and listener are constants, so they are applied only on a full invalidation,
        // which includes the first pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.header.setHeaderTitle("入驻商城");
            this.header.setHeaderClickBack(mCallback158);
        }
        executeBindingsOn(header);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // v != null
        boolean vJavaLangObjectNull = false;
        // v
        com.solnelor.aldania.ui.knowledge.product.KnowledgeProductTipsFragment v = mV;



        // v != null
        vJavaLangObjectNull = (v) != (null);
        // Without a fragment, a back click does nothing.
        if (vJavaLangObjectNull) {



            v.onClickBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
