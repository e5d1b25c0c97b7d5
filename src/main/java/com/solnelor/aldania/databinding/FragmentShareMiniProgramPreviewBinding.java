/*
 * Declares the typed holder for the mini-program preview layout and the fragment variable mV. It
 * exposes a share button, a preview container, the included common header, a surface view and the
 * business-card images, texts and splitter, each as a final field. Static inflate and bind methods
 * create the binding from this layout, with or without a parent and with the default or a given
 * binding component. The implementing class supplies setV to store the fragment and schedule a
 * rebind.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.R;
import com.solnelor.aldania.ui.home.share.ShareMiniProgramPreviewFragment;

public abstract class FragmentShareMiniProgramPreviewBinding extends ViewDataBinding {

    @Bindable
    protected ShareMiniProgramPreviewFragment mV;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnShare;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPreview;
    /**
     * Binding of the included common header rather than a plain view.
     */
    @NonNull
    public final LayoutCommonHeaderBinding header;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBusinessCardBottomLogo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBusinessCardLogo;
    @NonNull
    public final SurfaceView svImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBusinessCardBottomText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBusinessCardMiniProgramName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBusinessCardMiniProgramSlogan;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBusinessCardTitle;
    @NonNull
    public final View vBusinessCardSplitter;

    /**
     * Views arrive already located in the inflated layout; _localFieldCount goes to the base class
     * so it knows how many observable sources the subclass tracks.
     */
    protected FragmentShareMiniProgramPreviewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, androidx.appcompat.widget.AppCompatTextView btnShare,
            androidx.constraintlayout.widget.ConstraintLayout clPreview,
            LayoutCommonHeaderBinding header,
            androidx.appcompat.widget.AppCompatImageView ivBusinessCardBottomLogo,
            androidx.appcompat.widget.AppCompatImageView ivBusinessCardLogo, SurfaceView svImage,
            androidx.appcompat.widget.AppCompatTextView tvBusinessCardBottomText,
            androidx.appcompat.widget.AppCompatTextView tvBusinessCardMiniProgramName,
            androidx.appcompat.widget.AppCompatTextView tvBusinessCardMiniProgramSlogan,
            androidx.appcompat.widget.AppCompatTextView tvBusinessCardTitle, View vBusinessCardSplitter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShare = btnShare;
        this.clPreview = clPreview;
        this.header = header;
        this.ivBusinessCardBottomLogo = ivBusinessCardBottomLogo;
        this.ivBusinessCardLogo = ivBusinessCardLogo;
        this.svImage = svImage;
        this.tvBusinessCardBottomText = tvBusinessCardBottomText;
        this.tvBusinessCardMiniProgramName = tvBusinessCardMiniProgramName;
        this.tvBusinessCardMiniProgramSlogan = tvBusinessCardMiniProgramSlogan;
        this.tvBusinessCardTitle = tvBusinessCardTitle;
        this.vBusinessCardSplitter = vBusinessCardSplitter;
    }

    /**
     * Implemented by the concrete binding, which stores the fragment and requests a rebind.
     */
    public abstract void setV(@Nullable ShareMiniProgramPreviewFragment V);

    @Nullable
    public ShareMiniProgramPreviewFragment getV() {
        return mV;
    }

    @NonNull
    public static FragmentShareMiniProgramPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component from DataBindingUtil to the component-taking
        // overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShareMiniProgramPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the preview layout under root and adds it to root only when attachToRoot is
        // true.
        return ViewDataBinding.<FragmentShareMiniProgramPreviewBinding>inflateInternal(inflater, R.layout.fragment_share_mini_program_preview, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentShareMiniProgramPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload with a parent, but with no parent and the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShareMiniProgramPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attach, the returned root view is detached and must be added by
        // the caller.
        return ViewDataBinding.<FragmentShareMiniProgramPreviewBinding>inflateInternal(inflater, R.layout.fragment_share_mini_program_preview, null, false, component);
    }

    @NonNull
    public static FragmentShareMiniProgramPreviewBinding bind(@NonNull View view) {
        // Uses the default component for a view that is already inflated.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShareMiniProgramPreviewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout; the cast assumes the
        // view came from the preview layout.
        return (FragmentShareMiniProgramPreviewBinding)bind(component, view, R.layout.fragment_share_mini_program_preview);
    }
}
