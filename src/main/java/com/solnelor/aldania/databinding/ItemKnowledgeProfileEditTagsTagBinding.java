/*
 * Wraps a tag item: a LinearLayout root with a name text and a remove icon. bind looks up both
 * children by id and returns a binding only if both are found. Otherwise it throws a
 * NullPointerException naming the first missing id, so a layout that drops or renames either view
 * fails at bind time rather than on first use.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnelor.aldania.R;

/**
 * Binding for item_knowledge_profile_edit_tags_tag.
 */
public final class ItemKnowledgeProfileEditTagsTagBinding implements ViewBinding {

  public final android.widget.LinearLayout rootView;

  public final androidx.appcompat.widget.AppCompatTextView tagName;

  public final androidx.appcompat.widget.AppCompatImageView removeIcon;

  private ItemKnowledgeProfileEditTagsTagBinding(android.widget.LinearLayout rootView, androidx.appcompat.widget.AppCompatTextView tagName, androidx.appcompat.widget.AppCompatImageView removeIcon) {
    this.rootView = rootView;
    this.tagName = tagName;
    this.removeIcon = removeIcon;
  }

  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  public static ItemKnowledgeProfileEditTagsTagBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemKnowledgeProfileEditTagsTagBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the parent's layout params and returns the
    // root itself; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_knowledge_profile_edit_tags_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemKnowledgeProfileEditTagsTagBinding bind(View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // A break leaves this block with id still set to the failed lookup and skips the return.
    missingId: {
      id = R.id.tag_name;
      androidx.appcompat.widget.AppCompatTextView tagName = ViewBindings.findChildViewById(rootView, id);
      if (tagName == null) {
        break missingId;
      }
      id = R.id.remove_icon;
      androidx.appcompat.widget.AppCompatImageView removeIcon = ViewBindings.findChildViewById(rootView, id);
      if (removeIcon == null) {
        break missingId;
      }
      // The root cast throws ClassCastException if the view is not a LinearLayout.
      return new ItemKnowledgeProfileEditTagsTagBinding((android.widget.LinearLayout) rootView, tagName, removeIcon);
    }
    // Turns the numeric id into its resource name for the message. For example, a missing remove
    // icon leaves id at R.id.remove_icon, and that resource is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
