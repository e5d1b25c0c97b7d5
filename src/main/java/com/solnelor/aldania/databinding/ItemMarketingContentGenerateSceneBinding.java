/*
 * Binds a scene option row: a LinearLayout root with an icon and a checkable title view. inflate
 * builds the row from its layout resource and delegates to bind. bind finds the icon and then the
 * title, and either returns the binding or throws naming the first one absent.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnelor.aldania.R;

public final class ItemMarketingContentGenerateSceneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * tvTitle is an AppCompatCheckedTextView, so it carries a checked state as well as text.
   */
  @NonNull
  public final AppCompatCheckedTextView tvTitle;

  private ItemMarketingContentGenerateSceneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemRoot, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatCheckedTextView tvTitle) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketingContentGenerateSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketingContentGenerateSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only; addView below attaches when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_marketing_content_generate_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketingContentGenerateSceneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching; with iv_icon found but tv_title absent, the break
    // leaves id at R.id.tv_title and the message names it.
    missingId: {
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatCheckedTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root is passed as both rootView and itemRoot.
      return new ItemMarketingContentGenerateSceneBinding((LinearLayout) rootView, itemRoot, ivIcon,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
