/*
 * Declares the binding for the profile QR code layout: public final fields for the delete and
 * upload buttons, the included header binding, the QR image view and a tips text view, plus a
 * bindable fragment variable read through getV. The constructor stores the views a subclass passes
 * in. The inflate overloads create R.layout.fragment_knowledge_profile_qrcode, and bind wraps an
 * existing view of it; overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.R;
import com.solnelor.aldania.ui.knowledge.profile.KnowledgeProfileQRCodeFragment;

public abstract class FragmentKnowledgeProfileQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final AppCompatTextView btnUpload;

  @NonNull
  public final LayoutCommonHeaderBinding header;

  @NonNull
  public final AppCompatImageView ivQrcode;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * getV returns null until a fragment has been set.
   */
  @Bindable
  protected KnowledgeProfileQRCodeFragment mV;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the view
   * arguments arrive already cast from the inflated layout.
   */
  protected FragmentKnowledgeProfileQrcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnDelete, AppCompatTextView btnUpload,
      LayoutCommonHeaderBinding header, AppCompatImageView ivQrcode, AppCompatTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnUpload = btnUpload;
    this.header = header;
    this.ivQrcode = ivQrcode;
    this.tvTips = tvTips;
  }

  public abstract void setV(@Nullable KnowledgeProfileQRCodeFragment v);

  @Nullable
  public KnowledgeProfileQRCodeFragment getV() {
    return mV;
  }

  @NonNull
  public static FragmentKnowledgeProfileQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKnowledgeProfileQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKnowledgeProfileQrcodeBinding>inflateInternal(inflater, R.layout.fragment_knowledge_profile_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKnowledgeProfileQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKnowledgeProfileQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so placing the root view is left to the
    // caller.
    return ViewDataBinding.<FragmentKnowledgeProfileQrcodeBinding>inflateInternal(inflater, R.layout.fragment_knowledge_profile_qrcode, null, false, component);
  }

  @NonNull
  public static FragmentKnowledgeProfileQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKnowledgeProfileQrcodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the base bind; the view is expected to be the root of this layout.
    return (FragmentKnowledgeProfileQrcodeBinding)bind(component, view, R.layout.fragment_knowledge_profile_qrcode);
  }
}
