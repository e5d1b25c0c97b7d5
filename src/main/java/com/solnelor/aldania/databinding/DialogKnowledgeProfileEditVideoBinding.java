/*
 * Inflates the dialog_knowledge_profile_edit_video layout, whose root is a LinearLayout, and holds
 * its three text views. The inflate overloads delegate to bind. bind looks the texts up by id in
 * order and either returns a holder with all three or throws naming the first id it could not
 * find. The holder's fields are final, so a new binding is needed for each inflated view.
 */
package com.solnelor.aldania.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;



public final class DialogKnowledgeProfileEditVideoBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final AppCompatTextView firstText;

    public final AppCompatTextView secondText;

    public final AppCompatTextView thirdText;

    public DialogKnowledgeProfileEditVideoBinding(final LinearLayout rootView, final AppCompatTextView firstText, final AppCompatTextView secondText, final AppCompatTextView thirdText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    /**
     * Returns the same LinearLayout that bind cast from the inflated root, not a copy.
     */
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogKnowledgeProfileEditVideoBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogKnowledgeProfileEditVideoBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // The parent, when given, is used only for layout params during inflation; attaching
        // happens separately below, and only when attachToParent is true.
        final android.view.View root = inflater.inflate(R.layout.dialog_knowledge_profile_edit_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogKnowledgeProfileEditVideoBinding bind(final View rootView) {
        int id;
        // ViewBindings.findChildViewById searches only views below rootView, and returns null when
        // rootView is not a ViewGroup. In that case the first lookup breaks out, and the message
        // names PROFILE_EDIT_VIDEO_FIRST_TEXT.
        missingId: {

            id = R.id.PROFILE_EDIT_VIDEO_FIRST_TEXT;
            final AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }


            id = R.id.PROFILE_EDIT_VIDEO_SECOND_TEXT;
            final AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }


            id = R.id.PROFILE_EDIT_VIDEO_THIRD_TEXT;
            final AppCompatTextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            // Unlike the sibling bindings, the root here must be a LinearLayout; a different root
            // class fails this cast with ClassCastException.
            return new DialogKnowledgeProfileEditVideoBinding((LinearLayout) rootView, firstText, secondText, thirdText);
        }
        // By this point, id holds whichever lookup failed last, which is the first missing view in
        // lookup order.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
