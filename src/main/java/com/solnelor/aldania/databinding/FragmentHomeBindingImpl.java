/*
 * Binds the home layout by locating thirteen views by slot, setting click callbacks on seven of
 * them and hiding the function panel. Each click is forwarded to the matching method of the
 * HomeFragment in mV. There are no included layouts and no observed local fields, so pending work
 * is only its own mDirtyFlags, where 0x2 marks a full refresh and 0x1 a new fragment. Listeners
 * are set during a full-refresh pass, and clicks look up mV at the moment they fire.
 */
package com.solnelor.aldania.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids take slots 8 to 12; slots 0 to 7 hold the root and the views found by
        // layout tag, whose tags the constructor clears.
        sViewsWithIds.put(com.solnelor.aldania.R.id.fcv_video, 8);
        sViewsWithIds.put(com.solnelor.aldania.R.id.ll_float_panel, 9);
        sViewsWithIds.put(com.solnelor.aldania.R.id.tv_avatar_status, 10);
        sViewsWithIds.put(com.solnelor.aldania.R.id.v_bottom, 11);
        sViewsWithIds.put(com.solnelor.aldania.R.id.tv_chat, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback53;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields; the slots passed map as 7 sign-in button, 2 share
        // icon, 3 edit, 6 function, 5 preview, 4 voice, 1 touch area, and 8 to 12 the id-located
        // views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[1]
            );
        this.btnSignIn.setTag(null);
        this.ivShare.setTag(null);
        this.llEdit.setTag(null);
        this.llFunction.setTag(null);
        this.llPreview.setTag(null);
        this.llVoice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vTouchArea.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 7);
        // Each listener carries a source id from 1 to 7 that picks a case in
        // _internalCallbackOnClick; for example mCallback59, above, has id 7, goes on btnSignIn
        // and ends in onClickLogin.
        mCallback57 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 5);
        mCallback55 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 3);
        mCallback58 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 6);
        mCallback56 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 4);
        mCallback54 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        mCallback53 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        // Starts the first pass with the full-refresh bit so all seven listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2 alone, which is the only bit executeBindings
                // acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included bindings, only this binding's own flags count as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than 5, leaving mV unchanged.
        boolean variableSet = true;
        // 5 is the id of the "v" variable
        if (5 == variableId) {
            setV((com.solnelor.aldania.ui.home.HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setV(@Nullable com.solnelor.aldania.ui.home.HomeFragment V) {
        this.mV = V;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so a new fragment changes no views; the
            // next click reads it from mV.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so every field change is ignored and returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so bits set during this pass wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnelor.aldania.ui.home.HomeFragment v = mV;
        // Example: right after construction the flags are 0x2, so all seven listeners are attached
        // and the function panel is set GONE; a later setV leaves 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSignIn.setOnClickListener(mCallback59);
            this.ivShare.setOnClickListener(mCallback54);
            this.llEdit.setOnClickListener(mCallback55);
            this.llFunction.setOnClickListener(mCallback58);
            // Reapplied only on a full refresh such as invalidateAll, not when the fragment is
            // replaced.
            this.llFunction.setVisibility(android.view.View.GONE);
            this.llPreview.setOnClickListener(mCallback57);
            this.llVoice.setOnClickListener(mCallback56);
            this.vTouchArea.setOnClickListener(mCallback53);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // v != null
        boolean vJavaLangObjectNull = false;
        // v
        com.solnelor.aldania.ui.home.HomeFragment v = mV;



        // Cases 1 to 7 map to the touch area, share, edit, voice, preview, function and login
        // handlers; each checks mV for null first, so clicks before setV do nothing.
        switch(sourceId) {
            case 1: {
                // v != null
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.onClickTouchArea();
                }
                break;
            }
            case 2: {
                // v != null
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.onClickShare();
                }
                break;
            }
            case 3: {
                // v != null
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.onClickEdit();
                }
                break;
            }
            case 4: {
                // v != null
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.onClickVoice();
                }
                break;
            }
            case 5: {
                // v != null
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.onClickPreview();
                }
                break;
            }
            case 6: {
                // v != null
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.onClickFunction();
                }
                break;
            }
            case 7: {
                // v != null
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.onClickLogin();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): v
        flag 1 (0x2L): null
    flag mapping end*/
}
