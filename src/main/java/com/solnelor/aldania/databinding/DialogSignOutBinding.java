/*
 * Inflates the dialog_sign_out layout and holds its three text views under a ConstraintLayout
 * root. The inflate overloads delegate to bind. bind resolves the texts by id in order and throws
 * a NullPointerException naming the first one absent. Two of the three ids are constants that
 * other dialog bindings also use; the search stays inside this root.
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



public final class DialogSignOutBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final AppCompatTextView firstText;

    public final AppCompatTextView secondText;

    public final AppCompatTextView thirdText;

    public DialogSignOutBinding(final ConstraintLayout rootView, final AppCompatTextView firstText, final AppCompatTextView secondText, final AppCompatTextView thirdText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public static DialogSignOutBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogSignOutBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // parent only supplies layout params during inflation; it is used for attaching only when
        // attachToParent is true, and must then be non-null.
        final android.view.View root = inflater.inflate(R.layout.dialog_sign_out, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogSignOutBinding bind(final View rootView) {
        int id;
        // Each step writes its id before searching, so a break leaves id pointing at the first
        // missing view. For example, with SIGN_OUT_FIRST_TEXT absent, the second and third texts
        // are never searched.
        missingId: {

            id = R.id.SIGN_OUT_FIRST_TEXT;
            final AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }


            // secondText comes from KNOWLEDGE_SERVICE_THIRD_TEXT and thirdText from
            // INVITATION_LIMIT_THIRD_TEXT. findChildViewById only walks views below rootView, so
            // matching ids in other dialogs' layouts are never reached.
            id = R.id.KNOWLEDGE_SERVICE_THIRD_TEXT;
            final AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }


            id = R.id.INVITATION_LIMIT_THIRD_TEXT;
            final AppCompatTextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root class throws
            // ClassCastException.
            return new DialogSignOutBinding((ConstraintLayout) rootView, firstText, secondText, thirdText);
        }
        // The id is converted to its resource name only on this failure path.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
