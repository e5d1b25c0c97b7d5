/*
 * Binds the feedback layout. It maps the inflated views into a 5-slot array, registers the
 * included header as a child binding, and gives the header a back listener, a function listener, a
 * function label and a title. Dirty state lives in the mDirtyFlags bitmask under the instance
 * lock; executeBindings copies and clears it, then rewrites the header only when bit 0x4 is set.
 * Header clicks arrive at _internalCallbackOnClick with source id 1 for back and 2 for the
 * function button, and each reads mV at click time, calling onBackClick or onSaveClick only when
 * it is non-null.
 */
package com.solnelor.aldania.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.BR;

public class FragmentMineSettingsFeedbackBindingImpl extends FragmentMineSettingsFeedbackBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0, header 1, tips 2, input 3 and count 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_header"},
            new int[] {1},
            new int[] {com.solnelor.aldania.R.layout.layout_common_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solnelor.aldania.R.id.tv_tips, 2);
        sViewsWithIds.put(com.solnelor.aldania.R.id.et_content, 3);
        // These ids carry no binding expressions; they are recorded only so mapBindings puts each
        // view in its slot.
        sViewsWithIds.put(com.solnelor.aldania.R.id.tv_count, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback166;
    @Nullable
    private final android.view.View.OnClickListener mCallback167;

    public FragmentMineSettingsFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMineSettingsFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 3 is the input,
        // slot 1 the header, slot 4 the count and slot 2 the tips.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (com.solnelor.aldania.databinding.LayoutCommonHeaderBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Makes the header a contained binding, so its change notifications reach onFieldChange
        // and its own bindings run from here.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback166 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        // Source id 2 routes to the save branch; both listeners share this object as their target.
        mCallback167 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        // Leaves only bit 0x4 set, so the first executeBindings writes both listeners, the
        // function label and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing leaves only bit 0x4, the one executeBindings tests,
                // and drops any header or v bits.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work means this binding has any dirty bit set, or the header still has bindings
        // of its own to run.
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
        // 5 is the BR id of the variable named V; any other id is not handled and makes this
        // return false.
        if (5 == variableId) {
            setV((com.solnelor.aldania.ui.knowledge.profile.KnowledgeProfileEditFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setV(@Nullable com.solnelor.aldania.ui.knowledge.profile.KnowledgeProfileEditFragment V) {
        this.mV = V;
        synchronized(this) {
            // Bit 0x2 marks v dirty, but executeBindings tests only 0x4, so setting V rewrites
            // nothing in the header; clicks still see the new value because each branch reads mV
            // when it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only a whole-object change (BR._all) of the header sets bit 0x1 and returns true; any
        // other field id is ignored.
        if (fieldId == BR._all) {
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
        // Copying and clearing under the same lock means bits set by another thread during this
        // pass stay for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnelor.aldania.ui.knowledge.profile.KnowledgeProfileEditFragment v = mV;
        if ((dirtyFlags & 0x4L) != 0) {

            // Back click uses source id 1; the function click on the next line uses source id 2,
            // and the fixed strings after it label the button and title.
            this.header.setHeaderClickBack(mCallback166);
            this.header.setHeaderClickFunction(mCallback167);
            this.header.setHeaderFunction("保存");
            this.header.setHeaderTitle("反馈");
        }
        // Runs the header's own pending bindings, so the values set just above reach its views in
        // this same pass.
        executeBindingsOn(header);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any source id other than 1 or 2 falls through the switch and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.solnelor.aldania.ui.knowledge.profile.KnowledgeProfileEditFragment v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;



                // A back click before setV, or after setV(null), finds v null and does nothing.
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {




                    v.onBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.solnelor.aldania.ui.knowledge.profile.KnowledgeProfileEditFragment v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;



                // A save click with no V set is ignored in the same way.
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {




                    v.onSaveClick();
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
