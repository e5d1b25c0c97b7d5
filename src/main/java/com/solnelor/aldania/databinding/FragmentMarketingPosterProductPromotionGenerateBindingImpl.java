/*
 * Maps the inflated product promotion layout into fixed slots, wires three click listeners and the
 * header subtitle once, and forwards each click to whichever fragment is current. mDirtyFlags,
 * guarded by synchronized(this), is the state shared between methods: setters and invalidateAll
 * set bits, and executeBindings reads and clears them in one step. Only bit 0x4 leads to view
 * work, and invalidateAll sets it from the constructor; fragment and header changes only schedule
 * a pass that re-runs the header. Clicks arrive in _internalCallbackOnClick tagged with source ids
 * 1 to 3 and read mFragment at that moment.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingComponent;

import com.solnelor.aldania.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.solnelor.aldania.ui.marketing.poster.MarketingPosterProductPromotionGenerateFragment;




public class FragmentMarketingPosterProductPromotionGenerateBindingImpl extends FragmentMarketingPosterProductPromotionGenerateBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots: 0 is the root, 1 and 2 are the two buttons found by tag, 3 is
        // the included header, and 4 to 11 are the views found by id. The size must equal the
        // count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
            0, new String[]{"layout_header"},
            new int[]{3},
            new int[]{R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot, and the constructor casts by those same indices.
        // Changing one side without the other gives a ClassCastException or puts the wrong view
        // into a field.
        sViewsWithIds.put(R.id.contentContainer, 4);
        sViewsWithIds.put(R.id.previewView, 5);
        sViewsWithIds.put(R.id.productList, 6);
        sViewsWithIds.put(R.id.titleView, 7);
        sViewsWithIds.put(R.id.subtitleView, 8);
        sViewsWithIds.put(R.id.promptEditText, 9);
        sViewsWithIds.put(R.id.actionView, 10);
        sViewsWithIds.put(R.id.tagFlow, 11);
    }
    // views
    public final LinearLayout rootLayout;
    // listeners
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener thirdClickListener;
    public final View.OnClickListener secondClickListener;

    public FragmentMarketingPosterProductPromotionGenerateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentMarketingPosterProductPromotionGenerateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes primaryButton and slot 1 becomes secondaryButton, following the parent
        // constructor's parameter order rather than slot order. The 1 is the local field count:
        // the header is observed as local field 0.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (ConstraintLayout) bindings[4]
            , (AppCompatEditText) bindings[9]
            , (Flow) bindings[11]
            , (LayoutHeaderBinding) bindings[3]
            , (RecyclerView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[10]
            );
        // Both buttons were located through tags during mapping; clearing the tags afterwards
        // stops getTag from returning those markers.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        // Registers the header as a child binding so that its pending work runs inside this
        // binding's passes.
        setContainedBinding(headerBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so that the library can return the same binding for this
        // view later.
        setRootTag(root);
        // listeners
        firstClickListener = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        // The integer is the source id echoed back to _internalCallbackOnClick; ids 1, 2 and 3
        // must match the cases there.
        thirdClickListener = new com.solnelor.aldania.generated.callback.OnClickListener(this, 3);
        secondClickListener = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        // The field initializer has left mDirtyFlags all ones before this body runs. invalidateAll
        // then replaces it with 0x4, so the first executeBindings attaches the listeners and the
        // subtitle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so bits 0x1 and 0x2 are dropped. Nothing is lost,
                // because executeBindings acts only on 0x4 and always re-runs the header.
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
        // The header keeps its own flags, so it is checked outside this lock; any pending header
        // work makes this binding pending too.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header; any other id falls through to false, which means no
                // rebind.
                return onChangeHeader((LayoutHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(LayoutHeaderBinding HeaderBinding, int fieldId) {
        // Only fieldId 0 sets bit 0x1; returning true asks the base class to schedule a rebind,
        // while false for other ids schedules nothing.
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
        // Forwarded so the included header uses the same lifecycle owner as this binding.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The layout uses variable id 6 for the fragment. Any other id returns false so the caller
        // knows the value was not taken, and an object of the wrong type fails the cast with
        // ClassCastException.
        if (6 == variableId) {
            setFragment((MarketingPosterProductPromotionGenerateFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(MarketingPosterProductPromotionGenerateFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // executeBindings never tests bit 0x2, because listeners fetch mFragment when clicked.
            // For example, flags of 0x2 give 0x2 & 0x4 = 0, so the pass only re-runs the header,
            // yet the next click already reaches the new fragment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a bit set by another thread after this
            // point waits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This is true after invalidateAll, including the call made at construction.
        if ((dirtyFlags & 0x4L) != 0) {

                this.primaryButton.setOnClickListener(thirdClickListener);
                this.secondaryButton.setOnClickListener(secondClickListener);
                this.headerBinding.setLeftClickListener(firstClickListener);
                // The subtitle is a fixed string set once together with the listeners, never on
                // fragment changes.
                this.headerBinding.setSubtitleText("产品宣传-文案生成");
        }
        // This runs even when none of this binding's bits are set, so header changes get applied
        // on every pass.
        executeBindingsOn(headerBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is the header's left click.
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                MarketingPosterProductPromotionGenerateFragment fragment = mFragment;



                // A null fragment, before setFragment or after it is cleared to null, makes the
                // click a no-op.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.navigateBack();
                }
                break;
            }
            // Source 3 is primaryButton.
            case 3: {
                // localize variables for thread safety
                // fragment
                MarketingPosterProductPromotionGenerateFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickGenerate();
                }
                break;
            }
            // Source 2 is secondaryButton.
            case 2: {
                // localize variables for thread safety
                // fragment
                MarketingPosterProductPromotionGenerateFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.navigateToNext();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerBinding
        flag 1 (0x2L): fragment
        flag 2 (0x4L): static bindings
    flag mapping end*/
}
