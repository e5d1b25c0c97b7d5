package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingUtil;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.ui.mall.MallSwitchAgentFragment;

/**
 * Base type of the binding for the fragment_mall_switch_agent layout: the header, the wallet
 * state (icon, unbound and bound panels), the agreement line, the footer and the apply button.
 */
public abstract class FragmentMallSwitchAgentBinding extends ViewDataBinding {
  /**
   * Clicks read this field at click time, so while it is null they do nothing.
   */
  public MallSwitchAgentFragment fragment;

  /**
   * Its agreedState drives the selected state of the agreement line.
   */
  public MallSwitchAgentFragment.AgreementViewModel viewModel;

  public final LayoutHeaderBinding headerLayout;

  public final AppCompatImageView walletStatusIcon;

  public final View walletUnboundLayout;

  public final View walletBoundLayout;

  public final AppCompatTextView agreementCheckText;

  public final AppCompatTextView footerText;

  public final AppCompatTextView applyButton;

  protected FragmentMallSwitchAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutHeaderBinding headerLayout, AppCompatImageView walletStatusIcon, View walletUnboundLayout,
      View walletBoundLayout, AppCompatTextView agreementCheckText, AppCompatTextView footerText,
      AppCompatTextView applyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.walletStatusIcon = walletStatusIcon;
    this.walletUnboundLayout = walletUnboundLayout;
    this.walletBoundLayout = walletBoundLayout;
    this.agreementCheckText = agreementCheckText;
    this.footerText = footerText;
    this.applyButton = applyButton;
  }

  public abstract void setFragment(MallSwitchAgentFragment fragment);

  public abstract void setViewModel(MallSwitchAgentFragment.AgreementViewModel viewModel);

  @Deprecated
  public static FragmentMallSwitchAgentBinding inflate(LayoutInflater inflater, Object component) {
    return (FragmentMallSwitchAgentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mall_switch_agent, null, false, component);
  }

  public static FragmentMallSwitchAgentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
