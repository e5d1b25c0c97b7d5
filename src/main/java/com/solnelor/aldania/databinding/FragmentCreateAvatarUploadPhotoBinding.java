/*
 * Gives typed access to the photo-upload layout: the included header binding, the photo image
 * view, and the fragment stored in mV for click handlers. Both fields are set once in the
 * constructor from views the subclass has already located. The inflate overloads build a new view
 * tree from fragment_create_avatar_upload_photo, and the bind overloads wrap an existing one.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.R;
import com.solnelor.aldania.ui.home.create.CreateAvatarUploadPhotoFragment;

public abstract class FragmentCreateAvatarUploadPhotoBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonHeaderBinding header;

  @NonNull
  public final AppCompatImageView ivPhoto;

  /**
   * Null until setV runs; the concrete subclass stores it and schedules a rebind.
   */
  @Bindable
  protected CreateAvatarUploadPhotoFragment mV;

  protected FragmentCreateAvatarUploadPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCommonHeaderBinding header, AppCompatImageView ivPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.ivPhoto = ivPhoto;
  }

  public abstract void setV(@Nullable CreateAvatarUploadPhotoFragment v);

  @Nullable
  public CreateAvatarUploadPhotoFragment getV() {
    return mV;
  }

  public static FragmentCreateAvatarUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; with attachToRoot false the inflated tree is
    // not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateAvatarUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateAvatarUploadPhotoBinding>inflateInternal(inflater, R.layout.fragment_create_avatar_upload_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateAvatarUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateAvatarUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentCreateAvatarUploadPhotoBinding>inflateInternal(inflater, R.layout.fragment_create_avatar_upload_photo, null, false, component);
  }

  public static FragmentCreateAvatarUploadPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateAvatarUploadPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this same layout.
    return (FragmentCreateAvatarUploadPhotoBinding)bind(component, view, R.layout.fragment_create_avatar_upload_photo);
  }
}
