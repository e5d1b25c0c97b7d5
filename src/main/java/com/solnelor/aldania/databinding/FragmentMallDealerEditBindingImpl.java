/*
 * Keeps the six product text fields and the view model's string flows in step in both directions,
 * and routes the save, back and AI optimise clicks to the fragment. Setters and flow changes only
 * OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears the flags
 * under the lock and redoes only the parts whose mask matches a set bit. Going forward, each flow
 * is re-registered and its value pushed into its edit text; going back, the text watchers attached
 * on the full rebind call the inverse listeners, which write typed text into the flow.
 */
package com.solnelor.aldania.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solnelor.aldania.R;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Binds the six product text fields both ways to the view model's text flows (local fields 0 to 5;
 * dirty bit 1 << n for field n, 0x40 the view model, 0x80 the full rebind, 0x100 the fragment).
 */
public class FragmentMallDealerEditBindingImpl extends FragmentMallDealerEditBinding {

  /**
   * Maps each view id to its slot in the array filled by mapBindings; slot 0 is the root, and the
   * casts in the private constructor read slots 1 to 11, so a slot number here and an index there
   * must match.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_layout, 1);
    sViewsWithIds.put(R.id.edit_name, 2);
    sViewsWithIds.put(R.id.edit_quota, 3);
    sViewsWithIds.put(R.id.edit_price, 4);
    sViewsWithIds.put(R.id.edit_intro, 5);
    sViewsWithIds.put(R.id.edit_extra, 6);
    sViewsWithIds.put(R.id.edit_guide, 7);
    sViewsWithIds.put(R.id.text_quota_hint, 8);
    sViewsWithIds.put(R.id.rv_pictures, 9);
    sViewsWithIds.put(R.id.rv_videos, 10);
    sViewsWithIds.put(R.id.btn_save, 11);
  }

  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x80 before any
   * pass runs. Guarded by the instance lock because setters and flow changes can arrive while
   * executeBindings reads it.
   */
  private long mDirtyFlags = -1;

  /**
   * Reverse path for editName: reads the current text and stores it in the view model's name flow,
   * and drops it when no view model is set. The five listeners below do the same for their own
   * field and flow.
   */
  private final InverseBindingListener editNameAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(editName);
      com.solnelor.aldania.ui.mall.MallDealerEditFragment.VM viewModel = mViewModel;
      if (viewModel != null) {
        viewModel.getNameText().setValue(text);
      }
    }
  };

  private final InverseBindingListener editQuotaAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(editQuota);
      com.solnelor.aldania.ui.mall.MallDealerEditFragment.VM viewModel = mViewModel;
      if (viewModel != null) {
        viewModel.getQuotaText().setValue(text);
      }
    }
  };

  private final InverseBindingListener editPriceAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(editPrice);
      com.solnelor.aldania.ui.mall.MallDealerEditFragment.VM viewModel = mViewModel;
      if (viewModel != null) {
        viewModel.getPriceText().setValue(text);
      }
    }
  };

  private final InverseBindingListener editIntroAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(editIntro);
      com.solnelor.aldania.ui.mall.MallDealerEditFragment.VM viewModel = mViewModel;
      if (viewModel != null) {
        viewModel.getIntroText().setValue(text);
      }
    }
  };

  private final InverseBindingListener editExtraAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(editExtra);
      com.solnelor.aldania.ui.mall.MallDealerEditFragment.VM viewModel = mViewModel;
      if (viewModel != null) {
        viewModel.getExtraText().setValue(text);
      }
    }
  };

  private final InverseBindingListener editGuideAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(editGuide);
      com.solnelor.aldania.ui.mall.MallDealerEditFragment.VM viewModel = mViewModel;
      if (viewModel != null) {
        viewModel.getGuideText().setValue(text);
      }
    }
  };

  public FragmentMallDealerEditBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Twelve slots: the root plus the eleven ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private FragmentMallDealerEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Six local fields, one per observed text flow, matching ids 0 to 5 in
    // updateStateFlowRegistration and onFieldChange.
    super(bindingComponent, root, 6
        , LayoutMallDealerEditTitleBinding.bind((View) bindings[1])
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
    );
    ((View) bindings[0]).setTag(null);
    // Clears the layout tags that mapBindings used to find the bound root and the six edited
    // fields.
    this.editName.setTag(null);
    this.editQuota.setTag(null);
    this.editPrice.setTag(null);
    this.editIntro.setTag(null);
    this.editExtra.setTag(null);
    this.editGuide.setTag(null);
    // Tags the root with this binding so DataBindingUtil can find the binding from the view.
    setRootTag(root);
    // Queues the first full pass, which attaches the text watchers and binds whichever variables
    // are set by then.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: 0x80 alone matches every mask in executeBindings, so other
      // pending bits would add nothing.
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is waiting for executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 7 is the id setViewModel reports and 6 the one setFragment reports. Any other id returns
    // false, and a value of the wrong type throws ClassCastException in the cast.
    if (7 == variableId) {
      setViewModel((com.solnelor.aldania.ui.mall.MallDealerEditFragment.VM) variable);
      return true;
    }
    if (6 == variableId) {
      setFragment((com.solnelor.aldania.ui.mall.MallDealerEditFragment) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(com.solnelor.aldania.ui.mall.MallDealerEditFragment.VM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x40 is in the masks of all six text blocks, so a new view model re-registers every flow
      // and refreshes every field. It is not in 0x180, so the click listeners stay as they are.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setFragment(com.solnelor.aldania.ui.mall.MallDealerEditFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // 0x100 appears only in the 0x180 mask, so a new fragment rewires the three click listeners
      // and leaves the text alone.
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only changes of a tracked flow (local ids 0 to 5, field id 0) mark their own bit. For
    // example, a change in the price flow, local field 2, sets 1 << 2 = 0x4, which only the 0xc4
    // mask matches, so only editPrice is refreshed. Returning true makes the runtime request a
    // rebind.
    if (localFieldId >= 0 && localFieldId < 6 && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Takes and clears the flags in one locked step, so a change that arrives during the pass sets
    // fresh bits and leads to another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.solnelor.aldania.ui.mall.MallDealerEditFragment.VM viewModel = mViewModel;
    // 0xc1 is 0x80 (full rebind), 0x40 (view model) and 0x1 (name flow); each later mask swaps in
    // its own field bit, up to 0xe0, whose 0x20 is the guide flow.
    if ((dirtyFlags & 0xc1L) != 0) {
      MutableStateFlow<String> flow = viewModel != null ? viewModel.getNameText() : null;
      // Moves the observation of local field 0 to the current flow and drops the old one, so a
      // replaced view model stops updating this field; a null flow leaves the field unobserved.
      ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flow);
      // With no view model this passes null, which the adapter shows as empty text. The adapter
      // skips the set when the text is unchanged, so a value written back by the inverse listener
      // does not loop.
      TextViewBindingAdapter.setText(this.editName, flow != null ? flow.getValue() : null);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
      MutableStateFlow<String> flow = viewModel != null ? viewModel.getQuotaText() : null;
      ViewDataBindingKtx.updateStateFlowRegistration(this, 1, flow);
      TextViewBindingAdapter.setText(this.editQuota, flow != null ? flow.getValue() : null);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
      MutableStateFlow<String> flow = viewModel != null ? viewModel.getPriceText() : null;
      ViewDataBindingKtx.updateStateFlowRegistration(this, 2, flow);
      TextViewBindingAdapter.setText(this.editPrice, flow != null ? flow.getValue() : null);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
      MutableStateFlow<String> flow = viewModel != null ? viewModel.getIntroText() : null;
      ViewDataBindingKtx.updateStateFlowRegistration(this, 3, flow);
      TextViewBindingAdapter.setText(this.editIntro, flow != null ? flow.getValue() : null);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
      MutableStateFlow<String> flow = viewModel != null ? viewModel.getExtraText() : null;
      ViewDataBindingKtx.updateStateFlowRegistration(this, 4, flow);
      TextViewBindingAdapter.setText(this.editExtra, flow != null ? flow.getValue() : null);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
      MutableStateFlow<String> flow = viewModel != null ? viewModel.getGuideText() : null;
      ViewDataBindingKtx.updateStateFlowRegistration(this, 5, flow);
      TextViewBindingAdapter.setText(this.editGuide, flow != null ? flow.getValue() : null);
    }
    // 0x100 the fragment: save, back and the AI optimise button call it.
    if ((dirtyFlags & 0x180L) != 0) {
      // Captures the fragment when the listeners are built, so they keep calling that fragment
      // until setFragment triggers another pass; a null fragment removes the listeners.
      final com.solnelor.aldania.ui.mall.MallDealerEditFragment fragment = mFragment;
      this.btnSave.setOnClickListener(fragment == null ? null : v -> fragment.onClickSave());
      this.titleLayout.btnBack.setOnClickListener(fragment == null ? null : v -> fragment.handleBack());
      this.titleLayout.btnAiOptimize.setOnClickListener(fragment == null ? null : v -> fragment.showOptimizeDialog());
    }
    // Watchers are attached only on a full pass, because the inverse listeners read mViewModel at
    // each change and need no rewiring when it changes; the adapter replaces any watcher it
    // attached before.
    if ((dirtyFlags & 0x80L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.editName, null, null, null, editNameAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.editQuota, null, null, null, editQuotaAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.editPrice, null, null, null, editPriceAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.editIntro, null, null, null, editIntroAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.editExtra, null, null, null, editExtraAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.editGuide, null, null, null, editGuideAttrChanged);
    }
  }
}
