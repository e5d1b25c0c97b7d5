/*
 * Gives typed access to the views of the layout_marketing_poster_personal_story_painter_01
 * resource: nine edit texts, three image views, a text view and a plain view under a
 * ConstraintLayout root. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each required child by id in a fixed order and either returns a binding holding all of
 * them or throws, naming the first id it could not find. Every field is final and set once by the
 * constructor.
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



public final class LayoutMarketingPosterPersonalStoryPainter01Binding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout; getRoot returns it
   * unchanged.
   */
  public final ConstraintLayout rootView;

  /**
   * Holds the view with id painter01StoryInput; editText2 through editText9 hold storyInput01
   * through storyInput08 in order, so editText5 is storyInput04.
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

  /**
   * imageView1 to imageView3 map to storyImage1 to storyImage3, and textView1 maps to storyLabel.
   */
  public final AppCompatImageView imageView1;

  public final AppCompatImageView imageView2;

  public final AppCompatImageView imageView3;

  public final AppCompatTextView textView1;

  /**
   * Typed as a plain View, so bind accepts storyView whatever its widget class is and applies no
   * cast to it.
   */
  public final View view1;

  public LayoutMarketingPosterPersonalStoryPainter01Binding(ConstraintLayout rootView,
      AppCompatEditText editText1, AppCompatEditText editText2, AppCompatEditText editText3,
      AppCompatEditText editText4, AppCompatEditText editText5, AppCompatEditText editText6,
      AppCompatEditText editText7, AppCompatEditText editText8, AppCompatEditText editText9,
      AppCompatImageView imageView1, AppCompatImageView imageView2, AppCompatImageView imageView3,
      AppCompatTextView textView1, View view1) {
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
   * Passes a null parent, so the root's XML layout params are not resolved against any container
   * and nothing is attached.
   */
  public static LayoutMarketingPosterPersonalStoryPainter01Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutMarketingPosterPersonalStoryPainter01Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterward, while the parent still
    // supplies layout params for the root. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_marketing_poster_personal_story_painter_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at construction throws ClassCastException.
   * Each found child must also be of its declared widget type, or its own cast fails.
   */
  public static LayoutMarketingPosterPersonalStoryPainter01Binding bind(View rootView) {
    int id;
    // Left with the id of the first required view that is missing.
    missingId: {
      // Lookups run in field order, so the reported id is the earliest missing one. For example,
      // if storyInput01 and storyImage2 are both absent, the block exits at storyInput01 and the
      // message names only that.
      id = R.id.painter01StoryInput;
      AppCompatEditText editText1 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.storyInput01;
      AppCompatEditText editText2 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.storyInput02;
      AppCompatEditText editText3 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }

      id = R.id.storyInput03;
      AppCompatEditText editText4 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText4 == null) {
        break missingId;
      }

      id = R.id.storyInput04;
      AppCompatEditText editText5 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText5 == null) {
        break missingId;
      }

      id = R.id.storyInput05;
      AppCompatEditText editText6 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText6 == null) {
        break missingId;
      }

      id = R.id.storyInput06;
      AppCompatEditText editText7 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText7 == null) {
        break missingId;
      }

      id = R.id.storyInput07;
      AppCompatEditText editText8 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText8 == null) {
        break missingId;
      }

      id = R.id.storyInput08;
      AppCompatEditText editText9 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText9 == null) {
        break missingId;
      }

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

      return new LayoutMarketingPosterPersonalStoryPainter01Binding((ConstraintLayout) rootView,
          editText1, editText2, editText3, editText4, editText5, editText6, editText7, editText8,
          editText9, imageView1, imageView2, imageView3, textView1, view1);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it also escapes from both inflate overloads, which end in
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
