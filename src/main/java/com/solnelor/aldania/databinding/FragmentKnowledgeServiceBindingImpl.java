/*
 * Concrete binding for the service list screen. It unpacks the inflated layout into the base
 * class's header and six title views, gives the header a back handler and a fixed title, and
 * attaches one click listener to each title view. Each listener is a
 * com.solnelor.aldania.generated.callback.OnClickListener carrying a source id from 1 to 7. Every
 * click returns through _internalCallbackOnClick, which calls onClickBack or onClickItem with an
 * index from 0 to 5 on the current mV. Setters and header changes set bits in mDirtyFlags under
 * the object lock, and requestRebind schedules executeBindings, which then consumes those bits.
 */
package com.solnelor.aldania.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnelor.aldania.BR;

public class FragmentKnowledgeServiceBindingImpl extends FragmentKnowledgeServiceBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots, 0 to 7. The include entry says the root view in slot 0 contains
        // layout_common_header, whose binding goes into slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_header"},
            new int[] {7},
            new int[] {com.solnelor.aldania.R.layout.layout_common_header});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback19;
    // dirty flags: 0x1 header, 0x2 v, 0x4 static bindings
    private long mDirtyFlags = -1L;

    public FragmentKnowledgeServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills an eight-entry array laid out as
        // sIncludes describes; the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentKnowledgeServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields, matching the single case 0 in
        // onFieldChange. Slots passed in order: 7 header, 6 others, 3 people portrait, 1 personal
        // info, 2 product overview, 4 purchase method, 5 sale service.
        super(bindingComponent, root, 1
            , (com.solnelor.aldania.databinding.LayoutCommonHeaderBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Makes this binding the container of header, so header is rebound within this binding's
        // passes.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views; setRootTag then tags the root
        // so that bind can find this binding from the view.
        this.mboundView0.setTag(null);
        this.tvTitleOthers.setTag(null);
        this.tvTitlePeoplePortrait.setTag(null);
        this.tvTitlePersonalInfo.setTag(null);
        this.tvTitleProductOverview.setTag(null);
        this.tvTitlePurchaseMethod.setTag(null);
        this.tvTitleSaleService.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 4);
        mCallback17 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 5);
        mCallback14 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        mCallback15 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 6);
        mCallback19 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 7);
        // Sets the static-bindings bit so that the first executeBindings pass installs the title
        // and all the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 or 0x2 bit is replaced and only the
                // 0x4 pass remains.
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
        // Pending work in the included header counts as pending here even when mDirtyFlags is 0.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted. Any other id returns false, which tells the caller this
        // layout has no such variable.
        if (5 == variableId) {
            setV((com.solnelor.aldania.ui.knowledge.service.KnowledgeServiceFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setV(@Nullable com.solnelor.aldania.ui.knowledge.service.KnowledgeServiceFragment V) {
        this.mV = V;
        synchronized(this) {
            // executeBindings tests no code path on bit 0x2, because the click handlers read mV
            // when a click arrives rather than at bind time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included header observes with the same lifecycle owner.
        this.header.setLifecycleOwner(lifecycleOwner);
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
        switch (fieldId) {
            // Only the whole-object change id marks header dirty, and returning true asks the base
            // class to rebind. Any other field id returns false.
            case BR._all: {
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
        synchronized(this) {
            // Reading and clearing the flags under the lock keeps any bit that another thread sets
            // during this pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnelor.aldania.ui.knowledge.service.KnowledgeServiceFragment v = mV;

        // Runs on the first pass and after each invalidateAll. Its values never change, so they
        // are installed only then.
        if ((dirtyFlags & 0x4L) != 0) {

            this.header.setHeaderClickBack(mCallback13);
            this.header.setHeaderTitle("服务信息");
            this.tvTitleOthers.setOnClickListener(mCallback19);
            this.tvTitlePeoplePortrait.setOnClickListener(mCallback16);
            this.tvTitlePersonalInfo.setOnClickListener(mCallback14);
            this.tvTitleProductOverview.setOnClickListener(mCallback15);
            this.tvTitlePurchaseMethod.setOnClickListener(mCallback17);
            this.tvTitleSaleService.setOnClickListener(mCallback18);
        }
        // Runs after the header's back handler and title are set, so the header applies them in
        // this same pass.
        executeBindingsOn(header);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // v
                com.solnelor.aldania.ui.knowledge.service.KnowledgeServiceFragment v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {




                    // If mV is null at click time, the click does nothing. Copying mV to a local
                    // first keeps a concurrent setV from changing it between the check and the
                    // call.
                    v.onClickBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // v
                com.solnelor.aldania.ui.knowledge.service.KnowledgeServiceFragment v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {




                    // Personal info maps to index 0. The later cases pass 1 to 5 for product
                    // overview, people portrait, purchase method, sale service and others.
                    v.onClickItem(0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // v
                com.solnelor.aldania.ui.knowledge.service.KnowledgeServiceFragment v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {




                    v.onClickItem(1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // v
                com.solnelor.aldania.ui.knowledge.service.KnowledgeServiceFragment v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {




                    v.onClickItem(2);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // v
                com.solnelor.aldania.ui.knowledge.service.KnowledgeServiceFragment v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {




                    v.onClickItem(3);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // v
                com.solnelor.aldania.ui.knowledge.service.KnowledgeServiceFragment v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {




                    v.onClickItem(4);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // v
                com.solnelor.aldania.ui.knowledge.service.KnowledgeServiceFragment v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {




                    v.onClickItem(5);
                }
                break;
            }
        }
    }
}
