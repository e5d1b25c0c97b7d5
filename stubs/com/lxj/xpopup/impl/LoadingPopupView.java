// Stand-in for XPopup (not served by any registry here): a centred loading popup, a spinner or progress bar
// with a message (the xpopup_center_impl_loading layout, or the layout given).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.databinding.XpopupCenterImplLoadingBinding;

public class LoadingPopupView extends CenterPopupView {
    public enum Style { Spinner, ProgressBar }

    private final int bindLayoutId;
    private CharSequence title;
    private Style style = Style.Spinner;
    private XpopupCenterImplLoadingBinding binding;

    public LoadingPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected View createImplView() {
        // With a custom layout the binding stays null, so apply() sets no title or style there,
        // whereas XPopup looks up its title view by id in the given layout.
        if (bindLayoutId != 0) {
            return super.createImplView();
        }
        binding = XpopupCenterImplLoadingBinding.inflate(LayoutInflater.from(getContext()), this, false);
        return binding.rootView;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        apply();
    }

    private void apply() {
        if (binding == null) {
            return;
        }
        binding.messageView.setText(title);
        binding.messageView.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
        binding.loadingView.setVisibility(style == Style.Spinner ? View.VISIBLE : View.GONE);
        binding.progressBar.setVisibility(style == Style.ProgressBar ? View.VISIBLE : View.GONE);
    }

    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        apply();
        return this;
    }

    public LoadingPopupView setStyle(Style style) {
        this.style = style;
        apply();
        return this;
    }
}
