/*
 * Typed holder for the views of the fragment_marketing_poster layout. It holds six image views, a
 * text and an arrow, two section titles, Groups and a Barrier for the template and mine sections,
 * and the rvMines list. The fragment given to setV is kept in mV so the concrete subclass can
 * route clicks on those views to it. Instances come from inflate, which creates the view tree, or
 * from bind, which attaches to an existing root of that layout.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnelor.aldania.R;
import com.solnelor.aldania.ui.marketing.MarketingPosterFragment;

/**
 * Every view field is final and assigned once in the constructor, so the references never change
 * for a given binding.
 */
public abstract class FragmentMarketingPosterBinding extends ViewDataBinding {
  /**
   * Barrier and Group are ConstraintLayout helpers. The Barrier lines up against the edge of the
   * views it references, and each Group changes the visibility of all its referenced views
   * together.
   */
  @NonNull
  public final Barrier barrierTemplate;

  @NonNull
  public final AppCompatTextView btnMoreRight;

  @NonNull
  public final Group groupMine;

  @NonNull
  public final Group groupTemplate;

  /**
   * Only ibBusinessIntroduction is an AppCompatImageButton. The other five ib fields are
   * AppCompatImageView, so code handling them together must use the shared ImageView API.
   */
  @NonNull
  public final AppCompatImageButton ibBusinessIntroduction;

  @NonNull
  public final AppCompatImageView ibEventPromotion;

  @NonNull
  public final AppCompatImageView ibPersonalStory;

  @NonNull
  public final AppCompatImageView ibProductPromotion;

  @NonNull
  public final AppCompatImageView ibResourceIntroduction;

  @NonNull
  public final AppCompatImageView ibSharePoint;

  @NonNull
  public final AppCompatImageView ivMoreArrowRight;

  @NonNull
  public final RecyclerView rvMines;

  @NonNull
  public final AppCompatTextView tvTitleMine;

  @NonNull
  public final AppCompatTextView tvTitleTemplate;

  /**
   * Null until setV runs. The subclass's click handler checks it before calling into the fragment.
   */
  @Bindable
  protected MarketingPosterFragment mV;

  /**
   * Argument order must match the super call in the subclass, which passes each view from its
   * mapped index. Many parameters share a type, so swapping two would compile yet bind the wrong
   * view.
   */
  protected FragmentMarketingPosterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierTemplate, AppCompatTextView btnMoreRight, Group groupMine,
      Group groupTemplate, AppCompatImageButton ibBusinessIntroduction,
      AppCompatImageView ibEventPromotion, AppCompatImageView ibPersonalStory,
      AppCompatImageView ibProductPromotion, AppCompatImageView ibResourceIntroduction,
      AppCompatImageView ibSharePoint, AppCompatImageView ivMoreArrowRight, RecyclerView rvMines,
      AppCompatTextView tvTitleMine, AppCompatTextView tvTitleTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTemplate = barrierTemplate;
    this.btnMoreRight = btnMoreRight;
    this.groupMine = groupMine;
    this.groupTemplate = groupTemplate;
    this.ibBusinessIntroduction = ibBusinessIntroduction;
    this.ibEventPromotion = ibEventPromotion;
    this.ibPersonalStory = ibPersonalStory;
    this.ibProductPromotion = ibProductPromotion;
    this.ibResourceIntroduction = ibResourceIntroduction;
    this.ibSharePoint = ibSharePoint;
    this.ivMoreArrowRight = ivMoreArrowRight;
    this.rvMines = rvMines;
    this.tvTitleMine = tvTitleMine;
    this.tvTitleTemplate = tvTitleTemplate;
  }

  public abstract void setV(@Nullable MarketingPosterFragment v);

  @Nullable
  public MarketingPosterFragment getV() {
    return mV;
  }

  /**
   * Follows LayoutInflater: the parent supplies layout params, and true also adds the tree to it.
   */
  @NonNull
  public static FragmentMarketingPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component. The plain overloads pass the default component
   * here.
   */
  @NonNull
  @Deprecated
  public static FragmentMarketingPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketingPosterBinding>inflateInternal(inflater, R.layout.fragment_marketing_poster, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to its
   * container.
   */
  @NonNull
  public static FragmentMarketingPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketingPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketingPosterBinding>inflateInternal(inflater, R.layout.fragment_marketing_poster, null, false, component);
  }

  /**
   * Wraps a view that is already the root of an inflated fragment_marketing_poster.
   */
  @NonNull
  public static FragmentMarketingPosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketingPosterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMarketingPosterBinding)bind(component, view, R.layout.fragment_marketing_poster);
  }
}
