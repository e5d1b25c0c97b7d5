/*
 * Inflates the dialog_invitation_limit layout and keeps direct references to its three text views,
 * so callers don't repeat lookups. Both inflate overloads end in bind. bind finds each child by id
 * in a fixed order and builds the holder only when all three are present; otherwise it throws a
 * NullPointerException naming the first id not found. getRoot returns the ConstraintLayout that
 * bind cast from the root view.
 */
package com.solnelor.aldania.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;



public final class DialogInvitationLimitBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final AppCompatTextView firstText;

    public final AppCompatTextView secondText;

    public final AppCompatTextView thirdText;

    public DialogInvitationLimitBinding(final ConstraintLayout rootView, final AppCompatTextView firstText, final AppCompatTextView secondText, final AppCompatTextView thirdText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public static DialogInvitationLimitBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogInvitationLimitBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // The layout is always inflated with attach set to false and added by hand afterwards, so
        // parent only supplies layout params; with attachToParent true, parent must be non-null
        // for addView.
        final android.view.View root = inflater.inflate(R.layout.dialog_invitation_limit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogInvitationLimitBinding bind(final View rootView) {
        int id;
        // The labelled block gives all failed lookups one exit. Each step stores its id before
        // searching, so after a break, id holds the first id not found. For example, if the second
        // text is absent, id is INVITATION_LIMIT_SECOND_TEXT and the third text is never searched.
        missingId: {

            id = R.id.INVITATION_LIMIT_FIRST_TEXT;
            final AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }


            id = R.id.INVITATION_LIMIT_SECOND_TEXT;
            final AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }


            id = R.id.INVITATION_LIMIT_THIRD_TEXT;
            final AppCompatTextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root class
            // throws ClassCastException here rather than the missing-view error.
            return new DialogInvitationLimitBinding((ConstraintLayout) rootView, firstText, secondText, thirdText);
        }
        // getResourceName turns the saved integer id into its full package:type/entry name for the
        // message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
