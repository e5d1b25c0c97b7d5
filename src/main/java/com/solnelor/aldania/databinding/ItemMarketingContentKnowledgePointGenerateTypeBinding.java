/*
 * Holds typed references to the views of the item_marketing_content_knowledge_point_generate_type
 * layout: a ConstraintLayout root plus an image view and two text views. bind looks up the three
 * children in a fixed order, descending only while each is found. The shared id variable records
 * which lookup failed, so the exception names it. inflate builds the tree, attaches it to the
 * parent only when asked, and then binds it.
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



public final class ItemMarketingContentKnowledgePointGenerateTypeBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView, because bind passes the root view for both.
     */
    public final ConstraintLayout layout;

    public final AppCompatImageView imageView;

    public final AppCompatTextView nameText;

    public final AppCompatTextView typeText;

    public ItemMarketingContentKnowledgePointGenerateTypeBinding(
            ConstraintLayout rootView, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView,
            AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2
    ) {
        this.rootView = rootView;
        this.layout = constraintLayout;
        this.imageView = appCompatImageView;
        this.nameText = appCompatTextView;
        this.typeText = appCompatTextView2;
    }

    /**
     * Provides ViewBinding's getRoot by returning the root ConstraintLayout.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemMarketingContentKnowledgePointGenerateTypeBinding bind(View view) {
        // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException instead of the missing-id message.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // id is reassigned before each lookup so that on failure it still holds the id that was
        // not found; for example, with image_view and name_text present but type_text absent, it
        // ends as R.id.type_text.
        int id = R.id.image_view;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (appCompatImageView != null) {
            id = R.id.name_text;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (appCompatTextView != null) {
                id = R.id.type_text;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (appCompatTextView2 != null) {
                    return new ItemMarketingContentKnowledgePointGenerateTypeBinding(
                            (ConstraintLayout) view, constraintLayout, appCompatImageView,
                            appCompatTextView, appCompatTextView2);
                }
            }
        }
        // Reached only when one of the nested null checks fails.
        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    public static ItemMarketingContentKnowledgePointGenerateTypeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemMarketingContentKnowledgePointGenerateTypeBinding inflate(
            LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl
    ) {
        // Not attached here, so bind always receives the inflated item root rather than the
        // parent.
        View view = layoutInflater.inflate(R.layout.item_marketing_content_knowledge_point_generate_type, viewGroup, false);
        if (bl) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
