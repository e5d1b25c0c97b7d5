/*
 * Inflates or wraps a third poster layout and keeps its ten required child views in final fields
 * for direct access. The inflate overloads build the view tree and pass its root to bind, which
 * looks up the ids in a set order and throws on the first missing one, naming it. The binding is
 * immutable after construction, and getRoot returns the root ConstraintLayout.
 */
package com.solnelor.aldania.databinding;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * Each bind call yields a separate instance belonging to the view tree it was given.
 */
public final class LayoutMarketingPosterBusinessIntroduction03Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText editText1;

    @NonNull
    public final AppCompatEditText editText2;

    @NonNull
    public final AppCompatEditText editText3;

    @NonNull
    public final AppCompatEditText editText4;

    @NonNull
    public final AppCompatEditText editText5;

    @NonNull
    public final AppCompatImageView imageView1;

    @NonNull
    public final AppCompatImageView imageView2;

    @NonNull
    public final AppCompatImageView imageView3;

    @NonNull
    public final AppCompatTextView textView;

    @NonNull
    public final View dividerView;

    /**
     * No validation happens here; callers going through bind always pass non-null views.
     */
    public LayoutMarketingPosterBusinessIntroduction03Binding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText editText1, @NonNull AppCompatEditText editText2,
            @NonNull AppCompatEditText editText3, @NonNull AppCompatEditText editText4,
            @NonNull AppCompatEditText editText5, @NonNull AppCompatImageView imageView1,
            @NonNull AppCompatImageView imageView2, @NonNull AppCompatImageView imageView3,
            @NonNull AppCompatTextView textView, @NonNull View dividerView) {
        this.rootView = rootView;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.textView = textView;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMarketingPosterBusinessIntroduction03Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Uses a null parent and no attach, leaving the root parentless and without generated
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMarketingPosterBusinessIntroduction03Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater, so the returned view is always the
        // layout root that bind expects, not the parent.
        View root = inflater.inflate(R.layout.layout_marketing_poster_business_introduction_03, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMarketingPosterBusinessIntroduction03Binding bind(@NonNull View rootView) {
        // Tracks the id being resolved so the exception can report the one that failed.
        int id;
        // Every failed lookup breaks to the throw after this block; only a full set of ten views
        // reaches the return.
        missingId: {
            id = R.id.edit_text_1;
            // The generic result is cast to the declared type, so a differently typed view with
            // this id throws ClassCastException here.
            AppCompatEditText editText1 = ViewBindings.findChildViewById(rootView, id);
            if (editText1 == null) {
                break missingId;
            }

            id = R.id.edit_text_2;
            AppCompatEditText editText2 = ViewBindings.findChildViewById(rootView, id);
            if (editText2 == null) {
                break missingId;
            }

            id = R.id.edit_text_3;
            AppCompatEditText editText3 = ViewBindings.findChildViewById(rootView, id);
            if (editText3 == null) {
                break missingId;
            }

            id = R.id.edit_text_4;
            AppCompatEditText editText4 = ViewBindings.findChildViewById(rootView, id);
            if (editText4 == null) {
                break missingId;
            }

            id = R.id.edit_text_5;
            AppCompatEditText editText5 = ViewBindings.findChildViewById(rootView, id);
            if (editText5 == null) {
                break missingId;
            }

            id = R.id.image_view_1;
            AppCompatImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.image_view_2;
            AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.image_view_3;
            AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.text_view;
            AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new LayoutMarketingPosterBusinessIntroduction03Binding((ConstraintLayout) rootView,
                    editText1, editText2, editText3, editText4, editText5, imageView1, imageView2,
                    imageView3, textView, dividerView);
        }
        // Converts the failing id to a package:id/name string, for example one ending in
        // id/image_view_2 when that view is the first absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Surfaces as NullPointerException, treating the absence as a null required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
