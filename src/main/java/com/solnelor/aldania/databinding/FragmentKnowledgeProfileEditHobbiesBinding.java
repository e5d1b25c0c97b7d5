/*
 * Declares the hobbies edit screen binding: view fields for the included header, the list and the
 * hint text, plus the fragment variable, whose setter a subclass implements. inflate passes the
 * default binding component to inflateWithComponent, which inflates the hobbies layout with no
 * parent.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingUtil;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnelor.aldania.ui.knowledge.profile.KnowledgeProfileEditHobbiesFragment;



public abstract class FragmentKnowledgeProfileEditHobbiesBinding extends ViewDataBinding {
  /**
   * These view fields are each set once in the constructor and cannot change afterwards.
   */
  public final LayoutHeaderBinding header;

  public final RecyclerView recyclerView;

  public final AppCompatTextView titleView;

  /**
   * Click handlers in the subclass read this field when a click happens.
   */
  public KnowledgeProfileEditHobbiesFragment fragment;

  public FragmentKnowledgeProfileEditHobbiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutHeaderBinding header, RecyclerView recyclerView,
      AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  public abstract void setFragment(KnowledgeProfileEditHobbiesFragment fragment);

  @Deprecated
  public static FragmentKnowledgeProfileEditHobbiesBinding inflateWithComponent(
      LayoutInflater inflater, Object component) {
    // The layout is inflated with a null parent and attachToParent false, so the caller must add
    // the returned root view to a container.
    return (FragmentKnowledgeProfileEditHobbiesBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_knowledge_profile_edit_hobbies, null, false, component);
  }

  public static FragmentKnowledgeProfileEditHobbiesBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
