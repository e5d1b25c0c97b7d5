/*
 * Gives typed, non-null access to the eighteen child views of the poster layout painter01: twelve
 * text inputs, four images, a text label and a plain view under a ConstraintLayout root. Both
 * inflate overloads build the view tree from that layout resource and end in bind. bind resolves
 * every child by id and only then calls the constructor. bind can also wrap a tree that was
 * inflated elsewhere. The finished object holds only final references, so it reflects the tree as
 * it stood at bind time and shares those views with whoever owns the root.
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
 * Nothing here checks the views again after construction, so a child removed from the tree later
 * still sits in its field.
 */
public final class LayoutMarketingPosterProductPromotionPainter01Binding implements ViewBinding {
  /**
   * The root of the inflated layout, typed as ConstraintLayout because bind casts the root to that
   * type; it is the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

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
   * imageView1 to imageView4 are likewise bound to their own same-named ids.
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
  public final AppCompatTextView textView;

  /**
   * Declared as plain View, so whatever widget class the layout uses under the id view is accepted
   * without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Parameters come in sorted-name order: editText1, editText10, editText11, editText12, editText2
   * and so on. All twelve edit texts share one type, so a swapped argument still compiles and puts
   * a view in the wrong field. Callers other than bind must follow this order exactly.
   */
  public LayoutMarketingPosterProductPromotionPainter01Binding(
      @NonNull ConstraintLayout rootView, @NonNull AppCompatEditText editText1,
      @NonNull AppCompatEditText editText10, @NonNull AppCompatEditText editText11,
      @NonNull AppCompatEditText editText12, @NonNull AppCompatEditText editText2,
      @NonNull AppCompatEditText editText3, @NonNull AppCompatEditText editText4,
      @NonNull AppCompatEditText editText5, @NonNull AppCompatEditText editText6,
      @NonNull AppCompatEditText editText7, @NonNull AppCompatEditText editText8,
      @NonNull AppCompatEditText editText9, @NonNull AppCompatImageView imageView1,
      @NonNull AppCompatImageView imageView2, @NonNull AppCompatImageView imageView3,
      @NonNull AppCompatImageView imageView4, @NonNull AppCompatTextView textView,
      @NonNull View view) {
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
    this.textView = textView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching. Without a parent,
   * the inflater creates no LayoutParams from the root element's layout attributes.
   */
  @NonNull
  public static LayoutMarketingPosterProductPromotionPainter01Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets LayoutParams that suit that parent.
   * attachToRoot is false, so the call returns the layout's own root rather than the parent, and
   * attaching is done by hand below. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static LayoutMarketingPosterProductPromotionPainter01Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_marketing_poster_product_promotion_painter01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so with attachToParent true a missing view throws while
    // the root is already a child of parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout and that contains all eighteen required ids;
   * with any other root type, the cast at the end fails with ClassCastException.
   */
  @NonNull
  public static LayoutMarketingPosterProductPromotionPainter01Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the view that was not
      // found. Example: if editText1 and editText10 resolve but editText11 does not, the block
      // exits with id equal to R.id.editText11, and the two views already found are dropped.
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

      id = R.id.editText11;
      AppCompatEditText editText11 = ViewBindings.findChildViewById(rootView, id);
      if (editText11 == null) {
        break missingId;
      }

      id = R.id.editText12;
      AppCompatEditText editText12 = ViewBindings.findChildViewById(rootView, id);
      if (editText12 == null) {
        break missingId;
      }

      id = R.id.editText2;
      AppCompatEditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.editText3;
      AppCompatEditText editText3 = ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }

      id = R.id.editText4;
      AppCompatEditText editText4 = ViewBindings.findChildViewById(rootView, id);
      if (editText4 == null) {
        break missingId;
      }

      id = R.id.editText5;
      AppCompatEditText editText5 = ViewBindings.findChildViewById(rootView, id);
      if (editText5 == null) {
        break missingId;
      }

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

      id = R.id.imageView2;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      AppCompatImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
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

      // Reached only when all eighteen lookups succeeded; the cast here is the only check made on
      // the root itself.
      return new LayoutMarketingPosterProductPromotionPainter01Binding((ConstraintLayout) rootView,
          editText1, editText10, editText11, editText12, editText2, editText3, editText4, editText5,
          editText6, editText7, editText8, editText9, imageView1, imageView2, imageView3, imageView4,
          textView, view);
    }
    // getResourceName turns the failing numeric id into its full resource name, so the message
    // names the view instead of giving a bare integer. The exception type is NullPointerException,
    // which is what a caller must catch to handle a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
