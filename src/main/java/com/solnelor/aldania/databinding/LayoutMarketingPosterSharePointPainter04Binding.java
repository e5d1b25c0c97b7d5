/*
 * Binds the layout_marketing_poster_share_point_painter_04 layout to typed fields: a
 * ConstraintLayout root, twelve edit texts, three image views, a text view and a placeholder view.
 * inflate creates the view tree and passes its root to bind; bind can also be called on a tree
 * inflated elsewhere. bind finds each required child once by id and either builds the object with
 * all of them or throws naming the first one it could not find. The fields are final, so a binding
 * always refers to the tree it was built from.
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
 * Implements ViewBinding, whose getRoot hands back the layout's top view.
 */
public final class LayoutMarketingPosterSharePointPainter04Binding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each edit-text field comes from the id with the same number, although the fields are declared
   * in string order.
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
   * Three image-view fields, each filled by its own lookup in bind.
   */
  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView imageView3;

  /**
   * Typed only as View, found by the id placeholder_view.
   */
  @NonNull
  public final View placeholderView;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Positional arguments, ordered as edit texts 1 to 12, the three image views, then textView
   * before placeholderView; bind relies on this exact order.
   */
  public LayoutMarketingPosterSharePointPainter04Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editText1, @NonNull AppCompatEditText editText2,
      @NonNull AppCompatEditText editText3, @NonNull AppCompatEditText editText4,
      @NonNull AppCompatEditText editText5, @NonNull AppCompatEditText editText6,
      @NonNull AppCompatEditText editText7, @NonNull AppCompatEditText editText8,
      @NonNull AppCompatEditText editText9, @NonNull AppCompatEditText editText10,
      @NonNull AppCompatEditText editText11, @NonNull AppCompatEditText editText12,
      @NonNull AppCompatImageView imageView1, @NonNull AppCompatImageView imageView2,
      @NonNull AppCompatImageView imageView3, @NonNull AppCompatTextView textView,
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
    this.placeholderView = placeholderView;
    this.textView = textView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarketingPosterSharePointPainter04Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a container, so the returned root is detached and has no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarketingPosterSharePointPainter04Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root itself; parent is still used for
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_marketing_poster_share_point_painter_04, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    // Runs the same lookups whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static LayoutMarketingPosterSharePointPainter04Binding bind(@NonNull View rootView) {
    // Set before every lookup so the throw below can report which view was missing.
    int id;
    // Every failed lookup breaks out of this block to the throw; success returns from inside it.
    missingId: {
      // Lookup order decides the error: with edit_text_2 and text_view both absent, only
      // edit_text_2 is reported.
      id = R.id.edit_text_1;
      // Looks among rootView's descendants; a null result means this required view is not in the
      // layout.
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

      id = R.id.image_view_7;
      AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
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

      // Reached after all 17 lookups succeed; a root that is not a ConstraintLayout makes the cast
      // throw ClassCastException.
      return new LayoutMarketingPosterSharePointPainter04Binding((ConstraintLayout) rootView,
          editText1, editText2, editText3, editText4, editText5, editText6, editText7, editText8,
          editText9, editText10, editText11, editText12, imageView1, imageView2, imageView3,
          textView, placeholderView);
    }
    // Converts the id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
