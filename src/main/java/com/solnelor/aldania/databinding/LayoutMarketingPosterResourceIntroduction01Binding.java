/*
 * Wraps an inflated poster layout and exposes its twenty-two required child views as final fields,
 * so callers can reach them without doing their own lookups. Control passes from either inflate
 * overload into bind, which finds each child by resource ID in a fixed order and hands all of them
 * to the constructor. Bind can also be called directly on a view tree that was inflated elsewhere.
 * Instances hold view references only and share no static state, so each inflate or bind call
 * gives a separate binding over its own views. If any required child is absent, bind throws rather
 * than returning a partial binding.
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
 * Each field is set once in the constructor and never reassigned, so a binding stays tied to the
 * views it was created with.
 */
public final class LayoutMarketingPosterResourceIntroduction01Binding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the inflated root to that type, and getRoot
   * returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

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

  @NonNull
  public final AppCompatEditText editText7;

  @NonNull
  public final AppCompatEditText editText8;

  @NonNull
  public final AppCompatEditText editText9;

  /**
   * The image view fields are numbered in sequence but bound to IDs that are not. imageView1 to
   * imageView3 match image_view_1 to image_view_3, while imageView4 to imageView8 hold
   * image_view_8, 9, 11, 14 and 16, as assigned in bind.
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

  @NonNull
  public final AppCompatImageView imageView8;

  /**
   * textView1 to textView4 hold text_view_1, 5, 10 and 14 in that order, so after the first one
   * the field number does not match the ID number.
   */
  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView4;

  /**
   * Bound to view_bottom and typed as plain View, so only View methods are available on it without
   * a cast.
   */
  @NonNull
  public final View extraView;

  public LayoutMarketingPosterResourceIntroduction01Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editText1, @NonNull AppCompatEditText editText2,
      @NonNull AppCompatEditText editText3, @NonNull AppCompatEditText editText4,
      @NonNull AppCompatEditText editText5, @NonNull AppCompatEditText editText6,
      @NonNull AppCompatEditText editText7, @NonNull AppCompatEditText editText8,
      @NonNull AppCompatEditText editText9, @NonNull AppCompatImageView imageView1,
      @NonNull AppCompatImageView imageView2, @NonNull AppCompatImageView imageView3,
      @NonNull AppCompatImageView imageView4, @NonNull AppCompatImageView imageView5,
      @NonNull AppCompatImageView imageView6, @NonNull AppCompatImageView imageView7,
      @NonNull AppCompatImageView imageView8, @NonNull AppCompatTextView textView1,
      @NonNull AppCompatTextView textView2, @NonNull AppCompatTextView textView3,
      @NonNull AppCompatTextView textView4, @NonNull View extraView) {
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
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.extraView = extraView;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the ConstraintLayout type, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no parent from which to build layout params for
   * the root, and the result is not attached anywhere.
   */
  @NonNull
  public static LayoutMarketingPosterResourceIntroduction01Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root's layout params are generated for that parent
   * type, always with attachment off; attaching happens afterwards through addView. A true
   * attachToParent therefore requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static LayoutMarketingPosterResourceIntroduction01Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_marketing_poster_resource_introduction_01, parent, false);
    // Attaching here rather than inside the inflater keeps root pointing at the inflated layout,
    // since the inflater returns the parent when it does the attaching itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs bind whether or not the root was attached, so a missing child still throws after the
    // view has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree of this layout, provided it contains every required ID.
   */
  @NonNull
  public static LayoutMarketingPosterResourceIntroduction01Binding bind(@NonNull View rootView) {
    // Assigned just before each search, so after a break it names exactly the view that was not
    // found.
    int id;
    // Labeled block that serves as a single exit for every failure: each null result breaks out to
    // the shared error path below, and reaching the return means all twenty-two views were found.
    // Lookups run in field order, so if several views are missing only the first is reported, for
    // example edit_text_1 ahead of any others.
    missingId: {
      id = R.id.edit_text_1;
      // Searches the descendants of rootView; the result type is inferred from the assignment, so
      // a view with this ID but of another class fails with a ClassCastException rather than a
      // null.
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

      id = R.id.image_view_8;
      AppCompatImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.image_view_9;
      AppCompatImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.image_view_11;
      AppCompatImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.image_view_14;
      AppCompatImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.image_view_16;
      AppCompatImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.text_view_1;
      AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.text_view_5;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.text_view_10;
      AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.text_view_14;
      AppCompatTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View extraView = ViewBindings.findChildViewById(rootView, id);
      if (extraView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout, and because it is the
      // last step, a wrong root type is only detected after every child has been found.
      return new LayoutMarketingPosterResourceIntroduction01Binding((ConstraintLayout) rootView,
          editText1, editText2, editText3, editText4, editText5, editText6, editText7, editText8,
          editText9, imageView1, imageView2, imageView3, imageView4, imageView5, imageView6,
          imageView7, imageView8, textView1, textView2, textView3, textView4, extraView);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form, so the message names the view, for example view_bottom if that is
    // the only child absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals failure with an exception instead of returning null, so callers of bind and inflate
    // never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
