/*
 * Concrete binding for fragment_marketing_card_more: it locates the views, wires three click
 * listeners and the header's title and back action once, and forwards clicks to the
 * MarketingCardMoreFragment held in mV. Setup runs through the dirty-flag cycle. The constructor
 * calls invalidateAll, which sets bit 0x4 and schedules a rebind, and executeBindings applies the
 * listeners and title when that bit is set. Each listener carries a source id (1 back, 2 cancel, 3
 * delete) that _internalCallbackOnClick switches on.
 */
package com.solnelor.aldania.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMarketingCardMoreBindingImpl extends FragmentMarketingCardMoreBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: slot 0 is the root, and the included layout_common_header fills
        // slot 3, which becomes the header field.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_header"},
            new int[] {3},
            new int[] {com.solnelor.aldania.R.layout.layout_common_header});
        // Views with only an id map to slots 4 to 7; btnCancel and btnDelete in slots 1 and 2
        // carry binding expressions and are located by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solnelor.aldania.R.id.prl_mines, 4);
        sViewsWithIds.put(com.solnelor.aldania.R.id.rv_mines, 5);
        sViewsWithIds.put(com.solnelor.aldania.R.id.barrier_bottom, 6);
        sViewsWithIds.put(com.solnelor.aldania.R.id.group_delete, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback46;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMarketingCardMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMarketingCardMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (com.solnelor.aldania.databinding.LayoutCommonHeaderBinding) bindings[3]
            , (com.drake.brv.PageRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // The binding tags were only needed to locate these views during mapping, so they are
        // cleared.
        this.btnCancel.setTag(null);
        this.btnDelete.setTag(null);
        // Links the header binding to this one, so a rebind it requests runs in this binding's
        // pass, which ends with executeBindingsOn(header).
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find the binding again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback47 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 3);
        mCallback45 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        mCallback46 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        // mDirtyFlags starts as all ones, but invalidateAll replaces it with 0x4, so the first
        // pass runs the setup branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so any earlier bits are replaced by the
                // setup bit; the header is invalidated too because it keeps its own flags.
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
        // Id 5 is the one setV reports; any other id returns false, telling the caller the
        // variable is not part of this layout.
        if (5 == variableId) {
            setV((com.solnelor.aldania.ui.marketing.MarketingCardMoreFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setV(@Nullable com.solnelor.aldania.ui.marketing.MarketingCardMoreFragment V) {
        this.mV = V;
        synchronized(this) {
            // Bit 0x2 marks v, but executeBindings has no branch on it: the click handlers read mV
            // when a click happens, so listeners set once still reach a newly set v.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header is a separate binding with its own observers, so it needs the same owner.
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
        // Only a whole-object change of the header sets bit 0x1 and reports the change as handled.
        if (fieldId == com.solnelor.aldania.BR._all) {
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
            // Flags are copied and cleared under the lock, so bits set while this pass runs stay
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnelor.aldania.ui.marketing.MarketingCardMoreFragment v = mV;

        if ((dirtyFlags & 0x4L) != 0) {

            this.btnCancel.setOnClickListener(mCallback46);
            this.btnDelete.setOnClickListener(mCallback47);
            this.header.setHeaderClickBack(mCallback45);
            this.header.setHeaderTitle("\u6211\u7684\u540d\u7247");
        }
        // The header's own bindings run after its title and back action are set, in this same
        // pass.
        executeBindingsOn(header);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // v
                com.solnelor.aldania.ui.marketing.MarketingCardMoreFragment v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;



                // The copied mV cannot change between the check and the call; a click before setV,
                // or after setV(null), does nothing.
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.onClickDelete();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // v
                com.solnelor.aldania.ui.marketing.MarketingCardMoreFragment v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.onClickBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // v
                com.solnelor.aldania.ui.marketing.MarketingCardMoreFragment v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.onClickCancel();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): v
        flag 2 (0x4L): null
    flag mapping end*/
}
