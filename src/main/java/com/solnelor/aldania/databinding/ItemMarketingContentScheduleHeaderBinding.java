/*
 * Binds a header item layout whose ConstraintLayout root contains one background view. inflate
 * expands the layout and passes the root to bind, which returns a binding or throws when
 * v_background cannot be found.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnelor.aldania.R;

public final class ItemMarketingContentScheduleHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final View vBackground;

  private ItemMarketingContentScheduleHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemRoot, @NonNull View vBackground) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketingContentScheduleHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketingContentScheduleHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_marketing_content_schedule_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketingContentScheduleHeaderBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so the code after the labeled block can name it in the
    // exception.
    int id;
    missingId: {
      // The root is cast first, so a root of any other type throws ClassCastException before
      // v_background is checked.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.v_background;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        // A break here skips the return and leads to the NullPointerException below.
        break missingId;
      }

      // rootView fills both the root slot and the itemRoot slot.
      return new ItemMarketingContentScheduleHeaderBinding((ConstraintLayout) rootView, itemRoot,
          vBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
