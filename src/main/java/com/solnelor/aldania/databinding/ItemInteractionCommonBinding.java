/*
 * Wraps the common interaction item layout: a ConstraintLayout root that also serves as itemRoot,
 * a layout barrier, an icon, content, username, two timestamp text views and an indicator view.
 * inflate builds the view tree and hands it to bind. bind resolves the seven children in a fixed
 * order and throws a NullPointerException that names the first id absent.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnelor.aldania.R;

public final class ItemInteractionCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The barrier must be present in the layout, because bind treats it like any other required
   * child.
   */
  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTimestamp1;

  @NonNull
  public final AppCompatTextView tvTimestamp2;

  @NonNull
  public final AppCompatTextView tvUsername;

  @NonNull
  public final View vIndicator;

  private ItemInteractionCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierEnd, @NonNull ConstraintLayout itemRoot,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvTimestamp1, @NonNull AppCompatTextView tvTimestamp2,
      @NonNull AppCompatTextView tvUsername, @NonNull View vIndicator) {
    this.rootView = rootView;
    this.barrierEnd = barrierEnd;
    this.itemRoot = itemRoot;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvTimestamp1 = tvTimestamp1;
    this.tvTimestamp2 = tvTimestamp2;
    this.tvUsername = tvUsername;
    this.vIndicator = vIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInteractionCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInteractionCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView afterwards, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_interaction_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInteractionCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The barrier is looked up first, before the root cast. A layout missing the barrier reports
      // barrier_end even if its root has the wrong type.
      id = R.id.barrier_end;
      Barrier barrierEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierEnd == null) {
        break missingId;
      }

      // This cast is outside the null checks, so a root of another type escapes as
      // ClassCastException instead of the missing-view message.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The two timestamp views have separate ids and are checked in order. For example, if
      // tv_timestamp_1 exists but tv_timestamp_2 does not, the exception names tv_timestamp_2.
      id = R.id.tv_timestamp_1;
      AppCompatTextView tvTimestamp1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp1 == null) {
        break missingId;
      }

      id = R.id.tv_timestamp_2;
      AppCompatTextView tvTimestamp2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp2 == null) {
        break missingId;
      }

      id = R.id.tv_username;
      AppCompatTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The indicator is a plain View, so any view type with this id is accepted.
      id = R.id.v_indicator;
      View vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      return new ItemInteractionCommonBinding((ConstraintLayout) rootView, barrierEnd, itemRoot,
          ivIcon, tvContent, tvTimestamp1, tvTimestamp2, tvUsername, vIndicator);
    }
    // id holds the id of the failed lookup, which is turned into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
