/*
 * Declares the typed view holder for the mine interaction layout. It keeps final references to the
 * back button, a tab bar, and four paired refresh-layout and list views, plus a slot for the
 * fragment that handles clicks. FragmentMineInteractionBindingImpl extends it, fills these fields
 * from its constructor and implements setFragment. Callers obtain an instance through the static
 * inflate methods, which load R.layout.fragment_mine_interaction through
 * ViewDataBinding.inflateInternal.
 */
package com.solnelor.aldania.databinding;

import com.solnelor.aldania.R;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.tabs.TabLayout;


public abstract class FragmentMineInteractionBinding extends ViewDataBinding {

    public final AppCompatImageView backButton;
    public final PageRefreshLayout refreshLayout1;
    public final PageRefreshLayout refreshLayout2;
    public final PageRefreshLayout refreshLayout3;
    public final PageRefreshLayout refreshLayout4;
    public final RecyclerView recyclerView1;
    public final RecyclerView recyclerView2;
    public final RecyclerView recyclerView3;
    public final RecyclerView recyclerView4;
    public final TabLayout tabLayout;

    /**
     * Fragment whose navigateBack runs when the back button is tapped. It stays null until
     * setFragment runs, and the subclass ignores taps while it is null.
     */
    public com.solnelor.aldania.ui.mine.interaction.MineInteractionFragment mFragment;

    public FragmentMineInteractionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView backButton, PageRefreshLayout refreshLayout1, PageRefreshLayout refreshLayout2,
        PageRefreshLayout refreshLayout3, PageRefreshLayout refreshLayout4, RecyclerView recyclerView1,
        RecyclerView recyclerView2, RecyclerView recyclerView3, RecyclerView recyclerView4, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.refreshLayout1 = refreshLayout1;
        this.refreshLayout2 = refreshLayout2;
        this.refreshLayout3 = refreshLayout3;
        this.refreshLayout4 = refreshLayout4;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.recyclerView4 = recyclerView4;
        this.tabLayout = tabLayout;
    }

    /**
     * The subclass stores the fragment, sets its dirty bit and requests a rebind. Clicks reach the
     * fragment only after this call.
     */
    public abstract void setFragment(com.solnelor.aldania.ui.mine.interaction.MineInteractionFragment fragment);

    @Deprecated
    public static FragmentMineInteractionBinding inflateWith(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_interaction, null, false, component);
    }

    /**
     * Convenience entry point that uses DataBindingUtil's default component instead of one
     * supplied by the caller.
     */
    public static FragmentMineInteractionBinding inflate(LayoutInflater inflater) {
        return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
    }
}
