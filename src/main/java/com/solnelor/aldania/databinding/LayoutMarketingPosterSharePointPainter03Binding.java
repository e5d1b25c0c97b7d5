/*
 * Holds typed references to every view of the layout_marketing_poster_share_point_painter_03
 * layout: a ConstraintLayout root, twelve edit texts, seven image views, a text view and a
 * placeholder view. An instance is made either by inflate, which inflates the layout and then
 * hands the new root to bind, or by calling bind on a view that is already inflated. bind looks up
 * each child once by id, so later code reads fields instead of repeating lookups. If any of these
 * views is absent it throws instead of returning a partly filled object, and every field is final
 * and set only in the constructor.
 */
package com.solnelor.aldania.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;



/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot.
 */
public final class LayoutMarketingPosterSharePointPainter03Binding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to ConstraintLayout there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The edit-text fields are declared in string order (1, 10, 11, 12, 2, ...), but bind fills each
   * one from its own id, edit_text_1 to edit_text_12, so declaration order has no effect.
   */
  @NonNull
  public final AppCompatEditText editText1;

  @NonNull
  public final AppCompatEditText editText10;

  @NonNull
  public final AppCompatEditText editText11;

  @NonNull
  public final AppCompatEditText editText12;

  @NonNull
  public final AppCompatEditText editText2;

  @NonNull
  public final AppCompatEditText editText3;

  @NonNull
  public final AppCompatEditText editText4;

  @NonNull
  public final AppCompatEditText editText5;

  @NonNull
  public final AppCompatEditText editText6;

  @NonNull
  public final AppCompatEditText editText7;

  @NonNull
  public final AppCompatEditText editText8;

  @NonNull
  public final AppCompatEditText editText9;

  /**
   * One field per id, image_view_1 to image_view_7.
   */
  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final AppCompatImageView imageView6;

  @NonNull
  public final AppCompatImageView imageView7;

  /**
   * Kept as a plain View because nothing narrower is needed; it is filled from the id
   * placeholder_view.
   */
  @NonNull
  public final View placeholderView;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Arguments are positional and do not follow field order: edit texts 1 to 12, then image views 1
   * to 7, then textView before placeholderView. bind passes them in exactly this order, so a
   * change here must be mirrored in that call.
   */
  public LayoutMarketingPosterSharePointPainter03Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editText1, @NonNull AppCompatEditText editText2,
      @NonNull AppCompatEditText editText3, @NonNull AppCompatEditText editText4,
      @NonNull AppCompatEditText editText5, @NonNull AppCompatEditText editText6,
      @NonNull AppCompatEditText editText7, @NonNull AppCompatEditText editText8,
      @NonNull AppCompatEditText editText9, @NonNull AppCompatEditText editText10,
      @NonNull AppCompatEditText editText11, @NonNull AppCompatEditText editText12,
      @NonNull AppCompatImageView imageView1, @NonNull AppCompatImageView imageView2,
      @NonNull AppCompatImageView imageView3, @NonNull AppCompatImageView imageView4,
      @NonNull AppCompatImageView imageView5, @NonNull AppCompatImageView imageView6,
      @NonNull AppCompatImageView imageView7, @NonNull AppCompatTextView textView,
      @NonNull View placeholderView) {
    this.rootView = rootView;
    this.editText1 = editText1;
    this.editText10 = editText10;
    this.editText11 = editText11;
    this.editText12 = editText12;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.editText6 = editText6;
    this.editText7 = editText7;
    this.editText8 = editText8;
    this.editText9 = editText9;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.placeholderView = placeholderView;
    this.textView = textView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarketingPosterSharePointPainter03Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarketingPosterSharePointPainter03Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get matching layout params, and attachToRoot false makes
    // inflate return the layout's own root rather than parent, which is what bind needs; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.layout_marketing_poster_share_point_painter_03, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarketingPosterSharePointPainter03Binding bind(@NonNull View rootView) {
    // Written just before each lookup, so after a break it holds the id of the first view that was
    // not found.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, and only the path where all
    // lookups succeed returns from inside it.
    missingId: {
      // Example: if both edit_text_3 and image_view_2 are absent, the search stops at edit_text_3
      // and the message names only that id.
      id = R.id.edit_text_1;
      // Searches the views under rootView for the id; null means the layout has no such view.
      AppCompatEditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.edit_text_2;
      AppCompatEditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.edit_text_3;
      AppCompatEditText editText3 = ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }

      id = R.id.edit_text_4;
      AppCompatEditText editText4 = ViewBindings.findChildViewById(rootView, id);
      if (editText4 == null) {
        break missingId;
      }

      id = R.id.edit_text_5;
      AppCompatEditText editText5 = ViewBindings.findChildViewById(rootView, id);
      if (editText5 == null) {
        break missingId;
      }

      id = R.id.edit_text_6;
      AppCompatEditText editText6 = ViewBindings.findChildViewById(rootView, id);
      if (editText6 == null) {
        break missingId;
      }

      id = R.id.edit_text_7;
      AppCompatEditText editText7 = ViewBindings.findChildViewById(rootView, id);
      if (editText7 == null) {
        break missingId;
      }

      id = R.id.edit_text_8;
      AppCompatEditText editText8 = ViewBindings.findChildViewById(rootView, id);
      if (editText8 == null) {
        break missingId;
      }

      id = R.id.edit_text_9;
      AppCompatEditText editText9 = ViewBindings.findChildViewById(rootView, id);
      if (editText9 == null) {
        break missingId;
      }

      id = R.id.edit_text_10;
      AppCompatEditText editText10 = ViewBindings.findChildViewById(rootView, id);
      if (editText10 == null) {
        break missingId;
      }

      id = R.id.edit_text_11;
      AppCompatEditText editText11 = ViewBindings.findChildViewById(rootView, id);
      if (editText11 == null) {
        break missingId;
      }

      id = R.id.edit_text_12;
      AppCompatEditText editText12 = ViewBindings.findChildViewById(rootView, id);
      if (editText12 == null) {
        break missingId;
      }

      id = R.id.image_view_1;
      AppCompatImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.image_view_2;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.image_view_3;
      AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.image_view_4;
      AppCompatImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.image_view_5;
      AppCompatImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.image_view_6;
      AppCompatImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.image_view_7;
      AppCompatImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.text_view;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.placeholder_view;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      // Reached only after all 21 child lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutMarketingPosterSharePointPainter03Binding((ConstraintLayout) rootView,
          editText1, editText2, editText3, editText4, editText5, editText6, editText7, editText8,
          editText9, editText10, editText11, editText12, imageView1, imageView2, imageView3,
          imageView4, imageView5, imageView6, imageView7, textView, placeholderView);
    }
    // Turns the numeric id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
