/*
 * Binds the views of dialog_invitation_congratulations under a ConstraintLayout root. inflate
 * builds the tree and passes it to bind, which returns a binding when all three IDs are found.
 * Otherwise it throws, naming the first ID that was absent.
 */
package com.solnelor.aldania.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;



public final class DialogInvitationCongratulationsBinding implements ViewBinding {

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
    // Inflation never attaches; the addView afterwards does, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_invitation_congratulations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogInvitationCongratulationsBinding bind(View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view not found, and the remaining
    // IDs are skipped.
    missingId: {
      id = R.id.text_title;
      AppCompatTextView textTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // textMessage is the view with ID text_action.
      id = R.id.text_action;
      AppCompatTextView textMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.image_badge;
      // The badge is an ImageFilterView from ConstraintLayout's utils package, so the view with
      // this ID must be that type or the cast fails.
      ImageFilterView imageBadge = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (imageBadge == null) {
        break missingId;
      }

      return new DialogInvitationCongratulationsBinding((ConstraintLayout) rootView, textTitle,
          textMessage, imageBadge);
    }
    // The full resource name of the missing ID ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
