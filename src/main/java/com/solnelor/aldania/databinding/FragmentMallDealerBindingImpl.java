/*
 * Binds the dealer screen and its included header to a MallDealerFragment. The constructor casts
 * the mapped slots into the base fields and marks the header as contained. Once the fragment is
 * set or a full invalidation is pending, executeBindings installs click listeners: one shared by
 * both add views and another on the header's left control. mDirtyFlags uses 0x1 for the header,
 * 0x2 for the fragment and 0x4 for invalidateAll. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach the header, so both bindings stay in step.
 */
package com.solnelor.aldania.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solnelor.aldania.R;

/**
 * Slots: 0 root, 1 included header, 2 to 6 the views found by id.
 */
public class FragmentMallDealerBindingImpl extends FragmentMallDealerBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The layout_header include belongs to the root layout (index 0) and is stored in slot 1.
    sIncludes.setIncludes(0, new String[] {"layout_header"}, new int[] {1}, new int[] {R.layout.layout_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.empty_image, 2);
    sViewsWithIds.put(R.id.content_group, 3);
    sViewsWithIds.put(R.id.add_image, 4);
    sViewsWithIds.put(R.id.product_list, 5);
    sViewsWithIds.put(R.id.add_text, 6);
  }

  private long mDirtyFlags = -1;

  public FragmentMallDealerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The slot count of 7 matches the indexes 0 to 6 used by the static tables and the
    // constructor's casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentMallDealerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 1 covers the header, which is watched as local field 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.constraintlayout.widget.Group) bindings[3]
        , (LayoutHeaderBinding) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
    );
    // Makes this binding the header's container, so the header's rebind requests go through it.
    setContainedBinding(this.header);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x4 is kept. It falls within the 0x6 mask, so the next pass reinstalls every
      // listener.
      mDirtyFlags = 0x4L;
    }
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending header rebind counts as pending here too.
    return header.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only variable id 6 maps to the fragment; other ids return false, and a wrong type fails the
    // cast.
    if (6 == variableId) {
      setFragment((com.solnelor.aldania.ui.mall.MallDealerFragment) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setFragment(com.solnelor.aldania.ui.mall.MallDealerFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // Bit 0x2 lies within the 0x6 mask, so the next pass rebuilds the listeners around the new
      // fragment.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the header, so both share one lifecycle.
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A header change only sets 0x1, which lies outside 0x6, so the listeners stay as they are.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copy and clear under the lock, so bits set during the pass survive to the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The add image and text add a service; the header's back returns.
    if ((dirtyFlags & 0x6L) != 0) {
      final com.solnelor.aldania.ui.mall.MallDealerFragment fragment = mFragment;
      // The lambdas capture the fragment read at this moment, so a later setFragment needs a new
      // pass, which its 0x2 bit schedules. With a null fragment the listener is null; for example,
      // setFragment(null) after a real fragment sets 0x2, and this pass then sets null listeners
      // on both add views.
      android.view.View.OnClickListener add = fragment == null ? null : v -> fragment.onClickAdd();
      this.addImage.setOnClickListener(add);
      this.addText.setOnClickListener(add);
      // Set in the same block as the add listener, so the back action always tracks the same
      // fragment.
      this.header.setLeftClickListener(fragment == null ? null : v -> fragment.navigateBack());
    }
    // Runs the header's own pending bindings in this pass, whatever bits were set.
    executeBindingsOn(header);
  }
}
