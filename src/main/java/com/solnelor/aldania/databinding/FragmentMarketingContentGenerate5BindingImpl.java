/*
 * Binds the fragment_marketing_content_generate_5 layout. It places the inflated views into the
 * base fields, wires five click listeners that forward to the fragment, and pushes three LiveData
 * strings from the view model into the edit box and two text views. Edits in the edit box are
 * written back into the view model's getTitleText LiveData. Setters, LiveData observers and
 * invalidateAll record changes as bits in mDirtyFlags, and executeBindings applies them in one
 * pass after requestRebind. The included header binding is invalidated, rebound and given the
 * lifecycle owner together with this one.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.InverseBindingListener;

import androidx.databinding.DataBindingComponent;

import com.solnelor.aldania.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.marketing.content.MarketingContentGenerate5ViewModel;

import com.solnelor.aldania.ui.marketing.content.MarketingContentGenerate5Fragment;





/**
 * Implementing Listener lets each OnClickListener wrapper call back into _internalCallbackOnClick
 * with its numeric source id.
 */
public class FragmentMarketingContentGenerate5BindingImpl extends FragmentMarketingContentGenerate5Binding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 15 is the length of the bindings array filled by mapBindings; slot 0, the root, contains
        // the header include, which is placed in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[] {"layout_header"}, new int[] {8}, new int[] {R.layout.layout_header});
        // Views that have an id but no binding expression are found by id and put in slots 9 to
        // 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cover_image, 9);
        sViewsWithIds.put(R.id.divider_one, 10);
        sViewsWithIds.put(R.id.divider_two, 11);
        sViewsWithIds.put(R.id.count_text, 12);
        sViewsWithIds.put(R.id.divider_three, 13);
        sViewsWithIds.put(R.id.footer_text, 14);
    }
    // views
    public final RelativeLayout rootLayout;
    /**
     * Each wrapper carries a source id from 1 to 5; the id, not the field name, decides which
     * fragment method _internalCallbackOnClick runs.
     */
    public final View.OnClickListener listener3;
    public final View.OnClickListener listener1;
    public final View.OnClickListener listener5;
    public final View.OnClickListener listener4;
    public final View.OnClickListener listener2;
    // listeners
    public InverseBindingListener inputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String titleTextValue = TextViewBindingAdapter.getTextString(contentEdit);
            MarketingContentGenerate5ViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelTitleText = viewModel.getTitleText();

                if (viewModelTitleText != null) {
                    viewModelTitleText.setValue(titleTextValue);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = -1;

    public FragmentMarketingContentGenerate5BindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root using the include and id tables and returns the 15-slot array
        // that the next constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentMarketingContentGenerate5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, ids 0 to 3 in onFieldChange. Slot numbers must
        // agree with the tables above and the layout, for example slot 1 becomes contentEdit, slot
        // 3 closeImage and slot 8 the header binding.
        super(bindingComponent, root, 4
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (AppCompatEditText) bindings[1]
            , (LayoutHeaderBinding) bindings[8]
            , (ImageFilterView) bindings[9]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[14]
            , (View) bindings[10]
            , (View) bindings[11]
            , (View) bindings[13]
        );
        // Bound views carry a layout tag that mapBindings used to find them; it is cleared once
        // each view has been captured.
        this.nextStepText.setTag(null);
        this.backText.setTag(null);
        this.contentEdit.setTag(null);
        // Links the header binding to this one so that its rebind requests are handled through
        // this binding.
        setContainedBinding(this.layoutHeader);
        this.closeImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.generateButton.setTag(null);
        this.titleText.setTag(null);
        this.hintText.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);

        // listeners
        listener3 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 3);
        listener1 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        listener5 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 5);
        listener4 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 4);
        listener2 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 instead of OR-ing it is enough, because every mask tested in
                // executeBindings includes 0x40.
                mDirtyFlags = 0x40L;
        }
        // The header is invalidated as well so that its own values are pushed again on the next
        // pass.
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts too, even when this binding has no dirty
        // bits.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means that a change arriving during the pass
        // sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.bodyText
        LiveData<String> viewModelBodyTextGet = null;
        // viewModel.titleText
        LiveData<String> viewModelTitleText = null;
        // viewModel.titleText.getValue()
        String viewModelTitleTextGetValue = null;
        // viewModel.subtitleText
        LiveData<String> viewModelSubtitleText = null;
        // viewModel.subtitleText.getValue()
        String viewModelSubtitleTextGetValue = null;
        // viewModel.bodyText.getValue()
        String viewModelBodyTextGetValue = null;
        // viewModel
        MarketingContentGenerate5ViewModel viewModel = mViewModel;

        // 0x51 covers a full rebind (0x40), a new view model (0x10) or a bodyText change (0x1).
        // Re-reading and re-registering moves the observer to the current view model's LiveData;
        // with a null view model, registering null drops the old observer and hintText gets null.
        if ((dirtyFlags & 0x51L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bodyText
                    viewModelBodyTextGet = viewModel.getBodyText();
                }
                updateLiveDataRegistration(0, viewModelBodyTextGet);


                if (viewModelBodyTextGet != null) {
                    // read viewModel.bodyText.getValue()
                    viewModelBodyTextGetValue = viewModelBodyTextGet.getValue();
                }
        }
        // 0x54 covers a full rebind, a new view model or a getTitleText change (0x4); the value
        // feeds contentEdit.
        if ((dirtyFlags & 0x54L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                }
                updateLiveDataRegistration(2, viewModelTitleText);


                if (viewModelTitleText != null) {
                    // read viewModel.titleText.getValue()
                    viewModelTitleTextGetValue = viewModelTitleText.getValue();
                }
        }
        // 0x58 covers a full rebind, a new view model or a getSubtitleText change (0x8); the value
        // feeds the titleText view.
        if ((dirtyFlags & 0x58L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subtitleText
                    viewModelSubtitleText = viewModel.getSubtitleText();
                }
                updateLiveDataRegistration(3, viewModelSubtitleText);


                if (viewModelSubtitleText != null) {
                    // read viewModel.subtitleText.getValue()
                    viewModelSubtitleTextGetValue = viewModelSubtitleText.getValue();
                }
        }
        // Listeners, the text watcher and the header subtitle depend on no variable, so only a
        // full rebind sets them. Bit 0x20 for the fragment is in no mask, because clicks read
        // mFragment when they happen.
        if ((dirtyFlags & 0x40L) != 0) {

            this.nextStepText.setOnClickListener(listener4);
            this.backText.setOnClickListener(listener3);
            // Null before, on and after callbacks leave only the after-change path, which runs
            // inputListener.
            TextViewBindingAdapter.setTextWatcher(this.contentEdit, null, null, null, inputListener);
            this.layoutHeader.setLeftClickListener(listener5);
            // Fixed subtitle literal shown in the included header.
            this.layoutHeader.setSubtitleText("文案生成");
            this.closeImage.setOnClickListener(listener2);
            this.generateButton.setOnClickListener(listener1);
        }
        // Example: when the getTitleText LiveData emits, only 0x4 is set, so of the three setText
        // calls only this one runs.
        if ((dirtyFlags & 0x54L) != 0) {

            TextViewBindingAdapter.setText(this.contentEdit, viewModelTitleTextGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelSubtitleTextGetValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // bodyText feeds hintText; with a null view model this clears the text to null.
            TextViewBindingAdapter.setText(this.hintText, viewModelBodyTextGetValue);
        }
        // The header is bound last, after this pass has given it new listeners or text.
        executeBindingsOn(layoutHeader);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 7 and 6 are the variable ids for the view model and the fragment; any other id returns
        // false and changes nothing.
        if (7 == variableId) {

            setViewModel((MarketingContentGenerate5ViewModel) variable);
        }
        else if (6 == variableId) {

            setFragment((MarketingContentGenerate5Fragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(MarketingContentGenerate5Fragment Fragment) {
        // Marks 0x20, notifies observers of property 6 and schedules a rebind; no view update
        // tests 0x20.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setViewModel(MarketingContentGenerate5ViewModel ViewModel) {
        // Bit 0x10 is part of all three LiveData masks, so a new view model re-reads and
        // re-registers bodyText, titleText and subtitleText.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0, 2, 3) or the header
        // (1). fieldId 0 means the whole object changed, and returning true makes the superclass
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHintText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeLayoutHeader((LayoutHeaderBinding) object, fieldId);
            case 2 :
                return onChangeContentText((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeTitleText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles local field 0, the LiveData registered from getBodyText; bit 0x1 makes
     * executeBindings refresh hintText.
     */
    private boolean onChangeHintText(MutableLiveData<String> HintText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested by no mask, but it keeps hasPendingBindings true until the next pass,
     * which rebinds the header through executeBindingsOn.
     */
    private boolean onChangeLayoutHeader(LayoutHeaderBinding LayoutHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 2, registered from getTitleText; bit 0x4 refreshes contentEdit.
     */
    private boolean onChangeContentText(MutableLiveData<String> ContentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 3, registered from getSubtitleText; bit 0x8 refreshes the titleText
     * view.
     */
    private boolean onChangeTitleText(MutableLiveData<String> TitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header receives the same owner so its LiveData observations follow the same
        // lifecycle as this binding.
        this.layoutHeader.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source ids: 1 generateButton and 2 closeImage both call onClickRegenerate, 3 backText
        // calls onClickSave, 4 nextStepText calls onClickCopy and 5 the header's left action calls
        // onClickBack. Copying mFragment to a local means the null check and the call use one
        // value.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                MarketingContentGenerate5Fragment fragment = mFragment;


                if (fragment != null) {
                    // fragment.onClickRegenerate()
                    fragment.onClickRegenerate();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                MarketingContentGenerate5Fragment fragment = mFragment;


                if (fragment != null) {
                    // fragment.onClickRegenerate()
                    fragment.onClickRegenerate();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                MarketingContentGenerate5Fragment fragment = mFragment;


                if (fragment != null) {
                    // fragment.onClickSave()
                    fragment.onClickSave();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment
                MarketingContentGenerate5Fragment fragment = mFragment;


                if (fragment != null) {
                    // fragment.onClickCopy()
                    fragment.onClickCopy();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // fragment
                MarketingContentGenerate5Fragment fragment = mFragment;


                if (fragment != null) {
                    // fragment.onClickBack()
                    fragment.onClickBack();
                }
                break;
            }
        }
    }
}
