/*
 * Binds the header of a marketing agent class list: a title, a description and exactly three
 * question labels. inflate builds the root unattached, adds it when asked and passes it to bind.
 * bind resolves the five text views in declaration order and returns only when every one is found,
 * so callers can use all of them without null checks.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnelor.aldania.R;

/**
 * Binding for item_marketing_agent_class_header.
 */
public final class ItemMarketingAgentClassHeaderBinding implements ViewBinding {

  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  public final androidx.appcompat.widget.AppCompatTextView titleLabel;

  public final androidx.appcompat.widget.AppCompatTextView descriptionLabel;

  /**
   * The question labels are fixed at indices 0 to 2, so a layout must declare all three even when
   * fewer questions are shown; bind throws otherwise.
   */
  public final androidx.appcompat.widget.AppCompatTextView questionLabel0;

  public final androidx.appcompat.widget.AppCompatTextView questionLabel1;

  public final androidx.appcompat.widget.AppCompatTextView questionLabel2;

  private ItemMarketingAgentClassHeaderBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.appcompat.widget.AppCompatTextView titleLabel, androidx.appcompat.widget.AppCompatTextView descriptionLabel, androidx.appcompat.widget.AppCompatTextView questionLabel0, androidx.appcompat.widget.AppCompatTextView questionLabel1, androidx.appcompat.widget.AppCompatTextView questionLabel2) {
    this.rootView = rootView;
    this.titleLabel = titleLabel;
    this.descriptionLabel = descriptionLabel;
    this.questionLabel0 = questionLabel0;
    this.questionLabel1 = questionLabel1;
    this.questionLabel2 = questionLabel2;
  }

  @Override
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMarketingAgentClassHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is always unattached; attachToParent true adds the view afterwards and needs a
   * non-null parent.
   */
  public static ItemMarketingAgentClassHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_marketing_agent_class_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMarketingAgentClassHeaderBinding bind(View rootView) {
    int id;
    // The label records the id being searched, so the error names the first absent view; missing
    // questionLabel1 reports it after titleLabel, descriptionLabel and questionLabel0 were found.
    missingId: {
      id = R.id.titleLabel;
      androidx.appcompat.widget.AppCompatTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }
      id = R.id.descriptionLabel;
      androidx.appcompat.widget.AppCompatTextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }
      id = R.id.questionLabel0;
      androidx.appcompat.widget.AppCompatTextView questionLabel0 = ViewBindings.findChildViewById(rootView, id);
      if (questionLabel0 == null) {
        break missingId;
      }
      id = R.id.questionLabel1;
      androidx.appcompat.widget.AppCompatTextView questionLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (questionLabel1 == null) {
        break missingId;
      }
      id = R.id.questionLabel2;
      androidx.appcompat.widget.AppCompatTextView questionLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (questionLabel2 == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemMarketingAgentClassHeaderBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, titleLabel, descriptionLabel, questionLabel0, questionLabel1, questionLabel2);
    }
    // The id left by the failed lookup becomes a resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
