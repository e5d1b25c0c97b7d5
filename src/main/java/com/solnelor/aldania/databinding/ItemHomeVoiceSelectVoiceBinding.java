/*
 * Wraps the item_home_voice_select_voice layout. bind takes the LinearLayout root and looks up an
 * icon and two checked text options by id. It throws with the resource name of the first view it
 * cannot find.
 */
package com.solnelor.aldania.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;



/**
 * A view holder for the {@link LayoutIds#item_home_voice_select_voice} layout.
 */
public final class ItemHomeVoiceSelectVoiceBinding implements ViewBinding {

    @NonNull
    public final android.widget.LinearLayout rootView;

    /**
     * The same object as rootView, cast in bind.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImage;

    /**
     * Found through the title_text id, not through an id of its own like secondOption has.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckedTextView firstOption;

    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckedTextView secondOption;

    public ItemHomeVoiceSelectVoiceBinding(@NonNull android.widget.LinearLayout rootView,
            @NonNull android.widget.LinearLayout rootLayout,
            @NonNull androidx.appcompat.widget.AppCompatImageView iconImage,
            @NonNull androidx.appcompat.widget.AppCompatCheckedTextView firstOption,
            @NonNull androidx.appcompat.widget.AppCompatCheckedTextView secondOption) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
    }

    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeVoiceSelectVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeVoiceSelectVoiceBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached. attachToParent true adds the view afterwards and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_home_voice_select_voice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeVoiceSelectVoiceBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the exception names the view that was missing.
        // Example: with voice_icon and title_text present but second_option absent, the block
        // exits with id = R.id.second_option.
        int id;
        missingId: {
            // Throws ClassCastException if the root is not a LinearLayout.
            android.widget.LinearLayout rootLayout = (android.widget.LinearLayout) rootView;

            id = R.id.voice_icon;
            androidx.appcompat.widget.AppCompatImageView iconImage = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.title_text;
            // A view with this id but of another type makes the cast throw ClassCastException,
            // instead of taking the missing-view path.
            androidx.appcompat.widget.AppCompatCheckedTextView firstOption = (androidx.appcompat.widget.AppCompatCheckedTextView) ViewBindings.findChildViewById(rootView, id);
            if (firstOption == null) {
                break missingId;
            }

            id = R.id.second_option;
            androidx.appcompat.widget.AppCompatCheckedTextView secondOption = (androidx.appcompat.widget.AppCompatCheckedTextView) ViewBindings.findChildViewById(rootView, id);
            if (secondOption == null) {
                break missingId;
            }

            return new ItemHomeVoiceSelectVoiceBinding((android.widget.LinearLayout) rootView, rootLayout, iconImage,
                    firstOption, secondOption);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
