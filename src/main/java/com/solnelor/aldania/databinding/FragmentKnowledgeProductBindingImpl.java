/*
 * Binds a product-list screen to a KnowledgeProductFragment. The root layout holds an included
 * common header, two add views and a product list, and four click listeners each send a fixed
 * source id back to one fragment method. A long of dirty bits, guarded by synchronizing on the
 * instance, records what needs rebinding. Setters and header changes set bits and request a
 * rebind; executeBindings clears the bits and attaches listeners and the header title only on a
 * full rebind. The header's own pending work counts toward hasPendingBindings and is executed
 * after this binding's views.
 */
package com.solnelor.aldania.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnelor.aldania.R;

public class FragmentKnowledgeProductBindingImpl extends FragmentKnowledgeProductBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots: 0 is the root, 1 and 2 the add text and image views, 3 the
        // included header, and 4 the product list. The header layout is included under the root at
        // slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_header"},
            new int[] {3},
            new int[] {com.solnelor.aldania.R.layout.layout_common_header});
        sViewsWithIds = new SparseIntArray();
        // The product list has an id but no binding expressions, so it is only found by id and
        // stored in slot 4.
        sViewsWithIds.put(R.id.rv_products, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback31;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call narrows it to 0x4 before
     * any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentKnowledgeProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentKnowledgeProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the header binding is field 0, which
        // onFieldChange relies on.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.solnelor.aldania.databinding.LayoutCommonHeaderBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.btnAdd.setTag(null);
        // Registering the header as a contained binding lets this binding rebind it and forward
        // its changes.
        setContainedBinding(this.header);
        this.ivAdd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 3);
        mCallback33 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 4);
        mCallback30 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        mCallback31 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x4 is set, and it is the one bit executeBindings acts
                // on.
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated too, so its views are rebound along with this one.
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
        // Variable id 5 is the only id accepted; any other id returns false, so the caller knows
        // it was not applied.
        if (5 == variableId) {
            setV((com.solnelor.aldania.ui.knowledge.product.KnowledgeProductFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setV(@Nullable com.solnelor.aldania.ui.knowledge.product.KnowledgeProductFragment V) {
        this.mV = V;
        synchronized(this) {
            // Bit 0x2 is recorded, but executeBindings never tests it: the listeners read mV when
            // clicked, so a new fragment takes effect without rebinding views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header observes the same lifecycle.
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
        // Only field id 0, a change to all of the header's properties, marks bit 0x1; other field
        // ids report no change.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnelor.aldania.ui.knowledge.product.KnowledgeProductFragment v = mV;

        // Example: after setV alone the flags are 0x2, this test fails, and no listener is
        // reattached.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnAdd.setOnClickListener(mCallback32);
            this.header.setHeaderClickBack(mCallback30);
            this.header.setHeaderClickFunction(mCallback31);
            this.header.setHeaderTitle("我的产品");
            this.ivAdd.setOnClickListener(mCallback33);
        }
        // Runs the header's pending bindings after the header setters above, so it picks up the
        // new title and listeners.
        executeBindingsOn(header);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.solnelor.aldania.ui.knowledge.product.KnowledgeProductFragment v = mV;
        // mV is read once above, so a concurrent setV cannot change it between the null check and
        // the call. With no fragment set, clicks do nothing.
        boolean vJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.onClickBack();
                }
                break;
            }
            case 2: {
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.onClickMall();
                }
                break;
            }
            case 3: {
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.onClickAdd();
                }
                break;
            }
            // Both add views, ids 3 and 4, lead to the same onClickAdd.
            case 4: {
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.onClickAdd();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): v
        flag 2 (0x4L): null
    flag mapping end*/
}
