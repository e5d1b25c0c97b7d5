/*
 * Wraps the item_home_voice_select_header layout, whose root is itself the title text view. bind
 * therefore needs no child lookups and only casts the root.
 */
package com.solnelor.aldania.databinding;

import androidx.viewbinding.ViewBinding;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;



/**
 * A view holder for the {@link LayoutIds#item_home_voice_select_header} layout.
 */
public final class ItemHomeVoiceSelectHeaderBinding implements ViewBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rootView;

    /**
     * The same instance as rootView.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public ItemHomeVoiceSelectHeaderBinding(@NonNull androidx.appcompat.widget.AppCompatTextView rootView,
            @NonNull androidx.appcompat.widget.AppCompatTextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeVoiceSelectHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeVoiceSelectHeaderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached. attachToParent true adds the view to parent afterwards, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_home_voice_select_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeVoiceSelectHeaderBinding bind(@NonNull View rootView) {
        // Without this check, a null root would pass the cast without error and be stored in both
        // fields. Here it fails at once with the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not an AppCompatTextView.
        androidx.appcompat.widget.AppCompatTextView titleText = (androidx.appcompat.widget.AppCompatTextView) rootView;

        return new ItemHomeVoiceSelectHeaderBinding((androidx.appcompat.widget.AppCompatTextView) rootView, titleText);
    }
}
