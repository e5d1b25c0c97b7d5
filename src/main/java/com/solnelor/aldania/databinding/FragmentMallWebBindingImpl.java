/*
 * Concrete binding for fragment_mall_web. It maps the root FrameLayout to slot 0, the tagged
 * btnClear to slot 1 and wvMall to slot 2 by id. Its single click wrapper on btnClear forwards to
 * v.onClickCache. Bit 0x1 marks v as changed and bit 0x2 triggers the one-time listener setup in
 * executeBindings.
 */
package com.solnelor.aldania.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMallWebBindingImpl extends FragmentMallWebBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // wv_mall has no binding expression, so it is found by id and placed in slot 2, matching
        // the cast in the constructor.
        sViewsWithIds.put(com.solnelor.aldania.R.id.wv_mall, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback186;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to the setup bit
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentMallWebBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMallWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.btnClear.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback186 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the setup bit is set, which is the one executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setV((com.solnelor.aldania.ui.knowledge.mall.MallWebFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is not tested in executeBindings. The click handler reads mV when the click happens,
     * so a new fragment applies at once.
     */
    public void setV(@Nullable com.solnelor.aldania.ui.knowledge.mall.MallWebFragment V) {
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, since the constructor passes a field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // v
        com.solnelor.aldania.ui.knowledge.mall.MallWebFragment v = mV;

        // The listener is attached only on a full invalidate, not when v changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnClear.setOnClickListener(mCallback186);
        }
    }
    // callback listeners
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // v.onClickCache
        com.solnelor.aldania.ui.knowledge.mall.MallWebFragment v = mV;
        // v != null
        boolean vJavaLangObjectNull = false;

        // The click is dropped when no fragment is set.
        vJavaLangObjectNull = (v) != (null);
        if (vJavaLangObjectNull) {

            v.onClickCache();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): v
        flag 1 (0x2L): null
    flag mapping end*/
}
