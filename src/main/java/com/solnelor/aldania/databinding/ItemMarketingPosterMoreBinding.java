/*
 * Binds the item_marketing_poster_more layout: a ConstraintLayout root with a check box and an
 * ImageFilterView. bind finds the check box first, then the picture view, and builds the binding
 * only when both are present. Otherwise it throws with the resource name of the id that failed.
 * inflate builds the tree, adds it to the parent only when asked, then binds it.
 */
package com.solnelor.aldania.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;



public final class ItemMarketingPosterMoreBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final AppCompatCheckBox checkBox;

    /**
     * Refers to the same object as rootView; bind passes the root view for both.
     */
    public final ConstraintLayout layout;

    /**
     * Taken from R.id.picture_view, typed as ImageFilterView.
     */
    public final ImageFilterView imageView;

    public ItemMarketingPosterMoreBinding(
            ConstraintLayout rootView, AppCompatCheckBox checkBox, ConstraintLayout constraintLayout,
            ImageFilterView imageFilterView
    ) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.layout = constraintLayout;
        this.imageView = imageFilterView;
    }

    public static ItemMarketingPosterMoreBinding bind(View view) {
        int id = R.id.check_box;
        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, id);
        if (appCompatCheckBox != null) {
            // The root is cast only after the check box is found, so a missing check box is
            // reported even when the root has a different type.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            id = R.id.picture_view;
            ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(view, id);
            if (imageFilterView != null) {
                return new ItemMarketingPosterMoreBinding(
                        (ConstraintLayout) view, appCompatCheckBox,
                        constraintLayout, imageFilterView);
            }
        }
        // id names whichever lookup returned null, for example check_box when the check box is
        // absent, since picture_view is then never tried.
        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    public static ItemMarketingPosterMoreBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemMarketingPosterMoreBinding inflate(
            LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl
    ) {
        // Inflated without attaching, so bind receives the item root.
        View view = layoutInflater.inflate(R.layout.item_marketing_poster_more, viewGroup, false);
        // Attaching needs a non-null viewGroup; the one-argument overload passes null with false.
        if (bl) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
