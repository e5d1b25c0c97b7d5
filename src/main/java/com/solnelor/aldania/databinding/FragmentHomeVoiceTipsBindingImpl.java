/*
 * Binds the voice-tips screen. mapBindings fills an eight-slot array from the view tree, and the
 * constructor passes its typed entries to the abstract parent, wires two click listeners and calls
 * invalidateAll to mark bit 0x4. executeBindings clears the flags under the lock. When 0x4 was
 * set, it attaches the confirm listener and gives the included header its back listener and fixed
 * subtitle, then executes the header's own bindings. Clicks resolve the fragment when they happen,
 * so the fragment can be set or replaced after binding.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingComponent;

import com.solnelor.aldania.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;




public class FragmentHomeVoiceTipsBindingImpl extends FragmentHomeVoiceTipsBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 confirmButton, 2 the header include, and 3 to 7 the
        // ID-mapped views below.
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(0, new String[] {"layout_header"}, new int[] {2}, new int[] {R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow layout order, not the order of the parent's fields. For example,
        // tips_body sits in slot 4 yet is the sixth constructor argument.
        sViewsWithIds.put(R.id.tips_image, 3);
        sViewsWithIds.put(R.id.tips_body, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.tips_title, 6);
        sViewsWithIds.put(R.id.tips_note, 7);
    }
    // views
    public final ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    public FragmentHomeVoiceTipsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 8 must equal the slot count the includes table was built with.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
    }
    public FragmentHomeVoiceTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is picked by slot so it lands on the matching parent field; for example,
        // bindings[5] becomes scrollView and bindings[4] becomes tipsBody.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.solnelor.aldania.databinding.LayoutHeaderBinding) bindings[2]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // confirmButton is the one tagged view besides the root, since it receives a listener in
        // executeBindings.
        this.confirmButton.setTag(null);
        setContainedBinding(this.layoutHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        // Source 2 feeds the header's left button; source 1, created just above, feeds
        // confirmButton.
        mCallback2 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flag value with 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Read and reset together under the lock, so a setFragment racing with binding keeps
            // its bit.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only a full invalidation re-sends these. A fragment change (0x2) or header change (0x1)
        // leaves them untouched.
        if ((dirtyFlags & 0x4L) != 0) {
                this.confirmButton.setOnClickListener(mCallback1);
                this.layoutHeader.setLeftClickListener(mCallback2);
                this.layoutHeader.setSubtitleText("声音克隆");
        }
        // Always runs, even when no flag here was set, so pending header work is still flushed.
        ViewDataBinding.executeBindingsOn(layoutHeader);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resets to the single full-rebind bit, and the header is then invalidated as well,
            // because it is configured from here.
            this.mDirtyFlags = 0x4L;
        }
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any set bit, including 0x1 or 0x2 bits that executeBindings clears
            // without writing to views.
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the header's LiveData observation tied to the same owner.
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ID 6 is the fragment; any other ID returns false.
        if (6 == variableId) {
            setFragment((com.solnelor.aldania.ui.home.voice.HomeVoiceTipsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.solnelor.aldania.ui.home.voice.HomeVoiceTipsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // The bit is set, but the click path reads mFragment directly and does not depend on a
            // rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0, the header binding, is the only observed local field.
                return onChangeLayoutHeader((com.solnelor.aldania.databinding.LayoutHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.solnelor.aldania.databinding.LayoutHeaderBinding LayoutHeader, int fieldId) {
        // Field 0 means the whole header object changed; other field IDs are ignored and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.solnelor.aldania.ui.home.voice.HomeVoiceTipsFragment fragment = mFragment;



        // Source IDs match those given to mCallback1 and mCallback2. An unknown ID or a null
        // fragment does nothing.
        switch(sourceId) {
            case 1: {
                // fragment.onConfirmClick()
                if (fragment != null) {
                    fragment.navigateBackWithResult();
                }
                break;
            }
            case 2: {
                // fragment.onBackClick()
                if (fragment != null) {
                    fragment.navigateBack();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
