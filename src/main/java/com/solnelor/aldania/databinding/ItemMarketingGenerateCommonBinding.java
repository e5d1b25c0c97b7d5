/*
 * Wraps the item_marketing_generate_common layout, whose root is itself a checked text view, so
 * both fields refer to the same view. bind needs no child lookups; it only rejects a null root and
 * casts it. inflate builds the view, optionally adds it to the parent, then binds it.
 */
package com.solnelor.aldania.databinding;

import androidx.viewbinding.ViewBinding;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckedTextView;



public final class ItemMarketingGenerateCommonBinding implements ViewBinding {

    public final AppCompatCheckedTextView rootView;

    /**
     * Refers to the same object as rootView, because the layout has no child views to look up.
     */
    public final AppCompatCheckedTextView checkedTextView;

    public ItemMarketingGenerateCommonBinding(
            AppCompatCheckedTextView rootView, AppCompatCheckedTextView appCompatCheckedTextView
    ) {
        this.rootView = rootView;
        this.checkedTextView = appCompatCheckedTextView;
    }

    public AppCompatCheckedTextView getRoot() {
        return rootView;
    }

    public static ItemMarketingGenerateCommonBinding bind(View view) {
        // Only null is rejected here; a non-null root of another type fails at the cast with
        // ClassCastException.
        if (view != null) {
            AppCompatCheckedTextView appCompatCheckedTextView = (AppCompatCheckedTextView) view;
            return new ItemMarketingGenerateCommonBinding(
                    (AppCompatCheckedTextView) view,
                    appCompatCheckedTextView
            );
        } else {
            // The message names the field rather than a resource, since no id lookup takes place.
            throw new NullPointerException("rootView");
        }
    }

    public static ItemMarketingGenerateCommonBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemMarketingGenerateCommonBinding inflate(
            LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl
    ) {
        // Inflated without attaching, so bind receives the checked text view itself and not the
        // parent.
        View view = layoutInflater.inflate(R.layout.item_marketing_generate_common, viewGroup, false);
        if (bl) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
