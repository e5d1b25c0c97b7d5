/*
 * Declares the typed base for the settings about screen and exposes its views as final fields.
 * These are a root ConstraintLayout with two barriers, a spacer and two dividers, an included
 * header, an image view, a progress bar and thirteen text views, plus a slot for the
 * MineSettingsAboutFragment. The constructor only stores what a subclass passes, and setFragment
 * is left to the subclass. inflate builds the fragment_mine_settings_about layout through the data
 * binding runtime.
 */
package com.solnelor.aldania.databinding;

import com.solnelor.aldania.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMineSettingsAboutBinding extends ViewDataBinding {
    /**
     * The barriers and the Space shape the ConstraintLayout's positions and are exposed like any
     * other view.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierFirst;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierSecond;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewFirst;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewSecond;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewThird;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The included header's own views are reached through this binding.
     */
    @NonNull
    public final com.solnelor.aldania.databinding.LayoutHeaderBinding layoutHeader;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.Space space;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewFourth;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewFifth;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewSixth;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewSeventh;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewEighth;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewNinth;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewTenth;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewEleventh;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewTwelfth;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewThirteenth;
    @NonNull
    public final android.view.View dividerFirst;
    @NonNull
    public final android.view.View dividerSecond;
    /**
     * Stays null until setFragment is called on the concrete subclass.
     */
    public com.solnelor.aldania.ui.mine.settings.MineSettingsAboutFragment mFragment;

    /**
     * Each argument is stored as given. Thirteen parameters share AppCompatTextView, so subclasses
     * must pass them in exactly this order, since a swap compiles and binds the wrong text view.
     */
    public FragmentMineSettingsAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrierFirst
        , androidx.constraintlayout.widget.Barrier barrierSecond
        , androidx.appcompat.widget.AppCompatTextView textViewFirst
        , androidx.appcompat.widget.AppCompatTextView textViewSecond
        , androidx.appcompat.widget.AppCompatTextView textViewThird
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.solnelor.aldania.databinding.LayoutHeaderBinding layoutHeader
        , androidx.appcompat.widget.AppCompatImageView imageView
        , android.widget.ProgressBar progressBar
        , android.widget.Space space
        , androidx.appcompat.widget.AppCompatTextView textViewFourth
        , androidx.appcompat.widget.AppCompatTextView textViewFifth
        , androidx.appcompat.widget.AppCompatTextView textViewSixth
        , androidx.appcompat.widget.AppCompatTextView textViewSeventh
        , androidx.appcompat.widget.AppCompatTextView textViewEighth
        , androidx.appcompat.widget.AppCompatTextView textViewNinth
        , androidx.appcompat.widget.AppCompatTextView textViewTenth
        , androidx.appcompat.widget.AppCompatTextView textViewEleventh
        , androidx.appcompat.widget.AppCompatTextView textViewTwelfth
        , androidx.appcompat.widget.AppCompatTextView textViewThirteenth
        , android.view.View dividerFirst
        , android.view.View dividerSecond
    ) {
        // _localFieldCount tells the base class how many observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierFirst = barrierFirst;
        this.barrierSecond = barrierSecond;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
        this.textViewThird = textViewThird;
        this.rootLayout = rootLayout;
        this.layoutHeader = layoutHeader;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.space = space;
        this.textViewFourth = textViewFourth;
        this.textViewFifth = textViewFifth;
        this.textViewSixth = textViewSixth;
        this.textViewSeventh = textViewSeventh;
        this.textViewEighth = textViewEighth;
        this.textViewNinth = textViewNinth;
        this.textViewTenth = textViewTenth;
        this.textViewEleventh = textViewEleventh;
        this.textViewTwelfth = textViewTwelfth;
        this.textViewThirteenth = textViewThirteenth;
        this.dividerFirst = dividerFirst;
        this.dividerSecond = dividerSecond;
    }
    /**
     * Abstract, so each concrete binding decides how a fragment change is applied.
     */
    public abstract void setFragment(@Nullable com.solnelor.aldania.ui.mine.settings.MineSettingsAboutFragment Fragment);
    @NonNull
    public static FragmentMineSettingsAboutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with DataBindingUtil.getDefaultComponent() as the component argument.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMineSettingsAboutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root comes back unattached and the caller adds it
        // to a container.
        return (FragmentMineSettingsAboutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_settings_about, null, false, component);
    }
}
