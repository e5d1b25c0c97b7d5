/*
 * Binds the settings "about" layout to a MineSettingsAboutFragment. The constructor maps the
 * inflated view tree into a slot array, hands the views to the base class and links the included
 * header binding. It then creates five click callbacks, each tagged with a source id.
 * invalidateAll, setFragment and header changes set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, and on a full rebind it attaches the
 * listeners and the header subtitle. Clicks come back through _internalCallbackOnClick and
 * _internalCallbackOnLongClick, which read mFragment at click time and call it only when it is
 * non-null.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingComponent;

import com.solnelor.aldania.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;




public class FragmentMineSettingsAboutBindingImpl extends FragmentMineSettingsAboutBinding implements com.solnelor.aldania.generated.callback.OnLongClickListener.Listener, com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes layout_header, and that binding goes into slot 4. The 22 is
        // the total slot count and must match the count passed to mapBindings in the constructor
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {4},
            new int[] {R.layout.layout_header});
        // Maps each view id to the slot in the bindings array that mapBindings fills for it, so
        // the constructor can read the view by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main, 5);
        sViewsWithIds.put(R.id.version_name_layout, 6);
        sViewsWithIds.put(R.id.version_name_text, 7);
        sViewsWithIds.put(R.id.version_code_text, 8);
        sViewsWithIds.put(R.id.upgrade_text, 9);
        sViewsWithIds.put(R.id.upgrade_icon, 10);
        sViewsWithIds.put(R.id.main_guideline, 11);
        sViewsWithIds.put(R.id.main_title, 12);
        sViewsWithIds.put(R.id.main_select_layout, 13);
        sViewsWithIds.put(R.id.item_settings, 14);
        sViewsWithIds.put(R.id.feedback_layout, 15);
        sViewsWithIds.put(R.id.line, 16);
        sViewsWithIds.put(R.id.visit_icon, 17);
        sViewsWithIds.put(R.id.visit_text, 18);
        sViewsWithIds.put(R.id.main_select_guideline, 19);
        sViewsWithIds.put(R.id.statement_layout, 20);
        sViewsWithIds.put(R.id.privacy_layout, 21);
    }
    // click listeners
    @NonNull
    public final android.view.View.OnLongClickListener mOnLongClickListener;
    @Nullable
    public final android.view.View.OnClickListener mHotlineClickListener;
    @Nullable
    public final android.view.View.OnClickListener mNavigateUpClickListener;
    @Nullable
    public final android.view.View.OnClickListener mUpgradeClickListener;
    @Nullable
    public final android.view.View.OnClickListener mWebsiteClickListener;
    /**
     * Bit set of pending work: 0x1 means a header field changed, 0x2 means the fragment was set
     * and 0x4 means a full rebind. It starts as -1L (all bits), but the constructor's
     * invalidateAll replaces it with 0x4 before any bind runs. After construction, every read and
     * write happens under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    /**
     * Inflation entry point: mapBindings walks root and returns the 22-slot array that the
     * three-argument constructor casts into typed views.
     */
    public FragmentMineSettingsAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observed local fields. Field 0 is the included
     * header, handled in onFieldChange.
     */
    public FragmentMineSettingsAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.solnelor.aldania.databinding.LayoutHeaderBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.Space) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[17]
            );
        // Tags are cleared only on the three text views that receive listeners in executeBindings
        // and on the root.
        this.textViewFirst.setTag(null);
        this.textViewEighth.setTag(null);
        this.rootLayout.setTag(null);
        // Links the included header binding to this one. The header is also invalidated, checked
        // and executed explicitly further down.
        setContainedBinding(this.layoutHeader);
        this.textViewThird.setTag(null);
        setRootTag(root);
        // listeners
        this.mOnLongClickListener = new com.solnelor.aldania.generated.callback.OnLongClickListener(this, 4);
        // The integer given to each callback is the sourceId that _internalCallbackOnClick
        // switches on: 1 website, 2 hotline, 3 upgrade, 5 navigate up. Id 4 belongs to the
        // long-click listener created just above.
        this.mHotlineClickListener = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        this.mNavigateUpClickListener = new com.solnelor.aldania.generated.callback.OnClickListener(this, 5);
        this.mUpgradeClickListener = new com.solnelor.aldania.generated.callback.OnClickListener(this, 3);
        this.mWebsiteClickListener = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        // Runs last so the first bind finds every listener already created. It sets the
        // full-rebind bit 0x4.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4 rather than OR-ing, so any earlier partial bits fold into one
     * full rebind. The header is invalidated too, because its own bindings are tracked separately.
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
     * Reports pending work when this binding has any dirty bit, or when the included header still
     * has unbound changes.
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
     * Only variable id 6, the fragment, is accepted; any other id returns false. The cast throws
     * ClassCastException if a non-null value is not a MineSettingsAboutFragment.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setFragment((com.solnelor.aldania.ui.mine.settings.MineSettingsAboutFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment, marks bit 0x2 and notifies id 6. Example: after construction the flags
     * are 0x4, a setFragment makes them 0x6, and the next executeBindings still sees 0x4 and binds
     * the listeners. A later setFragment alone gives 0x2, which executeBindings does not act on.
     * That is enough because the callbacks read mFragment when a click happens.
     */
    @Override
    public void setFragment(@Nullable com.solnelor.aldania.ui.mine.settings.MineSettingsAboutFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * localFieldId 0, the header binding, is the only observed field. Any other id is ignored and
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsAboutHeaderLayout(((com.solnelor.aldania.databinding.LayoutHeaderBinding) object), fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 on the header marks bit 0x1 and returns true; other field ids are not treated
     * as changes. executeBindings never tests 0x1, so the bit only keeps hasPendingBindings true
     * until the next bind clears it.
     */
    private boolean onChangeSettingsAboutHeaderLayout(com.solnelor.aldania.databinding.LayoutHeaderBinding SettingsAboutHeaderLayout, int fieldId) {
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
     * Forwards the same owner to the included header, which does not receive it otherwise.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * There is only one long-click listener (source id 4), so sourceId is not checked. Returns the
     * result of the fragment's onLongClickUpgrade, or false when no fragment is set.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.solnelor.aldania.ui.mine.settings.MineSettingsAboutFragment fragmentOnLongClickUpgradeAndroidViewViewOnLongClickListener = mFragment;
        // fragment != null
        boolean fragmentOnLongClickUpgradeAndroidViewViewOnLongClickListenerJavaLangObjectNull = false;
        boolean fragmentOnLongClickUpgradeAndroidViewViewOnLongClickListenerJavaLangObjectRetOnLongClickAllTrueBoolean = false;

        fragmentOnLongClickUpgradeAndroidViewViewOnLongClickListenerJavaLangObjectNull = (fragmentOnLongClickUpgradeAndroidViewViewOnLongClickListener) != (null);
        if (fragmentOnLongClickUpgradeAndroidViewViewOnLongClickListenerJavaLangObjectNull) {

            fragmentOnLongClickUpgradeAndroidViewViewOnLongClickListenerJavaLangObjectRetOnLongClickAllTrueBoolean = fragmentOnLongClickUpgradeAndroidViewViewOnLongClickListener.onLongClickUpgrade();
        }
        return fragmentOnLongClickUpgradeAndroidViewViewOnLongClickListenerJavaLangObjectRetOnLongClickAllTrueBoolean;
    }

    /**
     * Dispatches on the source id given to each listener in the constructor. Each case copies
     * mFragment to a local once, so the null check and the call use the same instance. An id with
     * no case here, including 4, does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.solnelor.aldania.ui.mine.settings.MineSettingsAboutFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.openWebsite();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.solnelor.aldania.ui.mine.settings.MineSettingsAboutFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.showHotlineDialog();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.solnelor.aldania.ui.mine.settings.MineSettingsAboutFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onClickUpgrade();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.solnelor.aldania.ui.mine.settings.MineSettingsAboutFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.navigateUp();
                }
                break;
            }
        }
    }

    /**
     * Takes and clears the dirty bits under the lock, so any change made during binding sets fresh
     * bits for the next pass. The header is executed on every pass, whatever the bits are.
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
            this.textViewFirst.setOnClickListener(this.mUpgradeClickListener);
            this.textViewFirst.setOnLongClickListener(this.mOnLongClickListener);
            this.textViewEighth.setOnClickListener(this.mWebsiteClickListener);
            this.layoutHeader.setLeftClickListener(this.mNavigateUpClickListener);
            // The subtitle is a fixed literal and is set only on a full rebind.
            this.layoutHeader.setSubtitleText("关于");
            this.textViewThird.setOnClickListener(this.mHotlineClickListener);
        }
        executeBindingsOn(layoutHeader);
    }
}
