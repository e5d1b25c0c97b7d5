/*
 * Implements the interaction session binding. It maps the inflated tree into three slots, tracks
 * pending work in a small dirty mask, and routes the header's back click to the fragment. The
 * constructor maps the views, registers the header as a contained binding, creates one click
 * callback with source id 1 and calls invalidateAll, which schedules a rebind. executeBindings
 * takes and clears the mask under the lock, hands the callback to the header only when the
 * listener bit is set, then runs the header's own bindings. A click reaches
 * _internalCallbackOnClick, which calls onClickBack on the current fragment if one is set.
 */
package com.solnelor.aldania.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInteractionSessionBindingImpl extends FragmentInteractionSessionBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, slot 1 the included header, slot 2 the RecyclerView;
        // the include entry says view 0 contains layout_common_header in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_header"},
            new int[] {1},
            new int[] {com.solnelor.aldania.R.layout.layout_common_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is located by id, into slot 2.
        sViewsWithIds.put(com.solnelor.aldania.R.id.rv_session_messages, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    private final android.view.View.OnClickListener mCallback29;

    public FragmentInteractionSessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentInteractionSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Local field count 1 covers the header, observed as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.solnelor.aldania.databinding.LayoutCommonHeaderBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers the header so its changes are reported back here through onFieldChange.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: only the listener bit 0x4 remains, and
                // header.invalidateAll below covers the header's own state.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this mask has any bit or the header still has work.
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
        // Id 5 is the same property id setV notifies; any other id returns false and sets nothing.
        if (5 == variableId) {
            setV((com.solnelor.aldania.ui.mine.interaction.InteractionSessionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setV(@Nullable com.solnelor.aldania.ui.mine.interaction.InteractionSessionFragment V) {
        this.mV = V;
        synchronized(this) {
            // executeBindings tests only 0x4, so changing the fragment causes no new listener
            // work; the callback reads mV at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same lifecycle owner as this binding.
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
        // Only a whole-binding change (BR._all) sets bit 0x1 and counts as handled; any other
        // field id returns false.
        if (fieldId == com.solnelor.aldania.BR._all) {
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
            // Copy and clear under the lock, so changes made during this pass set fresh bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnelor.aldania.ui.mine.interaction.InteractionSessionFragment v = mV;
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only after invalidateAll; the same listener instance is reused each time.
            this.header.setHeaderClickBack(mCallback29);
        }
        // Runs the header's bindings on every pass, even when no bit was set.
        executeBindingsOn(header);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.solnelor.aldania.ui.mine.interaction.InteractionSessionFragment v = mV;
        // v != null
        boolean vJavaLangObjectNull = false;



        // sourceId is not checked because this binding has a single callback (id 1); with no
        // fragment set the click does nothing.
        vJavaLangObjectNull = (v) != (null);
        if (vJavaLangObjectNull) {




            v.onClickBack();
        }
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): v
        flag 2 (0x4L): null
        flag mapping end*/
}
