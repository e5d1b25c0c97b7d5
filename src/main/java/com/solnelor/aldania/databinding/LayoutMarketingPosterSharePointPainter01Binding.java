/*
 * Wraps one inflated poster layout and exposes its root ConstraintLayout and twenty-one required
 * children (twelve edit texts, seven images, one text view and one plain view) as final fields.
 * inflate builds the view tree from the layout resource and then calls bind. bind looks up every
 * child by ID, stopping at the first one it cannot find, and builds an instance only when all are
 * present. A missing child makes bind throw with that ID's resource name. Once built, an instance
 * is just a holder of these references and carries no other state.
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
 * Field numbers do not match ID numbers. editText2 to editText12 hold poster_edit_text_03, _06 to
 * _14 and _18 in that order. imageView2 to imageView7 hold poster_image_view_06 to _10 and _12.
 */
public final class LayoutMarketingPosterSharePointPainter01Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Fields are declared with editText10 to editText12 before editText2, but each is assigned by
   * name in the constructor, so declaration order has no effect.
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

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Kept as a plain View, so the bound object offers no type-specific methods for it.
   */
  @NonNull
  public final View view;

  /**
   * Parameters run editText1 to editText12 in numeric order, unlike the field declarations;
   * callers must pass them in this order because all twelve share one type and a swap would
   * compile silently.
   */
  public LayoutMarketingPosterSharePointPainter01Binding(@NonNull ConstraintLayout rootView,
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
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.textView = textView;
    this.view = view;
  }

  /**
   * Lets code that only knows ViewBinding obtain the top view, for example to pass to
   * setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment; the root's own layout params
   * from the resource are not applied until it is added to a container.
   */
  @NonNull
  public static LayoutMarketingPosterSharePointPainter01Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, since addView is called on it
   * directly.
   */
  @NonNull
  public static LayoutMarketingPosterSharePointPainter01Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a non-null parent provide layout params for the root while
    // deferring attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_marketing_poster_share_point_painter_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attachment, so if a child is missing, bind throws while the root may already
    // be in parent.
    return bind(root);
  }

  /**
   * The view must be the root of this layout and a ConstraintLayout; otherwise the final cast
   * throws ClassCastException.
   */
  @NonNull
  public static LayoutMarketingPosterSharePointPainter01Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block gives one shared error exit: each failed lookup breaks out with id still
    // naming it. For example, if poster_image_view_08 is absent, the twelve edit texts and the
    // first two images resolve, the break leaves id as R.id.poster_image_view_08, and that entry
    // name is reported.
    missingId: {
      id = R.id.poster_edit_text_01;
      // The generic lookup casts to the declared field type on assignment, so a view of the wrong
      // class under this ID throws ClassCastException rather than being treated as missing.
      AppCompatEditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      // IDs are not consecutive: editText2 is bound to poster_edit_text_03, and later ones skip
      // from _14 to _18.
      id = R.id.poster_edit_text_03;
      AppCompatEditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.poster_edit_text_06;
      AppCompatEditText editText3 = ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }

      id = R.id.poster_edit_text_07;
      AppCompatEditText editText4 = ViewBindings.findChildViewById(rootView, id);
      if (editText4 == null) {
        break missingId;
      }

      id = R.id.poster_edit_text_08;
      AppCompatEditText editText5 = ViewBindings.findChildViewById(rootView, id);
      if (editText5 == null) {
        break missingId;
      }

      id = R.id.poster_edit_text_09;
      AppCompatEditText editText6 = ViewBindings.findChildViewById(rootView, id);
      if (editText6 == null) {
        break missingId;
      }

      id = R.id.poster_edit_text_10;
      AppCompatEditText editText7 = ViewBindings.findChildViewById(rootView, id);
      if (editText7 == null) {
        break missingId;
      }

      id = R.id.poster_edit_text_11;
      AppCompatEditText editText8 = ViewBindings.findChildViewById(rootView, id);
      if (editText8 == null) {
        break missingId;
      }

      id = R.id.poster_edit_text_12;
      AppCompatEditText editText9 = ViewBindings.findChildViewById(rootView, id);
      if (editText9 == null) {
        break missingId;
      }

      id = R.id.poster_edit_text_13;
      AppCompatEditText editText10 = ViewBindings.findChildViewById(rootView, id);
      if (editText10 == null) {
        break missingId;
      }

      id = R.id.poster_edit_text_14;
      AppCompatEditText editText11 = ViewBindings.findChildViewById(rootView, id);
      if (editText11 == null) {
        break missingId;
      }

      id = R.id.poster_edit_text_18;
      AppCompatEditText editText12 = ViewBindings.findChildViewById(rootView, id);
      if (editText12 == null) {
        break missingId;
      }

      id = R.id.poster_image_view_01;
      AppCompatImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.poster_image_view_06;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.poster_image_view_07;
      AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.poster_image_view_08;
      AppCompatImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.poster_image_view_09;
      AppCompatImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.poster_image_view_10;
      AppCompatImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.poster_image_view_12;
      AppCompatImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.poster_text_view;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.poster_view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Only reachable after all twenty-one lookups succeeded, so every argument is non-null.
      return new LayoutMarketingPosterSharePointPainter01Binding((ConstraintLayout) rootView,
          editText1, editText2, editText3, editText4, editText5, editText6, editText7, editText8,
          editText9, editText10, editText11, editText12, imageView1, imageView2, imageView3,
          imageView4, imageView5, imageView6, imageView7, textView, view);
    }
    // Converts the failing numeric ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of inflate or bind see it without declaring it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
