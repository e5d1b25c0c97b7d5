/*
 * Concrete binding for fragment_mine_vip_order. mapBindings fills a 3-slot array with the root
 * LinearLayout in slot 0, the included header binding in slot 1 and the orders list in slot 2. One
 * click listener with source id 1 is handed to the header as its back action, and
 * _internalCallbackOnClick forwards it to the current fragment, if there is one. Dirty bits under
 * this object's lock record full invalidation, fragment changes and header changes.
 * executeBindings clears them, applies the fixed header title and back listener only on a full
 * invalidation, then binds the header.
 */
package com.solnelor.aldania.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.R;

public class FragmentMineVipOrderBindingImpl extends FragmentMineVipOrderBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 3 must equal the slot count passed to mapBindings. The header include hangs
        // off the root at index 0, and its binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_header"},
            new int[] {1},
            new int[] {R.layout.layout_common_header});
        sViewsWithIds = new SparseIntArray();
        // Only the orders list is found by id. The root in slot 0 is found by its tag, which the
        // constructor clears.
        sViewsWithIds.put(R.id.rv_orders, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback104;

    public FragmentMineVipOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMineVipOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the header binding, which onFieldChange
        // handles as local field 0. The cast indices must match the slots set up in the static
        // block.
        super(bindingComponent, root, 1
            , (com.solnelor.aldania.databinding.LayoutCommonHeaderBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Makes this binding the header's container, so rebind requests from the header are routed
        // through here.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        // Sets only the invalidate-all bit and schedules a bind, so the first pass installs the
        // back listener and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The header tracks its own dirty state apart from this mask, so it is invalidated
        // separately.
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
        // Pending header work keeps this binding pending even when the local mask is zero.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 5; any other id returns false and leaves mV unchanged.
        if (5 == variableId) {
            setV((com.solnelor.aldania.ui.mine.MineVipOrderFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setV(@Nullable com.solnelor.aldania.ui.mine.MineVipOrderFragment V) {
        this.mV = V;
        synchronized(this) {
            // Bit 0x2 has no branch in executeBindings. The click callback reads mV when it fires,
            // so a new fragment applies on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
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
        // fieldId 0 is the whole-object change of the header. It sets bit 0x1 and returns true so
        // that a rebind is requested.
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
            // Clears the mask under the lock, so changes made during this pass schedule another
            // pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnelor.aldania.ui.mine.MineVipOrderFragment v = mV;

        // Runs only on a full invalidation, since the title and back listener never vary. Example:
        // a mask of 0x2 from setV alone skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.header.setHeaderClickBack(mCallback104);
            this.header.setHeaderTitle("喵呜会员中心");
        }
        // Always runs, so pending header changes are flushed even when this binding's own mask was
        // empty.
        executeBindingsOn(header);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.solnelor.aldania.ui.mine.MineVipOrderFragment v = mV;
        // v != null
        boolean vJavaLangObjectNull = false;



        // No switch on sourceId is needed because this binding creates just one listener, so every
        // callback is a back click. A null fragment makes it a no-op.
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
