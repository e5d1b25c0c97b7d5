/*
 * Gives typed access to the title bar of the dealer edit screen. Only the three-argument inflate
 * exists, so callers always supply a parent for layout params. bind resolves back, title and
 * optimise views in that order and throws for the first that is absent.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnelor.aldania.R;

/**
 * Binding for layout_mall_dealer_edit_title: back button, title and the AI optimise button.
 */
public final class LayoutMallDealerEditTitleBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final AppCompatImageView btnBack;

  public final AppCompatTextView textTitle;

  public final AppCompatTextView btnAiOptimize;

  private LayoutMallDealerEditTitleBinding(ConstraintLayout rootView, AppCompatImageView btnBack,
      AppCompatTextView textTitle, AppCompatTextView btnAiOptimize) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.textTitle = textTitle;
    this.btnAiOptimize = btnAiOptimize;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The view is inflated unattached, then added when attachToParent is true, which needs a
   * non-null parent.
   */
  public static LayoutMallDealerEditTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mall_dealer_edit_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutMallDealerEditTitleBinding bind(View rootView) {
    int id;
    // id holds the view being searched, so a missing btn_ai_optimize is reported after btn_back
    // and text_title resolve.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }
      id = R.id.btn_ai_optimize;
      AppCompatTextView btnAiOptimize = ViewBindings.findChildViewById(rootView, id);
      if (btnAiOptimize == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutMallDealerEditTitleBinding((ConstraintLayout) rootView, btnBack, textTitle,
          btnAiOptimize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
