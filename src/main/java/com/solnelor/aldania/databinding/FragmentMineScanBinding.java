package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;

import com.king.view.viewfinderview.ViewfinderView;

import res.LayoutIds;
import res.ViewIds;

import sa.a_2;
import sa.b_2;

/**
 * Plain view binding with no variables and no dirty tracking. bind() resolves all four views at
 * once and fails if any is absent.
 */
public final class FragmentMineScanBinding implements a_2 {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView appCompatImageView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final ViewfinderView viewfinderView;

    public FragmentMineScanBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView appCompatImageView,
            @NonNull ImageView imageView, @NonNull PreviewView previewView,
            @NonNull ViewfinderView viewfinderView) {
        this.rootView = rootView;
        this.appCompatImageView = appCompatImageView;
        this.imageView = imageView;
        this.previewView = previewView;
        this.viewfinderView = viewfinderView;
    }

    @NonNull
    public static FragmentMineScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so layout params come from the parent, then adds the root
        // explicitly. With attachToParent true, parent must be non-null.
        View root = inflater.inflate(LayoutIds.fragment_mine_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineScanBinding bind(@NonNull View rootView) {
        int id;
        // The first lookup that returns null breaks out with id still holding that view's id. The
        // exception then names the first missing view, in the order checked.
        missingId: {
            id = ViewIds.appCompatImageView;
            AppCompatImageView appCompatImageView = (AppCompatImageView) b_2.a(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = ViewIds.imageView;
            ImageView imageView = (ImageView) b_2.a(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = ViewIds.previewView;
            PreviewView previewView = (PreviewView) b_2.a(rootView, id);
            if (previewView == null) {
                break missingId;
            }

            id = ViewIds.viewfinderView;
            ViewfinderView viewfinderView = (ViewfinderView) b_2.a(rootView, id);
            if (viewfinderView == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or the cast throws ClassCastException.
            return new FragmentMineScanBinding((FrameLayout) rootView, appCompatImageView, imageView,
                    previewView, viewfinderView);
        }
        // getResourceName gives the "package:type/entry" form of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
