package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import res.LayoutIds;
import res.ViewIds;

import sa.a_2;
import sa.b_2;

/**
 * Binding for dialog_invitation_congratulations; title, message and badge are all required.
 */
public final class DialogInvitationCongratulationsBinding implements a_2 {

  public final ConstraintLayout rootView;

  public final AppCompatTextView textTitle;

  public final AppCompatTextView textMessage;

  public final ImageFilterView imageBadge;

  public DialogInvitationCongratulationsBinding(ConstraintLayout rootView,
      AppCompatTextView textTitle, AppCompatTextView textMessage,
      ImageFilterView imageBadge) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.textMessage = textMessage;
    this.imageBadge = imageBadge;
  }

  public static DialogInvitationCongratulationsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogInvitationCongratulationsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even with a parent; a true attachToParent adds the root afterwards and
    // needs parent non-null.
    View root = inflater.inflate(LayoutIds.dialog_invitation_congratulations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogInvitationCongratulationsBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.text_title;
      AppCompatTextView textTitle = (AppCompatTextView) b_2.a(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // textMessage is looked up under the text_action id.
      id = ViewIds.text_action;
      AppCompatTextView textMessage = (AppCompatTextView) b_2.a(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = ViewIds.image_badge;
      // imageBadge is cast to ImageFilterView; a view of another type under image_badge throws
      // ClassCastException.
      ImageFilterView imageBadge = (ImageFilterView) b_2.a(rootView, id);
      if (imageBadge == null) {
        break missingId;
      }

      // ClassCastException if the root is not a ConstraintLayout.
      return new DialogInvitationCongratulationsBinding((ConstraintLayout) rootView, textTitle,
          textMessage, imageBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
