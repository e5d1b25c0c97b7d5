/*
 * Declares the preview screen's binding: final fields for each view found in the inflated layout,
 * including the included header's binding, plus the fragment and view-model variables. Static
 * factories inflate the layout and return the concrete binding. Subclasses supply setFragment and
 * setViewModel, which fill mFragment and mViewModel and schedule a rebind.
 */
package com.solnelor.aldania.databinding;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.ui.home.share.HomeShareH5PreviewFragment;


import app.ui.sharerender.PosterInfoViewModel;

public abstract class FragmentHomeShareH5PreviewBinding extends ViewDataBinding {
  public final AppCompatTextView actionText;

  public final CardView firstCard;

  public final CardView secondCard;

  public final LayoutHeaderBinding header;

  public final AppCompatImageView firstImage;

  public final AppCompatImageView secondImage;

  public final AppCompatImageView thirdImage;

  public final AppCompatTextView firstNameText;

  public final AppCompatTextView secondNameText;

  public final AppCompatTextView thirdLabel;

  public final AppCompatTextView firstLabel;

  public final AppCompatTextView secondLabel;

  public final View plainView;

  /**
   * Read at click time to route clicks. It stays null until setFragment is called.
   */
  public HomeShareH5PreviewFragment mFragment;

  /**
   * Its nameText LiveData feeds the two name text views.
   */
  public PosterInfoViewModel mViewModel;

  public FragmentHomeShareH5PreviewBinding(Object 
      _bindingComponent, View _root, int _localFieldCount, AppCompatTextView actionText,
      CardView firstCard, CardView secondCard, LayoutHeaderBinding header, AppCompatImageView firstImage,
      AppCompatImageView secondImage, AppCompatImageView thirdImage, AppCompatTextView firstNameText,
      AppCompatTextView secondNameText, AppCompatTextView thirdLabel, AppCompatTextView firstLabel,
      AppCompatTextView secondLabel, View plainView) {
    // _localFieldCount tells the base how many observable ids this binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.header = header;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.firstNameText = firstNameText;
    this.secondNameText = secondNameText;
    this.thirdLabel = thirdLabel;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.plainView = plainView;
  }

  /**
   * Implementations store the fragment; they are not required to refresh any view.
   */
  public abstract void setFragment(HomeShareH5PreviewFragment Fragment);


  @Deprecated
  public static FragmentHomeShareH5PreviewBinding inflateWithComponent(
      LayoutInflater inflater, Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to
    // its container.
    return (FragmentHomeShareH5PreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_share_h5_preview, null, false, bindingComponent);
  }

  public static FragmentHomeShareH5PreviewBinding inflate(
      LayoutInflater inflater) {
    // Uses the process-wide default binding component.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Implementations store the model and schedule a rebind of the views that depend on it.
   */
  public abstract void setViewModel(PosterInfoViewModel ViewModel);

}
