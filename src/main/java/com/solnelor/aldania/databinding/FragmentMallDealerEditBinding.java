/*
 * Declares the views and the two binding variables of the dealer product edit screen, and inflates
 * that layout through the data binding runtime. FragmentMallDealerEditBindingImpl supplies the
 * final view fields through the constructor and implements the two setters, which store into
 * mViewModel and mFragment. The getters here only read those fields back.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.R;

/**
 * Base for fragment_mall_dealer_edit: the title include, the product fields and the media lists.
 */
public abstract class FragmentMallDealerEditBinding extends ViewDataBinding {

  /**
   * Binding of the included title layout; the subclass sets click listeners on its back and AI
   * optimise buttons.
   */
  public final LayoutMallDealerEditTitleBinding titleLayout;

  public final androidx.appcompat.widget.AppCompatEditText editName;

  public final androidx.appcompat.widget.AppCompatEditText editQuota;

  /**
   * The subclass binds no text to this hint, unlike the six edit fields around it.
   */
  public final androidx.appcompat.widget.AppCompatTextView textQuotaHint;

  public final androidx.appcompat.widget.AppCompatEditText editPrice;

  public final androidx.appcompat.widget.AppCompatEditText editIntro;

  public final androidx.appcompat.widget.AppCompatEditText editExtra;

  public final androidx.appcompat.widget.AppCompatEditText editGuide;

  /**
   * Neither media list gets an adapter or any binding from this class or its subclass.
   */
  public final androidx.recyclerview.widget.RecyclerView rvPictures;

  public final androidx.recyclerview.widget.RecyclerView rvVideos;

  public final androidx.appcompat.widget.AppCompatTextView btnSave;

  /**
   * Set by the subclass's setViewModel, which also marks every text flow for rebinding.
   */
  public com.solnelor.aldania.ui.mall.MallDealerEditFragment.VM mViewModel;

  public com.solnelor.aldania.ui.mall.MallDealerEditFragment mFragment;

  /**
   * localFieldCount is the number of observed fields the runtime tracks; the subclass passes 6,
   * one per text flow.
   */
  public FragmentMallDealerEditBinding(Object bindingComponent, View root, int localFieldCount
      , LayoutMallDealerEditTitleBinding titleLayout
      , androidx.appcompat.widget.AppCompatEditText editName
      , androidx.appcompat.widget.AppCompatEditText editQuota
      , androidx.appcompat.widget.AppCompatTextView textQuotaHint
      , androidx.appcompat.widget.AppCompatEditText editPrice
      , androidx.appcompat.widget.AppCompatEditText editIntro
      , androidx.appcompat.widget.AppCompatEditText editExtra
      , androidx.appcompat.widget.AppCompatEditText editGuide
      , androidx.recyclerview.widget.RecyclerView rvPictures
      , androidx.recyclerview.widget.RecyclerView rvVideos
      , androidx.appcompat.widget.AppCompatTextView btnSave
  ) {
    super(bindingComponent, root, localFieldCount);
    this.titleLayout = titleLayout;
    this.editName = editName;
    this.editQuota = editQuota;
    this.textQuotaHint = textQuotaHint;
    this.editPrice = editPrice;
    this.editIntro = editIntro;
    this.editExtra = editExtra;
    this.editGuide = editGuide;
    this.rvPictures = rvPictures;
    this.rvVideos = rvVideos;
    this.btnSave = btnSave;
  }

  public abstract void setViewModel(com.solnelor.aldania.ui.mall.MallDealerEditFragment.VM viewModel);

  public com.solnelor.aldania.ui.mall.MallDealerEditFragment.VM getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(com.solnelor.aldania.ui.mall.MallDealerEditFragment fragment);

  public com.solnelor.aldania.ui.mall.MallDealerEditFragment getFragment() {
    return mFragment;
  }

  /**
   * Passes a null parent with attachToRoot false, so the root comes back detached and the caller
   * must add it to the hierarchy.
   */
  public static FragmentMallDealerEditBinding inflate(LayoutInflater inflater) {
    return (FragmentMallDealerEditBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_mall_dealer_edit, null, false, DataBindingUtil.getDefaultComponent());
  }
}
