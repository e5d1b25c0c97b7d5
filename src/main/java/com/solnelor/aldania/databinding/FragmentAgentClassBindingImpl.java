/*
 * Wires the agent-class layout to its fragment and view model, and keeps a two-way link between
 * the input field and the view model's input-text flow. Setters and observed changes set bits in
 * dirtyFlags and request a rebind. executeBindings() then takes and clears those bits and applies
 * only the branches they select. Typed text travels through inputWatcher into the flow, and a new
 * flow value comes back through onFieldChange slot 1 and is pushed into the field on the next
 * pass. Taps on the header's left button, the title and the back button reach
 * _internalCallbackOnClick and are forwarded to the current fragment.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.InverseBindingListener;

import com.solnelor.aldania.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.solnelor.aldania.ui.agent.AgentClassFragment;


import kotlinx.coroutines.flow.MutableStateFlow;




public class FragmentAgentClassBindingImpl extends FragmentAgentClassBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        // Fifteen slots match the bindings array. The header layout is included inside slot 0, the
        // root, and its binding is stored in slot 4.
        includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        includedLayouts.setIncludes(
            0, new String[] {"layout_header"}, new int[] {4}, new int[] {R.layout.layout_header});
    }
    public static final SparseIntArray viewsWithIds;
    static {
        // Views with an id but no binding expression fill slots 5 to 14. Slots 1 to 3 hold the
        // tagged input field, back button and title, whose tags the constructor clears.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.agent_class_item_list, 5);
        viewsWithIds.put(R.id.agent_class_divider, 6);
        viewsWithIds.put(R.id.agent_class_barrier, 7);
        viewsWithIds.put(R.id.agent_class_label_third, 8);
        viewsWithIds.put(R.id.agent_class_tag_list, 9);
        viewsWithIds.put(R.id.agent_class_label_first, 10);
        viewsWithIds.put(R.id.agent_class_group, 11);
        viewsWithIds.put(R.id.agent_class_left_icon, 12);
        viewsWithIds.put(R.id.agent_class_label_second, 13);
        viewsWithIds.put(R.id.agent_class_compose_view, 14);
    }
    // views
    public final ConstraintLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener firstClickListener;
    public final android.view.View.OnClickListener secondClickListener;
    public final android.view.View.OnClickListener thirdClickListener;
    /**
     * Built in the constructor but attached to inputEdit only on the full-rebind pass, so edits
     * made before the first executeBindings() are not written back.
     */
    public InverseBindingListener inputWatcher;
    // Dirty bits: 0x1 header, 0x2 input text, 0x4 view model, 0x8 fragment, 0x10 all
    public long dirtyFlags;

    public FragmentAgentClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated tree and fills a 15-element array, in the slot order used
        // by the constructor below.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, includedLayouts, viewsWithIds));
    }
    public FragmentAgentClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots, matching the cases in onFieldChange: 0 for the header binding and 1
        // for the view model's input-text flow.
        super(bindingComponent, root, 2
            , (Barrier) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (ComposeView) bindings[14]
            , (AppCompatEditText) bindings[1]
            , (Group) bindings[11]
            , (LayoutHeaderBinding) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[12]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[8]
            , (View) bindings[6]
            );
        this.inputWatcher = new InverseBindingListener(){
            @Override
            public void onChange() {
              // Writes the edited text back into the view model's input state
              String inTxt = TextViewBindingAdapter.getTextString(inputEdit);

              AgentClassFragment.AgentClassViewModel viewModel = FragmentAgentClassBindingImpl.this.viewModel;
              // viewModel != null
              boolean viewModelJavaLangObjectNull = false;
              // viewModel.getInputText()
              MutableStateFlow<String> viewModelInputText = null;
              // viewModel.getInputText() != null
              boolean viewModelInputTextJavaLangObjectNull = false;


              viewModelJavaLangObjectNull = (viewModel) != (null);
              if (viewModelJavaLangObjectNull) {



                viewModelInputText = viewModel.getInputText();
                viewModelInputTextJavaLangObjectNull = (viewModelInputText) != (null);
                if (viewModelInputTextJavaLangObjectNull) {




                    // The two null checks drop the edit when there is no view model or no flow, so
                    // text typed before setViewModel() reaches no view model.
                    viewModelInputText.setValue(((java.lang.String) inTxt));
                }
              }
            }
        };
        // invalidateAll() at the end of the constructor overwrites this with 0x10, so the first pass always
        // takes the full-rebind branch.
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings used to find these views.
        this.inputEdit.setTag(null);
        // Registers the header as a child binding, so the header's rebind requests go through this
        // binding.
        setContainedBinding(this.layoutHeader);
        this.backButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        this.firstClickListener = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        this.secondClickListener = new com.solnelor.aldania.generated.callback.OnClickListener(this, 3);
        this.thirdClickListener = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner keeps the header's lifecycle-aware observers tied to the same owner
        // as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from this binding's own registrations; any other slot reports no
        // change.
        switch (localFieldId) {
        case 0 :
            return onLayoutHeaderChanged((LayoutHeaderBinding) object, fieldId);
        case 1 :
            return onViewModelTextChanged((MutableStateFlow<String>) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutHeaderChanged(LayoutHeaderBinding LayoutHeader, int fieldId) {
        // fieldId 0 means the whole header changed. Only then is bit 0x1 set and true returned,
        // which lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewModelTextChanged(MutableStateFlow<String> ViewModelText, int fieldId) {
        // Sets bit 0x2, which falls inside the 0x16 mask, so the next pass re-reads the flow's
        // value and pushes it into the input field.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 7 and 6 are the layout's variable ids for the view model and the fragment. Any other id
        // returns false, so the caller can tell it was not handled.
        if (7 == variableId) {
            setViewModel((com.solnelor.aldania.ui.agent.AgentClassFragment.AgentClassViewModel) variable);
        }
        else if (6 == variableId) {
            setFragment((com.solnelor.aldania.ui.agent.AgentClassFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(AgentClassFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Bit 0x8 is never tested in executeBindings(). The fragment is read only when a click arrives, so a
            // new fragment needs no rebinding.
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setViewModel(AgentClassFragment.AgentClassViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside the 0x16 mask in executeBindings(), so a new view model makes the next pass read
            // and observe its input text again.
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during the
            // pass sets fresh bits and brings another pass, instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.solnelor.aldania.ui.agent.AgentClassFragment.AgentClassViewModel viewModel = this.viewModel;
        MutableStateFlow<String> viewModelInputText = null;
        java.lang.String viewModelInputTextGetValue = null;

        // For example, a new view model sets 0x4, and 0x4 & 0x16 = 0x4, so this branch runs. A
        // header-only change sets 0x1, and 0x1 & 0x16 = 0, so it is skipped.
        if ((dirtyFlags & 0x16L) != 0) {



                // read viewModel.getInputText()
                viewModelInputText = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputText = viewModel.getInputText();
            }
            // Points observed slot 1 at the current flow, replacing the one watched before, so
            // that flow's later values are reported through onFieldChange case 1.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelInputText);


            if (viewModelInputText != null) {
                // read viewModel.getInputText().getValue()
                viewModelInputTextGetValue = viewModelInputText.getValue();
            }
        }
        // The listeners, the input watcher and the header subtitle depend on no variable, so they
        // are set only on the full-rebind pass started by invalidateAll().
        if ((dirtyFlags & 0x10L) != 0) {

            this.titleText.setOnClickListener(this.secondClickListener);
            // The watcher calls inputWatcher.onChange() after each text change. The three null
            // arguments leave the before, on and after hooks unset.
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, inputWatcher);
            this.layoutHeader.setLeftClickListener(this.firstClickListener);
            this.layoutHeader.setSubtitleText("小课堂");
            this.backButton.setOnClickListener(this.thirdClickListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The library's setText returns early when the text is unchanged, so a value that just
            // came from inputWatcher does not reset the field.
            TextViewBindingAdapter.setText(this.inputEdit, viewModelInputTextGetValue);
        }
        // Runs the header's own pending bindings on every pass, whichever bits were set here.
        executeBindingsOn(this.layoutHeader);
    }

    @Override
    public final void _internalCallbackOnClick(int id, View v) {
        // Each case reads the fragment at click time; with no fragment set, the tap does nothing.
        switch(id) {
            case 1: {
                AgentClassFragment Fragment = this.fragment;

                if (Fragment != null) {
                    Fragment.navigateBack();
                }
                break;
            }
            case 2: {
                AgentClassFragment Fragment = this.fragment;

                if (Fragment != null) {
                    Fragment.toggleInputMode();
                }
                break;
            }
            case 3: {
                AgentClassFragment Fragment = this.fragment;

                if (Fragment != null) {
                    Fragment.sendInputText();
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so every earlier bit is replaced by the single full-rebind
            // bit. Because 0x10 & 0x16 = 0x10, that pass also runs both masked branches.
            this.dirtyFlags = 0x10L;
        }
        // The header is invalidated too, so its own next pass also starts from scratch.
        this.layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any bit is set here or if the header still has work of its
            // own.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if(this.layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
