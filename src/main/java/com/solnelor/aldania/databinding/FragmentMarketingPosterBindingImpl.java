/*
 * Concrete binding for the poster layout that wires eight click targets to the fragment held in
 * mV. Each clickable view gets its own OnClickListener carrying a fixed id, and every click lands
 * in _internalCallbackOnClick, which reads mV at click time and calls the matching fragment
 * method. Listeners are installed in a binding pass only when flag 0x2 is set, which invalidateAll
 * does. setV sets only flag 0x1, which executeBindings does not act on, so replacing the fragment
 * needs no rewiring.
 */
package com.solnelor.aldania.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnelor.aldania.R;
import com.solnelor.aldania.generated.callback.OnClickListener;
import com.solnelor.aldania.ui.marketing.MarketingPosterFragment;

public class FragmentMarketingPosterBindingImpl extends FragmentMarketingPosterBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that get no listener are found by id and stored at indices 9 to 14 of the bindings
        // array. The eight clickable views use indices 1 to 8, and the root NestedScrollView uses
        // index 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_template, 9);
        sViewsWithIds.put(R.id.group_template, 10);
        sViewsWithIds.put(R.id.barrier_template, 11);
        sViewsWithIds.put(R.id.tv_title_mine, 12);
        sViewsWithIds.put(R.id.rv_mines, 13);
        sViewsWithIds.put(R.id.group_mine, 14);
    }
    /**
     * The root NestedScrollView, bindings[0], kept privately because the base class exposes no
     * field for it.
     */
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * One listener per clickable view. The number in a field name differs from the id the listener
     * carries: for example, mCallback115 carries 1 and is set on ibBusinessIntroduction, which is
     * also bindings[1].
     */
    @Nullable
    private final View.OnClickListener mCallback117;
    @Nullable
    private final View.OnClickListener mCallback118;
    @Nullable
    private final View.OnClickListener mCallback115;
    @Nullable
    private final View.OnClickListener mCallback116;
    @Nullable
    private final View.OnClickListener mCallback122;
    @Nullable
    private final View.OnClickListener mCallback120;
    @Nullable
    private final View.OnClickListener mCallback121;
    @Nullable
    private final View.OnClickListener mCallback119;

    public FragmentMarketingPosterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots, indices 0 to 14, cover the root, the eight clickable views and the six
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMarketingPosterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Barrier) bindings[11]
            , (AppCompatTextView) bindings[7]
            , (Group) bindings[14]
            , (Group) bindings[10]
            , (AppCompatImageButton) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[8]
            , (RecyclerView) bindings[13]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[9]
            );
        // Clearing the tags that mapBindings used to locate these views leaves View.getTag free
        // for other code.
        this.btnMoreRight.setTag(null);
        this.ibBusinessIntroduction.setTag(null);
        this.ibEventPromotion.setTag(null);
        this.ibPersonalStory.setTag(null);
        this.ibProductPromotion.setTag(null);
        this.ibResourceIntroduction.setTag(null);
        this.ibSharePoint.setTag(null);
        this.ivMoreArrowRight.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Each listener hands this binding its id on a click. Ids 1 to 8 must match the switch
        // cases in _internalCallbackOnClick, and each equals the bindings index of the view the
        // listener is set on.
        mCallback117 = new OnClickListener(this, 3);
        mCallback118 = new OnClickListener(this, 4);
        mCallback115 = new OnClickListener(this, 1);
        mCallback116 = new OnClickListener(this, 2);
        mCallback122 = new OnClickListener(this, 8);
        mCallback120 = new OnClickListener(this, 6);
        mCallback121 = new OnClickListener(this, 7);
        mCallback119 = new OnClickListener(this, 5);
        // Runs after the listeners are created, because the pass it schedules installs them on the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setV((MarketingPosterFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x1, announces property 5 to any property-change listeners and schedules a pass.
     * That pass installs nothing for this flag, because the listeners already read mV when they
     * fire.
     */
    public void setV(@Nullable MarketingPosterFragment V) {
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshot and clear happen under one lock, so a flag that setV sets after the clear survives
     * for the next pass. Example: after construction the flags are 0x2, so the first pass sets all
     * eight listeners. A later setV leaves 0x1, so that pass skips the block.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MarketingPosterFragment v = mV;
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnMoreRight.setOnClickListener(mCallback121);
            this.ibBusinessIntroduction.setOnClickListener(mCallback115);
            this.ibEventPromotion.setOnClickListener(mCallback119);
            this.ibPersonalStory.setOnClickListener(mCallback117);
            this.ibProductPromotion.setOnClickListener(mCallback120);
            this.ibResourceIntroduction.setOnClickListener(mCallback116);
            this.ibSharePoint.setOnClickListener(mCallback118);
            this.ivMoreArrowRight.setOnClickListener(mCallback122);
        }
    }

    /**
     * sourceId is the id given to the OnClickListener in the constructor. callbackArg_0, the
     * clicked view, is not used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Each case rereads mV and does nothing while it is null, so clicks before setV, or
            // after setV(null), are ignored.
            case 3: {
                MarketingPosterFragment v = mV;
                boolean vJavaLangObjectNull = false;
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {
                    v.onClickPersonalStory();
                }
                break;
            }
            case 4: {
                MarketingPosterFragment v = mV;
                boolean vJavaLangObjectNull = false;
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {
                    v.onClickSharePoint();
                }
                break;
            }
            case 1: {
                MarketingPosterFragment v = mV;
                boolean vJavaLangObjectNull = false;
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {
                    v.onClickBusinessIntroduction();
                }
                break;
            }
            case 2: {
                MarketingPosterFragment v = mV;
                boolean vJavaLangObjectNull = false;
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {
                    v.onClickResourceIntroduction();
                }
                break;
            }
            // Ids 8 (ivMoreArrowRight) and 7 (btnMoreRight) both call onClickMore, so the text and
            // its arrow act as one target.
            case 8: {
                MarketingPosterFragment v = mV;
                boolean vJavaLangObjectNull = false;
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {
                    v.onClickMore();
                }
                break;
            }
            case 6: {
                MarketingPosterFragment v = mV;
                boolean vJavaLangObjectNull = false;
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {
                    v.onClickProductPromotion();
                }
                break;
            }
            case 7: {
                MarketingPosterFragment v = mV;
                boolean vJavaLangObjectNull = false;
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {
                    v.onClickMore();
                }
                break;
            }
            case 5: {
                MarketingPosterFragment v = mV;
                boolean vJavaLangObjectNull = false;
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {
                    v.onClickEventPromotion();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): v
        flag 1 (0x2L): null
    flag mapping end*/
}
