/*
 * Implements the bindings for fragment_mine_team_introduction, which only wire three click
 * listeners to the fragment and set the header title. The constructor maps the views, creates the
 * callbacks and calls invalidateAll. The first executeBindings pass sees bit 0x4 and installs the
 * listeners and title, and later passes only forward to the included header. Clicks go through
 * _internalCallbackOnClick, which reads the fragment when the click happens.
 */
package com.solnelor.aldania.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.R;
import com.solnelor.aldania.generated.callback.OnClickListener;
import com.solnelor.aldania.ui.mine.team.MineTeamIntroductionFragment;

public class FragmentMineTeamIntroductionBindingImpl extends FragmentMineTeamIntroductionBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 and 2 are the buttons, 3 is the included header, and 4 to
        // 7 are the text views reached by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_header"},
            new int[] {3},
            new int[] {R.layout.layout_common_header});
        // These four views hold no expressions and are located by resource id only.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_1, 4);
        sViewsWithIds.put(R.id.tv_content_1, 5);
        sViewsWithIds.put(R.id.tv_title_2, 6);
        sViewsWithIds.put(R.id.tv_content_2, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // callback impls
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Source ids: 1 create, 2 join, 3 header back.
     */
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback24;

    // Constructor
    public FragmentMineTeamIntroductionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the eight-slot array from sIncludes and sViewsWithIds before the
        // private constructor casts it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMineTeamIntroductionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the header, which matches the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (LayoutCommonHeaderBinding) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            );
        this.btnCreate.setTag(null);
        this.btnJoin.setTag(null);
        setContainedBinding(this.header);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 2);
        mCallback26 = new OnClickListener(this, 3);
        mCallback24 = new OnClickListener(this, 1);
        // Overwrites the all-ones starting flags with 0x4, so the first pass installs the
        // listeners and title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit that executeBindings tests for the one-time setup, so a full
                // invalidation installs the listeners and title again.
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
        // A pending header change keeps the whole binding pending.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the fragment; every other id returns false.
        if (5 == variableId) {
            setV((MineTeamIntroductionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setV(@Nullable MineTeamIntroductionFragment V) {
        this.mV = V;
        synchronized(this) {
            // Bit 0x2 is tested nowhere in executeBindings, so a new fragment changes no view; the
            // callbacks pick it up on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header shares this binding's lifecycle owner.
        header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the header, is observed; a true result asks the base class to rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((LayoutCommonHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(LayoutCommonHeaderBinding Header, int fieldId) {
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
        // The flags are copied and cleared under the lock, so changes made during the pass
        // schedule a new one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // v
        com.solnelor.aldania.ui.mine.team.MineTeamIntroductionFragment v = mV;

        // Only invalidateAll sets this bit, so setV and header changes skip this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnCreate.setOnClickListener(mCallback24);
            this.btnJoin.setOnClickListener(mCallback25);
            this.header.setHeaderClickBack(mCallback26);
            // The title is a fixed string literal.
            this.header.setHeaderTitle("团队");
        }
        // Runs the header's own pending bindings, including the title and back listener set just
        // above.
        executeBindingsOn(header);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mV when the click happens and ignores the click while it is null.
        switch(sourceId) {
            // Source 2 is btnJoin.
            case 2: {
                // v != null
                boolean vJavaLangObjectNull = false;
                // v
                com.solnelor.aldania.ui.mine.team.MineTeamIntroductionFragment v = mV;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.onClickJoin();
                }
                break;
            }
            // Source 3 is the header's back action.
            case 3: {
                // v != null
                boolean vJavaLangObjectNull = false;
                // v
                com.solnelor.aldania.ui.mine.team.MineTeamIntroductionFragment v = mV;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.onClickBack();
                }
                break;
            }
            // Source 1 is btnCreate.
            case 1: {
                // v != null
                boolean vJavaLangObjectNull = false;
                // v
                com.solnelor.aldania.ui.mine.team.MineTeamIntroductionFragment v = mV;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.onClickCreate();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): v
        flag 2 (0x4L): null
    flag mapping end*/
}
