/*
 * Copies the message of a Receive item into the text view. Setting the item or invalidating sets
 * dirty bits and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and, if either bit is set, pushes the message (or null) to the view. Every read and write
 * of dirtyFlags happens inside a synchronized block, so setItem, invalidateAll, executeBindings
 * and hasPendingBindings see consistent values across threads.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;



import app.socket.message.Receive;

public class ItemMarketingAgentClassReceiveBindingImpl extends ItemMarketingAgentClassReceiveBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;

    /**
     * The FrameLayout root, taken from slot 0 of the mapped bindings array.
     */
    public final FrameLayout rootLayout;
    // Bit 1: item changed; bit 2: full rebind requested.
    public long dirtyFlags = -1L;

    public ItemMarketingAgentClassReceiveBindingImpl(
        DataBindingComponent dataBindingComponent,
        View view
    ) {
        // mapBindings scans the view tree into an array of 2 slots: slot 0 is the FrameLayout root
        // and slot 1 is the text view, which the other constructor unpacks by index.
        this(dataBindingComponent, view, mapBindings(
            dataBindingComponent, view, 2, includes, viewsWithIds
        ));
    }

    public ItemMarketingAgentClassReceiveBindingImpl(
            DataBindingComponent dataBindingComponent, View root,
            Object[] bindings
    ) {
        super(dataBindingComponent, root, 0, (AppCompatTextView) bindings[1]);

        rootLayout = (FrameLayout) bindings[0];
        // Tags that the layout uses for binding lookup are cleared once the views have been
        // captured.
        rootLayout.setTag(null);

        textView.setTag(null);

        setRootTag(root);
        // The constructor calls invalidateAll, so the first executeBindings always writes the text
        // view, writing null if no item has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending bits are replaced by the full-rebind bit; the
        // mask 3 in executeBindings still covers it.
        synchronized (this) { dirtyFlags = 2L; }
        requestRebind();
    }

    /**
     * No observable fields are tracked, so a field change never causes a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 5 is handled; any other id returns false, telling the caller the
        // variable was not taken.
        if (5 == variableId) {
            setItem((Receive) variable);
            return true;
        } else {
            return false;
        }
    }

    public void setItem(Receive Receive) {
        this.item = Receive;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags in one locked step, so a setItem that runs during this
        // pass sets its bit again and schedules another pass instead of being lost.
        synchronized (this) { dirtyFlags = this.dirtyFlags; this.dirtyFlags = 0; }

        Receive receive = this.item;
        String message;
        {
            // Mask 3 tests both bits; for example, flags 2 after invalidateAll give 2 & 3 = 2, so
            // the message is read, while flags 0 give 0 and the item is not touched.
            long mask = (dirtyFlags & 3);
            if (0 != mask) {
                if (null != receive) {
                    message = receive.getMessage();
                } else {
                    // A null item yields null text instead of throwing.
                    message = null;
                }
            } else {
                message = null;
            }
        }
        // With neither bit set the view keeps its current text.
        if (0 != (dirtyFlags & 3)) {
            TextViewBindingAdapter.setText(textView, message);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return dirtyFlags != 0; }
    }
}
