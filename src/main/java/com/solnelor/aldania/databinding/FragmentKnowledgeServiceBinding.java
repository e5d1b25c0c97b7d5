/*
 * Abstract binding for the fragment_knowledge_service layout. It holds the included common header
 * binding and six title text views as public final fields, plus one bindable variable, mV. Callers
 * get an instance from the static inflate or bind factories, which resolve the layout resource and
 * return the concrete binding that the data binding runtime creates, and then call setV. The
 * concrete subclass decides what setV rebinds and how clicks reach the fragment.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.R;
import com.solnelor.aldania.ui.knowledge.service.KnowledgeServiceFragment;

public abstract class FragmentKnowledgeServiceBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonHeaderBinding header;

  @NonNull
  public final AppCompatTextView tvTitleOthers;

  @NonNull
  public final AppCompatTextView tvTitlePeoplePortrait;

  @NonNull
  public final AppCompatTextView tvTitlePersonalInfo;

  @NonNull
  public final AppCompatTextView tvTitleProductOverview;

  @NonNull
  public final AppCompatTextView tvTitlePurchaseMethod;

  @NonNull
  public final AppCompatTextView tvTitleSaleService;

  /**
   * Stays null until a subclass assigns it in setV, so getV returns null before that call.
   */
  @Bindable
  protected KnowledgeServiceFragment mV;

  /**
   * Stores each view reference as given; _localFieldCount tells the base class how many observable
   * fields the subclass tracks.
   */
  protected FragmentKnowledgeServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommonHeaderBinding header, AppCompatTextView tvTitleOthers,
      AppCompatTextView tvTitlePeoplePortrait, AppCompatTextView tvTitlePersonalInfo,
      AppCompatTextView tvTitleProductOverview, AppCompatTextView tvTitlePurchaseMethod,
      AppCompatTextView tvTitleSaleService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.tvTitleOthers = tvTitleOthers;
    this.tvTitlePeoplePortrait = tvTitlePeoplePortrait;
    this.tvTitlePersonalInfo = tvTitlePersonalInfo;
    this.tvTitleProductOverview = tvTitleProductOverview;
    this.tvTitlePurchaseMethod = tvTitlePurchaseMethod;
    this.tvTitleSaleService = tvTitleSaleService;
  }

  public abstract void setV(@Nullable KnowledgeServiceFragment V);

  @Nullable
  public KnowledgeServiceFragment getV() {
    return mV;
  }

  @NonNull
  public static FragmentKnowledgeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so this behaves like the four-argument overload
    // with that component passed in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKnowledgeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when it is true and root is non-null, the
    // inflated layout is added to root.
    return ViewDataBinding.<FragmentKnowledgeServiceBinding>inflateInternal(inflater, R.layout.fragment_knowledge_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKnowledgeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKnowledgeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentKnowledgeServiceBinding>inflateInternal(inflater, R.layout.fragment_knowledge_service, null, false, component);
  }

  @NonNull
  public static FragmentKnowledgeServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKnowledgeServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating one; the cast assumes the view is
    // the root of fragment_knowledge_service.
    return (FragmentKnowledgeServiceBinding)bind(component, view, R.layout.fragment_knowledge_service);
  }
}
