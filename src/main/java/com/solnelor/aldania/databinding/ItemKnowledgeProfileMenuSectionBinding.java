/*
 * Gives typed access to a menu section's title text and the RecyclerView holding its options.
 * inflate always inflates unattached, optionally adds the root to the parent, and hands it to
 * bind, which resolves both children or throws naming the first absent id.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnelor.aldania.R;

/**
 * Binding for item_knowledge_profile_menu_section.
 */
public final class ItemKnowledgeProfileMenuSectionBinding implements ViewBinding {

  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  public final androidx.appcompat.widget.AppCompatTextView tvSectionTitle;

  public final androidx.recyclerview.widget.RecyclerView rvOptions;

  private ItemKnowledgeProfileMenuSectionBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.appcompat.widget.AppCompatTextView tvSectionTitle, androidx.recyclerview.widget.RecyclerView rvOptions) {
    this.rootView = rootView;
    this.tvSectionTitle = tvSectionTitle;
    this.rvOptions = rvOptions;
  }

  @Override
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemKnowledgeProfileMenuSectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the view is added by hand after an
   * unattached inflate.
   */
  public static ItemKnowledgeProfileMenuSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_knowledge_profile_menu_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemKnowledgeProfileMenuSectionBinding bind(View rootView) {
    int id;
    // Lookups run title first, then the list, so a layout missing both reports tv_section_title
    // only.
    missingId: {
      id = R.id.tv_section_title;
      androidx.appcompat.widget.AppCompatTextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }
      id = R.id.rv_options;
      androidx.recyclerview.widget.RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }
      // The cast requires the root to be a ConstraintLayout; another root type throws
      // ClassCastException instead of the missing-view error.
      return new ItemKnowledgeProfileMenuSectionBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, tvSectionTitle, rvOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
