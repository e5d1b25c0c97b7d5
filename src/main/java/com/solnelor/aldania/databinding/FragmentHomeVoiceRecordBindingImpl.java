/*
 * Binds the voice-recording layout to its fragment and view model. It shows the view model's
 * hintText LiveData in the hint view, and routes the three image buttons and the header's left
 * action to fragment methods. Setters and LiveData changes OR bits into mDirtyFlags and request a
 * rebind. executeBindings clears the bits under the lock, applies only the updates those bits
 * select, then runs the header's pending bindings. The constructor's invalidateAll sets the 0x10
 * bit that installs listeners and the header subtitle on the first pass.
 */
package com.solnelor.aldania.databinding;

import com.solnelor.aldania.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;


import com.solnelor.aldania.ui.home.voice.HomeVoiceRecordFragment;


import app.voice.HomeVoiceRecordViewModel;

public class FragmentHomeVoiceRecordBindingImpl extends FragmentHomeVoiceRecordBinding  implements  com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 11 slots. Slot 0 includes layout_header at slot 5, slots 6 to 10 come from
        // view ids, and slots 1 to 4 are tagged views.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"layout_header"},new int[]{5},new int[]{R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.voice_layer, 6);
        sViewsWithIds.put(R.id.voice_first_label, 7);
        sViewsWithIds.put(R.id.voice_second_label, 8);
        sViewsWithIds.put(R.id.voice_third_label, 9);
        sViewsWithIds.put(R.id.voice_fourth_label, 10);
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // OnClickListener
    public final android.view.View.OnClickListener callback4;
    /**
     * Each callbackN carries id N. _internalCallbackOnClick maps that id to a fragment method.
     */
    public final android.view.View.OnClickListener callback3;
    public final android.view.View.OnClickListener callback1;
    public final android.view.View.OnClickListener callback2;

    public FragmentHomeVoiceRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Builds the 11-slot view array cast by the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentHomeVoiceRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 for the hintText LiveData and id 1 for the header binding.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (LayoutHeaderBinding) bindings[5]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clears the tags used to locate the tagged views.
        this.thirdButton.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        setContainedBinding(this.header);
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // listeners
        callback4 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 4);
        callback3 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 3);
        callback1 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        callback2 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        // Runs after every field is assigned, so the first pass can install all listeners.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 matches both masks in executeBindings, so one bit refreshes everything. It also
            // replaces the initial -1.
            mDirtyFlags = 16L;
        }
        // Also invalidates the header so it rebinds in the same pass.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any local bit is set or the header has work.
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

    // dirty flag
    public long mDirtyFlags = -1L;


    @Override
    public void executeBindings() {
        // dirty flag
        long dirtyFlags = 0;
        // Copying and clearing together under the lock keeps a concurrently set bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidXDataBindingObservableFieldGet_1 = null;
        // field currentViewModel
        HomeVoiceRecordViewModel currentViewModel = mViewModel;
        // 0x19 selects a hintText change (0x1), a new view model (0x8) or full invalidation
        // (0x10). For example, setViewModel's 0x8 gives 0x8 & 0x19 = 0x8, so hintText is re-read,
        // while 0x8 & 0x10 = 0 leaves the listeners alone.
        if ((dirtyFlags & 0x19L) != 0) {
            LiveData<String> hintTextData = null;

                if (currentViewModel != null) {
                    // read viewModel.hintText
                    hintTextData = currentViewModel.getHintText();
                }
            // Replaces the LiveData observed at id 0. With no model, the old one is dropped and
            // the hint binds as null.
            updateLiveDataRegistration(0, hintTextData);


                if (hintTextData != null) {
                    // read viewModel.hintText.value
                    androidXDataBindingObservableFieldGet_1 = hintTextData.getValue();
                }
        }
        // Only invalidation installs the click listeners and subtitle. No title or right action is
        // set for the header here.
        if ((dirtyFlags & 0x10L) != 0) {

            this.thirdButton.setOnClickListener(callback3);
            this.firstButton.setOnClickListener(callback1);
            this.secondButton.setOnClickListener(callback2);
            this.header.setLeftClickListener(callback4);
            this.header.setSubtitleText("训练专属声音");
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The adapter skips the write when the hint text is unchanged.
            TextViewBindingAdapter.setText(this.hintText, androidXDataBindingObservableFieldGet_1);
        }
        // Runs the header's pending bindings after this binding's own.
        ViewDataBinding.executeBindingsOn(this.header);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.hintText
        flag 1 (0x2L): header
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is hintText and id 1 the header. A true return requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeLayoutHeader((LayoutHeaderBinding) object, fieldId);
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner to the header so its observers follow it.
        header.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 6 is the fragment and 7 the view model. Other ids return false.
        if (6 == variableId) {
            setFragment((HomeVoiceRecordFragment) variable);
        }

        else if (7 == variableId) {
            setViewModel((HomeVoiceRecordViewModel) variable);
        }

        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(HomeVoiceRecordFragment Fragment) {

        // The 0x4 bit set below matches no mask in executeBindings. Clicks pick up the new
        // fragment when they occur.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(HomeVoiceRecordViewModel ViewModel) {

        // The 0x8 bit set below makes the next pass re-read hintText from this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public final boolean onChangeTitle(MutableLiveData<String> Title, int fieldId) {
        // Only fieldId 0 marks the hint dirty. Other ids return false.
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
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, View callbackArg_1) {
        // localize variables for thread safety
        // fragment
        HomeVoiceRecordFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // Without a fragment, every click is ignored.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            // Id 1 is the first button, 2 the second, 3 the third and 4 the header's left action.
            switch(callbackArg_0) {
                case 1: {
                    fragment.onClickPlay();
                    break;
                }
                case 2: {
                    fragment.onClickRecord();
                    break;
                }
                case 3: {
                    fragment.onClickCommit();
                    break;
                }
                case 4: {
                    fragment.navigateBack();
                    break;
                }
            }
        }
    }
}
