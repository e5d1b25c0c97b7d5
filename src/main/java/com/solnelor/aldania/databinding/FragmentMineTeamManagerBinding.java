/*
 * Declares the typed handle for the team-manager screen layout. Final fields give the search box,
 * cancel button, search icon, teammate list, count label and the included header binding. Two
 * bindable slots hold the fragment that handles clicks and the view model that supplies the
 * keyword and count. Instances come from inflate or bind. A concrete subclass implements setV and
 * setVm, marking state dirty and rebinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solnelor.aldania.R;
import com.solnelor.aldania.ui.mine.team.MineTeamManagerFragment;
import com.solnelor.aldania.ui.mine.team.MineTeamManagerViewModel;

public abstract class FragmentMineTeamManagerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatEditText etSearch;

  /**
   * Held as the included header's binding, so its title and back handler are set through it rather
   * than through raw views.
   */
  @NonNull
  public final LayoutCommonHeaderBinding header;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final RecyclerView rvTeammates;

  /**
   * The subclass writes the view model's count text here whenever a rebind touches the count.
   */
  @NonNull
  public final AppCompatTextView tvCount;

  /**
   * Assign through setV so the dirty mask and rebind stay in step with the field.
   */
  @Bindable
  protected MineTeamManagerFragment mV;

  /**
   * Assign through setVm so the keyword and count LiveData are re-read and re-observed on the next
   * rebind.
   */
  @Bindable
  protected MineTeamManagerViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The views arrive
   * already located by the subclass.
   */
  protected FragmentMineTeamManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnCancel, AppCompatEditText etSearch,
      LayoutCommonHeaderBinding header, AppCompatImageView ivSearch, RecyclerView rvTeammates,
      AppCompatTextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.etSearch = etSearch;
    this.header = header;
    this.ivSearch = ivSearch;
    this.rvTeammates = rvTeammates;
    this.tvCount = tvCount;
  }

  public abstract void setV(@Nullable MineTeamManagerFragment V);

  @Nullable
  public MineTeamManagerFragment getV() {
    return mV;
  }

  public abstract void setVm(@Nullable MineTeamManagerViewModel Vm);

  @Nullable
  public MineTeamManagerViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates fragment_mine_team_manager with the default component. root supplies layout params,
   * and attachToRoot controls whether the view is added to it.
   */
  @NonNull
  public static FragmentMineTeamManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineTeamManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineTeamManagerBinding>inflateInternal(inflater, R.layout.fragment_mine_team_manager, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, leaving the root without container layout params.
   */
  @NonNull
  public static FragmentMineTeamManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineTeamManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineTeamManagerBinding>inflateInternal(inflater, R.layout.fragment_mine_team_manager, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must be the root of a fragment_mine_team_manager layout
   * for the cast below to hold.
   */
  public static FragmentMineTeamManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineTeamManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMineTeamManagerBinding)bind(component, view, R.layout.fragment_mine_team_manager);
  }
}
