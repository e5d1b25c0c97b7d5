/*
 * Turns the inflated layout_marketing_poster_personal_story_painter_04 resource into one object
 * holding typed references to its root ConstraintLayout and twenty-two required child views:
 * seventeen AppCompatEditText, three AppCompatImageView, one AppCompatTextView and one plain View.
 * Both inflate overloads end in bind. bind looks up each child by id in a fixed order and builds
 * the object only when all are found; otherwise it throws with the name of the first missing id.
 * Several fields are filled from ids whose numbers differ from their names, so a field name alone
 * does not tell which view it holds.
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



public final class LayoutMarketingPosterPersonalStoryPainter04Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Seventeen edit text fields, in string order of their numbers. From editText13 on, each is
   * filled from the id one number higher (editText13 from editText14, up to editText17 from
   * editText18), so bind never looks up a view with id editText13.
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
   * The three image view fields are filled from ids image_view_1, imageView16 and imageView9
   * respectively, not from ids that match their names.
   */
  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView imageView3;

  /**
   * Looked up without a cast, so any view type with id bottomView is accepted.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Assigns references with no checks of its own; bind calls it only after every lookup succeeded.
   * The parameter order puts textView before bottomView, unlike the field order.
   */
  public LayoutMarketingPosterPersonalStoryPainter04Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editText1, @NonNull AppCompatEditText editText10,
      @NonNull AppCompatEditText editText11, @NonNull AppCompatEditText editText12,
      @NonNull AppCompatEditText editText13, @NonNull AppCompatEditText editText14,
      @NonNull AppCompatEditText editText15, @NonNull AppCompatEditText editText16,
      @NonNull AppCompatEditText editText17, @NonNull AppCompatEditText editText2,
      @NonNull AppCompatEditText editText3, @NonNull AppCompatEditText editText4,
      @NonNull AppCompatEditText editText5, @NonNull AppCompatEditText editText6,
      @NonNull AppCompatEditText editText7, @NonNull AppCompatEditText editText8,
      @NonNull AppCompatEditText editText9, @NonNull AppCompatImageView imageView1,
      @NonNull AppCompatImageView imageView2, @NonNull AppCompatImageView imageView3,
      @NonNull AppCompatTextView textView, @NonNull View bottomView) {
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
    this.bottomView = bottomView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarketingPosterPersonalStoryPainter04Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarketingPosterPersonalStoryPainter04Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. attachToRoot stays false so that inflate
    // returns the layout root, which is the view bind needs.
    View root = inflater.inflate(R.layout.layout_marketing_poster_personal_story_painter_04, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws NullPointerException; the view
    // is attached before bind runs, so it stays attached if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarketingPosterPersonalStoryPainter04Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before every lookup, so after a break it names the one that failed. For
    // example, if only editText14 is absent, the break at the editText13 field's check leaves id
    // equal to R.id.editText14.
    missingId: {
      id = R.id.editText1;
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

      // Field editText13 is filled from id editText14, and the next four lookups keep this one-up
      // shift through editText18.
      id = R.id.editText14;
      AppCompatEditText editText13 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText13 == null) {
        break missingId;
      }

      id = R.id.editText15;
      AppCompatEditText editText14 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText14 == null) {
        break missingId;
      }

      id = R.id.editText16;
      AppCompatEditText editText15 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText15 == null) {
        break missingId;
      }

      id = R.id.editText17;
      AppCompatEditText editText16 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText16 == null) {
        break missingId;
      }

      id = R.id.editText18;
      AppCompatEditText editText17 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText17 == null) {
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

      id = R.id.image_view_1;
      AppCompatImageView imageView1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      // imageView2 comes from id imageView16 and imageView3 from id imageView9; these ids, not the
      // field names, are what must exist in the layout.
      id = R.id.imageView16;
      AppCompatImageView imageView2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      AppCompatImageView imageView3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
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

      // Reached only after all twenty-two lookups succeeded; rootView must be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new LayoutMarketingPosterPersonalStoryPainter04Binding((ConstraintLayout) rootView,
          editText1, editText10, editText11, editText12, editText13, editText14, editText15,
          editText16, editText17, editText2, editText3, editText4, editText5, editText6,
          editText7, editText8, editText9, imageView1, imageView2, imageView3, textView,
          bottomView);
    }
    // Converts the id left by the break into its full resource name. In the editText14 example the
    // message ends in id/editText14, even though the field is editText13.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
