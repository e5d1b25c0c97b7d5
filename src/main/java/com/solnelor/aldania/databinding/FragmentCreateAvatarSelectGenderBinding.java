/*
 * Holds the gender screen's views as final fields: back and next buttons, and for each of female
 * and male an image, a radio button and a label. It also keeps the fragment variable mV, written
 * through the abstract setV and read through getV. The static inflate and bind methods pass the
 * work to DataBindingUtil with fragment_create_avatar_select_gender.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.R;

/**
 * Base for fragment_create_avatar_select_gender: its views and the fragment variable v.
 */
public abstract class FragmentCreateAvatarSelectGenderBinding extends ViewDataBinding {

  public final androidx.appcompat.widget.AppCompatImageView btnBack;

  public final androidx.appcompat.widget.AppCompatTextView btnNext;

  public final androidx.appcompat.widget.AppCompatImageView ivFemale;

  public final androidx.appcompat.widget.AppCompatImageView ivMale;

  public final androidx.appcompat.widget.AppCompatRadioButton radioFemale;

  public final androidx.appcompat.widget.AppCompatRadioButton radioMale;

  public final androidx.appcompat.widget.AppCompatTextView tvFemale;

  public final androidx.appcompat.widget.AppCompatTextView tvMale;

  /**
   * Null until setV is called; this base class only returns it.
   */
  protected com.solnelor.aldania.ui.home.create.CreateAvatarSelectGenderFragment mV;

  /**
   * The argument order matches the slot order the implementing subclass casts: back, next, female
   * image, male image, female radio, male radio, female label, male label.
   */
  protected FragmentCreateAvatarSelectGenderBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatImageView btnBack, androidx.appcompat.widget.AppCompatTextView btnNext, androidx.appcompat.widget.AppCompatImageView ivFemale, androidx.appcompat.widget.AppCompatImageView ivMale, androidx.appcompat.widget.AppCompatRadioButton radioFemale, androidx.appcompat.widget.AppCompatRadioButton radioMale, androidx.appcompat.widget.AppCompatTextView tvFemale, androidx.appcompat.widget.AppCompatTextView tvMale) {
    super(bindingComponent, root, localFieldCount);
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.radioFemale = radioFemale;
    this.radioMale = radioMale;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
  }

  /**
   * The subclass shown stores the fragment, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setV(com.solnelor.aldania.ui.home.create.CreateAvatarSelectGenderFragment v);

  public com.solnelor.aldania.ui.home.create.CreateAvatarSelectGenderFragment getV() {
    return mV;
  }

  public static FragmentCreateAvatarSelectGenderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_create_avatar_select_gender, root, attachToRoot);
  }

  public static FragmentCreateAvatarSelectGenderBinding inflate(LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller adds the returned root view.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_create_avatar_select_gender, null, false);
  }

  public static FragmentCreateAvatarSelectGenderBinding bind(View view) {
    // The view must be the root of this layout for the result to have this binding's type.
    return DataBindingUtil.bind(view);
  }
}
