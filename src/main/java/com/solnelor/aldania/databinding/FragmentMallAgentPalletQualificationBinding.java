/*
 * Declares the pallet qualification layout's header binding and WebView, plus a field for its
 * MallAgentPalletQualificationFragment. Subclasses implement setFragment, and the static inflate
 * methods build an instance from R.layout.fragment_mall_agent_pallet_qualification.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingUtil;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;



public abstract class FragmentMallAgentPalletQualificationBinding extends ViewDataBinding {
    /**
     * Holds the fragment passed to setFragment; the header's click handling reads it from here.
     */
    public com.solnelor.aldania.ui.mall.MallAgentPalletQualificationFragment mFragment;

    // views
    public final com.solnelor.aldania.databinding.LayoutHeaderBinding header;
    public final WebView webView;

  /**
   * Both views arrive already cast from the bindings array and are assigned once.
   */
  public FragmentMallAgentPalletQualificationBinding(Object bindingComponent, View root, int localFieldCount
    , com.solnelor.aldania.databinding.LayoutHeaderBinding header
    , WebView webView
  ) {
    super(bindingComponent, root, localFieldCount);
    this.header = header;
    this.webView = webView;
  }
    public abstract void setFragment(com.solnelor.aldania.ui.mall.MallAgentPalletQualificationFragment Fragment);

    public static FragmentMallAgentPalletQualificationBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMallAgentPalletQualificationBinding inflateWithComponent(LayoutInflater inflater, Object component) {
            // Inflates with no parent and without attaching, so the caller must place the returned
            // root view into a container.
            return (FragmentMallAgentPalletQualificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mall_agent_pallet_qualification,  null, false, component);
        }
}
