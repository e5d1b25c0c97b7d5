/*
 * Maps the share-point select layout into six slots, wires two buttons and the header's left click
 * once, and sends each click to the fragment held at that moment. mDirtyFlags, guarded by
 * synchronized(this), links setters to executeBindings: setFragment sets 0x2 and a header change
 * sets 0x1, but only 0x4, set by invalidateAll, causes the wiring. Every pass ends by executing
 * the header's own bindings. Clicks reach _internalCallbackOnClick with source ids 1, 2 or 3.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingComponent;

import com.solnelor.aldania.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.solnelor.aldania.ui.marketing.poster.MarketingPosterSharePointSelectFragment;




public class FragmentMarketingPosterSharePointSelectBindingImpl extends FragmentMarketingPosterSharePointSelectBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the root, 1 is the select button and 2 the back button, both
        // found by tag, 3 is the header, and 4 and 5 are the footer and list found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            0, new String[]{"layout_header"},
            new int[]{3},
            new int[]{R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        // The ids sharePointSelectFooterView and sharePointSelectList fill the footerView and
        // productList fields through slots 4 and 5.
        sViewsWithIds.put(R.id.sharePointSelectFooterView, 4);
        sViewsWithIds.put(R.id.sharePointSelectList, 5);
    }
    // views
    public final ConstraintLayout rootLayout;
    // listeners
    public final View.OnClickListener thirdClickListener;
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;

    public FragmentMarketingPosterSharePointSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentMarketingPosterSharePointSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed first as backButton and slot 1 fourth as selectButton, following the
        // parent's parameter order. A local field count of 1 is the header.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[2]
            , (LayoutHeaderBinding) bindings[3]
            , (RecyclerView) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[4]
            );
        // The tags on both tagged buttons and on the root are cleared once mapping has used them.
        this.backButton.setTag(null);
        setContainedBinding(headerBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectButton.setTag(null);
        setRootTag(root);
        // listeners
        thirdClickListener = new com.solnelor.aldania.generated.callback.OnClickListener(this, 3);
        // Source ids 3, 1 and 2 must match the cases in _internalCallbackOnClick.
        firstClickListener = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        secondClickListener = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        // Swaps the all-ones starting flags for 0x4, so that the first pass attaches all three
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1 and 0x2 are overwritten; executeBindings does no separate work for
                // them.
                mDirtyFlags = 0x4L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A header with pending work keeps this binding pending.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only the header, local field 0, is handled; anything else reports no change.
                return onChangeHeader((LayoutHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(LayoutHeaderBinding HeaderBinding, int fieldId) {
        // fieldId 0 raises bit 0x1 and returns true to request a rebind; other fields do nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down to the header.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted, as the fragment; a wrong type throws ClassCastException
        // at the cast.
        if (6 == variableId) {
            setFragment((MarketingPosterSharePointSelectFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(MarketingPosterSharePointSelectFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // The listeners resolve mFragment per click, so this bit needs no view work. For
            // example, flags of 0x2 skip the wiring block and only run the header.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset share one lock, so a bit set mid-pass is left for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // backButton fires source 2, which calls onClickRefresh; the header's left click
                // fires source 3, which calls onClickBack; selectButton fires source 1, which
                // calls onClickGenerate.
                this.backButton.setOnClickListener(secondClickListener);
                this.headerBinding.setLeftClickListener(thirdClickListener);
                this.headerBinding.setSubtitleText("文案生成");
                this.selectButton.setOnClickListener(firstClickListener);
        }
        // This runs on every pass, independent of this binding's bits.
        executeBindingsOn(headerBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            // Source 3 is the header's left click.
            case 3: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                MarketingPosterSharePointSelectFragment fragment = mFragment;



                // With no fragment, the click is ignored.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickBack();
                }
                break;
            }
            // Source 1 is selectButton.
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                MarketingPosterSharePointSelectFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickGenerate();
                }
                break;
            }
            // Source 2 is backButton.
            case 2: {
                // localize variables for thread safety
                // fragment
                MarketingPosterSharePointSelectFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickRefresh();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerBinding
        flag 1 (0x2L): fragment
        flag 2 (0x4L): static bindings
    flag mapping end*/
}
