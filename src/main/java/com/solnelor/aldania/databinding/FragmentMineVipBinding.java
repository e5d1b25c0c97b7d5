/*
 * Declares the typed view holder for the fragment_mine_vip layout. It has one final field per view
 * that has an id, the included common header as its own binding, and a bindable MineVipFragment
 * reference that click handling uses. All the static inflate and bind factories pass
 * R.layout.fragment_mine_vip to ViewDataBinding's inflateInternal or bind. The concrete subclass
 * that the data binding runtime builds then fills these fields through the protected constructor.
 * The view fields are assigned once there and never change; only mV changes afterwards, through
 * setV.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnelor.aldania.R;
import com.solnelor.aldania.ui.mine.MineVipFragment;

public abstract class FragmentMineVipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnSubscribeSubscribe;

  @NonNull
  public final AppCompatCheckBox cbSubscribeAgreement;

  /**
   * Holds the binding of the included common header layout, not a raw view. Its own setters carry
   * the title, the function label and the click listeners. The subclass registers it as a
   * contained binding, so rebinds and the lifecycle owner reach it too.
   */
  @NonNull
  public final LayoutCommonHeaderBinding header;

  @NonNull
  public final AppCompatImageView ivRight1;

  @NonNull
  public final AppCompatImageView ivRight2;

  @NonNull
  public final AppCompatImageView ivRight3;

  @NonNull
  public final AppCompatImageView ivRight4;

  @NonNull
  public final AppCompatImageView ivRight5;

  @NonNull
  public final AppCompatImageView ivRight6;

  @NonNull
  public final AppCompatImageView ivUserAvatar;

  @NonNull
  public final AppCompatImageView ivUserMarker;

  @NonNull
  public final AppCompatImageView ivUserTitle;

  @NonNull
  public final AppCompatImageView ivUserWidget;

  @NonNull
  public final RecyclerView rvSubscribeChannels;

  @NonNull
  public final RecyclerView rvSubscribeOptions;

  @NonNull
  public final Space spaceSubscribeBottom;

  @NonNull
  public final AppCompatTextView tvRight1;

  @NonNull
  public final AppCompatTextView tvRight2;

  @NonNull
  public final AppCompatTextView tvRight3;

  @NonNull
  public final AppCompatTextView tvRight4;

  @NonNull
  public final AppCompatTextView tvRight5;

  @NonNull
  public final AppCompatTextView tvRight6;

  @NonNull
  public final AppCompatTextView tvSlogan;

  @NonNull
  public final AppCompatTextView tvSubscribeAgreement;

  @NonNull
  public final AppCompatTextView tvSubscribeTips;

  @NonNull
  public final AppCompatTextView tvSubscriptionDescription;

  @NonNull
  public final AppCompatTextView tvUserNickname;

  @NonNull
  public final AppCompatTextView tvUserStatus;

  @NonNull
  public final View vRight;

  @NonNull
  public final View vSubscribe;

  @NonNull
  public final View vUser;

  /**
   * Holds the fragment whose click handlers the bound listeners call. It stays null until setV is
   * called, and each listener checks for null first, so a click before that does nothing.
   */
  @Bindable
  protected MineVipFragment mV;

  /**
   * Receives views the subclass has already located, in a fixed argument order that must match the
   * order of the casts in the subclass's super call. Swapping two arguments of the same type would
   * still compile but wire the wrong view to a field. _localFieldCount is the number of observed
   * fields the base class tracks.
   */
  protected FragmentMineVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnSubscribeSubscribe, AppCompatCheckBox cbSubscribeAgreement,
      LayoutCommonHeaderBinding header, AppCompatImageView ivRight1, AppCompatImageView ivRight2,
      AppCompatImageView ivRight3, AppCompatImageView ivRight4, AppCompatImageView ivRight5,
      AppCompatImageView ivRight6, AppCompatImageView ivUserAvatar, AppCompatImageView ivUserMarker,
      AppCompatImageView ivUserTitle, AppCompatImageView ivUserWidget,
      RecyclerView rvSubscribeChannels, RecyclerView rvSubscribeOptions, Space spaceSubscribeBottom,
      AppCompatTextView tvRight1, AppCompatTextView tvRight2, AppCompatTextView tvRight3,
      AppCompatTextView tvRight4, AppCompatTextView tvRight5, AppCompatTextView tvRight6,
      AppCompatTextView tvSlogan, AppCompatTextView tvSubscribeAgreement,
      AppCompatTextView tvSubscribeTips, AppCompatTextView tvSubscriptionDescription,
      AppCompatTextView tvUserNickname, AppCompatTextView tvUserStatus, View vRight, View vSubscribe,
      View vUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubscribeSubscribe = btnSubscribeSubscribe;
    this.cbSubscribeAgreement = cbSubscribeAgreement;
    this.header = header;
    this.ivRight1 = ivRight1;
    this.ivRight2 = ivRight2;
    this.ivRight3 = ivRight3;
    this.ivRight4 = ivRight4;
    this.ivRight5 = ivRight5;
    this.ivRight6 = ivRight6;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserMarker = ivUserMarker;
    this.ivUserTitle = ivUserTitle;
    this.ivUserWidget = ivUserWidget;
    this.rvSubscribeChannels = rvSubscribeChannels;
    this.rvSubscribeOptions = rvSubscribeOptions;
    this.spaceSubscribeBottom = spaceSubscribeBottom;
    this.tvRight1 = tvRight1;
    this.tvRight2 = tvRight2;
    this.tvRight3 = tvRight3;
    this.tvRight4 = tvRight4;
    this.tvRight5 = tvRight5;
    this.tvRight6 = tvRight6;
    this.tvSlogan = tvSlogan;
    this.tvSubscribeAgreement = tvSubscribeAgreement;
    this.tvSubscribeTips = tvSubscribeTips;
    this.tvSubscriptionDescription = tvSubscriptionDescription;
    this.tvUserNickname = tvUserNickname;
    this.tvUserStatus = tvUserStatus;
    this.vRight = vRight;
    this.vSubscribe = vSubscribe;
    this.vUser = vUser;
  }

  /**
   * The subclass implements this: it stores the fragment, marks bit 0x2 dirty, notifies property 5
   * and requests a rebind.
   */
  public abstract void setV(@Nullable MineVipFragment V);

  @Nullable
  public MineVipFragment getV() {
    return mV;
  }

  /**
   * Inflates with no parent and no attach, so a container's layout parameters are not applied to
   * the root. Use the three-argument overload when the view goes into a container.
   */
  @NonNull
  public static FragmentMineVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, with the given binding component in place of the
    // default one.
    return ViewDataBinding.<FragmentMineVipBinding>inflateInternal(inflater, R.layout.fragment_mine_vip, null, false, component);
  }

  @NonNull
  public static FragmentMineVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default binding component. root and attachToRoot
    // go straight to the inflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineVipBinding>inflateInternal(inflater, R.layout.fragment_mine_vip, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated, using the default component. The view must come from
   * fragment_mine_vip, because the result is cast to this type.
   */
  @NonNull
  public static FragmentMineVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the runtime maps this layout id to this binding type; any other
    // layout would fail here.
    return (FragmentMineVipBinding)bind(component, view, R.layout.fragment_mine_vip);
  }
}
