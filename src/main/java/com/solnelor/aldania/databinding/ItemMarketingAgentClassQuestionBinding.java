/*
 * Binds a single marketing question row whose root LinearLayout holds one text view. bind checks
 * only that text view, and the root is exposed under two names.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnelor.aldania.R;

/**
 * Binding for item_marketing_agent_class_question.
 */
public final class ItemMarketingAgentClassQuestionBinding implements ViewBinding {

  public final android.widget.LinearLayout rootView;

  public final android.widget.LinearLayout questionLabel;

  public final androidx.appcompat.widget.AppCompatTextView textView;

  private ItemMarketingAgentClassQuestionBinding(android.widget.LinearLayout rootView, androidx.appcompat.widget.AppCompatTextView textView) {
    this.rootView = rootView;
    // The root LinearLayout doubles as the question container, so questionLabel and rootView are
    // the same object.
    this.questionLabel = rootView;
    this.textView = textView;
  }

  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMarketingAgentClassQuestionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, as the root is added by hand after an unattached
   * inflate.
   */
  public static ItemMarketingAgentClassQuestionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_marketing_agent_class_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMarketingAgentClassQuestionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.textView;
      androidx.appcompat.widget.AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      // Only textView is checked; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new ItemMarketingAgentClassQuestionBinding((android.widget.LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
