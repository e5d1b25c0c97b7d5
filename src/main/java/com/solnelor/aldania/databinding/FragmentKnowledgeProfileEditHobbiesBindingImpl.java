/*
 * Binds the hobbies edit layout. It maps 4 slots (root, header include, hint text, list) and wires
 * the header's left button to navigateBack and its right button to onClickSave. dirtyFlags
 * collects changes: 0x1 for a header change, 0x2 for a new fragment and 0x4 for a full
 * invalidation. executeBindings clears the flags under lock and acts only on 0x4, then runs the
 * header's own bindings. Clicks look up the fragment field at click time and do nothing while it
 * is null.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingComponent;

import com.solnelor.aldania.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.solnelor.aldania.ui.knowledge.profile.KnowledgeProfileEditHobbiesFragment;




public class FragmentKnowledgeProfileEditHobbiesBindingImpl extends FragmentKnowledgeProfileEditHobbiesBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        // Slot 0 is the root, and the header include under it fills slot 1.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(
            0,  new String[] {"layout_header"},
            new int[] {1},
            new int[] {R.layout.layout_header});
        // Slot 2 is the hint view and slot 3 is the hobbies list.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_hint, 2);
        viewsWithIds.put(R.id.rv_hobbies, 3);
    }
    // views
    public final RelativeLayout rootLayout;

    /**
     * Overwritten with 0x4 by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;

    public FragmentKnowledgeProfileEditHobbiesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Creates the 4-entry array from the view tree for the other constructor to unpack by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public FragmentKnowledgeProfileEditHobbiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the header, as local field 0.
        super(bindingComponent, root, 1
            , (LayoutHeaderBinding) bindings[1], (RecyclerView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the included header binding to this one as its container.
        setContainedBinding(header);
        setRootTag(root);
        // listeners
        mCallback1 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The header's own pending work also counts as pending here.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh replaces any partial bits already set.
            dirtyFlags = 0x4L;
        }
        // The header tracks its own flags, so invalidating this binding alone would not refresh
        // it.
        header.invalidateAll();
        requestRebind();
    }

    private boolean onHeaderChanged(LayoutHeaderBinding HeaderChanged, int fieldId) {
        // Only field id 0 sets 0x1 and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((LayoutHeaderBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 6 is the binding variable id of the fragment
        if (6 == variableId) {
            setFragment((KnowledgeProfileEditHobbiesFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(KnowledgeProfileEditHobbiesFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Sets 0x2; no branch in executeBindings reads it, because clicks fetch the fragment
            // when they happen.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a bit set during binding is kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs after construction or invalidateAll; a pass triggered only by setFragment (flags
        // 0x2) skips it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.header.setLeftClickListener(mCallback1);
            this.header.setRightClickListener(mCallback2);
            this.header.setTitleText("\u4fdd\u5b58");
            this.header.setSubtitleText("\u7f16\u8f91\u7231\u597d");
        }
        // Runs the header's pending bindings, including the setters called just above.
        ViewDataBinding.executeBindingsOn(this.header);
    }
    public final View.OnClickListener mCallback1; // fragment.navigateBack()
    public final View.OnClickListener mCallback2; // fragment.onClickSave()
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // fragment.navigateBack()
                KnowledgeProfileEditHobbiesFragment fragment = this.fragment;
                // The click is ignored until a fragment has been set.
                if (fragment != null) {
                    fragment.navigateBack();
                }
                break;
            }
            case 2: {
                // fragment.saveHobbies()
                KnowledgeProfileEditHobbiesFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.onClickSave();
                }
                break;
            }
        }
    }
}
