/*
 * Connects the switch-agent layout to its fragment and agreement view model. The setters, the
 * agreedState observer and invalidateAll only set dirty bits under the instance lock and request a
 * rebind. executeBindings later takes those bits, updates the agreement line and, on a full pass,
 * attaches the four click listeners. Each listener carries a fixed source id that
 * _internalCallbackOnClick switches on to call a fragment method. The fragment is read at click
 * time, so it can be set after the listeners are attached.
 */
package com.solnelor.aldania.databinding;

import com.solnelor.aldania.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.solnelor.aldania.ui.mall.MallSwitchAgentFragment;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Binds the switch-agent layout: header back, wallet panel, agreement line and apply button go to
 * the fragment's handlers; the agreement line shows the view model's agreed state as selected.
 * Slots: 0 root, 1 header include, 2 to 7 the views found by id. Local fields: 0 header,
 * 1 agreedState. Dirty bits: 0x1 header, 0x2 agreedState, 0x4 view model, 0x8 fragment, 0x10 all.
 */
public class FragmentMallSwitchAgentBindingImpl extends FragmentMallSwitchAgentBinding
    implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

  /**
   * Sized 8 for slots 0 to 7; the layout_header include sits inside the root view (index 0) and is
   * stored in slot 1.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  /**
   * mapBindings uses these ids to find the six views that fill slots 2 to 7.
   */
  private static final SparseIntArray VIEWS_WITH_IDS;

  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(8);
    INCLUDES.setIncludes(0, new String[] {"layout_header"}, new int[] {1}, new int[] {R.layout.layout_header});
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.wallet_status_icon, 2);
    VIEWS_WITH_IDS.put(R.id.wallet_unbound_layout, 3);
    VIEWS_WITH_IDS.put(R.id.wallet_bound_layout, 4);
    VIEWS_WITH_IDS.put(R.id.agreement_check_text, 5);
    VIEWS_WITH_IDS.put(R.id.footer_text, 6);
    VIEWS_WITH_IDS.put(R.id.apply_button, 7);
  }

  /**
   * Created once in the constructor with source ids 1 to 4, so each click reaches
   * _internalCallbackOnClick with its own id.
   */
  private final View.OnClickListener backClick;
  private final View.OnClickListener walletClick;
  private final View.OnClickListener agreementClick;
  private final View.OnClickListener applyClick;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with the single
   * full-pass bit before any binding runs.
   */
  private long dirtyFlags = -1;

  public FragmentMallSwitchAgentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
  }

  private FragmentMallSwitchAgentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields are observed: the header binding and the agreedState flow.
    super(bindingComponent, root, 2
        , (LayoutHeaderBinding) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (View) bindings[3]
        , (View) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[7]
    );
    ((View) bindings[0]).setTag(null);
    // Registers the header as a child binding, which invalidateAll, hasPendingBindings,
    // setLifecycleOwner and executeBindings then pass through to.
    setContainedBinding(this.headerLayout);
    setRootTag(root);
    this.backClick = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
    this.walletClick = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
    this.agreementClick = new com.solnelor.aldania.generated.callback.OnClickListener(this, 3);
    this.applyClick = new com.solnelor.aldania.generated.callback.OnClickListener(this, 4);
    // Schedules the first full pass that attaches the listeners and reads agreedState.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x10 alone is enough, because every mask tested in executeBindings includes
      // 0x10.
      dirtyFlags = 0x10L;
    }
    headerLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return headerLayout.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 6 is the fragment variable and 7 the view model; any other id is left unhandled and reported
    // as false.
    if (6 == variableId) {
      setFragment((MallSwitchAgentFragment) variable);
    } else if (7 == variableId) {
      setViewModel((MallSwitchAgentFragment.AgreementViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setFragment(MallSwitchAgentFragment fragment) {
    this.fragment = fragment;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setViewModel(MallSwitchAgentFragment.AgreementViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
      // Any change from local field 0 marks the header, and any other local field marks
      // agreedState; true is returned only for ids 0 and 1.
      dirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
    }
    return localFieldId == 0 || localFieldId == 1;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Takes and clears the flags under the lock, so a change that arrives during binding sets
      // new bits for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    MallSwitchAgentFragment.AgreementViewModel viewModel = this.viewModel;
    // 0x16 is full pass, view model or agreedState. For example, if agreedState emits true,
    // onFieldChange sets 0x2, 0x2 & 0x16 is nonzero, and the line becomes selected; a header-only
    // change (0x1) skips this block.
    if ((dirtyFlags & 0x16L) != 0) {
      MutableStateFlow<Boolean> agreed = viewModel != null ? viewModel.getAgreedState() : null;
      // Moves observation in slot 1 to the current flow, or drops it when the flow is null.
      ViewDataBindingKtx.updateStateFlowRegistration(this, 1, agreed);
      // A null view model, a null flow or a false or null value all leave the line unselected.
      this.agreementCheckText.setSelected(agreed != null && Boolean.TRUE.equals(agreed.getValue()));
    }
    // The listeners never change, so they are attached only on a full pass.
    if ((dirtyFlags & 0x10L) != 0) {
      this.headerLayout.setLeftClickListener(backClick);
      this.walletUnboundLayout.setOnClickListener(walletClick);
      this.agreementCheckText.setOnClickListener(agreementClick);
      this.applyButton.setOnClickListener(applyClick);
    }
    executeBindingsOn(headerLayout);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    MallSwitchAgentFragment fragment = this.fragment;
    // Until a fragment is set, every click is ignored.
    if (fragment == null) {
      return;
    }
    switch (sourceId) {
      case 1:
        fragment.navBack();
        break;
      case 2:
        fragment.showWalletDialog();
        break;
      case 3:
        fragment.toggleAgreement();
        break;
      case 4:
        fragment.showDoubleConfirmDialog();
        break;
    }
  }
}
