/*
 * Gives typed, non-null access to the fourteen child views of the poster layout painter04: ten
 * text inputs, two images, a text label and a plain view under a ConstraintLayout root. Both
 * inflate overloads build the view tree from that layout resource and end in bind. bind resolves
 * every child by id and then calls the constructor. Several fields are filled from ids with a
 * different number than the field name, and one id in the numbered run is never looked up, so bind
 * is the reference for which view each field holds.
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
 * A holder of final view references, built once by bind and not refreshed afterwards.
 */
public final class LayoutMarketingPosterProductPromotionPainter04Binding implements ViewBinding {
  /**
   * The inflated root, typed as ConstraintLayout because bind casts it; getRoot returns this
   * object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * editText1, editText10 and editText6 through editText9 hold the views with the same-named ids.
   * editText2 holds id editText11, and editText3, editText4 and editText5 hold ids editText2,
   * editText3 and editText4, a shift of one. Id editText5 is never looked up.
   */
  @NonNull
  public final AppCompatEditText editText1;

  @NonNull
  public final AppCompatEditText editText10;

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
   * imageView1 comes from id imageView1, while imageView2 holds the view with id imageView4.
   */
  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Plain View type, so any widget placed under the id view is accepted.
   */
  @NonNull
  public final View view;

  /**
   * The edit texts come in sorted-name order (editText1, editText10, editText2 and so on). They
   * share one type, so a swapped argument compiles and fills the wrong field.
   */
  public LayoutMarketingPosterProductPromotionPainter04Binding(
      @NonNull ConstraintLayout rootView, @NonNull AppCompatEditText editText1,
      @NonNull AppCompatEditText editText10, @NonNull AppCompatEditText editText2,
      @NonNull AppCompatEditText editText3, @NonNull AppCompatEditText editText4,
      @NonNull AppCompatEditText editText5, @NonNull AppCompatEditText editText6,
      @NonNull AppCompatEditText editText7, @NonNull AppCompatEditText editText8,
      @NonNull AppCompatEditText editText9, @NonNull AppCompatImageView imageView1,
      @NonNull AppCompatImageView imageView2, @NonNull AppCompatTextView textView,
      @NonNull View view) {
    this.rootView = rootView;
    this.editText1 = editText1;
    this.editText10 = editText10;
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
    this.textView = textView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without LayoutParams from its layout
   * attributes.
   */
  @NonNull
  public static LayoutMarketingPosterProductPromotionPainter04Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's LayoutParams in the inflater call. Attaching happens
   * afterwards, by hand, when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static LayoutMarketingPosterProductPromotionPainter04Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_marketing_poster_product_promotion_painter04, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root and all fourteen looked-up ids; with any other root type, the
   * cast in the return statement fails.
   */
  @NonNull
  public static LayoutMarketingPosterProductPromotionPainter04Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding the id that failed.
      id = R.id.editText1;
      AppCompatEditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.editText10;
      AppCompatEditText editText10 = ViewBindings.findChildViewById(rootView, id);
      if (editText10 == null) {
        break missingId;
      }

      // Example: if id editText11 is missing, the block exits here with id equal to
      // R.id.editText11, and the message names editText11 although the field it would fill is
      // editText2.
      id = R.id.editText11;
      AppCompatEditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.editText2;
      AppCompatEditText editText3 = ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }

      id = R.id.editText3;
      AppCompatEditText editText4 = ViewBindings.findChildViewById(rootView, id);
      if (editText4 == null) {
        break missingId;
      }

      id = R.id.editText4;
      AppCompatEditText editText5 = ViewBindings.findChildViewById(rootView, id);
      if (editText5 == null) {
        break missingId;
      }

      // The run of lookups steps from id editText4 straight to editText6, so a layout without
      // editText5 still binds.
      id = R.id.editText6;
      AppCompatEditText editText6 = ViewBindings.findChildViewById(rootView, id);
      if (editText6 == null) {
        break missingId;
      }

      id = R.id.editText7;
      AppCompatEditText editText7 = ViewBindings.findChildViewById(rootView, id);
      if (editText7 == null) {
        break missingId;
      }

      id = R.id.editText8;
      AppCompatEditText editText8 = ViewBindings.findChildViewById(rootView, id);
      if (editText8 == null) {
        break missingId;
      }

      id = R.id.editText9;
      AppCompatEditText editText9 = ViewBindings.findChildViewById(rootView, id);
      if (editText9 == null) {
        break missingId;
      }

      id = R.id.imageView1;
      AppCompatImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      // Id imageView4 fills the local imageView2; a failure here reports imageView4.
      id = R.id.imageView4;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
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

      // Reached only after all fourteen lookups return a view; the arguments follow the
      // constructor's parameter order.
      return new LayoutMarketingPosterProductPromotionPainter04Binding((ConstraintLayout) rootView,
          editText1, editText10, editText2, editText3, editText4, editText5, editText6, editText7,
          editText8, editText9, imageView1, imageView2, textView, view);
    }
    // The failing id becomes its full resource name in the message, thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
