/*
 * Wraps one inflated poster layout so callers reach its root ConstraintLayout and nineteen
 * required child views through final fields instead of repeated ID lookups. Both inflate overloads
 * turn the layout resource into a view tree and pass it to bind. bind resolves every child by ID
 * in a fixed order and builds an instance only if all of them are found. If any child is absent,
 * bind throws and names the missing ID, so no instance ever holds a null child. Instances hold
 * only these view references and keep no other state.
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
 * Field numbers are positional and do not track the ID numbers: editText7 to editText9 hold
 * poster_edit_text_15 to _17, and imageView7 and imageView8 hold poster_image_view_11 and _12.
 */
public final class LayoutMarketingPosterResourceIntroduction04Binding implements ViewBinding {
  /**
   * The same view that bind received, typed as ConstraintLayout; getRoot returns it.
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

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Typed as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Stores the references as given and checks none of them; only bind verifies each one first, so
   * building an instance directly bypasses the non-null guarantee.
   */
  public LayoutMarketingPosterResourceIntroduction04Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editText1, @NonNull AppCompatEditText editText2,
      @NonNull AppCompatEditText editText3, @NonNull AppCompatEditText editText4,
      @NonNull AppCompatEditText editText5, @NonNull AppCompatEditText editText6,
      @NonNull AppCompatEditText editText7, @NonNull AppCompatEditText editText8,
      @NonNull AppCompatEditText editText9, @NonNull AppCompatImageView imageView1,
      @NonNull AppCompatImageView imageView2, @NonNull AppCompatImageView imageView3,
      @NonNull AppCompatImageView imageView4, @NonNull AppCompatImageView imageView5,
      @NonNull AppCompatImageView imageView6, @NonNull AppCompatImageView imageView7,
      @NonNull AppCompatImageView imageView8, @NonNull AppCompatTextView textView,
      @NonNull View view) {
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
    this.textView = textView;
    this.view = view;
  }

  /**
   * Satisfies ViewBinding, so generic code can reach the top of the tree without knowing this
   * class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the caller
   * must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static LayoutMarketingPosterResourceIntroduction04Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is then called on it.
   */
  @NonNull
  public static LayoutMarketingPosterResourceIntroduction04Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that a non-null parent can still supply layout params for the
    // root while the attachment below happens exactly once.
    View root = inflater.inflate(R.layout.layout_marketing_poster_resource_introduction_04, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout: the cast at the end throws ClassCastException unless rootView
   * is a ConstraintLayout.
   */
  @NonNull
  public static LayoutMarketingPosterResourceIntroduction04Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Any break skips the return and leaves id set to the lookup that failed. For example, if
    // poster_edit_text_03 is absent, editText1 and editText2 resolve, the break fires with id
    // equal to R.id.poster_edit_text_03, and that name goes into the message.
    missingId: {
      id = R.id.poster_edit_text_01;
      // findChildViewById is generic, so this assignment casts the found view; a view of another
      // class under this ID throws ClassCastException instead of returning null.
      AppCompatEditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.poster_edit_text_02;
      AppCompatEditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.poster_edit_text_03;
      AppCompatEditText editText3 = ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }

      id = R.id.poster_edit_text_04;
      AppCompatEditText editText4 = ViewBindings.findChildViewById(rootView, id);
      if (editText4 == null) {
        break missingId;
      }

      id = R.id.poster_edit_text_05;
      AppCompatEditText editText5 = ViewBindings.findChildViewById(rootView, id);
      if (editText5 == null) {
        break missingId;
      }

      id = R.id.poster_edit_text_06;
      AppCompatEditText editText6 = ViewBindings.findChildViewById(rootView, id);
      if (editText6 == null) {
        break missingId;
      }

      id = R.id.poster_edit_text_15;
      AppCompatEditText editText7 = ViewBindings.findChildViewById(rootView, id);
      if (editText7 == null) {
        break missingId;
      }

      id = R.id.poster_edit_text_16;
      AppCompatEditText editText8 = ViewBindings.findChildViewById(rootView, id);
      if (editText8 == null) {
        break missingId;
      }

      id = R.id.poster_edit_text_17;
      AppCompatEditText editText9 = ViewBindings.findChildViewById(rootView, id);
      if (editText9 == null) {
        break missingId;
      }

      id = R.id.poster_image_view_01;
      AppCompatImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.poster_image_view_02;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.poster_image_view_03;
      AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.poster_image_view_04;
      AppCompatImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.poster_image_view_05;
      AppCompatImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.poster_image_view_06;
      AppCompatImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.poster_image_view_11;
      AppCompatImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.poster_image_view_12;
      AppCompatImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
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

      // Reached only when all nineteen lookups succeeded, so every argument here is non-null.
      return new LayoutMarketingPosterResourceIntroduction04Binding((ConstraintLayout) rootView,
          editText1, editText2, editText3, editText4, editText5, editText6, editText7, editText8,
          editText9, imageView1, imageView2, imageView3, imageView4, imageView5, imageView6,
          imageView7, imageView8, textView, view);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so it surfaces from inflate or bind without forcing
    // callers to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
