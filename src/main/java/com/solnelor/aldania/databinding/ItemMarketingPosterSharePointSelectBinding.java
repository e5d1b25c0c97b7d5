/*
 * Binds the item_marketing_poster_share_point_select layout: a ConstraintLayout root with a text
 * view and a divider view. bind looks up type_text and then separator, and throws with the
 * resource name of the first one missing. inflate builds the tree, adds it to the parent only when
 * asked, then binds it.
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



public final class ItemMarketingPosterSharePointSelectBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView; bind passes the root view for both.
     */
    public final ConstraintLayout layout;

    public final AppCompatTextView textView;

    /**
     * Taken from R.id.separator and typed as a plain View.
     */
    public final View dividerView;

    public ItemMarketingPosterSharePointSelectBinding(
            ConstraintLayout rootView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView,
            View view
    ) {
        this.rootView = rootView;
        this.layout = constraintLayout;
        this.textView = appCompatTextView;
        this.dividerView = view;
    }

    /**
     * Provides ViewBinding's getRoot by returning the root ConstraintLayout.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemMarketingPosterSharePointSelectBinding bind(View view) {
        // Cast before the lookups, so a root that is not a ConstraintLayout fails with
        // ClassCastException rather than the missing-id message.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // textView is taken from R.id.type_text, and id is reassigned before each lookup so the
        // failure message names the one not found.
        int id = R.id.type_text;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (appCompatTextView != null) {
            id = R.id.separator;
            View view2 = ViewBindings.findChildViewById(view, id);
            if (view2 != null) {
                return new ItemMarketingPosterSharePointSelectBinding(
                        (ConstraintLayout) view, constraintLayout, appCompatTextView,
                        view2);
            }
        }
        // Reached only when one of the two lookups returned null; for example, a missing separator
        // yields a message naming separator.
        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    public static ItemMarketingPosterSharePointSelectBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemMarketingPosterSharePointSelectBinding inflate(
            LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl
    ) {
        // Inflated without attaching, so bind receives the item root rather than the parent.
        View view = layoutInflater.inflate(R.layout.item_marketing_poster_share_point_select, viewGroup, false);
        // Attaching needs a non-null viewGroup; the one-argument overload passes null with false.
        if (bl) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
