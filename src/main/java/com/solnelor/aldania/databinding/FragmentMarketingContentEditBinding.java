/*
 * Declares the contract for the marketing content edit layout binding: a fragment for clicks, an
 * edit view model for the text and labels, and final references to the header include, the editor
 * and text views, and the three divider lines. The subclass fills the view fields from its slot
 * array through the constructor and implements the two setters. inflate builds the binding for the
 * fragment_marketing_content_edit layout.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingUtil;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.ui.marketing.content.MarketingContentEditFragment;



public abstract class FragmentMarketingContentEditBinding extends ViewDataBinding {
  /**
   * Receives the click callbacks; while it is null, the subclass ignores clicks.
   */
  public MarketingContentEditFragment fragment;

  /**
   * Supplies the content, suggestion and platform live data shown in the layout; typed text is
   * written back into its content.
   */
  public MarketingContentEditFragment.EditViewModel viewModel;

  public final AppCompatTextView back;

  public final AppCompatTextView copy;

  public final AppCompatEditText editText;

  /**
   * Nested binding for the shared header; the subclass forwards the lifecycle owner, invalidation
   * and binding passes to it.
   */
  public final LayoutHeaderBinding header;

  public final ImageFilterView editor;

  public final AppCompatImageView clearIcon;

  public final AppCompatTextView regenerateBtn;

  public final AppCompatTextView regenerate;

  public final AppCompatTextView labelText;

  public final AppCompatTextView tips;

  public final AppCompatTextView summaryText;

  public final View topLineView;

  public final View middleLineView;

  public final View bottomLineView;

  /**
   * Each argument becomes one final field, so the caller must pass the views in this parameter
   * order.
   */
  public FragmentMarketingContentEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView back, AppCompatTextView copy,
      AppCompatEditText editText, LayoutHeaderBinding header, ImageFilterView editor,
      AppCompatImageView clearIcon, AppCompatTextView regenerateBtn, AppCompatTextView regenerate,
      AppCompatTextView labelText, AppCompatTextView tips, AppCompatTextView summaryText,
      View topLineView, View middleLineView, View bottomLineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.copy = copy;
    this.editText = editText;
    this.header = header;
    this.editor = editor;
    this.clearIcon = clearIcon;
    this.regenerateBtn = regenerateBtn;
    this.regenerate = regenerate;
    this.labelText = labelText;
    this.tips = tips;
    this.summaryText = summaryText;
    this.topLineView = topLineView;
    this.middleLineView = middleLineView;
    this.bottomLineView = bottomLineView;
  }

  @Deprecated
  public static FragmentMarketingContentEditBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view to its
    // container.
    return (FragmentMarketingContentEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_marketing_content_edit, null, false, component);
  }

  public static FragmentMarketingContentEditBinding inflate(LayoutInflater inflater) {
    // Uses the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setFragment(MarketingContentEditFragment fragment);

  public abstract void setViewModel(MarketingContentEditFragment.EditViewModel viewModel);
}
