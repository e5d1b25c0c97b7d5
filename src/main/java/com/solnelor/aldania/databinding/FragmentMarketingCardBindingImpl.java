/*
 * Implements the marketing card binding. The constructor locates nine views, creates one click
 * callback and marks the binding fully dirty, and executeBindings then applies the pending work on
 * a later frame. Dirty bits in mDirtyFlags connect these steps: setV sets 0x1 and invalidateAll
 * sets 0x2. Only the 0x2 bit leads to any work, which is attaching the listener to btnMoreMine. A
 * click on that button comes back to _internalCallbackOnClick, which reads mV at click time and
 * calls onClickMore only when mV is non-null.
 */
package com.solnelor.aldania.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.R;

public class FragmentMarketingCardBindingImpl extends FragmentMarketingCardBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills. Slot 0 (the root)
        // and slot 1 (btnMoreMine) are not listed here; they are found through their binding tags,
        // which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_mine, 2);
        sViewsWithIds.put(R.id.iv_more_mine_arrow_right, 3);
        sViewsWithIds.put(R.id.rv_mines, 4);
        sViewsWithIds.put(R.id.group_mine, 5);
        sViewsWithIds.put(R.id.tv_title_template, 6);
        sViewsWithIds.put(R.id.rv_templates, 7);
        sViewsWithIds.put(R.id.space_bottom, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback123;

    public FragmentMarketingCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the array: slots 0 through 8 cover the root, btnMoreMine and the seven
        // views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMarketingCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The indices must match the slots registered
        // in sViewsWithIds; for example, slot 5 is group_mine and slot 2 is tv_title_mine.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Space) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.btnMoreMine.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so that a later bind on the same root returns this
        // instance instead of creating another.
        setRootTag(root);
        // listeners
        mCallback123 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        // Makes sure the first executeBindings pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones starting value with only
                // the 0x2 bit that executeBindings acts on.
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
        // Variable id 5 is v. Any other id returns false, so a caller can tell that the variable
        // does not belong to this layout.
        if (5 == variableId) {
            setV((com.solnelor.aldania.ui.marketing.MarketingCardFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setV(@Nullable com.solnelor.aldania.ui.marketing.MarketingCardFragment V) {
        this.mV = V;
        synchronized(this) {
            // Sets only 0x1, and executeBindings does nothing with that bit. A new value therefore
            // changes no view; it is read only when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout observes no fields, so it always reports no change and never triggers a
        // rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags under the lock, so that bits set by another thread
            // during this pass are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnelor.aldania.ui.marketing.MarketingCardFragment v = mV;
        // Only invalidateAll sets 0x2. The listener is therefore reattached after each full
        // invalidation, but not after setV.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnMoreMine.setOnClickListener(mCallback123);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.solnelor.aldania.ui.marketing.MarketingCardFragment v = mV;
        // v != null
        boolean vJavaLangObjectNull = false;



        // A click that arrives before setV, or after setV(null), is ignored.
        vJavaLangObjectNull = (v) != (null);
        if (vJavaLangObjectNull) {


            v.onClickMore();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): v
        flag 1 (0x2L): null
    flag mapping end*/
}
