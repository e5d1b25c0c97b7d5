/*
 * Data-binding implementation for the share dialog layout, used through the DialogShareBinding
 * superclass. The static table maps eleven view ids to slots 1 to 11, and the constructor has
 * mapBindings fill a 12-slot array whose slot 0 is the root. The constructor casts the slots into
 * the superclass fields and tags the root with this binding. It then calls invalidateAll, which
 * sets the dirty flag and requests a rebind. executeBindings only clears that flag, so binding
 * updates no views and only ends the pending state.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingComponent;

import com.solnelor.aldania.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;



public class DialogShareBindingImpl extends DialogShareBinding {

    /**
     * No included layouts are mapped, so mapBindings only fills slots for the root and the ids
     * listed below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    // -1 until the first invalidateAll()
    public long mDirtyFlags = -1L;

    static {

        // Each put fixes the array slot a view lands in. For example, INVITATION_LIMIT_THIRD_TEXT
        // goes to slot 2, which the constructor casts to AppCompatTextView as the last view
        // argument. Changing a slot number here requires changing the matching cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.SHARE_TARGET_1, 1);
        sViewsWithIds.put(R.id.INVITATION_LIMIT_THIRD_TEXT, 2);
        sViewsWithIds.put(R.id.SHARE_TARGET_3, 3);
        sViewsWithIds.put(R.id.SHARE_TARGET_4, 4);
        sViewsWithIds.put(R.id.SHARE_TARGET_5, 5);
        sViewsWithIds.put(R.id.SHARE_TARGET_6, 6);
        sViewsWithIds.put(R.id.SHARE_TARGET_7, 7);
        sViewsWithIds.put(R.id.SHARE_TARGET_8, 8);
        sViewsWithIds.put(R.id.SHARE_TARGET_9, 9);
        sViewsWithIds.put(R.id.SHARE_TARGET_10, 10);
        sViewsWithIds.put(R.id.SHARE_TARGET_11, 11);
    }

    public DialogShareBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // The count 12 covers slot 0 for the root plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public DialogShareBindingImpl(final DataBindingComponent bindingComponent, final View root0, final Object[] bindings) {
        // Casts pick slots out of numeric order; for example, bindings[8] becomes the first Group
        // and bindings[1] the first image. The 0 before them is the count of observed local
        // fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root0, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.constraintlayout.widget.Group) bindings[8], (androidx.constraintlayout.widget.Group) bindings[11], (androidx.constraintlayout.widget.Group) bindings[4], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2]);

        // Clears the root layout's tag once mapBindings has read it, before setRootTag attaches
        // this binding to root0.
        this.rootView.setTag(null);
        setRootTag(root0);

        // Runs last, so all fields are assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set under the instance lock, so it doesn't race with executeBindings
                // clearing it.
                mDirtyFlags = 1L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending; it stays 1 from invalidateAll until
            // executeBindings resets it.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Reports every variable id as handled but stores nothing, so values set here never reach
        // the views.
        return true;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the dirty flag; no view property is written, so after this runs
            // hasPendingBindings returns false.
            mDirtyFlags = 0L;
        }
    }
}
