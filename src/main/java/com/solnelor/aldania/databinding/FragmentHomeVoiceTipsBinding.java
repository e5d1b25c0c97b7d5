/*
 * Declares typed fields for the voice-tips screen's views, the included header binding and the
 * fragment variable that the implementation subclass binds. The constructor stores each view
 * passed in from the mapped bindings array, and inflate builds the layout with no parent through
 * inflateInternal.
 */
package com.solnelor.aldania.databinding;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;


public abstract class FragmentHomeVoiceTipsBinding extends ViewDataBinding {

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. The
     * view arguments arrive in declaration order, not in layout-slot order.
     */
    public FragmentHomeVoiceTipsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView confirmButton
        , com.solnelor.aldania.databinding.LayoutHeaderBinding layoutHeader
        , androidx.constraintlayout.utils.widget.ImageFilterView tipsImage
        , android.widget.ScrollView scrollView
        , androidx.appcompat.widget.AppCompatTextView tipsTitle
        , androidx.appcompat.widget.AppCompatTextView tipsBody
        , androidx.appcompat.widget.AppCompatTextView tipsNote
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.layoutHeader = layoutHeader;
        this.tipsImage = tipsImage;
        this.scrollView = scrollView;
        this.tipsTitle = tipsTitle;
        this.tipsBody = tipsBody;
        this.tipsNote = tipsNote;
    }
    public final androidx.appcompat.widget.AppCompatTextView confirmButton;
    /**
     * Holds the included header's binding object rather than a view; the header's views hang off
     * its own root.
     */
    public final com.solnelor.aldania.databinding.LayoutHeaderBinding layoutHeader;
    public final androidx.constraintlayout.utils.widget.ImageFilterView tipsImage;
    public final android.widget.ScrollView scrollView;
    public final androidx.appcompat.widget.AppCompatTextView tipsTitle;
    public final androidx.appcompat.widget.AppCompatTextView tipsBody;
    public final androidx.appcompat.widget.AppCompatTextView tipsNote;
    /**
     * Read by the implementation's click listeners when a click happens; it is set through
     * setFragment.
     */
    public com.solnelor.aldania.ui.home.voice.HomeVoiceTipsFragment mFragment;


    public abstract void setFragment(com.solnelor.aldania.ui.home.voice.HomeVoiceTipsFragment Fragment);
    public static FragmentHomeVoiceTipsBinding inflate(LayoutInflater inflater) {
        // Uses whatever component DataBindingUtil currently holds as its default.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeVoiceTipsBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent with attach false means the caller must add the returned root to a
        // container.
        return inflateInternal(inflater, R.layout.fragment_home_voice_tips, null, false, bindingComponent);
    }
}
