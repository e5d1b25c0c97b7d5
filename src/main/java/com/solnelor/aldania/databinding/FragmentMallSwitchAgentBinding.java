package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingUtil;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.ui.mall.MallSwitchAgentFragment;



/**
 * Base type of the binding for the fragment_mall_switch_agent layout. The concrete constructor
 * fills every view field once, and none of them changes afterwards.
 */
public abstract class FragmentMallSwitchAgentBinding extends ViewDataBinding {
  /**
   * Assign this through setFragment. A direct write marks nothing dirty and schedules no rebind.
   * Clicks read this field at click time, so while it is null they do nothing.
   */
  public MallSwitchAgentFragment fragment;

  /**
   * Assign this through setViewModel for the same reason. While it is null, the check box shows
   * unchecked and its changes are dropped.
   */
  public MallSwitchAgentFragment.AgreementViewModel viewModel;

  public final AppCompatTextView cancel;

  public final AppCompatTextView confirm;

  public final AppCompatCheckBox agree;

  public final LayoutHeaderBinding header;

  public final AppCompatImageView agentIcon1;

  public final AppCompatImageView agentIcon2;

  public final AppCompatImageView agentIcon3;

  public final AppCompatImageView agentIcon4;

  public final AppCompatImageView agentIcon5;

  public final AppCompatImageView agentIcon6;

  public final AppCompatImageView bannerIcon;

  public final AppCompatImageView noteIcon;

  public final AppCompatImageView avatarIcon;

  public final Layer infoLayer;

  public final AppCompatTextView titleText;

  public final AppCompatTextView agentName1;

  public final AppCompatTextView agentName2;

  public final AppCompatTextView agentName3;

  public final AppCompatTextView agentName4;

  public final AppCompatTextView agentName5;

  public final AppCompatTextView agentName6;

  public final AppCompatTextView agentCard1;

  public final AppCompatTextView agentCard2;

  public final AppCompatTextView agentCard3;

  public final AppCompatTextView agentCard4;

  public final AppCompatTextView agentCard5;

  public final AppCompatTextView agentCard6;

  public final AppCompatTextView tipText;

  public final AppCompatTextView noteText;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks. The subclass passes 2:
   * one for the included header and one for the checked flow.
   */
  public FragmentMallSwitchAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cancel, AppCompatTextView confirm, AppCompatCheckBox agree,
      LayoutHeaderBinding header, AppCompatImageView agentIcon1, AppCompatImageView agentIcon2,
      AppCompatImageView agentIcon3, AppCompatImageView agentIcon4, AppCompatImageView agentIcon5,
      AppCompatImageView agentIcon6, AppCompatImageView bannerIcon, AppCompatImageView noteIcon,
      AppCompatImageView avatarIcon, Layer infoLayer, AppCompatTextView titleText,
      AppCompatTextView agentName1, AppCompatTextView agentName2, AppCompatTextView agentName3,
      AppCompatTextView agentName4, AppCompatTextView agentName5, AppCompatTextView agentName6,
      AppCompatTextView agentCard1, AppCompatTextView agentCard2, AppCompatTextView agentCard3,
      AppCompatTextView agentCard4, AppCompatTextView agentCard5, AppCompatTextView agentCard6,
      AppCompatTextView tipText, AppCompatTextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.agree = agree;
    this.header = header;
    this.agentIcon1 = agentIcon1;
    this.agentIcon2 = agentIcon2;
    this.agentIcon3 = agentIcon3;
    this.agentIcon4 = agentIcon4;
    this.agentIcon5 = agentIcon5;
    this.agentIcon6 = agentIcon6;
    this.bannerIcon = bannerIcon;
    this.noteIcon = noteIcon;
    this.avatarIcon = avatarIcon;
    this.infoLayer = infoLayer;
    this.titleText = titleText;
    this.agentName1 = agentName1;
    this.agentName2 = agentName2;
    this.agentName3 = agentName3;
    this.agentName4 = agentName4;
    this.agentName5 = agentName5;
    this.agentName6 = agentName6;
    this.agentCard1 = agentCard1;
    this.agentCard2 = agentCard2;
    this.agentCard3 = agentCard3;
    this.agentCard4 = agentCard4;
    this.agentCard5 = agentCard5;
    this.agentCard6 = agentCard6;
    this.tipText = tipText;
    this.noteText = noteText;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to its
   * view hierarchy.
   */
  @Deprecated
  public static FragmentMallSwitchAgentBinding inflate(LayoutInflater inflater, Object component) {
    return (FragmentMallSwitchAgentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mall_switch_agent, null, false, component);
  }

  /**
   * Same as above, using the default binding component.
   */
  public static FragmentMallSwitchAgentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setFragment(MallSwitchAgentFragment fragment);

  public abstract void setViewModel(MallSwitchAgentFragment.AgreementViewModel viewModel);
}
