/*
 * Maps the share-point generate layout into six slots, wires the submit button and the header's
 * left click once, and forwards each click to the fragment held at click time. mDirtyFlags, read
 * and written under synchronized(this), is the only state shared between setters and
 * executeBindings. Only bit 0x4 causes view work, and invalidateAll in the constructor sets it;
 * setFragment and header changes mark other bits that just lead to a pass re-running the header.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingComponent;

import com.solnelor.aldania.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.solnelor.aldania.ui.marketing.poster.MarketingPosterSharePointGenerateFragment;




public class FragmentMarketingPosterSharePointGenerateBindingImpl extends FragmentMarketingPosterSharePointGenerateBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the root, 1 is the submit button found by tag, 2 is the
        // header, and 3 to 5 are the footer, list and edit text found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            0, new String[]{"layout_header"},
            new int[]{2},
            new int[]{R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        // The layout ids differ from the field names: sharePointFooterView fills footerView,
        // sharePointResultList fills productList, and sharePointEditText fills promptEditText,
        // through slots 3, 4 and 5.
        sViewsWithIds.put(R.id.sharePointFooterView, 3);
        sViewsWithIds.put(R.id.sharePointResultList, 4);
        sViewsWithIds.put(R.id.sharePointEditText, 5);
    }
    // views
    public final LinearLayout rootLayout;
    // listeners
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;

    public FragmentMarketingPosterSharePointGenerateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentMarketingPosterSharePointGenerateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is the header, tracked as field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[1]
            , (AppCompatEditText) bindings[5]
            , (LayoutHeaderBinding) bindings[2]
            , (RecyclerView) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        // Removes the tag that located the submit button during mapping.
        this.submitButton.setTag(null);
        // As a contained binding, the header has its bindings executed from this binding's passes.
        setContainedBinding(headerBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        // Source 1 is later given to the header's left click and source 2 to the submit button.
        secondClickListener = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        // Overrides the all-ones initial flag value with 0x4, so that the first executeBindings
        // attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops 0x1 and 0x2, which carry no separate work in
                // executeBindings.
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
        // Pending work in the header counts as pending here too.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the header, is handled; other ids return false and cause no
                // rebind.
                return onChangeHeader((LayoutHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(LayoutHeaderBinding HeaderBinding, int fieldId) {
        // A fieldId other than 0 is ignored; 0 marks bit 0x1 and triggers a rebind.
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
        // Gives the header the same lifecycle owner as this binding.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the fragment; other ids return false, and a mistyped object throws at
        // the cast.
        if (6 == variableId) {
            setFragment((MarketingPosterSharePointGenerateFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(MarketingPosterSharePointGenerateFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // No rewiring follows from this bit, because clicks fetch mFragment when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Resetting inside the lock means flags raised during the pass survive into the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // The submit button uses source 2, which calls onClickGenerate; the header's left
                // click uses source 1, which calls navigateBack.
                this.submitButton.setOnClickListener(secondClickListener);
                this.headerBinding.setLeftClickListener(firstClickListener);
                this.headerBinding.setSubtitleText("文案生成");
        }
        // Always executed, so header changes apply even when this binding has no dirty bits.
        executeBindingsOn(headerBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is the header's left click.
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                MarketingPosterSharePointGenerateFragment fragment = mFragment;



                // When mFragment is null, the click is dropped.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.navigateBack();
                }
                break;
            }
            // Source 2 is the submit button.
            case 2: {
                // localize variables for thread safety
                // fragment
                MarketingPosterSharePointGenerateFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickGenerate();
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
