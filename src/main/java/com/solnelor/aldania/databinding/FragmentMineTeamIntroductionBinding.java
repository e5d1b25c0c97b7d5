/*
 * Gives typed access to the views of the fragment_mine_team_introduction layout and holds the
 * MineTeamIntroductionFragment that the layout binds to. The views are two buttons, four text
 * views and the included header. Instances come from the static inflate or bind methods, and the
 * concrete subclass implements setV to store the fragment and schedule a rebind.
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
import com.solnelor.aldania.ui.mine.team.MineTeamIntroductionFragment;

/**
 * The class is abstract so that the subclass supplies setV and the binding logic; every view field
 * is final and is set only in the constructor.
 */
public abstract class FragmentMineTeamIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCreate;

  @NonNull
  public final AppCompatTextView btnJoin;

  @NonNull
  public final LayoutCommonHeaderBinding header;

  @NonNull
  public final AppCompatTextView tvContent1;

  @NonNull
  public final AppCompatTextView tvContent2;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  /**
   * The click callbacks go to this fragment; it is null until setV is called, and clicks in that
   * state do nothing.
   */
  @Bindable
  protected MineTeamIntroductionFragment mV;

  /**
   * The arguments arrive in the order the subclass casts them from its binding array.
   */
  protected FragmentMineTeamIntroductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnCreate, AppCompatTextView btnJoin,
      LayoutCommonHeaderBinding header, AppCompatTextView tvContent1, AppCompatTextView tvContent2,
      AppCompatTextView tvTitle1, AppCompatTextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.btnJoin = btnJoin;
    this.header = header;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Inflates without a parent; the caller must attach the returned root view.
   */
  @NonNull
  public static FragmentMineTeamIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineTeamIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing attachToRoot as true adds the inflated layout to root during inflation.
   */
  @NonNull
  @Deprecated
  public static FragmentMineTeamIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineTeamIntroductionBinding>inflateInternal(inflater, R.layout.fragment_mine_team_introduction, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineTeamIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineTeamIntroductionBinding>inflateInternal(inflater, R.layout.fragment_mine_team_introduction, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_mine_team_introduction, instead of
   * inflating a new one.
   */
  public static FragmentMineTeamIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineTeamIntroductionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMineTeamIntroductionBinding)bind(component, view, R.layout.fragment_mine_team_introduction);
  }

  @Nullable
  public MineTeamIntroductionFragment getV() {
    return mV;
  }

  /**
   * Implementations store the fragment and request a rebind.
   */
  public abstract void setV(@Nullable MineTeamIntroductionFragment v);
}
