/*
 * Captures the views of the item_marketing_content_mine layout: a ConstraintLayout root with a
 * check box, an image, three text views and two plain views. bind finds the seven children one
 * after another and moves to the next only when the current one is found. On the first absent
 * child it throws with that id's resource name, so a binding is either complete or never built.
 * inflate creates the tree, optionally adds it to the parent, then binds it.
 */
package com.solnelor.aldania.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;



public final class ItemMarketingContentMineBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final AppCompatCheckBox checkBox;

    /**
     * Refers to the same object as rootView; bind passes the root view for both.
     */
    public final ConstraintLayout layout;

    public final AppCompatImageView imageView;

    /**
     * Field names differ from the layout ids: titleView comes from R.id.title_text, contentView
     * from R.id.content_text and countView from R.id.count_text.
     */
    public final AppCompatTextView titleView;

    public final AppCompatTextView contentView;

    public final AppCompatTextView countView;

    /**
     * Taken from R.id.divider, while bottomView is taken from R.id.bottom_line.
     */
    public final View dividerView;

    public final View bottomView;

    public ItemMarketingContentMineBinding(
            ConstraintLayout rootView, AppCompatCheckBox checkBox, ConstraintLayout constraintLayout,
            AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView,
            AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, View view,
            View view2
    ) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.layout = constraintLayout;
        this.imageView = appCompatImageView;
        this.titleView = appCompatTextView;
        this.contentView = appCompatTextView2;
        this.countView = appCompatTextView3;
        this.dividerView = view;
        this.bottomView = view2;
    }

    public static ItemMarketingContentMineBinding bind(View view) {
        // The lookup order is check_box, image_view, title_text, content_text, count_text,
        // divider, bottom_line, and the first missing id stops the chain.
        int id = R.id.check_box;
        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, id);
        if (appCompatCheckBox != null) {
            // The root is cast only after the check box is found, so a missing check box is
            // reported before a wrong root type would be.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            id = R.id.image_view;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (appCompatImageView != null) {
                id = R.id.title_text;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (appCompatTextView != null) {
                    id = R.id.content_text;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (appCompatTextView2 != null) {
                        id = R.id.count_text;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (appCompatTextView3 != null) {
                            // divider and bottom_line are typed as plain View, so any widget under
                            // those ids satisfies the lookup.
                            id = R.id.divider;
                            View view2 = ViewBindings.findChildViewById(view, id);
                            if (view2 != null) {
                                id = R.id.bottom_line;
                                View view3 = ViewBindings.findChildViewById(view, id);
                                if (view3 != null) {
                                    return new ItemMarketingContentMineBinding(
                                            (ConstraintLayout) view, appCompatCheckBox, constraintLayout, appCompatImageView,
                                            appCompatTextView, appCompatTextView2, appCompatTextView3, view2, view3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id looked up, which is the one that returned null; for example,
        // if count_text is missing, the message names count_text.
        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    public static ItemMarketingContentMineBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemMarketingContentMineBinding inflate(
            LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl
    ) {
        // Inflated without attaching, so the root passed to bind is always the item's own
        // ConstraintLayout.
        View view = layoutInflater.inflate(R.layout.item_marketing_content_mine, viewGroup, false);
        // Attaching requires a non-null viewGroup; the one-argument overload passes null with
        // false.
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
