/*
 * Binds the fragment_marketing_content_generate layout. Its only view work is a full bind that
 * attaches two click listeners, one on the title text and one on the header's left action, and
 * sets a fixed header subtitle. Clicks forward to the fragment held in mFragment. No LiveData is
 * observed, and the included header binding is the one observed field. setHandler stores its value
 * without marking anything dirty.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingComponent;

import com.solnelor.aldania.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.solnelor.aldania.ui.marketing.content.MarketingContentGenerateFragment;




public class FragmentMarketingContentGenerateBindingImpl extends FragmentMarketingContentGenerateBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 12 bindings slots; the root in slot 0 includes the header, which goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"layout_header"}, new int[] {2}, new int[] {R.layout.layout_header});
        // Views found only by id fill slots 3 to 11, among them contentEdit in slot 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_container, 3);
        sViewsWithIds.put(R.id.label_three, 4);
        sViewsWithIds.put(R.id.list_three, 5);
        sViewsWithIds.put(R.id.label_two, 6);
        sViewsWithIds.put(R.id.list_two, 7);
        sViewsWithIds.put(R.id.label_one, 8);
        sViewsWithIds.put(R.id.list_one, 9);
        sViewsWithIds.put(R.id.label_four, 10);
        sViewsWithIds.put(R.id.content_edit, 11);
    }
    // views
    public final RelativeLayout rootLayout;
    /**
     * Source ids 1 and 2 select the branch in _internalCallbackOnClick.
     */
    public final View.OnClickListener listener1;
    public final View.OnClickListener listener2;
    // dirty flag
    public long mDirtyFlags = -1;

    public FragmentMarketingContentGenerateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentMarketingContentGenerateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the header; slot 1 becomes titleText and slot 2 the header
        // binding.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[1]
            , (AppCompatEditText) bindings[11]
            , (LayoutHeaderBinding) bindings[2]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[5]
            , (NestedScrollView) bindings[3]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[10]
        );
        // Clears the layout tag that mapBindings used to find the view.
        this.titleText.setTag(null);
        setContainedBinding(this.layoutHeader);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        // listeners
        listener1 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        listener2 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit executeBindings tests, so assigning it alone schedules the
                // whole bind.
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
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change during the pass triggers another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches listeners and the subtitle; the fragment bit 0x2 is not
        // tested because clicks read mFragment when they happen.
        if ((dirtyFlags & 0x8L) != 0) {

            this.titleText.setOnClickListener(listener1);
            this.layoutHeader.setLeftClickListener(listener2);
            this.layoutHeader.setSubtitleText("文案生成");
        }
        executeBindingsOn(layoutHeader);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 6 is the fragment variable and 7 the handler; any other id returns false.
        if (6 == variableId) {

            setFragment((MarketingContentGenerateFragment) variable);
        }
        else if (7 == variableId) {

            setHandler((MarketingContentGenerateFragment.GenerateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(MarketingContentGenerateFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setHandler(MarketingContentGenerateFragment.GenerateViewModel Handler) {
        // Only stores the value: no dirty bit, notification or rebind follows, and executeBindings
        // never reads mHandler.
        this.mHandler = Handler;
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
        // Bit 0x1 keeps hasPendingBindings true until the next pass, where executeBindingsOn
        // rebinds the header.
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
        // The header receives the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutHeader.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source 1, the title text, calls onClickGenerate; source 2, the header's left action,
        // calls navigateBack. A click before setFragment does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                MarketingContentGenerateFragment fragment = mFragment;


                if (fragment != null) {
                    // fragment.onClickGenerate()
                    fragment.onClickGenerate();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                MarketingContentGenerateFragment fragment = mFragment;


                if (fragment != null) {
                    // fragment.navigateBack()
                    fragment.navigateBack();
                }
                break;
            }
        }
    }
}
