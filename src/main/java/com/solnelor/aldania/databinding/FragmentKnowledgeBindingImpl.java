/*
 * Implements the knowledge screen binding. It maps a 30-slot view tree, wires five click listeners
 * once and routes each click to the matching handler on the KnowledgeFragment. Views found by id
 * fill slots 6 to 29, while slots 0 to 5 hold the root, three text views, the service-more icon
 * and the product container that this binding drives. The constructor clears their tags, builds
 * callbacks with source ids 1 to 5 and calls invalidateAll, whose bit 0x2 makes the next
 * executeBindings attach the listeners. A click runs _internalCallbackOnClick, which switches on
 * the source id and does nothing while no fragment is set.
 */
package com.solnelor.aldania.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentKnowledgeBindingImpl extends FragmentKnowledgeBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; every view belongs to this layout itself.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id'd views take slots 6 to 29, which is why mapBindings is asked for 30 slots.
        sViewsWithIds.put(com.solnelor.aldania.R.id.tv_title, 6);
        sViewsWithIds.put(com.solnelor.aldania.R.id.gl_header, 7);
        sViewsWithIds.put(com.solnelor.aldania.R.id.cl_profile, 8);
        sViewsWithIds.put(com.solnelor.aldania.R.id.v_profile_title, 9);
        sViewsWithIds.put(com.solnelor.aldania.R.id.tv_profile_title, 10);
        sViewsWithIds.put(com.solnelor.aldania.R.id.barrier_profile_top, 11);
        sViewsWithIds.put(com.solnelor.aldania.R.id.tv_profile_1, 12);
        sViewsWithIds.put(com.solnelor.aldania.R.id.splitter_profile_1, 13);
        sViewsWithIds.put(com.solnelor.aldania.R.id.tv_profile_2, 14);
        sViewsWithIds.put(com.solnelor.aldania.R.id.splitter_profile_2, 15);
        sViewsWithIds.put(com.solnelor.aldania.R.id.tv_profile_3, 16);
        sViewsWithIds.put(com.solnelor.aldania.R.id.splitter_profile_3, 17);
        sViewsWithIds.put(com.solnelor.aldania.R.id.tv_profile_4, 18);
        sViewsWithIds.put(com.solnelor.aldania.R.id.cl_service, 19);
        sViewsWithIds.put(com.solnelor.aldania.R.id.v_service_title, 20);
        sViewsWithIds.put(com.solnelor.aldania.R.id.tv_service_title, 21);
        sViewsWithIds.put(com.solnelor.aldania.R.id.barrier_service_top, 22);
        sViewsWithIds.put(com.solnelor.aldania.R.id.tv_service_content, 23);
        sViewsWithIds.put(com.solnelor.aldania.R.id.splitter_service_more, 24);
        sViewsWithIds.put(com.solnelor.aldania.R.id.group_service_content, 25);
        sViewsWithIds.put(com.solnelor.aldania.R.id.tv_service_empty, 26);
        sViewsWithIds.put(com.solnelor.aldania.R.id.v_product_title, 27);
        sViewsWithIds.put(com.solnelor.aldania.R.id.tv_product_title, 28);
        sViewsWithIds.put(com.solnelor.aldania.R.id.iv_product_arrow, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    private final android.view.View.OnClickListener mCallback188;
    private final android.view.View.OnClickListener mCallback189;
    private final android.view.View.OnClickListener mCallback187;
    private final android.view.View.OnClickListener mCallback191;
    private final android.view.View.OnClickListener mCallback190;

    public FragmentKnowledgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentKnowledgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Local field count 0: nothing observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[20]
            );
        // Clears the layout tags on the slot 0 to 5 views this binding drives; the root gets its
        // binding tag from setRootTag.
        this.clProduct.setTag(null);
        this.ivServiceMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvProfileEdit.setTag(null);
        this.tvServiceEdit.setTag(null);
        this.tvServiceRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback188 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        mCallback189 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 3);
        mCallback187 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        mCallback191 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 5);
        mCallback190 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only the listener bit 0x2; there is no included binding to invalidate.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no contained bindings, only this mask decides whether work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 matches the property id setV notifies; any other id returns false and sets nothing.
        if (5 == variableId) {
            setV((com.solnelor.aldania.ui.knowledge.KnowledgeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setV(@Nullable com.solnelor.aldania.ui.knowledge.KnowledgeFragment V) {
        this.mV = V;
        synchronized(this) {
            // executeBindings tests only 0x2, so a new fragment triggers no listener work;
            // callbacks read mV when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so changes made during this pass set fresh bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnelor.aldania.ui.knowledge.KnowledgeFragment v = mV;
        // Listeners attach only on a pass after invalidateAll; setV alone never re-attaches them,
        // since the listener objects stay the same.
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: a tap on clProduct fires mCallback191, built with id 5, so
            // _internalCallbackOnClick takes case 5 and calls onClickProduct.
            this.clProduct.setOnClickListener(mCallback191);
            this.ivServiceMore.setOnClickListener(mCallback190);
            this.tvProfileEdit.setOnClickListener(mCallback187);
            this.tvServiceEdit.setOnClickListener(mCallback188);
            this.tvServiceRefresh.setOnClickListener(mCallback189);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.solnelor.aldania.ui.knowledge.KnowledgeFragment v = mV;
        // v != null
        boolean vJavaLangObjectNull = false;



        // Each case checks the local copy for null before calling; a source id outside 1 to 5
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {




                    v.onClickProfileEdit();
                }
                break;
            }
            case 2: {
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {




                    v.onClickServiceEdit();
                }
                break;
            }
            case 3: {
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {




                    v.onClickServiceRefresh();
                }
                break;
            }
            case 4: {
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {




                    v.onClickServiceMore();
                }
                break;
            }
            case 5: {
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {




                    v.onClickProduct();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): v
        flag 1 (0x2L): null
        flag mapping end*/
}
