/*
 * Wraps the avatar-choice item layout: a ConstraintLayout root that also serves as itemRoot, a
 * preview image, two text views and a border view. inflate builds the view tree and hands it to
 * bind. bind resolves each child by id in a fixed order and throws a NullPointerException that
 * names the first one absent.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnelor.aldania.R;

public final class ItemCreateAvatarSelectAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTemplateName;

  @NonNull
  public final View vBorder;

  private ItemCreateAvatarSelectAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemRoot, @NonNull AppCompatImageView ivPreview,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTemplateName,
      @NonNull View vBorder) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.ivPreview = ivPreview;
    this.tvName = tvName;
    this.tvTemplateName = tvTemplateName;
    this.vBorder = vBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateAvatarSelectAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateAvatarSelectAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params without attaching. addView then attaches when
    // asked, and it fails on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_create_avatar_select_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateAvatarSelectAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast inside the block, but a ClassCastException still escapes, because only
      // null lookups break out.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      // The lookup order decides which id is reported when several are missing. For example, if
      // both tv_name and v_border are absent, only tv_name appears in the message, since the
      // search stops there.
      id = R.id.iv_preview;
      AppCompatImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_template_name;
      AppCompatTextView tvTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateName == null) {
        break missingId;
      }

      id = R.id.v_border;
      View vBorder = ViewBindings.findChildViewById(rootView, id);
      if (vBorder == null) {
        break missingId;
      }

      return new ItemCreateAvatarSelectAvatarBinding((ConstraintLayout) rootView, itemRoot,
          ivPreview, tvName, tvTemplateName, vBorder);
    }
    // id still holds the failed lookup's id, which is converted to its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
