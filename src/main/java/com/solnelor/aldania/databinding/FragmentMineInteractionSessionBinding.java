/*
 * Declares the typed view holder for the interaction session layout. It exposes the included
 * header binding, fourteen image views, four Layer helpers, a paged refresh layout with its list,
 * twenty-two text views and a divider view, plus a slot for the handling fragment.
 * FragmentMineInteractionSessionBindingImpl supplies every reference through the constructor and
 * implements setFragment. It wires a subset of these views to toggleChoiceZero through
 * toggleChoiceThree, and the header's left action to navigateBack. Instances come from the static
 * inflate methods, which load R.layout.fragment_mine_interaction_session through
 * ViewDataBinding.inflateInternal.
 */
package com.solnelor.aldania.databinding;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.solnelor.aldania.ui.mine.interaction.MineInteractionSessionFragment;


public abstract class FragmentMineInteractionSessionBinding extends ViewDataBinding {

    public final ConstraintLayout constraintLayout;
    /**
     * This is the binding of the included header layout, not a view. The subclass registers it as
     * a contained binding and drives its rebinds, its lifecycle owner and its left click listener.
     */
    public final LayoutHeaderBinding headerBinding;
    /**
     * Of the image views, only imageView1, imageView12, imageView13 and imageView14 get click
     * listeners in the subclass; the others are only held here.
     */
    public final AppCompatImageView imageView1;
    public final AppCompatImageView imageView2;
    public final AppCompatImageView imageView3;
    public final AppCompatImageView imageView4;
    public final AppCompatImageView imageView5;
    public final AppCompatImageView imageView6;
    public final AppCompatImageView imageView7;
    public final AppCompatImageView imageView8;
    public final AppCompatImageView imageView9;
    public final AppCompatImageView imageView10;
    public final AppCompatImageView imageView11;
    public final AppCompatImageView imageView12;
    public final AppCompatImageView imageView13;
    public final AppCompatImageView imageView14;
    /**
     * Each Layer is a click target: layer3, layer4, layer1 and layer2 route to toggleChoiceZero,
     * toggleChoiceOne, toggleChoiceTwo and toggleChoiceThree respectively.
     */
    public final Layer layer1;
    public final Layer layer2;
    public final Layer layer3;
    public final Layer layer4;
    public final PageRefreshLayout pageRefreshLayout;
    public final RecyclerView recyclerView;
    /**
     * textView17, textView20, textView1 and textView16 are the clickable text views, matching
     * choices zero to three in that order; the others are only held here.
     */
    public final AppCompatTextView textView1;
    public final AppCompatTextView textView2;
    public final AppCompatTextView textView3;
    public final AppCompatTextView textView4;
    public final AppCompatTextView textView5;
    public final AppCompatTextView textView6;
    public final AppCompatTextView textView7;
    public final AppCompatTextView textView8;
    public final AppCompatTextView textView9;
    public final AppCompatTextView textView10;
    public final AppCompatTextView textView11;
    public final AppCompatTextView textView12;
    public final AppCompatTextView textView13;
    public final AppCompatTextView textView14;
    public final AppCompatTextView textView15;
    public final AppCompatTextView textView16;
    public final AppCompatTextView textView17;
    public final AppCompatTextView textView18;
    public final AppCompatTextView textView19;
    public final AppCompatTextView textView20;
    public final AppCompatTextView textView21;
    public final AppCompatTextView textView22;
    public final View viewLine;

    /**
     * The subclass reads this field at click time, so while it is null every tap in the session
     * layout is ignored.
     */
    public MineInteractionSessionFragment mFragment;

    /**
     * The parameter order must match the argument order in the subclass's super call, which casts
     * each entry of its bindings array. Reordering either side assigns views to the wrong fields
     * or fails a cast.
     */
    public FragmentMineInteractionSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout constraintLayout,
        LayoutHeaderBinding headerBinding, AppCompatImageView imageView1, AppCompatImageView imageView2,
        AppCompatImageView imageView3, AppCompatImageView imageView4, AppCompatImageView imageView5,
        AppCompatImageView imageView6, AppCompatImageView imageView7, AppCompatImageView imageView8,
        AppCompatImageView imageView9, AppCompatImageView imageView10, AppCompatImageView imageView11,
        AppCompatImageView imageView12, AppCompatImageView imageView13, AppCompatImageView imageView14, Layer layer1,
        Layer layer2, Layer layer3, Layer layer4, PageRefreshLayout pageRefreshLayout, RecyclerView recyclerView,
        AppCompatTextView textView1, AppCompatTextView textView2, AppCompatTextView textView3,
        AppCompatTextView textView4, AppCompatTextView textView5, AppCompatTextView textView6,
        AppCompatTextView textView7, AppCompatTextView textView8, AppCompatTextView textView9,
        AppCompatTextView textView10, AppCompatTextView textView11, AppCompatTextView textView12,
        AppCompatTextView textView13, AppCompatTextView textView14, AppCompatTextView textView15,
        AppCompatTextView textView16, AppCompatTextView textView17, AppCompatTextView textView18,
        AppCompatTextView textView19, AppCompatTextView textView20, AppCompatTextView textView21,
        AppCompatTextView textView22, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.headerBinding = headerBinding;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.imageView10 = imageView10;
        this.imageView11 = imageView11;
        this.imageView12 = imageView12;
        this.imageView13 = imageView13;
        this.imageView14 = imageView14;
        this.layer1 = layer1;
        this.layer2 = layer2;
        this.layer3 = layer3;
        this.layer4 = layer4;
        this.pageRefreshLayout = pageRefreshLayout;
        this.recyclerView = recyclerView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.viewLine = viewLine;
    }

    /**
     * Setting the fragment does not reinstall any listener; it only changes which object later
     * clicks call into.
     */
    public abstract void setFragment(MineInteractionSessionFragment fragment);

    @Deprecated
    public static FragmentMineInteractionSessionBinding inflateWith(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_interaction_session, null, false, component);
    }

    /**
     * Same as inflateWith, but uses the default component from DataBindingUtil.
     */
    public static FragmentMineInteractionSessionBinding inflate(LayoutInflater inflater) {
        return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
    }
}
