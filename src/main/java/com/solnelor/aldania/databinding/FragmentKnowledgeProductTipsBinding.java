/*
 * Declares the binding for the knowledge product tips layout: public fields for the included
 * header binding and the tips text view, a bindable fragment variable, and static factories. The
 * inflate overloads create R.layout.fragment_knowledge_product_tips through
 * ViewDataBinding.inflateInternal, and bind wraps an already inflated view of that layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.R;
import com.solnelor.aldania.ui.knowledge.product.KnowledgeProductTipsFragment;

public abstract class FragmentKnowledgeProductTipsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonHeaderBinding header;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * setV is abstract, so the implementing class stores this value and also marks itself dirty and
   * notifies observers.
   */
  @Bindable
  protected KnowledgeProductTipsFragment mV;

  protected FragmentKnowledgeProductTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCommonHeaderBinding header, AppCompatTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.tvTips = tvTips;
  }

  public abstract void setV(@Nullable KnowledgeProductTipsFragment v);

  @Nullable
  public KnowledgeProductTipsFragment getV() {
    return mV;
  }

  /**
   * Inflates using root; with attachToRoot false, root only supplies layout parameters and the
   * caller attaches the view.
   */
  @NonNull
  public static FragmentKnowledgeProductTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKnowledgeProductTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKnowledgeProductTipsBinding>inflateInternal(inflater, R.layout.fragment_knowledge_product_tips, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds the root view itself.
   */
  @NonNull
  public static FragmentKnowledgeProductTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKnowledgeProductTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKnowledgeProductTipsBinding>inflateInternal(inflater, R.layout.fragment_knowledge_product_tips, null, false, component);
  }

  /**
   * The view must be the root of this layout; the result is cast to this type.
   */
  @NonNull
  public static FragmentKnowledgeProductTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKnowledgeProductTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentKnowledgeProductTipsBinding)bind(component, view, R.layout.fragment_knowledge_product_tips);
  }
}
