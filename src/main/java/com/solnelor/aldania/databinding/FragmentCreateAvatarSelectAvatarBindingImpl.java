/*
 * Binds fragment_create_avatar_select_avatar by id only: mapBindings fills four slots (root plus
 * the three id views), and the constructor casts them into the base fields. Setting v stores the
 * fragment and marks bit 0x1, and invalidateAll marks bit 0x2. executeBindings just clears the
 * flags, since no view depends on either.
 */
package com.solnelor.aldania.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solnelor.aldania.R;

/**
 * fragment_create_avatar_select_avatar has no binding expressions; the views are found by id and v is held for the fragment.
 */
public class FragmentCreateAvatarSelectAvatarBindingImpl extends FragmentCreateAvatarSelectAvatarBinding {

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_back, 1);
    sViewsWithIds.put(R.id.btn_create, 2);
    sViewsWithIds.put(R.id.rv_styles, 3);
  }

  private long mDirtyFlags = -1;

  public FragmentCreateAvatarSelectAvatarBindingImpl(DataBindingComponent bindingComponent, View root) {
    // There are no includes, so null is passed. The slot count of 4 covers the root at 0 and the
    // id views at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentCreateAvatarSelectAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the all-ones start value with the single invalidate bit. Either way,
      // hasPendingBindings stays true until executeBindings runs.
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
    // Variable id 5 is the only one taken; any other id returns false.
    if (5 == variableId) {
      setV((com.solnelor.aldania.ui.home.create.CreateAvatarSelectAvatarFragment) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setV(com.solnelor.aldania.ui.home.create.CreateAvatarSelectAvatarFragment V) {
    this.mV = V;
    synchronized(this) {
      // Marks v as changed, although no view reads it.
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
    // There is nothing to bind, so a pass only clears the flags, which makes hasPendingBindings
    // false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
