/*
 * Binds two click listeners and two text values onto a header layout's icon, action view and text
 * views, through the data-binding runtime. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object's lock, notifies the property and requests a rebind.
 * executeBindings later takes and clears all bits in one step and updates only the views whose
 * bits are set. invalidateAll sets bit 0x10, which every mask in executeBindings contains, so the
 * pass after construction writes every view. setVariable routes integer variable ids to the same
 * setters, and a null listener hides its view.
 */
package com.solnelor.aldania.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LayoutHeaderBindingImpl extends LayoutHeaderBinding  {

    /**
     * Both tables stay null because the layout has no included layouts and no id-only views;
     * mapBindings receives them as null.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final RelativeLayout rootLayout;

    public LayoutHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 4 slots keyed by each view's binding
        // tag; the second constructor reads slots 0 to 3 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange below has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate each view, now that the
        // references are held in fields.
        this.backIcon.setTag(null);
        this.rightActionView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root view so it can be fetched back from the view later.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it schedules writes to
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value with just 0x10;
                // since 0x11, 0x14, 0x18 and 0x12 all contain 0x10, the next pass refreshes every
                // view.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setters and executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Variable ids: 1 left click listener, 2 right click listener, 3 title text, 4 subtitle text
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable belongs elsewhere; a known
        // id with a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setRightClickListener((android.view.View.OnClickListener) variable);
        }
        else if (4 == variableId) {
            setSubtitleText((java.lang.CharSequence) variable);
        }
        else if (1 == variableId) {
            setLeftClickListener((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setTitleText((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRightClickListener(@Nullable android.view.View.OnClickListener RightClickListener) {
        // The field write sits outside the lock; only the flag update is synchronized.
        this.rightClickListener = RightClickListener;
        synchronized(this) {
            // Bit 0x1 marks the right listener; executeBindings tests it with mask 0x11.
            mDirtyFlags |= 0x1L;
        }
        // Uses id 2, the same id setVariable maps to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setSubtitleText(@Nullable java.lang.CharSequence TitleText) {
        this.subtitleText = TitleText;
        synchronized(this) {
            // Bit 0x2 marks the subtitle; executeBindings tests it with mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setLeftClickListener(@Nullable android.view.View.OnClickListener LeftClickListener) {
        this.leftClickListener = LeftClickListener;
        synchronized(this) {
            // Bit 0x4 marks the left listener, tested with mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTitleText(@Nullable java.lang.CharSequence TitleText) {
        this.titleText = TitleText;
        synchronized(this) {
            // Bit 0x8 marks the title, tested with mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter racing this pass sets its bit
            // again after the clear and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener rightClickListener = this.rightClickListener;
        java.lang.CharSequence subtitleText = this.subtitleText;
        android.view.View.OnClickListener leftClickListener = this.leftClickListener;
        java.lang.CharSequence titleText = this.titleText;
        int rightClickListenerVisibility = 0;
        boolean rightClickListenerNull = false;
        int leftClickListenerVisibility = 0;
        boolean leftClickListenerNull = false;

        // Example: if only setRightClickListener ran, dirtyFlags is 0x1; 0x1 & 0x11 is nonzero, so
        // this block runs, while 0x1 & 0x14 is zero and backIcon is left untouched.
        if ((dirtyFlags & 0x11L) != 0) {



                    // read rightClickListener == null
                    rightClickListenerNull = (rightClickListener) == (null);
                if((dirtyFlags & 0x11L) != 0) {
                    if(rightClickListenerNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read rightClickListener == null ? View.INVISIBLE : View.VISIBLE
                    rightClickListenerVisibility = ((rightClickListenerNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Mirrors the right-listener block for the left listener, using mask 0x14.
        if ((dirtyFlags & 0x14L) != 0) {



                    // read leftClickListener == null
                    leftClickListenerNull = (leftClickListener) == (null);
                if((dirtyFlags & 0x14L) != 0) {
                    if(leftClickListenerNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read leftClickListener == null ? View.INVISIBLE : View.VISIBLE
                    leftClickListenerVisibility = ((leftClickListenerNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
            // Listener and visibility are written together, so within one pass a view becomes
            // INVISIBLE, keeping its space in the RelativeLayout, whenever its listener is null.
            if((dirtyFlags & 0x14L) != 0) {

                this.backIcon.setOnClickListener(leftClickListener);
                this.backIcon.setVisibility(leftClickListenerVisibility);
            }
            if((dirtyFlags & 0x11L) != 0) {

                this.rightActionView.setOnClickListener(rightClickListener);
                this.rightActionView.setVisibility(rightClickListenerVisibility);
            }
            if ((dirtyFlags & 0x18L) != 0) {

                TextViewBindingAdapter.setText(this.rightActionView, titleText);
            }
            if ((dirtyFlags & 0x12L) != 0) {

                TextViewBindingAdapter.setText(this.titleView, subtitleText);
            }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rightClickListener
        flag 1 (0x2L): subtitleText
        flag 2 (0x4L): leftClickListener
        flag 3 (0x8L): titleText
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): leftClickListener == null ? View.INVISIBLE : View.VISIBLE
        flag 6 (0x40L): leftClickListener == null ? View.INVISIBLE : View.VISIBLE
        flag 7 (0x80L): rightClickListener == null ? View.INVISIBLE : View.VISIBLE
        flag 8 (0x100L): rightClickListener == null ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
