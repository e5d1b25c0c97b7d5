/*
 * Holds the back, delete and save buttons and the image of the distribution screen, plus the
 * fragment variable v, which the subclass stores and whose click handlers it calls. Instances come
 * from the inflate overloads or bind, all through DataBindingUtil.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.R;

/**
 * Base for fragment_mine_distribution: its views and the fragment variable v.
 */
public abstract class FragmentMineDistributionBinding extends ViewDataBinding {

  public final androidx.appcompat.widget.AppCompatImageView btnBack;

  public final androidx.appcompat.widget.AppCompatImageView btnDelete;

  public final androidx.appcompat.widget.AppCompatTextView btnSave;

  /**
   * The image is clickable; the subclass sends its taps to v's onClickImage.
   */
  public final androidx.appcompat.widget.AppCompatImageView ivImage;

  /**
   * The subclass's click listeners read this field at tap time, so a later setV changes the target
   * without rewiring.
   */
  protected com.solnelor.aldania.ui.mine.MineDistributionFragment mV;

  protected FragmentMineDistributionBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatImageView btnBack, androidx.appcompat.widget.AppCompatImageView btnDelete, androidx.appcompat.widget.AppCompatTextView btnSave, androidx.appcompat.widget.AppCompatImageView ivImage) {
    super(bindingComponent, root, localFieldCount);
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.ivImage = ivImage;
  }

  public abstract void setV(com.solnelor.aldania.ui.mine.MineDistributionFragment v);

  public com.solnelor.aldania.ui.mine.MineDistributionFragment getV() {
    return mV;
  }

  /**
   * When root is given, its layout params are applied to the inflated root even if attachToRoot is
   * false.
   */
  public static FragmentMineDistributionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_mine_distribution, root, attachToRoot);
  }

  public static FragmentMineDistributionBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_mine_distribution, null, false);
  }

  /**
   * The view must come from this layout; DataBindingUtil returns the binding already attached to
   * it, if there is one.
   */
  public static FragmentMineDistributionBinding bind(View view) {
    return DataBindingUtil.bind(view);
  }
}
