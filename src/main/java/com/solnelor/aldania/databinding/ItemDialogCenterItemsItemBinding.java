/*
 * Wraps the item_dialog_center_items_item layout. inflate creates the view tree, and bind looks up
 * the icon and title children of its ConstraintLayout root. If either child is absent, bind throws
 * at once with that view's resource name.
 */
package com.solnelor.aldania.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;



/**
 * A view holder for the {@link LayoutIds#item_dialog_center_items_item} layout.
 */
public final class ItemDialogCenterItemsItemBinding implements ViewBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * The same object as rootView: bind casts the root itself into this field.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImage;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public ItemDialogCenterItemsItemBinding(
            @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.constraintlayout.widget.ConstraintLayout contentLayout, @NonNull androidx.appcompat.widget.AppCompatImageView iconImage, @NonNull androidx.appcompat.widget.AppCompatTextView titleText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    @NonNull
    public static ItemDialogCenterItemsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogCenterItemsItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToParent false, so parent only supplies layout parameters. The view
        // is added afterwards when requested, and attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.item_dialog_center_items_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogCenterItemsItemBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so on failure the message names the
        // first missing view in lookup order. Example: if icon_image is found but title_text is
        // not, the block exits with id = R.id.title_text, and that resource name goes into the
        // exception.
        int id;
        missingId: {
            // Throws ClassCastException if the root is not a ConstraintLayout.
            androidx.constraintlayout.widget.ConstraintLayout contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

            id = R.id.icon_image;
            androidx.appcompat.widget.AppCompatImageView iconImage = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.title_text;
            androidx.appcompat.widget.AppCompatTextView titleText = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new ItemDialogCenterItemsItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    contentLayout, iconImage, titleText);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }
}
