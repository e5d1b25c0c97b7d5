/*
 * Concrete binding for the content index layout. It wraps the single RecyclerView at the layout
 * root and keeps the fragment passed to setV. No view property is set from the fragment, so a
 * binding pass only clears mDirtyFlags. That field is guarded by the instance lock and is what
 * hasPendingBindings reports.
 */
package com.solnelor.aldania.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnelor.aldania.ui.marketing.content.MarketingContentIndexFragment;

public class FragmentMarketingContentIndexBindingImpl extends FragmentMarketingContentIndexBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentMarketingContentIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view, at index 0, which is the RecyclerView at the root. With
        // no includes and no id map, nothing else is looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentMarketingContentIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        this.rvItems.setTag(null);
        setRootTag(root);
        // Leaves only flag 0x2 set and schedules a pass, so hasPendingBindings stays true until
        // executeBindings clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 5 is handled. Any other id returns false, telling the caller this layout has no
        // such variable.
        if (5 == variableId) {
            setV((MarketingContentIndexFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment without setting a flag or scheduling a rebind. executeBindings reads
     * nothing from it, so there is nothing to refresh.
     */
    public void setV(@Nullable MarketingContentIndexFragment V) {
        this.mV = V;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps the check in hasPendingBindings consistent when it
            // runs on another thread.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): v
        flag 1 (0x2L): null
    flag mapping end*/
}
