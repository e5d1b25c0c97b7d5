/*
 * Fills four view slots from the product selection layout, wires the action button and the
 * header's left click once, and routes both clicks to the current fragment by source id.
 * mDirtyFlags, guarded by synchronized(this), carries pending work from setters to
 * executeBindings. Only bit 0x4, set by invalidateAll, triggers the one-time wiring; header and
 * fragment changes just lead to a pass that re-runs the header. Because the fragment is read at
 * click time, swapping it needs no rewiring.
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

import com.solnelor.aldania.ui.marketing.poster.MarketingPosterProductPromotionGenerateMoreFragment;




public class FragmentMarketingPosterProductPromotionGenerateMoreBindingImpl extends FragmentMarketingPosterProductPromotionGenerateMoreBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root, 1 is the action button found by tag, 2 is the
        // included header, and 3 is the product list found by id. The same 4 is passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
            0, new String[]{"layout_header"},
            new int[]{2},
            new int[]{R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.productList, 3);
    }
    // views
    public final ConstraintLayout rootLayout;
    // listeners
    public final View.OnClickListener secondClickListener;
    public final View.OnClickListener firstClickListener;

    public FragmentMarketingPosterProductPromotionGenerateMoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentMarketingPosterProductPromotionGenerateMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the header binding, which is observed as field 0.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[1]
            , (LayoutHeaderBinding) bindings[2]
            , (RecyclerView) bindings[3]
            );
        // Clears the tag that was used to find the action button during mapping.
        this.actionButton.setTag(null);
        // The header becomes a child binding, so its pending work runs inside this binding's
        // passes.
        setContainedBinding(headerBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        secondClickListener = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        // Source ids 2 and 1 are the values that _internalCallbackOnClick switches on.
        firstClickListener = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4 so that the first pass performs the wiring.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs; the lower bits carry no work of their own in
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
        // A pending header change keeps this binding pending as well.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any local field other than 0 is unknown here and reports no change.
                return onChangeHeader((LayoutHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(LayoutHeaderBinding HeaderBinding, int fieldId) {
        // fieldId 0 sets bit 0x1 and returns true so that the base class schedules a rebind; other
        // ids are ignored.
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
        // Keeps the header's lifecycle owner in step with this binding's.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 6, the fragment, is accepted; the cast throws if the object has another
        // type.
        if (6 == variableId) {
            setFragment((MarketingPosterProductPromotionGenerateMoreFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(MarketingPosterProductPromotionGenerateMoreFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 never triggers wiring, since the listeners fetch mFragment on each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and resetting in the same lock means a flag set during the pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // The action button gets source 1, which calls navigateBack, and the header's left
                // click gets source 2, which calls onBackClicked.
                this.actionButton.setOnClickListener(firstClickListener);
                this.headerBinding.setLeftClickListener(secondClickListener);
                this.headerBinding.setSubtitleText("产品宣传-选择产品");
        }
        // Header bindings run on every pass, whatever bits were set.
        executeBindingsOn(headerBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            // Source 2 is the header's left click.
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                MarketingPosterProductPromotionGenerateMoreFragment fragment = mFragment;



                // With no fragment set, the click does nothing.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onBackClicked();
                }
                break;
            }
            // Source 1 is the action button.
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                MarketingPosterProductPromotionGenerateMoreFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.navigateBack();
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
