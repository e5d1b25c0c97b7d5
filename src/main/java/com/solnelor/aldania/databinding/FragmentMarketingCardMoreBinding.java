/*
 * Declares typed handles for the views of fragment_marketing_card_more and a bindable
 * MarketingCardMoreFragment variable, and offers static factories that inflate or bind that
 * layout. Each inflate and bind overload ends in a ViewDataBinding library call keyed by
 * R.layout.fragment_marketing_card_more. That call returns a concrete subclass, which fills the
 * final view fields through the constructor and implements setV.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.solnelor.aldania.R;
import com.solnelor.aldania.ui.marketing.MarketingCardMoreFragment;

public abstract class FragmentMarketingCardMoreBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnDelete;

  @NonNull
  public final Group groupDelete;

  /**
   * header is the binding of the included header layout, not a view; its views and variables are
   * reached through it.
   */
  @NonNull
  public final LayoutCommonHeaderBinding header;

  @NonNull
  public final PageRefreshLayout prlMines;

  @NonNull
  public final RecyclerView rvMines;

  /**
   * Stored by the subclass's setV and read when a click is handled; getV returns null until setV
   * has been called with a fragment.
   */
  @Bindable
  protected MarketingCardMoreFragment mV;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass may register.
   */
  protected FragmentMarketingCardMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierBottom, AppCompatTextView btnCancel, AppCompatTextView btnDelete,
      Group groupDelete, LayoutCommonHeaderBinding header, PageRefreshLayout prlMines,
      RecyclerView rvMines) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBottom = barrierBottom;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.groupDelete = groupDelete;
    this.header = header;
    this.prlMines = prlMines;
    this.rvMines = rvMines;
  }

  public abstract void setV(@Nullable MarketingCardMoreFragment v);

  @Nullable
  public MarketingCardMoreFragment getV() {
    return mV;
  }

  /**
   * Uses the app-wide default DataBindingComponent, which is null unless one has been set through
   * DataBindingUtil.
   */
  @NonNull
  public static FragmentMarketingCardMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketingCardMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketingCardMoreBinding>inflateInternal(inflater, R.layout.fragment_marketing_card_more, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentMarketingCardMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketingCardMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketingCardMoreBinding>inflateInternal(inflater, R.layout.fragment_marketing_card_more, null, false, component);
  }

  /**
   * The view must be the root of fragment_marketing_card_more, because the layout id decides which
   * binding the library builds for it.
   */
  public static FragmentMarketingCardMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketingCardMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMarketingCardMoreBinding)bind(component, view, R.layout.fragment_marketing_card_more);
  }
}
