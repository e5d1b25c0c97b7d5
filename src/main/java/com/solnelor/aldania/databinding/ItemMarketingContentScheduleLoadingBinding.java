/*
 * Binds the item_marketing_content_schedule_loading layout, a FrameLayout root holding one text
 * view. inflate builds the layout and passes its root to bind. bind requires tv_loading to exist
 * below that root and otherwise throws a NullPointerException naming the ID. Fields are final and
 * set only by the private constructor.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnelor.aldania.R;

public final class ItemMarketingContentScheduleLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root view again, typed as FrameLayout, so callers can reach the container without calling
   * getRoot.
   */
  @NonNull
  public final FrameLayout itemRoot;

  @NonNull
  public final AppCompatTextView tvLoading;

  private ItemMarketingContentScheduleLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemRoot, @NonNull AppCompatTextView tvLoading) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketingContentScheduleLoadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketingContentScheduleLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving false keeps the inflater from attaching the view itself while still using parent, if
    // any, for layout params.
    View root = inflater.inflate(R.layout.item_marketing_content_schedule_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketingContentScheduleLoadingBinding bind(@NonNull View rootView) {
    // This throws ClassCastException when the root of the view passed in is not a FrameLayout.
    FrameLayout itemRoot = (FrameLayout) rootView;

    int id;
    // With a single required child, only tv_loading can reach the break, so any error below always
    // names that ID.
    missingId: {
      id = R.id.tv_loading;
      AppCompatTextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      return new ItemMarketingContentScheduleLoadingBinding((FrameLayout) rootView, itemRoot,
          tvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
