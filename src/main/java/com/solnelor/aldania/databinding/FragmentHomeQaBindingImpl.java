/*
 * Concrete binding for the QA layout. It maps three slots (root, placeholder and web view) and
 * keeps a fragment reference that no pass reads. The dirty flags exist only so that
 * hasPendingBindings() can report the single pass that invalidateAll() requests after
 * construction.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingComponent;

import com.solnelor.aldania.R;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.ui.home.HomeQAFragment;



/**
 * Binds no expressions, listeners or observed fields, so executeBindings() only clears the flags.
 */
public class FragmentHomeQaBindingImpl extends FragmentHomeQaBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.home_qa_placeholder_view, 1);
        viewsWithIds.put(R.id.home_qa_web_view, 2);
    }
    // views
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    public FragmentHomeQaBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Three slots: 0 is the root LinearLayout, 1 the placeholder and 2 the web view, as
        // viewsWithIds lays out.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includedLayouts, viewsWithIds));
    }
    public FragmentHomeQaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (WebView) bindings[2]
            );
        // Overwritten by invalidateAll() at the end of the constructor.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 6 is the only variable id this layout accepts; any other id returns false.
        if (6 == variableId) {
            setFragment((com.solnelor.aldania.ui.home.HomeQAFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(HomeQAFragment Fragment) {
        // No dirty bit is set here because executeBindings() reads nothing from the fragment.
        this.fragment = Fragment;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Clearing the flags makes hasPendingBindings() turn false once the first pass has
                // run.
                this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings(). Its only effect is to make hasPendingBindings() return true until executeBindings()
            // runs.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
