/*
 * Holds typed references to the agreement dialog's root RelativeLayout and its six required child
 * views. The inflate overloads inflate the layout and hand it to bind. bind looks up each child by
 * id in a fixed order and builds the holder only if all are found. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnelor.aldania.R;

public final class DialogAgreementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnAgree;

  @NonNull
  public final AppCompatTextView btnDisagree;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vSplitterHorizontal;

  @NonNull
  public final View vSplitterVertical;

  private DialogAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnAgree, @NonNull AppCompatTextView btnDisagree,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTitle,
      @NonNull View vSplitterHorizontal, @NonNull View vSplitterVertical) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vSplitterHorizontal = vSplitterHorizontal;
    this.vSplitterVertical = vSplitterVertical;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that root is the inflated view itself. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so the error names exactly the view that was not found.
    int id;
    // Any break leaves the labeled block, skips the return, and falls through to the throw.
    missingId: {
      id = R.id.btn_agree;
      AppCompatTextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_disagree;
      AppCompatTextView btnDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_splitter_horizontal;
      View vSplitterHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (vSplitterHorizontal == null) {
        break missingId;
      }

      id = R.id.v_splitter_vertical;
      View vSplitterVertical = ViewBindings.findChildViewById(rootView, id);
      if (vSplitterVertical == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new DialogAgreementBinding((RelativeLayout) rootView, btnAgree, btnDisagree, tvContent,
          tvTitle, vSplitterHorizontal, vSplitterVertical);
    }
    // getResourceName returns the full package:type/name form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
