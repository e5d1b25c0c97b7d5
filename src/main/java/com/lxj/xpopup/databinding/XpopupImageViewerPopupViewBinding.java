/*
 * Holds typed references to the views of the image viewer popup layout so callers reach them
 * without repeated lookups. Either inflate the layout through an inflate overload, which then
 * calls bind, or pass an already inflated root to bind directly. bind looks up each required child
 * by ID in a fixed order and stops at the first one absent, reporting its resource name in a
 * NullPointerException. The root itself is cast to FrameLayout and serves as both rootView and
 * rootLayout. All fields are final and set once by the constructor.
 */
package com.lxj.xpopup.databinding;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lxj.xpopup.widget.BlankView;
import com.lxj.xpopup.widget.HackyViewPager;
import com.lxj.xpopup.widget.PhotoViewContainer;


public final class XpopupImageViewerPopupViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final HackyViewPager viewPager;

  @NonNull
  public final PhotoViewContainer photoContainer;

  @NonNull
  public final BlankView blankView;

  @NonNull
  public final AppCompatTextView indexText;

  @NonNull
  public final AppCompatTextView saveText;

  public XpopupImageViewerPopupViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull FrameLayout rootLayout,
      @NonNull HackyViewPager viewPager, @NonNull PhotoViewContainer photoContainer,
      @NonNull BlankView blankView, @NonNull AppCompatTextView indexText,
      @NonNull AppCompatTextView saveText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.viewPager = viewPager;
    this.photoContainer = photoContainer;
    this.blankView = blankView;
    this.indexText = indexText;
    this.saveText = saveText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupImageViewerPopupViewBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break out of the labelled block, it holds the ID of
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is not searched for a rootLayout child. The root view itself is cast, so a root
      // that is not a FrameLayout fails here with ClassCastException before the remaining lookups
      // run.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.viewPager;
      HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.photoContainer;
      PhotoViewContainer photoContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.blankView;
      BlankView blankView = ViewBindings.findChildViewById(rootView, id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.indexText;
      AppCompatTextView indexText = ViewBindings.findChildViewById(rootView, id);
      if (indexText == null) {
        break missingId;
      }

      id = R.id.saveText;
      AppCompatTextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      return new XpopupImageViewerPopupViewBinding((FrameLayout) rootView, imageView, rootLayout,
          viewPager, photoContainer, blankView, indexText, saveText);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static XpopupImageViewerPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupImageViewerPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the layout params come from parent while the add is
    // done by hand. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.xpopup_image_viewer_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
