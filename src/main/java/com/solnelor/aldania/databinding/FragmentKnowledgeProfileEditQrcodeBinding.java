/*
 * Declares the QR-code edit screen binding. It holds references to an avatar image, the included
 * header, an image filter view, the QR image, title and hint texts and a divider view, plus the
 * fragment variable, whose setter a subclass implements. inflate passes the default binding
 * component to inflateWithComponent, which inflates the QR-code layout with no parent.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingUtil;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.ui.knowledge.profile.KnowledgeProfileEditQRCodeFragment;



public abstract class FragmentKnowledgeProfileEditQrcodeBinding extends ViewDataBinding {
  public final AppCompatImageView avatarView;

  public final LayoutHeaderBinding header;

  public final ImageFilterView filterView;

  public final AppCompatImageView qrCodeView;

  public final AppCompatTextView titleView;

  public final AppCompatTextView hintView;

  public final View divider;

  /**
   * Click handlers in the subclass read this field when a click happens.
   */
  public KnowledgeProfileEditQRCodeFragment fragment;

  /**
   * The subclass passes the views in this order from its slot array, and each one is stored once
   * as a final field.
   */
  public FragmentKnowledgeProfileEditQrcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView avatarView, LayoutHeaderBinding header,
      ImageFilterView filterView, AppCompatImageView qrCodeView, AppCompatTextView titleView,
      AppCompatTextView hintView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.header = header;
    this.filterView = filterView;
    this.qrCodeView = qrCodeView;
    this.titleView = titleView;
    this.hintView = hintView;
    this.divider = divider;
  }

  /**
   * Subclasses store the fragment and request a rebind.
   */
  public abstract void setFragment(KnowledgeProfileEditQRCodeFragment fragment);

  @Deprecated
  public static FragmentKnowledgeProfileEditQrcodeBinding inflateWithComponent(
      LayoutInflater inflater, Object component) {
    // The layout is inflated with a null parent and no attach, so the caller adds the returned
    // root view to a container.
    return (FragmentKnowledgeProfileEditQrcodeBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_knowledge_profile_edit_qrcode, null, false, component);
  }

  public static FragmentKnowledgeProfileEditQrcodeBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
