package com.solnelor.aldania.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.r_2;

import com.solnelor.aldania.ui.WebkitActivity;

import callback.ClickHandler;

import res.LayoutIds;
import res.ViewIds;

import y6.c_2;

/**
 * Slot layout shared by the static block and both constructors: 0 root LinearLayout, 1 included
 * header, 2 web view.
 */
public class ActivityWebkitBindingImpl extends ActivityWebkitBinding implements ClickHandler.Listener {

  public static final ViewDataBinding.i_2 sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Capacity 3 matches the three slots passed to B in the constructor and read back from
    // bindings.
    sIncludes = new ViewDataBinding.i_2(3);
    sIncludes.a(0, new String[]{"layout_header"}, new int[]{1}, new int[]{LayoutIds.layout_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.web_view, 2);
  }
  public final LinearLayout linearLayout;

  public final View.OnClickListener mCallback1;

  public final View.OnClickListener mCallback2;

  // bit 0: layoutHeader changed, bit 1: activity changed, bit 2: full rebind
  public long mDirtyFlags = -1L;

  public ActivityWebkitBindingImpl(c_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.B(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ActivityWebkitBindingImpl(c_2 bindingComponent, View root, Object[] bindings) {
    // One observed local field, id 0, which is the header; C relies on that id.
    super(bindingComponent, root, 1
        , (LayoutHeaderBinding) bindings[1], (WebView) bindings[2]
        );
    I(this.layoutHeader);
    this.linearLayout = (LinearLayout) bindings[0];
    linearLayout.setTag(null);
    K(root);
    // listeners
    this.mCallback1 = new ClickHandler(this, 1);
    this.mCallback2 = new ClickHandler(this, 2);
    // Leaves the dirty flags at 4 so the first pass wires the header listeners.
    y();
  }

  @Override
  public void J(r_2 lifecycleOwner) {
    super.J(lifecycleOwner);
    layoutHeader.J(lifecycleOwner);
  }

  @Override
  public boolean w() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (layoutHeader.w()) {
      return true;
    }
    return false;
  }

  @Override
  public void y() {
    synchronized (this) {
      mDirtyFlags = 4L;
    }
    layoutHeader.y();
    G();
  }

  @Override
  public boolean C(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutHeader((LayoutHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutHeader(LayoutHeaderBinding LayoutHeader, int fieldId) {
    // Only field id 0 of the header sets bit 0; other header changes are reported as unhandled.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean L(int variableId, Object variable) {
    boolean variableSet = true;
    // 6 is the activity variable id; setActivity passes the same id to e.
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
    e(6);
    super.G();
  }

  @Override
  public void n() {
    long dirtyFlags;
    synchronized(this) {
      // Read and clear in one locked step, so flags set while this pass runs stay for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners are set only on a full rebind; an activity change needs no rewiring because
    // onClick reads mActivity at click time.
    if ((dirtyFlags & 0x4L) != 0) {
      this.layoutHeader.setLeftClickListener(mCallback1);
      this.layoutHeader.setRightClickListener(mCallback2);
    }
    ViewDataBinding.p(layoutHeader);
  }

  @Override
  public final void onClick(int sourceId, android.view.View view) {
    switch(sourceId) {
      case 1: {
        com.solnelor.aldania.ui.WebkitActivity activity = mActivity;
        if (activity != null) {
          activity.onLeftClick();
        }
        break;
      }
      case 2: {
        com.solnelor.aldania.ui.WebkitActivity activity = mActivity;
        if (activity != null) {
          activity.onRightClick();
        }
        break;
      }
    }
  }
}
