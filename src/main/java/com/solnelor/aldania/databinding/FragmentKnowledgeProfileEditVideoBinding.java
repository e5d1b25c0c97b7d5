/*
 * Declares the video-editing layout's views (editVideoText, the included header binding and
 * videoList) and a field for its fragment. Subclasses implement setFragment, and the static
 * inflate methods build an instance from R.layout.fragment_knowledge_profile_edit_video.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingUtil;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;



public abstract class FragmentKnowledgeProfileEditVideoBinding extends ViewDataBinding {
    /**
     * Holds the fragment passed to setFragment; the click handling reads it from this field.
     */
    public com.solnelor.aldania.ui.knowledge.profile.KnowledgeProfileEditVideoFragment mFragment;

    // views
    public final androidx.appcompat.widget.AppCompatTextView editVideoText;
    public final com.solnelor.aldania.databinding.LayoutHeaderBinding header;
    public final androidx.recyclerview.widget.RecyclerView videoList;

  /**
   * Each view arrives already cast from the bindings array and is assigned once. localFieldCount
   * is the number of observed fields the subclass registers.
   */
  public FragmentKnowledgeProfileEditVideoBinding(Object bindingComponent, View root, int localFieldCount
    , androidx.appcompat.widget.AppCompatTextView editVideoText
    , com.solnelor.aldania.databinding.LayoutHeaderBinding header
    , androidx.recyclerview.widget.RecyclerView videoList
  ) {
    super(bindingComponent, root, localFieldCount);
    this.editVideoText = editVideoText;
    this.header = header;
    this.videoList = videoList;
  }
    public abstract void setFragment(com.solnelor.aldania.ui.knowledge.profile.KnowledgeProfileEditVideoFragment Fragment);

    public static FragmentKnowledgeProfileEditVideoBinding inflate(LayoutInflater inflater) {
        // Uses whatever default DataBindingComponent is set on DataBindingUtil, which is null if
        // none was set.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentKnowledgeProfileEditVideoBinding inflateWithComponent(LayoutInflater inflater, Object component) {
            // Inflates with no parent and without attaching, so the caller must place the returned
            // binding's root view into a container.
            return (FragmentKnowledgeProfileEditVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_knowledge_profile_edit_video,  null, false, component);
        }
}
