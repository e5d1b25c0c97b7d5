/*
 * Declares the typed view holder for the fragment_knowledge layout. It keeps one final reference
 * per id'd view across profile, service and product sections (ConstraintLayout helpers, dividers,
 * icons and text views) and the bindable KnowledgeFragment, and offers static inflate and bind
 * factories. The constructor takes every view in a fixed order and stores each in its field, while
 * a subclass supplies those views from its slots and implements setV. Factories without a
 * component argument fall back to DataBindingUtil.getDefaultComponent() and pass the
 * fragment_knowledge layout id to ViewDataBinding.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.R;
import com.solnelor.aldania.ui.knowledge.KnowledgeFragment;

public abstract class FragmentKnowledgeBinding extends ViewDataBinding {
  /**
   * Barriers, the guideline and the group are ConstraintLayout helpers used for positioning and
   * grouping, not for content.
   */
  @NonNull
  public final Barrier barrierProfileTop;

  @NonNull
  public final Barrier barrierServiceTop;

  /**
   * Product section container; the subclass gives it a click listener, so the whole block is
   * tappable.
   */
  @NonNull
  public final ConstraintLayout clProduct;

  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final ConstraintLayout clService;

  /**
   * Guideline that other views can be constrained to, set at a fixed position or fraction of the
   * parent.
   */
  @NonNull
  public final Guideline glHeader;

  /**
   * ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references together.
   */
  @NonNull
  public final Group groupServiceContent;

  @NonNull
  public final AppCompatImageView ivProductArrow;

  /**
   * Clickable icon in the service section; its listener routes to the fragment's service-more
   * handler.
   */
  @NonNull
  public final AppCompatImageView ivServiceMore;

  /**
   * The splitters and title backgrounds are typed as plain View, so only View methods are
   * available on them.
   */
  @NonNull
  public final View splitterProfile1;

  @NonNull
  public final View splitterProfile2;

  @NonNull
  public final View splitterProfile3;

  @NonNull
  public final View splitterServiceMore;

  @NonNull
  public final AppCompatTextView tvProductTitle;

  @NonNull
  public final AppCompatTextView tvProfile1;

  @NonNull
  public final AppCompatTextView tvProfile2;

  @NonNull
  public final AppCompatTextView tvProfile3;

  @NonNull
  public final AppCompatTextView tvProfile4;

  /**
   * This and the service edit and refresh text views receive click listeners from the subclass.
   */
  @NonNull
  public final AppCompatTextView tvProfileEdit;

  @NonNull
  public final AppCompatTextView tvProfileTitle;

  @NonNull
  public final AppCompatTextView tvServiceContent;

  @NonNull
  public final AppCompatTextView tvServiceEdit;

  /**
   * Held separately from the service content text so each can be shown or hidden by code.
   */
  @NonNull
  public final AppCompatTextView tvServiceEmpty;

  @NonNull
  public final AppCompatTextView tvServiceRefresh;

  @NonNull
  public final AppCompatTextView tvServiceTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vProductTitle;

  @NonNull
  public final View vProfileTitle;

  @NonNull
  public final View vServiceTitle;

  /**
   * Set only through setV; null until set, in which case the subclass ignores clicks.
   */
  @Bindable
  protected KnowledgeFragment mV;

  /**
   * Argument order must match the subclass's super call, which picks each view by slot index; a
   * wrong order fails the cast or silently swaps two views of the same type.
   */
  protected FragmentKnowledgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierProfileTop, Barrier barrierServiceTop, ConstraintLayout clProduct,
      ConstraintLayout clProfile, ConstraintLayout clService, Guideline glHeader,
      Group groupServiceContent, AppCompatImageView ivProductArrow,
      AppCompatImageView ivServiceMore, View splitterProfile1, View splitterProfile2,
      View splitterProfile3, View splitterServiceMore, AppCompatTextView tvProductTitle,
      AppCompatTextView tvProfile1, AppCompatTextView tvProfile2, AppCompatTextView tvProfile3,
      AppCompatTextView tvProfile4, AppCompatTextView tvProfileEdit,
      AppCompatTextView tvProfileTitle, AppCompatTextView tvServiceContent,
      AppCompatTextView tvServiceEdit, AppCompatTextView tvServiceEmpty,
      AppCompatTextView tvServiceRefresh, AppCompatTextView tvServiceTitle,
      AppCompatTextView tvTitle, View vProductTitle, View vProfileTitle, View vServiceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierProfileTop = barrierProfileTop;
    this.barrierServiceTop = barrierServiceTop;
    this.clProduct = clProduct;
    this.clProfile = clProfile;
    this.clService = clService;
    this.glHeader = glHeader;
    this.groupServiceContent = groupServiceContent;
    this.ivProductArrow = ivProductArrow;
    this.ivServiceMore = ivServiceMore;
    this.splitterProfile1 = splitterProfile1;
    this.splitterProfile2 = splitterProfile2;
    this.splitterProfile3 = splitterProfile3;
    this.splitterServiceMore = splitterServiceMore;
    this.tvProductTitle = tvProductTitle;
    this.tvProfile1 = tvProfile1;
    this.tvProfile2 = tvProfile2;
    this.tvProfile3 = tvProfile3;
    this.tvProfile4 = tvProfile4;
    this.tvProfileEdit = tvProfileEdit;
    this.tvProfileTitle = tvProfileTitle;
    this.tvServiceContent = tvServiceContent;
    this.tvServiceEdit = tvServiceEdit;
    this.tvServiceEmpty = tvServiceEmpty;
    this.tvServiceRefresh = tvServiceRefresh;
    this.tvServiceTitle = tvServiceTitle;
    this.tvTitle = tvTitle;
    this.vProductTitle = vProductTitle;
    this.vProfileTitle = vProfileTitle;
    this.vServiceTitle = vServiceTitle;
  }

  /**
   * Implemented by the subclass, which stores the fragment and flags a rebind.
   */
  public abstract void setV(@Nullable KnowledgeFragment V);

  @Nullable
  public KnowledgeFragment getV() {
    return mV;
  }

  @NonNull
  public static FragmentKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_knowledge; with attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentKnowledgeBinding>inflateInternal(inflater, R.layout.fragment_knowledge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false: the inflated view has no parent and no parent layout
    // parameters.
    return ViewDataBinding.<FragmentKnowledgeBinding>inflateInternal(inflater, R.layout.fragment_knowledge, null, false, component);
  }

  public static FragmentKnowledgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKnowledgeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view under the fragment_knowledge layout id and casts it to
    // this type.
    return (FragmentKnowledgeBinding)bind(component, view, R.layout.fragment_knowledge);
  }
}
