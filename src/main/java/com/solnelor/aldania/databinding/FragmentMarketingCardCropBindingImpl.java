/*
 * Implements the crop screen binding by wiring up the included common header. The constructor maps
 * four slots, registers the header as a contained binding and creates two click callbacks. When
 * the 0x4 bit set by invalidateAll is present, executeBindings pushes the back and function
 * listeners and two fixed labels into the header, and then it runs the header's own pending
 * bindings in every pass. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to
 * the header. Header clicks come back to _internalCallbackOnClick, which chooses onClickBack or
 * onClickDone by source id and skips the call while mV is null.
 */
package com.solnelor.aldania.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMarketingCardCropBindingImpl extends FragmentMarketingCardCropBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 4 matches the bindings array. The include table entry at index 0 belongs to the
        // root layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Places the layout_common_header include in slot 1, which the constructor casts to
        // LayoutCommonHeaderBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_header"},
            new int[] {1},
            new int[] {com.solnelor.aldania.R.layout.layout_common_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solnelor.aldania.R.id.fl_crop, 2);
        sViewsWithIds.put(com.solnelor.aldania.R.id.tv_tips, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback131;
    private final android.view.View.OnClickListener mCallback130;

    public FragmentMarketingCardCropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 is the header, 2 is fl_crop and 3 is tv_tips.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMarketingCardCropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of locally observed fields. onFieldChange treats local field 0 as the
        // header.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.solnelor.aldania.databinding.LayoutCommonHeaderBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Makes this binding the header's container, so that a rebind requested by the header is
        // carried out through this binding.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback131 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        mCallback130 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings acts only on the 0x4 bit, so this resets the pending state to a
                // full reapplication of the fixed header values.
                mDirtyFlags = 0x4L;
        }
        // The header keeps its own dirty state, so it must be invalidated separately for its views
        // to refresh.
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
        // Also reports pending work that is held only in the header, because executeBindings
        // completes that work through executeBindingsOn.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is v. Any other id returns false.
        if (5 == variableId) {
            setV((com.solnelor.aldania.ui.marketing.MarketingCardCropFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setV(@Nullable com.solnelor.aldania.ui.marketing.MarketingCardCropFragment V) {
        this.mV = V;
        synchronized(this) {
            // executeBindings never tests 0x2, so setting v changes no view. The callbacks read mV
            // at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included header the same lifecycle owner as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.solnelor.aldania.databinding.LayoutCommonHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.solnelor.aldania.databinding.LayoutCommonHeaderBinding Header, int fieldId) {
        // fieldId 0 is the data binding id for a change to all properties. It sets 0x1 and returns
        // true, which requests a rebind.
        if (fieldId == 0) {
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
            // Copies and clears the flags under the lock, so that bits set during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnelor.aldania.ui.marketing.MarketingCardCropFragment v = mV;
        // This runs after each invalidateAll, including the one in the constructor, so the header
        // is set up once per full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.header.setHeaderClickBack(mCallback130);
            this.header.setHeaderClickFunction(mCallback131);
            // Sets the fixed label strings for the header's function button and title.
            this.header.setHeaderFunction("完成");
            this.header.setHeaderTitle("裁图");
        }
        // Runs the header's pending bindings now, whether or not any bit was set here, so the
        // setter calls above take effect in the same pass.
        executeBindingsOn(header);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.solnelor.aldania.ui.marketing.MarketingCardCropFragment v = mV;
        // v != null
        boolean vJavaLangObjectNull = false;
        // The source ids match the ones given to the callbacks in the constructor: 1 is back and 2
        // is done.
        switch(sourceId) {
            case 1: {
                // v != null
                vJavaLangObjectNull = (v) != (null);
                // When v is null, as it is before setV, the click does nothing.
                if (vJavaLangObjectNull) {


                    v.onClickBack();
                }
                break;
            }
            case 2: {
                // v != null
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.onClickDone();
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
