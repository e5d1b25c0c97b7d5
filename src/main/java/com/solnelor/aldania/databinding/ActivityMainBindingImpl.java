/*
 * Binds activity_main, which holds no variables or observed fields, so a rebind only clears a
 * one-bit dirty mask. The constructor tags the root, then marks everything dirty to schedule the
 * first, empty pass.
 */
package com.solnelor.aldania.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * activity_main has no binding expressions: only the root is tagged.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

  private long mDirtyFlags = -1;

  public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings collects one view, the root, into the array that the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Guarded by this lock because hasPendingBindings and executeBindings read and write the same
    // mask.
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
