/*
 * Binds the photo-upload layout by locating four views by slot and wiring the header's back action
 * and the photo container to two click callbacks. Those clicks are routed to the fragment in mV.
 * mDirtyFlags tracks pending work, with 0x4 for a full refresh, 0x2 for a new fragment and 0x1 for
 * a header change. Setters set bits under a lock, and executeBindings reads and clears them. The
 * included header binding is invalidated, checked and executed together with this one.
 */
package com.solnelor.aldania.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCreateAvatarUploadPhotoBindingImpl extends FragmentCreateAvatarUploadPhotoBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout, 1 the RelativeLayout that takes the select
        // click, 2 the header include and 3 the photo image.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_header"},
            new int[] {2},
            new int[] {com.solnelor.aldania.R.layout.layout_common_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the photo has an id-based slot; slots 0 and 1 are found by their layout tags, which
        // the constructor clears.
        sViewsWithIds.put(com.solnelor.aldania.R.id.iv_photo, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback225;
    private final android.view.View.OnClickListener mCallback224;

    public FragmentCreateAvatarUploadPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCreateAvatarUploadPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the header binding, handled as field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.solnelor.aldania.databinding.LayoutCommonHeaderBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback225 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        // Id 1 here is the header's back action and id 2, above, is the select action on
        // mboundView1; the ids pick cases in _internalCallbackOnClick.
        mCallback224 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with the full-refresh bit and also invalidates the header,
                // so both rebind on the next pass.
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
        boolean variableSet = true;
        // 5 is the id of the "v" variable
        if (5 == variableId) {
            setV((com.solnelor.aldania.ui.home.create.CreateAvatarUploadPhotoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setV(@Nullable com.solnelor.aldania.ui.home.create.CreateAvatarUploadPhotoFragment V) {
        this.mV = V;
        synchronized(this) {
            // Bit 0x2 is not tested by executeBindings, so swapping fragments touches no views;
            // the callbacks pick up the new mV when the next click arrives.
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
            // Only the all-properties change, field id 0, is accepted: it sets bit 0x1 and returns
            // true, while any other id returns false.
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
            // Reading and clearing together under the lock keeps a concurrent setter's bit for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnelor.aldania.ui.home.create.CreateAvatarUploadPhotoFragment v = mV;
        // Example: the constructor leaves 0x4, so this block sets the back listener, the fixed
        // title and the select listener once; a later setV leaves only 0x2 and skips it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.header.setHeaderClickBack(mCallback224);
            this.header.setHeaderTitle("上传照片");
            this.mboundView1.setOnClickListener(mCallback225);
        }
        // Runs the header's pending bindings, so the title and listener just set reach its views.
        executeBindingsOn(header);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // v
        com.solnelor.aldania.ui.home.create.CreateAvatarUploadPhotoFragment v = mV;
        // v != null
        boolean vJavaLangObjectNull = false;



        // Each branch re-checks mV, so a click before setV or after clearing it is ignored.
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


                    v.onClickSelect();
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
