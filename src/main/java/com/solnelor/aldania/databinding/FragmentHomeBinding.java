/*
 * Gives typed access to the home screen's views: a sign-in button, a container for the video
 * fragment, a share icon, five linear layouts including the floating panel, a status label, a chat
 * label and two plain views. It also holds the fragment variable mV, set through the abstract setV
 * and read through getV. Unlike the other bases here, it offers only the three-argument inflate
 * and bind, both delegating to DataBindingUtil with fragment_home.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.R;

/**
 * Base for fragment_home: the avatar video, the floating panel with its shortcuts, the chat entry,
 * the sign-in button and the fragment variable v.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

  public final androidx.appcompat.widget.AppCompatImageView btnSignIn;

  /**
   * This is a FragmentContainerView, so it hosts a child fragment rather than content set up by
   * this binding.
   */
  public final androidx.fragment.app.FragmentContainerView fcvVideo;

  public final androidx.appcompat.widget.AppCompatImageView ivShare;

  public final android.widget.LinearLayout llEdit;

  public final android.widget.LinearLayout llFloatPanel;

  public final android.widget.LinearLayout llFunction;

  public final android.widget.LinearLayout llPreview;

  public final android.widget.LinearLayout llVoice;

  public final androidx.appcompat.widget.AppCompatTextView tvAvatarStatus;

  public final androidx.appcompat.widget.AppCompatTextView tvChat;

  public final android.view.View vBottom;

  public final android.view.View vTouchArea;

  /**
   * Null until setV runs; getV returns whatever was last set.
   */
  protected com.solnelor.aldania.ui.home.HomeFragment mV;

  /**
   * The parameters arrive in alphabetical order of field name, and each is stored in the matching
   * final field.
   */
  protected FragmentHomeBinding(Object bindingComponent, View root, int localFieldCount,
      androidx.appcompat.widget.AppCompatImageView btnSignIn,
      androidx.fragment.app.FragmentContainerView fcvVideo,
      androidx.appcompat.widget.AppCompatImageView ivShare, android.widget.LinearLayout llEdit,
      android.widget.LinearLayout llFloatPanel, android.widget.LinearLayout llFunction,
      android.widget.LinearLayout llPreview, android.widget.LinearLayout llVoice,
      androidx.appcompat.widget.AppCompatTextView tvAvatarStatus,
      androidx.appcompat.widget.AppCompatTextView tvChat, android.view.View vBottom,
      android.view.View vTouchArea) {
    super(bindingComponent, root, localFieldCount);
    this.btnSignIn = btnSignIn;
    this.fcvVideo = fcvVideo;
    this.ivShare = ivShare;
    this.llEdit = llEdit;
    this.llFloatPanel = llFloatPanel;
    this.llFunction = llFunction;
    this.llPreview = llPreview;
    this.llVoice = llVoice;
    this.tvAvatarStatus = tvAvatarStatus;
    this.tvChat = tvChat;
    this.vBottom = vBottom;
    this.vTouchArea = vTouchArea;
  }

  /**
   * Abstract here; the implementing class decides how v is stored and whether any view rebinds.
   */
  public abstract void setV(com.solnelor.aldania.ui.home.HomeFragment v);

  public com.solnelor.aldania.ui.home.HomeFragment getV() {
    return mV;
  }

  /**
   * When attachToRoot is false, the returned root is not added to root, though root still supplies
   * its layout parameters.
   */
  public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot);
  }

  /**
   * The view must be the root of an inflated fragment_home.
   */
  public static FragmentHomeBinding bind(View view) {
    return DataBindingUtil.bind(view);
  }
}
