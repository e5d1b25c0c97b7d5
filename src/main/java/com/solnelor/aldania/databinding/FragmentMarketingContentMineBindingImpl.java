/*
 * Binds the fragment_marketing_content_mine layout. On a full bind it attaches four click
 * listeners and sets a fixed header title and subtitle. Each click forwards to the fragment in
 * mFragment, read at click time: the back and select texts and the header's left and right actions
 * lead to navigation, entering or leaving edit mode, and deletion. The header binding is the only
 * observed field and is invalidated, rebound and given the lifecycle owner along with this
 * binding.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingComponent;

import com.solnelor.aldania.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.solnelor.aldania.ui.marketing.content.MarketingContentMineFragment;




public class FragmentMarketingContentMineBindingImpl extends FragmentMarketingContentMineBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 7 bindings slots; the header include from the root goes to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"layout_header"}, new int[] {3}, new int[] {R.layout.layout_header});
        // Id-only views: refresh layout in slot 4, recycler in 5, empty group in 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.empty_group, 6);
    }
    // views
    public final ConstraintLayout rootLayout;
    /**
     * Source ids 1 to 4 choose the fragment method in _internalCallbackOnClick.
     */
    public final View.OnClickListener listener4;
    public final View.OnClickListener listener2;
    public final View.OnClickListener listener3;
    public final View.OnClickListener listener1;
    // dirty flag
    public long mDirtyFlags = -1;

    public FragmentMarketingContentMineBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentMarketingContentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the header; slot 1 becomes backText and slot 2 selectText.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (Group) bindings[6]
            , (LayoutHeaderBinding) bindings[3]
            , (PageRefreshLayout) bindings[4]
            , (RecyclerView) bindings[5]
        );
        // Clears layout tags used by mapBindings to find the bound views.
        this.backText.setTag(null);
        this.selectText.setTag(null);
        setContainedBinding(this.layoutHeader);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        // listeners
        listener4 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 4);
        listener2 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        listener3 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 3);
        listener1 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so this alone schedules the whole
                // bind.
                mDirtyFlags = 0x4L;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so changes during the pass trigger another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches listeners and header text; the fragment bit 0x2 is not
        // tested because clicks read mFragment when they happen.
        if ((dirtyFlags & 0x4L) != 0) {

            this.backText.setOnClickListener(listener1);
            this.selectText.setOnClickListener(listener2);
            this.layoutHeader.setLeftClickListener(listener3);
            this.layoutHeader.setRightClickListener(listener4);
            // Fixed header title and subtitle literals.
            this.layoutHeader.setTitleText("选择");
            this.layoutHeader.setSubtitleText("我的文案");
        }
        executeBindingsOn(layoutHeader);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 6 is the fragment variable id; any other id returns false.
        if (6 == variableId) {

            setFragment((MarketingContentMineFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(MarketingContentMineFragment Fragment) {
        // Marks 0x2, notifies observers of property 6 and schedules a rebind.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding, the only observed field.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((LayoutHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(LayoutHeaderBinding LayoutHeader, int fieldId) {
        // Bit 0x1 keeps hasPendingBindings true until the next pass rebinds the header.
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
        // Passes the same lifecycle owner to the header.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutHeader.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source 1 backText calls navigateBack, 2 selectText calls enterEditMode, 3 the header's
        // left action calls exitEditMode, and 4 its right action calls onClickDelete. A click
        // before setFragment does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                MarketingContentMineFragment fragment = mFragment;


                if (fragment != null) {
                    // fragment.navigateBack()
                    fragment.navigateBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                MarketingContentMineFragment fragment = mFragment;


                if (fragment != null) {
                    // fragment.enterEditMode()
                    fragment.enterEditMode();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                MarketingContentMineFragment fragment = mFragment;


                if (fragment != null) {
                    // fragment.exitEditMode()
                    fragment.exitEditMode();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment
                MarketingContentMineFragment fragment = mFragment;


                if (fragment != null) {
                    // fragment.onClickDelete()
                    fragment.onClickDelete();
                }
                break;
            }
        }
    }
}
