/*
 * Binds the character-preference edit layout. It maps the inflated view tree into the included
 * header, the hint text and the list, then wires the header's left and right buttons to the
 * fragment's navigateBack and onClickSave. State lives in dirtyFlags: bit 0x1 marks a header
 * change, 0x2 a new fragment and 0x4 a full invalidation. Setters and change callbacks set bits
 * and request a rebind, and executeBindings later takes and clears them. Click callbacks read the
 * fragment at click time, so a fragment set after binding is still reached.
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

import com.solnelor.aldania.ui.knowledge.profile.KnowledgeProfileEditCharacterFragment;




public class FragmentKnowledgeProfileEditCharacterBindingImpl extends FragmentKnowledgeProfileEditCharacterBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        // Table of 4 slots: 0 is the root, 1 the included header, 2 the hint text and 3 the list.
        // The header include sits under the root (index 0) and fills slot 1.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(
            0,  new String[] {"layout_header"},
            new int[] {1},
            new int[] {R.layout.layout_header});
        // Views found by resource id, each mapped to its slot number.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_hint, 2);
        viewsWithIds.put(R.id.rv_character, 3);
    }
    // views
    public final RelativeLayout rootLayout;

    /**
     * Starts all ones, but the constructor's invalidateAll replaces it with 0x4 before any binding
     * runs.
     */
    public long dirtyFlags = -1L;

    public FragmentKnowledgeProfileEditCharacterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 4-entry array from the view tree using the two static tables, and
        // the other constructor unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public FragmentKnowledgeProfileEditCharacterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the header binding is local field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (LayoutHeaderBinding) bindings[1], (RecyclerView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the included header binding to this one as its container.
        setContainedBinding(layoutHeader);
        setRootTag(root);
        // listeners
        mCallback2 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings installs the listeners and header
        // texts.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are also pending when the header has unapplied changes, even if this binding's
        // own flags are clear.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any 0x1 or 0x2 bits are folded into the full refresh.
            dirtyFlags = 0x4L;
        }
        // The header keeps its own dirty state, so it must be invalidated separately.
        layoutHeader.invalidateAll();
        requestRebind();
    }

    private boolean onHeaderChanged(LayoutHeaderBinding HeaderChanged, int fieldId) {
        // Only field id 0 marks this binding dirty (0x1) and returns true; any other id returns
        // false and changes nothing here.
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
        // Local field 0 is the header, the only observed field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((LayoutHeaderBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included header as well.
        this.layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 6 is the binding variable id of the fragment
        if (6 == variableId) {
            setFragment((KnowledgeProfileEditCharacterFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(KnowledgeProfileEditCharacterFragment Fragment) {
        FragmentKnowledgeProfileEditCharacterBindingImpl.this.mFragment = Fragment;
        synchronized(this) {
            // Sets 0x2, which executeBindings never tests; the rebind still runs the header's
            // pending bindings.
            dirtyFlags |= 0x2L;
        }
        // Property id 6 matches the variable id handled in setVariable.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a bit set while binding runs survives
        // for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidation sets listeners and texts. For example, flags of 0x2 after
        // setFragment skip this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutHeader.setLeftClickListener(mCallback1);
            this.layoutHeader.setRightClickListener(mCallback2);
            this.layoutHeader.setTitleText("\u4fdd\u5b58");
            this.layoutHeader.setSubtitleText("\u7f16\u8f91\u6027\u683c\u504f\u597d");
        }
        // Applies the header's own pending bindings after its setters were called.
        ViewDataBinding.executeBindingsOn(this.layoutHeader);
    }
    public final View.OnClickListener mCallback2; // FragmentKnowledgeProfileEditCharacterBindingImpl.this.mFragment.onClickSave()
    public final View.OnClickListener mCallback1; // FragmentKnowledgeProfileEditCharacterBindingImpl.this.mFragment.navigateBack()
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // fragment.navigateBack()
                KnowledgeProfileEditCharacterFragment fragment = FragmentKnowledgeProfileEditCharacterBindingImpl.this.mFragment;
                // With no fragment set, a click does nothing.
                if (FragmentKnowledgeProfileEditCharacterBindingImpl.this.mFragment != null) {
                    FragmentKnowledgeProfileEditCharacterBindingImpl.this.mFragment.navigateBack();
                }
                break;
            }
            case 2: {
                // fragment.onClickSave()
                KnowledgeProfileEditCharacterFragment fragment = FragmentKnowledgeProfileEditCharacterBindingImpl.this.mFragment;
                if (FragmentKnowledgeProfileEditCharacterBindingImpl.this.mFragment != null) {
                    FragmentKnowledgeProfileEditCharacterBindingImpl.this.mFragment.onClickSave();
                }
                break;
            }
        }
    }
}
