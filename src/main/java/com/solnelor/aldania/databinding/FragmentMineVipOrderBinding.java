/*
 * Typed view holder for the fragment_mine_vip_order layout. It holds the included common header
 * binding, the orders RecyclerView and a bindable MineVipOrderFragment reference. The static
 * inflate and bind factories pass R.layout.fragment_mine_vip_order to ViewDataBinding, and the
 * subclass that the runtime builds fills the fields through the protected constructor.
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
import com.solnelor.aldania.ui.mine.MineVipOrderFragment;

public abstract class FragmentMineVipOrderBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonHeaderBinding header;

  @NonNull
  public final RecyclerView rvOrders;

  /**
   * Holds the fragment that receives the header back click. It stays null until setV is called,
   * and a click while it is null does nothing.
   */
  @Bindable
  protected MineVipOrderFragment mV;

  /**
   * The argument order must match the casts in the subclass's super call. _localFieldCount is the
   * number of observed fields the base class tracks.
   */
  protected FragmentMineVipOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommonHeaderBinding header, RecyclerView rvOrders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.rvOrders = rvOrders;
  }

  /**
   * The subclass stores the fragment, marks it dirty and requests a rebind.
   */
  public abstract void setV(@Nullable MineVipOrderFragment V);

  @Nullable
  public MineVipOrderFragment getV() {
    return mV;
  }

  @NonNull
  public static FragmentMineVipOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineVipOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineVipOrderBinding>inflateInternal(inflater, R.layout.fragment_mine_vip_order, null, false, component);
  }

  @NonNull
  public static FragmentMineVipOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineVipOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineVipOrderBinding>inflateInternal(inflater, R.layout.fragment_mine_vip_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineVipOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineVipOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineVipOrderBinding)bind(component, view, R.layout.fragment_mine_vip_order);
  }
}
