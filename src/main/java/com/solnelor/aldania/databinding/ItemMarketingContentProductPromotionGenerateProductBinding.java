/*
 * Binds the item_marketing_content_product_promotion_generate_product layout: a ConstraintLayout
 * root with an ImageFilterView and two plain views. bind looks up picture_view, mask and overlay
 * in that order, and a binding is built only when all three are found. Otherwise it throws with
 * the resource name of the first one absent. inflate builds the tree, adds it to the parent only
 * when asked, then binds it.
 */
package com.solnelor.aldania.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;



public final class ItemMarketingContentProductPromotionGenerateProductBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView; bind passes the root view for both.
     */
    public final ConstraintLayout layout;

    /**
     * Taken from R.id.picture_view, not from an id named image_view.
     */
    public final ImageFilterView imageView;

    /**
     * maskView and overlayView are plain View, matched by R.id.mask and R.id.overlay.
     */
    public final View maskView;

    public final View overlayView;

    public ItemMarketingContentProductPromotionGenerateProductBinding(
            ConstraintLayout rootView, ConstraintLayout constraintLayout, ImageFilterView imageFilterView,
            View view, View view2
    ) {
        this.rootView = rootView;
        this.layout = constraintLayout;
        this.imageView = imageFilterView;
        this.maskView = view;
        this.overlayView = view2;
    }

    public static ItemMarketingContentProductPromotionGenerateProductBinding bind(View view) {
        // Cast before the lookups, so a root of another type fails with ClassCastException before
        // any id check.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int id = R.id.picture_view;
        ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(view, id);
        if (imageFilterView != null) {
            id = R.id.mask;
            View view2 = ViewBindings.findChildViewById(view, id);
            if (view2 != null) {
                id = R.id.overlay;
                View view3 = ViewBindings.findChildViewById(view, id);
                if (view3 != null) {
                    return new ItemMarketingContentProductPromotionGenerateProductBinding(
                            (ConstraintLayout) view, constraintLayout, imageFilterView, view2, view3);
                }
            }
        }
        // id holds the last id tried; for example, if mask is missing, the message names mask and
        // overlay is never looked up.
        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    public static ItemMarketingContentProductPromotionGenerateProductBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemMarketingContentProductPromotionGenerateProductBinding inflate(
            LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl
    ) {
        // attachToRoot is false so bind gets the item root; adding to the parent happens only when
        // bl is true.
        View view = layoutInflater.inflate(R.layout.item_marketing_content_product_promotion_generate_product, viewGroup, false);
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
