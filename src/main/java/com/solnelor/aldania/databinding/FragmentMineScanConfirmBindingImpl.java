/*
 * Binds the scan-confirm screen to a MineScanConfirmFragment: two text views and the header's left
 * button each get a click listener, and the header shows a fixed subtitle. The constructor maps
 * six slots, creates the listeners and invalidates. executeBindings wires everything once, when
 * bit 0x8 is set, and then flushes the header. Taps go through _internalCallbackOnClick, which
 * reads the current fragment and calls the method that matches the listener's source id.
 */
package com.solnelor.aldania.databinding;

import com.solnelor.aldania.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentMineScanConfirmBindingImpl extends FragmentMineScanConfirmBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, the two tagged text views 1 and 2, the included header 3, and the
        // image view and text view with plain ids at 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {3},
            new int[] {R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scanConfirmImageView, 4);
        sViewsWithIds.put(R.id.scanConfirmTextView, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback11;
    public final View.OnClickListener mCallback9;

    public FragmentMineScanConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentMineScanConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to textViewFirst and slot 1 to textViewSecond, following the base
        // constructor's parameter order rather than slot order. The 1 is the single observed local
        // field, the header.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.solnelor.aldania.databinding.LayoutHeaderBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the mapping tags on the two text views and the root, the slots not covered by
        // sViewsWithIds.
        this.textViewFirst.setTag(null);
        this.textViewSecond.setTag(null);
        setContainedBinding(this.layoutHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source ids: 1 is textViewFirst (handleStatusAction), 2 is textViewSecond
        // (onClickConfirm) and 3 is the header's back arrow (navigateByStatus).
        mCallback10 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        mCallback11 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setPresenter((cyderel.viewmodel.CyderelViewModel) variable);
        }
        else if (6 == variableId) {
            setFragment((com.solnelor.aldania.ui.mine.scan.MineScanConfirmFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.solnelor.aldania.ui.mine.scan.MineScanConfirmFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable cyderel.viewmodel.CyderelViewModel Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((com.solnelor.aldania.databinding.LayoutHeaderBinding) object, fieldId);
        }
        return false;
    }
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
        com.solnelor.aldania.ui.mine.scan.MineScanConfirmFragment fragment = mFragment;
        // fragment.navigateByStatus()
        boolean fragmentNavigateByStatus = false;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment.onClickConfirm()
        boolean fragmentOnClickConfirm = false;
        // fragment.handleStatusAction()
        boolean fragmentHandleStatusAction = false;



        switch(sourceId) {
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // fragment.onClickConfirm()
                    fragmentOnClickConfirm = true;
                }
                if (fragmentOnClickConfirm) {
                fragment.onClickConfirm();
                }
                break;
            }
            case 3: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // fragment.navigateByStatus()
                    fragmentNavigateByStatus = true;
                }
                if (fragmentNavigateByStatus) {
                fragment.navigateByStatus();
                }
                break;
            }
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // fragment.handleStatusAction()
                    fragmentHandleStatusAction = true;
                }
                if (fragmentHandleStatusAction) {
                fragment.handleStatusAction();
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
        if ((dirtyFlags & 0x8L) != 0) {

            this.textViewFirst.setOnClickListener(mCallback9);
            this.textViewSecond.setOnClickListener(mCallback10);
            this.layoutHeader.setLeftClickListener(mCallback11);
            this.layoutHeader.setSubtitleText("授权登录");
        }
        // Flushes the header's own bindings on every pass.
        executeBindingsOn(layoutHeader);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeader
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
    flag mapping end*/
}
