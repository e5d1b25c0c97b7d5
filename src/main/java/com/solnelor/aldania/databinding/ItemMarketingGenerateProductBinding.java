/*
 * Binds the item_marketing_generate_product layout: a ConstraintLayout root with an
 * AppCompatImageView and two plain views. bind looks up picture_view, mask and overlay in order,
 * descending only while each is found. If one is missing it throws with that id's resource name.
 * inflate builds the tree, adds it to the parent only when asked, then binds it.
 */
package com.solnelor.aldania.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;



public final class ItemMarketingGenerateProductBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView; bind passes the root view for both.
     */
    public final ConstraintLayout layout;

    /**
     * Taken from R.id.picture_view and cast to AppCompatImageView, so a different widget type
     * under that id fails with ClassCastException.
     */
    public final AppCompatImageView imageView;

    /**
     * maskView and overlayView are plain View, matched by R.id.mask and R.id.overlay.
     */
    public final View maskView;

    public final View overlayView;

    public ItemMarketingGenerateProductBinding(
            ConstraintLayout rootView, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView,
            View view, View view2
    ) {
        this.rootView = rootView;
        this.layout = constraintLayout;
        this.imageView = appCompatImageView;
        this.maskView = view;
        this.overlayView = view2;
    }

    public static ItemMarketingGenerateProductBinding bind(View view) {
        // Cast before the lookups, so a non-ConstraintLayout root fails before any missing-id
        // check.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int id = R.id.picture_view;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (appCompatImageView != null) {
            id = R.id.mask;
            View view2 = ViewBindings.findChildViewById(view, id);
            if (view2 != null) {
                id = R.id.overlay;
                View view3 = ViewBindings.findChildViewById(view, id);
                if (view3 != null) {
                    return new ItemMarketingGenerateProductBinding(
                            (ConstraintLayout) view, constraintLayout, appCompatImageView,
                            view2, view3);
                }
            }
        }
        // id holds the last id tried; for example, with picture_view and mask found but overlay
        // absent, the message names overlay.
        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    public static ItemMarketingGenerateProductBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemMarketingGenerateProductBinding inflate(
            LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl
    ) {
        // attachToRoot is false so bind always gets the item root; attaching happens only when bl
        // is true.
        View view = layoutInflater.inflate(R.layout.item_marketing_generate_product, viewGroup, false);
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
