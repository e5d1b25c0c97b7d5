/*
 * Binds the order screen's header to a MineMessageOrderFragment by giving the header's left button
 * one click listener with source id 1. The constructor maps three slots (root, header, WebView)
 * and invalidates. executeBindings then sets the listener and subtitle once and flushes the
 * header. A tap calls the fragment's backPressed if a fragment is set; otherwise nothing happens.
 */
package com.solnelor.aldania.databinding;

import com.solnelor.aldania.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentMineMessageOrderBindingImpl extends FragmentMineMessageOrderBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the included header at 1, and the WebView at 2 from
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {1},
            new int[] {R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 2);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    public final View.OnClickListener mCallback8;

    public FragmentMineMessageOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentMineMessageOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the header binding, which onFieldChange sees as id 0.
        super(bindingComponent, root, 1
            , (com.solnelor.aldania.databinding.LayoutHeaderBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        setContainedBinding(this.layoutHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This is the only listener; _internalCallbackOnClick does not look at the source id, so
        // every tap takes the same path.
        mCallback8 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setFragment((com.solnelor.aldania.ui.mine.message.MineMessageOrderFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.solnelor.aldania.ui.mine.message.MineMessageOrderFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((com.solnelor.aldania.databinding.LayoutHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 on the header sets bit 0x1 and reports the change; other ids are ignored.
     */
    private boolean onChangeLayoutHeader(com.solnelor.aldania.databinding.LayoutHeaderBinding LayoutHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.solnelor.aldania.ui.mine.message.MineMessageOrderFragment fragment = mFragment;
        // fragment.navigateBack()
        boolean fragmentNavigateBack = false;



        // fragment != null
        fragmentJavaLangObjectNull = (fragment) != (null);
        // fragment != null
        if (fragmentJavaLangObjectNull) {


            // fragment.navigateBack()
            fragmentNavigateBack = true;
        }
        if (fragmentNavigateBack) {
            // fragment.navigateBack()
            fragment.backPressed();
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.layoutHeader.setLeftClickListener(mCallback8);
            this.layoutHeader.setSubtitleText("订单详情");
        }
        executeBindingsOn(layoutHeader);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeader
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
