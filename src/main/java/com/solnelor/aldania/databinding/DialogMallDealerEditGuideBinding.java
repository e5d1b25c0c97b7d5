/*
 * Inflates the dialog_mall_dealer_edit_guide layout and holds three text views and two image
 * views. bind resolves them in a fixed order under the ids written below, and throws a
 * NullPointerException naming the first absent one. Several of those ids share their names with
 * constants used by the knowledge-service binding. Lookups only search below the given root, so
 * each dialog's views are found within its own tree.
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



public final class DialogMallDealerEditGuideBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final AppCompatTextView firstText;

    public final AppCompatImageView firstImage;

    public final AppCompatTextView secondText;

    public final AppCompatImageView secondImage;

    public final AppCompatTextView thirdText;

    /**
     * Parameters list the three texts before the two images, while the fields interleave them; the
     * assignments map each parameter to its field by name, so order only matters to the callers.
     */
    public DialogMallDealerEditGuideBinding(final ConstraintLayout rootView, final AppCompatTextView firstText, final AppCompatTextView secondText, final AppCompatTextView thirdText, final AppCompatImageView firstImage, final AppCompatImageView secondImage) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.firstImage = firstImage;
        this.secondText = secondText;
        this.secondImage = secondImage;
        this.thirdText = thirdText;
    }

    public static DialogMallDealerEditGuideBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogMallDealerEditGuideBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Attaching is done by hand after inflation, so with attachToParent true the caller must
        // supply a non-null parent.
        final android.view.View root = inflater.inflate(R.layout.dialog_mall_dealer_edit_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogMallDealerEditGuideBinding bind(final View rootView) {
        int id;
        missingId: {

            // firstText is found under KNOWLEDGE_SERVICE_SECOND_TEXT and secondText under
            // KNOWLEDGE_SERVICE_THIRD_TEXT; each id holds a different role here than in the
            // knowledge-service binding.
            id = R.id.KNOWLEDGE_SERVICE_SECOND_TEXT;
            final AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }


            id = R.id.KNOWLEDGE_SERVICE_THIRD_TEXT;
            final AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }


            id = R.id.MALL_DEALER_THIRD_TEXT;
            final AppCompatTextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }


            id = R.id.MALL_DEALER_FIRST_IMAGE;
            final AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }


            // secondImage is looked up under KNOWLEDGE_SERVICE_SECOND_DIVIDER and assigned to an
            // AppCompatImageView. The generic result is cast on assignment, so a view of another
            // class with that id throws ClassCastException instead of breaking out.
            id = R.id.KNOWLEDGE_SERVICE_SECOND_DIVIDER;
            final AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            // Argument order follows the constructor: three texts, then firstImage and
            // secondImage.
            return new DialogMallDealerEditGuideBinding((ConstraintLayout) rootView, firstText, secondText, thirdText, firstImage, secondImage);
        }
        // id still holds the lookup that broke out, so the message names exactly one missing view.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
