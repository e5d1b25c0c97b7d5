/*
 * Holds the upload screen's back button and upload image as final fields. It also holds the
 * KnowledgeProfileVideoUploadFragment variable mV, which subclasses write through setV and callers
 * read through getV. The static inflate and bind methods call DataBindingUtil with
 * fragment_knowledge_profile_video_upload.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.R;

/**
 * Base for fragment_knowledge_profile_video_upload: its views and the fragment variable v.
 */
public abstract class FragmentKnowledgeProfileVideoUploadBinding extends ViewDataBinding {

  public final androidx.appcompat.widget.AppCompatImageView btnBack;

  public final androidx.appcompat.widget.AppCompatImageView ivUpload;

  /**
   * Null until setV is called on the subclass.
   */
  protected com.solnelor.aldania.ui.knowledge.profile.KnowledgeProfileVideoUploadFragment mV;

  /**
   * The back button comes first and the upload image second, matching slots 1 and 2 in the
   * subclass's cast.
   */
  protected FragmentKnowledgeProfileVideoUploadBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatImageView btnBack, androidx.appcompat.widget.AppCompatImageView ivUpload) {
    super(bindingComponent, root, localFieldCount);
    this.btnBack = btnBack;
    this.ivUpload = ivUpload;
  }

  /**
   * The subclass shown stores the fragment and marks bit 0x1, but no view depends on it.
   */
  public abstract void setV(com.solnelor.aldania.ui.knowledge.profile.KnowledgeProfileVideoUploadFragment v);

  public com.solnelor.aldania.ui.knowledge.profile.KnowledgeProfileVideoUploadFragment getV() {
    return mV;
  }

  public static FragmentKnowledgeProfileVideoUploadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_knowledge_profile_video_upload, root, attachToRoot);
  }

  public static FragmentKnowledgeProfileVideoUploadBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the root view.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_knowledge_profile_video_upload, null, false);
  }

  public static FragmentKnowledgeProfileVideoUploadBinding bind(View view) {
    return DataBindingUtil.bind(view);
  }
}
