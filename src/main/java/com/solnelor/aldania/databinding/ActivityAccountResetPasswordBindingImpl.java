/*
 * Implements the reset password binding by keeping view text and click handlers in step with an
 * AccountResetPasswordViewModel and an AccountResetPasswordActivity. Changes arrive three ways:
 * LiveData observers mark bits in dirtyFlags through onFieldChange, the setters mark bits for a
 * new view model or activity, and invalidateAll marks the bit that forces a full pass. Each of
 * these then asks for a rebind. executeBindings takes and clears dirtyFlags under the instance
 * lock, re-reads the LiveData whose bits are set, re-registers their observers, and pushes values
 * to the edit fields and icons. Typing flows back through the four InverseBindingListener fields,
 * and clicks route through numbered callbacks to the activity.
 */
package com.solnelor.aldania.databinding;

import com.solnelor.aldania.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.login.AccountResetPasswordViewModel;




public class ActivityAccountResetPasswordBindingImpl extends ActivityAccountResetPasswordBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings needs only the ID table below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the IDs of views that carry an ID but no binding expression to fixed slots 12 to 18 of
     * the bindings array that mapBindings fills. Slots 0 to 11 are the other views the constructor
     * reads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labelFiveText, 12);
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.labelOneText, 14);
        sViewsWithIds.put(R.id.labelTwoText, 15);
        sViewsWithIds.put(R.id.labelFourText, 16);
        sViewsWithIds.put(R.id.labelSixText, 17);
        sViewsWithIds.put(R.id.labelThreeText, 18);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public final View.OnClickListener clickListenerOne;
    /**
     * Each click listener wraps this binding and a usage ID. The mapping from ID to activity
     * method lives in _internalCallbackOnClick, not in the listener name. For example,
     * clickListenerTwo carries 7, which calls onIconClick.
     */
    public final View.OnClickListener clickListenerTwo;
    public final View.OnClickListener clickListenerThree;
    public final View.OnClickListener clickListenerFour;
    public final View.OnClickListener clickListenerFive;
    public final View.OnClickListener clickListenerSix;
    public final View.OnClickListener clickListenerSeven;
    public final View.OnClickListener clickListenerEight;
    /**
     * Runs when accountEdit's text changes, once executeBindings has registered it, and copies the
     * text into the view model's phone LiveData. A missing view model or LiveData drops the value
     * without throwing.
     */
    public InverseBindingListener accountListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputValue = TextViewBindingAdapter.getTextString(accountEdit);
            AccountResetPasswordViewModel vm = viewModel;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<String> phone = vm.getPhone();
                if (phone != null) {
                    // setValue must be called on the main thread. It notifies the registered
                    // observer, so the new value comes back through onFieldChange as a dirty bit
                    // and a rebind.
                    phone.setValue(inputValue);
                }
            }
        }
    };
    public InverseBindingListener codeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputValue = TextViewBindingAdapter.getTextString(codeEdit);
            AccountResetPasswordViewModel vm = viewModel;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<String> verificationCode = vm.getVerificationCode();
                if (verificationCode != null) {
                    verificationCode.setValue(inputValue);
                }
            }
        }
    };
    public InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputValue = TextViewBindingAdapter.getTextString(passwordEdit);
            AccountResetPasswordViewModel vm = viewModel;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<String> confirmPassword = vm.getConfirmPassword();
                if (confirmPassword != null) {
                    confirmPassword.setValue(inputValue);
                }
            }
        }
    };
    public InverseBindingListener confirmPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputValue = TextViewBindingAdapter.getTextString(confirmPasswordEdit);
            AccountResetPasswordViewModel vm = viewModel;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<String> password = vm.getPassword();
                if (password != null) {
                    password.setValue(inputValue);
                }
            }
        }
    };

    /**
     * Lets mapBindings walk the root and fill a 19-slot array, placing views with binding
     * expressions by their tags and the rest by the ID table above. The second constructor then
     * reads the slots.
     */
    public ActivityAccountResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                19, sIncludes, sViewsWithIds));
    }
    public ActivityAccountResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData observer slots used by updateLiveDataRegistration, IDs 0
        // to 4. The array indices must line up with the parameter order of the parent constructor.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.ScrollView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Clears the tags mapBindings used to locate these views, leaving the tag free for other
        // use. setRootTag then stores this binding on the root so it can be found from there.
        this.backImage.setTag(null);
        this.titleText.setTag(null);
        this.eyeImage.setTag(null);
        this.clearImage.setTag(null);
        this.submitButton.setTag(null);
        this.accountEdit.setTag(null);
        this.codeEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.confirmPasswordEdit.setTag(null);
        // Slot 0 holds the ConstraintLayout root. It is not a parent-constructor parameter, so it
        // is cast and kept in this class.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerOne.setTag(null);
        this.dividerTwo.setTag(null);
        setRootTag(root);
        // Usage IDs 1 to 8 are handed out once here and each is resolved in
        // _internalCallbackOnClick, so changing an ID here changes which activity method a view
        // calls.
        this.clickListenerOne = new com.solnelor.aldania.generated.callback.OnClickListener(this, 4);
        this.clickListenerTwo = new com.solnelor.aldania.generated.callback.OnClickListener(this, 7);
        this.clickListenerThree = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        this.clickListenerFour = new com.solnelor.aldania.generated.callback.OnClickListener(this, 8);
        this.clickListenerFive = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        this.clickListenerSix = new com.solnelor.aldania.generated.callback.OnClickListener(this, 5);
        this.clickListenerSeven = new com.solnelor.aldania.generated.callback.OnClickListener(this, 3);
        this.clickListenerEight = new com.solnelor.aldania.generated.callback.OnClickListener(this, 6);
        // Replaces the all-ones starting value of dirtyFlags with just 0x80 and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the 0x80 bit is set. Every LiveData mask in executeBindings() includes 0x80, so all values
            // are read and the one-time listener setup runs.
            dirtyFlags = 0x80L;
        }
        // Schedules a binding pass instead of binding at once, so changes made before it runs are
        // merged into the same dirtyFlags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any update is pending, including activity-only changes (0x40) for
        // which executeBindings() writes nothing.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ID picks the dirty bit: 0 sets 0x1, 1 sets 0x2, 2 sets 0x4, 3 sets 0x8
        // and 4 sets 0x10, matching the registration slots in executeBindings(). Go by the bit each handler
        // sets, not by its name.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountValue((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeCodeValue((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeConfirmValue((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeVisibleValue((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangePasswordValue((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true and marks the change only for fieldId 0, the ID LiveData observers report. Any
     * other ID leaves dirtyFlags unchanged and returns false.
     */
    public final boolean onChangeCodeValue(androidx.lifecycle.MutableLiveData<String> ViewModelCodeValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAccountValue(androidx.lifecycle.MutableLiveData<String> ViewModelAccountValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeConfirmValue(androidx.lifecycle.MutableLiveData<String> ViewModelConfirmValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePasswordValue(androidx.lifecycle.MutableLiveData<String> ViewModelPasswordValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVisibleValue(androidx.lifecycle.MutableLiveData<Boolean> ViewModelVisibleValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Variable IDs 7 and 6 select viewModel and activity. Any other ID returns false, so the
     * caller learns this layout has no such variable. A wrong object type for a known ID throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((AccountResetPasswordViewModel) variable);
        }
        else if (6 == variableId) {
            setActivity((com.solnelor.aldania.ui.login.AccountResetPasswordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.solnelor.aldania.ui.login.AccountResetPasswordActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // 0x40 is outside the 0xbf mask in executeBindings(), so a new activity rebinds nothing. onClick
            // reads this.activity at click time instead.
            dirtyFlags |= 0x40L;
        }
        // Notifies observers of property 6, the activity variable ID checked in setVariable.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AccountResetPasswordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 sits in every LiveData mask (0xa1, 0xa2, 0xa4, 0xa8, 0xb0). A new view model
            // therefore makes the next pass fetch all five LiveData from it and move each observer
            // slot to the new objects.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so changes that arrive while this pass runs
        // set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelCodeValue = null;
        java.lang.String viewModelAccountValue = null;
        java.lang.String viewModelConfirmValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccount = null;
        java.lang.Boolean viewModelVisibleValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirm = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
        boolean viewModelVisibleValueBoolean = false;
        java.lang.String viewModelPasswordValue = null;
        // Read once into a local so the whole pass works against one view model even if
        // setViewModel runs meanwhile.
        AccountResetPasswordViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;

        // Example: after a phone change dirtyFlags is 0x2. 0x2 & 0xbf is nonzero, and of the
        // blocks below only the 0xa2 one matches, so only phone is re-read and only accountEdit
        // gets new text.
        if ((dirtyFlags & 0xbfL) != 0) {


            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        viewModelCode = viewModel.getVerificationCode();
                    }
                    // Registering under slot 0 replaces any observer on a previous LiveData in
                    // that slot, and passing null just removes it, so a missing view model leaves
                    // no observer behind.
                    updateLiveDataRegistration(0, viewModelCode);


                    if (viewModelCode != null) {
                        viewModelCodeValue = viewModelCode.getValue();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (viewModel != null) {
                        viewModelAccount = viewModel.getPhone();
                    }
                    updateLiveDataRegistration(1, viewModelAccount);


                    if (viewModelAccount != null) {
                        viewModelAccountValue = viewModelAccount.getValue();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (viewModel != null) {
                        viewModelConfirm = viewModel.getConfirmPassword();
                    }
                    updateLiveDataRegistration(2, viewModelConfirm);


                    if (viewModelConfirm != null) {
                        viewModelConfirmValue = viewModelConfirm.getValue();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (viewModel != null) {
                        viewModelVisible = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(3, viewModelVisible);


                    if (viewModelVisible != null) {
                        viewModelVisibleValueGetValue = viewModelVisible.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so a loading LiveData with no
                    // value yet passes false to both icons.
                    viewModelVisibleValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleValueGetValue);
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewModel != null) {
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(4, viewModelPassword);


                    if (viewModelPassword != null) {
                        viewModelPasswordValue = viewModelPassword.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // Both icons take the same loading value, so they get matching selection state after
            // each pass that hits the 0xa8 mask.
            com.solnelor.aldania.ext.DataBindingAdapterKt.setIsSelected(this.eyeImage, viewModelVisibleValueBoolean);
            com.solnelor.aldania.ext.DataBindingAdapterKt.setIsSelected(this.clearImage, viewModelVisibleValueBoolean);
        }
        // 0x80 is set only by invalidateAll and the starting value. Click listeners and text
        // watchers are therefore attached on the first pass and again only after another
        // invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

            this.backImage.setOnClickListener(this.clickListenerSeven);
            this.titleText.setOnClickListener(this.clickListenerSix);
            this.eyeImage.setOnClickListener(this.clickListenerTwo);
            this.clearImage.setOnClickListener(this.clickListenerEight);
            this.submitButton.setOnClickListener(this.clickListenerFour);
            // Only the after-change slot gets a listener; the three nulls leave the before-change,
            // on-change and after-change text hooks unset.
            TextViewBindingAdapter.setTextWatcher(this.accountEdit, null, null, null, accountListener);
            TextViewBindingAdapter.setTextWatcher(this.codeEdit, null, null, null, codeListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, passwordListener);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEdit, null, null, null, confirmPasswordListener);
            this.rootLayout.setOnClickListener(this.clickListenerThree);
            this.dividerOne.setOnClickListener(this.clickListenerFive);
            this.dividerTwo.setOnClickListener(this.clickListenerOne);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text matches the
            // current one, which keeps the cursor in place while the user types.
            TextViewBindingAdapter.setText(this.accountEdit, viewModelAccountValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.codeEdit, viewModelCodeValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            TextViewBindingAdapter.setText(this.passwordEdit, viewModelConfirmValue);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            TextViewBindingAdapter.setText(this.confirmPasswordEdit, viewModelPasswordValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int usageID, android.view.View view) {
        // The activity is read at click time, so a click before any activity is set, or after
        // setActivity(null), does nothing.
        com.solnelor.aldania.ui.login.AccountResetPasswordActivity activity = this.activity;
        switch(usageID) {
            // Cases 1, 2 and 4 all call onBlankAreaClick, and cases 6 and 7 both call onIconClick,
            // so several views share one handler. Which view holds which ID is set in
            // executeBindings.
            case 1: {
                    com.solnelor.aldania.ui.login.AccountResetPasswordActivity _a = activity;
                    if (_a != null) {
                        _a.onBlankAreaClick();
                    }
                 break;
            }
            case 2: {
                    com.solnelor.aldania.ui.login.AccountResetPasswordActivity _a = activity;
                    if (_a != null) {
                        _a.onBlankAreaClick();
                    }
                 break;
            }
            case 3: {
                    com.solnelor.aldania.ui.login.AccountResetPasswordActivity _a = activity;
                    if (_a != null) {
                        _a.onBackClick();
                    }
                 break;
            }
            case 4: {
                    com.solnelor.aldania.ui.login.AccountResetPasswordActivity _a = activity;
                    if (_a != null) {
                        _a.onBlankAreaClick();
                    }
                 break;
            }
            case 5: {
                    com.solnelor.aldania.ui.login.AccountResetPasswordActivity _a = activity;
                    if (_a != null) {
                        _a.onTitleClick();
                    }
                 break;
            }
            case 6: {
                    com.solnelor.aldania.ui.login.AccountResetPasswordActivity _a = activity;
                    if (_a != null) {
                        _a.onIconClick();
                    }
                 break;
            }
            case 7: {
                    com.solnelor.aldania.ui.login.AccountResetPasswordActivity _a = activity;
                    if (_a != null) {
                        _a.onIconClick();
                    }
                 break;
            }
            // Case 8 is the only route to onSubmitClick. Its listener is clickListenerFour,
            // attached to submitButton.
            case 8: {
                    com.solnelor.aldania.ui.login.AccountResetPasswordActivity _a = activity;
                    if (_a != null) {
                        _a.onSubmitClick();
                    }
                 break;
            }
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.verificationCode
        flag 1 (0x2L): viewModel.phone
        flag 2 (0x4L): viewModel.confirmPassword
        flag 3 (0x8L): viewModel.loading
        flag 4 (0x10L): viewModel.password
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): activity
        flag 7 (0x80L): all bindings
    flag mapping end*/
}
