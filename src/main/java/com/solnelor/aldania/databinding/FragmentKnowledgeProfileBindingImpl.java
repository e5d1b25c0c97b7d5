/*
 * Binds the knowledge-profile screen using a three-slot array: the RelativeLayout root, the header
 * include and the section list. Its only listener serves the header's back button and calls
 * navigateUp on the fragment held in mFragment. invalidateAll sets bit 0x4, and executeBindings
 * uses that bit to attach the listener and set the header subtitle before running the header's own
 * bindings.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingComponent;

import com.solnelor.aldania.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;




public class FragmentKnowledgeProfileBindingImpl extends FragmentKnowledgeProfileBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the header include and slot 2 the section list; no plain view between them
        // carries expressions.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, new String[] {"layout_header"}, new int[] {1}, new int[] {R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.section_list, 2);
    }
    // views
    public final RelativeLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback1;

    public FragmentKnowledgeProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots, matching the size of the includes table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }
    public FragmentKnowledgeProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the header binding at index 0.
        super(bindingComponent, root, 1
            , (com.solnelor.aldania.databinding.LayoutHeaderBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Only the root's tag is cleared, since the root and the header are the only parts taking
        // part in binding.
        setContainedBinding(this.layoutHeader);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        // mCallback1 is assigned before this call, so the first bind never attaches a null
        // listener.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Clearing under the lock means a setFragment that arrives during binding leaves its
            // bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // A fragment change sets 0x2, which this test ignores; the listener and subtitle are
        // written only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
                this.layoutHeader.setLeftClickListener(mCallback1);
                this.layoutHeader.setSubtitleText("个人信息");
        }
        // Flushes the header's pending work on every pass, whatever this binding's own flags are.
        ViewDataBinding.executeBindingsOn(layoutHeader);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full reset: all earlier bits are replaced by 0x4.
            this.mDirtyFlags = 0x4L;
        }
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header's pending work counts as this binding's own.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Header LiveData follows the same lifecycle.
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 6 is the fragment's variable ID; unrecognised IDs return false.
        if (6 == variableId) {
            setFragment((com.solnelor.aldania.ui.knowledge.profile.KnowledgeProfileFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.solnelor.aldania.ui.knowledge.profile.KnowledgeProfileFragment Fragment) {
        // notifyPropertyChanged(6) tells property listeners that the fragment changed. The click
        // path reads mFragment directly, so no view update depends on it.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only index 0, the header, is observed.
                return onChangeLayoutHeader((com.solnelor.aldania.databinding.LayoutHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.solnelor.aldania.databinding.LayoutHeaderBinding LayoutHeader, int fieldId) {
        // Marks 0x1 on a whole-object header change; executeBindings has no branch for that bit.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.solnelor.aldania.ui.knowledge.profile.KnowledgeProfileFragment mFragment = this.mFragment;



        // mFragment.onBackClick()
        if (mFragment != null) {
            // Reached only when a fragment is attached. The source ID goes unchecked because
            // mCallback1 is the only listener.
            mFragment.navigateUp();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
