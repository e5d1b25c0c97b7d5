/*
 * Connects the profile screen layout to a MineFragment, and the only work it does is wire clicks;
 * no text or data is bound to any view. The public constructor maps the view tree into a 50-slot
 * array. The private constructor passes 45 of those slots to the FragmentMineBinding base
 * constructor, keeps the root ScrollView and the RelativeLayouts in slots 9–12 itself, and builds
 * 20 click listeners. invalidateAll sets flag 0x2, and the next executeBindings pass attaches the
 * listeners to 20 views. Each listener carries a source id from 1 to 20 and calls back into
 * _internalCallbackOnClick, which forwards to a handler on the current MineFragment and does
 * nothing while none is set.
 */
package com.solnelor.aldania.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnelor.aldania.R;

/**
 * Implements the callback Listener interface so that every mCallback listener can hand its click,
 * tagged with a fixed source id, back to _internalCallbackOnClick on this object.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the static block sets it so: this layout embeds no included layout, so
     * mapBindings has no include slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 21–49 for views that are found by id. Slots 0–20 are not listed
        // here because mapBindings fills them from the views' binding tags. Each slot number must
        // match the index cast in the private constructor; for example, R.id.chart_visitor goes to
        // slot 40, which is cast to LineChart, and R.id.chart_interaction goes to slot 46, which
        // is cast to PieChart.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_vip_marker, 21);
        sViewsWithIds.put(R.id.tv_nickname, 22);
        sViewsWithIds.put(R.id.tv_coins, 23);
        sViewsWithIds.put(R.id.tv_settings, 24);
        sViewsWithIds.put(R.id.iv_settings, 25);
        sViewsWithIds.put(R.id.ll_data, 26);
        sViewsWithIds.put(R.id.tv_visitor, 27);
        sViewsWithIds.put(R.id.tv_visitor_increase, 28);
        sViewsWithIds.put(R.id.tv_session, 29);
        sViewsWithIds.put(R.id.tv_session_increase, 30);
        sViewsWithIds.put(R.id.tv_subscription, 31);
        sViewsWithIds.put(R.id.tv_subscription_increase, 32);
        sViewsWithIds.put(R.id.tv_message, 33);
        sViewsWithIds.put(R.id.tv_message_increase, 34);
        sViewsWithIds.put(R.id.group_invitation, 35);
        sViewsWithIds.put(R.id.group_distribution, 36);
        sViewsWithIds.put(R.id.v_visitor_background, 37);
        sViewsWithIds.put(R.id.tv_visitor_title, 38);
        sViewsWithIds.put(R.id.tv_visitor_recent, 39);
        sViewsWithIds.put(R.id.chart_visitor, 40);
        sViewsWithIds.put(R.id.space_visitor, 41);
        sViewsWithIds.put(R.id.group_visitor, 42);
        sViewsWithIds.put(R.id.v_interaction_background, 43);
        sViewsWithIds.put(R.id.tv_interaction_title, 44);
        sViewsWithIds.put(R.id.tv_interaction_recent, 45);
        sViewsWithIds.put(R.id.chart_interaction, 46);
        sViewsWithIds.put(R.id.space_interaction, 47);
        sViewsWithIds.put(R.id.group_interaction, 48);
        sViewsWithIds.put(R.id.space_bottom, 49);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The RelativeLayouts in slots 9–12 and the root ScrollView in slot 0 have no parameter in the
     * base constructor, so this class holds them. They only receive click listeners.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback148;
    /**
     * Each mCallbackN is built in the constructor with source id N − 131, so mCallback132 carries
     * 1 and mCallback151 carries 20. That id must stay in step with the cases in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback136;
    private final android.view.View.OnClickListener mCallback144;
    private final android.view.View.OnClickListener mCallback132;
    private final android.view.View.OnClickListener mCallback140;
    private final android.view.View.OnClickListener mCallback137;
    private final android.view.View.OnClickListener mCallback149;
    private final android.view.View.OnClickListener mCallback133;
    private final android.view.View.OnClickListener mCallback145;
    private final android.view.View.OnClickListener mCallback141;
    private final android.view.View.OnClickListener mCallback138;
    private final android.view.View.OnClickListener mCallback146;
    private final android.view.View.OnClickListener mCallback134;
    private final android.view.View.OnClickListener mCallback142;
    private final android.view.View.OnClickListener mCallback150;
    private final android.view.View.OnClickListener mCallback139;
    private final android.view.View.OnClickListener mCallback135;
    private final android.view.View.OnClickListener mCallback147;
    private final android.view.View.OnClickListener mCallback143;
    private final android.view.View.OnClickListener mCallback151;

    /**
     * mapBindings walks the root view tree once and returns a 50-entry array. The size must exceed
     * the highest slot in use, which is 49.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped array. The casts in the super call must follow the base constructor's
     * parameter order. If a slot holds a view whose type differs from its cast, a
     * ClassCastException is thrown here.
     */
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing observable is bound. That is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.github.mikephil.charting.charts.PieChart) bindings[46]
            , (com.github.mikephil.charting.charts.LineChart) bindings[40]
            , (androidx.constraintlayout.widget.Group) bindings[36]
            , (androidx.constraintlayout.widget.Group) bindings[48]
            , (androidx.constraintlayout.widget.Group) bindings[35]
            , (androidx.constraintlayout.widget.Group) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[5]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.Space) bindings[49]
            , (android.widget.Space) bindings[47]
            , (android.widget.Space) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[37]
            );
        // Clears the tags that mapBindings used to place these views in slots 0–20, once the views
        // are stored in fields.
        this.btnInputInvitation.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivTeam.setTag(null);
        this.layerSettings.setTag(null);
        this.layerTeam.setTag(null);
        this.llCoin.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDistributionNow.setTag(null);
        this.tvDistributionSubtitle.setTag(null);
        this.tvDistributionTitle.setTag(null);
        this.tvInvitationNow.setTag(null);
        this.tvInvitationSubtitle.setTag(null);
        this.tvInvitationTitle.setTag(null);
        this.tvTeam.setTag(null);
        this.tvVipStatus.setTag(null);
        this.vDistributionBackground.setTag(null);
        this.vInvitationBackground.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback148 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 17);
        // Listeners are created once and reused on every bind; only their source ids differ. For
        // example, mCallback136 carries 5, is attached to layerSettings, and ends in
        // onClickSettings.
        mCallback136 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 5);
        mCallback144 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 13);
        mCallback132 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
        mCallback140 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 9);
        mCallback137 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 6);
        mCallback149 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 18);
        mCallback133 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
        mCallback145 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 14);
        mCallback141 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 10);
        mCallback138 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 7);
        mCallback146 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 15);
        mCallback134 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 3);
        mCallback142 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 11);
        mCallback150 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 19);
        mCallback139 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 8);
        mCallback135 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 4);
        mCallback147 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 16);
        mCallback143 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 12);
        mCallback151 = new com.solnelor.aldania.generated.callback.OnClickListener(this, 20);
        // Runs last so the first pass finds every listener field assigned. It overwrites the
        // all-ones initial flags with 0x2 and schedules a rebind.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2, the listener-wiring bit, instead of OR-ing it in. A pending
     * 0x1 bit is overwritten, which changes nothing because executeBindings never tests 0x1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, including the 0x1 bit from setV, even though that
     * bit leads to no view change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 5, the V variable. Any other id returns false and changes nothing.
     * A non-null value that is not a MineFragment throws ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setV((com.solnelor.aldania.ui.mine.MineFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setV(@Nullable com.solnelor.aldania.ui.mine.MineFragment V) {
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * No observable field is registered, so every call returns false and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock before doing any work. A setV or invalidateAll
     * that arrives during this pass therefore sets fresh bits and leads to another pass instead of
     * being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnelor.aldania.ui.mine.MineFragment mV = this.mV;
        // Listeners are attached only when bit 0x2 is set, and only invalidateAll sets it. A pass
        // triggered by setV alone (0x1) touches no view.
        if ((dirtyFlags & 0x2L) != 0) {

            // View-to-handler pairing: ivAvatar and tvVipStatus go to onClickAvatar; layerTeam,
            // tvTeam and ivTeam go to onClickTeam; the four invitation views go to
            // onClickInvitationRightNow; the four distribution views go to
            // onClickDistributionRightNow. The RelativeLayouts in slots 9, 10, 11 and 12 go to the
            // visitor, session, subscription and message handlers.
            this.btnInputInvitation.setOnClickListener(mCallback134);
            this.ivAvatar.setOnClickListener(mCallback132);
            this.ivTeam.setOnClickListener(mCallback139);
            this.layerSettings.setOnClickListener(mCallback136);
            this.layerTeam.setOnClickListener(mCallback137);
            this.llCoin.setOnClickListener(mCallback135);
            this.mboundView10.setOnClickListener(mCallback141);
            this.mboundView11.setOnClickListener(mCallback142);
            this.mboundView12.setOnClickListener(mCallback143);
            this.mboundView9.setOnClickListener(mCallback140);
            this.tvDistributionNow.setOnClickListener(mCallback151);
            this.tvDistributionSubtitle.setOnClickListener(mCallback150);
            this.tvDistributionTitle.setOnClickListener(mCallback149);
            this.tvInvitationNow.setOnClickListener(mCallback147);
            this.tvInvitationSubtitle.setOnClickListener(mCallback146);
            this.tvInvitationTitle.setOnClickListener(mCallback145);
            this.tvTeam.setOnClickListener(mCallback138);
            this.tvVipStatus.setOnClickListener(mCallback133);
            this.vDistributionBackground.setOnClickListener(mCallback148);
            this.vInvitationBackground.setOnClickListener(mCallback144);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener when it was built; an id outside 1–20 matches
        // no case and does nothing. Each case copies mV into a local once, so the null check and
        // the call use the same reference. Before setV is called, or after setV(null), every click
        // is ignored.
        switch(sourceId) {
            // Source id 1 comes from ivAvatar.
            case 1: {
                // localize variables for thread safety
                // V.onClickAvatar()
                com.solnelor.aldania.ui.mine.MineFragment V = mV;
                boolean VOnClickAvatarJavaLangObjectNull = false;



                VOnClickAvatarJavaLangObjectNull = (V) != (null);
                if (VOnClickAvatarJavaLangObjectNull) {


                    V.onClickAvatar();
                }
                break;
            }
            // Source id 2 comes from tvVipStatus and goes to the same handler as id 1.
            case 2: {
                // localize variables for thread safety
                // V.onClickAvatar()
                com.solnelor.aldania.ui.mine.MineFragment V = mV;
                boolean VOnClickAvatarJavaLangObjectNull = false;



                VOnClickAvatarJavaLangObjectNull = (V) != (null);
                if (VOnClickAvatarJavaLangObjectNull) {


                    V.onClickAvatar();
                }
                break;
            }
            // Source id 3 comes from btnInputInvitation.
            case 3: {
                // localize variables for thread safety
                // V.onClickInputInvitation()
                com.solnelor.aldania.ui.mine.MineFragment V = mV;
                boolean VOnClickInputInvitationJavaLangObjectNull = false;



                VOnClickInputInvitationJavaLangObjectNull = (V) != (null);
                if (VOnClickInputInvitationJavaLangObjectNull) {


                    V.onClickInputInvitation();
                }
                break;
            }
            // Source id 4 comes from the llCoin row.
            case 4: {
                // localize variables for thread safety
                // V.onClickCoin()
                com.solnelor.aldania.ui.mine.MineFragment V = mV;
                boolean VOnClickCoinJavaLangObjectNull = false;



                VOnClickCoinJavaLangObjectNull = (V) != (null);
                if (VOnClickCoinJavaLangObjectNull) {


                    V.onClickCoin();
                }
                break;
            }
            // Source id 5 comes from layerSettings.
            case 5: {
                // localize variables for thread safety
                // V.onClickSettings()
                com.solnelor.aldania.ui.mine.MineFragment V = mV;
                boolean VOnClickSettingsJavaLangObjectNull = false;



                VOnClickSettingsJavaLangObjectNull = (V) != (null);
                if (VOnClickSettingsJavaLangObjectNull) {


                    V.onClickSettings();
                }
                break;
            }
            // Ids 6, 7 and 8 come from layerTeam, tvTeam and ivTeam, and all three call
            // onClickTeam, so a tap anywhere on the team group behaves the same.
            case 6: {
                // localize variables for thread safety
                // V.onClickTeam()
                com.solnelor.aldania.ui.mine.MineFragment V = mV;
                boolean VOnClickTeamJavaLangObjectNull = false;



                VOnClickTeamJavaLangObjectNull = (V) != (null);
                if (VOnClickTeamJavaLangObjectNull) {


                    V.onClickTeam();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // V.onClickTeam()
                com.solnelor.aldania.ui.mine.MineFragment V = mV;
                boolean VOnClickTeamJavaLangObjectNull = false;



                VOnClickTeamJavaLangObjectNull = (V) != (null);
                if (VOnClickTeamJavaLangObjectNull) {


                    V.onClickTeam();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // V.onClickTeam()
                com.solnelor.aldania.ui.mine.MineFragment V = mV;
                boolean VOnClickTeamJavaLangObjectNull = false;



                VOnClickTeamJavaLangObjectNull = (V) != (null);
                if (VOnClickTeamJavaLangObjectNull) {


                    V.onClickTeam();
                }
                break;
            }
            // Ids 9–12 come from the four RelativeLayouts, mboundView9 through mboundView12, in
            // that order.
            case 9: {
                // localize variables for thread safety
                // V.onClickVisitor()
                com.solnelor.aldania.ui.mine.MineFragment V = mV;
                boolean VOnClickVisitorJavaLangObjectNull = false;



                VOnClickVisitorJavaLangObjectNull = (V) != (null);
                if (VOnClickVisitorJavaLangObjectNull) {


                    V.onClickVisitor();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // V.onClickSession()
                com.solnelor.aldania.ui.mine.MineFragment V = mV;
                boolean VOnClickSessionJavaLangObjectNull = false;



                VOnClickSessionJavaLangObjectNull = (V) != (null);
                if (VOnClickSessionJavaLangObjectNull) {


                    V.onClickSession();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // V.onClickSubscription()
                com.solnelor.aldania.ui.mine.MineFragment V = mV;
                boolean VOnClickSubscriptionJavaLangObjectNull = false;



                VOnClickSubscriptionJavaLangObjectNull = (V) != (null);
                if (VOnClickSubscriptionJavaLangObjectNull) {


                    V.onClickSubscription();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // V.onClickMessage()
                com.solnelor.aldania.ui.mine.MineFragment V = mV;
                boolean VOnClickMessageJavaLangObjectNull = false;



                VOnClickMessageJavaLangObjectNull = (V) != (null);
                if (VOnClickMessageJavaLangObjectNull) {


                    V.onClickMessage();
                }
                break;
            }
            // Ids 13–16 come from vInvitationBackground, tvInvitationTitle, tvInvitationSubtitle
            // and tvInvitationNow, and all four call onClickInvitationRightNow.
            case 13: {
                // localize variables for thread safety
                // V.onClickInvitationRightNow()
                com.solnelor.aldania.ui.mine.MineFragment V = mV;
                boolean VOnClickInvitationRightNowJavaLangObjectNull = false;



                VOnClickInvitationRightNowJavaLangObjectNull = (V) != (null);
                if (VOnClickInvitationRightNowJavaLangObjectNull) {


                    V.onClickInvitationRightNow();
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // V.onClickInvitationRightNow()
                com.solnelor.aldania.ui.mine.MineFragment V = mV;
                boolean VOnClickInvitationRightNowJavaLangObjectNull = false;



                VOnClickInvitationRightNowJavaLangObjectNull = (V) != (null);
                if (VOnClickInvitationRightNowJavaLangObjectNull) {


                    V.onClickInvitationRightNow();
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                // V.onClickInvitationRightNow()
                com.solnelor.aldania.ui.mine.MineFragment V = mV;
                boolean VOnClickInvitationRightNowJavaLangObjectNull = false;



                VOnClickInvitationRightNowJavaLangObjectNull = (V) != (null);
                if (VOnClickInvitationRightNowJavaLangObjectNull) {


                    V.onClickInvitationRightNow();
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                // V.onClickInvitationRightNow()
                com.solnelor.aldania.ui.mine.MineFragment V = mV;
                boolean VOnClickInvitationRightNowJavaLangObjectNull = false;



                VOnClickInvitationRightNowJavaLangObjectNull = (V) != (null);
                if (VOnClickInvitationRightNowJavaLangObjectNull) {


                    V.onClickInvitationRightNow();
                }
                break;
            }
            // Ids 17–20 come from vDistributionBackground, tvDistributionTitle,
            // tvDistributionSubtitle and tvDistributionNow, and all four call
            // onClickDistributionRightNow.
            case 17: {
                // localize variables for thread safety
                // V.onClickDistributionRightNow()
                com.solnelor.aldania.ui.mine.MineFragment V = mV;
                boolean VOnClickDistributionRightNowJavaLangObjectNull = false;



                VOnClickDistributionRightNowJavaLangObjectNull = (V) != (null);
                if (VOnClickDistributionRightNowJavaLangObjectNull) {


                    V.onClickDistributionRightNow();
                }
                break;
            }
            case 18: {
                // localize variables for thread safety
                // V.onClickDistributionRightNow()
                com.solnelor.aldania.ui.mine.MineFragment V = mV;
                boolean VOnClickDistributionRightNowJavaLangObjectNull = false;



                VOnClickDistributionRightNowJavaLangObjectNull = (V) != (null);
                if (VOnClickDistributionRightNowJavaLangObjectNull) {


                    V.onClickDistributionRightNow();
                }
                break;
            }
            case 19: {
                // localize variables for thread safety
                // V.onClickDistributionRightNow()
                com.solnelor.aldania.ui.mine.MineFragment V = mV;
                boolean VOnClickDistributionRightNowJavaLangObjectNull = false;



                VOnClickDistributionRightNowJavaLangObjectNull = (V) != (null);
                if (VOnClickDistributionRightNowJavaLangObjectNull) {


                    V.onClickDistributionRightNow();
                }
                break;
            }
            // Id 20, from tvDistributionNow, is the highest id in use. A new listener needs a new
            // id, a case here and a setOnClickListener call in executeBindings.
            case 20: {
                // localize variables for thread safety
                // V.onClickDistributionRightNow()
                com.solnelor.aldania.ui.mine.MineFragment V = mV;
                boolean VOnClickDistributionRightNowJavaLangObjectNull = false;



                VOnClickDistributionRightNowJavaLangObjectNull = (V) != (null);
                if (VOnClickDistributionRightNowJavaLangObjectNull) {


                    V.onClickDistributionRightNow();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): V
        flag 1 (0x2L): null
    flag mapping end*/
}
