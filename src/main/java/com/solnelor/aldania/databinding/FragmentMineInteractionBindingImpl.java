/*
 * Concrete binding for the mine interaction screen. The constructor resolves the inflated tree
 * into an 11-slot array, hands the typed views to the parent class, creates one click listener and
 * marks everything dirty. On the next rebind, executeBindings takes the dirty bits under the
 * object lock and attaches that listener to the back button whenever the all-bindings bit is set,
 * which invalidateAll does. A tap comes back into _internalCallbackOnClick, which reads the
 * current fragment at click time and calls navigateBack on it, so replacing the fragment later
 * needs no new listener.
 */
package com.solnelor.aldania.databinding;

import com.solnelor.aldania.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;



public class FragmentMineInteractionBindingImpl extends FragmentMineInteractionBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 (the root) and slot 1 (the back button)
     * are not listed here; mapBindings finds them by their tags, which the constructor then
     * clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.refreshLayout4, 3);
        sViewsWithIds.put(R.id.recyclerView4, 4);
        sViewsWithIds.put(R.id.refreshLayout2, 5);
        sViewsWithIds.put(R.id.recyclerView2, 6);
        sViewsWithIds.put(R.id.refreshLayout3, 7);
        sViewsWithIds.put(R.id.recyclerView3, 8);
        sViewsWithIds.put(R.id.refreshLayout1, 9);
        sViewsWithIds.put(R.id.recyclerView1, 10);
    }
    /**
     * Every read and write below happens inside synchronized(this). The initial -1 is replaced by
     * 0x2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener clickListener;

    public FragmentMineInteractionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the slot count, one slot for each index 0 through 10 used in the casts of the
        // other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, 
            FragmentMineInteractionBindingImpl.sIncludes, FragmentMineInteractionBindingImpl.sViewsWithIds));
    }
    public FragmentMineInteractionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, so onFieldChange never has
        // a field to report.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.drake.brv.PageRefreshLayout) bindings[9]
            , (com.drake.brv.PageRefreshLayout) bindings[5]
            , (com.drake.brv.PageRefreshLayout) bindings[7]
            , (com.drake.brv.PageRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        // Clears the tag that mapBindings used to find the back button. The root's tag is cleared
        // the same way just below.
        this.backButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnClick, which has a single branch and
        // does not look at the id.
        this.clickListener = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        // Sets the all-bindings bit and schedules the first executeBindings, which installs
        // clickListener on the back button.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together means a bit that a setter sets during this pass
        // survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the all-bindings bit installs the listener. The fragment bit 0x1 is cleared with no
        // effect here because the listener looks up mFragment on every click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(this.clickListener);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.solnelor.aldania.ui.mine.interaction.MineInteractionFragment fragment = mFragment;
        // fragment.navigateBack()
        boolean fragmentJavaLangObjectNull = false;



        // Returns silently when no fragment is bound, for example when a tap arrives before
        // setFragment or after the fragment was set to null.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.navigateBack();
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the fragment bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is a plain assignment rather than an OR, so a pending fragment bit is dropped;
            // the full pass covers it anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered (local field count 0).
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than 6, so the caller can tell the variable does not
        // belong to this layout. A non-fragment object passed with id 6 fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 6 is the binding id of the fragment variable
        if (6 == variableId) {
            setFragment((com.solnelor.aldania.ui.mine.interaction.MineInteractionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.solnelor.aldania.ui.mine.interaction.MineInteractionFragment Fragment) {
        // The field is stored before the flag is set, so the next click reaches the new fragment
        // even before the rebind runs.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks with the fragment id 6, then schedules executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): all bindings
    flag mapping end*/
}
