/*
 * Binds the settings layout. It maps the inflated views into an array, registers the included
 * header as a child binding, and pushes a fixed title and a back-click listener into that header.
 * Pending work is kept as bits in mDirtyFlags under the instance lock: invalidateAll, setV and
 * header changes set bits, and executeBindings takes and clears them in one locked step before
 * applying them. Back clicks come through mCallback73 into _internalCallbackOnClick, which reads
 * mV at click time and calls onClickBack only when it is non-null.
 */
package com.solnelor.aldania.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.BR;

public class FragmentMineSettingsBindingImpl extends FragmentMineSettingsBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: slot 0 is the root, slot 1 the included layout_common_header binding, and
        // slot 2 the RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_header"},
            new int[] {1},
            new int[] {com.solnelor.aldania.R.layout.layout_common_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // rv_settings has an id but no binding expression, so it is only recorded to land in slot
        // 2 of the bindings array.
        sViewsWithIds.put(com.solnelor.aldania.R.id.rv_settings, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    public FragmentMineSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 3-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMineSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the header binding is the one observed child, seen as
        // local field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.solnelor.aldania.databinding.LayoutCommonHeaderBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Makes the header a contained binding, so its change notifications reach onFieldChange
        // and its own bindings run from here.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback73 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        // Leaves only the header bit set, so the first executeBindings writes the header title and
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing leaves only bit 0x4, the one executeBindings tests
                // before rewriting the header, and drops any header or v bits.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work means this binding has any dirty bit set, or the header still has bindings of
     * its own to run.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the BR id of the variable named V; any other id is not handled and makes this
        // return false.
        if (5 == variableId) {
            setV((com.solnelor.aldania.ui.mine.settings.MineSettingsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setV(@Nullable com.solnelor.aldania.ui.mine.settings.MineSettingsFragment V) {
        this.mV = V;
        synchronized(this) {
            // Bit 0x2 marks v dirty, but executeBindings tests only 0x4, so setting V rewrites
            // nothing in the header; clicks still see the new value because the callback reads mV
            // when it fires.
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
    private boolean onChangeHeader(com.solnelor.aldania.databinding.LayoutCommonHeaderBinding Header, int fieldId) {
        // Only a whole-object change (BR._all) of the header sets bit 0x1 and returns true; any
        // other field id is ignored.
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
        // Copying and clearing under the same lock means bits set by another thread during this
        // pass stay for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnelor.aldania.ui.mine.settings.MineSettingsFragment v = mV;
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only after invalidateAll; for example the constructor's 0x4 causes exactly one
            // write of the listener and title.
            this.header.setHeaderClickBack(mCallback73);
            this.header.setHeaderTitle("设置");
        }
        // Runs the header's own pending bindings, so the values set just above reach its views in
        // this same pass.
        executeBindingsOn(header);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.solnelor.aldania.ui.mine.settings.MineSettingsFragment v = mV;
        // v != null
        boolean vJavaLangObjectNull = false;



        // A click before setV, or after setV(null), finds v null and does nothing.
        vJavaLangObjectNull = (v) != (null);
        if (vJavaLangObjectNull) {




            v.onClickBack();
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
