/*
 * Inflates the dialog_wallet_tips layout and keeps two image views and four text views under a
 * ConstraintLayout root. The inflate overloads end in bind. bind resolves the six views in a fixed
 * order and returns a holder only when all are found, otherwise throwing a NullPointerException
 * with the first missing id's name. Two of the lookups use id constants that other dialog bindings
 * also use.
 */
package com.solnelor.aldania.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;



public final class DialogWalletTipsBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final AppCompatTextView firstText;

    public final AppCompatImageView firstImage;

    public final AppCompatImageView secondImage;

    public final AppCompatTextView secondText;

    public final AppCompatTextView thirdText;

    public final AppCompatTextView fourthText;

    /**
     * Parameters follow the lookup order in bind: firstText, the two images, then the remaining
     * three texts.
     */
    public DialogWalletTipsBinding(final ConstraintLayout rootView, final AppCompatTextView firstText, final AppCompatImageView firstImage, final AppCompatImageView secondImage, final AppCompatTextView secondText, final AppCompatTextView thirdText, final AppCompatTextView fourthText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    public static DialogWalletTipsBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogWalletTipsBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // parent, when non-null, only shapes the root's layout params here; it is attached to only
        // when attachToParent is true.
        final android.view.View root = inflater.inflate(R.layout.dialog_wallet_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogWalletTipsBinding bind(final View rootView) {
        int id;
        // A break leaves id at the first missing view. For example, if WALLET_TIPS_FIRST_IMAGE is
        // absent, id keeps that value and the later four lookups never run.
        missingId: {

            id = R.id.WALLET_TIPS_FIRST_TEXT;
            final AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }


            id = R.id.WALLET_TIPS_FIRST_IMAGE;
            final AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }


            // secondImage is found under SHARE_TARGET_1, which the share binding maps to its slot
            // 1. Searches are confined to the views below rootView, so the two layouts don't
            // interfere.
            id = R.id.SHARE_TARGET_1;
            final AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }


            id = R.id.WALLET_TIPS_SECOND_TEXT;
            final AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }


            id = R.id.WALLET_TIPS_THIRD_TEXT;
            final AppCompatTextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }


            // fourthText comes from INVITATION_LIMIT_THIRD_TEXT and must be an AppCompatTextView,
            // or the assignment cast throws ClassCastException.
            id = R.id.INVITATION_LIMIT_THIRD_TEXT;
            final AppCompatTextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root class throws
            // ClassCastException instead of the missing-view error.
            return new DialogWalletTipsBinding((ConstraintLayout) rootView, firstText, firstImage, secondImage, secondText, thirdText, fourthText);
        }
        // The resource name is looked up only on this failure path, so successful binds don't
        // query Resources.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
