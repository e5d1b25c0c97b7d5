/*
 * Concrete binding for fragment_mine_vip that locates every view, wires click handling and keeps
 * the included header in step. Construction runs mapBindings over the layout into a 32-slot array.
 * Slot 0 holds the root LinearLayout, slot 1 the subscribe button, slot 2 the included header
 * binding, and slots 3 to 31 the views listed by id in sViewsWithIds. Three click listeners,
 * created with source ids 1 to 3, all land in _internalCallbackOnClick, which reads the current
 * fragment at click time. A dirty bit mask guarded by this object's lock records what changed;
 * executeBindings takes and clears it, applies the fixed header setup only when the invalidate-all
 * bit is set, then lets the header bind itself.
 */
package com.solnelor.aldania.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.R;

public class FragmentMineVipBindingImpl extends FragmentMineVipBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 32 must equal the slot count passed to mapBindings. The header include hangs
        // off the root at index 0, and its binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_header"},
            new int[] {2},
            new int[] {R.layout.layout_common_header});
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 (root and button) are
        // absent because mapBindings finds them through their tags, which the constructor later
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_user, 3);
        sViewsWithIds.put(R.id.iv_user_widget, 4);
        sViewsWithIds.put(R.id.iv_user_title, 5);
        sViewsWithIds.put(R.id.iv_user_avatar, 6);
        sViewsWithIds.put(R.id.iv_user_marker, 7);
        sViewsWithIds.put(R.id.tv_user_nickname, 8);
        sViewsWithIds.put(R.id.tv_user_status, 9);
        sViewsWithIds.put(R.id.tv_slogan, 10);
        sViewsWithIds.put(R.id.v_right, 11);
        sViewsWithIds.put(R.id.iv_right_1, 12);
        sViewsWithIds.put(R.id.tv_right_1, 13);
        sViewsWithIds.put(R.id.iv_right_2, 14);
        sViewsWithIds.put(R.id.tv_right_2, 15);
        sViewsWithIds.put(R.id.iv_right_3, 16);
        sViewsWithIds.put(R.id.tv_right_3, 17);
        sViewsWithIds.put(R.id.iv_right_4, 18);
        sViewsWithIds.put(R.id.tv_right_4, 19);
        sViewsWithIds.put(R.id.iv_right_5, 20);
        sViewsWithIds.put(R.id.tv_right_5, 21);
        sViewsWithIds.put(R.id.iv_right_6, 22);
        sViewsWithIds.put(R.id.tv_right_6, 23);
        sViewsWithIds.put(R.id.v_subscribe, 24);
        sViewsWithIds.put(R.id.rv_subscribe_options, 25);
        sViewsWithIds.put(R.id.tv_subscribe_tips, 26);
        sViewsWithIds.put(R.id.rv_subscribe_channels, 27);
        sViewsWithIds.put(R.id.cb_subscribe_agreement, 28);
        sViewsWithIds.put(R.id.tv_subscribe_agreement, 29);
        sViewsWithIds.put(R.id.tv_subscription_description, 30);
        sViewsWithIds.put(R.id.space_subscribe_bottom, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback194;
    /**
     * Listener with source id 1, handed to the header as its back-click listener.
     */
    private final android.view.View.OnClickListener mCallback192;
    /**
     * Listener with source id 2, handed to the header as its function-click listener.
     */
    private final android.view.View.OnClickListener mCallback193;

    public FragmentMineVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array that the private constructor
        // then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentMineVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the header binding, which
        // onFieldChange handles as local field 0. Each cast index must match the slot recorded in
        // sViewsWithIds or in the include table, or a ClassCastException or a miswired field
        // results.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[28]
            , (com.solnelor.aldania.databinding.LayoutCommonHeaderBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.Space) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[3]
            );
        // Clears the tag that was used to locate the button, leaving it null.
        this.btnSubscribeSubscribe.setTag(null);
        // Makes this binding the header's container, so the header's rebind requests and changes
        // are routed through this binding.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback194 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 3);
        mCallback192 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        mCallback193 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        // Sets the invalidate-all bit and schedules a bind, so the first executeBindings installs
        // the listeners and header text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing into it: a mask of 0x3 becomes 0x4, leaving
                // only the bit that triggers the full setup.
                mDirtyFlags = 0x4L;
        }
        // The header has its own dirty state that this mask does not cover, so it is invalidated
        // separately.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An empty local mask is not enough: pending work in the header also counts as pending for
        // this binding.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 5; any other id returns false and leaves mV as it was. A value
        // that is not a MineVipFragment throws ClassCastException at the cast.
        if (5 == variableId) {
            setV((com.solnelor.aldania.ui.mine.MineVipFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setV(@Nullable com.solnelor.aldania.ui.mine.MineVipFragment V) {
        this.mV = V;
        synchronized(this) {
            // Bit 0x2 has no branch in executeBindings. The listeners read mV when clicked, so a
            // new fragment takes effect on the next click without any view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the header, so its lifecycle-aware observation follows this
        // binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header, the single observed field matching the count of 1 given to
        // the base constructor; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.solnelor.aldania.databinding.LayoutCommonHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.solnelor.aldania.databinding.LayoutCommonHeaderBinding Header, int fieldId) {
        // fieldId 0 is the whole-object change. It sets bit 0x1 and returns true so that a rebind
        // is requested; any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask under the lock. A change that arrives while the views are
            // being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnelor.aldania.ui.mine.MineVipFragment v = mV;

        // Only the invalidate-all bit installs the listeners and the fixed header strings; since
        // they never vary, setting them once per full invalidation is enough. Example: a mask of
        // 0x2 from setV alone skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnSubscribeSubscribe.setOnClickListener(mCallback194);
            this.header.setHeaderClickBack(mCallback192);
            this.header.setHeaderClickFunction(mCallback193);
            this.header.setHeaderFunction("开通记录");
            this.header.setHeaderTitle("喵呜会员中心");
        }
        // Runs on every pass, so pending header changes are flushed even when this binding's own
        // mask was empty.
        executeBindingsOn(header);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was created with: 1 for header back, 2 for the header
        // function, 3 for the subscribe button. An unknown id falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.solnelor.aldania.ui.mine.MineVipFragment v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {



                    // Header back click goes to the fragment's back handler.
                    v.onClickBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.solnelor.aldania.ui.mine.MineVipFragment v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {



                    // Header function click goes to the fragment's order handler.
                    v.onClickOrder();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.solnelor.aldania.ui.mine.MineVipFragment v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {



                    // Subscribe button click goes to the fragment's subscribe handler.
                    v.onClickSubscribe();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): v
        flag 2 (0x4L): null
    flag mapping end*/
}
