/*
 * Concrete binding for fragment_marketing_content_generate_1: it shows three String LiveData
 * values of the view model (target, content, suggestion) in text views, writes edits of etContent
 * back into vm.content, and forwards five click sources to the fragment in mV. Changes reach
 * executeBindings as bits in mDirtyFlags: setters and LiveData observers OR in their bit and
 * request a rebind, and executeBindings takes the bits and refreshes only the views whose masks
 * match. LiveData observers are registered in executeBindings under local field ids 0, 2 and 3,
 * the header is id 1, and onFieldChange turns notifications back into bits.
 */
package com.solnelor.aldania.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMarketingContentGenerate1BindingImpl extends FragmentMarketingContentGenerate1Binding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots: 0 is the root, 8 the included header, 9 and 10 the two title views
        // located by id; the other slots hold views with binding expressions.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_header"},
            new int[] {8},
            new int[] {com.solnelor.aldania.R.layout.layout_common_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solnelor.aldania.R.id.tv_suggestion_title, 9);
        sViewsWithIds.put(com.solnelor.aldania.R.id.tv_target_title, 10);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback184;
    private final android.view.View.OnClickListener mCallback182;
    private final android.view.View.OnClickListener mCallback185;
    private final android.view.View.OnClickListener mCallback183;
    private final android.view.View.OnClickListener mCallback181;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the TextWatcher that executeBindings installs on etContent; it copies the
        // current text into vm.content and skips the write if vm or its LiveData is null.
        @Override
        public void onChange() {
            // Inverse of vm.content.getValue()
            //         is vm.content.setValue((String) callbackArg_0)
            // etContent text
            java.lang.String etContentTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // vm
            com.solnelor.aldania.ui.marketing.content.MarketingContentGenerate1ViewModel vm = mVm;
            if (vm != null) {
                // vm.content
                androidx.lifecycle.MutableLiveData<java.lang.String> vmContent = vm.getContent();
                if (vmContent != null) {
                    // Setting the value notifies the observer registered under local field 2,
                    // which sets bit 0x4 and later calls setText on etContent with the same
                    // string; the library's setText leaves the field untouched when the text is
                    // unchanged, so the round trip ends there.
                    vmContent.setValue(etContentTextString);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMarketingContentGenerate1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into the eleven-slot array; the private constructor then casts
        // each slot to its field and passes 4 as the count of local fields: target, header,
        // content and suggestion.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMarketingContentGenerate1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (com.solnelor.aldania.databinding.LayoutCommonHeaderBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // The binding tags were only needed to locate these views during mapping, so they are
        // cleared.
        this.btnCopy.setTag(null);
        this.btnUpdate.setTag(null);
        this.etContent.setTag(null);
        // Links the header binding to this one, so a rebind it requests runs in this binding's
        // pass, which ends with executeBindingsOn(header).
        setContainedBinding(this.header);
        this.ivRegenerate.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRegenerate.setTag(null);
        this.tvSuggestion.setTag(null);
        this.tvTarget.setTag(null);
        setRootTag(root);
        // listeners
        mCallback184 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 4);
        mCallback182 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        mCallback185 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 5);
        mCallback183 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 3);
        mCallback181 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets 0x40, which is part of every mask in executeBindings (0x51, 0x54,
        // 0x58 and 0x40), so the first pass reads all three LiveData and does the one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so earlier bits are replaced by the
                // setup bit; the header is invalidated too because it keeps its own flags.
                mDirtyFlags = 0x40L;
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
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 matches notifyPropertyChanged in setVm and 5 the one in setV; any other id returns
        // false.
        if (6 == variableId) {
            setVm((com.solnelor.aldania.ui.marketing.content.MarketingContentGenerate1ViewModel) variable);
        }
        else if (5 == variableId) {
            setV((com.solnelor.aldania.ui.marketing.content.MarketingContentGenerate1Fragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solnelor.aldania.ui.marketing.content.MarketingContentGenerate1ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in the target, content and suggestion masks, so a new vm rereads all
            // three LiveData and moves the observers to the new instances.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setV(@Nullable com.solnelor.aldania.ui.marketing.content.MarketingContentGenerate1Fragment V) {
        this.mV = V;
        synchronized(this) {
            // Bit 0x20 marks v; no mask in executeBindings includes it, because the click handlers
            // read mV at click time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The LiveData observers registered in executeBindings only receive updates while a
        // lifecycle owner is set; the header gets the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration calls in executeBindings: 0 target, 2 content, 3
        // suggestion; 1 is the header.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTarget((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHeader((com.solnelor.aldania.databinding.LayoutCommonHeaderBinding) object, fieldId);
            case 2 :
                return onChangeVmContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmSuggestion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTarget(androidx.lifecycle.MutableLiveData<java.lang.String> VmTarget, int fieldId) {
        // A LiveData change is reported with BR._all, so only that id sets bit 0x1, and returning
        // true makes the base class schedule a rebind.
        if (fieldId == com.solnelor.aldania.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.solnelor.aldania.databinding.LayoutCommonHeaderBinding Header, int fieldId) {
        if (fieldId == com.solnelor.aldania.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContent(androidx.lifecycle.MutableLiveData<java.lang.String> VmContent, int fieldId) {
        // Bit 0x4 refreshes etContent, including after edits the user made through the inverse
        // listener.
        if (fieldId == com.solnelor.aldania.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSuggestion(androidx.lifecycle.MutableLiveData<java.lang.String> VmSuggestion, int fieldId) {
        if (fieldId == com.solnelor.aldania.BR._all) {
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
            // Flags are copied and cleared under the lock, so bits set while this pass runs stay
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnelor.aldania.ui.marketing.content.MarketingContentGenerate1ViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmContent = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTarget = null;
        java.lang.String vmTargetGetValue = null;
        java.lang.String vmContentGetValue = null;
        com.solnelor.aldania.ui.marketing.content.MarketingContentGenerate1Fragment v = mV;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSuggestion = null;
        java.lang.String vmSuggestionGetValue = null;

        // 0x51 is 0x40 setup, 0x10 vm and 0x1 vm.target; a new target value sets only 0x1, so this
        // block and the tvTarget update run while content and suggestion stay untouched.
        if ((dirtyFlags & 0x51L) != 0) {

                if (vm != null) {
                    // read vm.target
                    vmTarget = vm.getTarget();
                }
                // Registering even when vmTarget is null drops any observer left on an earlier
                // LiveData for this slot.
                updateLiveDataRegistration(0, vmTarget);


                // A null LiveData or value leaves the text null, and setText then shows an empty
                // field.
                if (vmTarget != null) {
                    // read vm.target.getValue()
                    vmTargetGetValue = vmTarget.getValue();
                }
        }
        if ((dirtyFlags & 0x54L) != 0) {

                if (vm != null) {
                    // read vm.content
                    vmContent = vm.getContent();
                }
                updateLiveDataRegistration(2, vmContent);


                if (vmContent != null) {
                    // read vm.content.getValue()
                    vmContentGetValue = vmContent.getValue();
                }
        }
        if ((dirtyFlags & 0x58L) != 0) {

                if (vm != null) {
                    // read vm.suggestion
                    vmSuggestion = vm.getSuggestion();
                }
                updateLiveDataRegistration(3, vmSuggestion);


                if (vmSuggestion != null) {
                    // read vm.suggestion.getValue()
                    vmSuggestionGetValue = vmSuggestion.getValue();
                }
        }
        // One-time setup: click listeners, the TextWatcher that feeds
        // etContentandroidTextAttrChanged, and the header's title and back action.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnCopy.setOnClickListener(mCallback184);
            this.btnUpdate.setOnClickListener(mCallback183);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, null, null, null, etContentandroidTextAttrChanged);
            this.header.setHeaderClickBack(mCallback185);
            this.header.setHeaderTitle("\u6587\u6848\u751f\u6210");
            this.ivRegenerate.setOnClickListener(mCallback182);
            this.tvRegenerate.setOnClickListener(mCallback181);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, vmContentGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSuggestion, vmSuggestionGetValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTarget, vmTargetGetValue);
        }
        // The header's own bindings run after its title and back action are set, in this same
        // pass.
        executeBindingsOn(header);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // v
                com.solnelor.aldania.ui.marketing.content.MarketingContentGenerate1Fragment v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;



                // The copied mV cannot change between the check and the call; a click before setV,
                // or after setV(null), does nothing.
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.onClickCopy();
                }
                break;
            }
            // Source ids 1 and 2 both call onClickRegenerate, so the regenerate text and icon act
            // the same.
            case 2: {
                // localize variables for thread safety
                // v
                com.solnelor.aldania.ui.marketing.content.MarketingContentGenerate1Fragment v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.onClickRegenerate();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // v
                com.solnelor.aldania.ui.marketing.content.MarketingContentGenerate1Fragment v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.onClickBack();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // v
                com.solnelor.aldania.ui.marketing.content.MarketingContentGenerate1Fragment v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.onClickUpdate();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // v
                com.solnelor.aldania.ui.marketing.content.MarketingContentGenerate1Fragment v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.onClickRegenerate();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.target
        flag 1 (0x2L): header
        flag 2 (0x4L): vm.content
        flag 3 (0x8L): vm.suggestion
        flag 4 (0x10L): vm
        flag 5 (0x20L): v
        flag 6 (0x40L): null
    flag mapping end*/
}
