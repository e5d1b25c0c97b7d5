/*
 * Binds a video tile whose ConstraintLayout root holds an image, an edit icon and a top text view.
 * inflate builds the tile from its layout resource and delegates to bind. bind finds the three
 * children and builds the binding when all exist; otherwise it throws with the name of the first
 * missing one. The same root backs getRoot and the public itemRoot field.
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

public final class ItemKnowledgeProfileVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvTop;

  private ItemKnowledgeProfileVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemRoot, @NonNull AppCompatImageView ivEdit,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatTextView tvTop) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.ivEdit = ivEdit;
    this.ivImage = ivImage;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnowledgeProfileVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnowledgeProfileVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; addView below attaches when
    // requested.
    View root = inflater.inflate(R.layout.item_knowledge_profile_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnowledgeProfileVideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run edit, image, top; because each assigns id before searching, a break leaves id at
    // the failing view.
    missingId: {
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Reaching this point with tv_top absent gives a message ending in id/tv_top, since the
      // earlier lookups succeeded.
      id = R.id.tv_top;
      AppCompatTextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      return new ItemKnowledgeProfileVideoBinding((ConstraintLayout) rootView, itemRoot, ivEdit,
          ivImage, tvTop);
    }
    // getResourceName converts the int id into a readable package-qualified name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
