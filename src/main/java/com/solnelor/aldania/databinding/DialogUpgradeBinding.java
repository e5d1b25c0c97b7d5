/*
 * Inflates the dialog_upgrade layout and holds two images, four texts, a ProgressBar and a
 * ScrollView under a ConstraintLayout root. The inflate overloads delegate to bind. bind looks up
 * all eight views in order and builds the holder only if every one is present; otherwise it throws
 * a NullPointerException naming the first missing id. Each field is final and set once by the
 * constructor.
 */
package com.solnelor.aldania.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;



public final class DialogUpgradeBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final AppCompatImageView firstImage;

    public final AppCompatTextView firstText;

    public final AppCompatImageView secondImage;

    /**
     * ProgressBar and ScrollView are framework widgets, not AppCompat ones, so the layout must use
     * those classes or subclasses for the casts in bind to succeed.
     */
    public final ProgressBar progressBar;

    public final ScrollView scrollView;

    public final AppCompatTextView secondText;

    public final AppCompatTextView thirdText;

    public final AppCompatTextView fourthText;

    /**
     * Parameter order follows the lookup order in bind, which passes its locals in this exact
     * sequence.
     */
    public DialogUpgradeBinding(final ConstraintLayout rootView, final AppCompatImageView firstImage, final AppCompatTextView firstText, final AppCompatImageView secondImage, final ProgressBar progressBar, final ScrollView scrollView, final AppCompatTextView secondText, final AppCompatTextView thirdText, final AppCompatTextView fourthText) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.firstText = firstText;
        this.secondImage = secondImage;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    public static DialogUpgradeBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogUpgradeBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Attaching happens only when attachToParent is true, after inflation, and then needs a
        // non-null parent.
        final android.view.View root = inflater.inflate(R.layout.dialog_upgrade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogUpgradeBinding bind(final View rootView) {
        int id;
        // Each lookup stores its id before searching, so after a break id names the first missing
        // view. For example, if the progress bar is missing, id is UPGRADE_PROGRESS_BAR and the
        // scroll view and the last three texts are not searched.
        missingId: {

            // firstImage is found under MEDIA_PICK_FIRST_IMAGE, the constant the media-pick
            // binding also uses; the lookup only covers views below this rootView.
            id = R.id.MEDIA_PICK_FIRST_IMAGE;
            final AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }


            id = R.id.UPGRADE_FIRST_TEXT;
            final AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }


            id = R.id.UPGRADE_SECOND_IMAGE;
            final AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }


            id = R.id.UPGRADE_PROGRESS_BAR;
            // The generic lookup casts to ProgressBar on assignment, so a view of another class
            // under this id throws ClassCastException rather than breaking out.
            final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }


            id = R.id.UPGRADE_SCROLL_VIEW;
            final ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }


            id = R.id.UPGRADE_SECOND_TEXT;
            final AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }


            id = R.id.UPGRADE_THIRD_TEXT;
            final AppCompatTextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }


            id = R.id.UPGRADE_FOURTH_TEXT;
            final AppCompatTextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root class fails with
            // ClassCastException.
            return new DialogUpgradeBinding((ConstraintLayout) rootView, firstImage, firstText, secondImage, progressBar, scrollView, secondText, thirdText, fourthText);
        }
        // getResourceName gives the package:type/entry form of id for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
