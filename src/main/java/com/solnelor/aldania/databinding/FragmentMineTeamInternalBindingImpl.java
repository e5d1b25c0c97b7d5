/*
 * Implements the bindings for fragment_mine_team_internal. It copies the view model's account,
 * name and enabled LiveData into two edit fields and the create button, writes edits back into the
 * account and name LiveData, and routes five click listeners to the fragment. Changes are tracked
 * in mDirtyFlags, a bit set that the setters and LiveData handlers raise and executeBindings
 * consumes; the bits are listed at the end of the class. The constructor maps the views, creates
 * the click callbacks and calls invalidateAll, so the first pass wires everything. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindingsOn keep the included header binding in
 * step.
 */
package com.solnelor.aldania.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnelor.aldania.R;

public class FragmentMineTeamInternalBindingImpl extends FragmentMineTeamInternalBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots: 0 is the root, 1 to 6 are the views with expressions, 7 is the
        // included header, and 8 and 9 are views reached by id alone.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_header"},
            new int[] {7},
            new int[] {R.layout.layout_common_header});
        // tv_responses and tv_name carry no expressions, so they are found by resource id and
        // stored in slots 8 and 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_responses, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the edit field's current text and pushes it into vm.account only when both the
        // view model and its account LiveData exist; otherwise the edit is dropped. Setting the
        // value can make the account handler raise bit 0x2, and the rebind that follows writes the
        // same text back through TextViewBindingAdapter.setText.
        @Override
        public void onChange() {
            // writes the edited text back into vm.account
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // localize variables for thread safety
            // vm
            com.solnelor.aldania.ui.mine.team.MineTeamInternalViewModel vm = mVm;
            // vm.account != null
            boolean vmAccountJavaLangObjectNull = false;
            boolean vmSetAccountCallbackArg_0JavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.account
            androidx.lifecycle.MutableLiveData<java.lang.String> vmAccount = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAccountJavaLangObjectNull = (vm.getAccount()) != (null);
                if (vmAccountJavaLangObjectNull) {



                    vmSetAccountCallbackArg_0JavaLangObjectNull = true;
                }
            }
            if (vmSetAccountCallbackArg_0JavaLangObjectNull) {
            vmAccount = vm.getAccount();

                vmAccount.setValue((java.lang.String) callbackArg_0);
            }
        }
    };
    /**
     * Does the same write-back as the account listener, but into vm.name, whose handler raises bit
     * 0x4.
     */
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into vm.name
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // vm.name
            androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.solnelor.aldania.ui.mine.team.MineTeamInternalViewModel vm = mVm;
            boolean vmSetNameCallbackArg_0JavaLangObjectNull = false;
            // vm.name != null
            boolean vmNameJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmNameJavaLangObjectNull = (vm.getName()) != (null);
                if (vmNameJavaLangObjectNull) {



                    vmSetNameCallbackArg_0JavaLangObjectNull = true;
                }
            }
            if (vmSetNameCallbackArg_0JavaLangObjectNull) {
            vmName = vm.getName();

                vmName.setValue((java.lang.String) callbackArg_0);
            }
        }
    };
    // callback impls
    private final android.view.View.OnClickListener mCallback69;
    /**
     * Each callback forwards its clicks to _internalCallbackOnClick with a fixed source id: 1
     * clear account, 2 search, 3 clear name, 4 create, 5 back.
     */
    private final android.view.View.OnClickListener mCallback67;
    private final android.view.View.OnClickListener mCallback70;
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback66;

    // Constructor
    public FragmentMineTeamInternalBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a ten-element array according to sIncludes
        // and sViewsWithIds; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMineTeamInternalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields. It matches ids 0 to 3 in onFieldChange:
        // header, vm.account, vm.name and vm.enabled.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (com.solnelor.aldania.databinding.LayoutCommonHeaderBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Resets the tags that mapBindings used to find these views.
        this.btnCreate.setTag(null);
        this.btnSearch.setTag(null);
        this.etAccount.setTag(null);
        this.etName.setTag(null);
        // Registers the header as a child binding of this one.
        setContainedBinding(this.header);
        this.ivClearAccount.setTag(null);
        this.ivClearName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 4);
        mCallback67 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        mCallback70 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 5);
        mCallback68 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 3);
        mCallback66 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x40 and schedules the first pass, which
        // installs the listeners and title and reads all three LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, yet it lies in every mask that executeBindings tests
                // (0x5e, 0x52, 0x54, 0x58 and 0x40), so this one bit forces a full pass. For
                // example, 0x40 & 0x52 = 0x40, which is non-zero.
                mDirtyFlags = 0x40L;
        }
        // The header is invalidated as well, because its flags are separate from these.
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
        // A change pending only in the header still counts as pending for this binding.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 6 and 5 select the view model and the fragment; any other id returns false to report
        // that nothing was set.
        if (6 == variableId) {
            setVm((com.solnelor.aldania.ui.mine.team.MineTeamInternalViewModel) variable);
        }
        else if (5 == variableId) {
            setV((com.solnelor.aldania.ui.mine.team.MineTeamInternalFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solnelor.aldania.ui.mine.team.MineTeamInternalViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 appears in masks 0x52, 0x54 and 0x58, so a new view model re-reads and
            // re-registers all three LiveData. It is not in mask 0x40, so the listeners are not
            // rewired.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setV(@Nullable com.solnelor.aldania.ui.mine.team.MineTeamInternalFragment V) {
        this.mV = V;
        synchronized(this) {
            // Bit 0x20 appears in none of the masks in executeBindings, so no view is touched; the
            // click callbacks read mV when the click happens instead.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The header receives the same owner, which ties it to the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps an observed field's local id to the handler that sets its dirty bit. A true result asks
     * the base class to rebind, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.solnelor.aldania.databinding.LayoutCommonHeaderBinding) object, fieldId);
            case 1 :
                return onChangeVmAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 raises the header bit 0x1; other ids are ignored and return false.
     */
    private boolean onChangeHeader(com.solnelor.aldania.databinding.LayoutCommonHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises the account bit 0x2 for fieldId 0 and ignores other ids; the name and enabled
     * handlers below follow the same pattern.
     */
    private boolean onChangeVmAccount(androidx.lifecycle.MutableLiveData<java.lang.String> VmAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Besides the view model bit and 0x40, bit 0x8 is the only one that re-evaluates whether the
     * create button is enabled.
     */
    private boolean onChangeVmEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.solnelor.aldania.ui.mine.team.MineTeamInternalViewModel vm = mVm;
        // v
        com.solnelor.aldania.ui.mine.team.MineTeamInternalFragment v = mV;
        // vm.account
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAccount = null;
        // vm.name
        androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
        // vm.account != null
        boolean vmAccountJavaLangObjectNull = false;
        // vm.name != null
        boolean vmNameJavaLangObjectNull = false;
        // vm.account.value
        java.lang.String vmAccountValue = null;
        // vm.name.value
        java.lang.String vmNameValue = null;
        // vm.enabled.value
        java.lang.Boolean vmEnabledValue = null;
        // vm.enabled != null
        boolean vmEnabledJavaLangObjectNull = false;
        // vm.enabled
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEnabled = null;

        // 0x5e combines the account, name, enabled, vm and 0x40 bits; when none of them is set, no
        // LiveData is read.
        if ((dirtyFlags & 0x5eL) != 0) {
            if((dirtyFlags & 0x52L) != 0) {

                    // A null view model leaves vmAccount null, and registering null below clears
                    // slot 1.
                    if (vm != null) {
                        // read vm.account
                        vmAccount = vm.getAccount();
                    }
                    // Registering again on each pass keeps slot 1 observing whichever LiveData the
                    // current view model returns.
                    updateLiveDataRegistration(1, vmAccount);


                    // read vm.account != null
                    vmAccountJavaLangObjectNull = (vmAccount) != (null);
                    // When there is no LiveData the value stays null, and setText later receives
                    // null.
                    if (vmAccountJavaLangObjectNull) {


                        // read vm.account.value
                        vmAccountValue = vmAccount.getValue();
                    }
            }
            if((dirtyFlags & 0x54L) != 0) {

                    if (vm != null) {
                        // read vm.name
                        vmName = vm.getName();
                    }
                    updateLiveDataRegistration(2, vmName);


                    // read vm.name != null
                    vmNameJavaLangObjectNull = (vmName) != (null);
                    if (vmNameJavaLangObjectNull) {


                        // read vm.name.value
                        vmNameValue = vmName.getValue();
                    }
            }
            // Runs for bits 0x8, 0x10 or 0x40. For example, setting only the view model gives 0x10
            // & 0x58 = 0x10, so this block runs.
            if((dirtyFlags & 0x58L) != 0) {

                    if (vm != null) {
                        // read vm.enabled
                        vmEnabled = vm.getEnabled();
                    }
                    updateLiveDataRegistration(3, vmEnabled);


                    // read vm.enabled != null
                    vmEnabledJavaLangObjectNull = (vmEnabled) != (null);
                    if (vmEnabledJavaLangObjectNull) {


                        // read vm.enabled.value
                        vmEnabledValue = vmEnabled.getValue();
                    }
            }
        }
        // safeUnbox turns a null Boolean into false, so the create button is disabled while the
        // view model or its enabled value is missing.
        if ((dirtyFlags & 0x58L) != 0) {

            this.btnCreate.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(vmEnabledValue));
        }
        // Only invalidateAll sets 0x40, so listeners, text watchers and the header title are
        // installed on a full invalidation and not on every change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnCreate.setOnClickListener(mCallback69);
            this.btnSearch.setOnClickListener(mCallback67);
            // The before, on and after callbacks are null; only the inverse listener is installed,
            // so each edit runs etAccountandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            this.header.setHeaderClickBack(mCallback70);
            // The title is a fixed string literal and is not taken from the view model.
            this.header.setHeaderTitle("团队申请管理");
            this.ivClearAccount.setOnClickListener(mCallback66);
            this.ivClearName.setOnClickListener(mCallback68);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, vmAccountValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, vmNameValue);
        }
        // The header's pending changes, such as the title and back listener set above, are applied
        // last in the same pass.
        executeBindingsOn(header);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches a click by the source id given to each callback and reads mV when the click
        // happens; while the fragment is null, the click does nothing.
        switch(sourceId) {
            // Source 4 is btnCreate.
            case 4: {
                // v != null
                boolean vJavaLangObjectNull = false;
                // v
                com.solnelor.aldania.ui.mine.team.MineTeamInternalFragment v = mV;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.onClickCreate();
                }
                break;
            }
            // Source 2 is btnSearch.
            case 2: {
                // v != null
                boolean vJavaLangObjectNull = false;
                // v
                com.solnelor.aldania.ui.mine.team.MineTeamInternalFragment v = mV;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.onClickSearch();
                }
                break;
            }
            // Source 5 is the header's back action.
            case 5: {
                // v != null
                boolean vJavaLangObjectNull = false;
                // v
                com.solnelor.aldania.ui.mine.team.MineTeamInternalFragment v = mV;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.onClickBack();
                }
                break;
            }
            // Source 3 is ivClearName.
            case 3: {
                // v != null
                boolean vJavaLangObjectNull = false;
                // v
                com.solnelor.aldania.ui.mine.team.MineTeamInternalFragment v = mV;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.onClickClearName();
                }
                break;
            }
            // Source 1 is ivClearAccount.
            case 1: {
                // v != null
                boolean vJavaLangObjectNull = false;
                // v
                com.solnelor.aldania.ui.mine.team.MineTeamInternalFragment v = mV;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.onClickClearAccount();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): vm.account
        flag 2 (0x4L): vm.name
        flag 3 (0x8L): vm.enabled
        flag 4 (0x10L): vm
        flag 5 (0x20L): v
        flag 6 (0x40L): null
    flag mapping end*/
}
