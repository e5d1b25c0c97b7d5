/*
 * Typed holder for the views of the fragment_mine layout, exposed as final fields, and for the
 * fragment given to setV. The views include images, text fields, two LinearLayout containers,
 * Space views, two Layer helpers, and four sections whose fields share a prefix: visitor,
 * interaction, invitation and distribution. Each section has a Group and a background View, and
 * two of them hold charts from MPAndroidChart. Instances come from inflate, which builds the tree,
 * or bind, which wraps an existing root. The concrete subclass supplied by the Data Binding
 * library implements setV.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.solnelor.aldania.R;
import com.solnelor.aldania.ui.mine.MineFragment;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnInputInvitation;

  /**
   * PieChart and LineChart come from the MPAndroidChart library, so data and styling are set
   * through the chart's own API on these references.
   */
  @NonNull
  public final PieChart chartInteraction;

  @NonNull
  public final LineChart chartVisitor;

  /**
   * Each Group is a ConstraintLayout helper that shows or hides all its referenced views at once.
   * A visibility set directly on a referenced view can be overridden by its Group.
   */
  @NonNull
  public final Group groupDistribution;

  @NonNull
  public final Group groupInteraction;

  @NonNull
  public final Group groupInvitation;

  @NonNull
  public final Group groupVisitor;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivSettings;

  @NonNull
  public final AppCompatImageView ivTeam;

  @NonNull
  public final AppCompatImageView ivVipMarker;

  /**
   * Layer is a ConstraintLayout helper that treats its referenced views as one for rotation,
   * scale, translation and a shared background. It is itself a View, so it can take a click
   * listener.
   */
  @NonNull
  public final Layer layerSettings;

  @NonNull
  public final Layer layerTeam;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final LinearLayout llData;

  /**
   * Space views draw nothing and only reserve room, so these fields matter for their position in
   * the layout, not their content.
   */
  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceInteraction;

  @NonNull
  public final Space spaceVisitor;

  /**
   * Value texts and their increase texts are separate fields, such as tvSession and
   * tvSessionIncrease, so each must be set on its own.
   */
  @NonNull
  public final AppCompatTextView tvCoins;

  @NonNull
  public final AppCompatTextView tvDistributionNow;

  @NonNull
  public final AppCompatTextView tvDistributionSubtitle;

  @NonNull
  public final AppCompatTextView tvDistributionTitle;

  @NonNull
  public final AppCompatTextView tvInteractionRecent;

  @NonNull
  public final AppCompatTextView tvInteractionTitle;

  @NonNull
  public final AppCompatTextView tvInvitationNow;

  @NonNull
  public final AppCompatTextView tvInvitationSubtitle;

  @NonNull
  public final AppCompatTextView tvInvitationTitle;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvMessageIncrease;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvSession;

  @NonNull
  public final AppCompatTextView tvSessionIncrease;

  @NonNull
  public final AppCompatTextView tvSettings;

  @NonNull
  public final AppCompatTextView tvSubscription;

  @NonNull
  public final AppCompatTextView tvSubscriptionIncrease;

  @NonNull
  public final AppCompatTextView tvTeam;

  @NonNull
  public final AppCompatTextView tvVipStatus;

  @NonNull
  public final AppCompatTextView tvVisitor;

  @NonNull
  public final AppCompatTextView tvVisitorIncrease;

  @NonNull
  public final AppCompatTextView tvVisitorRecent;

  @NonNull
  public final AppCompatTextView tvVisitorTitle;

  /**
   * These are typed as the base View class, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View vDistributionBackground;

  @NonNull
  public final View vInteractionBackground;

  @NonNull
  public final View vInvitationBackground;

  @NonNull
  public final View vVisitorBackground;

  /**
   * Null until setV is called, and getV returns it as stored.
   */
  @Bindable
  protected MineFragment mV;

  /**
   * Parameters run in alphabetical order of field name and must match the super call in the
   * concrete subclass exactly. Many share a type, so a swap would compile yet bind the wrong view.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnInputInvitation, PieChart chartInteraction, LineChart chartVisitor,
      Group groupDistribution, Group groupInteraction, Group groupInvitation, Group groupVisitor,
      AppCompatImageView ivAvatar, AppCompatImageView ivSettings, AppCompatImageView ivTeam,
      AppCompatImageView ivVipMarker, Layer layerSettings, Layer layerTeam, LinearLayout llCoin,
      LinearLayout llData, Space spaceBottom, Space spaceInteraction, Space spaceVisitor,
      AppCompatTextView tvCoins, AppCompatTextView tvDistributionNow,
      AppCompatTextView tvDistributionSubtitle, AppCompatTextView tvDistributionTitle,
      AppCompatTextView tvInteractionRecent, AppCompatTextView tvInteractionTitle,
      AppCompatTextView tvInvitationNow, AppCompatTextView tvInvitationSubtitle,
      AppCompatTextView tvInvitationTitle, AppCompatTextView tvMessage,
      AppCompatTextView tvMessageIncrease, AppCompatTextView tvNickname,
      AppCompatTextView tvSession, AppCompatTextView tvSessionIncrease,
      AppCompatTextView tvSettings, AppCompatTextView tvSubscription,
      AppCompatTextView tvSubscriptionIncrease, AppCompatTextView tvTeam,
      AppCompatTextView tvVipStatus, AppCompatTextView tvVisitor,
      AppCompatTextView tvVisitorIncrease, AppCompatTextView tvVisitorRecent,
      AppCompatTextView tvVisitorTitle, View vDistributionBackground,
      View vInteractionBackground, View vInvitationBackground, View vVisitorBackground) {
    // _localFieldCount sets how many observable fields the base class can track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInputInvitation = btnInputInvitation;
    this.chartInteraction = chartInteraction;
    this.chartVisitor = chartVisitor;
    this.groupDistribution = groupDistribution;
    this.groupInteraction = groupInteraction;
    this.groupInvitation = groupInvitation;
    this.groupVisitor = groupVisitor;
    this.ivAvatar = ivAvatar;
    this.ivSettings = ivSettings;
    this.ivTeam = ivTeam;
    this.ivVipMarker = ivVipMarker;
    this.layerSettings = layerSettings;
    this.layerTeam = layerTeam;
    this.llCoin = llCoin;
    this.llData = llData;
    this.spaceBottom = spaceBottom;
    this.spaceInteraction = spaceInteraction;
    this.spaceVisitor = spaceVisitor;
    this.tvCoins = tvCoins;
    this.tvDistributionNow = tvDistributionNow;
    this.tvDistributionSubtitle = tvDistributionSubtitle;
    this.tvDistributionTitle = tvDistributionTitle;
    this.tvInteractionRecent = tvInteractionRecent;
    this.tvInteractionTitle = tvInteractionTitle;
    this.tvInvitationNow = tvInvitationNow;
    this.tvInvitationSubtitle = tvInvitationSubtitle;
    this.tvInvitationTitle = tvInvitationTitle;
    this.tvMessage = tvMessage;
    this.tvMessageIncrease = tvMessageIncrease;
    this.tvNickname = tvNickname;
    this.tvSession = tvSession;
    this.tvSessionIncrease = tvSessionIncrease;
    this.tvSettings = tvSettings;
    this.tvSubscription = tvSubscription;
    this.tvSubscriptionIncrease = tvSubscriptionIncrease;
    this.tvTeam = tvTeam;
    this.tvVipStatus = tvVipStatus;
    this.tvVisitor = tvVisitor;
    this.tvVisitorIncrease = tvVisitorIncrease;
    this.tvVisitorRecent = tvVisitorRecent;
    this.tvVisitorTitle = tvVisitorTitle;
    this.vDistributionBackground = vDistributionBackground;
    this.vInteractionBackground = vInteractionBackground;
    this.vInvitationBackground = vInvitationBackground;
    this.vVisitorBackground = vVisitorBackground;
  }

  public abstract void setV(@Nullable MineFragment v);

  @Nullable
  public MineFragment getV() {
    return mV;
  }

  /**
   * As with LayoutInflater, root supplies layout params, and attachToRoot true also adds the new
   * tree to it.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit binding component. The non-deprecated forms pass
   * DataBindingUtil.getDefaultComponent() instead.
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_mine, and the view must be that layout's root.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
