/*
 * Declares the data-binding type for the activity_webkit layout. It holds the included header
 * binding and the web view, and keeps the WebkitActivity that the header's click handlers call.
 * Subclasses supply setActivity, and the static inflate methods build an instance from the layout
 * with no parent.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingUtil;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.ui.WebkitActivity;



public abstract class ActivityWebkitBinding extends ViewDataBinding {

  public final LayoutHeaderBinding layoutHeader;

  public final WebView webView;

  public WebkitActivity mActivity;

  public ActivityWebkitBinding(Object bindingComponent, View root,
      int localFieldCount, LayoutHeaderBinding layoutHeader, WebView webView) {
    super(bindingComponent, root, localFieldCount);
    this.layoutHeader = layoutHeader;
    this.webView = webView;
  }

  public abstract void setActivity(WebkitActivity activity);

  /**
   * Inflates activity_webkit with no parent and without attaching, then casts the result, so the
   * layout's binding must be this type or a subclass of it.
   */
  @Deprecated
  public static ActivityWebkitBinding inflateWithComponent(LayoutInflater inflater,
      Object bindingComponent) {
    return (ActivityWebkitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_webkit, null, false, bindingComponent);
  }

  public static ActivityWebkitBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
