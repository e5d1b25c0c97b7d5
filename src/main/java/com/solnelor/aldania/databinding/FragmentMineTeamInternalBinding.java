/*
 * Gives typed access to the views of the fragment_mine_team_internal layout and holds the two
 * values that layout binds to, a MineTeamInternalViewModel and a MineTeamInternalFragment. Callers
 * get an instance from the static inflate or bind methods, which pass the layout id to the
 * ViewDataBinding base class. They then assign the two variables through setVm and setV, which the
 * concrete subclass implements so that each assignment schedules a rebind.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.R;
import com.solnelor.aldania.ui.mine.team.MineTeamInternalFragment;
import com.solnelor.aldania.ui.mine.team.MineTeamInternalViewModel;

/**
 * The class is abstract so that the subclass supplies setVm, setV and the binding logic; every
 * view field is final and is set only once, in the constructor.
 */
public abstract class FragmentMineTeamInternalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCreate;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatEditText etAccount;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final LayoutCommonHeaderBinding header;

  @NonNull
  public final AppCompatImageView ivClearAccount;

  @NonNull
  public final AppCompatImageView ivClearName;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvResponses;

  /**
   * The subclass reads this when it binds the two edit fields and the enabled state of the create
   * button; it stays null until setVm is called.
   */
  @Bindable
  protected MineTeamInternalViewModel mVm;

  /**
   * The click callbacks go to this fragment; while it is null, clicks do nothing.
   */
  @Bindable
  protected MineTeamInternalFragment mV;

  /**
   * The view arguments arrive in the order the subclass casts them from the array that mapBindings
   * fills.
   */
  protected FragmentMineTeamInternalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnCreate, AppCompatTextView btnSearch,
      AppCompatEditText etAccount, AppCompatEditText etName, LayoutCommonHeaderBinding header,
      AppCompatImageView ivClearAccount, AppCompatImageView ivClearName, AppCompatTextView tvName,
      AppCompatTextView tvResponses) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.btnSearch = btnSearch;
    this.etAccount = etAccount;
    this.etName = etName;
    this.header = header;
    this.ivClearAccount = ivClearAccount;
    this.ivClearName = ivClearName;
    this.tvName = tvName;
    this.tvResponses = tvResponses;
  }

  /**
   * This overload inflates without a parent, so the caller must attach the returned root view
   * itself.
   */
  @NonNull
  public static FragmentMineTeamInternalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineTeamInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineTeamInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineTeamInternalBinding>inflateInternal(inflater, R.layout.fragment_mine_team_internal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineTeamInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineTeamInternalBinding>inflateInternal(inflater, R.layout.fragment_mine_team_internal, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_mine_team_internal, instead of inflating
   * a new one.
   */
  public static FragmentMineTeamInternalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineTeamInternalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMineTeamInternalBinding)bind(component, view, R.layout.fragment_mine_team_internal);
  }

  @Nullable
  public MineTeamInternalViewModel getVm() {
    return mVm;
  }

  /**
   * Implementations store the view model and mark the bindings dirty, so the fields are rebound on
   * the next pass.
   */
  public abstract void setVm(@Nullable MineTeamInternalViewModel vm);

  @Nullable
  public MineTeamInternalFragment getV() {
    return mV;
  }

  public abstract void setV(@Nullable MineTeamInternalFragment v);
}
