/*
 * Finds the four views by id and, on each full pass, sends taps on the back, delete, save and
 * image views to the fragment v. The listeners read mV when tapped, so setV only records the
 * fragment; the 0x1 bit it sets matches no mask in executeBindings. Taps made before v is set, or
 * after it is set to null, do nothing.
 */
package com.solnelor.aldania.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solnelor.aldania.R;

/**
 * fragment_mine_distribution: the views are found by id; their clicks go to the fragment v.
 */
public class FragmentMineDistributionBindingImpl extends FragmentMineDistributionBinding {

  /**
   * Slots 1 to 4 match the casts in the private constructor; slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_back, 1);
    sViewsWithIds.put(R.id.btn_delete, 2);
    sViewsWithIds.put(R.id.btn_save, 3);
    sViewsWithIds.put(R.id.iv_image, 4);
  }

  private long mDirtyFlags = -1;

  public FragmentMineDistributionBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root plus the four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentMineDistributionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the only bit executeBindings tests, so calling invalidateAll again re-creates the
      // four listeners.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 5 is the variable id for v.
    if (5 == variableId) {
      setV((com.solnelor.aldania.ui.mine.MineDistributionFragment) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setV(com.solnelor.aldania.ui.mine.MineDistributionFragment V) {
    this.mV = V;
    synchronized(this) {
      // executeBindings never tests 0x1; it only keeps hasPendingBindings true until the next
      // pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the full pass attaches listeners; a new v needs none, because each lambda reads mV when
    // tapped.
    if ((dirtyFlags & 0x2L) != 0) {
      // Each tap reads mV again and is ignored while it is null.
      btnBack.setOnClickListener(view -> { if (mV != null) mV.onClickBack(); });
      btnDelete.setOnClickListener(view -> { if (mV != null) mV.onClickDelete(); });
      btnSave.setOnClickListener(view -> { if (mV != null) mV.onClickSave(); });
      ivImage.setOnClickListener(view -> { if (mV != null) mV.onClickImage(); });
    }
  }
}
