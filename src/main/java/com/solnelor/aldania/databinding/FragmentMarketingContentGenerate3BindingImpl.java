/*
 * Binds the layout's views to a MarketingContentGenerate3ViewModel and a
 * MarketingContentGenerate3Fragment. Four String LiveData values from the view model are observed:
 * title and keyword are bound two-way into the two edit fields, and price and remark are shown
 * one-way in two labels. A LiveData change reaches onFieldChange, which sets one bit in
 * mDirtyFlags. executeBindings later takes and clears those bits, re-reads only the values whose
 * bits are set and writes them to the views. Six click listeners share one dispatcher,
 * _internalCallbackOnClick, which calls a fragment method chosen by source id, and the included
 * header binding is invalidated, given the lifecycle owner and executed along with this one.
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

import com.solnelor.aldania.ui.marketing.content.MarketingContentGenerate3Fragment;

import app.marketing.content.MarketingContentGenerate3ViewModel;





public class FragmentMarketingContentGenerate3BindingImpl extends FragmentMarketingContentGenerate3Binding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    /**
     * Include table handed to mapBindings; it is filled in the static block below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to binding slots for views that have no binding tag in the layout, so
     * mapBindings can still place them in the array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized to 23, the same slot count the constructor passes to mapBindings: slot 0 is the
        // root, 1 to 9 are views with binding expressions, 10 is the included header and 11 to 22
        // are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Registers the header layout as included inside the root view (index 0), with its binding
        // stored in slot 10.
        sIncludes.setIncludes(0, new String[] {"layout_header"}, new int[] {10}, new int[] {R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        // These views carry no binding expressions. They are located by id only, so slots 11–22
        // are never updated in executeBindings().
        sViewsWithIds.put(R.id.title_text, 11);
        sViewsWithIds.put(R.id.spacer_one_view, 12);
        sViewsWithIds.put(R.id.scroll_top_view, 13);
        sViewsWithIds.put(R.id.label_text_2, 14);
        sViewsWithIds.put(R.id.back_button, 15);
        sViewsWithIds.put(R.id.scroll_energy_view, 16);
        sViewsWithIds.put(R.id.photo_image, 17);
        sViewsWithIds.put(R.id.star_image, 18);
        sViewsWithIds.put(R.id.label_text_3, 19);
        sViewsWithIds.put(R.id.spacer_two_view, 20);
        sViewsWithIds.put(R.id.about_label_text, 21);
        sViewsWithIds.put(R.id.brands_text, 22);
    }

    // Pending rebind bits: 0x1 remark, 0x2 header, 0x4 keyword, 0x8 title, 0x10 price,
    // 0x20 view model, 0x40 fragment, 0x80 full rebind.
    public long mDirtyFlags = -1L;

    /**
     * Root RelativeLayout from slot 0, kept so its binding tag can be cleared in the constructor.
     */
    public final RelativeLayout mboundView0;

    /**
     * mapBindings walks the inflated tree once and collects the 23 views and the header binding
     * into an array, and the array constructor then does the rest.
     */
    public FragmentMarketingContentGenerate3BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public FragmentMarketingContentGenerate3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots, 0 to 4, whose changes reach
        // onFieldChange. Each cast takes the object mapBindings put in that slot, so a slot
        // holding another type throws ClassCastException here.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (com.solnelor.aldania.databinding.LayoutHeaderBinding) bindings[10]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ScrollView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            );
        // Clears the binding tags that mapBindings used to find the views with expressions.
        this.backButton.setTag(null);
        this.subtitleText.setTag(null);
        this.sectionText.setTag(null);
        this.contentInput.setTag(null);
        this.keywordInput.setTag(null);
        // Makes the included header binding forward its rebind requests through this binding, so
        // its updates run inside this binding's pass.
        setContainedBinding(this.layoutHeader);
        this.titleText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelText3.setTag(null);
        this.labelText5.setTag(null);
        this.labelText7.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Each listener carries a source id (1 to 6) that _internalCallbackOnClick switches on;
        // the listeners are attached to views only in executeBindings.
        backClick = new com.solnelor.aldania.generated.callback.OnClickListener(this, 6);
        submitClick = new com.solnelor.aldania.generated.callback.OnClickListener(this, 4);
        nextClick = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        clearClick = new com.solnelor.aldania.generated.callback.OnClickListener(this, 5);
        regenerateClick = new com.solnelor.aldania.generated.callback.OnClickListener(this, 3);
        closeClick = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        // Replaces the -1 from the field initializer with only the full-rebind bit 0x80. Every
        // mask tested in executeBindings() contains 0x80, so the first pass reads and binds everything.
        invalidateAll();
    }

    /**
     * Returns true while this binding has any dirty bit set or the included header still has
     * pending work. The header is asked outside this binding's lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Assigns the flags rather than ORing them, because 0x80 alone already selects every read and
     * write in executeBindings. The header is invalidated as well, and then one rebind is
     * requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        layoutHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Routes a change from observed slot localFieldId to the handler that sets its dirty bit. The
     * slot numbers follow the updateLiveDataRegistration calls in executeBindings: 0 remark, 2
     * keyword, 3 title, 4 price, with slot 1 going to the header handler. A true result means a
     * rebind is needed; an unknown slot returns false.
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
                return onChangeSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeFooter((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds the remark LiveData, so this sets the remark bit 0x1. Only fieldId 0, a
     * whole-value change, counts.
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
     * Sets 0x2, which no mask in executeBindings tests; the header's views are refreshed instead
     * by executeBindingsOn at the end of every pass.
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
     * Slot 2 is registered with the keyword LiveData, so this sets 0x4, and the next pass re-reads
     * keyword and resets keywordInput.
     */
    public final boolean onChangeDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 carries the title LiveData; bit 0x8 makes the next pass re-read title and reset
     * contentInput.
     */
    private boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 carries the price LiveData; bit 0x10 makes the next pass re-read price and reset
     * labelText5.
     */
    private boolean onChangeFooter(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the owner on to the header so that its LiveData observers follow the same lifecycle
     * as this binding's observers.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sets a layout variable by id: 7 goes to setViewModel and 6 to setFragment, each through an
     * unchecked cast that throws ClassCastException for the wrong type. Any other id returns
     * false, so the caller can tell that the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((MarketingContentGenerate3ViewModel) variable);
        }
        else if (6 == variableId) {
            setFragment((MarketingContentGenerate3Fragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment and marks 0x40. No mask in executeBindings includes that bit, because
     * the click callbacks read mFragment only when a click arrives, so a new fragment takes effect
     * on the next click without rewriting any view.
     */
    @Override
    public void setFragment(MarketingContentGenerate3Fragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Stores the view model and marks 0x20. Every value mask (0xa1, 0xa4, 0xa8, 0xb0) contains
     * that bit, so the next pass re-reads all four LiveData values and moves the observers to the
     * new view model's instances.
     */
    @Override
    public void setViewModel(MarketingContentGenerate3ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Dispatches by the source id given to each listener in the constructor: 1 copyContent, 2 and
     * 3 onClickGenerate, 4 onClickSave, 5 onClickRegenerate, 6 toggleEdit. mFragment is copied to
     * a local and null-checked, so a click before setFragment, or after a null fragment is set,
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 4: {
                com.solnelor.aldania.ui.marketing.content.MarketingContentGenerate3Fragment fragment = mFragment;
                if (fragment != null) {
                    fragment.onClickSave();
                }
                break;
            }
            case 6: {
                com.solnelor.aldania.ui.marketing.content.MarketingContentGenerate3Fragment fragment = mFragment;
                if (fragment != null) {
                    fragment.toggleEdit();
                }
                break;
            }
            case 5: {
                com.solnelor.aldania.ui.marketing.content.MarketingContentGenerate3Fragment fragment = mFragment;
                if (fragment != null) {
                    fragment.onClickRegenerate();
                }
                break;
            }
            case 2: {
                com.solnelor.aldania.ui.marketing.content.MarketingContentGenerate3Fragment fragment = mFragment;
                if (fragment != null) {
                    fragment.onClickGenerate();
                }
                break;
            }
            case 3: {
                com.solnelor.aldania.ui.marketing.content.MarketingContentGenerate3Fragment fragment = mFragment;
                if (fragment != null) {
                    fragment.onClickGenerate();
                }
                break;
            }
            case 1: {
                com.solnelor.aldania.ui.marketing.content.MarketingContentGenerate3Fragment fragment = mFragment;
                if (fragment != null) {
                    fragment.copyContent();
                }
                break;
            }
        }
    }
    /**
     * Runs one binding pass from the dirty bits gathered since the last pass. Example: a remark
     * change sets only 0x1. 0x1 matches 0xbd and 0xa1 but not 0xa4, 0xa8, 0xb0 or 0x80, so only
     * remark is read and only labelText7 is written.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock, so a change that arrives during the pass
        // sets a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay null when the view model or a LiveData is missing, so the matching view gets
        // null text instead of keeping an old value.
        java.lang.String viewModelRemarkGet = null;
        java.lang.String viewModelKeywordGet = null;
        java.lang.String viewModelTitleGet = null;
        MarketingContentGenerate3ViewModel viewModel = mViewModel;
        java.lang.String viewModelPriceGet = null;

        // 0xbd is the union of the four value masks below; it leaves out 0x2 and 0x40, which need
        // no value read.
        if ((dirtyFlags & 0xbdL) != 0) {
            if ((dirtyFlags & 0xa1L) != 0) {
                // read viewModel.remark
                LiveData<String> viewModelRemark = (viewModel != null) ? viewModel.getRemark() : null;
                // Observes this LiveData as local slot 0 so its later changes come back through
                // onFieldChange. A null argument removes any earlier registration, for example
                // after the view model is set to null.
                updateLiveDataRegistration(0, viewModelRemark);
                if (viewModelRemark != null) {
                    viewModelRemarkGet = (String) viewModelRemark.getValue();
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                // read viewModel.keyword
                LiveData<String> viewModelKeyword = (viewModel != null) ? viewModel.getKeyword() : null;
                updateLiveDataRegistration(2, viewModelKeyword);
                if (viewModelKeyword != null) {
                    viewModelKeywordGet = (String) viewModelKeyword.getValue();
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                // read viewModel.title
                LiveData<String> viewModelTitle = (viewModel != null) ? viewModel.getTitle() : null;
                updateLiveDataRegistration(3, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = (String) viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                // read viewModel.price
                LiveData<String> viewModelPrice = (viewModel != null) ? viewModel.getPrice() : null;
                updateLiveDataRegistration(4, viewModelPrice);
                if (viewModelPrice != null) {
                    viewModelPriceGet = (String) viewModelPrice.getValue();
                }
            }
        }
        // The listeners, the text watchers and the header subtitle literal never change, so they
        // are set only on a full rebind (0x80).
        if ((dirtyFlags & 0x80L) != 0) {
            this.backButton.setOnClickListener(clearClick);
            this.subtitleText.setOnClickListener(closeClick);
            this.sectionText.setOnClickListener(submitClick);
            // Two-way binding: the watcher pushes each edit of contentInput into viewModel.title,
            // which returns as a 0x8 change. TextViewBindingAdapter.setText skips text that
            // already matches, so this echo does not reset the field.
            TextViewBindingAdapter.setTextWatcher(this.contentInput, null, null, null, titleWatcher);
            // keywordInput is wired the same way, through contentWatcher into viewModel.keyword.
            TextViewBindingAdapter.setTextWatcher(this.keywordInput, null, null, null, contentWatcher);
            this.layoutHeader.setLeftClickListener(backClick);
            this.layoutHeader.setSubtitleText("文案生成");
            this.titleText.setOnClickListener(regenerateClick);
            this.labelText3.setOnClickListener(nextClick);
        }
        // Each write below uses the same mask as its read above, so a view is touched only when
        // its value was just read.
        if ((dirtyFlags & 0xa8L) != 0) {
            TextViewBindingAdapter.setText(this.contentInput, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            TextViewBindingAdapter.setText(this.keywordInput, viewModelKeywordGet);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            TextViewBindingAdapter.setText(this.labelText5, viewModelPriceGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.labelText7, viewModelRemarkGet);
        }
        // Runs the included header's pending bindings as part of this pass, whatever bits were set
        // here.
        ViewDataBinding.executeBindingsOn(layoutHeader);
    }
    // Writes edits of contentInput back to viewModel.title
    public InverseBindingListener titleWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String; if the view model or its title LiveData is null,
            // the edit is not stored anywhere.
            java.lang.String textString = TextViewBindingAdapter.getTextString(contentInput);
            MarketingContentGenerate3ViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelTitle = viewModel.getTitle();
                if (viewModelTitle != null) {
                    viewModelTitle.setValue(textString);
                }
            }
        }
    };

    // Writes edits of keywordInput back to viewModel.keyword
    public InverseBindingListener contentWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as titleWatcher, but keywordInput's text goes into viewModel.keyword.
            java.lang.String textString = TextViewBindingAdapter.getTextString(keywordInput);
            MarketingContentGenerate3ViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelKeyword = viewModel.getKeyword();
                if (viewModelKeyword != null) {
                    viewModelKeyword.setValue(textString);
                }
            }
        }
    };
    /**
     * Built once in the constructor and reused on every pass; each listener holds the source id
     * that _internalCallbackOnClick dispatches on.
     */
    public final View.OnClickListener clearClick;
    public final View.OnClickListener regenerateClick;
    public final View.OnClickListener closeClick;
    public final View.OnClickListener backClick;
    public final View.OnClickListener submitClick;
    public final View.OnClickListener nextClick;
}
