/*
 * Declares the typed view holder for the share index layout. Its only view field is the included
 * common header binding, and its one bindable variable is the index fragment, held in mV. The
 * inflate and bind overloads resolve through ViewDataBinding with R.layout.fragment_share_index;
 * the non-deprecated ones pass DataBindingUtil.getDefaultComponent(). setV is abstract so a
 * concrete subclass decides how a new fragment is recorded and rebound.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.R;
import com.solnelor.aldania.ui.home.share.ShareIndexFragment;

public abstract class FragmentShareIndexBinding extends ViewDataBinding {

    @NonNull
    public final LayoutCommonHeaderBinding header;

    /**
     * Returned by getV and written only through the abstract setV.
     */
    @Bindable
    protected ShareIndexFragment mV;

    /**
     * _localFieldCount is handed straight to the base class, which sizes its table of observed
     * slots from it.
     */
    protected FragmentShareIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutCommonHeaderBinding header) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
    }

    /**
     * Left abstract so a subclass can flag the change and schedule a rebind.
     */
    public abstract void setV(@Nullable ShareIndexFragment V);

    @Nullable
    public ShareIndexFragment getV() {
        return mV;
    }

    @NonNull
    public static FragmentShareIndexBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShareIndexBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; the result is cast through
        // the generic parameter.
        return ViewDataBinding.<FragmentShareIndexBinding>inflateInternal(inflater, R.layout.fragment_share_index, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentShareIndexBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShareIndexBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false means the root view's layout_* attributes are not
        // applied.
        return ViewDataBinding.<FragmentShareIndexBinding>inflateInternal(inflater, R.layout.fragment_share_index, null, false, component);
    }

    public static FragmentShareIndexBinding bind(@NonNull View view) {
        // Binds to an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShareIndexBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind checks the view against this layout id, and the result is cast to this
        // binding type.
        return (FragmentShareIndexBinding)bind(component, view, R.layout.fragment_share_index);
    }
}
