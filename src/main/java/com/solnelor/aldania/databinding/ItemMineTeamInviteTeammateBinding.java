/*
 * Gives typed access to the views of item_mine_team_invite_teammate: an avatar image, name and
 * invite text views, an invite text view, plus a Barrier and a Guideline, all under a
 * ConstraintLayout root. inflate reads the layout and hands the view to bind. bind checks six ids
 * in a fixed order and stops at the first that is absent, putting its resource name in a
 * NullPointerException. The holder keeps no state besides the final view references set once in
 * the private constructor.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnelor.aldania.R;

public final class ItemMineTeamInviteTeammateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier and Guideline only position other children, yet bind requires them like the
   * visible views, so removing either from the layout makes binding fail.
   */
  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final AppCompatTextView btnInvite;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final AppCompatTextView tvInvite;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemMineTeamInviteTeammateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierEnd, @NonNull AppCompatTextView btnInvite, @NonNull Guideline glEnd,
      @NonNull ImageFilterView ivAvatar, @NonNull AppCompatTextView tvInvite,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.barrierEnd = barrierEnd;
    this.btnInvite = btnInvite;
    this.glEnd = glEnd;
    this.ivAvatar = ivAvatar;
    this.tvInvite = tvInvite;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineTeamInviteTeammateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without parent layout params until a caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineTeamInviteTeammateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added explicitly. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_mine_team_invite_teammate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineTeamInviteTeammateBinding bind(@NonNull View rootView) {
    // Checks run barrier_end, btn_invite, gl_end, iv_avatar, tv_invite, tv_name. If several are
    // missing, only the first in this order is reported.
    int id;
    missingId: {
      id = R.id.barrier_end;
      Barrier barrierEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierEnd == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      AppCompatTextView btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.gl_end;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      AppCompatTextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException instead of the missing-view error.
      return new ItemMineTeamInviteTeammateBinding((ConstraintLayout) rootView, barrierEnd,
          btnInvite, glEnd, ivAvatar, tvInvite, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
