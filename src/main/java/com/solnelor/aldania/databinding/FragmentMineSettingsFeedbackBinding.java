/*
 * Declares the abstract binding for the feedback layout. It exposes the text input, a count label,
 * a tips label and the included common header as final fields. Its one bindable variable, held in
 * mV, is typed as KnowledgeProfileEditFragment. The static inflate and bind factories resolve
 * fragment_mine_settings_feedback through ViewDataBinding and return the concrete subclass, which
 * implements setV.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.R;
import com.solnelor.aldania.ui.knowledge.profile.KnowledgeProfileEditFragment;

public abstract class FragmentMineSettingsFeedbackBinding extends ViewDataBinding {
  /**
   * The binding attaches no expression or listener to this input, so its text is read and watched
   * by whoever holds the binding.
   */
  @NonNull
  public final AppCompatEditText etContent;

  /**
   * Included layout binding; the concrete subclass sets its back, function and title values.
   */
  @NonNull
  public final LayoutCommonHeaderBinding header;

  /**
   * Label with no binding expression; its text is set only by code that holds the binding.
   */
  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * Target of the header's back and save clicks in the concrete subclass; while null, both clicks
   * do nothing.
   */
  @Bindable
  protected KnowledgeProfileEditFragment mV;

  /**
   * Parameters follow field name order, not the order of the view slots the subclass passes in.
   */
  protected FragmentMineSettingsFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etContent, LayoutCommonHeaderBinding header,
      AppCompatTextView tvCount, AppCompatTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.header = header;
    this.tvCount = tvCount;
    this.tvTips = tvTips;
  }

  public abstract void setV(@Nullable KnowledgeProfileEditFragment V);

  @Nullable
  public KnowledgeProfileEditFragment getV() {
    return mV;
  }

  @NonNull
  public static FragmentMineSettingsFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default DataBindingComponent, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineSettingsFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentMineSettingsFeedbackBinding>inflateInternal(inflater, R.layout.fragment_mine_settings_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineSettingsFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineSettingsFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from one and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentMineSettingsFeedbackBinding>inflateInternal(inflater, R.layout.fragment_mine_settings_feedback, null, false, component);
  }

  public static FragmentMineSettingsFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineSettingsFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must carry this layout's binding tag, since the result is cast straight to this
    // binding type.
    return (FragmentMineSettingsFeedbackBinding)bind(component, view, R.layout.fragment_mine_settings_feedback);
  }
}
