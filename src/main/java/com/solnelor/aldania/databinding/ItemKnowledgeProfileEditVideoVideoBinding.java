/*
 * Wraps a video item: a ConstraintLayout root, also exposed as layoutVideo, with an image and a
 * top tag text. bind looks up the image first, then the tag, and stops at the first one missing by
 * throwing a NullPointerException with that id's resource name. It returns a binding only when
 * both are present.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnelor.aldania.R;

/**
 * Binding for item_knowledge_profile_edit_video_video.
 */
public final class ItemKnowledgeProfileEditVideoVideoBinding implements ViewBinding {

  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Same object as rootView.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout layoutVideo;

  public final androidx.appcompat.widget.AppCompatImageView ivImage;

  public final androidx.appcompat.widget.AppCompatTextView topTag;

  private ItemKnowledgeProfileEditVideoVideoBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.appcompat.widget.AppCompatImageView ivImage, androidx.appcompat.widget.AppCompatTextView topTag) {
    this.rootView = rootView;
    this.layoutVideo = rootView;
    this.ivImage = ivImage;
    this.topTag = topTag;
  }

  @Override
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemKnowledgeProfileEditVideoVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemKnowledgeProfileEditVideoVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the parent's layout params and returns the
    // root itself; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_knowledge_profile_edit_video_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemKnowledgeProfileEditVideoVideoBinding bind(View rootView) {
    // Holds the id of the current lookup, so it names the missing view after a break.
    int id;
    // A break leaves this block with id still set to the failed lookup and skips the return.
    missingId: {
      id = R.id.iv_image;
      androidx.appcompat.widget.AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }
      id = R.id.top_tag;
      androidx.appcompat.widget.AppCompatTextView topTag = ViewBindings.findChildViewById(rootView, id);
      if (topTag == null) {
        break missingId;
      }
      // The root cast throws ClassCastException if the view is not a ConstraintLayout.
      return new ItemKnowledgeProfileEditVideoVideoBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, ivImage, topTag);
    }
    // For example, with the image absent the first break leaves id at R.id.iv_image, so that name
    // appears in the message and the tag is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
