/*
 * Turns the inflated layout_marketing_poster_personal_story_painter_03 resource into one object
 * holding typed references to its root ConstraintLayout and thirty-five required child views:
 * eighteen AppCompatEditText, fifteen AppCompatImageView, one AppCompatTextView and one plain
 * View. Both inflate overloads end in bind. bind looks up each child by resource id in a fixed
 * order and calls the constructor only once every lookup has returned a view. If any lookup comes
 * back null, bind throws with the resource name of the first missing id rather than returning a
 * partly filled object.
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
 * All fields are final and assigned once in the constructor, so after bind they keep pointing at
 * the same views for the life of the object.
 */
public final class LayoutMarketingPosterPersonalStoryPainter03Binding implements ViewBinding {
  /**
   * The top view that bind received, cast there to ConstraintLayout; getRoot hands out this same
   * reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Edit text fields run in string order of their numbers (1, then 10 to 18, then 2 to 9). This is
   * also the order of the constructor parameters and of the lookups in bind, so the three must be
   * kept in step when a view is added or removed.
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
  public final AppCompatEditText editText13;

  @NonNull
  public final AppCompatEditText editText14;

  @NonNull
  public final AppCompatEditText editText15;

  @NonNull
  public final AppCompatEditText editText16;

  @NonNull
  public final AppCompatEditText editText17;

  @NonNull
  public final AppCompatEditText editText18;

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
   * Fifteen image view fields, again in string order; imageView1 is filled from id image_view_1,
   * and each of the others from the id spelled like its field name.
   */
  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatImageView imageView10;

  @NonNull
  public final AppCompatImageView imageView11;

  @NonNull
  public final AppCompatImageView imageView12;

  @NonNull
  public final AppCompatImageView imageView13;

  @NonNull
  public final AppCompatImageView imageView14;

  @NonNull
  public final AppCompatImageView imageView15;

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
  public final AppCompatImageView imageView8;

  @NonNull
  public final AppCompatImageView imageView9;

  /**
   * Looked up in bind without a cast, so the view with id bottomView may be of any View type.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Stores each reference as given, with no null check of its own, because NonNull marks are not
   * enforced at run time; bind checks every lookup before calling this. textView comes before
   * bottomView in the parameter list, the reverse of the field declarations, so positional calls
   * must follow the parameter order.
   */
  public LayoutMarketingPosterPersonalStoryPainter03Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editText1, @NonNull AppCompatEditText editText10,
      @NonNull AppCompatEditText editText11, @NonNull AppCompatEditText editText12,
      @NonNull AppCompatEditText editText13, @NonNull AppCompatEditText editText14,
      @NonNull AppCompatEditText editText15, @NonNull AppCompatEditText editText16,
      @NonNull AppCompatEditText editText17, @NonNull AppCompatEditText editText18,
      @NonNull AppCompatEditText editText2, @NonNull AppCompatEditText editText3,
      @NonNull AppCompatEditText editText4, @NonNull AppCompatEditText editText5,
      @NonNull AppCompatEditText editText6, @NonNull AppCompatEditText editText7,
      @NonNull AppCompatEditText editText8, @NonNull AppCompatEditText editText9,
      @NonNull AppCompatImageView imageView1, @NonNull AppCompatImageView imageView10,
      @NonNull AppCompatImageView imageView11, @NonNull AppCompatImageView imageView12,
      @NonNull AppCompatImageView imageView13, @NonNull AppCompatImageView imageView14,
      @NonNull AppCompatImageView imageView15, @NonNull AppCompatImageView imageView2,
      @NonNull AppCompatImageView imageView3, @NonNull AppCompatImageView imageView4,
      @NonNull AppCompatImageView imageView5, @NonNull AppCompatImageView imageView6,
      @NonNull AppCompatImageView imageView7, @NonNull AppCompatImageView imageView8,
      @NonNull AppCompatImageView imageView9, @NonNull AppCompatTextView textView,
      @NonNull View bottomView) {
    this.rootView = rootView;
    this.editText1 = editText1;
    this.editText10 = editText10;
    this.editText11 = editText11;
    this.editText12 = editText12;
    this.editText13 = editText13;
    this.editText14 = editText14;
    this.editText15 = editText15;
    this.editText16 = editText16;
    this.editText17 = editText17;
    this.editText18 = editText18;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.editText6 = editText6;
    this.editText7 = editText7;
    this.editText8 = editText8;
    this.editText9 = editText9;
    this.imageView1 = imageView1;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.bottomView = bottomView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding by returning the ConstraintLayout that bind received, the same object
    // and not a copy.
    return rootView;
  }

  @NonNull
  public static LayoutMarketingPosterPersonalStoryPainter03Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the new view tree has no parent and the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarketingPosterPersonalStoryPainter03Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate with attachToRoot false, so the parent can supply layout
    // params while inflate still returns the layout's own root; with true, inflate would return
    // the parent and bind would receive the parent as its root.
    View root = inflater.inflate(R.layout.layout_marketing_poster_personal_story_painter_03, parent, false);
    // attachToParent true with a null parent fails on the next line with a NullPointerException,
    // so a non-null parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // May throw if the inflated layout lacks a required id; a view attached just above then stays
    // in the parent.
    return bind(root);
  }

  /**
   * Works on any already inflated view whose tree holds all the required ids; rootView itself must
   * be a ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static LayoutMarketingPosterPersonalStoryPainter03Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. The check
    // order decides which name is reported: if both editText2 and imageView5 are missing,
    // editText2 is checked first and is the one named.
    missingId: {
      id = R.id.editText1;
      // The cast assumes that the view with this id is an AppCompatEditText; a view of another
      // type throws ClassCastException here and never reaches the null check.
      AppCompatEditText editText1 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.editText10;
      AppCompatEditText editText10 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText10 == null) {
        break missingId;
      }

      id = R.id.editText11;
      AppCompatEditText editText11 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText11 == null) {
        break missingId;
      }

      id = R.id.editText12;
      AppCompatEditText editText12 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText12 == null) {
        break missingId;
      }

      id = R.id.editText13;
      AppCompatEditText editText13 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText13 == null) {
        break missingId;
      }

      id = R.id.editText14;
      AppCompatEditText editText14 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText14 == null) {
        break missingId;
      }

      id = R.id.editText15;
      AppCompatEditText editText15 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText15 == null) {
        break missingId;
      }

      id = R.id.editText16;
      AppCompatEditText editText16 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText16 == null) {
        break missingId;
      }

      id = R.id.editText17;
      AppCompatEditText editText17 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText17 == null) {
        break missingId;
      }

      id = R.id.editText18;
      AppCompatEditText editText18 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText18 == null) {
        break missingId;
      }

      id = R.id.editText2;
      AppCompatEditText editText2 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.editText3;
      AppCompatEditText editText3 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }

      id = R.id.editText4;
      AppCompatEditText editText4 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText4 == null) {
        break missingId;
      }

      id = R.id.editText5;
      AppCompatEditText editText5 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText5 == null) {
        break missingId;
      }

      id = R.id.editText6;
      AppCompatEditText editText6 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText6 == null) {
        break missingId;
      }

      id = R.id.editText7;
      AppCompatEditText editText7 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText7 == null) {
        break missingId;
      }

      id = R.id.editText8;
      AppCompatEditText editText8 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText8 == null) {
        break missingId;
      }

      id = R.id.editText9;
      AppCompatEditText editText9 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText9 == null) {
        break missingId;
      }

      // This id is spelled image_view_1, unlike the imageViewN ids of the other image views, while
      // the field is still named imageView1.
      id = R.id.image_view_1;
      AppCompatImageView imageView1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      AppCompatImageView imageView10 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      AppCompatImageView imageView11 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      AppCompatImageView imageView12 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      AppCompatImageView imageView13 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      AppCompatImageView imageView14 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      AppCompatImageView imageView15 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      AppCompatImageView imageView2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      AppCompatImageView imageView3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      AppCompatImageView imageView4 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      AppCompatImageView imageView5 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      AppCompatImageView imageView6 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      AppCompatImageView imageView7 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      AppCompatImageView imageView8 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      AppCompatImageView imageView9 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups returned views. The cast of rootView to
      // ConstraintLayout comes last, so a root of another type surfaces as ClassCastException only
      // after every child id was found.
      return new LayoutMarketingPosterPersonalStoryPainter03Binding((ConstraintLayout) rootView,
          editText1, editText10, editText11, editText12, editText13, editText14, editText15,
          editText16, editText17, editText18, editText2, editText3, editText4, editText5,
          editText6, editText7, editText8, editText9, imageView1, imageView10, imageView11,
          imageView12, imageView13, imageView14, imageView15, imageView2, imageView3, imageView4,
          imageView5, imageView6, imageView7, imageView8, imageView9, textView, bottomView);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its full
    // package:type/name form; for example, a missing editText10 gives a name ending in
    // id/editText10.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message is the fixed prefix
    // followed by that full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
