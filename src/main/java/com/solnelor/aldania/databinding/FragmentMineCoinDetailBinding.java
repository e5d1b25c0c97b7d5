/*
 * Holds the back button, the paged refresh layout and the billing list of the coin detail screen,
 * together with the fragment variable v, which the subclass stores. Instances come from the
 * inflate overloads or bind, all of which go through DataBindingUtil for this layout.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.R;

/**
 * Base for fragment_mine_coin_detail: its views and the fragment variable v.
 */
public abstract class FragmentMineCoinDetailBinding extends ViewDataBinding {

  public final androidx.appcompat.widget.AppCompatImageView btnBack;

  /**
   * Refresh and paging wrapper from com.drake.brv around rvBillings; this binding sets no listener
   * on it.
   */
  public final com.drake.brv.PageRefreshLayout prlBillings;

  public final androidx.recyclerview.widget.RecyclerView rvBillings;

  /**
   * Read through getV and written by the subclass's setV.
   */
  protected com.solnelor.aldania.ui.mine.MineCoinDetailFragment mV;

  protected FragmentMineCoinDetailBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatImageView btnBack, com.drake.brv.PageRefreshLayout prlBillings, androidx.recyclerview.widget.RecyclerView rvBillings) {
    super(bindingComponent, root, localFieldCount);
    this.btnBack = btnBack;
    this.prlBillings = prlBillings;
    this.rvBillings = rvBillings;
  }

  public abstract void setV(com.solnelor.aldania.ui.mine.MineCoinDetailFragment v);

  public com.solnelor.aldania.ui.mine.MineCoinDetailFragment getV() {
    return mV;
  }

  /**
   * When root is given, its layout params are applied to the inflated root even if attachToRoot is
   * false.
   */
  public static FragmentMineCoinDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_mine_coin_detail, root, attachToRoot);
  }

  public static FragmentMineCoinDetailBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_mine_coin_detail, null, false);
  }

  /**
   * The view must come from this layout; DataBindingUtil returns the binding already attached to
   * it, if there is one.
   */
  public static FragmentMineCoinDetailBinding bind(View view) {
    return DataBindingUtil.bind(view);
  }
}
