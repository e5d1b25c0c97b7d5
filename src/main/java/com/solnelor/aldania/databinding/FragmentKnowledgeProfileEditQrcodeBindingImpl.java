/*
 * Binds the QR-code edit layout by mapping 8 slots and wiring four click listeners. The avatar
 * image calls navigateBack, the header's left button calls onClickSave, the header's right button
 * calls showUploadTitle and the divider calls clearSelectedImage. dirtyFlags holds 0x1 for a
 * header change, 0x2 for a new fragment and 0x4 for a full invalidation. Only 0x4 installs
 * listeners and header texts, so they are applied once after construction or invalidateAll. Every
 * handler looks up the fragment at click time and skips the call while it is null.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingComponent;

import com.solnelor.aldania.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solnelor.aldania.ui.knowledge.profile.KnowledgeProfileEditQRCodeFragment;




public class FragmentKnowledgeProfileEditQrcodeBindingImpl extends FragmentKnowledgeProfileEditQrcodeBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        // Eight slots: 0 root, 1 divider, 2 avatar image, 3 header include, and 4 to 7 the views
        // found by id below.
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(
            0,  new String[] {"layout_header"},
            new int[] {3},
            new int[] {R.layout.layout_header});
        // Id lookups: 4 QR image, 5 hint text, 6 filter view, 7 title text.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_qrcode, 4);
        viewsWithIds.put(R.id.tv_qrcode_hint, 5);
        viewsWithIds.put(R.id.ifv_preview, 6);
        viewsWithIds.put(R.id.tv_qrcode_title, 7);
    }
    // views
    public final ConstraintLayout rootLayout;

    /**
     * The constructor's invalidateAll sets this to 0x4.
     */
    public long dirtyFlags = -1L;

    public FragmentKnowledgeProfileEditQrcodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Creates the 8-entry array from the view tree using both tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    public FragmentKnowledgeProfileEditQrcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order: 2, 3, 6, 4,
        // 7, 5, 1. One local field, the header, is observed.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[2]
            , (LayoutHeaderBinding) bindings[3]
            , (ImageFilterView) bindings[6]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (View) bindings[1]
            );
        // The avatar, root and divider are the slots filled outside the id table, and each has its
        // tag cleared.
        this.avatarView.setTag(null);
        setContainedBinding(header);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending while either this binding's flags or the header's are set.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any partial bits with a full refresh.
            dirtyFlags = 0x4L;
        }
        // The header keeps separate flags and must be invalidated on its own.
        header.invalidateAll();
        requestRebind();
    }

    private boolean onHeaderChanged(LayoutHeaderBinding HeaderChanged, int fieldId) {
        // Only field id 0 on the header sets 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((LayoutHeaderBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header gets the same lifecycle owner.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 6 is the binding variable id of the fragment
        if (6 == variableId) {
            setFragment((KnowledgeProfileEditQRCodeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(KnowledgeProfileEditQRCodeFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // No branch in executeBindings tests 0x2, because handlers read the fragment when
            // clicked.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock keeps a bit set during binding for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after the constructor the flags are 0x4, so all four listeners and both header
        // texts are set. A later pass with only 0x2 skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.avatarView.setOnClickListener(mCallback2);
            this.header.setLeftClickListener(mCallback3);
            this.header.setRightClickListener(mCallback4);
            this.header.setTitleText("\u4fdd\u5b58");
            this.header.setSubtitleText("\u7f16\u8f91\u5fae\u4fe1\u4e8c\u7ef4\u7801");
            this.divider.setOnClickListener(mCallback1);
        }
        // Flushes the header's pending bindings after its setters ran.
        ViewDataBinding.executeBindingsOn(this.header);
    }
    public final View.OnClickListener mCallback2; // fragment.navigateBack()
    public final View.OnClickListener mCallback3; // fragment.onClickSave()
    public final View.OnClickListener mCallback4; // fragment.showUploadTitle()
    public final View.OnClickListener mCallback1; // fragment.clearSelectedImage()
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // fragment.clearSelectedImage()
                KnowledgeProfileEditQRCodeFragment fragment = this.fragment;
                // Without a fragment the click is dropped.
                if (fragment != null) {
                    fragment.clearSelectedImage();
                }
                break;
            }
            case 2: {
                // fragment.navigateBack()
                KnowledgeProfileEditQRCodeFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.navigateBack();
                }
                break;
            }
            case 3: {
                // fragment.submitQrCode()
                KnowledgeProfileEditQRCodeFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.onClickSave();
                }
                break;
            }
            case 4: {
                // fragment.showUploadTitle()
                KnowledgeProfileEditQRCodeFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.showUploadTitle();
                }
                break;
            }
        }
    }
}
