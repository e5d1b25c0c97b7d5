/*
 * Connects the activity_webkit layout to a WebkitActivity. The constructor takes the root, the
 * included header and the web view from the mapped views, wires two click callbacks and schedules
 * a full rebind. Setting the activity, or a change reported by the header, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags under the
 * lock and pushes the listeners and title into the header. Clicks on the header come back through
 * _internalCallbackOnClick.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingComponent;

import com.solnelor.aldania.R;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solnelor.aldania.ui.WebkitActivity;




public class ActivityWebkitBindingImpl extends ActivityWebkitBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // There are three mapped slots: index 0 is the root, index 1 is the layout_header included
    // inside the root, and index 2 is the web_view found by ID.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{1}, new int[]{R.layout.layout_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.web_view, 2);
  }
  public final LinearLayout linearLayout;

  public final View.OnClickListener mCallback1;

  public final View.OnClickListener mCallback2;

  // bit 0: layoutHeader changed, bit 1: activity changed, bit 2: full rebind
  public long mDirtyFlags = -1L;

  public ActivityWebkitBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ActivityWebkitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is one local field, the header binding, and its changes arrive in onFieldChange as
    // field 0.
    super(bindingComponent, root, 1
        , (LayoutHeaderBinding) bindings[1], (WebView) bindings[2]
        );
    setContainedBinding(this.layoutHeader);
    this.linearLayout = (LinearLayout) bindings[0];
    linearLayout.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback1 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
    this.mCallback2 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
    // Replaces the initial -1 with 4, so the first executeBindings wires the header.
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The header is checked only when this binding's own flags are all clear, so pending work in
    // the header still counts.
    if (layoutHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning 4 rather than ORing drops any pending bits 0 and 1, which a full rebind covers
      // anyway.
      mDirtyFlags = 4L;
    }
    layoutHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutHeader((LayoutHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutHeader(LayoutHeaderBinding LayoutHeader, int fieldId) {
    // Only field ID 0 marks the header dirty; any other ID returns false and leaves the flags
    // unchanged.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable ID 6 is the activity; any other ID returns false to show that nothing was set.
    if (6 == variableId) {
      setActivity((com.solnelor.aldania.ui.WebkitActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(com.solnelor.aldania.ui.WebkitActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies property 6 before asking for a rebind, and that rebind runs executeBindings with
    // bit 1 set.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners and the right action's word are set only on a full rebind; an activity change needs no rewiring because
    // onClick reads mActivity at click time.
    if ((dirtyFlags & 0x4L) != 0) {
      this.layoutHeader.setLeftClickListener(mCallback1);
      this.layoutHeader.setRightClickListener(mCallback2);
      this.layoutHeader.setTitleText("清除缓存");
    }
    // Runs the header's pending bindings on every pass, whatever bits were set, so a header change
    // (bit 0) is applied here.
    ViewDataBinding.executeBindingsOn(layoutHeader);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
    switch(sourceId) {
      case 1: {
        com.solnelor.aldania.ui.WebkitActivity activity = mActivity;
        // When no activity is set, the click is ignored rather than throwing.
        if (activity != null) {
          activity.handleBack();
        }
        break;
      }
      case 2: {
        com.solnelor.aldania.ui.WebkitActivity activity = mActivity;
        if (activity != null) {
          activity.clearWebView();
        }
        break;
      }
    }
  }
}
