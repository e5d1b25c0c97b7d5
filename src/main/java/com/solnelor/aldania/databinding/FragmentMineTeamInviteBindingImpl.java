/*
 * Implements the invite-screen binding by mapping the inflated tree into fields and tracking
 * changes in a bitmask. Setters and LiveData callbacks only set bits and request a rebind.
 * executeBindings then snapshots and clears the mask under the lock and applies just the groups
 * whose bits were set. The search box is two-way bound: executeBindings writes the view model's
 * keyword into it, and the inverse listener copies typed text back. Button and header-back clicks
 * go through shared click callbacks carrying source ids 1 to 3, which _internalCallbackOnClick
 * routes to the fragment's handlers when a fragment is set.
 */
package com.solnelor.aldania.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMineTeamInviteBindingImpl extends FragmentMineTeamInviteBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots are mapped. Slot 0 is the root, 1 to 3 are the tagged search box and two
        // buttons, 4 is the included header, and 5 to 10 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The header layout is included directly in the root (slot 0), and its binding lands in
        // slot 4, which the constructor casts to LayoutCommonHeaderBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_header"},
            new int[] {4},
            new int[] {com.solnelor.aldania.R.layout.layout_common_header});
        // Views with ids are located by id rather than by tag. Each value here is the slot they
        // occupy in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solnelor.aldania.R.id.iv_search, 5);
        sViewsWithIds.put(com.solnelor.aldania.R.id.rv_teammates, 6);
        sViewsWithIds.put(com.solnelor.aldania.R.id.tv_teammates_empty, 7);
        sViewsWithIds.put(com.solnelor.aldania.R.id.iv_qrcode, 8);
        sViewsWithIds.put(com.solnelor.aldania.R.id.tv_qrcode, 9);
        sViewsWithIds.put(com.solnelor.aldania.R.id.group_qrcode, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each callback is created once in the constructor. The source id passed there, not the field
     * name, selects the case in _internalCallbackOnClick: 2 is cancel, 3 is save, 1 is header
     * back.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String vmKeywordGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getKeyword()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmKeyword = null;
            // vm
            com.solnelor.aldania.ui.mine.team.MineTeamInviteViewModel vm = mVm;
            // vm.getKeyword() != null
            boolean vmKeywordJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmKeyword = vm.getKeyword();

                vmKeywordJavaLangObjectNull = (vmKeyword) != (null);
                if (vmKeywordJavaLangObjectNull) {




                    // Setting the LiveData can fire onChangeVmKeyword and another rebind, which
                    // writes the same text back into etSearch. The adapter's setText leaves the
                    // view alone when the text already matches, so the round trip stops there.
                    vmKeyword.setValue(((java.lang.String) (vmKeywordGetValue)));
                }
            }
        }
    };

    /**
     * Dirty bits are 0x1 for the keyword LiveData, 0x2 for the header, 0x4 for v, 0x8 for vm and
     * 0x10 for everything. The field starts at all ones, and the constructor's invalidateAll then
     * narrows it to 0x10 before the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentMineTeamInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the 11-slot array using the include and id tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMineTeamInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 for vm.getKeyword() and slot 1 for the
        // header, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (com.solnelor.aldania.databinding.LayoutCommonHeaderBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find these views.
        this.btnCancel.setTag(null);
        this.btnSave.setTag(null);
        this.etSearch.setTag(null);
        // Registers the header as a child of this binding, so the header's rebind requests are
        // handled through this one.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later lookup on the same view finds it instead of
        // creating a second binding.
        setRootTag(root);
        // listeners
        mCallback113 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        mCallback114 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 3);
        mCallback112 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        // Forces a full first pass, so listeners, the header title and the keyword text are all
        // applied on the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x10 alone is enough because every mask tested
                // in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        // The header is invalidated separately because executeBindingsOn(header) only runs the
        // header's own pending work.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when any bit is still set here or the header still has bindings
            // to run.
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
        // Per the comment below, id 5 is v and id 6 is vm. Any other id returns false so the
        // caller can tell the value was not taken.
        boolean variableSet = true;
        // 5: v, 6: vm
        if (5 == variableId) {
            setV((com.solnelor.aldania.ui.mine.team.MineTeamInviteFragment) variable);
        }
        else if (6 == variableId) {
            setVm((com.solnelor.aldania.ui.mine.team.MineTeamInviteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setV(@Nullable com.solnelor.aldania.ui.mine.team.MineTeamInviteFragment V) {
        this.mV = V;
        synchronized(this) {
            // Bit 0x4 is in no mask tested by executeBindings, so a new v does not re-run any
            // binding. The click handlers read mV when the click happens instead.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's bindable property 5, the same id that setVariable
        // maps to v.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setVm(@Nullable com.solnelor.aldania.ui.mine.team.MineTeamInviteViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is inside mask 0x19, so a new vm makes the next pass re-read its keyword
            // LiveData and move the observer onto it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the header's LiveData bindings follow the same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observation slot: 0 is the keyword LiveData and 1 is the header. A
        // true return tells the base class a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHeader((com.solnelor.aldania.databinding.LayoutCommonHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> VmKeyword, int fieldId) {
        // fieldId 0 signals that the observed object itself changed. It marks 0x1, which mask 0x19
        // picks up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.solnelor.aldania.databinding.LayoutCommonHeaderBinding Header, int fieldId) {
        // Bit 0x2 is tested by no mask here. Header updates happen through
        // executeBindingsOn(header) at the end of each pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is snapshotted and cleared under the lock. A change arriving mid-pass then sets
        // fresh bits and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // v
        com.solnelor.aldania.ui.mine.team.MineTeamInviteFragment v = mV;
        // vm
        com.solnelor.aldania.ui.mine.team.MineTeamInviteViewModel vm = mVm;
        // vm.getKeyword()
        androidx.lifecycle.MutableLiveData<java.lang.String> vmKeyword = null;
        // vm.getKeyword().getValue()
        java.lang.String vmKeywordGetValue = null;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.getKeyword() != null
        boolean vmKeywordJavaLangObjectNull = false;

        // 0x19 = 0x10 | 0x8 | 0x1, meaning full invalidation, a new vm, or a keyword change. For
        // example, setVm alone leaves 0x8, and 0x8 & 0x19 = 0x8, so the keyword is read again.
        if ((dirtyFlags & 0x19L) != 0) {

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmKeyword = vm.getKeyword();
            }
            // This runs even when vmKeyword is null. In that case it drops the observer on the
            // previous vm's LiveData, so that old LiveData no longer marks this binding dirty.
            updateLiveDataRegistration(0, vmKeyword);

            vmKeywordJavaLangObjectNull = (vmKeyword) != (null);
            if (vmKeywordJavaLangObjectNull) {


                vmKeywordGetValue = vmKeyword.getValue();
            }
        }

        // Runs only on full invalidation. It wires the click callbacks, the text watcher that
        // drives the inverse listener, and the header's back handler and fixed title.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnCancel.setOnClickListener(mCallback113);
            this.btnSave.setOnClickListener(mCallback114);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.header.setHeaderClickBack(mCallback112);
            this.header.setHeaderTitle("邀请队员");
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // vmKeywordGetValue stays null when vm, its keyword LiveData or that LiveData's value
            // is null, and null is what gets passed to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, vmKeywordGetValue);
        }
        // Runs the header's pending bindings in this same pass, after this layout's own.
        executeBindingsOn(header);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // v
                com.solnelor.aldania.ui.mine.team.MineTeamInviteFragment v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.onClickCancel();
                }
                break;
            }
            case 3: {
                // v != null
                boolean vJavaLangObjectNull = false;
                // v
                com.solnelor.aldania.ui.mine.team.MineTeamInviteFragment v = mV;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.onClickSave();
                }
                break;
            }
            case 1: {
                // v != null
                boolean vJavaLangObjectNull = false;
                // v
                com.solnelor.aldania.ui.mine.team.MineTeamInviteFragment v = mV;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.onClickBack();
                }
                break;
            }
        }
    }
}
