package com.solnelor.aldania.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for activity_main; the layout declares no variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

  public ActivityMainBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
