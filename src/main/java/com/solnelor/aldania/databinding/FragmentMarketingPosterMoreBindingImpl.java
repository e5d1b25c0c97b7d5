/*
 * Backs the poster more screen binding: it maps the view tree into eight slots, puts four click
 * callbacks on two text views and the header's two buttons, and forwards each click by source id
 * to the fragment set through setFragment. The shared state is mDirtyFlags, guarded by
 * synchronized(this). invalidateAll and setFragment set bits and request a rebind, and
 * executeBindings takes the bits and clears them. Only bit 0x4 attaches the listeners and sets the
 * header title. mFragment is read when a click happens, so a fragment set later still receives
 * clicks.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingComponent;

import com.solnelor.aldania.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solnelor.aldania.ui.marketing.poster.MarketingPosterMoreFragment;




public class FragmentMarketingPosterMoreBindingImpl extends FragmentMarketingPosterMoreBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Eight slots in all. The root in slot 0 holds the layout_header include, bound into slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, new String[] {"layout_header"}, new int[] {3}, new int[] {R.layout.layout_header});
    // Views found by id: refresh_layout goes to slot 4, recycler_view to 5, barrier to 6 and
    // select_group to 7. Slots 1 and 2 are the text views, found through their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh_layout, 4);
    sViewsWithIds.put(R.id.recycler_view, 5);
    sViewsWithIds.put(R.id.barrier, 6);
    sViewsWithIds.put(R.id.select_group, 7);
  }
  // views
  public final ConstraintLayout rootLayout;
  public final View.OnClickListener callbackOne;
  public final View.OnClickListener callbackTwo;
  public final View.OnClickListener callbackFour;
  public final View.OnClickListener callbackThree;

  // General variables.
  public long mDirtyFlags = -1L;

  public FragmentMarketingPosterMoreBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings returns an Object[8] built from the tables above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public FragmentMarketingPosterMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts fix each field's slot: barrier 6, titleView 1, countView 2, group 7, header 3,
    // refreshLayout 4 and recyclerView 5.
    super(bindingComponent, root, 1
      , (androidx.constraintlayout.widget.Barrier) bindings[6]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (androidx.constraintlayout.widget.Group) bindings[7]
      , (com.solnelor.aldania.databinding.LayoutHeaderBinding) bindings[3]
      , (com.drake.brv.PageRefreshLayout) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      );
    // Clears the tags that mapBindings used to find the two bound text views and, further below,
    // the root.
    this.titleView.setTag(null);
    this.countView.setTag(null);
    // Registers the header as a contained binding of this one.
    setContainedBinding(this.layoutHeader);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

    // Lets DataBindingUtil.getBinding(root) return this binding.
    setRootTag(root);
    // listeners
    this.callbackOne = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
    this.callbackTwo = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
    this.callbackFour = new com.solnelor.aldania.generated.callback.OnClickListener(this, 4);
    this.callbackThree = new com.solnelor.aldania.generated.callback.OnClickListener(this, 3);
    // Sets the flags to 0x4, so the first pass attaches the listeners and the header title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The assignment drops bits 0x1 and 0x2; only 0x4 is tested when binding.
        mDirtyFlags = 0x4L;
    }
    // Invalidating the header makes the next executeBindingsOn redo it.
    layoutHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A pass is pending whenever any bit is set here, or whenever the header has work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (layoutHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The header in slot 0 is the only observed local field. Any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutHeader(((com.solnelor.aldania.databinding.LayoutHeaderBinding) object), fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutHeader(LayoutHeaderBinding LayoutHeader, int fieldId) {
    // Only fieldId 0 sets 0x1 and returns true.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the lifecycle owner to the included header.
    layoutHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 6 goes to setFragment; other ids return false, and a value of the wrong type throws
    // ClassCastException.
    if (6 == variableId) {
      setFragment((com.solnelor.aldania.ui.marketing.poster.MarketingPosterMoreFragment) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setFragment(MarketingPosterMoreFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // ORs in 0x2. With 0x4 still pending the value becomes 0x6, and the next pass still attaches
      // the listeners. Once the flags have been cleared, a later call leaves only 0x2 and no view
      // changes.
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers of variable id 6 before scheduling the pass.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears the flags under the lock, so bits set during the pass are kept for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs only after construction or invalidateAll; a lone setFragment skips this block.
    if ((dirtyFlags & 0x4L) != 0) {

      this.titleView.setOnClickListener(callbackOne);
      this.countView.setOnClickListener(callbackTwo);
      this.layoutHeader.setLeftClickListener(callbackThree);
      this.layoutHeader.setRightClickListener(callbackFour);
      // Only the header title is set here. This binding does not touch the subtitle.
      this.layoutHeader.setTitleText("选择");
    }
    // Runs the header's pending bindings after its listeners and title were set above.
    ViewDataBinding.executeBindingsOn(layoutHeader);
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // fragment != null
    boolean fragmentJavaLangObjectNull = false;
    // fragment
    MarketingPosterMoreFragment fragment = mFragment;



    // The local fragment copy keeps the null check and the call on one reference. Source 1
    // (titleView) calls stopLoadMore, 2 (countView) onClickDelete, 3 (header left) navigateBack
    // and 4 (header right) clearSelection. Unknown ids do nothing.
    switch(sourceId) {
      case 1: {
        // fragment != null
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




          fragment.stopLoadMore();
        }
        break;
      }
      case 2: {
        // fragment != null
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




          fragment.onClickDelete();
        }
        break;
      }
      case 3: {
        // fragment != null
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




          fragment.navigateBack();
        }
        break;
      }
      case 4: {
        // fragment != null
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




          fragment.clearSelection();
        }
        break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): layoutHeader
      flag 1 (0x2L): fragment
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
