/*
 * Backs the event promotion generate binding: it maps the view tree into five slots, puts a
 * generate callback on titleView and a back callback on the header's left button, and forwards
 * those clicks to the fragment set with setFragment. mDirtyFlags, guarded by synchronized(this),
 * records pending work. invalidateAll and setFragment set bits and request a rebind, and
 * executeBindings takes the bits and clears them. Only bit 0x4 applies the listeners and the
 * header subtitle; clicks read mFragment when they occur.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingComponent;

import com.solnelor.aldania.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solnelor.aldania.ui.marketing.poster.MarketingPosterEventPromotionGenerateFragment;




public class FragmentMarketingPosterEventPromotionGenerateBindingImpl extends FragmentMarketingPosterEventPromotionGenerateBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Five slots in all. The root in slot 0 holds the layout_header include, whose binding goes to
    // slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"layout_header"}, new int[] {2}, new int[] {R.layout.layout_header});
    // hint_text goes to slot 3 and prompt_input to slot 4. Slot 1 (titleView) is found through its
    // tag instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.hint_text, 3);
    sViewsWithIds.put(R.id.prompt_input, 4);
  }
  // views
  public final ConstraintLayout rootLayout;
  public final View.OnClickListener callbackConfirm;
  public final View.OnClickListener callbackCancel;

  // General variables.
  public long mDirtyFlags = -1L;

  public FragmentMarketingPosterEventPromotionGenerateBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings returns an Object[5] built from the tables above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public FragmentMarketingPosterEventPromotionGenerateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 feeds titleView, slot 4 feeds promptInput, slot 2 feeds the header, and slot 3
    // (hint_text) feeds actionView.
    super(bindingComponent, root, 1
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
      , (com.solnelor.aldania.databinding.LayoutHeaderBinding) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      );
    // Clears the tag that mapBindings used to locate titleView.
    this.titleView.setTag(null);
    // Registers the header as a contained binding of this one.
    setContainedBinding(this.layoutHeader);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

    // Lets DataBindingUtil.getBinding(root) return this binding.
    setRootTag(root);
    // listeners
    this.callbackConfirm = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
    this.callbackCancel = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
    // Sets the flags to 0x4, so the first pass applies the listeners and the subtitle.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x4 and drops the other bits; executeBindings does not test those bits.
        mDirtyFlags = 0x4L;
    }
    // The header is invalidated as well, so executeBindingsOn redoes it in the next pass.
    layoutHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag bit means a pass is pending. Otherwise the header decides.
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
    // Slot 0, the header, is the only observed local field. Any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutHeader(((com.solnelor.aldania.databinding.LayoutHeaderBinding) object), fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutHeader(LayoutHeaderBinding LayoutHeader, int fieldId) {
    // Only fieldId 0 sets bit 0x1 and reports a change.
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
    // Keeps the included header on the same lifecycle owner as this binding.
    layoutHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 6 goes to setFragment, and a value of the wrong type throws ClassCastException. Other ids
    // return false.
    if (6 == variableId) {
      setFragment((com.solnelor.aldania.ui.marketing.poster.MarketingPosterEventPromotionGenerateFragment) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setFragment(MarketingPosterEventPromotionGenerateFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // ORs in 0x2: 0x4 pending from construction becomes 0x6, and that pass still applies the
      // listeners.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshots and clears the flags under the lock, so bits set during the pass wait for the
      // next one.
      mDirtyFlags = 0;
    }
    // Reached only after construction or invalidateAll; setFragment alone does not reach it.
    if ((dirtyFlags & 0x4L) != 0) {

      this.titleView.setOnClickListener(callbackConfirm);
      // Only the header's left button gets a listener here, and only the subtitle text is set.
      // This binding leaves the header's right button and title text alone.
      this.layoutHeader.setLeftClickListener(callbackCancel);
      this.layoutHeader.setSubtitleText("活动内容生成");
    }
    // Flushes the header's pending bindings after its listener and subtitle were set above.
    ViewDataBinding.executeBindingsOn(layoutHeader);
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // fragment != null
    boolean fragmentJavaLangObjectNull = false;
    // fragment
    MarketingPosterEventPromotionGenerateFragment fragment = mFragment;



    // Source 1 (titleView) calls onGenerateClick, and source 2 (header left) calls navigateBack.
    // The local copy keeps the null check and the call on one reference. Unknown ids do nothing.
    switch(sourceId) {
      case 1: {
        // fragment != null
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




          fragment.onGenerateClick();
        }
        break;
      }
      case 2: {
        // fragment != null
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




          fragment.navigateBack();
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
