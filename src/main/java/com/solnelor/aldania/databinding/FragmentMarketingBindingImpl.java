/*
 * Concrete binding for fragment_marketing. It maps the root LinearLayout to slot 0 and the tab bar
 * and container to slots 1 and 2 by id. No view takes data from v or vm, so the setters only store
 * references and executeBindings only clears the flags.
 */
package com.solnelor.aldania.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMarketingBindingImpl extends FragmentMarketingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Both views are found by id because neither has a binding expression. The slot numbers
        // match the bindings[] casts in the constructor.
        sViewsWithIds.put(com.solnelor.aldania.R.id.tl_tab, 1);
        sViewsWithIds.put(com.solnelor.aldania.R.id.fl_container, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set until invalidateAll sets 0x4, and executeBindings then sets it to
     * zero.
     */
    private long mDirtyFlags = -1L;

    public FragmentMarketingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMarketingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 0 means nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Even with no expressions, a rebind is still scheduled so that hasPendingBindings
                // turns false after the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setVm((com.solnelor.aldania.ui.marketing.MarketingViewModel) variable);
        }
        else if (5 == variableId) {
            setV((com.solnelor.aldania.ui.marketing.MarketingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the reference is stored. No flag bit, notification or rebind follows, so getVm and getV
     * return the new values while the views stay as they are.
     */
    public void setVm(@Nullable com.solnelor.aldania.ui.marketing.MarketingViewModel Vm) {
        this.mVm = Vm;
    }
    public void setV(@Nullable com.solnelor.aldania.ui.marketing.MarketingFragment V) {
        this.mV = V;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on the variables, so a pass only resets the flags to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): v
        flag 2 (0x4L): null
    flag mapping end*/
}
