/*
 * Binds a FrameLayout-rooted item layout that contains a single checked text view. The inflate
 * overloads turn the layout resource into views and hand the root to bind. bind finds ctv_count
 * beneath that root and returns an immutable binding, or throws when the view is absent.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnelor.aldania.R;

public final class ItemMarketingContentProductPromotionGenerateCountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatCheckedTextView ctvCount;

  @NonNull
  public final FrameLayout itemRoot;

  private ItemMarketingContentProductPromotionGenerateCountBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatCheckedTextView ctvCount, @NonNull FrameLayout itemRoot) {
    this.rootView = rootView;
    this.ctvCount = ctvCount;
    this.itemRoot = itemRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketingContentProductPromotionGenerateCountBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller gets an unattached root and must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketingContentProductPromotionGenerateCountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false keeps the parent's layout params on
    // the item, while leaving attachment to the explicit addView call.
    View root = inflater.inflate(R.layout.item_marketing_content_product_promotion_generate_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketingContentProductPromotionGenerateCountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Recording id first lets the failure path after the block report which view was missing.
      id = R.id.ctv_count;
      AppCompatCheckedTextView ctvCount = ViewBindings.findChildViewById(rootView, id);
      if (ctvCount == null) {
        break missingId;
      }

      FrameLayout itemRoot = (FrameLayout) rootView;

      // rootView and itemRoot are the same FrameLayout, passed twice so that both getRoot and the
      // public field return it.
      return new ItemMarketingContentProductPromotionGenerateCountBinding((FrameLayout) rootView, ctvCount,
          itemRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name, for example package:id/ctv_count, when the lookup
    // above found nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
