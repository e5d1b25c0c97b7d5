/*
 * Inflates the dialog_media_pick layout and keeps references to its two Groups, three images,
 * three texts and two dividers. The inflate overloads delegate to bind. bind looks the ten views
 * up in a fixed order: groups and images first, then texts, then dividers. It stops at the first
 * one absent and throws a NullPointerException naming that id. On success, all ten views and the
 * ConstraintLayout root go into final fields of one holder.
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
import androidx.constraintlayout.widget.Group;



public final class DialogTalroLiaBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so changing
     * firstGroup's visibility changes all of its members at once.
     */
    public final Group firstGroup;

    public final AppCompatImageView firstImage;

    public final AppCompatTextView firstText;

    /**
     * Dividers are declared as plain View, so any view class with the divider id passes bind.
     */
    public final View firstDivider;

    public final Group secondGroup;

    public final AppCompatImageView secondImage;

    public final AppCompatTextView secondText;

    public final View secondDivider;

    public final AppCompatImageView thirdImage;

    public final AppCompatTextView thirdText;

    /**
     * Parameters come as groups and images first, then texts, then dividers, not in field order.
     * bind passes arguments in this exact order, so both must change together.
     */
    public DialogTalroLiaBinding(final ConstraintLayout rootView, final Group firstGroup, final AppCompatImageView firstImage, final Group secondGroup, final AppCompatImageView secondImage, final AppCompatImageView thirdImage, final AppCompatTextView firstText, final AppCompatTextView secondText, final AppCompatTextView thirdText, final View firstDivider, final View secondDivider) {
        this.rootView = rootView;
        this.firstGroup = firstGroup;
        this.firstImage = firstImage;
        this.secondGroup = secondGroup;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }

    public static DialogTalroLiaBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogTalroLiaBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // The layout inflated here is dialog_media_pick. Attaching is done by hand below, so a
        // true attachToParent needs a non-null parent.
        final android.view.View root = inflater.inflate(R.layout.dialog_media_pick, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogTalroLiaBinding bind(final View rootView) {
        int id;
        // The search order decides which id the exception reports. For example, if only
        // MEDIA_PICK_SECOND_IMAGE is absent, the first three lookups succeed, id stays
        // MEDIA_PICK_SECOND_IMAGE, and the later lookups are skipped.
        missingId: {

            id = R.id.MEDIA_PICK_FIRST_GROUP;
            // findChildViewById casts its result to Group on assignment, so a view of another
            // class under this id throws ClassCastException instead of breaking out.
            final Group firstGroup = ViewBindings.findChildViewById(rootView, id);
            if (firstGroup == null) {
                break missingId;
            }


            id = R.id.MEDIA_PICK_FIRST_IMAGE;
            final AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }


            id = R.id.MEDIA_PICK_SECOND_GROUP;
            final Group secondGroup = ViewBindings.findChildViewById(rootView, id);
            if (secondGroup == null) {
                break missingId;
            }


            id = R.id.MEDIA_PICK_SECOND_IMAGE;
            final AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }


            id = R.id.MEDIA_PICK_THIRD_IMAGE;
            final AppCompatImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
            if (thirdImage == null) {
                break missingId;
            }


            id = R.id.MEDIA_PICK_FIRST_TEXT;
            final AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }


            id = R.id.MEDIA_PICK_SECOND_TEXT;
            final AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }


            // thirdText is found under INVITATION_LIMIT_THIRD_TEXT, which also fills fields in
            // other dialog bindings; each lookup is confined to the views under rootView.
            id = R.id.INVITATION_LIMIT_THIRD_TEXT;
            final AppCompatTextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }


            id = R.id.MEDIA_PICK_FIRST_DIVIDER;
            final View firstDivider = ViewBindings.findChildViewById(rootView, id);
            if (firstDivider == null) {
                break missingId;
            }


            id = R.id.MEDIA_PICK_SECOND_DIVIDER;
            final View secondDivider = ViewBindings.findChildViewById(rootView, id);
            if (secondDivider == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast, which also makes it the parent
            // the two Groups operate in.
            return new DialogTalroLiaBinding((ConstraintLayout) rootView, firstGroup, firstImage, secondGroup, secondImage, thirdImage, firstText, secondText, thirdText, firstDivider, secondDivider);
        }
        // Only the single failed id reaches the message; views after it are not checked.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
