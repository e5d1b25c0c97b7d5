/*
 * Binds a product list row held in a LinearLayout: an image plus name and introduction text views.
 * inflate creates the row from its layout resource and hands it to bind. bind resolves the three
 * children in the order image, introduction, name, and either builds the binding or throws naming
 * the first one it could not find.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnelor.aldania.R;

public final class ItemKnowledgeProductManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvIntroduction;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemKnowledgeProductManageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemRoot, @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatTextView tvIntroduction, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.ivImage = ivImage;
    this.tvIntroduction = tvIntroduction;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnowledgeProductManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnowledgeProductManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by the inflater, so the view passed to bind
    // is always the row itself, not the parent.
    View root = inflater.inflate(R.layout.item_knowledge_product_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnowledgeProductManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // itemRoot is rootView itself, cast to LinearLayout; a root of another type throws
      // ClassCastException here.
      LinearLayout itemRoot = (LinearLayout) rootView;

      // Setting id before each search is what lets the shared throw below report the right view.
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      AppCompatTextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemKnowledgeProductManageBinding((LinearLayout) rootView, itemRoot, ivImage,
          tvIntroduction, tvName);
    }
    // With iv_image present but tv_introduction missing, id equals R.id.tv_introduction and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
