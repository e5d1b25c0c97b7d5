/*
 * Declares the typed view holder for the share preview layout. It holds public final references to
 * a share button, two preview containers (one for moments, one for a session) with their surface
 * views and title labels, the session's bottom image, bottom title and splitter view, two section
 * titles and the included common header binding. It has one bindable variable, the preview
 * fragment. Each inflate and bind overload resolves through ViewDataBinding with
 * R.layout.fragment_share_h5_preview; the non-deprecated ones supply
 * DataBindingUtil.getDefaultComponent(). setV is abstract so the concrete binding can flag the
 * change and request a rebind.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.R;
import com.solnelor.aldania.ui.home.share.ShareH5PreviewFragment;

public abstract class FragmentShareH5PreviewBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView btnShare;

    @NonNull
    public final ConstraintLayout clPreviewMoments;

    @NonNull
    public final ConstraintLayout clPreviewSession;

    @NonNull
    public final LayoutCommonHeaderBinding header;

    @NonNull
    public final AppCompatImageView ivPreviewSessionBottomImage;

    @NonNull
    public final SurfaceView svPreviewMomentsImage;

    @NonNull
    public final SurfaceView svPreviewSessionImage;

    @NonNull
    public final AppCompatTextView tvPreviewMomentsTitle;

    @NonNull
    public final AppCompatTextView tvPreviewSessionBottomTitle;

    @NonNull
    public final AppCompatTextView tvPreviewSessionTitle;

    @NonNull
    public final AppCompatTextView tvTitleMoments;

    @NonNull
    public final AppCompatTextView tvTitleSession;

    @NonNull
    public final View vPreviewSessionSplitter;

    /**
     * Only reachable through getV and the abstract setV; the concrete binding reads it again on
     * every click.
     */
    @Bindable
    protected ShareH5PreviewFragment mV;

    /**
     * Parameter order must match the argument order in the concrete binding's constructor, which
     * picks each view from its mapped array by index; a swap would assign views to the wrong
     * fields.
     */
    protected FragmentShareH5PreviewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatTextView btnShare, ConstraintLayout clPreviewMoments,
        ConstraintLayout clPreviewSession, LayoutCommonHeaderBinding header,
        AppCompatImageView ivPreviewSessionBottomImage, SurfaceView svPreviewMomentsImage,
        SurfaceView svPreviewSessionImage, AppCompatTextView tvPreviewMomentsTitle,
        AppCompatTextView tvPreviewSessionBottomTitle, AppCompatTextView tvPreviewSessionTitle,
        AppCompatTextView tvTitleMoments, AppCompatTextView tvTitleSession, View vPreviewSessionSplitter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShare = btnShare;
        this.clPreviewMoments = clPreviewMoments;
        this.clPreviewSession = clPreviewSession;
        this.header = header;
        this.ivPreviewSessionBottomImage = ivPreviewSessionBottomImage;
        this.svPreviewMomentsImage = svPreviewMomentsImage;
        this.svPreviewSessionImage = svPreviewSessionImage;
        this.tvPreviewMomentsTitle = tvPreviewMomentsTitle;
        this.tvPreviewSessionBottomTitle = tvPreviewSessionBottomTitle;
        this.tvPreviewSessionTitle = tvPreviewSessionTitle;
        this.tvTitleMoments = tvTitleMoments;
        this.tvTitleSession = tvTitleSession;
        this.vPreviewSessionSplitter = vPreviewSessionSplitter;
    }

    /**
     * Abstract so the subclass can mark the variable dirty and schedule a rebind along with
     * storing it.
     */
    public abstract void setV(@Nullable ShareH5PreviewFragment V);

    @Nullable
    public ShareH5PreviewFragment getV() {
        return mV;
    }

    @NonNull
    public static FragmentShareH5PreviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShareH5PreviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<FragmentShareH5PreviewBinding>inflateInternal(inflater, R.layout.fragment_share_h5_preview, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentShareH5PreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the parented overloads but with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShareH5PreviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false means the root view's layout_* attributes are not
        // applied.
        return ViewDataBinding.<FragmentShareH5PreviewBinding>inflateInternal(inflater, R.layout.fragment_share_h5_preview, null, false, component);
    }

    public static FragmentShareH5PreviewBinding bind(@NonNull View view) {
        // Binds to an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShareH5PreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind checks the view against this layout id, and the result is cast to this
        // binding type.
        return (FragmentShareH5PreviewBinding)bind(component, view, R.layout.fragment_share_h5_preview);
    }
}
