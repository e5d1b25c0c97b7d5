/*
 * Binds the product edit screen's layout to a view model and a fragment. It wires click and
 * long-click listeners on the save button, the header and two dialog text views to the fragment's
 * handlers. It also drives the visibility of two layouts and the text of one text view from two
 * LiveData values on the view model. Setters and LiveData observers only record bits in
 * mDirtyFlags and request a rebind; executeBindings later reads and clears those bits and touches
 * just the views whose inputs changed. The included header binding is invalidated, given the
 * lifecycle owner and executed together with this one, so both stay in step.
 */
package com.solnelor.aldania.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentKnowledgeProductEditBindingImpl extends FragmentKnowledgeProductEditBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener, com.solnelor.aldania.generated.callback.OnLongClickListener.Listener {

    /**
     * The header layout is included inside the view at slot 1 of the 38-slot bindings array, and
     * its binding object is stored at slot 8.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(1, 
            new String[] {"layout_common_header"},
            new int[] {8},
            new int[] {com.solnelor.aldania.R.layout.layout_common_header});
        // Maps view ids to fixed slots 9 through 37 of the bindings array so mapBindings can store
        // each id'd view there. Slots 0 through 7 have no entry here and have their tags cleared
        // in the constructor, and slot 8 is the header.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solnelor.aldania.R.id.tv_name_tag, 9);
        sViewsWithIds.put(com.solnelor.aldania.R.id.tv_name_title, 10);
        sViewsWithIds.put(com.solnelor.aldania.R.id.et_name, 11);
        sViewsWithIds.put(com.solnelor.aldania.R.id.tv_price_tag, 12);
        sViewsWithIds.put(com.solnelor.aldania.R.id.tv_price_title, 13);
        sViewsWithIds.put(com.solnelor.aldania.R.id.et_price, 14);
        sViewsWithIds.put(com.solnelor.aldania.R.id.tv_price_unit, 15);
        sViewsWithIds.put(com.solnelor.aldania.R.id.tv_introduction_tag, 16);
        sViewsWithIds.put(com.solnelor.aldania.R.id.tv_introduction_title, 17);
        sViewsWithIds.put(com.solnelor.aldania.R.id.et_introduction, 18);
        sViewsWithIds.put(com.solnelor.aldania.R.id.tv_url_tag, 19);
        sViewsWithIds.put(com.solnelor.aldania.R.id.tv_url_title, 20);
        sViewsWithIds.put(com.solnelor.aldania.R.id.et_url, 21);
        sViewsWithIds.put(com.solnelor.aldania.R.id.tv_description_tag, 22);
        sViewsWithIds.put(com.solnelor.aldania.R.id.tv_description_title, 23);
        sViewsWithIds.put(com.solnelor.aldania.R.id.et_description, 24);
        sViewsWithIds.put(com.solnelor.aldania.R.id.tv_pictures_tag, 25);
        sViewsWithIds.put(com.solnelor.aldania.R.id.tv_pictures_title, 26);
        sViewsWithIds.put(com.solnelor.aldania.R.id.rv_pictures, 27);
        sViewsWithIds.put(com.solnelor.aldania.R.id.tv_videos_tag, 28);
        sViewsWithIds.put(com.solnelor.aldania.R.id.tv_videos_title, 29);
        sViewsWithIds.put(com.solnelor.aldania.R.id.rv_videos, 30);
        sViewsWithIds.put(com.solnelor.aldania.R.id.v_check_dialog_background, 31);
        sViewsWithIds.put(com.solnelor.aldania.R.id.iv_check_dialog_close, 32);
        sViewsWithIds.put(com.solnelor.aldania.R.id.tv_check_dialog_title, 33);
        sViewsWithIds.put(com.solnelor.aldania.R.id.tv_check_dialog_content, 34);
        sViewsWithIds.put(com.solnelor.aldania.R.id.btn_check_dialog_check, 35);
        sViewsWithIds.put(com.solnelor.aldania.R.id.v_background, 36);
        sViewsWithIds.put(com.solnelor.aldania.R.id.sv_result, 37);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;

    /**
     * mapBindings walks the inflated tree under root and fills a 38-element array using sIncludes
     * and sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public FragmentKnowledgeProductEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentKnowledgeProductEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields: id 0 is vm.showExamineResult, id 1 the
        // header binding and id 2 vm.examineResult, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[24]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (com.solnelor.aldania.databinding.LayoutCommonHeaderBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.ScrollView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[31]
            );
        // Clears the tags that mapBindings used to find these views, so their tags are free for
        // other use; setContainedBinding links the header binding to this one as its parent.
        this.btnSave.setTag(null);
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlCheckDialog.setTag(null);
        this.rlResult.setTag(null);
        this.tvChangeLater.setTag(null);
        this.tvChangeNow.setTag(null);
        this.tvResult.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // listeners
        mCallback100 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 6);
        mCallback99 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 5);
        mCallback95 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        mCallback96 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        mCallback98 = new com.solnelor.aldania.generated.callback.OnLongClickListener(this, 4);
        mCallback97 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty and requests the first executeBindings pass; until it runs,
        // hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Bit 0x20 means rebind everything: it is part of every mask tested in executeBindings, so
     * listeners, header text, visibility and result text are all reapplied. Assigning rather than
     * OR-ing also replaces the all-ones initial value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        header.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or the nested header has unapplied changes; the header check
     * sits outside the lock because it uses the header's own state.
     */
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

    /**
     * Ids 6 and 5 select vm and v. Any other id leaves state untouched and returns false, so the
     * caller knows this layout has no such variable. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setVm((com.solnelor.aldania.ui.knowledge.product.KnowledgeProductViewModel) variable);
        }
        else if (5 == variableId) {
            setV((com.solnelor.aldania.ui.knowledge.product.KnowledgeProductUpsertFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 lies in both the visibility mask 0x29 and the result-text mask 0x2c, so a new view
     * model re-reads both LiveData values and re-registers observers on them. Example: after setVm
     * alone dirtyFlags is 0x8; 0x8 & 0x29 and 0x8 & 0x2c are non-zero but 0x8 & 0x20 is zero, so
     * listeners are not reattached.
     */
    @Override
    public void setVm(@Nullable com.solnelor.aldania.ui.knowledge.product.KnowledgeProductViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in none of the masks in executeBindings, so swapping the fragment changes no
     * view. The listeners read mV when clicked, so the new fragment receives clicks from then on.
     */
    @Override
    public void setV(@Nullable com.solnelor.aldania.ui.knowledge.product.KnowledgeProductUpsertFragment V) {
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * The header gets the same owner so its own observed data follows the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change on a local field id to the handler that sets its dirty bit. Returning true
     * has the base class schedule a rebind; false means the change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowExamineResult((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHeader((com.solnelor.aldania.databinding.LayoutCommonHeaderBinding) object, fieldId);
            case 2 :
                return onChangeVmExamineResult((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId 0 and sets bit 0x1. Bit 0x1 is only in mask 0x29, so
     * just the two layouts' visibility is recomputed.
     */
    private boolean onChangeVmShowExamineResult(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowExamineResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Returns true so a rebind is scheduled; bit 0x2 is in none of the masks below, so that rebind
     * reaches the header only through executeBindingsOn.
     */
    private boolean onChangeHeader(com.solnelor.aldania.databinding.LayoutCommonHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which is only in mask 0x2c, so only tvResult's text is refreshed.
     */
    private boolean onChangeVmExamineResult(androidx.lifecycle.MutableLiveData<java.lang.String> VmExamineResult, int fieldId) {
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
        // Snapshotting and clearing under the lock means a setter racing with this pass sets fresh
        // bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowExamineResult = null;
        java.lang.Boolean vmShowExamineResultGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmExamineResult = null;
        com.solnelor.aldania.ui.knowledge.product.KnowledgeProductViewModel vm = mVm;
        java.lang.String vmExamineResultGetValue = null;
        com.solnelor.aldania.ui.knowledge.product.KnowledgeProductUpsertFragment v = mV;
        boolean vmShowExamineResultGetValue_1 = false;
        int vmShowExamineResultGetValueViewVISIBLEViewGONE = 0;

        // 0x2d combines 0x20, 0x8, 0x4 and 0x1, which covers any reason to re-read either LiveData
        // from vm.
        if ((dirtyFlags & 0x2dL) != 0) {

            if ((dirtyFlags & 0x29L) != 0) {

                if (vm != null) {
                    // read vm.showExamineResult
                    vmShowExamineResult = vm.getShowExamineResult();
                }
                // Registering under id 0 replaces the observer from the previous pass, so later
                // changes to this LiveData route to onChangeVmShowExamineResult.
                updateLiveDataRegistration(0, vmShowExamineResult);


                // With no vm, no LiveData or a null value, safeUnbox yields false and both layouts
                // become GONE; only a true value makes them VISIBLE.
                if (vmShowExamineResult != null) {
                    // read vm.showExamineResult.getValue()
                    vmShowExamineResultGetValue = vmShowExamineResult.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showExamineResult.getValue())
                vmShowExamineResultGetValue_1 = androidx.databinding.ViewDataBinding.safeUnbox(vmShowExamineResultGetValue);
                if((dirtyFlags & 0x29L) != 0) {
                    if(vmShowExamineResultGetValue_1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showExamineResult.getValue()) ? View.VISIBLE : View.GONE
                vmShowExamineResultGetValueViewVISIBLEViewGONE = ((vmShowExamineResultGetValue_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x2c (0x20, 0x8, 0x4) covers a new vm or a changed examineResult. A null vm,
            // LiveData or value leaves vmExamineResultGetValue null, and tvResult is then given
            // null text.
            if ((dirtyFlags & 0x2cL) != 0) {


                    if (vm != null) {
                        // read vm.examineResult
                        vmExamineResult = vm.getExamineResult();
                    }
                    updateLiveDataRegistration(2, vmExamineResult);


                    if (vmExamineResult != null) {
                        // read vm.examineResult.getValue()
                        vmExamineResultGetValue = vmExamineResult.getValue();
                    }
            }
        }
        // Only a full invalidation (0x20) attaches the listeners and sets the header's texts.
        // These inputs are final fields and constants, so later partial rebinds skip this block.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnSave.setOnClickListener(mCallback97);
            this.btnSave.setOnLongClickListener(mCallback98);
            this.header.setHeaderClickBack(mCallback95);
            this.header.setHeaderClickFunction(mCallback96);
            this.header.setHeaderFunction("AI 自查");
            this.header.setHeaderTitle("添加产品");
            this.tvChangeLater.setOnClickListener(mCallback100);
            this.tvChangeNow.setOnClickListener(mCallback99);
        }
        // Both layouts always share one visibility value, computed above.
        if ((dirtyFlags & 0x29L) != 0) {

            this.rlCheckDialog.setVisibility(vmShowExamineResultGetValueViewVISIBLEViewGONE);
            this.rlResult.setVisibility(vmShowExamineResultGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, vmExamineResultGetValue);
        }
        // Runs the header's pending bindings after the setters above, so it shows the new title,
        // function text and listeners in this same pass.
        executeBindingsOn(header);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // v != null
        boolean vJavaLangObjectNull = false;
        // v
        com.solnelor.aldania.ui.knowledge.product.KnowledgeProductUpsertFragment v = mV;



        // Each case calls the fragment handler for its source only when v is set; with no fragment
        // a click does nothing. Source 4 has no case because it is the long-click source.
        switch(sourceId) {
            case 1: {
                // v != null
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {






                    v.onClickBack();
                }
                break;
            }
            case 2: {
                // v != null
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {






                    v.onClickCheck();
                }
                break;
            }
            case 3: {
                // v != null
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {






                    v.onClickSave();
                }
                break;
            }
            case 5: {
                // v != null
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {






                    v.onClickChangeNow();
                }
                break;
            }
            case 6: {
                // v != null
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {






                    v.onClickChangeLater();
                }
                break;
            }
        }
    }
    /**
     * Returns the fragment's answer, so the fragment decides whether the long press is consumed;
     * with no fragment it returns false and the press is not consumed. sourceId is not checked
     * because 4 is the only long-click source.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // v != null
        boolean vJavaLangObjectNull = false;
        // v
        com.solnelor.aldania.ui.knowledge.product.KnowledgeProductUpsertFragment v = mV;
        // v.onLongClickSave()
        boolean vOnLongClickSave = false;



        // v != null
        vJavaLangObjectNull = (v) != (null);
        if (vJavaLangObjectNull) {




            // v.onLongClickSave()
            vOnLongClickSave = v.onLongClickSave();
            return vOnLongClickSave;
        }

        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
