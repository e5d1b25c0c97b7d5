/*
 * Declares the typed view holder for the fragment_knowledge_product layout. It holds an add text
 * view and add icon, the included common header as its own binding, the product RecyclerView, and
 * the bindable KnowledgeProductFragment. Static factories inflate or bind that layout, and the
 * variants without a component argument forward to DataBindingUtil.getDefaultComponent(). A
 * concrete subclass implements setV and the binding work.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnelor.aldania.R;
import com.solnelor.aldania.ui.knowledge.product.KnowledgeProductFragment;

public abstract class FragmentKnowledgeProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnAdd;

  /**
   * Held as the header's binding, not a plain View, so the header's variables and pending bindings
   * can be driven from this binding.
   */
  @NonNull
  public final LayoutCommonHeaderBinding header;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final RecyclerView rvProducts;

  /**
   * Set only through setV; getV returns null until a fragment has been set.
   */
  @Bindable
  protected KnowledgeProductFragment mV;

  /**
   * The subclass must pass the four views in this order, taken from its mapped view slots; a wrong
   * order fails the cast or swaps views.
   */
  protected FragmentKnowledgeProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnAdd, LayoutCommonHeaderBinding header,
      AppCompatImageView ivAdd, RecyclerView rvProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.header = header;
    this.ivAdd = ivAdd;
    this.rvProducts = rvProducts;
  }

  public abstract void setV(@Nullable KnowledgeProductFragment V);

  @Nullable
  public KnowledgeProductFragment getV() {
    return mV;
  }

  @NonNull
  public static FragmentKnowledgeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKnowledgeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_knowledge_product; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentKnowledgeProductBinding>inflateInternal(inflater, R.layout.fragment_knowledge_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKnowledgeProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKnowledgeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false: the inflated view has no parent and no parent layout
    // parameters.
    return ViewDataBinding.<FragmentKnowledgeProductBinding>inflateInternal(inflater, R.layout.fragment_knowledge_product, null, false, component);
  }

  public static FragmentKnowledgeProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKnowledgeProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this view under the fragment_knowledge_product layout id and casts
    // it to this type.
    return (FragmentKnowledgeProductBinding)bind(component, view, R.layout.fragment_knowledge_product);
  }
}
