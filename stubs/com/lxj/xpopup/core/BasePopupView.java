// Stand-in for XPopup (not served by any registry here): a popup shown over the activity's window (added to its decor view). On the first show it
// inflates getImplLayoutId() and calls onCreate(); back press and a tap outside the content dismiss
// it when its PopupInfo allows; dismiss removes it, and destroys it when isDestroyOnDismiss.
// It is a LifecycleOwner: CREATED after onCreate, RESUMED while shown, DESTROYED on destroy.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo;
    private LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private View implView;
    private boolean created;
    private boolean showing;
    private OnBackPressedCallback backCallback;

    public BasePopupView(Context context) {
        super(context);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** The content view; by default getImplLayoutId() inflated into this popup. */
    protected View createImplView() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    /** Where the content sits in the window-sized popup frame. */
    protected void placeImplView(FrameLayout.LayoutParams params) {
        params.gravity = android.view.Gravity.CENTER;
    }

    public View getPopupImplView() {
        return implView;
    }

    private PopupInfo info() {
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        return popupInfo;
    }

    private XPopupCallback callback() {
        return info().xPopupCallback;
    }

    private Activity activity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("XPopup needs an Activity context");
    }

    /**
     * Shows at once: with no animation here, beforeShow, onShow and their callbacks all run inside
     * this call, whereas XPopup calls onShow only after its show animation ends.
     */
    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Activity activity = activity();
        PopupInfo info = info();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycle = new LifecycleRegistry(this);
            created = false;
            removeAllViews();
        }
        if (!created) {
            created = true;
            implView = createImplView();
            FrameLayout.LayoutParams params = implView.getLayoutParams() instanceof FrameLayout.LayoutParams
                    ? (FrameLayout.LayoutParams) implView.getLayoutParams()
                    : new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            addView(implView, params);
            onCreate();
            lifecycle.setCurrentState(Lifecycle.State.CREATED);
            if (callback() != null) {
                callback().onCreated(this);
            }
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) implView.getLayoutParams();
        placeImplView(params);
        implView.setLayoutParams(params);
        beforeShow();
        // Of the callback's methods, onKeyBoardStateChanged and onDrag are never called here,
        // while XPopup reports keyboard changes and drags.
        if (callback() != null) {
            callback().beforeShow(this);
        }
        // The shadow colour is set at once and popupAnimation is never read, so nothing fades or
        // slides in as in XPopup.
        setBackgroundColor(info.hasShadowBg ? 0x7F000000 : Color.TRANSPARENT);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (callback() != null && callback().onBackPressed(BasePopupView.this)) {
                        return;
                    }
                    if (info().isDismissOnBackPressed) {
                        dismiss();
                    }
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        onShow();
        if (callback() != null) {
            callback().onShow(this);
        }
        return this;
    }

    private void detach() {
        showing = false;
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            lifecycle.setCurrentState(Lifecycle.State.CREATED);
        }
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        beforeDismiss();
        if (callback() != null) {
            callback().beforeDismiss(this);
        }
        // Detaches and runs onDismiss and the destroy step within this call, where XPopup waits
        // for its dismiss animation to end first.
        detach();
        onDismiss();
        if (callback() != null) {
            callback().onDismiss(this);
        }
        if (info().isDestroyOnDismiss) {
            destroy();
        }
    }

    public void destroy() {
        if (showing) {
            detach();
        }
        onDestroy();
        if (lifecycle.getCurrentState() != Lifecycle.State.INITIALIZED) {
            lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        }
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && implView != null) {
            Rect content = new Rect();
            implView.getHitRect(content);
            if (!content.contains((int) event.getX(), (int) event.getY())) {
                if (callback() != null) {
                    callback().onClickOutside(this);
                }
                if (info().isDismissOnTouchOutside) {
                    dismiss();
                }
            }
        }
        return true;
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }
}
