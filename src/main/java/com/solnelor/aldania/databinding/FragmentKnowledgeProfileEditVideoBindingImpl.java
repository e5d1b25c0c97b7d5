/*
 * Binds the video-editing screen to a KnowledgeProfileEditVideoFragment and an included header.
 * setFragment and header changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes a snapshot of those bits, clears them and, on the first pass only,
 * installs two click listeners and the header subtitle. Clicks arrive in _internalCallbackOnClick
 * with source id 1 or 2, which call the fragment's pickVideos or navigateBack. The header binding
 * is invalidated, polled, executed and given the lifecycle owner together with this one.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingComponent;

import com.solnelor.aldania.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;




public class FragmentKnowledgeProfileEditVideoBindingImpl extends FragmentKnowledgeProfileEditVideoBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root RelativeLayout, holds the layout_header include, whose binding goes to
        // slot 2 of the 4-element array. editVideoText in slot 1 is found by its binding tag, and
        // videoList is found by id in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"layout_header"}
            , new int[] {2}
            , new int[] {R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoList, 3);
    }
    // views
    public final android.widget.RelativeLayout root;
    // click listeners
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;

    public FragmentKnowledgeProfileEditVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentKnowledgeProfileEditVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed local field, the header, which is local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.solnelor.aldania.databinding.LayoutHeaderBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.editVideoText.setTag(null);
        setContainedBinding(this.header);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flags with 0x4, so the first pass runs the setup block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The header keeps separate flags, so it is invalidated here as well.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if either this binding or the header has unprocessed flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 6, the fragment, is accepted. Other ids return false, and a value of
        // another type fails at the cast.
        if (6 == variableId) {
            setFragment((com.solnelor.aldania.ui.knowledge.profile.KnowledgeProfileEditVideoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.solnelor.aldania.ui.knowledge.profile.KnowledgeProfileEditVideoFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // No mask in executeBindings tests 0x2; the fragment matters only when a click reads
            // mFragment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.solnelor.aldania.databinding.LayoutHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.solnelor.aldania.databinding.LayoutHeaderBinding Header, int fieldId) {
        // fieldId 0 means the whole header binding changed; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so changes made during binding set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x4, so the listeners and subtitle are set once. A later
        // setFragment leaves only 0x2 and skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.editVideoText.setOnClickListener(mCallback1);
            this.header.setLeftClickListener(mCallback2);
                    this.header.setSubtitleText("编辑我的视频");
        }
        // The header's own pending bindings run after its listener and subtitle have been
        // assigned.
        executeBindingsOn(header);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header is given the same lifecycle owner as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // The fragment is read at click time; if none is set, both cases do nothing.
        com.solnelor.aldania.ui.knowledge.profile.KnowledgeProfileEditVideoFragment fragment = mFragment;

        switch(sourceId) {
            case 1: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.pickVideos();
                }
                break;
            }
            case 2: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.navigateBack();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
