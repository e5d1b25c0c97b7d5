/*
 * Binds the tag-editing screen's views to a TagsViewModel, a KnowledgeProfileEditTagsFragment and
 * an included header layout. Setters and change callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes a snapshot of those bits, clears them and pushes values to
 * the views: it reads the view model's tag input flow into inputField, while textWatcher writes
 * the user's edits back into that flow. Every click listener goes through _internalCallbackOnClick
 * with a numeric source id, and the fragment is read at click time. The header binding is
 * invalidated, polled, executed and given the lifecycle owner together with this one.
 */
package com.solnelor.aldania.databinding;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.InverseBindingListener;

import androidx.databinding.DataBindingComponent;

import com.solnelor.aldania.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;






import viewmodel.TagsViewModel;

@SuppressWarnings("unchecked")
public class FragmentKnowledgeProfileEditTagsBindingImpl extends FragmentKnowledgeProfileEditTagsBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    /**
     * Slot 1, the root ConstraintLayout, contains the layout_header include, and the include's
     * binding lands in slot 6 of the 13-element bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1
            , new String[] {"layout_header"}
            , new int[] {6}
            , new int[] {R.layout.layout_header});
        // Only these views are located by resource id rather than by binding tag, and they fill
        // slots 7 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labelView4, 7);
        sViewsWithIds.put(R.id.recommendedTagsLayout, 8);
        sViewsWithIds.put(R.id.labelView3, 9);
        sViewsWithIds.put(R.id.labelView1, 10);
        sViewsWithIds.put(R.id.labelView2, 11);
        sViewsWithIds.put(R.id.selectedTagsLayout, 12);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 0 of the bindings array is the outer frame and slot 1 is rootLayout.
     */
    public final android.widget.FrameLayout rootFrame;
    // click listeners
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback carries the source id passed to its constructor below, not the digit in its
     * field name; for example mCallback1 is built with id 4, so a click on it ends in
     * fragment.clearInput().
     */
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback5;
    // writes the edited text back into the view model
    public InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when inputField's text changes and copies the text into the view model's tag
            // input flow; nothing is written if the view model or that flow is null at that
            // moment.
            String textString = TextViewBindingAdapter.getTextString(inputField);
            // Set it to model inputText
            TagsViewModel viewModel = FragmentKnowledgeProfileEditTagsBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableStateFlow<String> inputText = viewModel.getTagInput();
                if (inputText != null) {
                    inputText.setValue(textString);
                }
            }
        }
    };

    public FragmentKnowledgeProfileEditTagsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentKnowledgeProfileEditTagsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 2 observed local fields: 0 is the header binding and 1 is the tag input flow,
        // which matches the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (com.google.android.flexbox.FlexboxLayout) bindings[12]
            , (com.google.android.flexbox.FlexboxLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (com.solnelor.aldania.databinding.LayoutHeaderBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the binding tags on the views now that each view is held in a field.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.inputField.setTag(null);
        this.tagsFrame.setTag(null);
        setContainedBinding(this.header);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        // This call replaces the all-ones initial value of mDirtyFlags with the single setup bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x10 bit drives the one-time listener block, and it also falls inside the
                // 0x16 mask, so the first pass also reads the input text.
                mDirtyFlags = 0x10L;
        }
        // The header keeps its own flags, so it has to be invalidated separately for its title and
        // subtitle to be applied.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding or the included header still has unprocessed flags.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Id 7 selects the view model and id 6 selects the fragment. Any other id returns false,
        // which tells the caller the variable belongs to no field here, and a value of the wrong
        // type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((TagsViewModel) variable);
        }
        else if (6 == variableId) {
            setFragment((com.solnelor.aldania.ui.knowledge.profile.KnowledgeProfileEditTagsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(TagsViewModel ViewModel) {
        FragmentKnowledgeProfileEditTagsBindingImpl.this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside the 0x16 mask, so the next pass calls getTagInput() again on the
            // new view model and re-registers the flow.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setFragment(com.solnelor.aldania.ui.knowledge.profile.KnowledgeProfileEditTagsFragment Fragment) {
        FragmentKnowledgeProfileEditTagsBindingImpl.this.fragment = Fragment;
        synchronized(this) {
            // No mask tested in executeBindings contains 0x8; the new fragment takes effect
            // because the click handler reads this field on every click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order given to the base class: 0 for the header and 1 for the
        // tag input flow. Only fieldId 0, meaning the whole object changed, marks anything dirty;
        // other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.solnelor.aldania.databinding.LayoutHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelText((MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.solnelor.aldania.databinding.LayoutHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelText(MutableStateFlow<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x2 makes the next pass copy the flow's current value into inputField.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed under the lock, so a change that arrives during binding
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TagsViewModel viewModel = FragmentKnowledgeProfileEditTagsBindingImpl.this.viewModel;
        java.lang.String viewModelTextGetValue = null;
        MutableStateFlow<java.lang.String> viewModelText = null;

        // 0x16 is 0x10 | 0x4 | 0x2, which covers the first pass, a new view model and a new flow
        // value. For example, setFragment alone leaves 0x8, and 0x8 & 0x16 is 0, so the text is
        // not touched.
        if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    // read viewModel.inputText
                    viewModelText = viewModel.getTagInput();
                }
                // Points local field 1 at the current flow, or at nothing when the flow is null,
                // so that later emissions reach onChangeViewModelText.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelText);

                if (viewModelText != null) {
                    // read viewModel.inputText.getValue()
                    viewModelTextGetValue = viewModelText.getValue();
                }
        }
        // This block runs only after invalidateAll, so listeners and the fixed header strings are
        // set once rather than on every data change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.titleView.setOnClickListener(mCallback1);
            this.subtitleView.setOnClickListener(mCallback3);
            // Only the inverse listener is supplied; the three nulls install no before-change,
            // on-change or after-change hooks.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, textWatcher);
            this.tagsFrame.setOnClickListener(mCallback4);
            this.header.setLeftClickListener(mCallback2);
            this.header.setRightClickListener(mCallback5);
                    this.header.setTitleText("保存");
                    this.header.setSubtitleText("编辑标签");
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // A null value clears the field. The adapter skips the write when the text is
            // unchanged, so a value echoed back through textWatcher does not reset the field.
            TextViewBindingAdapter.setText(this.inputField, viewModelTextGetValue);
        }
        // Runs the header's pending bindings after its listeners and strings have been assigned
        // above.
        executeBindingsOn(header);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header is given the same lifecycle owner as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Because the fragment is read here at click time, a click after setFragment(null) does
        // nothing.
        com.solnelor.aldania.ui.knowledge.profile.KnowledgeProfileEditTagsFragment fragment = FragmentKnowledgeProfileEditTagsBindingImpl.this.fragment;

        // Source id 1 goes back, 2 saves, 4 clears the input and 5 adds a tag; each call is
        // skipped when no fragment is set.
        switch(sourceId) {
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.navigateBack();
                }
                break;
            }
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onClickSave();
                }
                break;
            }
            case 4: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.clearInput();
                }
                break;
            }
            case 5: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.addTag();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel.inputText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): fragment
        flag 4 (0x10L): null
    flag mapping end*/
}
