/*
 * Connects the account sign-up layout to a view model and a sign-up activity using Android data
 * binding. When any of the view model's six MutableLiveData fields changes, or when either bound
 * variable is replaced, a bit is set in the shared mDirtyFlags word while holding this object's
 * lock, and a rebind is requested. The later executeBindings pass takes a snapshot of the flags,
 * clears them, and updates only the views whose bits are set. In the other direction, edits to the
 * text fields pass through inverse listeners that write the new text into the matching LiveData.
 * Clicks go through one numbered callback dispatcher to handler methods on the activity.
 */
package com.solnelor.aldania.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnelor.aldania.R;
import com.solnelor.aldania.generated.callback.OnClickListener;

public class ActivityAccountSignUpBindingImpl extends ActivityAccountSignUpBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are mapped to fixed slots in the
        // bindings array: sv_panel goes to slot 12 and tv_tips to slot 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_panel, 12);
        sViewsWithIds.put(R.id.tv_tips, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback217;
    /**
     * Each listener wraps this binding together with a source id from 1 to 6, which
     * _internalCallbackOnClick switches on; mCallback213 carries 1 and mCallback218 carries 6.
     */
    private final View.OnClickListener mCallback215;
    private final View.OnClickListener mCallback213;
    private final View.OnClickListener mCallback216;
    private final View.OnClickListener mCallback214;
    private final View.OnClickListener mCallback218;

    /**
     * mapBindings walks the root view and fills a 14-slot array; the private constructor below
     * reads slots 0 to 13 by index.
     */
    public ActivityAccountSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable local fields, matching LiveData ids 0 to 5 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.ScrollView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // The tags that mapBindings used to find views with expressions are cleared once each view
        // has been captured in a field.
        this.btnBack.setTag(null);
        this.btnCaptcha.setTag(null);
        this.btnConfirmShow.setTag(null);
        this.btnPasswordShow.setTag(null);
        this.btnSignup.setTag(null);
        this.etAccount.setTag(null);
        this.etCaptcha.setTag(null);
        this.etConfirm.setTag(null);
        this.etInvitation.setTag(null);
        this.etPassword.setTag(null);
        // Slot 0 is the root FrameLayout; it is kept here because the base class exposes no field
        // for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInvitationTips.setTag(null);
        // Stores this binding on the root view, so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // listeners
        mCallback217 = new OnClickListener(this, 5);
        // Ids 3 and 4 both lead to onClickShow; they belong to the password and confirm show
        // buttons.
        mCallback215 = new OnClickListener(this, 3);
        mCallback213 = new OnClickListener(this, 1);
        mCallback216 = new OnClickListener(this, 4);
        mCallback214 = new OnClickListener(this, 2);
        mCallback218 = new OnClickListener(this, 6);
        // Sets the 0x100 bit so that the first executeBindings pass attaches listeners and reads
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x100 instead of OR-ing it still forces a full pass, because every mask
        // checked in executeBindings includes 0x100; for example, 0x100 & 0x141 is nonzero.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This layout has no child bindings, so any set dirty bit is the whole answer.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setVm((com.solnelor.aldania.ui.login.AccountSignUpNewViewModel) variable);
        }
        else if (5 == variableId) {
            setV((com.solnelor.aldania.ui.login.AccountSignUpActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solnelor.aldania.ui.login.AccountSignUpNewViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 is part of every LiveData mask (0x141 through 0x160), so a new view model
            // causes all six fields to be read again and their observers registered again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable com.solnelor.aldania.ui.login.AccountSignUpActivity V) {
        this.mV = V;
        synchronized(this) {
            // 0x80 appears in no mask in executeBindings, so setting v alone updates no views;
            // click handlers instead read mV fresh on each click.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmCaptcha((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmConfirm((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmInvitation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShow, int fieldId) {
        // fieldId 0 signals a change to the LiveData value itself; this sets flag 0x1 for show.
        // The five handlers below follow the same pattern for bits 0x2 to 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCaptcha(androidx.lifecycle.MutableLiveData<java.lang.String> VmCaptcha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAccount(androidx.lifecycle.MutableLiveData<java.lang.String> VmAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConfirm(androidx.lifecycle.MutableLiveData<java.lang.String> VmConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInvitation(androidx.lifecycle.MutableLiveData<java.lang.String> VmInvitation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each pass pushes the current view model values into the views; the base class calls it after
     * requestRebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing under the lock means that a change arriving mid-pass sets
        // fresh bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShow = null;
        java.lang.Boolean vmShowGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCaptcha = null;
        com.solnelor.aldania.ui.login.AccountSignUpNewViewModel vm = mVm;
        // Stays false when vm, its show LiveData, or the value is null.
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmConfirm = null;
        com.solnelor.aldania.ui.login.AccountSignUpActivity v = mV;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmInvitation = null;
        java.lang.String vmCaptchaGetValue = null;
        java.lang.String vmInvitationGetValue = null;
        java.lang.String vmAccountGetValue = null;
        java.lang.String vmPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAccount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
        java.lang.String vmConfirmGetValue = null;

        // 0x17f covers the six LiveData bits, the vm bit and the init bit. When only v (0x80)
        // changed, all reads are skipped.
        if ((dirtyFlags & 0x17fL) != 0) {



                // 0x141 is show (0x1), vm (0x40) and init (0x100). After setVm the flags are 0x40,
                // and 0x40 & 0x141 is nonzero, so show is read again.
                if ((dirtyFlags & 0x141L) != 0) {
                        if (vm != null) {
                            // read vm.show
                            vmShow = vm.getShow();
                        }
                        // This is called even when vmShow is null, so an observer held on a
                        // previous view model's LiveData is replaced or dropped.
                        updateLiveDataRegistration(0, vmShow);


                        if (vmShow != null) {
                            // read vm.show.getValue()
                            vmShowGetValue = vmShow.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.show.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowGetValue);
                }
                // 0x142 covers captcha (0x2), vm and init.
                if ((dirtyFlags & 0x142L) != 0) {
                        if (vm != null) {
                            // read vm.captcha
                            vmCaptcha = vm.getCaptcha();
                        }
                        updateLiveDataRegistration(1, vmCaptcha);


                        if (vmCaptcha != null) {
                            // read vm.captcha.getValue()
                            vmCaptchaGetValue = vmCaptcha.getValue();
                        }
                }
                // 0x144 covers account (0x4), vm and init.
                if ((dirtyFlags & 0x144L) != 0) {
                        if (vm != null) {
                            // read vm.account
                            vmAccount = vm.getAccount();
                        }
                        updateLiveDataRegistration(2, vmAccount);


                        if (vmAccount != null) {
                            // read vm.account.getValue()
                            vmAccountGetValue = vmAccount.getValue();
                        }
                }
                // 0x148 covers password (0x8), vm and init.
                if ((dirtyFlags & 0x148L) != 0) {
                        if (vm != null) {
                            // read vm.password
                            vmPassword = vm.getPassword();
                        }
                        updateLiveDataRegistration(3, vmPassword);


                        if (vmPassword != null) {
                            // read vm.password.getValue()
                            vmPasswordGetValue = vmPassword.getValue();
                        }
                }
                // 0x150 covers confirm (0x10), vm and init.
                if ((dirtyFlags & 0x150L) != 0) {
                        if (vm != null) {
                            // read vm.confirm
                            vmConfirm = vm.getConfirm();
                        }
                        updateLiveDataRegistration(4, vmConfirm);


                        if (vmConfirm != null) {
                            // read vm.confirm.getValue()
                            vmConfirmGetValue = vmConfirm.getValue();
                        }
                }
                // 0x160 covers invitation (0x20), vm and init.
                if ((dirtyFlags & 0x160L) != 0) {
                        if (vm != null) {
                            // read vm.invitation
                            vmInvitation = vm.getInvitation();
                        }
                        updateLiveDataRegistration(5, vmInvitation);


                        if (vmInvitation != null) {
                            // read vm.invitation.getValue()
                            vmInvitationGetValue = vmInvitation.getValue();
                        }
                }
        }
        // The listener and watcher objects never change, so they are attached only on passes that
        // carry the 0x100 init bit, not on every value change.
        if ((dirtyFlags & 0x100L) != 0) {
            this.btnBack.setOnClickListener(mCallback213);
            this.btnCaptcha.setOnClickListener(mCallback214);
            this.btnConfirmShow.setOnClickListener(mCallback216);
            this.btnPasswordShow.setOnClickListener(mCallback215);
            this.btnSignup.setOnClickListener(mCallback218);
            // After each edit the watcher fires etAccountandroidTextAttrChanged, which writes the
            // text back into vm.account; the four watchers below do the same for their own fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCaptcha, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCaptchaandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInvitation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInvitationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            this.tvInvitationTips.setOnClickListener(mCallback217);
        }
        // Both show buttons take the same show flag, so their selected state always matches.
        if ((dirtyFlags & 0x141L) != 0) {

            com.solnelor.aldania.ext.DataBindingAdapterKt.setIsSelected(this.btnConfirmShow, androidxDatabindingViewDataBindingSafeUnboxVmShowGetValue);
            com.solnelor.aldania.ext.DataBindingAdapterKt.setIsSelected(this.btnPasswordShow, androidxDatabindingViewDataBindingSafeUnboxVmShowGetValue);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged. This stops
            // the loop of typing, then setValue, then a dirty bit, then resetting the same text,
            // which would otherwise move the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, vmAccountGetValue);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCaptcha, vmCaptchaGetValue);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirm, vmConfirmGetValue);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInvitation, vmInvitationGetValue);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, vmPasswordGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // v
                com.solnelor.aldania.ui.login.AccountSignUpActivity v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;



                // A null activity makes the click a no-op.
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {




                    // Id 1 is btnBack.
                    v.onClickBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // v
                com.solnelor.aldania.ui.login.AccountSignUpActivity v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {




                    // Id 2 is btnCaptcha.
                    v.onClickCaptcha();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // v
                com.solnelor.aldania.ui.login.AccountSignUpActivity v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {




                    // Id 3 is btnPasswordShow.
                    v.onClickShow();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // v
                com.solnelor.aldania.ui.login.AccountSignUpActivity v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {




                    // Id 4 is btnConfirmShow, which calls the same handler as id 3.
                    v.onClickShow();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // v
                com.solnelor.aldania.ui.login.AccountSignUpActivity v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {




                    // Id 5 is tvInvitationTips.
                    v.onClickInvitationTips();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // v
                com.solnelor.aldania.ui.login.AccountSignUpActivity v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {




                    // Id 6 is btnSignup.
                    v.onClickSignup();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the current text of etAccount and stores it in vm.account. When vm or its LiveData
        // is null, the edit is dropped without error. It runs from the text watcher, so setValue
        // is called on the thread that delivered the edit.
        @Override
        public void onChange() {
            // Inverse of vm.account.getValue()
            //         is vm.account.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // localize variables for thread safety
            // vm.account
            androidx.lifecycle.MutableLiveData<java.lang.String> vmAccount = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.account.setValue((java.lang.String) callbackArg_0)
            boolean vmAccountJavaLangObjectNull = false;
            // vm
            com.solnelor.aldania.ui.login.AccountSignUpNewViewModel vm = mVm;



            // Both null checks are needed because vm and its getter result can each be null.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAccount = vm.getAccount();

                vmAccountJavaLangObjectNull = (vmAccount) != (null);
                if (vmAccountJavaLangObjectNull) {




                    vmAccount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etCaptchaandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow as the account listener, for etCaptcha and vm.captcha.
        @Override
        public void onChange() {
            // Inverse of vm.captcha.getValue()
            //         is vm.captcha.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCaptcha);
            // localize variables for thread safety
            // vm
            com.solnelor.aldania.ui.login.AccountSignUpNewViewModel vm = mVm;
            // vm.captcha
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCaptcha = null;
            // vm.captcha.setValue((java.lang.String) callbackArg_0)
            boolean vmCaptchaJavaLangObjectNull1 = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCaptcha = vm.getCaptcha();

                vmCaptchaJavaLangObjectNull1 = (vmCaptcha) != (null);
                if (vmCaptchaJavaLangObjectNull1) {




                    vmCaptcha.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etConfirmandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow, for etConfirm and vm.confirm.
        @Override
        public void onChange() {
            // Inverse of vm.confirm.getValue()
            //         is vm.confirm.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirm);
            // localize variables for thread safety
            // vm.confirm.setValue((java.lang.String) callbackArg_0)
            boolean vmConfirmJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.confirm
            androidx.lifecycle.MutableLiveData<java.lang.String> vmConfirm = null;
            // vm
            com.solnelor.aldania.ui.login.AccountSignUpNewViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmConfirm = vm.getConfirm();

                vmConfirmJavaLangObjectNull = (vmConfirm) != (null);
                if (vmConfirmJavaLangObjectNull) {




                    vmConfirm.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etInvitationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow, for etInvitation and vm.invitation.
        @Override
        public void onChange() {
            // Inverse of vm.invitation.getValue()
            //         is vm.invitation.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInvitation);
            // localize variables for thread safety
            // vm.invitation.setValue((java.lang.String) callbackArg_0)
            boolean vmInvitationJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.invitation
            androidx.lifecycle.MutableLiveData<java.lang.String> vmInvitation = null;
            // vm
            com.solnelor.aldania.ui.login.AccountSignUpNewViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmInvitation = vm.getInvitation();

                vmInvitationJavaLangObjectNull = (vmInvitation) != (null);
                if (vmInvitationJavaLangObjectNull) {




                    vmInvitation.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow, for etPassword and vm.password.
        @Override
        public void onChange() {
            // Inverse of vm.password.getValue()
            //         is vm.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // vm.password.setValue((java.lang.String) callbackArg_0)
            boolean vmPasswordJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.password
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
            // vm
            com.solnelor.aldania.ui.login.AccountSignUpNewViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPassword = vm.getPassword();

                vmPasswordJavaLangObjectNull = (vmPassword) != (null);
                if (vmPasswordJavaLangObjectNull) {




                    vmPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.show
        flag 1 (0x2L): vm.captcha
        flag 2 (0x4L): vm.account
        flag 3 (0x8L): vm.password
        flag 4 (0x10L): vm.confirm
        flag 5 (0x20L): vm.invitation
        flag 6 (0x40L): vm
        flag 7 (0x80L): v
        flag 8 (0x100L): null
    flag mapping end*/
}
