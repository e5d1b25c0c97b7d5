/*
 * Declares the typed view holder for the share edit layout. It holds public final references to an
 * editable text field, a content frame, the included common header binding, a surface view and two
 * title labels, plus two bindable variables: the screen's fragment (mV) and its view model (mVm).
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_share_h5_edit, so callers get back an instance of a concrete subclass. setV
 * and setVm are abstract so that subclass can record each change and schedule a rebind.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.R;
import com.solnelor.aldania.ui.home.share.ShareH5EditFragment;
import com.solnelor.aldania.ui.home.share.ShareH5EditViewModel;

public abstract class FragmentShareH5EditBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText etContent1;

    @NonNull
    public final FrameLayout flContent2;

    @NonNull
    public final LayoutCommonHeaderBinding header;

    @NonNull
    public final SurfaceView svImage;

    @NonNull
    public final AppCompatTextView tvTitle1;

    @NonNull
    public final AppCompatTextView tvTitle2;

    /**
     * Stored here only so getV can return it; it is written through the abstract setV so the
     * subclass can mark it dirty.
     */
    @Bindable
    protected ShareH5EditFragment mV;

    @Bindable
    protected ShareH5EditViewModel mVm;

    /**
     * _localFieldCount tells the base class how many observable slots to track; the subclass in
     * this document passes 2, one for the header and one for the view model's content.
     */
    protected FragmentShareH5EditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatEditText etContent1, FrameLayout flContent2, LayoutCommonHeaderBinding header,
        SurfaceView svImage, AppCompatTextView tvTitle1, AppCompatTextView tvTitle2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent1 = etContent1;
        this.flContent2 = flContent2;
        this.header = header;
        this.svImage = svImage;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
    }

    /**
     * Left abstract so the concrete binding can flag the change and request a rebind, rather than
     * just storing the reference.
     */
    public abstract void setV(@Nullable ShareH5EditFragment V);

    @Nullable
    public ShareH5EditFragment getV() {
        return mV;
    }

    public abstract void setVm(@Nullable ShareH5EditViewModel Vm);

    @Nullable
    public ShareH5EditViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentShareH5EditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShareH5EditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; the result is cast to this
        // type by the generic parameter.
        return ViewDataBinding.<FragmentShareH5EditBinding>inflateInternal(inflater, R.layout.fragment_share_h5_edit, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentShareH5EditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShareH5EditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null parent means the root view's layout_* attributes are not applied, as with
        // any LayoutInflater call without a parent.
        return ViewDataBinding.<FragmentShareH5EditBinding>inflateInternal(inflater, R.layout.fragment_share_h5_edit, null, false, component);
    }

    public static FragmentShareH5EditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShareH5EditBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks the view up against this layout id, and the result is cast to this
        // binding type.
        return (FragmentShareH5EditBinding)bind(component, view, R.layout.fragment_share_h5_edit);
    }
}
