/*
 * Declares the tag-editing screen binding. It stores eleven view references, among them the
 * included header, an editable input field, two flexbox containers, a frame and four label texts.
 * It also holds two bound variables, a TagsViewModel and the fragment, whose setters a subclass
 * implements. inflate passes the default binding component to inflateWithComponent, which inflates
 * the tags layout with no parent.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingUtil;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.solnelor.aldania.ui.knowledge.profile.KnowledgeProfileEditTagsFragment;


import viewmodel.TagsViewModel;


public abstract class FragmentKnowledgeProfileEditTagsBinding extends ViewDataBinding {
  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  /**
   * The editable text field; the other text views are display-only labels.
   */
  public final AppCompatEditText inputField;

  /**
   * Both flexbox containers wrap their children across lines as they fill up.
   */
  public final FlexboxLayout selectedTagsLayout;

  public final FlexboxLayout recommendedTagsLayout;

  public final FrameLayout tagsFrame;

  /**
   * The included header layout binding.
   */
  public final LayoutHeaderBinding header;

  public final AppCompatTextView labelView1;

  public final AppCompatTextView labelView2;

  public final AppCompatTextView labelView3;

  public final AppCompatTextView labelView4;

  /**
   * The two bound variables; the abstract setters below assign them in a subclass.
   */
  public TagsViewModel viewModel;

  public KnowledgeProfileEditTagsFragment fragment;

  /**
   * The subclass passes the views in this parameter order, and each is stored once as a final
   * field.
   */
  public FragmentKnowledgeProfileEditTagsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleView, AppCompatTextView subtitleView,
      AppCompatEditText inputField, FlexboxLayout selectedTagsLayout,
      FlexboxLayout recommendedTagsLayout, FrameLayout tagsFrame, LayoutHeaderBinding header,
      AppCompatTextView labelView1, AppCompatTextView labelView2, AppCompatTextView labelView3,
      AppCompatTextView labelView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.inputField = inputField;
    this.selectedTagsLayout = selectedTagsLayout;
    this.recommendedTagsLayout = recommendedTagsLayout;
    this.tagsFrame = tagsFrame;
    this.header = header;
    this.labelView1 = labelView1;
    this.labelView2 = labelView2;
    this.labelView3 = labelView3;
    this.labelView4 = labelView4;
  }

  /**
   * A subclass implements how a new view model is stored and rebound.
   */
  public abstract void setViewModel(TagsViewModel viewModel);

  public abstract void setFragment(KnowledgeProfileEditTagsFragment fragment);

  @Deprecated
  public static FragmentKnowledgeProfileEditTagsBinding inflateWithComponent(
      LayoutInflater inflater, Object component) {
    // The layout is inflated with a null parent and attachToParent false, so the caller attaches
    // the returned root view.
    return (FragmentKnowledgeProfileEditTagsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_knowledge_profile_edit_tags, null, false, component);
  }

  public static FragmentKnowledgeProfileEditTagsBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
