package com.solnelor.aldania.databinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import androidx.databinding.InverseBindingListener;

import androidx.databinding.DataBindingComponent;

import com.solnelor.aldania.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solnelor.aldania.ui.mall.MallSwitchAgentFragment;


import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.databinding.ViewDataBindingKtx;



/**
 * Binds the switch-agent layout. The check box is tied both ways to the view model's checked flow,
 * and every click id is routed through handleClick to the fragment.
 */
public class FragmentMallSwitchAgentBindingImpl extends FragmentMallSwitchAgentBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {
  /**
   * There is one slot per mapped view: root 0, tagged views 1 to 5, the included header 6, and
   * views found by id 7 to 29. The count must match the 30 passed to mapBindings.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(30);

  public static final SparseIntArray VIEWS_WITH_IDS;

  // Writes the check box state back into the view model's checked flow
  public InverseBindingListener mboundView3androidCheckedAttrChanged = new InverseBindingListener() {
    // Runs when the check box state changes. The value reaches the flow only when both the view
    // model and its flow exist; otherwise the change is dropped.
    @Override
    public void onChange() {
      boolean checked = FragmentMallSwitchAgentBindingImpl.this.agree.isChecked();
      MallSwitchAgentFragment.AgreementViewModel viewModel = FragmentMallSwitchAgentBindingImpl.this.viewModel;
      if (viewModel != null) {
        MutableStateFlow<Boolean> checkedFlow = viewModel.getAgreedState();
        if (checkedFlow != null) {
          checkedFlow.setValue(checked);
        }
      }
    }
  };

  // Dirty bits: 0x1 header, 0x2 checked flow, 0x4 view model, 0x8 fragment, 0x10 all
  public long mDirtyFlags = -1L;

  public final ConstraintLayout mboundView5;

  public final View.OnClickListener titleClickListener;

  public final View.OnClickListener cancelClickListener;

  public final View.OnClickListener confirmClickListener;

  public final View.OnClickListener headerClickListener;

  public final View.OnClickListener infoClickListener;

  public final View.OnClickListener agreeClickListener;

  static {
    // The header layout is included from the root (slot 0) and lands in slot 6.
    INCLUDES.setIncludes(0, new String[] {"layout_header"}, new int[] {6}, new int[] {R.layout.layout_header});
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.avatar_icon, 7);
    VIEWS_WITH_IDS.put(R.id.banner_icon, 8);
    VIEWS_WITH_IDS.put(R.id.agent_card_1, 9);
    VIEWS_WITH_IDS.put(R.id.agent_icon_1, 10);
    VIEWS_WITH_IDS.put(R.id.agent_name_1, 11);
    VIEWS_WITH_IDS.put(R.id.agent_card_2, 12);
    VIEWS_WITH_IDS.put(R.id.agent_icon_2, 13);
    VIEWS_WITH_IDS.put(R.id.agent_name_2, 14);
    VIEWS_WITH_IDS.put(R.id.agent_card_3, 15);
    VIEWS_WITH_IDS.put(R.id.agent_icon_3, 16);
    VIEWS_WITH_IDS.put(R.id.agent_name_3, 17);
    VIEWS_WITH_IDS.put(R.id.agent_card_4, 18);
    VIEWS_WITH_IDS.put(R.id.agent_icon_4, 19);
    VIEWS_WITH_IDS.put(R.id.agent_name_4, 20);
    VIEWS_WITH_IDS.put(R.id.agent_card_5, 21);
    VIEWS_WITH_IDS.put(R.id.note_icon, 22);
    VIEWS_WITH_IDS.put(R.id.note_text, 23);
    VIEWS_WITH_IDS.put(R.id.agent_icon_5, 24);
    VIEWS_WITH_IDS.put(R.id.agent_name_5, 25);
    VIEWS_WITH_IDS.put(R.id.agent_card_6, 26);
    VIEWS_WITH_IDS.put(R.id.agent_icon_6, 27);
    VIEWS_WITH_IDS.put(R.id.agent_name_6, 28);
    VIEWS_WITH_IDS.put(R.id.tip_text, 29);
  }

  public FragmentMallSwitchAgentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Collects the views into the 30-slot array that the three-argument constructor indexes.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, INCLUDES, VIEWS_WITH_IDS));
  }

  /**
   * Field id 0 marks bit 0x1, and returning true requests a rebind. Any other id is ignored.
   */
  private boolean onChangeHeader(LayoutHeaderBinding header, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }

  /**
   * Local field 0 is the header and 1 is the checked flow, the id passed to LiveDataBinder.bind.
   * Any other id returns false.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        return false;
      }
      return onChangeViewModelChecked((MutableStateFlow) object, fieldId);
    }
    return onChangeHeader((LayoutHeaderBinding) object, fieldId);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    header.setLifecycleOwner(owner);
  }

  /**
   * Variable id 7 is the view model and 6 is the fragment, the same ids the setters pass to
   * notifyPropertyChanged. Any other id returns false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (7 == variableId) {
      setViewModel((MallSwitchAgentFragment.AgreementViewModel) variable);
      return true;
    }
    if (6 == variableId) {
      setFragment((MallSwitchAgentFragment) variable);
      return true;
    }
    return false;
  }

  /**
   * Bit 0x8 is set, but executeBindings never reads it, because the fragment is only read when a
   * click arrives.
   */
  @Override
  public void setFragment(MallSwitchAgentFragment fragment) {
    this.fragment = fragment;
    synchronized (this) {
      mDirtyFlags |= 8L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setViewModel(MallSwitchAgentFragment.AgreementViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  public final boolean onChangeViewModelChecked(MutableStateFlow<Boolean> viewModelChecked, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 2L;
        return true;
      }
    }
    return false;
  }

  /**
   * Ids come from the ClickHandler instances built in the constructor: 1 confirms, 3 cancels, and
   * 6 (header left) navigates back. Ids 2, 4 and 5 (check box, info layer, title) all toggle.
   * Unknown ids are ignored.
   */
  @Override
  public final void _internalCallbackOnClick(int type, View view) {
    switch (type) {
      case 1: {
        MallSwitchAgentFragment fragment = this.fragment;
        if (fragment != null) {
          fragment.confirm();
        }
        return;
      }
      case 2: {
        MallSwitchAgentFragment fragment = this.fragment;
        if (fragment != null) {
          fragment.toggle();
        }
        return;
      }
      case 3: {
        MallSwitchAgentFragment fragment = this.fragment;
        if (fragment != null) {
          fragment.cancel();
        }
        return;
      }
      case 4: {
        MallSwitchAgentFragment fragment = this.fragment;
        if (fragment != null) {
          fragment.toggle();
        }
        return;
      }
      case 5: {
        MallSwitchAgentFragment fragment = this.fragment;
        if (fragment != null) {
          fragment.toggle();
        }
        return;
      }
      case 6: {
        MallSwitchAgentFragment fragment = this.fragment;
        if (fragment != null) {
          fragment.navigateBack();
        }
        return;
      }
      default:
        return;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Flags are copied and cleared under the lock, so a change that arrives during this pass sets
    // fresh bits and gets its own pass.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    MallSwitchAgentFragment.AgreementViewModel viewModel = this.viewModel;
    // 0x16 combines checked flow (0x2), view model (0x4) and the all bit (0x10).
    long checkedDirty = 0x16L & dirtyFlags;
    boolean checked;
    if (checkedDirty != 0L) {
      MutableStateFlow<Boolean> checkedFlow;
      if (viewModel != null) {
        checkedFlow = viewModel.getAgreedState();
      } else {
        checkedFlow = null;
      }
      // Binds local field 1 to the current flow, or to null when the view model or its flow is
      // absent.
      ViewDataBindingKtx.updateStateFlowRegistration(this, 1, checkedFlow);
      // safeUnbox turns a null value into false, so a missing view model, flow or value all show
      // the box unchecked.
      checked = ViewDataBinding.safeUnbox(checkedFlow != null ? checkedFlow.getValue() : null);
    } else {
      // This value is never used, because setChecked below runs only when checkedDirty is nonzero.
      checked = false;
    }
    // Listeners and the fixed subtitle are set only on a full invalidation, which the constructor
    // triggers once.
    if ((dirtyFlags & 0x10L) != 0L) {
      cancel.setOnClickListener(cancelClickListener);
      confirm.setOnClickListener(confirmClickListener);
      agree.setOnClickListener(agreeClickListener);
      CompoundButtonBindingAdapter.setListeners(agree, null, mboundView3androidCheckedAttrChanged);
      header.setLeftClickListener(headerClickListener);
      header.setSubtitleText("带货达人");
      infoLayer.setOnClickListener(infoClickListener);
      titleText.setOnClickListener(titleClickListener);
    }
    if (checkedDirty != 0L) {
      CompoundButtonBindingAdapter.setChecked(agree, checked);
    }
    // The header keeps its own dirty state, so it is executed on every pass.
    ViewDataBinding.executeBindingsOn(header);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Checked separately because the header's pending work is not reflected in mDirtyFlags.
    if (header.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    // Sets only the all bit. Every mask in executeBindings includes 0x10, so the next pass
    // refreshes everything.
    synchronized (this) {
      mDirtyFlags = 16L;
    }
    header.invalidateAll();
    requestRebind();
  }

  public FragmentMallSwitchAgentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 2 local fields: the header and the checked flow. Slot 0 is the root layout, and slots
    // 1 to 5 are confirm, agree, cancel, info layer and title.
    super(bindingComponent, root, 2, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1],
        (AppCompatCheckBox) bindings[2], (LayoutHeaderBinding) bindings[6], (AppCompatImageView) bindings[10],
        (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[19],
        (AppCompatImageView) bindings[24], (AppCompatImageView) bindings[27], (AppCompatImageView) bindings[8],
        (AppCompatImageView) bindings[22], (AppCompatImageView) bindings[7], (Layer) bindings[4],
        (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[14],
        (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[25],
        (AppCompatTextView) bindings[28], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[12],
        (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[21],
        (AppCompatTextView) bindings[26], (AppCompatTextView) bindings[29], (AppCompatTextView) bindings[23]);
    // Clears the layout tags used to find these views during mapping. setRootTag then tags the
    // root with this binding.
    cancel.setTag(null);
    confirm.setTag(null);
    agree.setTag(null);
    setContainedBinding(header);
    infoLayer.setTag(null);
    mboundView5 = (ConstraintLayout) bindings[0];
    mboundView5.setTag(null);
    titleText.setTag(null);
    setRootTag(root);
    // Each listener carries the click id that handleClick switches on.
    titleClickListener = new com.solnelor.aldania.generated.callback.OnClickListener(this, 5);
    cancelClickListener = new com.solnelor.aldania.generated.callback.OnClickListener(this, 3);
    confirmClickListener = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
    headerClickListener = new com.solnelor.aldania.generated.callback.OnClickListener(this, 6);
    infoClickListener = new com.solnelor.aldania.generated.callback.OnClickListener(this, 4);
    agreeClickListener = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
    // Sets the all bit so the first pass installs the listeners and reads the view model.
    invalidateAll();
  }
}
