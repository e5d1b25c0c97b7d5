/*
 * Declares typed handles for the fragment_marketing_card layout and the static factories that
 * create a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_marketing_card, and bind wraps a view already inflated from that layout. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent(). The implementation
 * class passes the located views into the constructor and implements setV, which stores the
 * MarketingCardFragment that getV returns.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnelor.aldania.R;
import com.solnelor.aldania.ui.marketing.MarketingCardFragment;

public abstract class FragmentMarketingCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnMoreMine;

  @NonNull
  public final Group groupMine;

  @NonNull
  public final AppCompatImageView ivMoreMineArrowRight;

  @NonNull
  public final RecyclerView rvMines;

  @NonNull
  public final RecyclerView rvTemplates;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final AppCompatTextView tvTitleMine;

  @NonNull
  public final AppCompatTextView tvTitleTemplate;

  @Bindable
  protected MarketingCardFragment mV;

  /**
   * Stores the views that the subclass has already located as final fields. _localFieldCount tells
   * the base class how many observable fields it tracks, and the implementation passes 0.
   */
  protected FragmentMarketingCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnMoreMine, Group groupMine, AppCompatImageView ivMoreMineArrowRight,
      RecyclerView rvMines, RecyclerView rvTemplates, Space spaceBottom,
      AppCompatTextView tvTitleMine, AppCompatTextView tvTitleTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMoreMine = btnMoreMine;
    this.groupMine = groupMine;
    this.ivMoreMineArrowRight = ivMoreMineArrowRight;
    this.rvMines = rvMines;
    this.rvTemplates = rvTemplates;
    this.spaceBottom = spaceBottom;
    this.tvTitleMine = tvTitleMine;
    this.tvTitleTemplate = tvTitleTemplate;
  }

  /**
   * Implementations store the value in mV, set a dirty bit and schedule a rebind, so that getV and
   * click dispatch see the new value.
   */
  public abstract void setV(@Nullable MarketingCardFragment v);

  @Nullable
  public MarketingCardFragment getV() {
    return mV;
  }

  @NonNull
  public static FragmentMarketingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself. With true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketingCardBinding>inflateInternal(inflater, R.layout.fragment_marketing_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarketingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view has no parent and gets no layout
    // parameters from a container.
    return ViewDataBinding.<FragmentMarketingCardBinding>inflateInternal(inflater, R.layout.fragment_marketing_card, null, false, component);
  }

  public static FragmentMarketingCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketingCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is found or created by layout id, so the cast assumes that view was inflated
    // from fragment_marketing_card.
    return (FragmentMarketingCardBinding)bind(component, view, R.layout.fragment_marketing_card);
  }
}
