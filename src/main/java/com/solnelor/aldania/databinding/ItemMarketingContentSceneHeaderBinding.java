/*
 * Binds a header item layout with a LinearLayout root, a title text view and a text view named
 * btnMine. inflate expands the layout and delegates to bind, which looks up btn_mine and then
 * tv_title under the root. All found views are kept as final fields, and the first missing id ends
 * in a NullPointerException.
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

public final class ItemMarketingContentSceneHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatTextView despite its name, so callers get text view methods on it.
   */
  @NonNull
  public final AppCompatTextView btnMine;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemMarketingContentSceneHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnMine, @NonNull LinearLayout itemRoot,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnMine = btnMine;
    this.itemRoot = itemRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketingContentSceneHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketingContentSceneHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params while attachToRoot stays false. Attaching needs a non-null
    // parent, because addView below is called on it.
    View root = inflater.inflate(R.layout.item_marketing_content_scene_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketingContentSceneHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_mine;
      AppCompatTextView btnMine = ViewBindings.findChildViewById(rootView, id);
      if (btnMine == null) {
        break missingId;
      }

      // The root cast sits between the two lookups. A missing btn_mine is reported before a wrong
      // root type, and a wrong root type is reported before a missing tv_title.
      LinearLayout itemRoot = (LinearLayout) rootView;

      // Reassigning id here means a break from the next check reports tv_title, not btn_mine.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMarketingContentSceneHeaderBinding((LinearLayout) rootView, btnMine, itemRoot,
          tvTitle);
    }
    // Converts the failing id to a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
