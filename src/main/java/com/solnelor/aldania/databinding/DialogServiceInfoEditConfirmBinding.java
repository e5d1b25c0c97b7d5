/*
 * Declares the data-binding contract for dialog_service_info_edit_confirm: two buttons, a centre
 * Space and a title, held as public final fields. The class is abstract, so inflate and bind
 * obtain an instance through ViewDataBinding's inflateInternal and bind helpers, which pick the
 * implementation registered for this layout id. The non-deprecated overloads differ from the
 * deprecated ones only in supplying DataBindingUtil's default component.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.R;

public abstract class DialogServiceInfoEditConfirmBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final Space spaceCenter;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Receives the root view and the count of observed fields, which ViewDataBinding uses to size
   * the listeners it keeps for observable fields; the four views arrive already found.
   */
  protected DialogServiceInfoEditConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnSave, Space spaceCenter,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.spaceCenter = spaceCenter;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogServiceInfoEditConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogServiceInfoEditConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogServiceInfoEditConfirmBinding>inflateInternal(inflater, R.layout.dialog_service_info_edit_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogServiceInfoEditConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogServiceInfoEditConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false makes the result a detached root.
    return ViewDataBinding.<DialogServiceInfoEditConfirmBinding>inflateInternal(inflater, R.layout.dialog_service_info_edit_confirm, null, false, component);
  }

  @NonNull
  public static DialogServiceInfoEditConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogServiceInfoEditConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view. The cast relies on that view coming from this layout, since
    // the lookup is keyed by the layout id.
    return (DialogServiceInfoEditConfirmBinding)bind(component, view, R.layout.dialog_service_info_edit_confirm);
  }
}
