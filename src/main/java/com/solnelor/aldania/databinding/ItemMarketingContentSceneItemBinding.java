/*
 * Binds a ConstraintLayout item layout that shows two parallel entries suffixed 1 and 2, each with
 * an icon, a title, a subtitle, a tag, a ruler view, a Space and a Layer. inflate expands the
 * layout and passes the root to bind. bind casts the root and then looks up all fourteen child ids
 * one after another. The first lookup that returns null stops the sequence and produces a
 * NullPointerException naming that id; if all succeed, every reference is stored in a final field.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnelor.aldania.R;

public final class ItemMarketingContentSceneItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final AppCompatImageView ivIcon1;

  @NonNull
  public final AppCompatImageView ivIcon2;

  /**
   * Layer comes from the ConstraintLayout helper widgets and is looked up by id like the other
   * children.
   */
  @NonNull
  public final Layer layer1;

  @NonNull
  public final Layer layer2;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final AppCompatTextView tvSubtitle1;

  @NonNull
  public final AppCompatTextView tvSubtitle2;

  @NonNull
  public final AppCompatTextView tvTag1;

  @NonNull
  public final AppCompatTextView tvTag2;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final View vRuler1;

  @NonNull
  public final View vRuler2;

  /**
   * Parameter order must match the call in bind. Six parameters share the AppCompatTextView type
   * and the others come in same-typed pairs, so swapping two arguments would still compile and
   * silently bind the wrong views.
   */
  private ItemMarketingContentSceneItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemRoot, @NonNull AppCompatImageView ivIcon1,
      @NonNull AppCompatImageView ivIcon2, @NonNull Layer layer1, @NonNull Layer layer2,
      @NonNull Space space1, @NonNull Space space2, @NonNull AppCompatTextView tvSubtitle1,
      @NonNull AppCompatTextView tvSubtitle2, @NonNull AppCompatTextView tvTag1,
      @NonNull AppCompatTextView tvTag2, @NonNull AppCompatTextView tvTitle1,
      @NonNull AppCompatTextView tvTitle2, @NonNull View vRuler1, @NonNull View vRuler2) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.layer1 = layer1;
    this.layer2 = layer2;
    this.space1 = space1;
    this.space2 = space2;
    this.tvSubtitle1 = tvSubtitle1;
    this.tvSubtitle2 = tvSubtitle2;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.vRuler1 = vRuler1;
    this.vRuler2 = vRuler2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketingContentSceneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketingContentSceneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, so the returned view is the item root, which is
    // what bind needs; attaching is a separate addView.
    View root = inflater.inflate(R.layout.item_marketing_content_scene_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketingContentSceneItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Casting before the lookups means a non-ConstraintLayout root throws ClassCastException
      // before any id is checked.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      // Each step sets id before its lookup, so after a break id is the first missing one. For
      // example, if iv_icon_1 is found but iv_icon_2 is not, the message names iv_icon_2 and the
      // remaining twelve ids are never checked.
      id = R.id.iv_icon_1;
      AppCompatImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon_2;
      AppCompatImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.layer_1;
      // The lookup's result type is inferred from the assignment, so a view with this id that is
      // not a Layer fails with ClassCastException rather than returning null.
      Layer layer1 = ViewBindings.findChildViewById(rootView, id);
      if (layer1 == null) {
        break missingId;
      }

      id = R.id.layer_2;
      Layer layer2 = ViewBindings.findChildViewById(rootView, id);
      if (layer2 == null) {
        break missingId;
      }

      id = R.id.space_1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space_2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_1;
      AppCompatTextView tvSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle1 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_2;
      AppCompatTextView tvSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle2 == null) {
        break missingId;
      }

      id = R.id.tv_tag_1;
      AppCompatTextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag_2;
      AppCompatTextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.v_ruler_1;
      View vRuler1 = ViewBindings.findChildViewById(rootView, id);
      if (vRuler1 == null) {
        break missingId;
      }

      id = R.id.v_ruler_2;
      View vRuler2 = ViewBindings.findChildViewById(rootView, id);
      if (vRuler2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; rootView and itemRoot are the
      // same object.
      return new ItemMarketingContentSceneItemBinding((ConstraintLayout) rootView, itemRoot, ivIcon1,
          ivIcon2, layer1, layer2, space1, space2, tvSubtitle1, tvSubtitle2, tvTag1, tvTag2, tvTitle1,
          tvTitle2, vRuler1, vRuler2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id appears in the message, so fixing it may reveal another missing
    // view on the next bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
