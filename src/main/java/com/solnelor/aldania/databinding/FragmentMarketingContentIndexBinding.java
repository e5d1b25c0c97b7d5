/*
 * Typed holder for the views of the fragment_marketing_content_index layout and for the fragment
 * exposed to it as v. Callers get an instance through inflate, which builds the view tree and the
 * binding together, or through bind, which wraps a root that is already inflated. Both return a
 * concrete subclass chosen by the Data Binding library, and that subclass supplies setV.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnelor.aldania.R;
import com.solnelor.aldania.ui.marketing.content.MarketingContentIndexFragment;

public abstract class FragmentMarketingContentIndexBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItems;

  @Bindable
  protected MarketingContentIndexFragment mV;

  protected FragmentMarketingContentIndexBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItems = rvItems;
  }

  public abstract void setV(@Nullable MarketingContentIndexFragment v);

  @Nullable
  public MarketingContentIndexFragment getV() {
    return mV;
  }

  /**
   * As with LayoutInflater, the parent lets the layout root take layout params from it, and
   * attachToRoot true also adds the new tree to that parent.
   */
  @NonNull
  public static FragmentMarketingContentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit binding component. The non-deprecated forms pass
   * DataBindingUtil.getDefaultComponent() instead.
   */
  @NonNull
  @Deprecated
  public static FragmentMarketingContentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketingContentIndexBinding>inflateInternal(inflater, R.layout.fragment_marketing_content_index, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentMarketingContentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketingContentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketingContentIndexBinding>inflateInternal(inflater, R.layout.fragment_marketing_content_index, null, false, component);
  }

  /**
   * view must be the root of an already inflated fragment_marketing_content_index, and the result
   * is cast to this type.
   */
  @NonNull
  public static FragmentMarketingContentIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketingContentIndexBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMarketingContentIndexBinding)bind(component, view, R.layout.fragment_marketing_content_index);
  }
}
