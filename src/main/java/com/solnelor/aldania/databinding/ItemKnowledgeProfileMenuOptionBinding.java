/*
 * Wraps one inflated menu option row so callers reach its title text, content text and image
 * through typed fields. Both inflate overloads end in bind, which also serves views inflated
 * elsewhere; bind either returns a binding with every field set or throws, so a returned instance
 * never holds a null view.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnelor.aldania.R;

/**
 * Binding for item_knowledge_profile_menu_option.
 */
public final class ItemKnowledgeProfileMenuOptionBinding implements ViewBinding {

  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  public final androidx.constraintlayout.widget.ConstraintLayout layoutOption;

  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  public final androidx.appcompat.widget.AppCompatTextView tvContent;

  public final androidx.appcompat.widget.AppCompatImageView ivImage;

  private ItemKnowledgeProfileMenuOptionBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.appcompat.widget.AppCompatTextView tvTitle, androidx.appcompat.widget.AppCompatTextView tvContent, androidx.appcompat.widget.AppCompatImageView ivImage) {
    this.rootView = rootView;
    // The root ConstraintLayout is itself the option container, so layoutOption and rootView are
    // the same object, both filled from the single root bind passes in.
    this.layoutOption = rootView;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.ivImage = ivImage;
  }

  @Override
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemKnowledgeProfileMenuOptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false, so parent only supplies layout params
   * and the view is added afterwards; passing true with a null parent fails at addView.
   */
  public static ItemKnowledgeProfileMenuOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_knowledge_profile_menu_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemKnowledgeProfileMenuOptionBinding bind(View rootView) {
    int id;
    // id always holds the id being resolved, so the first null lookup breaks out with it still
    // set; a layout lacking iv_image reaches the throw after tv_title and tv_content succeed.
    missingId: {
      id = R.id.tv_title;
      androidx.appcompat.widget.AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tv_content;
      androidx.appcompat.widget.AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }
      id = R.id.iv_image;
      androidx.appcompat.widget.AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }
      return new ItemKnowledgeProfileMenuOptionBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, tvTitle, tvContent, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
