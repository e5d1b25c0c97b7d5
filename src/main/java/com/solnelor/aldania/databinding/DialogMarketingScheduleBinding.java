/*
 * Binds dialog_marketing_schedule, a ConstraintLayout-rooted dialog with negative and positive
 * text buttons, a title and a plain View, to typed fields. Callers go through inflate or bind.
 * bind checks the four children in the order negative, positive, title, ruler and throws on the
 * first absent one, so every field of a returned instance is non-null.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnelor.aldania.R;

public final class DialogMarketingScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnNegative;

  @NonNull
  public final AppCompatTextView btnPositive;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vRuler;

  private DialogMarketingScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnNegative, @NonNull AppCompatTextView btnPositive,
      @NonNull AppCompatTextView tvTitle, @NonNull View vRuler) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.tvTitle = tvTitle;
    this.vRuler = vRuler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMarketingScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root comes back detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarketingScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root; with true and a parent, LayoutInflater
    // would return the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.dialog_marketing_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarketingScheduleBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to the single error path below, with id
    // still holding the id that failed. For example, id is R.id.tv_title when both buttons were
    // found but the title was not.
    missingId: {
      id = R.id.btn_negative;
      AppCompatTextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      AppCompatTextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_ruler;
      View vRuler = ViewBindings.findChildViewById(rootView, id);
      if (vRuler == null) {
        break missingId;
      }

      return new DialogMarketingScheduleBinding((ConstraintLayout) rootView, btnNegative,
          btnPositive, tvTitle, vRuler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
