/*
 * Declares the data-binding base type for the item_marketing_agent_class_receive layout. It holds
 * the bound Receive item and a final reference to the layout's text view. Its static bind and
 * inflate entry points go through ViewDataBinding, using the default component from
 * DataBindingUtil. The subclass in ItemMarketingAgentClassReceiveBindingImpl reads the item and
 * writes its message into the text view.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.DataBindingUtil;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;


import app.socket.message.Receive;


public abstract class ItemMarketingAgentClassReceiveBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setItem and read there by executeBindings on the next pass; it stays
     * null until an item is assigned.
     */
    public Receive item;

    public final AppCompatTextView textView;

    public ItemMarketingAgentClassReceiveBinding(Object object, View view, int localFieldCount, AppCompatTextView appCompatTextView) {
        super(object, view, localFieldCount);
        this.textView = appCompatTextView;
    }

    /**
     * Delegates to bindWith with DataBindingUtil's default component, so callers need not supply
     * one.
     */
    public static ItemMarketingAgentClassReceiveBinding bind(View view) {
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMarketingAgentClassReceiveBinding bindWith(View view, Object obj) {
        return (ItemMarketingAgentClassReceiveBinding) ViewDataBinding.bind(obj, view, R.layout.item_marketing_agent_class_receive);
    }

    @Deprecated
    public static ItemMarketingAgentClassReceiveBinding inflateWith(LayoutInflater layoutInflater, Object obj) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the returned
        // root to a parent itself.
        return (ItemMarketingAgentClassReceiveBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_marketing_agent_class_receive, null, false, obj);
    }

    public static ItemMarketingAgentClassReceiveBinding inflate(LayoutInflater layoutInflater) {
        return inflateWith(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

}
