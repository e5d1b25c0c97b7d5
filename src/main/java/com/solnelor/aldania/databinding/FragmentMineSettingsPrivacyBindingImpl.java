/*
 * Binds the privacy settings layout. It maps the inflated views into an 11-slot array, registers
 * the included header as a child binding, and gives the header a fixed title and a back-click
 * listener. The two rows and their switches are only looked up here and get no values or listeners
 * from this binding. Dirty state lives in the mDirtyFlags bitmask under the instance lock;
 * executeBindings copies and clears it and rewrites the header only when bit 0x4 is set. Back
 * clicks arrive through mCallback40 and call onClickBack on mV only when it is non-null.
 */
package com.solnelor.aldania.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.BR;

public class FragmentMineSettingsPrivacyBindingImpl extends FragmentMineSettingsPrivacyBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: root 0, header 1, and slots 2 to 10 for the views with ids listed next.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_header"},
            new int[] {1},
            new int[] {com.solnelor.aldania.R.layout.layout_common_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // None of these ids carry binding expressions; each is recorded only so mapBindings puts
        // its view in the listed slot.
        sViewsWithIds.put(com.solnelor.aldania.R.id.v_background, 2);
        sViewsWithIds.put(com.solnelor.aldania.R.id.ll_show_phone, 3);
        sViewsWithIds.put(com.solnelor.aldania.R.id.tv_show_phone, 4);
        sViewsWithIds.put(com.solnelor.aldania.R.id.switch_show_phone, 5);
        sViewsWithIds.put(com.solnelor.aldania.R.id.v_splitter_1, 6);
        sViewsWithIds.put(com.solnelor.aldania.R.id.ll_receive_message, 7);
        sViewsWithIds.put(com.solnelor.aldania.R.id.tv_receive_message, 8);
        sViewsWithIds.put(com.solnelor.aldania.R.id.switch_receive_message, 9);
        sViewsWithIds.put(com.solnelor.aldania.R.id.barrier_last, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    public FragmentMineSettingsPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 11-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMineSettingsPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the barrier comes from
        // slot 10, the header from 1, the rows from 7 and 3, the switches from 9 and 5, the labels
        // from 8 and 4, and the background and splitter from 2 and 6.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (com.solnelor.aldania.databinding.LayoutCommonHeaderBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Makes the header a contained binding, so its change notifications reach onFieldChange
        // and its own bindings run from here.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x4 set, so the first executeBindings writes the header listener and
        // title.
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
            setV((com.solnelor.aldania.ui.mine.settings.MineSettingsPrivacyFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setV(@Nullable com.solnelor.aldania.ui.mine.settings.MineSettingsPrivacyFragment V) {
        this.mV = V;
        synchronized(this) {
            // Bit 0x2 marks v dirty, but executeBindings tests only 0x4, so setting V rewrites
            // nothing in the header; the back click still sees the new value because the callback
            // reads mV when it fires.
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
        com.solnelor.aldania.ui.mine.settings.MineSettingsPrivacyFragment v = mV;
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the back listener and the title are set here; this binding gives the header no
            // function listener or label.
            this.header.setHeaderClickBack(mCallback40);
            this.header.setHeaderTitle("隐私设置");
        }
        // Runs the header's own pending bindings, so the values set just above reach its views in
        // this same pass.
        executeBindingsOn(header);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.solnelor.aldania.ui.mine.settings.MineSettingsPrivacyFragment v = mV;
        // v != null
        boolean vJavaLangObjectNull = false;



        // A click before setV, or after setV(null), finds v null and does nothing.
        vJavaLangObjectNull = (v) != (null);
        if (vJavaLangObjectNull) {




            v.onClickBack();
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
