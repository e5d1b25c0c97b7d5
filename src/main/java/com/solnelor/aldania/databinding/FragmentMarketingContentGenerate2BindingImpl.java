/*
 * Wires the generate_2 layout to its fragment and view model: it maps the inflated views into
 * fields, pushes three LiveData strings into text views, writes edits in the content input back to
 * the view model, and forwards five click sources to fragment methods. Each change is recorded as
 * a bit in mDirtyFlags under the object's lock. requestRebind later runs executeBindings, which
 * takes and clears the bits and updates only the views whose bits are set. Bit 0x40 stands for a
 * full rebind and is the only bit that installs listeners. The included header binding is
 * invalidated, rebound and given the lifecycle owner together with this one.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.InverseBindingListener;

import androidx.databinding.DataBindingComponent;

import com.solnelor.aldania.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.solnelor.aldania.ui.marketing.content.MarketingContentGenerate2Fragment;





public class FragmentMarketingContentGenerate2BindingImpl extends FragmentMarketingContentGenerate2Binding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0, the root, includes layout_header and places its binding at index 8 of the bindings
     * array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    /**
     * Views that have ids but no binding expression get array slots 9 to 14, so the constructor
     * can still expose them as fields.
     */
    public static final SparseIntArray sViewsWithIds;
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Each callback carries a source id that _internalCallbackOnClick switches on; the field
     * number and the id differ, for example mCallback1 uses id 4.
     */
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback6;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback5;
    public final android.view.View.OnClickListener mCallback2;
    public long mDirtyFlags = -1L;
    static {
        sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{8}, new int[]{R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cover_image, 9);
        sViewsWithIds.put(R.id.divider_1, 10);
        sViewsWithIds.put(R.id.divider_2, 11);
        sViewsWithIds.put(R.id.tip_text, 12);
        sViewsWithIds.put(R.id.divider_3, 13);
        sViewsWithIds.put(R.id.label_text, 14);
    }
    public FragmentMarketingContentGenerate2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree into a 15-slot array, in an index order fixed by the
        // layout tags and sIncludes, before the main constructor unpacks it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentMarketingContentGenerate2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed fields: title, header, content and status, which are ids
        // 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (LayoutHeaderBinding) bindings[8]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            );
        this.titleText.setTag(null);
        this.cancelButton.setTag(null);
        this.contentInput.setTag(null);
        setContainedBinding(this.layoutHeader);
        this.backButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        this.wordCountText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 4);
        this.mCallback6 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        this.mCallback3 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 5);
        this.mCallback5 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 3);
        this.mCallback2 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to set every text and install every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone makes every mask in executeBindings
                // match.
                mDirtyFlags = 0x40L;
        }
        this.layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts too, so callers that wait for bindings also wait for
        // the subtitle and click listener set there.
        if (this.layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 7 and 6 match the notifyPropertyChanged calls in the setters; any other id returns
        // false, which tells the caller the variable was not handled.
        if (7 == variableId) {
            setViewModel((com.solnelor.aldania.ui.marketing.content.MarketingContentGenerate2Fragment.ContentViewModel) variable);
        }
        else if (6 == variableId) {
            setFragment((com.solnelor.aldania.ui.marketing.content.MarketingContentGenerate2Fragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.solnelor.aldania.ui.marketing.content.MarketingContentGenerate2Fragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x20 appears in no mask in executeBindings, so a new fragment rebinds nothing; the
            // click dispatcher reads mFragment at the moment of each click.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.solnelor.aldania.ui.marketing.content.MarketingContentGenerate2Fragment.ContentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in each of the three value masks, so a new view model causes title, content
            // and status to be read again and their observers to be registered again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // LiveData is observed only when a lifecycle owner is set, so the header gets the same
        // owner to keep its own LiveData bindings live.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateLiveDataRegistration; an unknown slot
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeLayoutHeader((LayoutHeaderBinding) object, fieldId);
            case 2 :
                return onChangeViewModelContent((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelStatus((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        // Only field id 0, a change of the whole value, sets the title bit; returning true asks
        // the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHeader(LayoutHeaderBinding LayoutHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(MutableLiveData<String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(MutableLiveData<String> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means that a change arriving while
            // views are being updated sets fresh bits and gets its own pass, instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGetValue = null;
        java.lang.String viewModelContentGetValue = null;
        java.lang.String viewModelStatusGetValue = null;
        com.solnelor.aldania.ui.marketing.content.MarketingContentGenerate2Fragment.ContentViewModel viewModel = mViewModel;

        // 0x5d combines the full, view-model, status, content and title bits; the header bit 0x2
        // alone skips every LiveData read.
        if ((dirtyFlags & 0x5dL) != 0) {

            // 0x51 covers the full, view-model and title bits: after setViewModel the flags are
            // 0x10, and 0x10 & 0x51 is nonzero, so the title is read again.
            if ((dirtyFlags & 0x51L) != 0) {
                LiveData<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getLink();
                }
                // Registering slot 0 moves the observer to the current LiveData and drops the one
                // from a previous view model; a null argument only unregisters.
                updateLiveDataRegistration(0, viewModelTitle);

                // With no view model or no LiveData the value stays null, and setText then clears
                // hintText.
                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = (String) viewModelTitle.getValue();
                }
            }

            if ((dirtyFlags & 0x54L) != 0) {
                LiveData<String> viewModelContent = null;
                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                }
                updateLiveDataRegistration(2, viewModelContent);

                if (viewModelContent != null) {
                    // read viewModel.content.getValue()
                    viewModelContentGetValue = (String) viewModelContent.getValue();
                }
            }

            if ((dirtyFlags & 0x58L) != 0) {
                LiveData<String> viewModelStatus = null;
                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.getChannel();
                }
                updateLiveDataRegistration(3, viewModelStatus);

                if (viewModelStatus != null) {
                    // read viewModel.status.getValue()
                    viewModelStatusGetValue = (String) viewModelStatus.getValue();
                }
            }
        }
        // Listeners and the header subtitle never change, so they are set only on a full rebind
        // and not on each value change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.titleText.setOnClickListener(mCallback1);
            this.cancelButton.setOnClickListener(mCallback5);
            TextViewBindingAdapter.setTextWatcher(this.contentInput, null, null, null, contentInputandroidTextAttrChanged);
            this.layoutHeader.setLeftClickListener(mCallback3);
            this.layoutHeader.setSubtitleText("文案生成");
            this.backButton.setOnClickListener(mCallback6);
            this.submitButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // setText skips text equal to what the view already shows, which stops the cycle of
            // edit, setValue, content bit and setText from resetting the cursor.
            TextViewBindingAdapter.setText(this.contentInput, viewModelContentGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            TextViewBindingAdapter.setText(this.wordCountText, viewModelStatusGetValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.hintText, viewModelTitleGetValue);
        }
        executeBindingsOn(layoutHeader);
    }

    // dispatches clicks by the source id given to each ClickHandler
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.solnelor.aldania.ui.marketing.content.MarketingContentGenerate2Fragment fragment = mFragment;
        // mFragment is read once per click, so a null fragment turns every case into a no-op; ids
        // 1 and 2 both regenerate, from submitButton and backButton.
        switch (sourceId) {
            case 1 :
                if (fragment != null) {
                    fragment.onClickRegenerate();
                }
                return;
            case 2 :
                if (fragment != null) {
                    fragment.onClickRegenerate();
                }
                return;
            case 3 :
                if (fragment != null) {
                    fragment.onClickCopy();
                }
                return;
            case 4 :
                if (fragment != null) {
                    fragment.onClickSave();
                }
                return;
            case 5 :
                if (fragment != null) {
                    fragment.onClickBack();
                }
                return;
        }
    }

    // writes text edited in contentInput back into viewModel.content
    public InverseBindingListener contentInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = TextViewBindingAdapter.getTextString(contentInput);
            // localize variables for thread safety
            com.solnelor.aldania.ui.marketing.content.MarketingContentGenerate2Fragment.ContentViewModel viewModel = mViewModel;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model or no content LiveData, the edited text is not stored anywhere.
            if (mViewModelJavaLangObjectNull) {

                MutableLiveData<java.lang.String> viewModelGetContent = viewModel.getContent();

                boolean viewModelGetContentJavaLangObjectNull = (viewModelGetContent) != (null);
                if (viewModelGetContentJavaLangObjectNull) {
                    // setValue must run on the main thread; it triggers onChangeViewModelContent,
                    // which sets 0x4 and rebinds contentInput with the same text.
                    viewModelGetContent.setValue(textString);
                }
            }
        }
    };
}
