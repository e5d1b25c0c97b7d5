/*
 * Gives typed, non-null access to the thirteen child views of the poster layout painter03: six
 * text inputs, five images, a text label and a plain view under a ConstraintLayout root. Both
 * inflate overloads build the view tree from that layout resource and end in bind. bind resolves
 * every child by id and only then calls the constructor. The field numbers run consecutively,
 * while the ids they are read from do not, so the mapping in bind is the reference for which view
 * each field holds.
 */
package com.solnelor.aldania.databinding;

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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * A holder of final view references, built once by bind; nothing refreshes them afterwards.
 */
public final class LayoutMarketingPosterProductPromotionPainter03Binding implements ViewBinding {
  /**
   * The inflated root, typed as ConstraintLayout because bind casts it; getRoot returns it
   * unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * editText1 comes from id editText1. editText2 to editText6 hold, in that order, the views with
   * ids editText10, editText11, editText7, editText8 and editText9.
   */
  @NonNull
  public final AppCompatEditText editText1;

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

  /**
   * imageView1 comes from id imageView1. imageView2 to imageView5 hold, in that order, the views
   * with ids imageView5, imageView6, imageView7 and imageView4.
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
  public final AppCompatTextView textView;

  /**
   * Plain View type, so any widget under the id view is accepted.
   */
  @NonNull
  public final View view;

  /**
   * Here the parameters follow plain numeric field order, because the fields were numbered
   * consecutively rather than after the ids.
   */
  public LayoutMarketingPosterProductPromotionPainter03Binding(
      @NonNull ConstraintLayout rootView, @NonNull AppCompatEditText editText1,
      @NonNull AppCompatEditText editText2, @NonNull AppCompatEditText editText3,
      @NonNull AppCompatEditText editText4, @NonNull AppCompatEditText editText5,
      @NonNull AppCompatEditText editText6, @NonNull AppCompatImageView imageView1,
      @NonNull AppCompatImageView imageView2, @NonNull AppCompatImageView imageView3,
      @NonNull AppCompatImageView imageView4, @NonNull AppCompatImageView imageView5,
      @NonNull AppCompatTextView textView, @NonNull View view) {
    this.rootView = rootView;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.editText6 = editText6;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.textView = textView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarketingPosterProductPromotionPainter03Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only to build fitting LayoutParams. The root is added by
   * hand when attachToParent is true, which requires a non-null parent, and is then bound.
   */
  @NonNull
  public static LayoutMarketingPosterProductPromotionPainter03Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_marketing_poster_product_promotion_painter03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root and all thirteen ids; any other root type fails at the cast
   * in the return statement.
   */
  @NonNull
  public static LayoutMarketingPosterProductPromotionPainter03Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it holding the failed id for the
      // report below.
      id = R.id.editText1;
      AppCompatEditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      // Example: if the layout lacks editText10, the block exits here with id equal to
      // R.id.editText10, and the message names editText10 even though the field it would fill is
      // editText2.
      id = R.id.editText10;
      AppCompatEditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.editText11;
      AppCompatEditText editText3 = ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }

      id = R.id.editText7;
      AppCompatEditText editText4 = ViewBindings.findChildViewById(rootView, id);
      if (editText4 == null) {
        break missingId;
      }

      id = R.id.editText8;
      AppCompatEditText editText5 = ViewBindings.findChildViewById(rootView, id);
      if (editText5 == null) {
        break missingId;
      }

      id = R.id.editText9;
      AppCompatEditText editText6 = ViewBindings.findChildViewById(rootView, id);
      if (editText6 == null) {
        break missingId;
      }

      id = R.id.imageView1;
      AppCompatImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      AppCompatImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      // id imageView4 is checked last among the images and fills the local imageView5.
      id = R.id.imageView4;
      AppCompatImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new LayoutMarketingPosterProductPromotionPainter03Binding((ConstraintLayout) rootView,
          editText1, editText2, editText3, editText4, editText5, editText6, imageView1, imageView2,
          imageView3, imageView4, imageView5, textView, view);
    }
    // The message carries the full resource name of the id that failed; the thrown type is
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
