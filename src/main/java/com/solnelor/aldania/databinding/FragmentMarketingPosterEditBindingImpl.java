/*
 * Backs the poster edit screen binding: it maps the view tree into nine slots, attaches six click
 * callbacks to four views and to the included header's two buttons, and dispatches each click by
 * source id to a fragment method. The shared state is mDirtyFlags, guarded by synchronized(this).
 * invalidateAll and setFragment set bits and request a rebind, and executeBindings takes the bits
 * and clears them. Listeners are attached only when bit 0x4 is set. Each click reads mFragment
 * when it fires, so a fragment set after the first pass still takes effect.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingComponent;

import com.solnelor.aldania.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solnelor.aldania.ui.marketing.poster.MarketingPosterEditFragment;




public class FragmentMarketingPosterEditBindingImpl extends FragmentMarketingPosterEditBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Nine slots in all. Slot 0 is the root, which holds the layout_header include bound into slot
    // 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, new String[] {"layout_header"}, new int[] {5}, new int[] {R.layout.layout_header});
    // Views that have an id but no expression go here: poster_frame to slot 6, edit_group to 7 and
    // hint_text to 8. Slots 1 to 4 have no entry here and are found through their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.poster_frame, 6);
    sViewsWithIds.put(R.id.edit_group, 7);
    sViewsWithIds.put(R.id.hint_text, 8);
  }
  // views
  public final RelativeLayout rootLayout;
  public final View.OnClickListener callbackSix;
  public final View.OnClickListener callbackFour;
  public final View.OnClickListener callbackFive;
  public final View.OnClickListener callbackTwo;
  public final View.OnClickListener callbackThree;
  public final View.OnClickListener callbackOne;

  // General variables.
  public long mDirtyFlags = -1L;

  public FragmentMarketingPosterEditBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills an Object[9] from the root, using the two tables above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public FragmentMarketingPosterEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts fix which slot feeds each field. For example, imageView is slot 1, editView is
    // slot 2, and previewButton is slot 8 (hint_text).
    super(bindingComponent, root, 1
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      , (android.widget.FrameLayout) bindings[6]
      , (androidx.constraintlayout.widget.Group) bindings[7]
      , (com.solnelor.aldania.databinding.LayoutHeaderBinding) bindings[5]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
      );
    // Clears the tags that mapBindings used to locate each view carrying a binding.
    this.titleView.setTag(null);
    this.previewView.setTag(null);
    // Registers the header as a contained binding of this one.
    setContainedBinding(this.layoutHeader);
    this.imageView.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.editView.setTag(null);

    // Stores this binding on the root, so DataBindingUtil.getBinding can return it.
    setRootTag(root);
    // listeners
    this.callbackSix = new com.solnelor.aldania.generated.callback.OnClickListener(this, 6);
    this.callbackFour = new com.solnelor.aldania.generated.callback.OnClickListener(this, 4);
    this.callbackFive = new com.solnelor.aldania.generated.callback.OnClickListener(this, 5);
    this.callbackTwo = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
    this.callbackThree = new com.solnelor.aldania.generated.callback.OnClickListener(this, 3);
    this.callbackOne = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
    // Sets the flags to 0x4, so the first executeBindings attaches all six listeners and sets the
    // header texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The assignment clears bits 0x1 and 0x2 as well; executeBindings only tests 0x4.
        mDirtyFlags = 0x4L;
    }
    // Invalidating the header as well makes executeBindingsOn redo its bindings in the next pass.
    layoutHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero flags, from any of the three bits, mean a pass is pending. Otherwise the header's
      // state decides.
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
    // Local field 0, the included header, is the only observed slot. Other ids report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutHeader(((com.solnelor.aldania.databinding.LayoutHeaderBinding) object), fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutHeader(LayoutHeaderBinding LayoutHeader, int fieldId) {
    // Only fieldId 0 marks bit 0x1 and returns true. Other field ids leave the flags alone.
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
    // Forwards the owner, so the included header observes with the same lifecycle.
    layoutHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 6 routes to setFragment, and a value of the wrong type throws ClassCastException. Any
    // other id returns false.
    if (6 == variableId) {
      setFragment((com.solnelor.aldania.ui.marketing.poster.MarketingPosterEditFragment) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setFragment(MarketingPosterEditFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // ORs in 0x2, so earlier bits survive. For example, 0x4 pending from construction becomes
      // 0x6, and the next pass still attaches the listeners.
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers of variable id 6, then schedules a pass. That pass changes no view unless
    // bit 0x4 is also set.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the flags under one lock means bits set during this pass are kept for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // This block is taken only after construction or invalidateAll. Later setFragment calls set
    // only 0x2 and skip it.
    if ((dirtyFlags & 0x4L) != 0) {

      // titleView and previewView get sources 3 and 4. The header's buttons get 5 and 6, and
      // imageView and editView get 1 and 2.
      this.titleView.setOnClickListener(callbackThree);
      this.previewView.setOnClickListener(callbackFour);
      this.layoutHeader.setLeftClickListener(callbackFive);
      this.layoutHeader.setRightClickListener(callbackSix);
      // The header texts are fixed literals and are not read from the fragment.
      this.layoutHeader.setTitleText("编辑");
      this.layoutHeader.setSubtitleText("预览");
      this.imageView.setOnClickListener(callbackOne);
      this.editView.setOnClickListener(callbackTwo);
    }
    // Executes the header's pending bindings after its listeners and texts were set above.
    ViewDataBinding.executeBindingsOn(layoutHeader);
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // fragment != null
    boolean fragmentJavaLangObjectNull = false;
    // fragment
    MarketingPosterEditFragment fragment = mFragment;



    // The fragment was read into a local once, so the null check and the call use the same
    // reference even if setFragment runs meanwhile. Sources 1 and 2 (imageView and editView) both
    // call onClickSync. Source 3 (titleView) calls onClickSave, 4 (previewView) onClickShare, 5
    // (header left) navigateBack and 6 (header right) toggleEditMode. Unknown ids do nothing.
    switch(sourceId) {
      case 1: {
        // fragment != null
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




          fragment.onClickSync();
        }
        break;
      }
      case 2: {
        // fragment != null
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




          fragment.onClickSync();
        }
        break;
      }
      case 3: {
        // fragment != null
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




          fragment.onClickSave();
        }
        break;
      }
      case 4: {
        // fragment != null
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




          fragment.onClickShare();
        }
        break;
      }
      case 5: {
        // fragment != null
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




          fragment.navigateBack();
        }
        break;
      }
      case 6: {
        // fragment != null
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




          fragment.toggleEditMode();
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
