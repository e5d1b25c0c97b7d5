/*
 * Binds the account sign-in screen to an AccountSignInViewModel held in mVm and an
 * AccountSignInActivity held in mV, keeping text fields, a checkbox and a show toggle in step with
 * four LiveData values. Changes to vm, v or any observed LiveData set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes those bits and touches only the views whose masks
 * match. The other direction runs through three inverse listeners, which copy user edits back into
 * the LiveData values. Five click listeners route taps by id to methods on v.
 */
package com.solnelor.aldania.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnelor.aldania.R;

public class ActivityAccountSignInBindingImpl extends ActivityAccountSignInBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get the fixed slots 9 to 12 in the
        // bindings array that mapBindings fills, and the constructor casts those slots back out.
        // Views in slots 0 to 8 are found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.iv_widget_title, 10);
        sViewsWithIds.put(R.id.btn_reset, 11);
        sViewsWithIds.put(R.id.tv_privacy, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cbPrivacyandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox state changes and writes isChecked() into vm.privacy. That write
        // dirties flag 0x8, and the rebind that follows calls setChecked with the same value.
        @Override
        public void onChange() {
            // Inverse of vm.privacy.getValue()
            //         is vm.privacy.setValue(cbPrivacy.isChecked())
            // cbPrivacy.isChecked()
            boolean cbPrivacyChecked = ActivityAccountSignInBindingImpl.this.cbPrivacy.isChecked();
            // vm
            com.solnelor.aldania.ui.login.AccountSignInViewModel vm = mVm;
            // vm != null
            boolean vmPrivacyJavaLangObjectNull = false;
            // vm.getPrivacy()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPrivacy = null;
            // vm.getPrivacy() != null
            boolean vmPrivacyJavaLangObjectNull1 = false;



            // With no vm bound, or with getPrivacy() returning null, the user's change is dropped
            // and nothing is stored.
            vmPrivacyJavaLangObjectNull = (vm) != (null);
            if (vmPrivacyJavaLangObjectNull) {



                vmPrivacy = vm.getPrivacy();

                vmPrivacyJavaLangObjectNull1 = (vmPrivacy) != (null);
                if (vmPrivacyJavaLangObjectNull1) {




                    vmPrivacy.setValue((cbPrivacyChecked));
                }
            }
        }
    };
    /**
     * Two-way path for the account field: each text change copies the field's current text into
     * vm.account, but only when both vm and its account LiveData are non-null.
     */
    private androidx.databinding.InverseBindingListener etAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.account.getValue()
            //         is vm.account.setValue(etAccount.getTextString())
            // vm != null
            boolean vmAccountJavaLangObjectNull = false;
            // etAccount.getTextString()
            java.lang.String etAccountGetTextString = null;
            // vm
            com.solnelor.aldania.ui.login.AccountSignInViewModel vm = mVm;
            // vm.getAccount()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmAccount = null;
            // vm.getAccount() != null
            boolean vmAccountJavaLangObjectNull1 = false;
            java.lang.String etAccountGetTextStringCallbackArg0 = null;
            // etAccount
            androidx.appcompat.widget.AppCompatEditText etAccount = ActivityAccountSignInBindingImpl.this.etAccount;



            // Reads the current text of the EditText as a String before any null checks, so the
            // value is taken even when it is then discarded.
            etAccountGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);


            vmAccountJavaLangObjectNull = (vm) != (null);
            if (vmAccountJavaLangObjectNull) {


                etAccountGetTextStringCallbackArg0 = etAccountGetTextString;



                vmAccount = vm.getAccount();

                vmAccountJavaLangObjectNull1 = (vmAccount) != (null);
                if (vmAccountJavaLangObjectNull1) {





                    vmAccount.setValue(((java.lang.String) (etAccountGetTextStringCallbackArg0)));
                }
            }
        }
    };
    /**
     * Same flow as the account listener, but for etPassword and vm.password. A stored value
     * dirties flag 0x4, and the next pass writes that text back through setText.
     */
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password.getValue()
            //         is vm.password.setValue(etPassword.getTextString())
            // vm != null
            boolean vmPasswordJavaLangObjectNull = false;
            // etPassword.getTextString()
            java.lang.String etPasswordGetTextString = null;
            // vm
            com.solnelor.aldania.ui.login.AccountSignInViewModel vm = mVm;
            // vm.getPassword()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
            // vm.getPassword() != null
            boolean vmPasswordJavaLangObjectNull1 = false;
            java.lang.String etPasswordGetTextStringCallbackArg0 = null;
            // etPassword
            androidx.appcompat.widget.AppCompatEditText etPassword = ActivityAccountSignInBindingImpl.this.etPassword;



            etPasswordGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);


            vmPasswordJavaLangObjectNull = (vm) != (null);
            if (vmPasswordJavaLangObjectNull) {


                etPasswordGetTextStringCallbackArg0 = etPasswordGetTextString;



                vmPassword = vm.getPassword();

                vmPasswordJavaLangObjectNull1 = (vmPassword) != (null);
                if (vmPasswordJavaLangObjectNull1) {





                    vmPassword.setValue(((java.lang.String) (etPasswordGetTextStringCallbackArg0)));
                }
            }
        }
    };
    /**
     * mapBindings walks the root view and fills a 13-slot array: tagged views go to slots 0 to 8,
     * and views from sViewsWithIds go to slots 9 to 12. The private constructor then unpacks that
     * array.
     */
    public ActivityAccountSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, ids 0 to 3, which match the four
        // LiveData registrations and the cases in onFieldChange. The array indexes must match the
        // order of the parent constructor's view parameters.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the tags no
        // longer hold the binding markers.
        this.btnBack.setTag(null);
        this.btnShow.setTag(null);
        this.btnSignIn.setTag(null);
        this.btnSignUp.setTag(null);
        this.cbPrivacy.setTag(null);
        this.etAccount.setTag(null);
        this.etPassword.setTag(null);
        this.ivWidgetBackground.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback203 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 4);
        // Each listener carries an id from 1 to 5 that _internalCallbackOnClick switches on. They
        // are created once here and attached only in the 0x40 pass of executeBindings.
        mCallback201 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        mCallback204 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 5);
        mCallback202 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 3);
        mCallback200 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, which sets the click listeners and attaches the watchers on
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 rather than OR-ing it in, and 0x40 is part of every mask in
                // executeBindings. So the next pass reloads every LiveData and also re-attaches
                // all listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set. executeBindings resets the bits to zero at its
            // start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 selects vm and 5 selects v. Any other id returns false so the caller knows
        // this binding has no such variable.
        if (6 == variableId) {
            setVm((com.solnelor.aldania.ui.login.AccountSignInViewModel) variable);
        }
        else if (5 == variableId) {
            setV((com.solnelor.aldania.ui.login.AccountSignInActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solnelor.aldania.ui.login.AccountSignInViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x10 is in masks 0x51, 0x52, 0x54 and 0x58. A new vm therefore re-registers and
            // re-reads all four LiveData values, but it does not reattach listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable com.solnelor.aldania.ui.login.AccountSignInActivity V) {
        this.mV = V;
        synchronized(this) {
            // Flag 0x20 appears in none of the executeBindings masks. Setting v changes no view,
            // because the click handler reads mV only when a tap arrives.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 show, 1 account, 2
        // password, 3 privacy. A true result tells the base binding that the views need rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmPrivacy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShow, int fieldId) {
        // fieldId 0 marks a change to the whole LiveData value. Any other id is ignored and sets
        // no dirty bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAccount(androidx.lifecycle.MutableLiveData<java.lang.String> VmAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrivacy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPrivacy, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits and is picked up by the next pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmShowGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShow = null;
        com.solnelor.aldania.ui.login.AccountSignInViewModel vm = mVm;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowGetValue = false;
        java.lang.String vmAccountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
        java.lang.Boolean vmPrivacyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAccount = null;
        java.lang.String vmPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPrivacy = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmPrivacyGetValue = false;

        // 0x5f combines the four LiveData bits, the vm bit 0x10 and the all bit 0x40. If only 0x20
        // (v) is set, this block skips every LiveData read.
        if ((dirtyFlags & 0x5fL) != 0) {


                // The mask 0x51 is show (0x1), vm (0x10) or all (0x40). For example, if only
                // account changed, the flags are 0x2, and 0x2 & 0x51 is 0, so the show value is
                // left unread.
                if ((dirtyFlags & 0x51L) != 0) {

                        if (vm != null) {
                            // read vm.show
                            vmShow = vm.getShow();
                        }
                        // Swaps the observer on slot 0 to the current LiveData. With vm null, this
                        // passes null, which drops observation of the previous one.
                        updateLiveDataRegistration(0, vmShow);


                        // safeUnbox below turns a null Boolean into false. As a result, a missing
                        // vm, show LiveData or value leaves btnShow unselected.
                        if (vmShow != null) {
                            // read vm.show.getValue()
                            vmShowGetValue = vmShow.getValue();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.show.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowGetValue);
                }
                if ((dirtyFlags & 0x52L) != 0) {

                        if (vm != null) {
                            // read vm.account
                            vmAccount = vm.getAccount();
                        }
                        updateLiveDataRegistration(1, vmAccount);


                        if (vmAccount != null) {
                            // read vm.account.getValue()
                            vmAccountGetValue = vmAccount.getValue();
                        }
                }
                if ((dirtyFlags & 0x54L) != 0) {

                        if (vm != null) {
                            // read vm.password
                            vmPassword = vm.getPassword();
                        }
                        updateLiveDataRegistration(2, vmPassword);


                        if (vmPassword != null) {
                            // read vm.password.getValue()
                            vmPasswordGetValue = vmPassword.getValue();
                        }
                }
                if ((dirtyFlags & 0x58L) != 0) {

                        if (vm != null) {
                            // read vm.privacy
                            vmPrivacy = vm.getPrivacy();
                        }
                        updateLiveDataRegistration(3, vmPrivacy);


                        if (vmPrivacy != null) {
                            // read vm.privacy.getValue()
                            vmPrivacyGetValue = vmPrivacy.getValue();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.privacy.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmPrivacyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmPrivacyGetValue);
                }
        }
        // Runs only when 0x40 is set, which happens after invalidateAll. It attaches click
        // handlers and two-way watchers once, not on every data change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnBack.setOnClickListener(mCallback201);
            this.btnShow.setOnClickListener(mCallback202);
            this.btnSignIn.setOnClickListener(mCallback203);
            this.btnSignUp.setOnClickListener(mCallback204);
            // Attaches only the inverse listener, with no extra checked-change callback, so user
            // toggles flow into vm.privacy.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbPrivacy, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbPrivacyandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            this.ivWidgetBackground.setOnClickListener(mCallback200);
        }
        // Applies the unboxed show value through the app's setIsSelected adapter. For example,
        // with show holding null, the value passed is false.
        if ((dirtyFlags & 0x51L) != 0) {

            com.solnelor.aldania.ext.DataBindingAdapterKt.setIsSelected(this.btnShow, androidxDatabindingViewDataBindingSafeUnboxVmShowGetValue);
        }
        // Pushes vm.privacy into the checkbox. A null value, or a missing vm, gives unchecked.
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbPrivacy, androidxDatabindingViewDataBindingSafeUnboxVmPrivacyGetValue);
        }
        // With flags 0x2 from an account change, 0x2 & 0x52 is nonzero, so only etAccount gets new
        // text. A null value is passed straight to setText.
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, vmAccountGetValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, vmPasswordGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The ids match the listeners built in the constructor: 1 widget background, 2 back, 3
        // show, 4 sign in, 5 sign up.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // v
                com.solnelor.aldania.ui.login.AccountSignInActivity v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;



                // With no activity bound through setV, the tap is ignored.
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {




                    v.onClickSignIn();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // v
                com.solnelor.aldania.ui.login.AccountSignInActivity v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {




                    v.onClickBack();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // v
                com.solnelor.aldania.ui.login.AccountSignInActivity v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {




                    v.onClickSignUp();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // v
                com.solnelor.aldania.ui.login.AccountSignInActivity v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {




                    v.onClickShow();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // v
                com.solnelor.aldania.ui.login.AccountSignInActivity v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {




                    v.onClickWidget();
                }
                break;
            }
        }
    }
    // callback listeners
    private final android.view.View.OnClickListener mCallback203;
    /**
     * Each listener is built with this binding and its own id, and forwards its clicks to
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback201;
    private final android.view.View.OnClickListener mCallback204;
    private final android.view.View.OnClickListener mCallback202;
    private final android.view.View.OnClickListener mCallback200;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.show
        flag 1 (0x2L): vm.account
        flag 2 (0x4L): vm.password
        flag 3 (0x8L): vm.privacy
        flag 4 (0x10L): vm
        flag 5 (0x20L): v
        flag 6 (0x40L): null
    flag mapping end*/
}
