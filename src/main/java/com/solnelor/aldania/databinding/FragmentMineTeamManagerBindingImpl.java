/*
 * Implements the team-manager binding: the inflated tree is mapped into fields, and changes are
 * tracked in a bitmask. executeBindings reads the view model's keyword and count LiveData,
 * registers observers on them, and writes them into the search box and count label. An inverse
 * listener copies typed search text back into the keyword, completing the two-way binding. Cancel
 * and header-back clicks share click callbacks with source ids 2 and 1, routed by
 * _internalCallbackOnClick to the fragment when one is set.
 */
package com.solnelor.aldania.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMineTeamManagerBindingImpl extends FragmentMineTeamManagerBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots are mapped. Slot 0 is the root, 1 to 3 are the tagged search box, cancel
        // button and count label, 4 is the included header, and 5 and 6 are found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The header is included in the root (slot 0), and its binding fills slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_header"},
            new int[] {4},
            new int[] {com.solnelor.aldania.R.layout.layout_common_header});
        // Only the search icon and teammate list are found by id. Each value is their slot in the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solnelor.aldania.R.id.iv_search, 5);
        sViewsWithIds.put(com.solnelor.aldania.R.id.rv_teammates, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor. Source id 2 (cancel) and id 1 (header back), not the field
     * names, choose the case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback175;
    @Nullable
    private final android.view.View.OnClickListener mCallback174;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String vmKeywordGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // vm
            com.solnelor.aldania.ui.mine.team.MineTeamManagerViewModel vm = mVm;
            // vm.getKeyword() != null
            boolean vmKeywordJavaLangObjectNull = false;
            // vm.getKeyword()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmKeyword = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmKeyword = vm.getKeyword();

                vmKeywordJavaLangObjectNull = (vmKeyword) != (null);
                if (vmKeywordJavaLangObjectNull) {




                    // This may trigger onChangeVmKeyword and a rebind that writes the same string
                    // back. Because the adapter's setText skips identical text, the loop ends
                    // after one round.
                    vmKeyword.setValue(((java.lang.String) (vmKeywordGetValue)));
                }
            }
        }
    };

    /**
     * Dirty bits are 0x1 for keyword, 0x2 for header, 0x4 for count, 0x8 for v, 0x10 for vm and
     * 0x20 for everything. invalidateAll in the constructor replaces the initial all-ones value
     * with 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentMineTeamManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMineTeamManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: slot 0 is vm.getKeyword(), slot 1 is the header and slot 2 is
        // vm.getCount(). These match the cases in onFieldChange and the ids given to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (com.solnelor.aldania.databinding.LayoutCommonHeaderBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags mapBindings used to find these views.
        this.btnCancel.setTag(null);
        this.etSearch.setTag(null);
        // Makes the header a child of this binding, so its rebind requests are handled through
        // this binding.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        // Associates the root with this binding, so a later bind or lookup on the same view reuses
        // it.
        setRootTag(root);
        // listeners
        mCallback175 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        mCallback174 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        // Starts with a full pass, so listeners, the title, the keyword and the count are all
        // applied first time.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because 0x20 belongs to every mask tested in
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        // The header needs its own invalidation because it keeps its own dirty state.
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
        // Per the comment below, 5 is v and 6 is vm. Other ids return false to show nothing was
        // set.
        boolean variableSet = true;
        // 5: v, 6: vm
        if (5 == variableId) {
            setV((com.solnelor.aldania.ui.mine.team.MineTeamManagerFragment) variable);
        }
        else if (6 == variableId) {
            setVm((com.solnelor.aldania.ui.mine.team.MineTeamManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setV(@Nullable com.solnelor.aldania.ui.mine.team.MineTeamManagerFragment V) {
        this.mV = V;
        synchronized(this) {
            // No mask in executeBindings contains 0x8, so a new v triggers no view update. Click
            // handlers pick up mV only when tapped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setVm(@Nullable com.solnelor.aldania.ui.mine.team.MineTeamManagerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is part of both 0x31 and 0x34, so a new vm re-reads and re-observes both the
            // keyword and the count.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the header's LiveData observers use the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch maps observation slots to handlers, and an unknown slot reports no change.
        // Note that count is slot 2 but dirty bit 0x4, so slot numbers and bits differ.
        switch (localFieldId) {
            case 0 :
                return onChangeVmKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHeader((com.solnelor.aldania.databinding.LayoutCommonHeaderBinding) object, fieldId);
            case 2 :
                return onChangeVmCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> VmKeyword, int fieldId) {
        // fieldId 0 means the LiveData value changed. It sets 0x1, which lies in mask 0x31.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.solnelor.aldania.databinding.LayoutCommonHeaderBinding Header, int fieldId) {
        // 0x2 is read by no mask. The header catches up through executeBindingsOn(header) instead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCount(androidx.lifecycle.MutableLiveData<java.lang.String> VmCount, int fieldId) {
        // Sets 0x4, which lies in mask 0x34, so only the count group re-runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means bits set during the pass trigger a
        // later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm
        com.solnelor.aldania.ui.mine.team.MineTeamManagerViewModel vm = mVm;
        // vm.getCount()
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCount = null;
        // vm.getKeyword()
        androidx.lifecycle.MutableLiveData<java.lang.String> vmKeyword = null;
        // vm.getKeyword().getValue()
        java.lang.String vmKeywordGetValue = null;
        // vm.getCount().getValue()
        java.lang.String vmCountGetValue = null;

        // 0x31 = 0x20 | 0x10 | 0x1. For example, if only the count changed, dirty is 0x4, and 0x4
        // & 0x31 = 0, so the keyword is left untouched.
        if ((dirtyFlags & 0x31L) != 0) {



                if (vm != null) {
                    // read vm.getKeyword()
                    vmKeyword = vm.getKeyword();
                }
            // Registering a null LiveData removes the observer from whatever was in slot 0, so a
            // replaced vm stops driving updates.
            updateLiveDataRegistration(0, vmKeyword);


            if (vmKeyword != null) {
                // read vm.getKeyword().getValue()
                vmKeywordGetValue = vmKeyword.getValue();
            }
        }
        // 0x34 = 0x20 | 0x10 | 0x4, meaning full invalidation, a new vm, or a count change. For
        // example, a keyword change alone gives 0x1 & 0x34 = 0, so the count is not re-read.
        if ((dirtyFlags & 0x34L) != 0) {



                if (vm != null) {
                    // read vm.getCount()
                    vmCount = vm.getCount();
                }
            // Slot 2 observes the count. With a null vm this clears the old registration, as for
            // the keyword.
            updateLiveDataRegistration(2, vmCount);


            if (vmCount != null) {
                // read vm.getCount().getValue()
                vmCountGetValue = vmCount.getValue();
            }
        }
        // Runs only on full invalidation: it sets the cancel callback, installs the watcher behind
        // the inverse listener, and sets the header's back handler and fixed title.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnCancel.setOnClickListener(mCallback175);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.header.setHeaderClickBack(mCallback174);
            this.header.setHeaderTitle("团队");
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Null reaches the adapter when vm, its keyword LiveData or that LiveData's value is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, vmKeywordGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Null reaches the adapter when vm, the count LiveData or its value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, vmCountGetValue);
        }
        // Applies the header's pending bindings after this layout's own, in the same pass.
        executeBindingsOn(header);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // v
                com.solnelor.aldania.ui.mine.team.MineTeamManagerFragment v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.onClickCancel();
                }
                break;
            }
            case 1: {
                // v
                com.solnelor.aldania.ui.mine.team.MineTeamManagerFragment v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.onClickBack();
                }
                break;
            }
        }
    }
}
