/*
 * Declares the typed handle for the team-invite screen layout. Its final fields expose each view
 * with an id, plus the included common header as its own binding. Two bindable slots hold the
 * fragment that handles clicks and the view model that supplies the search keyword. Callers get an
 * instance from inflate or bind, then supply both objects through setV and setVm. A concrete
 * subclass implements those setters and applies the values to the views.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnelor.aldania.R;
import com.solnelor.aldania.ui.mine.team.MineTeamInviteFragment;
import com.solnelor.aldania.ui.mine.team.MineTeamInviteViewModel;

public abstract class FragmentMineTeamInviteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final Group groupQrcode;

  /**
   * This is the included header layout's binding rather than a plain view, so the header's title
   * and back-click handler are set through it.
   */
  @NonNull
  public final LayoutCommonHeaderBinding header;

  @NonNull
  public final AppCompatImageView ivQrcode;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final RecyclerView rvTeammates;

  @NonNull
  public final AppCompatTextView tvQrcode;

  @NonNull
  public final AppCompatTextView tvTeammatesEmpty;

  /**
   * Change this through setV rather than assigning the field. The setter also marks the binding
   * dirty and requests a rebind, which a bare assignment would skip.
   */
  @Bindable
  protected MineTeamInviteFragment mV;

  /**
   * As with mV, go through setVm so the keyword LiveData is re-read and re-observed on the next
   * rebind.
   */
  @Bindable
  protected MineTeamInviteViewModel mVm;

  /**
   * The subclass passes in views it has already located in the inflated tree. _localFieldCount is
   * the number of observable slots the base class tracks for this layout.
   */
  protected FragmentMineTeamInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCancel, AppCompatTextView btnSave, AppCompatEditText etSearch,
      Group groupQrcode, LayoutCommonHeaderBinding header, AppCompatImageView ivQrcode,
      AppCompatImageView ivSearch, RecyclerView rvTeammates, AppCompatTextView tvQrcode,
      AppCompatTextView tvTeammatesEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etSearch = etSearch;
    this.groupQrcode = groupQrcode;
    this.header = header;
    this.ivQrcode = ivQrcode;
    this.ivSearch = ivSearch;
    this.rvTeammates = rvTeammates;
    this.tvQrcode = tvQrcode;
    this.tvTeammatesEmpty = tvTeammatesEmpty;
  }

  public abstract void setV(@Nullable MineTeamInviteFragment V);

  @Nullable
  public MineTeamInviteFragment getV() {
    return mV;
  }

  public abstract void setVm(@Nullable MineTeamInviteViewModel Vm);

  @Nullable
  public MineTeamInviteViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates fragment_mine_team_invite with the default binding component. root supplies layout
   * params, and attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static FragmentMineTeamInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineTeamInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineTeamInviteBinding>inflateInternal(inflater, R.layout.fragment_mine_team_invite, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view gets no container layout
   * params until someone attaches it.
   */
  @NonNull
  public static FragmentMineTeamInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineTeamInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineTeamInviteBinding>inflateInternal(inflater, R.layout.fragment_mine_team_invite, null, false, component);
  }

  /**
   * Wraps a view that was already inflated. The view must be the root of a
   * fragment_mine_team_invite layout for the cast in the component overload to hold.
   */
  public static FragmentMineTeamInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineTeamInviteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineTeamInviteBinding)bind(component, view, R.layout.fragment_mine_team_invite);
  }
}
