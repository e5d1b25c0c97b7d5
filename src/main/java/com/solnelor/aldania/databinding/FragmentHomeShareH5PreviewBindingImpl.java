/*
 * Binds the share-preview layout to its fragment and view model. The view model's nameText
 * LiveData is shown in two text views, and clicks on the action text and the header's two actions
 * become fragment calls. Setters and LiveData changes OR bits into mDirtyFlags and request a
 * rebind. executeBindings reads and clears those bits under the lock, then updates only the
 * affected views before running the header's pending bindings. The constructor's invalidateAll
 * sets the 0x10 bit that installs the listeners and header text on the first pass.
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


import com.solnelor.aldania.ui.home.share.HomeShareH5PreviewFragment;


import app.ui.sharerender.PosterInfoViewModel;

public class FragmentHomeShareH5PreviewBindingImpl extends FragmentHomeShareH5PreviewBinding  implements  com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 14 slots. Slot 0 includes layout_header at slot 4, slots 5 to 13 come from the
        // view ids below, and slots 1 to 3 are found by their binding tags.
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"layout_header"},new int[]{4},new int[]{R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preview_first_label, 5);
        sViewsWithIds.put(R.id.preview_first_card, 6);
        sViewsWithIds.put(R.id.preview_first_image, 7);
        sViewsWithIds.put(R.id.preview_second_label, 8);
        sViewsWithIds.put(R.id.preview_second_card, 9);
        sViewsWithIds.put(R.id.preview_second_image, 10);
        sViewsWithIds.put(R.id.preview_plain_view, 11);
        sViewsWithIds.put(R.id.preview_third_image, 12);
        sViewsWithIds.put(R.id.preview_third_label, 13);
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // OnClickListener
    public final android.view.View.OnClickListener callback2;
    /**
     * Each callbackN carries id N. _internalCallbackOnClick maps that id to a fragment method.
     */
    public final android.view.View.OnClickListener callback3;
    public final android.view.View.OnClickListener callback1;

    public FragmentHomeShareH5PreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Builds the 14-slot array that the next constructor casts into typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentHomeShareH5PreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 for nameText and id 1 for the header binding.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (LayoutHeaderBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[11]
            );
        // Clears the tags mapBindings used to find the tagged views.
        this.actionText.setTag(null);
        setContainedBinding(this.header);
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstNameText.setTag(null);
        this.secondNameText.setTag(null);
        setRootTag(root);
        // listeners
        callback2 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        callback3 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 3);
        callback1 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        // Placed last so that all fields exist before the first rebind request.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 alone triggers every branch of executeBindings. It also overwrites the field's
            // initial -1.
            mDirtyFlags = 16L;
        }
        // The header is invalidated too, so its views refresh in the same pass.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work from this binding's flags or from the header.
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
        // Flags set while the views are being updated survive to the next pass, because the copy
        // and the reset happen together under the lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidXDataBindingObservableFieldGet_1 = null;
        // field currentViewModel
        PosterInfoViewModel currentViewModel = mViewModel;
        // 0x19 is nameText (0x1) | viewModel (0x8) | invalidateAll (0x10). For example, a nameText
        // change sets 0x1, and 0x1 & 0x19 = 1 re-reads the value, while 0x1 & 0x10 = 0 skips
        // listener setup.
        if ((dirtyFlags & 0x19L) != 0) {
            LiveData<String> nameText = null;

                if (currentViewModel != null) {
                    // read viewModel.nameText
                    nameText = currentViewModel.getNameText();
                }
            // Swaps the LiveData watched at id 0. A null model drops the old one, and both texts
            // then bind as null.
            updateLiveDataRegistration(0, nameText);


                if (nameText != null) {
                    // read viewModel.nameText.value
                    androidXDataBindingObservableFieldGet_1 = nameText.getValue();
                }
        }
        // Only full invalidation reaches this branch. Setting the fragment (0x4) does not, because
        // clicks read mFragment when they happen.
        if ((dirtyFlags & 0x10L) != 0) {

            this.actionText.setOnClickListener(callback1);
            this.header.setLeftClickListener(callback2);
            this.header.setRightClickListener(callback3);
            // Fixed header title and subtitle literals.
            this.header.setTitleText("编辑");
            this.header.setSubtitleText("预览");
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Both name views receive the same value. Each setText skips the view if its text is
            // already equal.
            TextViewBindingAdapter.setText(this.firstNameText, androidXDataBindingObservableFieldGet_1);
            TextViewBindingAdapter.setText(this.secondNameText, androidXDataBindingObservableFieldGet_1);
        }
        // The header's own bindings run last in this pass.
        ViewDataBinding.executeBindingsOn(this.header);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.nameText
        flag 1 (0x2L): header
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is nameText and id 1 the header. A true return means a rebind is needed.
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
        // Gives the header the same lifecycle for its LiveData observers.
        header.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 6 is the fragment and 7 the view model. Anything else returns false.
        if (6 == variableId) {
            setFragment((HomeShareH5PreviewFragment) variable);
        }

        else if (7 == variableId) {
            setViewModel((PosterInfoViewModel) variable);
        }

        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(HomeShareH5PreviewFragment Fragment) {

        // The 0x4 bit set below is not tested in executeBindings. The stored fragment is used at
        // the next click.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(PosterInfoViewModel ViewModel) {

        // 0x8 matches mask 0x19, so the next pass re-reads nameText from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    private boolean onChangeTitle(MutableLiveData<String> Title, int fieldId) {
        // Only fieldId 0 marks nameText dirty. Other ids return false.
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
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        HomeShareH5PreviewFragment fragment = mFragment;



        // Clicks arriving before setFragment, or after it is set to null, do nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            // Id 1 is the action text, 2 the header's left action and 3 its right action.
            switch(callbackArg_0) {
                case 1: {
                    fragment.createShareDialog();
                    break;
                }
                case 2: {
                    fragment.navigateBack();
                    break;
                }
                case 3: {
                    fragment.openH5Share();
                    break;
                }
            }
        }
    }
}
