/*
 * Binds the three text views of the dialog_knowledge_profile_video layout, whose root must be a
 * LinearLayout, to typed fields. Both inflate overloads end in bind, which looks up each required
 * child by id in a fixed order. It either returns a fully populated instance or throws, so callers
 * never see a partly filled binding.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnelor.aldania.R;

public final class DialogKnowledgeProfileVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvTop;

  private DialogKnowledgeProfileVideoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvDelete,
      @NonNull AppCompatTextView tvTop) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKnowledgeProfileVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKnowledgeProfileVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that the inflater returns the layout's own
    // root rather than the parent. The parent only supplies layout params, and the view is added
    // by hand afterwards when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_knowledge_profile_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKnowledgeProfileVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on break it holds the first view that was not found.
    // For example, if tv_cancel is found but tv_delete is not, the exception names tv_delete.
    missingId: {
      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_top;
      AppCompatTextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      return new DialogKnowledgeProfileVideoBinding((LinearLayout) rootView, tvCancel, tvDelete,
          tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
