/*
 * Inflates the dialog_knowledge_service_edit_guide layout and keeps its three text views and two
 * dividers. inflate delegates to bind. bind finds the texts first, then the dividers, and stops at
 * the first one missing, throwing a NullPointerException with that id's resource name. On success,
 * the five views and the ConstraintLayout root go into a holder whose fields never change.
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



public final class DialogKnowledgeServiceEditGuideBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final AppCompatTextView firstText;

    /**
     * Dividers are typed as plain View, so any view class carrying the divider ids satisfies bind
     * without a cast failure.
     */
    public final View firstDivider;

    public final AppCompatTextView secondText;

    public final View secondDivider;

    public final AppCompatTextView thirdText;

    /**
     * Parameters take the three texts before the two dividers, which differs from the field order.
     * bind passes arguments in this parameter order, so reordering either side needs the other to
     * match.
     */
    public DialogKnowledgeServiceEditGuideBinding(final ConstraintLayout rootView, final AppCompatTextView firstText, final AppCompatTextView secondText, final AppCompatTextView thirdText, final View firstDivider, final View secondDivider) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }

    public static DialogKnowledgeServiceEditGuideBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogKnowledgeServiceEditGuideBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Inflation uses parent only for layout params; the root joins parent below only when
        // attachToParent is true, and then parent must not be null.
        final android.view.View root = inflater.inflate(R.layout.dialog_knowledge_service_edit_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogKnowledgeServiceEditGuideBinding bind(final View rootView) {
        int id;
        // Lookups run texts first, then dividers. If both dividers are absent, id is
        // KNOWLEDGE_SERVICE_FIRST_DIVIDER when the break happens, so only that id appears in the
        // exception.
        missingId: {

            id = R.id.KNOWLEDGE_SERVICE_FIRST_TEXT;
            final AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }


            id = R.id.KNOWLEDGE_SERVICE_SECOND_TEXT;
            final AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }


            id = R.id.KNOWLEDGE_SERVICE_THIRD_TEXT;
            final AppCompatTextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }


            id = R.id.KNOWLEDGE_SERVICE_FIRST_DIVIDER;
            // findChildViewById is generic, so each result is cast to the declared local type on
            // assignment; View accepts any match.
            final View firstDivider = ViewBindings.findChildViewById(rootView, id);
            if (firstDivider == null) {
                break missingId;
            }


            id = R.id.KNOWLEDGE_SERVICE_SECOND_DIVIDER;
            final View secondDivider = ViewBindings.findChildViewById(rootView, id);
            if (secondDivider == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; other root classes throw
            // ClassCastException instead of the missing-view error.
            return new DialogKnowledgeServiceEditGuideBinding((ConstraintLayout) rootView, firstText, secondText, thirdText, firstDivider, secondDivider);
        }
        // The resource name is resolved only on failure, so successful binds never touch
        // Resources.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
