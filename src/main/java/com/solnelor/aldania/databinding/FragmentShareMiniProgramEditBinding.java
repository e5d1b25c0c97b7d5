/*
 * Declares the typed view and variable holders for the mini-program edit layout and the static
 * methods that create them. The inflate overloads inflate that layout and the bind overloads
 * attach to an existing view, all through ViewDataBinding, using the default component unless one
 * is passed. FragmentShareMiniProgramEditBindingImpl implements setV and setVm to store the
 * fragment and view model and schedule a rebind. Each view is a final field set once in the
 * constructor, so it can be read without a lookup.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnelor.aldania.R;
import com.solnelor.aldania.ui.home.share.ShareMiniProgramEditFragment;
import com.solnelor.aldania.ui.home.share.ShareMiniProgramEditViewModel;

public abstract class FragmentShareMiniProgramEditBinding extends ViewDataBinding {

    @Bindable
    protected ShareMiniProgramEditFragment mV;
    /**
     * View model that supplies the edit text's content; stored by the subclass's setVm.
     */
    @Bindable
    protected ShareMiniProgramEditViewModel mVm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etContent1;
    @NonNull
    public final FrameLayout flContent2;
    /**
     * Binding of the included common header rather than a plain view.
     */
    @NonNull
    public final LayoutCommonHeaderBinding header;
    @NonNull
    public final RecyclerView rvMines;
    @NonNull
    public final SurfaceView svImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTips;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle2;

    /**
     * _localFieldCount tells the base class how many observable sources the subclass tracks; the
     * views arrive already located by the subclass.
     */
    protected FragmentShareMiniProgramEditBinding(Object _bindingComponent, View _root,
            int _localFieldCount, androidx.appcompat.widget.AppCompatEditText etContent1,
            FrameLayout flContent2, LayoutCommonHeaderBinding header, RecyclerView rvMines,
            SurfaceView svImage, androidx.appcompat.widget.AppCompatTextView tvTips,
            androidx.appcompat.widget.AppCompatTextView tvTitle1,
            androidx.appcompat.widget.AppCompatTextView tvTitle2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent1 = etContent1;
        this.flContent2 = flContent2;
        this.header = header;
        this.rvMines = rvMines;
        this.svImage = svImage;
        this.tvTips = tvTips;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
    }

    public abstract void setV(@Nullable ShareMiniProgramEditFragment V);

    @Nullable
    public ShareMiniProgramEditFragment getV() {
        return mV;
    }

    public abstract void setVm(@Nullable ShareMiniProgramEditViewModel Vm);

    @Nullable
    public ShareMiniProgramEditViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentShareMiniProgramEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component from DataBindingUtil to the component-taking
        // overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShareMiniProgramEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout under root, adds it to root only when attachToRoot
        // is true, and returns the binding created for it.
        return ViewDataBinding.<FragmentShareMiniProgramEditBinding>inflateInternal(inflater, R.layout.fragment_share_mini_program_edit, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentShareMiniProgramEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload with a parent, but with no parent and the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShareMiniProgramEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given and nothing is attached, so the returned root view must be added by
        // the caller.
        return ViewDataBinding.<FragmentShareMiniProgramEditBinding>inflateInternal(inflater, R.layout.fragment_share_mini_program_edit, null, false, component);
    }

    @NonNull
    public static FragmentShareMiniProgramEditBinding bind(@NonNull View view) {
        // Uses the default component for a view that is already inflated.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShareMiniProgramEditBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout; the cast assumes the
        // view came from it.
        return (FragmentShareMiniProgramEditBinding)bind(component, view, R.layout.fragment_share_mini_program_edit);
    }
}
