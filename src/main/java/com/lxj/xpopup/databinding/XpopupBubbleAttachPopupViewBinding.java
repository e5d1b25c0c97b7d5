/*
 * Wraps the xpopup_bubble_attach_popup_view layout, whose single root view is a BubbleLayout
 * exposed both as rootView and as bubbleLayout. The inflate overloads feed the root to bind. bind
 * rejects null with a NullPointerException and otherwise just casts; nothing is looked up by id.
 */
package com.lxj.xpopup.databinding;

import androidx.viewbinding.ViewBinding;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lxj.xpopup.widget.BubbleLayout;



public final class XpopupBubbleAttachPopupViewBinding implements ViewBinding {
  public final BubbleLayout rootView;

  public final BubbleLayout bubbleLayout;

  public XpopupBubbleAttachPopupViewBinding(BubbleLayout rootView,
      BubbleLayout bubbleLayout) {
    this.rootView = rootView;
    this.bubbleLayout = bubbleLayout;
  }

  /**
   * Without a parent, the root's layout attributes are not applied as layout params, and the view
   * stays detached.
   */
  public static XpopupBubbleAttachPopupViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static XpopupBubbleAttachPopupViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_bubble_attach_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static XpopupBubbleAttachPopupViewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is not a BubbleLayout.
    BubbleLayout bubbleLayout = (BubbleLayout) rootView;

    return new XpopupBubbleAttachPopupViewBinding((BubbleLayout) rootView, bubbleLayout);
  }

  @Override
  public BubbleLayout getRoot() {
    return rootView;
  }
}
