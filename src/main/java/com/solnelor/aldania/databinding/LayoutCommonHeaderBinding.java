/*
 * Serves as the abstract data-binding base for layout_common_header, holding a back image, a
 * function text view, a title, a divider view, and four bindable values: two click listeners and
 * two texts. The inflate and bind overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that do. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The setters are
 * abstract and left to a concrete subclass, while the getters read the protected fields declared
 * here.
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

public abstract class LayoutCommonHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnFunction;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vDivider;

  @Bindable
  protected View.OnClickListener mHeaderClickBack;

  @Bindable
  protected View.OnClickListener mHeaderClickFunction;

  @Bindable
  protected CharSequence mHeaderFunction;

  @Bindable
  protected CharSequence mHeaderTitle;

  /**
   * Only the view references are stored here. The binding component, root and local field count go
   * to ViewDataBinding.
   */
  protected LayoutCommonHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, AppCompatTextView btnFunction, AppCompatTextView tvTitle,
      View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnFunction = btnFunction;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @NonNull
  public static LayoutCommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike a plain view binding, attachToRoot is passed straight to inflateInternal, which does
    // the attaching itself.
    return ViewDataBinding.<LayoutCommonHeaderBinding>inflateInternal(inflater, R.layout.layout_common_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attach false, so the header is inflated standalone.
    return ViewDataBinding.<LayoutCommonHeaderBinding>inflateInternal(inflater, R.layout.layout_common_header, null, false, component);
  }

  @NonNull
  public static LayoutCommonHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for this layout id; the cast narrows it to this
    // type.
    return (LayoutCommonHeaderBinding)bind(component, view, R.layout.layout_common_header);
  }

  /**
   * Abstract, so how a new listener reaches btnBack is decided by the concrete subclass.
   */
  public abstract void setHeaderClickBack(@Nullable View.OnClickListener headerClickBack);

  @Nullable
  public View.OnClickListener getHeaderClickBack() {
    return mHeaderClickBack;
  }

  public abstract void setHeaderClickFunction(@Nullable View.OnClickListener headerClickFunction);

  @Nullable
  public View.OnClickListener getHeaderClickFunction() {
    return mHeaderClickFunction;
  }

  /**
   * headerFunction is a CharSequence, so styled text is accepted as well as plain strings. Null is
   * allowed, per the annotation.
   */
  public abstract void setHeaderFunction(@Nullable CharSequence headerFunction);

  @Nullable
  public CharSequence getHeaderFunction() {
    return mHeaderFunction;
  }

  public abstract void setHeaderTitle(@Nullable CharSequence headerTitle);

  @Nullable
  public CharSequence getHeaderTitle() {
    return mHeaderTitle;
  }
}
