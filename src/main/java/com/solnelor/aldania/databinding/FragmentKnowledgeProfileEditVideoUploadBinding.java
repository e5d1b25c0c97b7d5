/*
 * Declares the video-upload layout's views and a field for its fragment: a constraint barrier, the
 * included header binding, an ImageFilterView preview, a button layout, title and hint text, and a
 * divider. Subclasses implement setFragment, and the static inflate methods build an instance from
 * R.layout.fragment_knowledge_profile_edit_video_upload.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingUtil;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;



public abstract class FragmentKnowledgeProfileEditVideoUploadBinding extends ViewDataBinding {
    /**
     * Holds the fragment passed to setFragment; click handlers read it from this field.
     */
    public com.solnelor.aldania.ui.knowledge.profile.KnowledgeProfileEditVideoUploadFragment mFragment;

    // views
    public final androidx.constraintlayout.widget.Barrier barrier;
    public final com.solnelor.aldania.databinding.LayoutHeaderBinding header;
    public final androidx.constraintlayout.utils.widget.ImageFilterView uploadPreview;
    public final android.widget.LinearLayout buttonLayout;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView hintText;
    public final View divider;

  /**
   * Each view arrives already cast from the bindings array and is assigned once. localFieldCount
   * tells the base class how many observed fields the subclass registers.
   */
  public FragmentKnowledgeProfileEditVideoUploadBinding(Object bindingComponent, View root, int localFieldCount
    , androidx.constraintlayout.widget.Barrier barrier
    , com.solnelor.aldania.databinding.LayoutHeaderBinding header
    , androidx.constraintlayout.utils.widget.ImageFilterView uploadPreview
    , android.widget.LinearLayout buttonLayout
    , androidx.appcompat.widget.AppCompatTextView titleText
    , androidx.appcompat.widget.AppCompatTextView hintText
    , View divider
  ) {
    super(bindingComponent, root, localFieldCount);
    this.barrier = barrier;
    this.header = header;
    this.uploadPreview = uploadPreview;
    this.buttonLayout = buttonLayout;
    this.titleText = titleText;
    this.hintText = hintText;
    this.divider = divider;
  }
    public abstract void setFragment(com.solnelor.aldania.ui.knowledge.profile.KnowledgeProfileEditVideoUploadFragment Fragment);

    public static FragmentKnowledgeProfileEditVideoUploadBinding inflate(LayoutInflater inflater) {
        // Uses whatever default DataBindingComponent is set on DataBindingUtil, which is null if
        // none was set.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentKnowledgeProfileEditVideoUploadBinding inflateWithComponent(LayoutInflater inflater, Object component) {
            // Inflates with no parent and without attaching, so the caller must add the returned
            // root view to a container.
            return (FragmentKnowledgeProfileEditVideoUploadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_knowledge_profile_edit_video_upload,  null, false, component);
        }
}
