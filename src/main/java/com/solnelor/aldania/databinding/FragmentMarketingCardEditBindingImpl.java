/*
 * Implements the card edit binding, which connects four click sources to the
 * MarketingCardEditFragment held in mV. The constructor maps six slots, registers the included
 * header as a contained binding and creates callbacks with source ids 1 to 4. When invalidateAll
 * has set 0x4, executeBindings attaches the save and send listeners, gives the header its back and
 * function listeners and two fixed labels, and then in every pass runs the header's pending
 * bindings. Each click comes back to _internalCallbackOnClick, which dispatches by source id and
 * does nothing while mV is null.
 */
package com.solnelor.aldania.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMarketingCardEditBindingImpl extends FragmentMarketingCardEditBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 6 matches the bindings array. The include table entry at index 0 belongs to the
        // root LinearLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Places the layout_common_header include in slot 3, which the constructor casts to
        // LayoutCommonHeaderBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_header"},
            new int[] {3},
            new int[] {com.solnelor.aldania.R.layout.layout_common_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solnelor.aldania.R.id.fl_canvas, 4);
        sViewsWithIds.put(com.solnelor.aldania.R.id.tv_tips, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback20;

    public FragmentMarketingCardEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 is btnSave, 2 is btnSend, 3 is the header, 4 is fl_canvas
        // and 5 is tv_tips. Slots 1 and 2 are found through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMarketingCardEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observed local field count. onFieldChange treats local field 0 as the header.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (com.solnelor.aldania.databinding.LayoutCommonHeaderBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find the two buttons.
        this.btnSave.setTag(null);
        this.btnSend.setTag(null);
        // Makes this binding the header's container, so that a rebind requested by the header runs
        // through this binding.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 4);
        mCallback21 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        // Makes sure the first executeBindings pass attaches all four listeners and sets the
        // header labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only the bit that executeBindings
                // tests.
                mDirtyFlags = 0x4L;
        }
        // The header tracks its own dirty state, so it must be invalidated separately for its
        // views to refresh.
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
        // Also reports work that is pending only in the header, because executeBindings finishes
        // that work through executeBindingsOn.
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
            setV((com.solnelor.aldania.ui.marketing.MarketingCardEditFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setV(@Nullable com.solnelor.aldania.ui.marketing.MarketingCardEditFragment V) {
        this.mV = V;
        synchronized(this) {
            // executeBindings never tests 0x2, so setting v changes no view. Every callback reads
            // mV at click time.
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
            // Copies and clears the flags under the lock, so that bits set during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnelor.aldania.ui.marketing.MarketingCardEditFragment v = mV;
        // Only invalidateAll sets 0x4, so listeners and labels are reapplied once per full
        // invalidation, starting with the one in the constructor.
        if ((dirtyFlags & 0x4L) != 0) {

            // Callback id 3 goes to save and id 4 to send. This pairing decides which fragment
            // method each button reaches.
            this.btnSave.setOnClickListener(mCallback22);
            this.btnSend.setOnClickListener(mCallback23);
            this.header.setHeaderClickBack(mCallback20);
            this.header.setHeaderClickFunction(mCallback21);
            // Sets the fixed label strings for the header's function button and title.
            this.header.setHeaderFunction("编辑");
            this.header.setHeaderTitle("预览");
        }
        // Runs the header's pending bindings in every pass, so the header setters called above
        // take effect now.
        executeBindingsOn(header);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.solnelor.aldania.ui.marketing.MarketingCardEditFragment v = mV;
        // v != null
        boolean vJavaLangObjectNull = false;
        // For example, a tap on btnSend arrives with sourceId 4 and, when v is non-null, calls
        // onClickSend.
        switch(sourceId) {
            case 1: {
                // v != null
                vJavaLangObjectNull = (v) != (null);
                // When v is null, as it is before setV, any click does nothing.
                if (vJavaLangObjectNull) {


                    v.onClickBack();
                }
                break;
            }
            case 2: {
                // v != null
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.onClickEdit();
                }
                break;
            }
            case 3: {
                // v != null
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.onClickSave();
                }
                break;
            }
            case 4: {
                // v != null
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.onClickSend();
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
