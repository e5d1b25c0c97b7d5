/*
 * Wires the avatar profile-editing layout to a CreateAvatarEditProfileFragment. mapBindings fills
 * an eight-slot array, and the constructor casts those slots into the base fields and makes two
 * click listeners tagged 1 and 2. executeBindings then pushes the listeners and two fixed strings
 * into the included header binding. Both listeners route clicks to _internalCallbackOnClick, which
 * reads the current fragment at click time, so setting v needs no rebind for clicks to reach it.
 * mDirtyFlags, guarded by synchronized(this), records what changed between passes, and
 * invalidateAll and hasPendingBindings also reach into the header so both bindings stay in step.
 */
package com.solnelor.aldania.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnelor.aldania.R;

/**
 * Binds the avatar profile layout to a CreateAvatarEditProfileFragment: the header's back and save
 * go through _internalCallbackOnClick by source id.
 */
public class FragmentCreateAvatarEditProfileBindingImpl extends FragmentCreateAvatarEditProfileBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 the root, 1 the included header, 2 to 7 the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The header include belongs to the root layout (index 0) and lands in slot 1 of the
        // bindings array.
        sIncludes.setIncludes(0,
            new String[] {"layout_common_header"},
            new int[] {1},
            new int[] {R.layout.layout_common_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_introduction, 2);
        sViewsWithIds.put(R.id.et_nickname, 3);
        sViewsWithIds.put(R.id.tv_introduction, 4);
        sViewsWithIds.put(R.id.tv_introduction_count, 5);
        sViewsWithIds.put(R.id.tv_nickname, 6);
        sViewsWithIds.put(R.id.tv_nickname_count, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallbackBack;
    private final android.view.View.OnClickListener mCallbackSave;

    public FragmentCreateAvatarEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds an array of 8 entries indexed as in the static tables, and the
        // private constructor casts them by those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCreateAvatarEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observed field, which is the header, seen as local field
        // 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (com.solnelor.aldania.databinding.LayoutCommonHeaderBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Makes this binding the header's container, so the header's rebind requests go through
        // this binding.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is only needed while mapping; clearing it frees the tag, and
        // setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackBack = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        mCallbackSave = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x4 so that the first executeBindings installs the header listeners and
        // strings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops bits 0x1 and 0x2. That is enough, because
                // executeBindings tests only 0x4.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the header counts too, so a caller that waits for no pending bindings
        // also waits for the header.
        return header.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the variable id BR.v is accepted; any other id returns false and changes nothing.
        // An object that is not this fragment type would throw ClassCastException at the cast.
        if (com.solnelor.aldania.BR.v == variableId) {
            setV((com.solnelor.aldania.ui.home.create.CreateAvatarEditProfileFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setV(@Nullable com.solnelor.aldania.ui.home.create.CreateAvatarEditProfileFragment V) {
        this.mV = V;
        synchronized(this) {
            // Bit 0x2 marks v, but executeBindings acts only on 0x4. The listeners read mV when
            // clicked, so a new fragment takes effect without rebinding any view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.solnelor.aldania.BR.v);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the header, so both bindings share one lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of field 0 on local field 0, the header, is noted. The 0x1 bit it sets
        // triggers nothing in executeBindings beyond running the header's own bindings.
        if (localFieldId == 0 && fieldId == 0) {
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
            // Flags are copied and cleared under the lock, so changes arriving during the pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Header listeners and titles are set only after invalidateAll, such as the constructor's
        // first pass. A setV or a header change alone skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.header.setHeaderClickBack(mCallbackBack);
            this.header.setHeaderClickFunction(mCallbackSave);
            this.header.setHeaderFunction("\u4fdd\u5b58");
            this.header.setHeaderTitle("\u57fa\u672c\u4fe1\u606f");
        }
        // Runs the header's pending bindings now, in the same pass, instead of waiting for its own
        // scheduled rebind.
        executeBindingsOn(header);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mV once into a local, and a null fragment makes the click a no-op. Source id 1
        // goes to back, and any other id (here 2) goes to save.
        com.solnelor.aldania.ui.home.create.CreateAvatarEditProfileFragment v = mV;
        if (v == null) return;
        if (sourceId == 1) v.onClickBack();
        else v.onClickSave();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): v
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
