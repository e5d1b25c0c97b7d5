/*
 * Declares typed handles for the views of fragment_marketing_content_generate_1 and two bindable
 * variables: the MarketingContentGenerate1Fragment in mV and the
 * MarketingContentGenerate1ViewModel in mVm. It also offers static factories that inflate or bind
 * that layout. Each inflate and bind overload ends in a ViewDataBinding library call keyed by that
 * layout id. The concrete subclass that call yields supplies the view fields through the
 * constructor and implements both setters.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.R;
import com.solnelor.aldania.ui.marketing.content.MarketingContentGenerate1Fragment;
import com.solnelor.aldania.ui.marketing.content.MarketingContentGenerate1ViewModel;

public abstract class FragmentMarketingContentGenerate1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCopy;

  @NonNull
  public final AppCompatTextView btnUpdate;

  @NonNull
  public final AppCompatEditText etContent;

  /**
   * header is the binding of the included header layout, not a view; its title and back action are
   * set through it.
   */
  @NonNull
  public final LayoutCommonHeaderBinding header;

  @NonNull
  public final AppCompatImageView ivRegenerate;

  @NonNull
  public final AppCompatTextView tvRegenerate;

  @NonNull
  public final AppCompatTextView tvSuggestion;

  @NonNull
  public final AppCompatTextView tvSuggestionTitle;

  @NonNull
  public final AppCompatTextView tvTarget;

  @NonNull
  public final AppCompatTextView tvTargetTitle;

  /**
   * mV and mVm are protected so the subclass can store them in its setters and read them during
   * binding and clicks; the getters return them as they are and give null until set.
   */
  @Bindable
  protected MarketingContentGenerate1Fragment mV;

  @Bindable
  protected MarketingContentGenerate1ViewModel mVm;

  /**
   * _localFieldCount is the number of observable sources the subclass may register, such as
   * LiveData or included bindings.
   */
  protected FragmentMarketingContentGenerate1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnCopy, AppCompatTextView btnUpdate,
      AppCompatEditText etContent, LayoutCommonHeaderBinding header,
      AppCompatImageView ivRegenerate, AppCompatTextView tvRegenerate,
      AppCompatTextView tvSuggestion, AppCompatTextView tvSuggestionTitle,
      AppCompatTextView tvTarget, AppCompatTextView tvTargetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.btnUpdate = btnUpdate;
    this.etContent = etContent;
    this.header = header;
    this.ivRegenerate = ivRegenerate;
    this.tvRegenerate = tvRegenerate;
    this.tvSuggestion = tvSuggestion;
    this.tvSuggestionTitle = tvSuggestionTitle;
    this.tvTarget = tvTarget;
    this.tvTargetTitle = tvTargetTitle;
  }

  public abstract void setV(@Nullable MarketingContentGenerate1Fragment v);

  @Nullable
  public MarketingContentGenerate1Fragment getV() {
    return mV;
  }

  public abstract void setVm(@Nullable MarketingContentGenerate1ViewModel vm);

  @Nullable
  public MarketingContentGenerate1ViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the app-wide default DataBindingComponent, which is null unless one has been set through
   * DataBindingUtil.
   */
  @NonNull
  public static FragmentMarketingContentGenerate1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketingContentGenerate1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketingContentGenerate1Binding>inflateInternal(inflater, R.layout.fragment_marketing_content_generate_1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentMarketingContentGenerate1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketingContentGenerate1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketingContentGenerate1Binding>inflateInternal(inflater, R.layout.fragment_marketing_content_generate_1, null, false, component);
  }

  /**
   * The view must be the root of fragment_marketing_content_generate_1, because the layout id
   * decides which binding the library builds for it.
   */
  public static FragmentMarketingContentGenerate1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketingContentGenerate1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMarketingContentGenerate1Binding)bind(component, view, R.layout.fragment_marketing_content_generate_1);
  }
}
