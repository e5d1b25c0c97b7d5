/*
 * Concrete binding for the interaction session screen. The constructor maps the inflated tree into
 * 46 slots, including the header layout included at slot 13. It passes the typed views to the
 * parent, builds thirteen click listeners with source ids 1 to 13 and marks everything dirty.
 * executeBindings takes and clears the dirty bits under the object lock, attaches the listeners
 * when the all-bindings bit 0x4 is set, and then always rebinds the header. Every tap goes into
 * _internalCallbackOnClick, which picks one of five fragment methods by source id and reads
 * mFragment at that moment. The header is tracked as local field 0, so its pending state,
 * invalidation and lifecycle owner follow this binding.
 */
package com.solnelor.aldania.databinding;

import com.solnelor.aldania.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;



public class FragmentMineInteractionSessionBindingImpl extends FragmentMineInteractionSessionBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout so that mapBindings can create its binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 46 slots that are passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(46);
        // The include sits under the view in slot 0 (the root), is named layout_header, and its
        // binding is stored in slot 13 of the bindings array.
        sIncludes.setIncludes(0, new String[] {"layout_header"}, new int[] {13}, new int[] {R.layout.layout_header});
        // Views with ids take slots 14 through 45. Slots 1 to 12 hold the click targets, which are
        // found by tag rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layer_header, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.relativeLayout, 16);
        sViewsWithIds.put(R.id.view_line, 17);
        sViewsWithIds.put(R.id.textView_comment_improve, 18);
        sViewsWithIds.put(R.id.textView_comment_look, 19);
        sViewsWithIds.put(R.id.textView_session_type, 20);
        sViewsWithIds.put(R.id.textView_session_status, 21);
        sViewsWithIds.put(R.id.textView_session_date, 22);
        sViewsWithIds.put(R.id.textView_user_name_zero, 23);
        sViewsWithIds.put(R.id.textView_user_category_zero, 24);
        sViewsWithIds.put(R.id.textView_response_duration_zero, 25);
        sViewsWithIds.put(R.id.textView_user_rank_zero, 26);
        sViewsWithIds.put(R.id.textView_response_date_zero, 27);
        sViewsWithIds.put(R.id.textView_user_star_zero, 28);
        sViewsWithIds.put(R.id.textView_response_logic_zero, 29);
        sViewsWithIds.put(R.id.textView_user_useful_zero, 30);
        sViewsWithIds.put(R.id.textView_response_language_zero, 31);
        sViewsWithIds.put(R.id.textView_user_comfort_zero, 32);
        sViewsWithIds.put(R.id.textView_response_structure_zero, 33);
        sViewsWithIds.put(R.id.textView_user_reason_zero, 34);
        sViewsWithIds.put(R.id.textView_response_matching_zero, 35);
        sViewsWithIds.put(R.id.textView_user_regard_zero, 36);
        sViewsWithIds.put(R.id.textView_response_emotional_zero, 37);
        sViewsWithIds.put(R.id.textView_user_attentive_zero, 38);
        sViewsWithIds.put(R.id.textView_response_efficiency_zero, 39);
        sViewsWithIds.put(R.id.textView_user_authentic_zero, 40);
        sViewsWithIds.put(R.id.textView_response_appropriateness_zero, 41);
        sViewsWithIds.put(R.id.textView_user_responsive_zero, 42);
        sViewsWithIds.put(R.id.textView_response_succinctness_zero, 43);
        sViewsWithIds.put(R.id.textView_user_trustworth_zero, 44);
        sViewsWithIds.put(R.id.textView_response_counsel_zero, 45);
    }
    /**
     * Starts with all bits set and is overwritten with 0x4 by the constructor's invalidateAll.
     * Every access below holds the object lock.
     */
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout mboundView0;
    /**
     * Field number and source id differ: clickListener1 carries source 9 and clickListener3
     * carries source 1. The switch in _internalCallbackOnClick keys on the id given at
     * construction, not on the field name.
     */
    public final View.OnClickListener clickListener1;
    public final View.OnClickListener clickListener2;
    public final View.OnClickListener clickListener3;
    public final View.OnClickListener clickListener4;
    public final View.OnClickListener clickListener5;
    public final View.OnClickListener clickListener6;
    public final View.OnClickListener clickListener7;
    public final View.OnClickListener clickListener8;
    public final View.OnClickListener clickListener9;
    public final View.OnClickListener clickListener10;
    public final View.OnClickListener clickListener11;
    public final View.OnClickListener clickListener12;
    public final View.OnClickListener clickListener13;

    public FragmentMineInteractionSessionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 46 slots: index 0 is the root, 1 to 12 are the click targets, 13 is the included header,
        // and 14 to 45 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, 
            FragmentMineInteractionSessionBindingImpl.sIncludes, FragmentMineInteractionSessionBindingImpl.sViewsWithIds));
    }
    public FragmentMineInteractionSessionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the header binding, which onFieldChange
        // handles.
        super(bindingComponent, root, 1, (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.solnelor.aldania.databinding.LayoutHeaderBinding) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[7]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[10]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[1]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[4]
            , (com.drake.brv.PageRefreshLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.view.View) bindings[17]
            );
        // Registers headerBinding as a child of this binding, so it is rebound as part of this
        // one.
        setContainedBinding(headerBinding);
        // Clears the tags that mapBindings used to find the bound views in slots 0 to 12.
        this.imageView1.setTag(null);
        this.imageView12.setTag(null);
        this.imageView13.setTag(null);
        this.imageView14.setTag(null);
        this.layer1.setTag(null);
        this.layer2.setTag(null);
        this.layer3.setTag(null);
        this.layer4.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView1.setTag(null);
        this.textView16.setTag(null);
        this.textView17.setTag(null);
        this.textView20.setTag(null);
        setRootTag(root);
        // Source ids 1 to 12 equal the bindings slots of the views they end up on. For example,
        // source 1 goes to layer3 (slot 1), 2 to imageView13 (slot 2) and 3 to textView17 (slot
        // 3). Source 13 goes to the header.
        this.clickListener1 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 9);
        this.clickListener2 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 5);
        this.clickListener3 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        this.clickListener4 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 13);
        this.clickListener5 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 10);
        this.clickListener6 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 6);
        this.clickListener7 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        this.clickListener8 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 7);
        this.clickListener9 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 3);
        this.clickListener10 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 11);
        this.clickListener11 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 8);
        this.clickListener12 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 4);
        this.clickListener13 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 12);
        // Sets bit 0x4, invalidates the header too, and schedules the first pass, which installs
        // all listeners.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together keeps any bit that a concurrent setter sets for
        // the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are installed only on a full pass. The fragment bit 0x2 and the header bit 0x1
        // do not re-run this block, since clicks read mFragment when they happen.
        if ((dirtyFlags & 0x4L) != 0) {
            // Each choice has three tap targets (a Layer, an image and a text), so a tap anywhere
            // in that group triggers the same method. The header's left action goes back.
            this.headerBinding.setLeftClickListener(this.clickListener4);
            this.imageView1.setOnClickListener(this.clickListener11);
            this.imageView12.setOnClickListener(this.clickListener10);
            this.imageView13.setOnClickListener(this.clickListener7);
            this.imageView14.setOnClickListener(this.clickListener2);
            this.layer1.setOnClickListener(this.clickListener8);
            this.layer2.setOnClickListener(this.clickListener5);
            this.layer3.setOnClickListener(this.clickListener3);
            this.layer4.setOnClickListener(this.clickListener12);
            this.textView1.setOnClickListener(this.clickListener1);
            this.textView16.setOnClickListener(this.clickListener13);
            this.textView17.setOnClickListener(this.clickListener9);
            this.textView20.setOnClickListener(this.clickListener6);
        }
        // Runs on every pass whatever bits were set, so header changes reach the screen even
        // though bit 0x1 is not tested above.
        ViewDataBinding.executeBindingsOn(headerBinding);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Cases 1-3 call toggleChoiceZero, 4-6 toggleChoiceOne, 7-9 toggleChoiceTwo, 10-12
        // toggleChoiceThree and 13 navigateBack. Any other id matches no case and does nothing.
        switch(sourceId) {
            // Sources 1 to 3 come from layer3, imageView13 and textView17.
            case 1: {
                // localize variables for thread safety
                // fragment
                com.solnelor.aldania.ui.mine.interaction.MineInteractionSessionFragment fragment = mFragment;
                // fragment.toggleChoiceZero()
                boolean fragmentJavaLangObjectNull = false;



                // Each case copies mFragment into a local and calls it only when it is non-null,
                // so taps before setFragment, or after the fragment is cleared, are dropped.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.toggleChoiceZero();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.solnelor.aldania.ui.mine.interaction.MineInteractionSessionFragment fragment = mFragment;
                // fragment.toggleChoiceZero()
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.toggleChoiceZero();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                com.solnelor.aldania.ui.mine.interaction.MineInteractionSessionFragment fragment = mFragment;
                // fragment.toggleChoiceZero()
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.toggleChoiceZero();
                }
                break;
            }
            // Sources 4 to 6 come from layer4, imageView14 and textView20.
            case 4: {
                // localize variables for thread safety
                // fragment
                com.solnelor.aldania.ui.mine.interaction.MineInteractionSessionFragment fragment = mFragment;
                // fragment.toggleChoiceOne()
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.toggleChoiceOne();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // fragment
                com.solnelor.aldania.ui.mine.interaction.MineInteractionSessionFragment fragment = mFragment;
                // fragment.toggleChoiceOne()
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.toggleChoiceOne();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // fragment
                com.solnelor.aldania.ui.mine.interaction.MineInteractionSessionFragment fragment = mFragment;
                // fragment.toggleChoiceOne()
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.toggleChoiceOne();
                }
                break;
            }
            // Sources 7 to 9 come from layer1, imageView1 and textView1.
            case 7: {
                // localize variables for thread safety
                // fragment
                com.solnelor.aldania.ui.mine.interaction.MineInteractionSessionFragment fragment = mFragment;
                // fragment.toggleChoiceTwo()
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.toggleChoiceTwo();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // fragment
                com.solnelor.aldania.ui.mine.interaction.MineInteractionSessionFragment fragment = mFragment;
                // fragment.toggleChoiceTwo()
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.toggleChoiceTwo();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // fragment
                com.solnelor.aldania.ui.mine.interaction.MineInteractionSessionFragment fragment = mFragment;
                // fragment.toggleChoiceTwo()
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.toggleChoiceTwo();
                }
                break;
            }
            // Sources 10 to 12 come from layer2, imageView12 and textView16.
            case 10: {
                // localize variables for thread safety
                // fragment
                com.solnelor.aldania.ui.mine.interaction.MineInteractionSessionFragment fragment = mFragment;
                // fragment.toggleChoiceThree()
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.toggleChoiceThree();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // fragment
                com.solnelor.aldania.ui.mine.interaction.MineInteractionSessionFragment fragment = mFragment;
                // fragment.toggleChoiceThree()
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.toggleChoiceThree();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // fragment
                com.solnelor.aldania.ui.mine.interaction.MineInteractionSessionFragment fragment = mFragment;
                // fragment.toggleChoiceThree()
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.toggleChoiceThree();
                }
                break;
            }
            // Source 13 is the listener handed to the header as its left click listener.
            case 13: {
                // localize variables for thread safety
                // fragment
                com.solnelor.aldania.ui.mine.interaction.MineInteractionSessionFragment fragment = mFragment;
                // fragment.navigateBack()
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.navigateBack();
                }
                break;
            }
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the header has some, because its rebind runs from
        // this binding's executeBindings.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is a plain assignment; the full pass covers the header and fragment bits.
            mDirtyFlags = 0x4L;
        }
        // The header is invalidated before requestRebind, so the scheduled pass, which calls
        // executeBindingsOn for it, redraws it fully.
        headerBinding.invalidateAll();
        requestRebind();
    }

    private boolean onChangeHeaderBinding(com.solnelor.aldania.databinding.LayoutHeaderBinding HeaderBinding, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Records the header change. The next executeBindings clears the bit and
                    // rebinds the header in any case.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports the change as handled, so the base class schedules a rebind.
            return true;
        }
        // Other header field ids are ignored here.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed: the header, registered by the constructor's field count
        // of 1. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((com.solnelor.aldania.databinding.LayoutHeaderBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header's bindings follow the same lifecycle owner as this one.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 6 is the only one accepted. Other ids return false so the caller knows this
        // layout lacks them, and a wrong type for id 6 throws ClassCastException.
        boolean variableSet = true;
        // 6 is the binding id of the fragment variable
        if (6 == variableId) {
            setFragment((com.solnelor.aldania.ui.mine.interaction.MineInteractionSessionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.solnelor.aldania.ui.mine.interaction.MineInteractionSessionFragment Fragment) {
        // Stored first, so a click that lands before the rebind already reaches the new fragment.
        // Null disables all handlers.
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 makes hasPendingBindings return true until the next pass clears it.
            mDirtyFlags |= 0x2L;
        }
        // Tells registered property callbacks that variable 6 changed, then schedules the rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): headerBinding
        flag 1 (0x2L): fragment
        flag 2 (0x4L): all bindings
    flag mapping end*/
}
