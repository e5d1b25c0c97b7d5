/*
 * Binds the voice-selection screen's layout. mapBindings turns the view tree into a five-slot
 * array, and the constructor hands the typed entries and the included header binding to the
 * abstract parent before creating two click listeners that forward to the attached fragment.
 * Pending work lives in the mDirtyFlags bit mask, which invalidateAll, setFragment and header
 * changes set under the object lock and executeBindings reads and clears. Only bit 0x4, set by
 * invalidateAll, leads to view writes, so the listeners and the header subtitle are applied once
 * per full invalidation, followed by the nested header's own bindings.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingComponent;

import com.solnelor.aldania.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;




public class FragmentHomeVoiceSelectBindingImpl extends FragmentHomeVoiceSelectBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    /**
     * Declares one include: the root in slot 0 contains the header layout, whose binding is placed
     * in slot 2 of the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view IDs that carry no expressions to their array slots so they can still be exposed as
     * fields: voice_list goes to 3 and voice_text to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0, new String[] {"layout_header"}, new int[] {2}, new int[] {R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.voice_list, 3);
        sViewsWithIds.put(R.id.voice_text, 4);
    }
    // views
    public final ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    public FragmentHomeVoiceSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 5 is the array size the includes table was built for: slot 0 is the root, 1 is
        // firstText, 2 is the header binding, and 3 and 4 are the ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }
    public FragmentHomeVoiceSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields, and onFieldChange handles only index 0,
        // the header binding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.solnelor.aldania.databinding.LayoutHeaderBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the binding marker tag from a view that mapBindings located by tag.
        this.firstText.setTag(null);
        // Registers the header as a child binding so that its rebind requests are routed through
        // this binding.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root so a later lookup from the view finds this binding.
        setRootTag(root);
        // listeners
        mCallback1 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        // Source ID 2 routes clicks from the header's left button, and ID 1, created just above,
        // routes clicks on firstText.
        mCallback2 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        // Runs after the field initializer, so it replaces the all-ones starting value of
        // mDirtyFlags with 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a bit set by another thread during
            // binding survives for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x4. A fragment change (0x2) or header change (0x1) does not
        // pass this test and writes nothing here.
        if ((dirtyFlags & 0x4L) != 0) {
                this.firstText.setOnClickListener(mCallback1);
                this.header.setLeftClickListener(mCallback2);
                this.header.setSubtitleText("选择音色");
        }
        // Runs after this binding's own writes, so the header applies the subtitle and listener it
        // was just given, and any other pending header work is flushed too.
        ViewDataBinding.executeBindingsOn(header);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending bits are replaced by the single full-rebind
            // bit.
            this.mDirtyFlags = 0x4L;
        }
        // The header is invalidated too, because its state is fed from here.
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
        // Pending work in the included header counts even when this binding's own flags are clear.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the header observes LiveData against the same owner.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 6 is the fragment's variable ID. Any other ID returns false so the caller knows it was
        // not consumed.
        if (6 == variableId) {
            setFragment((com.solnelor.aldania.ui.home.voice.HomeVoiceSelectFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.solnelor.aldania.ui.home.voice.HomeVoiceSelectFragment Fragment) {
        // Clicks read mFragment at the moment they happen, so a new fragment takes effect on the
        // next click without any view update.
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
                // Only local field 0, the header binding, is observed; any other index reports no
                // change.
                return onChangeLayoutHeader((com.solnelor.aldania.databinding.LayoutHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.solnelor.aldania.databinding.LayoutHeaderBinding LayoutHeader, int fieldId) {
        // Field ID 0 means the whole header object changed. It marks 0x1 and returns true so the
        // base class schedules a rebind.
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
        com.solnelor.aldania.ui.home.voice.HomeVoiceSelectFragment fragment = mFragment;



        // Source 1 is the firstText listener and source 2 the header's left button. With no
        // fragment attached, or an unknown ID, a click does nothing.
        switch(sourceId) {
            case 1: {
                // fragment.onActionClick()
                if (fragment != null) {
                    fragment.onUnlimitedClick();
                }
                break;
            }
            case 2: {
                // fragment.onBackClick()
                if (fragment != null) {
                    fragment.onBackClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
