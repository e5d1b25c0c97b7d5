/*
 * Holds the center-select dialog's root FrameLayout and its single required RecyclerView. inflate
 * builds the view tree and passes it to bind, which finds the list by id or throws a
 * NullPointerException naming the missing resource.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnelor.aldania.R;

public final class DialogCenterSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvEntities;

  private DialogCenterSelectBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvEntities) {
    this.rootView = rootView;
    this.rvEntities = rvEntities;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the result is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_center_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterSelectBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the return and reaches the throw below.
    missingId: {
      id = R.id.rv_entities;
      RecyclerView rvEntities = ViewBindings.findChildViewById(rootView, id);
      if (rvEntities == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new DialogCenterSelectBinding((FrameLayout) rootView, rvEntities);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
