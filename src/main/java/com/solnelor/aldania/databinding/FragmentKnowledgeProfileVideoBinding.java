/*
 * Exposes the video list screen's back button, upload button and RecyclerView of videos as final
 * fields. It also holds the KnowledgeProfileVideoFragment variable mV, set through setV and read
 * through getV. Instances come from the static inflate and bind methods, which delegate to
 * DataBindingUtil with fragment_knowledge_profile_video.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.R;

/**
 * Base for fragment_knowledge_profile_video: its views and the fragment variable v.
 */
public abstract class FragmentKnowledgeProfileVideoBinding extends ViewDataBinding {

  public final androidx.appcompat.widget.AppCompatImageView btnBack;

  public final androidx.appcompat.widget.AppCompatTextView btnUpload;

  public final androidx.recyclerview.widget.RecyclerView rvVideos;

  /**
   * Protected so that the subclass's setV can write it; null until then.
   */
  protected com.solnelor.aldania.ui.knowledge.profile.KnowledgeProfileVideoFragment mV;

  protected FragmentKnowledgeProfileVideoBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatImageView btnBack, androidx.appcompat.widget.AppCompatTextView btnUpload, androidx.recyclerview.widget.RecyclerView rvVideos) {
    super(bindingComponent, root, localFieldCount);
    this.btnBack = btnBack;
    this.btnUpload = btnUpload;
    this.rvVideos = rvVideos;
  }

  /**
   * In the subclass shown, setting v marks bit 0x1 and requests a rebind but changes no view.
   */
  public abstract void setV(com.solnelor.aldania.ui.knowledge.profile.KnowledgeProfileVideoFragment v);

  public com.solnelor.aldania.ui.knowledge.profile.KnowledgeProfileVideoFragment getV() {
    return mV;
  }

  public static FragmentKnowledgeProfileVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_knowledge_profile_video, root, attachToRoot);
  }

  public static FragmentKnowledgeProfileVideoBinding inflate(LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root view.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_knowledge_profile_video, null, false);
  }

  public static FragmentKnowledgeProfileVideoBinding bind(View view) {
    return DataBindingUtil.bind(view);
  }
}
