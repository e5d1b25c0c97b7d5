/*
 * Binds fragment_create_avatar_select_gender, which has no expressions. mapBindings collects nine
 * slots, root at 0 and the eight id views at 1 to 8, and the constructor casts them in order into
 * the base fields. setV stores the fragment and sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings only clears the flags, so nothing in the views changes with v.
 */
package com.solnelor.aldania.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solnelor.aldania.R;

/**
 * fragment_create_avatar_select_gender has no binding expressions; the views are found by id and v is held for the fragment.
 */
public class FragmentCreateAvatarSelectGenderBindingImpl extends FragmentCreateAvatarSelectGenderBinding {

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_back, 1);
    sViewsWithIds.put(R.id.btn_next, 2);
    sViewsWithIds.put(R.id.iv_female, 3);
    sViewsWithIds.put(R.id.iv_male, 4);
    sViewsWithIds.put(R.id.radio_female, 5);
    sViewsWithIds.put(R.id.radio_male, 6);
    sViewsWithIds.put(R.id.tv_female, 7);
    sViewsWithIds.put(R.id.tv_male, 8);
  }

  private long mDirtyFlags = -1;

  public FragmentCreateAvatarSelectGenderBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The slot count of 9 is the root plus the eight ids registered above; there are no included
    // layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private FragmentCreateAvatarSelectGenderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 0 means no observable fields are tracked, which matches onFieldChange
    // returning false.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the invalidate bit, so hasPendingBindings reports true until the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only variable id 5 maps to v. A value of another type would fail the cast.
    if (5 == variableId) {
      setV((com.solnelor.aldania.ui.home.create.CreateAvatarSelectGenderFragment) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setV(com.solnelor.aldania.ui.home.create.CreateAvatarSelectGenderFragment V) {
    this.mV = V;
    synchronized(this) {
      // Records that v changed; the next pass clears this bit without touching any view.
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
    // Clearing all bits is the whole pass. A later setV simply sets 0x1 again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
