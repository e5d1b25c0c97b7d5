/*
 * Keeps a header's four values in sync with its views: a back click listener, a function-button
 * click listener, a function-button label and a title. Each setter stores its value, sets one
 * dirty bit under the object lock, notifies the property id and requests a rebind. executeBindings
 * later takes and clears the bits and updates only the views whose bit, or the full-refresh bit
 * 0x10, is set. The function button is visible only while it has a click listener.
 */
package com.solnelor.aldania.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnelor.aldania.R;

public class LayoutCommonHeaderBindingImpl extends LayoutCommonHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the divider slot 4 so mapBindings puts it in bindings[4], even though no binding
        // expression touches it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_divider, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutCommonHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a five-slot array. Slot 0 is the root
        // RelativeLayout, and slots 1 to 4 are the header's views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutCommonHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches. Each cast must match the
        // view type the layout places at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Clears the layout tags that mapBindings used to find these views, so the views no longer
        // carry them.
        this.btnBack.setTag(null);
        this.btnFunction.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts from the full-refresh bit alone, so the first executeBindings writes every value,
        // nulls included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x10 is part of every mask in
                // executeBindings and so already covers any per-variable bits.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until the next executeBindings zeroes
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Variable ids: 1 headerClickBack, 2 headerClickFunction, 3 headerFunction, 4 headerTitle
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, so callers can tell the variable does not belong to this
        // layout. A non-null value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setHeaderClickFunction((android.view.View.OnClickListener) variable);
        }
        else if (4 == variableId) {
            setHeaderTitle((java.lang.CharSequence) variable);
        }
        else if (1 == variableId) {
            setHeaderClickBack((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setHeaderFunction((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderClickFunction(@Nullable android.view.View.OnClickListener HeaderClickFunction) {
        // Bit 0x1 matches only the 0x11 mask, so the next pass redoes the function button's
        // listener and visibility and leaves the other views alone.
        this.mHeaderClickFunction = HeaderClickFunction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setHeaderTitle(@Nullable java.lang.CharSequence HeaderTitle) {
        // Bit 0x2 matches only the 0x12 mask. Example: dirtyFlags 0x2 rewrites tvTitle and nothing
        // else.
        this.mHeaderTitle = HeaderTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setHeaderClickBack(@Nullable android.view.View.OnClickListener HeaderClickBack) {
        // Bit 0x4 matches only the 0x14 mask, which resets the back button's listener.
        this.mHeaderClickBack = HeaderClickBack;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setHeaderFunction(@Nullable java.lang.CharSequence HeaderFunction) {
        // Bit 0x8 matches only the 0x18 mask, which rewrites the function button's text.
        this.mHeaderFunction = HeaderFunction;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and gets another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view gets the same value within this
        // pass.
        android.view.View.OnClickListener headerClickFunction = mHeaderClickFunction;
        java.lang.CharSequence headerTitle = mHeaderTitle;
        android.view.View.OnClickListener headerClickBack = mHeaderClickBack;
        java.lang.CharSequence headerFunction = mHeaderFunction;
        int btnFunctionVISIBLEAndroidViewViewINVISIBLE = 0;
        boolean btnFunctionHeaderClickFunctionNull = false;

        // 0x11 is the function-listener bit or the full-refresh bit. Example: a null listener
        // gives INVISIBLE, which keeps the button's layout space, and any listener gives VISIBLE.
        if ((dirtyFlags & 0x11L) != 0) {
            // read btnFunction.headerClickFunction == null
            btnFunctionHeaderClickFunctionNull = (headerClickFunction) == (null);
            if((dirtyFlags & 0x11L) != 0) {
                if(btnFunctionHeaderClickFunctionNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read btnFunction.headerClickFunction == null ? View.INVISIBLE : View.VISIBLE
                btnFunctionVISIBLEAndroidViewViewINVISIBLE = ((btnFunctionHeaderClickFunctionNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // 0x14 means the back listener changed or a full refresh is running. A null listener
        // clears the back button's click handler.
        if ((dirtyFlags & 0x14L) != 0) {

            this.btnBack.setOnClickListener(headerClickBack);
        }
        // Listener and visibility are applied in the same pass, so visibility always follows the
        // listener just set.
        if ((dirtyFlags & 0x11L) != 0) {

            this.btnFunction.setOnClickListener(headerClickFunction);
            this.btnFunction.setVisibility(btnFunctionVISIBLEAndroidViewViewINVISIBLE);
        }
        // 0x18 means the function label changed or a full refresh is running.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFunction, headerFunction);
        }
        // 0x12 means the title changed or a full refresh is running.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, headerTitle);
        }
    }
    /**
     * The all-ones start is replaced by 0x10 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerClickFunction
        flag 1 (0x2L): headerTitle
        flag 2 (0x4L): headerClickBack
        flag 3 (0x8L): headerFunction
        flag 4 (0x10L): null
        flag 5 (0x20L): headerClickFunction == null ? View.INVISIBLE : View.VISIBLE
        flag 6 (0x40L): headerClickFunction == null ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
