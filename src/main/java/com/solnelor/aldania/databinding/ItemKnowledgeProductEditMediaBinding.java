/*
 * Binds the views of a media tile in a product editor: a media image, a delete icon, and an upload
 * icon with its label. Callers get an instance through inflate, which builds the tile from its
 * layout resource and delegates to bind, or by calling bind on an existing view. bind fails with
 * an exception naming the first absent child instead of returning a partly filled binding, so
 * every public field is non-null.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnelor.aldania.R;

public final class ItemKnowledgeProductEditMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivMedia;

  @NonNull
  public final AppCompatImageView ivUpload;

  @NonNull
  public final AppCompatTextView tvUpload;

  private ItemKnowledgeProductEditMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemRoot, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivMedia, @NonNull AppCompatImageView ivUpload,
      @NonNull AppCompatTextView tvUpload) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.ivDelete = ivDelete;
    this.ivMedia = ivMedia;
    this.ivUpload = ivUpload;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnowledgeProductEditMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnowledgeProductEditMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the explicit addView below does that only
    // when attachToParent is true, so bind always receives the tile's own root.
    View root = inflater.inflate(R.layout.item_knowledge_product_edit_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnowledgeProductEditMediaBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one shared exit: each failed lookup breaks out with id still set to
    // the view just searched for.
    missingId: {
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      // Lookup order is delete, media, upload icon, upload label; with iv_media and tv_upload both
      // absent, the message names iv_media.
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_media;
      AppCompatImageView ivMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      AppCompatImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      AppCompatTextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // The root is passed twice, once as the private rootView behind getRoot and once as the
      // public itemRoot.
      return new ItemKnowledgeProductEditMediaBinding((ConstraintLayout) rootView, itemRoot,
          ivDelete, ivMedia, ivUpload, tvUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
