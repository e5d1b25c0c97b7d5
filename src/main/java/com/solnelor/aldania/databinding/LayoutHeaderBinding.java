/*
 * Declares the data-binding contract for the layout_header layout: three view references and four
 * variables (a title, a subtitle and two click listeners). The variables are changed through
 * abstract setters that a concrete subclass must implement. The static inflate methods create the
 * binding through ViewDataBinding.inflateInternal, with no parent and no attachment.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingUtil;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;



/**
 * Header 布局的 DataBinding 基类。
 */
public abstract class LayoutHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView rightActionView;

  @Nullable
  public CharSequence titleText;

  @Nullable
  public CharSequence subtitleText;

  @Nullable
  public View.OnClickListener leftClickListener;

  @Nullable
  public View.OnClickListener rightClickListener;

  /**
   * Forwards the component, the root view and the local field count to the ViewDataBinding
   * constructor, which Java requires before the three views are stored.
   */
  public LayoutHeaderBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatImageView backIcon,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView rightActionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.titleView = titleView;
    this.rightActionView = rightActionView;
  }

  @Deprecated
  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // to a container itself.
    return ViewDataBinding.<LayoutHeaderBinding>inflateInternal(inflater, R.layout.layout_header, null, false, component);
  }

  /**
   * Delegates to the deprecated overload, passing the component from
   * DataBindingUtil.getDefaultComponent.
   */
  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setTitleText(@Nullable CharSequence value);

  public abstract void setSubtitleText(@Nullable CharSequence value);

  public abstract void setLeftClickListener(@Nullable View.OnClickListener listener);

  public abstract void setRightClickListener(@Nullable View.OnClickListener listener);
}
