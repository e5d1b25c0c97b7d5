/*
 * Declares the view fields and bindable variables of the product edit form layout, leaving the
 * variable setters abstract. Every view reference is handed to the protected constructor and
 * stored in a final field, so callers reach views directly through the binding. The included
 * header is held as its own LayoutCommonHeaderBinding rather than as a view. Each static inflate
 * and bind method resolves to the fragment_knowledge_product_edit layout, either through the
 * default binding component or through one passed in. A view model and an upsert fragment are the
 * two variables the layout can read.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnelor.aldania.R;
import com.solnelor.aldania.ui.knowledge.product.KnowledgeProductUpsertFragment;
import com.solnelor.aldania.ui.knowledge.product.KnowledgeProductViewModel;

public abstract class FragmentKnowledgeProductEditBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCheckDialogCheck;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatEditText etDescription;

  @NonNull
  public final AppCompatEditText etIntroduction;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etPrice;

  @NonNull
  public final AppCompatEditText etUrl;

  /**
   * A nested binding rather than a view: the header's own views and variables are reached and
   * updated through it.
   */
  @NonNull
  public final LayoutCommonHeaderBinding header;

  @NonNull
  public final AppCompatImageView ivCheckDialogClose;

  @NonNull
  public final RelativeLayout rlCheckDialog;

  @NonNull
  public final RelativeLayout rlResult;

  @NonNull
  public final RecyclerView rvPictures;

  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final ScrollView svResult;

  @NonNull
  public final AppCompatTextView tvChangeLater;

  @NonNull
  public final AppCompatTextView tvChangeNow;

  @NonNull
  public final AppCompatTextView tvCheckDialogContent;

  @NonNull
  public final AppCompatTextView tvCheckDialogTitle;

  @NonNull
  public final AppCompatTextView tvDescriptionTag;

  @NonNull
  public final AppCompatTextView tvDescriptionTitle;

  @NonNull
  public final AppCompatTextView tvIntroductionTag;

  @NonNull
  public final AppCompatTextView tvIntroductionTitle;

  @NonNull
  public final AppCompatTextView tvNameTag;

  @NonNull
  public final AppCompatTextView tvNameTitle;

  @NonNull
  public final AppCompatTextView tvPicturesTag;

  @NonNull
  public final AppCompatTextView tvPicturesTitle;

  @NonNull
  public final AppCompatTextView tvPriceTag;

  @NonNull
  public final AppCompatTextView tvPriceTitle;

  @NonNull
  public final AppCompatTextView tvPriceUnit;

  @NonNull
  public final AppCompatTextView tvResult;

  @NonNull
  public final AppCompatTextView tvUrlTag;

  @NonNull
  public final AppCompatTextView tvUrlTitle;

  @NonNull
  public final AppCompatTextView tvVideosTag;

  @NonNull
  public final AppCompatTextView tvVideosTitle;

  @NonNull
  public final View vBackground;

  @NonNull
  public final View vCheckDialogBackground;

  /**
   * Both variables start null and stay null until a setter stores a value, so getVm and getV may
   * return null.
   */
  @Bindable
  protected KnowledgeProductViewModel mVm;

  @Bindable
  protected KnowledgeProductUpsertFragment mV;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks. Each view argument is stored as given, with no checks or copies.
   */
  protected FragmentKnowledgeProductEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCheckDialogCheck, AppCompatTextView btnSave,
      AppCompatEditText etDescription, AppCompatEditText etIntroduction, AppCompatEditText etName,
      AppCompatEditText etPrice, AppCompatEditText etUrl, LayoutCommonHeaderBinding header,
      AppCompatImageView ivCheckDialogClose, RelativeLayout rlCheckDialog, RelativeLayout rlResult,
      RecyclerView rvPictures, RecyclerView rvVideos, ScrollView svResult,
      AppCompatTextView tvChangeLater, AppCompatTextView tvChangeNow,
      AppCompatTextView tvCheckDialogContent, AppCompatTextView tvCheckDialogTitle,
      AppCompatTextView tvDescriptionTag, AppCompatTextView tvDescriptionTitle,
      AppCompatTextView tvIntroductionTag, AppCompatTextView tvIntroductionTitle,
      AppCompatTextView tvNameTag, AppCompatTextView tvNameTitle, AppCompatTextView tvPicturesTag,
      AppCompatTextView tvPicturesTitle, AppCompatTextView tvPriceTag, AppCompatTextView tvPriceTitle,
      AppCompatTextView tvPriceUnit, AppCompatTextView tvResult, AppCompatTextView tvUrlTag,
      AppCompatTextView tvUrlTitle, AppCompatTextView tvVideosTag, AppCompatTextView tvVideosTitle,
      View vBackground, View vCheckDialogBackground) {
    // The base class records the root view and binding component before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckDialogCheck = btnCheckDialogCheck;
    this.btnSave = btnSave;
    this.etDescription = etDescription;
    this.etIntroduction = etIntroduction;
    this.etName = etName;
    this.etPrice = etPrice;
    this.etUrl = etUrl;
    this.header = header;
    this.ivCheckDialogClose = ivCheckDialogClose;
    this.rlCheckDialog = rlCheckDialog;
    this.rlResult = rlResult;
    this.rvPictures = rvPictures;
    this.rvVideos = rvVideos;
    this.svResult = svResult;
    this.tvChangeLater = tvChangeLater;
    this.tvChangeNow = tvChangeNow;
    this.tvCheckDialogContent = tvCheckDialogContent;
    this.tvCheckDialogTitle = tvCheckDialogTitle;
    this.tvDescriptionTag = tvDescriptionTag;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvIntroductionTag = tvIntroductionTag;
    this.tvIntroductionTitle = tvIntroductionTitle;
    this.tvNameTag = tvNameTag;
    this.tvNameTitle = tvNameTitle;
    this.tvPicturesTag = tvPicturesTag;
    this.tvPicturesTitle = tvPicturesTitle;
    this.tvPriceTag = tvPriceTag;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPriceUnit = tvPriceUnit;
    this.tvResult = tvResult;
    this.tvUrlTag = tvUrlTag;
    this.tvUrlTitle = tvUrlTitle;
    this.tvVideosTag = tvVideosTag;
    this.tvVideosTitle = tvVideosTitle;
    this.vBackground = vBackground;
    this.vCheckDialogBackground = vCheckDialogBackground;
  }

  /**
   * Abstract so the subclass can mark its dirty state and request a rebind when the value changes;
   * writing mVm alone would not trigger binding.
   */
  public abstract void setVm(@Nullable KnowledgeProductViewModel vm);

  @Nullable
  public KnowledgeProductViewModel getVm() {
    return mVm;
  }

  /**
   * Same contract as setVm, for the fragment the layout's expressions and click handlers refer to.
   */
  public abstract void setV(@Nullable KnowledgeProductUpsertFragment v);

  @Nullable
  public KnowledgeProductUpsertFragment getV() {
    return mV;
  }

  @NonNull
  public static FragmentKnowledgeProductEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need only the inflater, parent
    // and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKnowledgeProductEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag and returns the
    // binding built for it. With attachToRoot false, LayoutInflater uses the parent only for
    // layout parameters.
    return ViewDataBinding.<FragmentKnowledgeProductEditBinding>inflateInternal(inflater, R.layout.fragment_knowledge_product_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKnowledgeProductEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKnowledgeProductEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view is returned detached and
    // gets no layout parameters from a container.
    return ViewDataBinding.<FragmentKnowledgeProductEditBinding>inflateInternal(inflater, R.layout.fragment_knowledge_product_edit, null, false, component);
  }

  public static FragmentKnowledgeProductEditBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; binds it with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKnowledgeProductEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding class to build for the view; the result is
    // then cast to this type.
    return (FragmentKnowledgeProductEditBinding)bind(component, view, R.layout.fragment_knowledge_product_edit);
  }
}
