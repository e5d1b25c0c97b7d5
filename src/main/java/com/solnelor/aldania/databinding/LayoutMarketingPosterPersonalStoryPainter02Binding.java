/*
 * Gives typed access to the views of the layout_marketing_poster_personal_story_painter_02
 * resource: twenty edit texts, three image views, a text view and a plain view under a
 * ConstraintLayout root. inflate builds the view tree, optionally attaches it, and passes it to
 * bind. bind fetches every required child by id in a fixed order and either returns a binding
 * holding all of them or throws, naming the first id that was absent. The constructor sets every
 * field once, and every field is final, so a binding always reflects the tree it was made from.
 */
package com.solnelor.aldania.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;



public final class LayoutMarketingPosterPersonalStoryPainter02Binding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; getRoot returns this same instance.
   */
  public final ConstraintLayout rootView;

  /**
   * editText1 through editText12 hold painter02StoryInput01 through painter02StoryInput12 in
   * order; for example, editText7 is painter02StoryInput07.
   */
  public final AppCompatEditText editText1;

  public final AppCompatEditText editText2;

  public final AppCompatEditText editText3;

  public final AppCompatEditText editText4;

  public final AppCompatEditText editText5;

  public final AppCompatEditText editText6;

  public final AppCompatEditText editText7;

  public final AppCompatEditText editText8;

  public final AppCompatEditText editText9;

  public final AppCompatEditText editText10;

  public final AppCompatEditText editText11;

  public final AppCompatEditText editText12;

  /**
   * editText13 through editText20 hold storyInput01 through storyInput08, so the field number is
   * the storyInput number plus twelve: editText16 is storyInput04.
   */
  public final AppCompatEditText editText13;

  public final AppCompatEditText editText14;

  public final AppCompatEditText editText15;

  public final AppCompatEditText editText16;

  public final AppCompatEditText editText17;

  public final AppCompatEditText editText18;

  public final AppCompatEditText editText19;

  public final AppCompatEditText editText20;

  /**
   * imageView1 to imageView3 map to storyImage1 to storyImage3 in order.
   */
  public final AppCompatImageView imageView1;

  public final AppCompatImageView imageView2;

  public final AppCompatImageView imageView3;

  /**
   * Bound to storyLabel.
   */
  public final AppCompatTextView textView1;

  /**
   * Kept as a plain View, so storyView may be any widget class and bind applies no cast to it.
   */
  public final View view1;

  /**
   * Argument order must match the field order, because bind passes its locals positionally;
   * swapping two edit text arguments would silently swap which inputs the fields refer to.
   */
  public LayoutMarketingPosterPersonalStoryPainter02Binding(ConstraintLayout rootView,
      AppCompatEditText editText1, AppCompatEditText editText2, AppCompatEditText editText3,
      AppCompatEditText editText4, AppCompatEditText editText5, AppCompatEditText editText6,
      AppCompatEditText editText7, AppCompatEditText editText8, AppCompatEditText editText9,
      AppCompatEditText editText10, AppCompatEditText editText11, AppCompatEditText editText12,
      AppCompatEditText editText13, AppCompatEditText editText14, AppCompatEditText editText15,
      AppCompatEditText editText16, AppCompatEditText editText17, AppCompatEditText editText18,
      AppCompatEditText editText19, AppCompatEditText editText20, AppCompatImageView imageView1,
      AppCompatImageView imageView2, AppCompatImageView imageView3, AppCompatTextView textView1,
      View view1) {
    this.rootView = rootView;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.editText6 = editText6;
    this.editText7 = editText7;
    this.editText8 = editText8;
    this.editText9 = editText9;
    this.editText10 = editText10;
    this.editText11 = editText11;
    this.editText12 = editText12;
    this.editText13 = editText13;
    this.editText14 = editText14;
    this.editText15 = editText15;
    this.editText16 = editText16;
    this.editText17 = editText17;
    this.editText18 = editText18;
    this.editText19 = editText19;
    this.editText20 = editText20;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.textView1 = textView1;
    this.view1 = view1;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root's XML layout params are dropped and the view is left detached.
   */
  public static LayoutMarketingPosterPersonalStoryPainter02Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutMarketingPosterPersonalStoryPainter02Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment and adds the view afterward, so bind sees the inflated
    // root rather than the parent. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_marketing_poster_personal_story_painter_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast on construction throws ClassCastException.
   * Each child found must also match its declared type, or that child's cast throws instead of the
   * missing-view error.
   */
  public static LayoutMarketingPosterPersonalStoryPainter02Binding bind(View rootView) {
    int id;
    // Left with the id of the first required view that is missing.
    missingId: {
      // The twelve painter02 inputs are checked before the eight storyInput ones, so a layout
      // missing both painter02StoryInput05 and storyInput02 reports painter02StoryInput05.
      id = R.id.painter02StoryInput01;
      AppCompatEditText editText1 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.painter02StoryInput02;
      AppCompatEditText editText2 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.painter02StoryInput03;
      AppCompatEditText editText3 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }

      id = R.id.painter02StoryInput04;
      AppCompatEditText editText4 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText4 == null) {
        break missingId;
      }

      id = R.id.painter02StoryInput05;
      AppCompatEditText editText5 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText5 == null) {
        break missingId;
      }

      id = R.id.painter02StoryInput06;
      AppCompatEditText editText6 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText6 == null) {
        break missingId;
      }

      id = R.id.painter02StoryInput07;
      AppCompatEditText editText7 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText7 == null) {
        break missingId;
      }

      id = R.id.painter02StoryInput08;
      AppCompatEditText editText8 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText8 == null) {
        break missingId;
      }

      id = R.id.painter02StoryInput09;
      AppCompatEditText editText9 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText9 == null) {
        break missingId;
      }

      id = R.id.painter02StoryInput10;
      AppCompatEditText editText10 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText10 == null) {
        break missingId;
      }

      id = R.id.painter02StoryInput11;
      AppCompatEditText editText11 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText11 == null) {
        break missingId;
      }

      id = R.id.painter02StoryInput12;
      AppCompatEditText editText12 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText12 == null) {
        break missingId;
      }

      id = R.id.storyInput01;
      AppCompatEditText editText13 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText13 == null) {
        break missingId;
      }

      id = R.id.storyInput02;
      AppCompatEditText editText14 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText14 == null) {
        break missingId;
      }

      id = R.id.storyInput03;
      AppCompatEditText editText15 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText15 == null) {
        break missingId;
      }

      id = R.id.storyInput04;
      AppCompatEditText editText16 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText16 == null) {
        break missingId;
      }

      id = R.id.storyInput05;
      AppCompatEditText editText17 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText17 == null) {
        break missingId;
      }

      id = R.id.storyInput06;
      AppCompatEditText editText18 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText18 == null) {
        break missingId;
      }

      id = R.id.storyInput07;
      AppCompatEditText editText19 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText19 == null) {
        break missingId;
      }

      id = R.id.storyInput08;
      AppCompatEditText editText20 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText20 == null) {
        break missingId;
      }

      // Image, label and plain-view lookups come last, so they are reported only when all twenty
      // inputs are present.
      id = R.id.storyImage1;
      AppCompatImageView imageView1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.storyImage2;
      AppCompatImageView imageView2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.storyImage3;
      AppCompatImageView imageView3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.storyLabel;
      AppCompatTextView textView1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.storyView;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null; a single absent view skips
      // this line.
      return new LayoutMarketingPosterPersonalStoryPainter02Binding((ConstraintLayout) rootView, editText1, editText2, editText3, editText4, editText5, editText6, editText7, editText8, editText9, editText10, editText11, editText12, editText13, editText14, editText15, editText16, editText17, editText18, editText19, editText20, imageView1, imageView2, imageView3, textView1, view1);
    }
    // id still holds the value assigned just before the failing lookup, and getResourceName turns
    // that id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and propagates through both inflate overloads as well as through
    // direct calls to bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
