/*
 * Binds the speaker-selection layout by locating five views by slot and wiring the header's back
 * action and the create button to two click callbacks. Those clicks are routed to the fragment
 * held in mV. Pending work lives in mDirtyFlags, where bit 0x4 marks a full refresh, 0x2 a new
 * fragment and 0x1 a header change. Setters OR bits in, and executeBindings reads and clears them
 * under the same lock. The included header binding is invalidated, checked and executed together
 * with this one, and it shares its lifecycle owner.
 */
package com.solnelor.aldania.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCreateAvatarSelectSpeakerBindingImpl extends FragmentCreateAvatarSelectSpeakerBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 is the root, 1 the create button, 2 the included header, 3 the
        // tips text and 4 the styles list.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Declares that slot 0 contains the header include, stored in slot 2 and inflated from
        // layout_common_header.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_header"},
            new int[] {2},
            new int[] {com.solnelor.aldania.R.layout.layout_common_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solnelor.aldania.R.id.tv_tips, 3);
        sViewsWithIds.put(com.solnelor.aldania.R.id.rv_styles, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback124;
    private final android.view.View.OnClickListener mCallback125;

    public FragmentCreateAvatarSelectSpeakerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCreateAvatarSelectSpeakerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one is the header binding, field
        // id 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.solnelor.aldania.databinding.LayoutCommonHeaderBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.btnCreate.setTag(null);
        // Makes this binding the header's container, so a rebind the header requests runs through
        // this binding.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback124 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        // Source id 2 here, and 1 on the line above, select the create and back cases in
        // _internalCallbackOnClick.
        mCallback125 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first pass wires both listeners and the header title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any bits already pending with the
                // full-refresh bit alone.
                mDirtyFlags = 0x4L;
        }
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
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than 5 is rejected and reported by returning false.
        boolean variableSet = true;
        // 5 is the id of the "v" variable
        if (5 == variableId) {
            setV((com.solnelor.aldania.ui.home.create.CreateAvatarSelectSpeakerFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setV(@Nullable com.solnelor.aldania.ui.home.create.CreateAvatarSelectSpeakerFragment V) {
        this.mV = V;
        synchronized(this) {
            // Only sets bit 0x2, which executeBindings never tests, so replacing the fragment
            // rebinds no views; clicks still reach the new value because the callbacks read mV
            // when they fire.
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
        // 0 means all properties changed
        if (fieldId == 0) {
            // Only field id 0, meaning every header property, is accepted: it sets bit 0x1 and
            // returns true, while other ids return false and are ignored.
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
            // Snapshot and clear under the lock so changes arriving during this pass set fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnelor.aldania.ui.home.create.CreateAvatarSelectSpeakerFragment v = mV;
        // Example: after construction the flags are 0x4, so the back callback, the create callback
        // and the fixed title are set once; a later setV leaves 0x2, which skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnCreate.setOnClickListener(mCallback125);
            this.header.setHeaderClickBack(mCallback124);
            this.header.setHeaderTitle("选择音色");
        }
        // Runs the header's own pending bindings, so the title and back listener just set reach
        // its views.
        executeBindingsOn(header);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // v != null
        boolean vJavaLangObjectNull = false;
        // v
        com.solnelor.aldania.ui.home.create.CreateAvatarSelectSpeakerFragment v = mV;



        // Each case checks mV for null at click time, so a click before setV, or after it is set
        // to null, does nothing.
        switch(sourceId) {
            case 1: {
                // v != null
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.onClickBack();
                }
                break;
            }
            case 2: {
                // v != null
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.onClickCreate();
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
