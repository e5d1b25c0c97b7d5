/*
 * Connects the knowledge-service edit screen's views to a view model (vm) and a fragment (v), and
 * tracks pending work as bits in mDirtyFlags. Setters and change callbacks set bits and call
 * requestRebind, which leads to executeBindings: it copies and clears the bits under the lock,
 * then redoes only the groups whose bits were set. Each clickable view gets a numbered
 * OnClickListener wrapper that calls back into _internalCallbackOnClick, and that method forwards
 * to the matching fragment method. Text typed into etContent is written back into vm's content
 * LiveData by an inverse listener, and changes to that LiveData are written forward into
 * etContent. The included header binding is invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package com.solnelor.aldania.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentKnowledgeServiceEditBindingImpl extends FragmentKnowledgeServiceEditBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array size of 26 matches the binding slots. The include at slot 1 (mboundView1) puts
        // layout_common_header into slot 13, and the constructor casts that slot to
        // LayoutCommonHeaderBinding as header.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"layout_common_header"},
            new int[] {13},
            new int[] {com.solnelor.aldania.R.layout.layout_common_header});
        // Views that have an id but no binding expression are mapped to slots 14 to 25 so that
        // mapBindings still finds them. These indexes must match the bindings[] casts in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solnelor.aldania.R.id.sv_main, 14);
        sViewsWithIds.put(com.solnelor.aldania.R.id.iv_avatar, 15);
        sViewsWithIds.put(com.solnelor.aldania.R.id.tv_tips, 16);
        sViewsWithIds.put(com.solnelor.aldania.R.id.iv_dialog_background, 17);
        sViewsWithIds.put(com.solnelor.aldania.R.id.iv_dialog_title, 18);
        sViewsWithIds.put(com.solnelor.aldania.R.id.tv_dialog_subtitle, 19);
        sViewsWithIds.put(com.solnelor.aldania.R.id.iv_dialog_avatar, 20);
        sViewsWithIds.put(com.solnelor.aldania.R.id.tv_dialog_question, 21);
        sViewsWithIds.put(com.solnelor.aldania.R.id.et_dialog_answer, 22);
        sViewsWithIds.put(com.solnelor.aldania.R.id.iv_result_background, 23);
        sViewsWithIds.put(com.solnelor.aldania.R.id.et_result_content, 24);
        sViewsWithIds.put(com.solnelor.aldania.R.id.tv_result_tips, 25);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback89;
    private final android.view.View.OnClickListener mCallback79;
    private final android.view.View.OnClickListener mCallback87;
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback84;
    private final android.view.View.OnClickListener mCallback82;
    private final android.view.View.OnClickListener mCallback80;
    private final android.view.View.OnClickListener mCallback78;
    private final android.view.View.OnClickListener mCallback88;
    private final android.view.View.OnClickListener mCallback85;
    private final android.view.View.OnClickListener mCallback83;
    private final android.view.View.OnClickListener mCallback81;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etContent's text changes. It reads the current text and writes it into
        // vm.content with setValue. When vm or its content is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of vm.content.get()
            //         is vm.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            // vm
            com.solnelor.aldania.ui.knowledge.service.KnowledgeServiceEditViewModel vm = mVm;
            // vm.content != null
            boolean vmContentJavaLangObjectNull = false;
            // vm.content
            androidx.lifecycle.MutableLiveData<java.lang.String> vmContent = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmContent = vm.getContent();

                vmContentJavaLangObjectNull = (vmContent) != (null);
                if (vmContentJavaLangObjectNull) {

                    vmContent.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so everything counts as pending until the constructor's
     * invalidateAll replaces the value. The bits are 0x1 header, 0x2 vm.content, 0x4 vm, 0x8 v and
     * 0x10 one-time setup.
     */
    private long mDirtyFlags = -1L;

    public FragmentKnowledgeServiceEditBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 26-element array. It places
        // tagged views by their tag index, id-only views through sViewsWithIds and the header
        // include through sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentKnowledgeServiceEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: id 0 is header and id 1 is vm.content,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[24]
            , (com.solnelor.aldania.databinding.LayoutCommonHeaderBinding) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.ScrollView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // The views were located through their layout tags, and those tags are cleared once the
        // references are held in fields.
        this.btnDialogNext.setTag(null);
        this.btnDialogPass.setTag(null);
        this.btnGenerate.setTag(null);
        this.btnNext.setTag(null);
        this.btnResultCancel.setTag(null);
        this.btnResultConfirm.setTag(null);
        this.clDialog.setTag(null);
        this.clResult.setTag(null);
        this.etContent.setTag(null);
        // Registers header as a child binding, so its rebinds are driven from here through
        // executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.header);
        this.ivCopy.setTag(null);
        this.ivDialogClose.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback89 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 12);
        mCallback79 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        mCallback87 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 10);
        mCallback86 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 9);
        mCallback84 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 7);
        mCallback82 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 5);
        mCallback80 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 3);
        mCallback78 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        mCallback88 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 11);
        mCallback85 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 8);
        mCallback83 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 6);
        mCallback81 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 4);
        // This call must come after the wrappers are built, because the first executeBindings
        // installs them under bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only the setup bit. Since 0x10 is also
                // inside the 0x16 mask, executeBindings rereads the content as well, so a full
                // invalidate redoes listeners, labels and text.
                mDirtyFlags = 0x10L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending if this binding has any bit set or the header still has
            // work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 6 is vm and id 5 is v, as the setter calls show. Any other id returns false,
     * which tells the caller that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setVm((com.solnelor.aldania.ui.knowledge.service.KnowledgeServiceEditViewModel) variable);
        }
        else if (5 == variableId) {
            setV((com.solnelor.aldania.ui.knowledge.service.KnowledgeServiceEditFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 falls inside the 0x16 mask, so the next pass fetches the new vm's content LiveData
     * and moves the observation to it. notifyPropertyChanged(6) informs anyone observing this
     * binding's vm property.
     */
    public void setVm(@Nullable com.solnelor.aldania.ui.knowledge.service.KnowledgeServiceEditViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is not tested in executeBindings. Click wrappers read mV at the moment of the click,
     * so a new fragment takes effect without any view being rebound.
     */
    public void setV(@Nullable com.solnelor.aldania.ui.knowledge.service.KnowledgeServiceEditFragment V) {
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * The owner is also forwarded to header. LiveData values such as vm.content are only observed
     * while a lifecycle owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the constructor's count of 2. Returning true makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.solnelor.aldania.databinding.LayoutCommonHeaderBinding) object, fieldId);
            case 1 :
                return onChangeVmContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.solnelor.aldania.databinding.LayoutCommonHeaderBinding Header, int fieldId) {
        // Only fieldId 0, which means the whole object changed, marks the binding dirty. Changes
        // to other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContent(androidx.lifecycle.MutableLiveData<java.lang.String> VmContent, int fieldId) {
        // fieldId 0 is the whole-value change that LiveData reports. It sets 0x2 so the next pass
        // copies the new value into etContent.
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
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being updated then sets a fresh bit and causes another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.solnelor.aldania.ui.knowledge.service.KnowledgeServiceEditViewModel vm = mVm;
        // v
        com.solnelor.aldania.ui.knowledge.service.KnowledgeServiceEditFragment v = mV;
        // vm.content.get()
        java.lang.String vmContentGet = null;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.content != null
        boolean vmContentJavaLangObjectNull = false;
        // vm.content
        androidx.lifecycle.MutableLiveData<java.lang.String> vmContent = null;

        // The mask 0x16 is 0x2, 0x4 and 0x10: content changed, vm replaced, or full invalidate.
        // For example, setVm sets 0x4, and 0x4 & 0x16 = 0x4, which is non-zero, so the content is
        // reread.
        if ((dirtyFlags & 0x16L) != 0) {

                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vmContent = vm.getContent();
                }
                // Moves the observation for local field 1 to the current LiveData. When vm is
                // null, vmContent stays null, which drops the old observation so a replaced vm's
                // content no longer triggers onChangeVmContent.
                updateLiveDataRegistration(1, vmContent);

                // vm.content != null
                vmContentJavaLangObjectNull = (vmContent) != (null);
                if (vmContentJavaLangObjectNull) {

                        // read vm.content.get()
                        vmContentGet = vmContent.getValue();
                }
        }
        // Only invalidateAll sets 0x10. Listeners, the text watcher and header labels are
        // therefore installed once per full invalidate, not on every content change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnDialogNext.setOnClickListener(mCallback86);
            this.btnDialogPass.setOnClickListener(mCallback85);
            this.btnGenerate.setOnClickListener(mCallback79);
            this.btnNext.setOnClickListener(mCallback80);
            this.btnResultCancel.setOnClickListener(mCallback88);
            this.btnResultConfirm.setOnClickListener(mCallback89);
            this.clDialog.setOnClickListener(mCallback83);
            this.clResult.setOnClickListener(mCallback87);
            // Only the last argument is non-null: the inverse listener that pushes user edits into
            // vm.content.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
            this.header.setHeaderClickBack(mCallback81);
            this.header.setHeaderClickFunction(mCallback82);
            // Fixed label strings, given as escape sequences, for the header's function button and
            // its title.
            this.header.setHeaderFunction("\u4fdd\u5b58");
            this.header.setHeaderTitle("\u670d\u52a1\u4fe1\u606f");
            this.ivCopy.setOnClickListener(mCallback78);
            this.ivDialogClose.setOnClickListener(mCallback84);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // vmContentGet is still null when vm, its content or the value itself is null, and the
            // field then receives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, vmContentGet);
        }
        // This runs after the header setters above, so the header applies the new listeners and
        // labels in the same pass.
        executeBindingsOn(header);
    }
    // callback listeners
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // sourceId is the number given to each wrapper in the constructor. Each case reads mV
            // at click time and drops the click when no fragment is set.
            case 1: {
                // v.onClickCopy
                com.solnelor.aldania.ui.knowledge.service.KnowledgeServiceEditFragment v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;

                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {

                    v.onClickCopy();
                }
                break;
            }
            case 2: {
                // v.onClickGenerate
                com.solnelor.aldania.ui.knowledge.service.KnowledgeServiceEditFragment v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;

                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {

                    v.onClickGenerate();
                }
                break;
            }
            case 3: {
                // v.onClickNext
                com.solnelor.aldania.ui.knowledge.service.KnowledgeServiceEditFragment v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;

                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {

                    v.onClickNext();
                }
                break;
            }
            // Ids 4 and 5 come from the header's back and function buttons, which are wired
            // through setHeaderClickBack and setHeaderClickFunction.
            case 4: {
                // v.onClickBack
                com.solnelor.aldania.ui.knowledge.service.KnowledgeServiceEditFragment v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;

                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {

                    v.onClickBack();
                }
                break;
            }
            case 5: {
                // v.onClickSave
                com.solnelor.aldania.ui.knowledge.service.KnowledgeServiceEditFragment v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;

                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {

                    v.onClickSave();
                }
                break;
            }
            // Ids 6 and 10 belong to the clDialog and clResult containers themselves, so taps on
            // those containers go to the fragment on their own.
            case 6: {
                // v.onClickDialogRoot
                com.solnelor.aldania.ui.knowledge.service.KnowledgeServiceEditFragment v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;

                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {

                    v.onClickDialogRoot();
                }
                break;
            }
            case 7: {
                // v.onClickDialogClose
                com.solnelor.aldania.ui.knowledge.service.KnowledgeServiceEditFragment v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;

                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {

                    v.onClickDialogClose();
                }
                break;
            }
            case 8: {
                // v.onClickDialogPass
                com.solnelor.aldania.ui.knowledge.service.KnowledgeServiceEditFragment v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;

                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {

                    v.onClickDialogPass();
                }
                break;
            }
            case 9: {
                // v.onClickDialogNext
                com.solnelor.aldania.ui.knowledge.service.KnowledgeServiceEditFragment v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;

                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {

                    v.onClickDialogNext();
                }
                break;
            }
            case 10: {
                // v.onClickResultRoot
                com.solnelor.aldania.ui.knowledge.service.KnowledgeServiceEditFragment v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;

                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {

                    v.onClickResultRoot();
                }
                break;
            }
            case 11: {
                // v.onClickResultCancel
                com.solnelor.aldania.ui.knowledge.service.KnowledgeServiceEditFragment v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;

                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {

                    v.onClickResultCancel();
                }
                break;
            }
            // Id 12 is btnResultConfirm's wrapper; any id not listed here falls through the switch
            // and does nothing.
            case 12: {
                // v.onClickResultConfirm
                com.solnelor.aldania.ui.knowledge.service.KnowledgeServiceEditFragment v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;

                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {

                    v.onClickResultConfirm();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): vm.content
        flag 2 (0x4L): vm
        flag 3 (0x8L): v
        flag 4 (0x10L): null
    flag mapping end*/
}
