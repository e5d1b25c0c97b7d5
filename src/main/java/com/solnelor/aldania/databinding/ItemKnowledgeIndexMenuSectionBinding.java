/*
 * Binds the views of a menu-section row, a LinearLayout holding a title and a RecyclerView of
 * options. inflate builds the row from its layout resource and delegates to bind. bind looks up
 * both children and throws if either is absent; otherwise it returns an object whose final fields
 * stay tied to that view tree.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnelor.aldania.R;

public final class ItemKnowledgeIndexMenuSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemKnowledgeIndexMenuSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemRoot, @NonNull RecyclerView rvOptions,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.rvOptions = rvOptions;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnowledgeIndexMenuSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnowledgeIndexMenuSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent set layout parameters, and the view is added only
    // once, by addView below, when attachToParent is true.
    View root = inflater.inflate(R.layout.item_knowledge_index_menu_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnowledgeIndexMenuSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast throws ClassCastException if the root is not a LinearLayout, before any child
      // lookup.
      LinearLayout itemRoot = (LinearLayout) rootView;

      // rv_options is looked up before tv_title, so when both are missing the error names
      // rv_options.
      id = R.id.rv_options;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemKnowledgeIndexMenuSectionBinding((LinearLayout) rootView, itemRoot, rvOptions,
          tvTitle);
    }
    // getResourceName turns the int id back into its package-qualified name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
