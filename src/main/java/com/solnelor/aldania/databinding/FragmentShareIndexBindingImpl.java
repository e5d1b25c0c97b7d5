/*
 * Connects the share index layout to a ShareIndexFragment: a root frame, three buttons and an
 * included header binding, with every click going through one numbered dispatcher to the fragment.
 * setV stores the fragment and schedules a rebind. executeBindings, once invalidateAll has set the
 * static bit, attaches the four click listeners and sets the header title. The dispatcher reads mV
 * at click time, so a fragment set later takes effect without re-attaching listeners. A dirty-flag
 * word, read and written under this object's lock, records what still has to be rebound.
 */
package com.solnelor.aldania.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentShareIndexBindingImpl extends FragmentShareIndexBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in all; slot 0, the root, includes the common header layout, and that
        // header's binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_header"},
            new int[] {4},
            new int[] {com.solnelor.aldania.R.layout.layout_common_header});
        // No extra id-to-slot mapping is needed, since slots 0 to 3 are the root frame and the
        // three buttons read in the constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback164;
    /**
     * Each callback passes a fixed source id to _internalCallbackOnClick: mCallback162 is 1
     * (header back), 163 is 2, 164 is 3 and 165 is 4, as set in the constructor.
     */
    private final android.view.View.OnClickListener mCallback165;
    private final android.view.View.OnClickListener mCallback162;
    private final android.view.View.OnClickListener mCallback163;

    public FragmentShareIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a five-entry array, which the private
        // constructor unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentShareIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: id 0, the header binding, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.solnelor.aldania.databinding.LayoutCommonHeaderBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that was used to locate this view while mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        // Links the included header to this binding as its container.
        setContainedBinding(this.header);
        setRootTag(root);
        // listeners
        mCallback164 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 3);
        mCallback165 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 4);
        mCallback162 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        mCallback163 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        // Sets only the static bit and schedules the first executeBindings; without it the buttons
        // would never get their listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x4 is the bit that triggers the one-time
                // listener and title setup in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The header keeps its own dirty flags, so it has to be invalidated separately.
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
        // Pending work in the included header also counts, even when this binding's own flags are
        // clear.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5, the id setV notifies, is accepted, and other ids return false. A
        // value of the wrong type throws ClassCastException at the cast.
        if (5 == variableId) {
            setV((com.solnelor.aldania.ui.home.share.ShareIndexFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setV(@Nullable com.solnelor.aldania.ui.home.share.ShareIndexFragment V) {
        this.mV = V;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings, because the click dispatcher reads mV
            // itself when a click arrives.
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
                // Local field 0 is the header binding passed to the base constructor.
                return onChangeHeader((com.solnelor.aldania.databinding.LayoutCommonHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.solnelor.aldania.databinding.LayoutCommonHeaderBinding Header, int fieldId) {
        // Only field id 0 of the header marks it dirty (bit 0x1); any other id reports no change.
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
            // Flags are copied and cleared under the lock, so bits set while binding runs stay for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnelor.aldania.ui.home.share.ShareIndexFragment v = mV;

        // Only the static bit 0x4 from invalidateAll runs this block; setV alone, which sets 0x2,
        // skips it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.header.setHeaderClickBack(mCallback162);
            this.header.setHeaderTitle("分享");
            this.mboundView1.setOnClickListener(mCallback163);
            this.mboundView2.setOnClickListener(mCallback164);
            this.mboundView3.setOnClickListener(mCallback165);
        }
        // Runs the header's own pending bindings after its title and back listener have been set.
        executeBindingsOn(header);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.solnelor.aldania.ui.home.share.ShareIndexFragment v = mV;
        // sourceId is the number each callback was built with; every case does nothing while no
        // fragment is set, and unknown ids have no effect.
        switch (sourceId) {
            case 1: {
                if (v != null) {
                    v.onClickBack();
                }
                break;
            }
            case 2: {
                if (v != null) {
                    v.onClickShareMiniProgram();
                }
                break;
            }
            case 3: {
                if (v != null) {
                    v.onClickShareH5();
                }
                break;
            }
            case 4: {
                if (v != null) {
                    v.onClickShareLink();
                }
                break;
            }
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
