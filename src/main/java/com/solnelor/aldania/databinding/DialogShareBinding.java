/*
 * Holds typed references to the share dialog's views so callers can reach them without looking
 * each one up. Instances come only from inflate or bind, which pass the work to DataBindingUtil
 * with the dialog_share layout. The protected constructor stores each view it is given in a final
 * field.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.R;

/**
 * Base for dialog_share: the share-to-session, share-to-moments and save-image options (a group,
 * an icon and a label each) and the copy-link icon and label.
 */
public abstract class DialogShareBinding extends ViewDataBinding {

  public final ConstraintLayout rootView;

  public final Group momentsGroup;

  public final Group saveGroup;

  public final Group sessionGroup;

  public final AppCompatImageView linkIcon;

  public final AppCompatImageView momentsIcon;

  public final AppCompatImageView saveIcon;

  public final AppCompatImageView sessionIcon;

  public final AppCompatTextView momentsLabel;

  public final AppCompatTextView saveLabel;

  public final AppCompatTextView sessionLabel;

  public final AppCompatTextView linkLabel;

  /**
   * Each view argument is stored in the field of the same name. bindingComponent, root and
   * localFieldCount go to ViewDataBinding unchanged.
   */
  protected DialogShareBinding(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout rootView, Group momentsGroup, Group saveGroup, Group sessionGroup,
      AppCompatImageView linkIcon, AppCompatImageView momentsIcon, AppCompatImageView saveIcon,
      AppCompatImageView sessionIcon, AppCompatTextView momentsLabel, AppCompatTextView saveLabel,
      AppCompatTextView sessionLabel, AppCompatTextView linkLabel) {
    super(bindingComponent, root, localFieldCount);
    this.rootView = rootView;
    this.momentsGroup = momentsGroup;
    this.saveGroup = saveGroup;
    this.sessionGroup = sessionGroup;
    this.linkIcon = linkIcon;
    this.momentsIcon = momentsIcon;
    this.saveIcon = saveIcon;
    this.sessionIcon = sessionIcon;
    this.momentsLabel = momentsLabel;
    this.saveLabel = saveLabel;
    this.sessionLabel = sessionLabel;
    this.linkLabel = linkLabel;
  }

  /**
   * When attachToRoot is false, the inflated layout is not added to root, though root still
   * supplies its layout parameters. DataBindingUtil returns the result typed as the binding for
   * dialog_share.
   */
  public static DialogShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_share, root, attachToRoot);
  }

  /**
   * The view must be the root of an inflated dialog_share for the returned binding to have this
   * type.
   */
  public static DialogShareBinding bind(View view) {
    return DataBindingUtil.bind(view);
  }
}
