/*
 * Binds the wallet layout, a header above a WebView, to a MineWalletFragment. The constructor maps
 * three slots, links the header, creates one click callback and forces a full rebind.
 * executeBindings then wires that callback to the header's left button and sets a fixed subtitle.
 * A click reaches _internalCallbackOnClick, which calls handleBack on the current fragment when
 * one is set.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingComponent;

import com.solnelor.aldania.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;




public class FragmentMineWalletBindingImpl extends FragmentMineWalletBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 includes layout_header into slot 1, and the WebView reaches slot 2 through the id
        // table below. The 3 is the total slot count, which is also passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {1},
            new int[] {R.layout.layout_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wallet_web_view, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener mBackClickListener;
    /**
     * Dirty bits: 0x1 means a header field changed, 0x2 means the fragment was set, 0x4 means a
     * full rebind. The initial -1L is replaced by 0x4 in the constructor.
     */
    public long mDirtyFlags = -1L;

    public FragmentMineWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentMineWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.solnelor.aldania.databinding.LayoutHeaderBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        setContainedBinding(this.layoutHeader);
        // The root LinearLayout is kept here because the base class declares only the header and
        // the WebView.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.mBackClickListener = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        // Runs after the listener exists, so the first bind can attach it.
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

    /**
     * Only variable id 6 is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setFragment((com.solnelor.aldania.ui.mine.wallet.MineWalletFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks only bit 0x2. executeBindings does not act on 0x2, which is enough because the
     * callback reads mFragment when clicked.
     */
    @Override
    public void setFragment(@Nullable com.solnelor.aldania.ui.mine.wallet.MineWalletFragment Fragment) {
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
                return onChangeLayoutHeader(((com.solnelor.aldania.databinding.LayoutHeaderBinding) object), fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 0x1 and returns true, which keeps hasPendingBindings true until the next
     * bind. Other field ids return false.
     */
    private boolean onChangeLayoutHeader(com.solnelor.aldania.databinding.LayoutHeaderBinding LayoutHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * There is only one callback, so sourceId is ignored. mFragment is copied to a local so the
     * check and the call use the same instance; with no fragment set, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.solnelor.aldania.ui.mine.wallet.MineWalletFragment fragment = mFragment;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            fragment.handleBack();
        }
    }

    /**
     * Only a full rebind (bit 0x4) attaches the back listener and the subtitle. The header is
     * executed on every pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // listener and the header title are bound only on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutHeader.setLeftClickListener(this.mBackClickListener);
            this.layoutHeader.setSubtitleText("钱包");
        }
        executeBindingsOn(layoutHeader);
    }
}
