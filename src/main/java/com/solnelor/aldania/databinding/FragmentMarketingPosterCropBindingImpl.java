/*
 * Backs the crop screen binding: it maps the inflated view tree into slots, wires the included
 * header's left and right buttons to two click callbacks, and routes those clicks to the fragment
 * given to setFragment. Pending work is kept in mDirtyFlags, a bit set guarded by
 * synchronized(this). invalidateAll and setFragment set bits and request a rebind, and
 * executeBindings takes the bits and clears them. Only the invalidate-all bit 0x4 changes any
 * view; the fragment bit 0x2 does not, because each click reads mFragment at the moment it fires.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingComponent;

import com.solnelor.aldania.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solnelor.aldania.ui.marketing.poster.MarketingPosterCropFragment;




public class FragmentMarketingPosterCropBindingImpl extends FragmentMarketingPosterCropBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // There are six binding slots in all. Slot 0 is the root, and setIncludes records that the
    // root holds the layout_header include, whose binding lands in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"layout_header"}, new int[] {1}, new int[] {R.layout.layout_header});
    // Maps each view id to its slot in the bindings array, so mapBindings can place views that
    // have an id but no binding expression. Slots 2 to 5 are filled from this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.crop_frame, 2);
    sViewsWithIds.put(R.id.hint_text, 3);
    sViewsWithIds.put(R.id.crop_check_box, 4);
    sViewsWithIds.put(R.id.crop_title, 5);
  }
  // views
  public final LinearLayout rootLayout;
  public final View.OnClickListener callbackConfirm;
  public final View.OnClickListener callbackCancel;

  // General variables.
  public long mDirtyFlags = -1L;

  public FragmentMarketingPosterCropBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks root and returns an Object[6], filled using the two static tables above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public FragmentMarketingPosterCropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 reserves observable slot 0 for the included header. The casts fix
    // which slot feeds each field: titleView takes slot 5 (crop_title) and actionView takes slot 3
    // (hint_text).
    super(bindingComponent, root, 1
      , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
      , (android.widget.FrameLayout) bindings[2]
      , (com.solnelor.aldania.databinding.LayoutHeaderBinding) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to find this view.
    this.rootLayout.setTag(null);
    // Registers the header binding as contained by this one.
    setContainedBinding(this.layoutHeader);

    // Stores this binding on the root view, so DataBindingUtil.getBinding(root) returns it.
    setRootTag(root);
    // listeners
    this.callbackConfirm = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
    this.callbackCancel = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
    // Replaces the initial -1L with 0x4, so the first executeBindings assigns the header's
    // listeners and texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so bits 0x1 and 0x2 are dropped; executeBindings only
        // tests 0x4.
        mDirtyFlags = 0x4L;
    }
    // The header is invalidated as well, so executeBindingsOn redoes its bindings in the next
    // pass.
    layoutHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, whether 0x1, 0x2 or 0x4, counts as pending here. If no bit is set, the
      // header's own state decides.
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
    // Local field 0 is the included header registered through setContainedBinding. It is the only
    // observed field, so every other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutHeader(((com.solnelor.aldania.databinding.LayoutHeaderBinding) object), fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutHeader(LayoutHeaderBinding LayoutHeader, int fieldId) {
    // Only fieldId 0 sets bit 0x1 and reports a change. Any other field id leaves the flags alone
    // and returns false.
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
    layoutHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 6 is the same variable id that setFragment passes to notifyPropertyChanged. A value of
    // the wrong type throws ClassCastException here, and any other id returns false.
    if (6 == variableId) {
      setFragment((com.solnelor.aldania.ui.marketing.poster.MarketingPosterCropFragment) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setFragment(MarketingPosterCropFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // ORs in the bit, so earlier bits survive. For example, 0x4 left pending from construction
      // becomes 0x6, and executeBindings still runs its listener block because bit 0x4 is set.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes the flags and clears them under the lock. A setFragment or invalidateAll that
      // arrives during this pass therefore sets fresh bits for the next pass instead of being
      // lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // This block runs only after construction or invalidateAll. A later setFragment alone sets
    // only 0x2 and skips it; the callbacks still work because they look up mFragment on each
    // click.
    if ((dirtyFlags & 0x4L) != 0) {

      // The left header button gets source 1 and the right header button gets source 2. A left tap
      // therefore leads to exitWithEmptyResult, and a right tap leads to cancelCrop.
      this.layoutHeader.setLeftClickListener(callbackConfirm);
      this.layoutHeader.setRightClickListener(callbackCancel);
      this.layoutHeader.setTitleText("完成");
      this.layoutHeader.setSubtitleText("裁图");
    }
    // Runs the header's own pending bindings after its listeners and texts were set above, so they
    // take effect in the same pass.
    ViewDataBinding.executeBindingsOn(layoutHeader);
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // fragment != null
    boolean fragmentJavaLangObjectNull = false;
    // fragment
    MarketingPosterCropFragment fragment = mFragment;



    // sourceId is the id each OnClickListener was built with: 1 calls exitWithEmptyResult, and 2
    // calls cancelCrop. Any other id does nothing. The fragment was read once into a local above,
    // so the null check and the call see the same reference.
    switch(sourceId) {
      case 1: {
        // fragment != null
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



          fragment.exitWithEmptyResult();
        }
        break;
      }
      case 2: {
        // fragment != null
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



          fragment.cancelCrop();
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
