/*
 * Connects the views of the layout to a MarketingContentGenerate4ViewModel and a
 * MarketingContentGenerate4Fragment. Three String LiveData values are observed: result is bound
 * two-way into contentInput, while status and errorMessage are shown one-way in titleText and
 * footerText. onFieldChange turns each LiveData change into a bit in mDirtyFlags, and
 * executeBindings later takes and clears those bits, re-reads only the matching values and writes
 * them to the views. Six click listeners share _internalCallbackOnClick, which calls a fragment
 * method by source id, and the included header binding is kept in step for invalidation, lifecycle
 * and execution.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.InverseBindingListener;

import androidx.databinding.DataBindingComponent;

import com.solnelor.aldania.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.solnelor.aldania.ui.marketing.content.MarketingContentGenerate4Fragment;

import app.marketing.content.MarketingContentGenerate4ViewModel;





public class FragmentMarketingContentGenerate4BindingImpl extends FragmentMarketingContentGenerate4Binding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    /**
     * Include table for mapBindings: the header layout sits inside the root (slot 0), and its
     * binding goes to slot 9.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // 26 slots, matching the count passed to mapBindings: 0 is the root, 1 to 8 are views with
        // expressions, 9 is the header and 10 to 25 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, new String[] {"layout_header"}, new int[] {9}, new int[] {R.layout.layout_header});
        // The views listed below have no binding expressions and are reached by id only, so
        // executeBindings never writes to slots 10 to 25.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 10);
        sViewsWithIds.put(R.id.label_text, 11);
        sViewsWithIds.put(R.id.label_text_2, 12);
        sViewsWithIds.put(R.id.image_filter, 13);
        sViewsWithIds.put(R.id.background_view, 14);
        sViewsWithIds.put(R.id.submit_button, 15);
        sViewsWithIds.put(R.id.first_list, 16);
        sViewsWithIds.put(R.id.back_button, 17);
        sViewsWithIds.put(R.id.extra_input, 18);
        sViewsWithIds.put(R.id.scroll_energy_view, 19);
        sViewsWithIds.put(R.id.photo_image, 20);
        sViewsWithIds.put(R.id.star_image, 21);
        sViewsWithIds.put(R.id.label_text_3, 22);
        sViewsWithIds.put(R.id.spacer_two_view, 23);
        sViewsWithIds.put(R.id.about_label_text, 24);
        sViewsWithIds.put(R.id.brands_text, 25);
    }

    // Pending rebind bits: 0x1 status, 0x2 header, 0x4 result, 0x8 errorMessage,
    // 0x10 view model, 0x20 fragment, 0x40 full rebind.
    public long mDirtyFlags = -1L;

    /**
     * Root RelativeLayout from slot 0, kept so its binding tag can be cleared.
     */
    public final RelativeLayout mboundView0;

    /**
     * mapBindings collects all 26 slots from the inflated tree in one walk before the array
     * constructor runs.
     */
    public FragmentMarketingContentGenerate4BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public FragmentMarketingContentGenerate4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots (0 to 3) whose changes reach onFieldChange. Each
        // cast must match the object at that slot, or it throws ClassCastException.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (com.solnelor.aldania.databinding.LayoutHeaderBinding) bindings[9]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ScrollView) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[24]
            );
        // Clears the tags mapBindings used to find the views with expressions.
        this.backButton.setTag(null);
        this.closeButton.setTag(null);
        this.submitButton.setTag(null);
        this.contentInput.setTag(null);
        // Makes the header forward its rebind requests through this binding.
        setContainedBinding(this.headerBinding);
        this.helpButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.footerText.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Source ids: 1 close, 2 next, 3 regenerate, 4 submit, 5 clear, 6 back;
        // _internalCallbackOnClick maps each id to a fragment method.
        clearClick = new com.solnelor.aldania.generated.callback.OnClickListener(this, 5);
        regenerateClick = new com.solnelor.aldania.generated.callback.OnClickListener(this, 3);
        closeClick = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        backClick = new com.solnelor.aldania.generated.callback.OnClickListener(this, 6);
        submitClick = new com.solnelor.aldania.generated.callback.OnClickListener(this, 4);
        nextClick = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        // Leaves only the full-rebind bit 0x40, which every mask in executeBindings() includes, so the first
        // pass binds everything.
        invalidateAll();
    }

    /**
     * True while any bit of this binding is set or the header still has work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Used by the constructor and by any caller that wants every view refreshed. The header is
     * invalidated too, so its own pass also covers everything, and then a single rebind is
     * requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Slots follow the registrations in executeBindings: 0 status, 2 result, 3 errorMessage, with
     * 1 routed to the header handler. Slot numbers outside 0 to 3 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHeader((com.solnelor.aldania.databinding.LayoutHeaderBinding) object, fieldId);
            case 2 :
                return onChangeDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFooter((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is the status LiveData, so this sets 0x1; only fieldId 0, a whole-value change,
     * counts.
     */
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in no mask; header updates rely on executeBindingsOn at the end of each pass.
     */
    private boolean onChangeHeader(com.solnelor.aldania.databinding.LayoutHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is the result LiveData; 0x4 makes the next pass re-read result and reset
     * contentInput.
     */
    private boolean onChangeDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the errorMessage LiveData; 0x8 makes the next pass re-read it and reset
     * footerText.
     */
    private boolean onChangeFooter(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The header gets the same owner, so its observers follow this binding's lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Variable id 7 goes to setViewModel and 6 to setFragment through unchecked casts; any other
     * id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((MarketingContentGenerate4ViewModel) variable);
        }
        else if (6 == variableId) {
            setFragment((MarketingContentGenerate4Fragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x20, which no mask in executeBindings tests. The callbacks read mFragment only when
     * clicked, so no view needs rewriting.
     */
    @Override
    public void setFragment(MarketingContentGenerate4Fragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Marks 0x10, which is present in 0x51, 0x54 and 0x58, so the next pass re-reads all three
     * values and moves the observers to the new view model's LiveData.
     */
    @Override
    public void setViewModel(MarketingContentGenerate4ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Source id to fragment method: 1 onClickCopy, 2 and 3 onClickGenerate, 4 onClickSave, 5
     * onClickRegenerate, 6 onClickBack. A null mFragment turns the click into a no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 4: {
                com.solnelor.aldania.ui.marketing.content.MarketingContentGenerate4Fragment fragment = mFragment;
                if (fragment != null) {
                    fragment.onClickSave();
                }
                break;
            }
            case 6: {
                com.solnelor.aldania.ui.marketing.content.MarketingContentGenerate4Fragment fragment = mFragment;
                if (fragment != null) {
                    fragment.onClickBack();
                }
                break;
            }
            case 5: {
                com.solnelor.aldania.ui.marketing.content.MarketingContentGenerate4Fragment fragment = mFragment;
                if (fragment != null) {
                    fragment.onClickRegenerate();
                }
                break;
            }
            case 2: {
                com.solnelor.aldania.ui.marketing.content.MarketingContentGenerate4Fragment fragment = mFragment;
                if (fragment != null) {
                    fragment.onClickGenerate();
                }
                break;
            }
            case 3: {
                com.solnelor.aldania.ui.marketing.content.MarketingContentGenerate4Fragment fragment = mFragment;
                if (fragment != null) {
                    fragment.onClickGenerate();
                }
                break;
            }
            case 1: {
                com.solnelor.aldania.ui.marketing.content.MarketingContentGenerate4Fragment fragment = mFragment;
                if (fragment != null) {
                    fragment.onClickCopy();
                }
                break;
            }
        }
    }
    /**
     * Example: setViewModel leaves the flags at 0x10. 0x10 & 0x5d is nonzero and all three inner
     * masks match, so status, result and errorMessage are read and written. The 0x40 block is
     * skipped, so the listeners stay as they were set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to 0 under the lock; bits set during the pass wait for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay null when there is no view model or LiveData, so the views get null text.
        java.lang.String viewModelStatusGet = null;
        java.lang.String viewModelResultGet = null;
        java.lang.String viewModelErrorMessageGet = null;
        MarketingContentGenerate4ViewModel viewModel = mViewModel;

        // 0x5d is the union of the three value masks below; it leaves out the header bit 0x2 and
        // the fragment bit 0x20.
        if ((dirtyFlags & 0x5dL) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                // read viewModel.status
                LiveData<String> viewModelStatus = (viewModel != null) ? viewModel.getStatus() : null;
                // Registers status as slot 0 so its changes reach onFieldChange; passing null
                // removes the previous observer.
                updateLiveDataRegistration(0, viewModelStatus);
                if (viewModelStatus != null) {
                    viewModelStatusGet = (String) viewModelStatus.getValue();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                // read viewModel.result
                LiveData<String> viewModelResult = (viewModel != null) ? viewModel.getResult() : null;
                updateLiveDataRegistration(2, viewModelResult);
                if (viewModelResult != null) {
                    viewModelResultGet = (String) viewModelResult.getValue();
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                // read viewModel.errorMessage
                LiveData<String> viewModelErrorMessage = (viewModel != null) ? viewModel.getErrorMessage() : null;
                updateLiveDataRegistration(3, viewModelErrorMessage);
                if (viewModelErrorMessage != null) {
                    viewModelErrorMessageGet = (String) viewModelErrorMessage.getValue();
                }
            }
        }
        // The listeners, the text watcher and the literal header subtitle never change, so only a
        // full rebind sets them.
        if ((dirtyFlags & 0x40L) != 0) {
            this.backButton.setOnClickListener(clearClick);
            this.closeButton.setOnClickListener(closeClick);
            this.submitButton.setOnClickListener(submitClick);
            // The watcher sends each edit of contentInput to viewModel.result. The resulting 0x4
            // change rebinds contentInput, and TextViewBindingAdapter.setText leaves the field
            // alone when the text is equal.
            TextViewBindingAdapter.setTextWatcher(this.contentInput, null, null, null, titleWatcher);
            this.headerBinding.setLeftClickListener(backClick);
            this.headerBinding.setSubtitleText("产品宣传");
            this.helpButton.setOnClickListener(regenerateClick);
            this.nextButton.setOnClickListener(nextClick);
        }
        // Write masks mirror the read masks, so each view is touched only when its value was read
        // in this pass.
        if ((dirtyFlags & 0x54L) != 0) {
            TextViewBindingAdapter.setText(this.contentInput, viewModelResultGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, viewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelStatusGet);
        }
        // Always runs the header's own pending work, whatever bits were set here.
        ViewDataBinding.executeBindingsOn(headerBinding);
    }
    // Writes edits of contentInput back to viewModel.result
    public InverseBindingListener titleWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // If the view model or its result LiveData is null, the edit is not stored anywhere.
            java.lang.String textString = TextViewBindingAdapter.getTextString(contentInput);
            MarketingContentGenerate4ViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelResult = viewModel.getResult();
                if (viewModelResult != null) {
                    viewModelResult.setValue(textString);
                }
            }
        }
    };
    /**
     * Built once in the constructor and attached to views only during a full rebind.
     */
    public final View.OnClickListener clearClick;
    public final View.OnClickListener regenerateClick;
    public final View.OnClickListener closeClick;
    public final View.OnClickListener backClick;
    public final View.OnClickListener submitClick;
    public final View.OnClickListener nextClick;
}
