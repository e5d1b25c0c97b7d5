/*
 * Binds a message screen whose root holds an included header and three tappable rows, and routes
 * taps on them to a MineMessageFragment. The constructors map the inflated view tree into an
 * 18-slot array, pass the typed views to the base class and create four click listeners, each
 * carrying a source id. invalidateAll sets the one-time setup bit. executeBindings later attaches
 * those listeners and the header subtitle, then flushes the header's own pending bindings. At
 * click time _internalCallbackOnClick reads the current fragment and calls navigateBack or
 * switchType with 0, 1 or 2; with no fragment set, the tap does nothing.
 */
package com.solnelor.aldania.databinding;

import com.solnelor.aldania.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentMineMessageBindingImpl extends FragmentMineMessageBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots match the count passed to mapBindings. The include is declared on slot 0,
        // the root, and its header binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {4},
            new int[] {R.layout.layout_header});
        // Views with plain ids fill slots 5 to 17. Slots 0 to 3 (the root and the three rows) are
        // not listed here, and the constructor clears their tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.messageView, 5);
        sViewsWithIds.put(R.id.messageScrollView, 6);
        sViewsWithIds.put(R.id.messageImageViewFirst, 7);
        sViewsWithIds.put(R.id.messageTextViewFirst, 8);
        sViewsWithIds.put(R.id.messageTextViewFourth, 9);
        sViewsWithIds.put(R.id.messageImageViewSecond, 10);
        sViewsWithIds.put(R.id.messageTextViewSecond, 11);
        sViewsWithIds.put(R.id.messageTextViewFifth, 12);
        sViewsWithIds.put(R.id.messageImageViewThird, 13);
        sViewsWithIds.put(R.id.messageTextViewThird, 14);
        sViewsWithIds.put(R.id.messageTextViewSixth, 15);
        sViewsWithIds.put(R.id.messageRefreshLayout, 16);
        sViewsWithIds.put(R.id.messageRecyclerView, 17);
    }
    /**
     * The root ConstraintLayout from slot 0, kept so its mapping tag can be cleared.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The four listener wrappers carry source ids 4, 2, 3 and 1, in that order of declaration. The
     * id, not the field name, picks the branch in _internalCallbackOnClick.
     */
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback4;

    /**
     * This constructor is used on the inflation path: mapBindings walks root and fills the 18
     * slots, then the array constructor takes over.
     */
    public FragmentMineMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentMineMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the header binding is observed, as
        // local field 0 in onFieldChange. The argument order must match the base constructor,
        // because several parameters share a type and a swap would still compile.
        super(bindingComponent, root, 1
            , (com.solnelor.aldania.databinding.LayoutHeaderBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.drake.brv.PageRefreshLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ScrollView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.view.View) bindings[5]
            );
        // Marks the header as contained in this binding, so its rebind requests go through this
        // one.
        setContainedBinding(this.headerBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tags on the root and the three rows, the slots that sViewsWithIds
        // does not cover.
        this.mboundView0.setTag(null);
        this.relativeLayout2.setTag(null);
        this.relativeLayout1.setTag(null);
        this.relativeLayout3.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Row 3 gets source id 4, row 1 id 2, row 2 id 3, and the header's left button id 1. For
        // example, a tap on relativeLayout2 reaches the switch with 3 and calls switchType(1).
        mCallback7 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with just the setup bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setFragment((com.solnelor.aldania.ui.mine.message.MineMessageFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.solnelor.aldania.ui.mine.message.MineMessageFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((com.solnelor.aldania.databinding.LayoutHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts as a change: it sets bit 0x1 and returns true so a rebind follows.
     * Other field ids return false.
     */
    private boolean onChangeLayoutHeader(com.solnelor.aldania.databinding.LayoutHeaderBinding LayoutHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment
        com.solnelor.aldania.ui.mine.message.MineMessageFragment fragment = mFragment;
        // fragment.switchType(1)
        boolean fragmentSwitchType1 = false;
        // fragment.switchType(2)
        boolean fragmentSwitchType2 = false;
        // fragment.navigateBack()
        boolean fragmentNavigateBack = false;
        // fragment.switchType(0)
        boolean fragmentSwitchType0 = false;



        switch(sourceId) {
            case 4: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // fragment.switchType(2)
                    fragmentSwitchType2 = true;
                }
                if (fragmentSwitchType2) {
                fragment.switchType(2);
                }
                break;
            }
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // fragment.switchType(0)
                    fragmentSwitchType0 = true;
                }
                if (fragmentSwitchType0) {
                fragment.switchType(0);
                }
                break;
            }
            case 3: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // fragment.switchType(1)
                    fragmentSwitchType1 = true;
                }
                if (fragmentSwitchType1) {
                fragment.switchType(1);
                }
                break;
            }
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // fragment.navigateBack()
                    fragmentNavigateBack = true;
                }
                if (fragmentNavigateBack) {
                fragment.navigateBack();
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the setup bit wires the listeners and sets the fixed header subtitle. The listeners
        // resolve the fragment on each click, so they need no rewiring when it changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.headerBinding.setLeftClickListener(mCallback4);
            this.headerBinding.setSubtitleText("消息中心");
            this.relativeLayout2.setOnClickListener(mCallback6);
            this.relativeLayout1.setOnClickListener(mCallback5);
            this.relativeLayout3.setOnClickListener(mCallback7);
        }
        // Runs the header's pending bindings on every pass, whatever this binding's own bits were.
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerBinding
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
