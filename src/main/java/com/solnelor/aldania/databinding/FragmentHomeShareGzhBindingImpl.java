/*
 * Wires the share-guide layout to its fragment. Two click listeners forward taps on the header's
 * left button and on the title to the fragment, and the header gets a fixed subtitle. dirtyFlags
 * records header changes, a new fragment and full invalidation. executeBindings() applies the
 * listeners and subtitle only for the full-rebind bit, then always runs the header's own pass. No
 * fragment value is read during a pass, so changing the fragment only changes which object the
 * next tap reaches.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingComponent;

import com.solnelor.aldania.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solnelor.aldania.ui.home.share.HomeShareGzhFragment;




public class FragmentHomeShareGzhBindingImpl extends FragmentHomeShareGzhBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        // Fifteen slots match the bindings array. The header is included inside slot 0, the root,
        // and its binding sits in slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        includedLayouts.setIncludes(
            0, new String[] {"layout_header"}, new int[] {2}, new int[] {R.layout.layout_header});
    }
    public static final SparseIntArray viewsWithIds;
    static {
        // Views with an id but no expression fill slots 3 to 14. Slot 1 is the tagged title, whose
        // tag the constructor clears.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.share_gzh_divider_first, 3);
        viewsWithIds.put(R.id.share_gzh_label_first, 4);
        viewsWithIds.put(R.id.share_gzh_label_fourth, 5);
        viewsWithIds.put(R.id.share_gzh_icon_first, 6);
        viewsWithIds.put(R.id.share_gzh_divider_second, 7);
        viewsWithIds.put(R.id.share_gzh_label_second, 8);
        viewsWithIds.put(R.id.share_gzh_label_fifth, 9);
        viewsWithIds.put(R.id.share_gzh_icon_second, 10);
        viewsWithIds.put(R.id.share_gzh_divider_third, 11);
        viewsWithIds.put(R.id.share_gzh_label_third, 12);
        viewsWithIds.put(R.id.share_gzh_label_sixth, 13);
        viewsWithIds.put(R.id.share_gzh_icon_third, 14);
    }
    // views
    public final LinearLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener firstClickListener;
    public final android.view.View.OnClickListener secondClickListener;
    // Dirty bits: 0x1 header, 0x2 fragment, 0x4 all
    public long dirtyFlags;

    public FragmentHomeShareGzhBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, includedLayouts, viewsWithIds));
    }
    public FragmentHomeShareGzhBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, 0, for the header binding, which matches the only case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[1]
            , (LayoutHeaderBinding) bindings[2]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[14]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[13]
            , (View) bindings[3]
            , (View) bindings[7]
            , (View) bindings[11]
            );
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        // Links the header as a child binding, so the header's rebind requests go through this
        // binding.
        setContainedBinding(this.layoutHeader);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.firstClickListener = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        this.secondClickListener = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        // Replaces the -1 set above with the full-rebind bit 0x4, so the first pass sets the
        // listeners and the subtitle.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same lifecycle owner, so its lifecycle-aware observers follow this
        // binding's.
        this.layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onLayoutHeaderChanged((LayoutHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutHeaderChanged(LayoutHeaderBinding LayoutHeader, int fieldId) {
        // fieldId 0 is a whole-object change of the header. Any other id returns false and marks
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 6 is the fragment variable id; any other id is reported as not handled.
        if (6 == variableId) {
            setFragment((com.solnelor.aldania.ui.home.share.HomeShareGzhFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(HomeShareGzhFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings(), since clicks read the fragment only when they
            // arrive.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set during the pass for the next
            // pass. For example, flags 0x3 from a header change plus a new fragment give 0x3 & 0x4
            // = 0, so only the header's pass runs.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the full-rebind bit from invalidateAll() sets the listeners and subtitle. A header or fragment
        // change alone goes straight to the header's pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.titleView.setOnClickListener(this.secondClickListener);
            this.layoutHeader.setLeftClickListener(this.firstClickListener);
            this.layoutHeader.setSubtitleText("分销邀请海报获取指南");
        }
        // Runs on every pass, so the header applies its own pending changes.
        executeBindingsOn(this.layoutHeader);
    }

    @Override
    public final void _internalCallbackOnClick(int id, View v) {
        // The fragment is read at click time; when it is null, the tap is ignored.
        switch(id) {
            case 1: {
                HomeShareGzhFragment Fragment = this.fragment;

                if (Fragment != null) {
                    Fragment.navigateBack();
                }
                break;
            }
            case 2: {
                HomeShareGzhFragment Fragment = this.fragment;

                if (Fragment != null) {
                    Fragment.copyMiniProgramPath();
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, so any earlier bits give way to the single full-rebind
            // bit.
            this.dirtyFlags = 0x4L;
        }
        // Invalidates the header too, so its next pass also rebinds everything.
        this.layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit is set here or if the header still has work.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if(this.layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
