/*
 * Exposes the avatar-selection screen's back button, create button and style list as final fields.
 * It also holds a fragment variable mV, which subclasses set through setV and callers read through
 * getV. The static inflate and bind methods delegate to DataBindingUtil with
 * fragment_create_avatar_select_avatar.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.R;

/**
 * Base for fragment_create_avatar_select_avatar: its views and the fragment variable v.
 */
public abstract class FragmentCreateAvatarSelectAvatarBinding extends ViewDataBinding {

  public final androidx.appcompat.widget.AppCompatImageView btnBack;

  public final androidx.appcompat.widget.AppCompatTextView btnCreate;

  public final androidx.recyclerview.widget.RecyclerView rvStyles;

  /**
   * Holds the fragment last passed to setV, and is null until then. It is protected so the
   * implementing subclass can write it.
   */
  protected com.solnelor.aldania.ui.home.create.CreateAvatarSelectAvatarFragment mV;

  protected FragmentCreateAvatarSelectAvatarBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatImageView btnBack, androidx.appcompat.widget.AppCompatTextView btnCreate, androidx.recyclerview.widget.RecyclerView rvStyles) {
    super(bindingComponent, root, localFieldCount);
    this.btnBack = btnBack;
    this.btnCreate = btnCreate;
    this.rvStyles = rvStyles;
  }

  /**
   * The subclass shown stores v in mV, marks bit 0x1 dirty and requests a rebind.
   */
  public abstract void setV(com.solnelor.aldania.ui.home.create.CreateAvatarSelectAvatarFragment v);

  public com.solnelor.aldania.ui.home.create.CreateAvatarSelectAvatarFragment getV() {
    return mV;
  }

  public static FragmentCreateAvatarSelectAvatarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_create_avatar_select_avatar, root, attachToRoot);
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the caller must add the
   * returned root view itself.
   */
  public static FragmentCreateAvatarSelectAvatarBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_create_avatar_select_avatar, null, false);
  }

  public static FragmentCreateAvatarSelectAvatarBinding bind(View view) {
    return DataBindingUtil.bind(view);
  }
}
