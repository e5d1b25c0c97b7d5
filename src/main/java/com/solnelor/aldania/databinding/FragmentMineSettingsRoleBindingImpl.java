/*
 * Binds the role settings layout to a MineSettingsRoleFragment. The constructor maps a 17-slot
 * view array, links the included header and creates two click callbacks with source ids 1 and 2.
 * It then requests a full rebind. mDirtyFlags records what changed. executeBindings takes and
 * clears it, and on a full rebind it attaches the reset listener to the role name text and sets
 * the back listener and subtitle on the header. Clicks return through _internalCallbackOnClick to
 * whatever fragment is held when the click happens.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingComponent;

import com.solnelor.aldania.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;




public class FragmentMineSettingsRoleBindingImpl extends FragmentMineSettingsRoleBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 includes layout_header into slot 2. The 17 must match the slot count passed
        // to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {2},
            new int[] {R.layout.layout_header});
        // Maps each view id to the slot the constructor reads that view from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.main_avatar_image, 4);
        sViewsWithIds.put(R.id.main_name_edit_button, 5);
        sViewsWithIds.put(R.id.main_detail_more_button, 6);
        sViewsWithIds.put(R.id.label_reset, 7);
        sViewsWithIds.put(R.id.label_public, 8);
        sViewsWithIds.put(R.id.value_public, 9);
        sViewsWithIds.put(R.id.hint_public, 10);
        sViewsWithIds.put(R.id.value_reset, 11);
        sViewsWithIds.put(R.id.detail_reset, 12);
        sViewsWithIds.put(R.id.tip_reset, 13);
        sViewsWithIds.put(R.id.status_reset, 14);
        sViewsWithIds.put(R.id.note_reset, 15);
        sViewsWithIds.put(R.id.action_reset, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener mNavigateBackClickListener;
    @Nullable
    public final android.view.View.OnClickListener mResetClickListener;
    /**
     * Dirty bits: 0x1 means a header field changed, 0x2 means the fragment was set, 0x4 means a
     * full rebind. It starts at -1L and the constructor's invalidateAll resets it to 0x4. All
     * later access happens under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public FragmentMineSettingsRoleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 17-slot array that the three-argument constructor casts into typed
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentMineSettingsRoleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.solnelor.aldania.databinding.LayoutHeaderBinding) bindings[2]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.view.View) bindings[3]
            );
        // Tags are cleared only on the role name text, which is the one view given a listener, and
        // on the root.
        this.roleNameText.setTag(null);
        setContainedBinding(this.layoutHeader);
        // The root layout is kept in this class because the base class declares no field for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.mNavigateBackClickListener = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        // Source ids: 1 is reset, and 2 is navigate back (created just above). They must match the
        // cases in _internalCallbackOnClick.
        this.mResetClickListener = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        // Called last so both listeners exist before the first bind.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 and invalidates the header, so the next executeBindings
     * reattaches the listeners and the subtitle.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutHeader.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding has any dirty bit or the header still has pending work.
     */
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

    /**
     * Accepts only variable id 6, the fragment; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setFragment((com.solnelor.aldania.ui.mine.settings.MineSettingsRoleFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: the 0x4 left by construction becomes 0x6 here, and the next bind attaches the
     * listeners. A later call leaves only 0x2, which executeBindings skips, because clicks read
     * mFragment directly.
     */
    @Override
    public void setFragment(@Nullable com.solnelor.aldania.ui.mine.settings.MineSettingsRoleFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader(((com.solnelor.aldania.databinding.LayoutHeaderBinding) object), fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true. executeBindings never tests 0x1, so the bit
     * only keeps hasPendingBindings true until the next bind.
     */
    private boolean onChangeLayoutHeader(com.solnelor.aldania.databinding.LayoutHeaderBinding LayoutHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Passes the same owner on to the included header binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each case copies mFragment once, so the null check and the call see the same instance; with
     * no fragment set, the click does nothing. Ids other than 1 and 2 are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.solnelor.aldania.ui.mine.settings.MineSettingsRoleFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onClickReset();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.solnelor.aldania.ui.mine.settings.MineSettingsRoleFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.navigateBack();
                }
                break;
            }
        }
    }

    /**
     * Takes and clears the flags under the lock. Only bit 0x4 triggers listener and subtitle
     * setup, while the header is executed on every pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // listeners and the header title are bound only on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {
            this.roleNameText.setOnClickListener(this.mResetClickListener);
            this.layoutHeader.setLeftClickListener(this.mNavigateBackClickListener);
            // The subtitle is a fixed literal, applied only on a full rebind.
            this.layoutHeader.setSubtitleText("账号角色");
        }
        executeBindingsOn(layoutHeader);
    }
}
