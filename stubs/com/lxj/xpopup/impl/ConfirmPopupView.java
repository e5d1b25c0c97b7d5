// Stand-in for XPopup (not served by any registry here): a centred popup with a title, a message, and cancel and
// confirm buttons (the xpopup_center_impl_confirm layout); confirm calls the listener.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.databinding.XpopupCenterImplConfirmBinding;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    private final CharSequence title;
    private final CharSequence content;
    private final OnConfirmListener confirmListener;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
        super(context);
        this.title = title;
        this.content = content;
        this.confirmListener = confirmListener;
    }

    @Override
    protected View createImplView() {
        XpopupCenterImplConfirmBinding binding = XpopupCenterImplConfirmBinding.inflate(LayoutInflater.from(getContext()), this, false);
        binding.inputView.setVisibility(View.GONE);
        binding.titleView.setText(title);
        binding.titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        binding.messageView.setText(content);
        // Button texts are fixed literals here, where XPopup reads them from its string resources
        // and lets asConfirm callers change them.
        binding.negativeView.setText("取消");
        binding.positiveView.setText("确定");
        binding.negativeView.setOnClickListener(v -> dismiss());
        binding.positiveView.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            if (popupInfo.autoDismiss) {
                dismiss();
            }
        });
        return binding.rootView;
    }
}
