/*
 * Declares the dealer product layout's views and a field for its MallDealerFragment: an
 * empty-state image, a constraint Group, the included header, an add image, add text and the
 * product RecyclerView. Subclasses implement setFragment, and the static inflate methods build an
 * instance from R.layout.fragment_mall_dealer.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingUtil;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;



public abstract class FragmentMallDealerBinding extends ViewDataBinding {
    /**
     * Holds the fragment passed to setFragment.
     */
    public com.solnelor.aldania.ui.mall.MallDealerFragment mFragment;

    // views
    public final androidx.appcompat.widget.AppCompatImageView emptyImage;
    /**
     * A ConstraintLayout Group sets the visibility of all the views it references at once.
     */
    public final androidx.constraintlayout.widget.Group contentGroup;
    public final com.solnelor.aldania.databinding.LayoutHeaderBinding header;
    public final androidx.appcompat.widget.AppCompatImageView addImage;
    public final androidx.recyclerview.widget.RecyclerView productList;
    public final androidx.appcompat.widget.AppCompatTextView addText;

  /**
   * Each view arrives already cast from the bindings array and is assigned once. localFieldCount
   * is the number of observed fields the subclass registers.
   */
  public FragmentMallDealerBinding(Object bindingComponent, View root, int localFieldCount
    , androidx.appcompat.widget.AppCompatImageView emptyImage
    , androidx.constraintlayout.widget.Group contentGroup
    , com.solnelor.aldania.databinding.LayoutHeaderBinding header
    , androidx.appcompat.widget.AppCompatImageView addImage
    , androidx.recyclerview.widget.RecyclerView productList
    , androidx.appcompat.widget.AppCompatTextView addText
  ) {
    super(bindingComponent, root, localFieldCount);
    this.emptyImage = emptyImage;
    this.contentGroup = contentGroup;
    this.header = header;
    this.addImage = addImage;
    this.productList = productList;
    this.addText = addText;
  }
    public abstract void setFragment(com.solnelor.aldania.ui.mall.MallDealerFragment Fragment);

    public static FragmentMallDealerBinding inflate(LayoutInflater inflater) {
        // Uses whatever default DataBindingComponent is set on DataBindingUtil, which is null if
        // none was set.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMallDealerBinding inflateWithComponent(LayoutInflater inflater, Object component) {
            // Inflates with no parent and without attaching, so the caller must add the returned
            // root view to a container.
            return (FragmentMallDealerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mall_dealer,  null, false, component);
        }
}
