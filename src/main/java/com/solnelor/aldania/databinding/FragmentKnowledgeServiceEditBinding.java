/*
 * Abstract binding for the fragment_knowledge_service_edit layout. It exposes the included common
 * header binding and twenty-three views as public final fields, among them three edit texts, two
 * AppCompatButtons, seven image views, a scroll view and two ConstraintLayout containers. It
 * carries two bindable variables, mV of type KnowledgeServiceEditFragment and mVm of type
 * KnowledgeServiceEditViewModel. These are read through getV and getVm and assigned only through
 * abstract setters that a concrete subclass implements. Instances come from the static inflate and
 * bind factories, which look up the layout resource and let the data binding runtime build the
 * concrete class.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.R;
import com.solnelor.aldania.ui.knowledge.service.KnowledgeServiceEditFragment;
import com.solnelor.aldania.ui.knowledge.service.KnowledgeServiceEditViewModel;

public abstract class FragmentKnowledgeServiceEditBinding extends ViewDataBinding {
  /**
   * The btn fields have two types: btnGenerate and btnNext are AppCompatButton, while the dialog
   * and result ones are AppCompatTextView. Code that casts or styles them must use the declared
   * type.
   */
  @NonNull
  public final AppCompatTextView btnDialogNext;

  @NonNull
  public final AppCompatTextView btnDialogPass;

  @NonNull
  public final AppCompatButton btnGenerate;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatTextView btnResultCancel;

  @NonNull
  public final AppCompatTextView btnResultConfirm;

  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final ConstraintLayout clResult;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatEditText etDialogAnswer;

  @NonNull
  public final AppCompatEditText etResultContent;

  /**
   * Unlike the other fields, this is a binding object and not a view; the view it wraps is reached
   * through its own getRoot.
   */
  @NonNull
  public final LayoutCommonHeaderBinding header;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivCopy;

  @NonNull
  public final AppCompatImageView ivDialogAvatar;

  @NonNull
  public final AppCompatImageView ivDialogBackground;

  @NonNull
  public final AppCompatImageView ivDialogClose;

  @NonNull
  public final AppCompatImageView ivDialogTitle;

  @NonNull
  public final AppCompatImageView ivResultBackground;

  @NonNull
  public final ScrollView svMain;

  @NonNull
  public final AppCompatTextView tvDialogQuestion;

  @NonNull
  public final AppCompatTextView tvDialogSubtitle;

  @NonNull
  public final AppCompatTextView tvResultTips;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * Null until setV is called; getV returns whatever was last set, including null.
   */
  @Bindable
  protected KnowledgeServiceEditFragment mV;

  /**
   * Null until setVm is called; each of the two variables is assigned only through its own setter.
   */
  @Bindable
  protected KnowledgeServiceEditViewModel mVm;

  /**
   * The view arguments come in alphabetical order of field name, and each is stored unchanged. A
   * subclass must pass them in exactly this order, or a field may receive another view of the same
   * type.
   */
  protected FragmentKnowledgeServiceEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnDialogNext, AppCompatTextView btnDialogPass,
      AppCompatButton btnGenerate, AppCompatButton btnNext, AppCompatTextView btnResultCancel,
      AppCompatTextView btnResultConfirm, ConstraintLayout clDialog, ConstraintLayout clResult,
      AppCompatEditText etContent, AppCompatEditText etDialogAnswer,
      AppCompatEditText etResultContent, LayoutCommonHeaderBinding header,
      AppCompatImageView ivAvatar, AppCompatImageView ivCopy, AppCompatImageView ivDialogAvatar,
      AppCompatImageView ivDialogBackground, AppCompatImageView ivDialogClose,
      AppCompatImageView ivDialogTitle, AppCompatImageView ivResultBackground, ScrollView svMain,
      AppCompatTextView tvDialogQuestion, AppCompatTextView tvDialogSubtitle,
      AppCompatTextView tvResultTips, AppCompatTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogNext = btnDialogNext;
    this.btnDialogPass = btnDialogPass;
    this.btnGenerate = btnGenerate;
    this.btnNext = btnNext;
    this.btnResultCancel = btnResultCancel;
    this.btnResultConfirm = btnResultConfirm;
    this.clDialog = clDialog;
    this.clResult = clResult;
    this.etContent = etContent;
    this.etDialogAnswer = etDialogAnswer;
    this.etResultContent = etResultContent;
    this.header = header;
    this.ivAvatar = ivAvatar;
    this.ivCopy = ivCopy;
    this.ivDialogAvatar = ivDialogAvatar;
    this.ivDialogBackground = ivDialogBackground;
    this.ivDialogClose = ivDialogClose;
    this.ivDialogTitle = ivDialogTitle;
    this.ivResultBackground = ivResultBackground;
    this.svMain = svMain;
    this.tvDialogQuestion = tvDialogQuestion;
    this.tvDialogSubtitle = tvDialogSubtitle;
    this.tvResultTips = tvResultTips;
    this.tvTips = tvTips;
  }

  public abstract void setV(@Nullable KnowledgeServiceEditFragment V);

  @Nullable
  public KnowledgeServiceEditFragment getV() {
    return mV;
  }

  public abstract void setVm(@Nullable KnowledgeServiceEditViewModel Vm);

  @Nullable
  public KnowledgeServiceEditViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentKnowledgeServiceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component passed in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKnowledgeServiceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKnowledgeServiceEditBinding>inflateInternal(inflater, R.layout.fragment_knowledge_service_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKnowledgeServiceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKnowledgeServiceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so the caller must attach getRoot itself.
    return ViewDataBinding.<FragmentKnowledgeServiceEditBinding>inflateInternal(inflater, R.layout.fragment_knowledge_service_edit, null, false, component);
  }

  @NonNull
  public static FragmentKnowledgeServiceEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKnowledgeServiceEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating one; that view must be the root
    // of fragment_knowledge_service_edit.
    return (FragmentKnowledgeServiceEditBinding)bind(component, view, R.layout.fragment_knowledge_service_edit);
  }
}
