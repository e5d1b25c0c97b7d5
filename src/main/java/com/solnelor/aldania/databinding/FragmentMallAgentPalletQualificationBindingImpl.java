/*
 * Binds the pallet qualification screen's included header to a
 * MallAgentPalletQualificationFragment. setFragment and header changes set bits in mDirtyFlags and
 * request a rebind. executeBindings takes a snapshot of those bits, clears them and, on the first
 * pass only, sets the header subtitle and its left-button listener. That listener's clicks reach
 * _internalCallbackOnClick, which calls goBackOrPop on the current fragment. The header is
 * invalidated, polled, executed and given the lifecycle owner along with this binding.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingComponent;

import com.solnelor.aldania.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;




public class FragmentMallAgentPalletQualificationBindingImpl extends FragmentMallAgentPalletQualificationBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 3 slots are the root LinearLayout (0), the layout_header include (1) and the
        // webView, found by id (2).
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"layout_header"}
            , new int[] {1}
            , new int[] {R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 2);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    // click listener
    public final android.view.View.OnClickListener mCallback1;

    public FragmentMallAgentPalletQualificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentMallAgentPalletQualificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed local field, the header, which is local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.solnelor.aldania.databinding.LayoutHeaderBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        setContainedBinding(this.header);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial flags with 0x4, so the first pass runs the setup
                // block.
                mDirtyFlags = 0x4L;
        }
        // The header keeps separate flags and must be invalidated too.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if either this binding or the header has unprocessed flags.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted. Other ids return false, and a value of another type
        // fails at the cast.
        if (6 == variableId) {
            setFragment((com.solnelor.aldania.ui.mall.MallAgentPalletQualificationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.solnelor.aldania.ui.mall.MallAgentPalletQualificationFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // No mask in executeBindings tests 0x2; the fragment is read only at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.solnelor.aldania.databinding.LayoutHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.solnelor.aldania.databinding.LayoutHeaderBinding Header, int fieldId) {
        // Only fieldId 0, meaning the whole header changed, marks this binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so changes made during binding set bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x4, so the listener and subtitle are set once per invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.header.setLeftClickListener(mCallback1);
                    this.header.setSubtitleText("商家资质");
        }
        // The header's pending bindings run after its listener and subtitle have been assigned.
        executeBindingsOn(header);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header is given the same lifecycle owner as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked, since only one callback exists; each click calls goBackOrPop if
        // a fragment is set and otherwise does nothing.
        com.solnelor.aldania.ui.mall.MallAgentPalletQualificationFragment fragment = mFragment;

        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            fragment.goBackOrPop();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
