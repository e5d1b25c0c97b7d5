/*
 * View binding for the item_marketing_agent_class_send layout: a FrameLayout root with a single
 * text view found by id. inflate builds the view tree, adds it to the given parent only when
 * asked, and hands it to bind. bind looks up the child and throws if it is absent, so callers
 * receive either a complete binding or an exception.
 */
package com.solnelor.aldania.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;



public final class ItemMarketingAgentClassSendBinding implements ViewBinding {

    public final FrameLayout rootView;

    public final AppCompatTextView textView;

    public ItemMarketingAgentClassSendBinding(FrameLayout rootView, AppCompatTextView appCompatTextView) {
        this.rootView = rootView;
        this.textView = appCompatTextView;
    }

    public static ItemMarketingAgentClassSendBinding bind(View view) {
        int id = R.id.text_view;
        // findChildViewById searches the root's descendants, so the text view may sit at any depth
        // below it.
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (appCompatTextView != null) {
            return new ItemMarketingAgentClassSendBinding((FrameLayout) view, appCompatTextView);
        } else {
            // The thrown message ends with the resource name of the missing id, pointing straight
            // at the layout entry that lacks it.
            String errMissingIds = "Missing required view with ID: ";
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException(errMissingIds.concat(resName));
        }
    }

    public static ItemMarketingAgentClassSendBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemMarketingAgentClassSendBinding inflate(
            LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl
    ) {
        // Inflates with attachToRoot false, so the parent's layout params are still applied, and
        // the returned view is always the item root that bind expects.
        View view = layoutInflater.inflate(R.layout.item_marketing_agent_class_send, viewGroup, false);
        // Attaching needs a non-null viewGroup; the one-argument overload passes null together
        // with false.
        if (bl) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
