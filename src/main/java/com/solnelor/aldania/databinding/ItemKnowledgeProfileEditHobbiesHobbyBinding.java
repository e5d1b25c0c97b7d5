/*
 * Wraps a layout whose root is itself the only named view, a text view, so rootView and bHobbyEdit
 * are the same object. inflate builds the view detached and then adds it to parent when asked.
 * bind casts the given view and throws ClassCastException if it is not an AppCompatTextView.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnelor.aldania.R;

/**
 * Binding for item_knowledge_profile_edit_hobbies_hobby.
 */
public final class ItemKnowledgeProfileEditHobbiesHobbyBinding implements ViewBinding {

  public final androidx.appcompat.widget.AppCompatTextView rootView;

  public final androidx.appcompat.widget.AppCompatTextView bHobbyEdit;

  private ItemKnowledgeProfileEditHobbiesHobbyBinding(androidx.appcompat.widget.AppCompatTextView rootView) {
    this.rootView = rootView;
    // Same object as rootView, exposed under the item's own name.
    this.bHobbyEdit = rootView;
  }

  @Override
  public androidx.appcompat.widget.AppCompatTextView getRoot() {
    return rootView;
  }

  public static ItemKnowledgeProfileEditHobbiesHobbyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemKnowledgeProfileEditHobbiesHobbyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the parent's layout params and returns the
    // root rather than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_knowledge_profile_edit_hobbies_hobby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemKnowledgeProfileEditHobbiesHobbyBinding bind(View rootView) {
    // No child lookups are needed, since the only named view is the root.
    return new ItemKnowledgeProfileEditHobbiesHobbyBinding((androidx.appcompat.widget.AppCompatTextView) rootView);
  }
}
