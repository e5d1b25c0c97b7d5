/*
 * Decides which binding class to build for an inflated layout. A layout resource id is first
 * narrowed to a small internal number, and that number picks a switch case. The root view's tag
 * must then match that layout's expected string before the binding is constructed. The reverse
 * direction maps a tag back to its layout id, and a variable id back to its name, through two
 * nested tables. Unknown layout ids give null and unknown tags give 0. A known layout with a
 * missing or mismatched tag throws.
 */
package com.solnelor.aldania.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.R;

import java.util.HashMap;

/**
 * Maps the layouts of the common screens (those whose bindings take the v and vm variables, and
 * the common header) from layout id to binding, and from root tag back to layout id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because the layout lookup below returns 0 for a missing key. 0 is
   * therefore kept to mean a layout this class does not handle.
   */
  private static final int LAYOUT_FRAGMENTCREATEAVATARSELECTAVATAR = 1;
  private static final int LAYOUT_FRAGMENTCREATEAVATARSELECTGENDER = 2;
  private static final int LAYOUT_FRAGMENTCREATEAVATARSELECTSPEAKER = 3;
  private static final int LAYOUT_FRAGMENTCREATEAVATARUPLOADPHOTO = 4;
  private static final int LAYOUT_FRAGMENTHOME = 5;
  private static final int LAYOUT_FRAGMENTINTERACTIONSESSION = 6;
  private static final int LAYOUT_FRAGMENTKNOWLEDGE = 7;
  private static final int LAYOUT_FRAGMENTKNOWLEDGEPRODUCT = 8;
  private static final int LAYOUT_FRAGMENTKNOWLEDGEPRODUCTEDIT = 9;
  private static final int LAYOUT_FRAGMENTKNOWLEDGEPRODUCTTIPS = 10;
  private static final int LAYOUT_FRAGMENTKNOWLEDGEPROFILEVIDEO = 11;
  private static final int LAYOUT_FRAGMENTKNOWLEDGEPROFILEVIDEOUPLOAD = 12;
  private static final int LAYOUT_FRAGMENTKNOWLEDGESERVICE = 13;
  private static final int LAYOUT_FRAGMENTMALLWEB = 14;
  private static final int LAYOUT_FRAGMENTMARKETING = 15;
  private static final int LAYOUT_FRAGMENTMARKETINGCARD = 16;
  private static final int LAYOUT_FRAGMENTMARKETINGCARDCROP = 17;
  private static final int LAYOUT_FRAGMENTMARKETINGCARDEDIT = 18;
  private static final int LAYOUT_FRAGMENTMARKETINGCARDMORE = 19;
  private static final int LAYOUT_FRAGMENTMARKETINGCONTENTGENERATE1 = 20;
  private static final int LAYOUT_FRAGMENTMARKETINGCONTENTINDEX = 21;
  private static final int LAYOUT_FRAGMENTMARKETINGPOSTER = 22;
  private static final int LAYOUT_FRAGMENTMINE = 23;
  private static final int LAYOUT_FRAGMENTMINECOIN = 24;
  private static final int LAYOUT_FRAGMENTMINECOINDETAIL = 25;
  private static final int LAYOUT_FRAGMENTMINEDISTRIBUTION = 26;
  private static final int LAYOUT_FRAGMENTMINESETTINGSACCOUNT = 27;
  private static final int LAYOUT_FRAGMENTMINESETTINGS = 28;
  private static final int LAYOUT_FRAGMENTMINESETTINGSFEEDBACK = 29;
  private static final int LAYOUT_FRAGMENTMINESETTINGSPRIVACY = 30;
  private static final int LAYOUT_FRAGMENTMINETEAMINTERNAL = 31;
  private static final int LAYOUT_FRAGMENTMINETEAMINTRODUCTION = 32;
  private static final int LAYOUT_FRAGMENTMINETEAMINVITE = 33;
  private static final int LAYOUT_FRAGMENTMINETEAMMANAGER = 34;
  private static final int LAYOUT_FRAGMENTMINEVIP = 35;
  private static final int LAYOUT_FRAGMENTMINEVIPORDER = 36;
  private static final int LAYOUT_FRAGMENTSHAREH5EDIT = 37;
  private static final int LAYOUT_FRAGMENTSHAREH5PREVIEW = 38;
  private static final int LAYOUT_FRAGMENTSHAREINDEX = 39;
  private static final int LAYOUT_FRAGMENTSHAREMINIPROGRAMEDIT = 40;
  private static final int LAYOUT_FRAGMENTSHAREMINIPROGRAMPREVIEW = 41;
  private static final int LAYOUT_FRAGMENTVOICECLONEINDEX = 42;
  private static final int LAYOUT_FRAGMENTVOICECLONERECORD = 43;
  /**
   * The only layout here whose name does not start with fragment_. It resolves by the same rules
   * as the screens.
   */
  private static final int LAYOUT_LAYOUTCOMMONHEADER = 44;
  /**
   * These two numbers follow the header, but they are put mid-list below and have cases in the
   * middle of the switch. The numbers only need to be distinct and positive, since they serve
   * solely as switch keys.
   */
  private static final int LAYOUT_FRAGMENTKNOWLEDGESERVICEEDIT = 45;
  private static final int LAYOUT_FRAGMENTCREATEAVATAREDITPROFILE = 46;

  /**
   * Maps R.layout ids to the numbers above. 44 is only the starting capacity; the static block
   * puts 46 entries and the array grows to hold them. A layout absent here is never built by
   * getDataBinder, even if the switch has a case for its number.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // Each put pairs one layout resource with one number. Putting the same layout twice keeps only
    // the later number. Giving two layouts one number would send both to one case, whose tag check
    // accepts only one of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_avatar_select_avatar, LAYOUT_FRAGMENTCREATEAVATARSELECTAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_avatar_select_gender, LAYOUT_FRAGMENTCREATEAVATARSELECTGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_avatar_select_speaker, LAYOUT_FRAGMENTCREATEAVATARSELECTSPEAKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_avatar_upload_photo, LAYOUT_FRAGMENTCREATEAVATARUPLOADPHOTO);
    // fragment_home gets number 5, so getDataBinder resolves R.layout.fragment_home to 5 and then
    // to the case that builds FragmentHomeBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interaction_session, LAYOUT_FRAGMENTINTERACTIONSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_knowledge, LAYOUT_FRAGMENTKNOWLEDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_knowledge_product, LAYOUT_FRAGMENTKNOWLEDGEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_knowledge_product_edit, LAYOUT_FRAGMENTKNOWLEDGEPRODUCTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_knowledge_product_tips, LAYOUT_FRAGMENTKNOWLEDGEPRODUCTTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_knowledge_profile_video, LAYOUT_FRAGMENTKNOWLEDGEPROFILEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_knowledge_profile_video_upload, LAYOUT_FRAGMENTKNOWLEDGEPROFILEVIDEOUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_knowledge_service, LAYOUT_FRAGMENTKNOWLEDGESERVICE);
    // Insertion order is free: knowledge_service_edit, number 45, sits between 13 and 14.
    // SparseIntArray keeps its keys sorted by resource id whatever the order of the puts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_knowledge_service_edit, LAYOUT_FRAGMENTKNOWLEDGESERVICEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mall_web, LAYOUT_FRAGMENTMALLWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_marketing, LAYOUT_FRAGMENTMARKETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_marketing_card, LAYOUT_FRAGMENTMARKETINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_marketing_card_crop, LAYOUT_FRAGMENTMARKETINGCARDCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_marketing_card_edit, LAYOUT_FRAGMENTMARKETINGCARDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_marketing_card_more, LAYOUT_FRAGMENTMARKETINGCARDMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_marketing_content_generate_1, LAYOUT_FRAGMENTMARKETINGCONTENTGENERATE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_marketing_content_index, LAYOUT_FRAGMENTMARKETINGCONTENTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_marketing_poster, LAYOUT_FRAGMENTMARKETINGPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_coin, LAYOUT_FRAGMENTMINECOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_coin_detail, LAYOUT_FRAGMENTMINECOINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_distribution, LAYOUT_FRAGMENTMINEDISTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_settings_account, LAYOUT_FRAGMENTMINESETTINGSACCOUNT);
    // fragment_mine_settings is a different resource from fragment_mine_settings_account above it,
    // so each has its own key and its own number, 28 and 27.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_settings, LAYOUT_FRAGMENTMINESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_settings_feedback, LAYOUT_FRAGMENTMINESETTINGSFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_settings_privacy, LAYOUT_FRAGMENTMINESETTINGSPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_team_internal, LAYOUT_FRAGMENTMINETEAMINTERNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_team_introduction, LAYOUT_FRAGMENTMINETEAMINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_team_invite, LAYOUT_FRAGMENTMINETEAMINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_team_manager, LAYOUT_FRAGMENTMINETEAMMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_vip, LAYOUT_FRAGMENTMINEVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_vip_order, LAYOUT_FRAGMENTMINEVIPORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_h5_edit, LAYOUT_FRAGMENTSHAREH5EDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_h5_preview, LAYOUT_FRAGMENTSHAREH5PREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_index, LAYOUT_FRAGMENTSHAREINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_mini_program_edit, LAYOUT_FRAGMENTSHAREMINIPROGRAMEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_mini_program_preview, LAYOUT_FRAGMENTSHAREMINIPROGRAMPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_clone_index, LAYOUT_FRAGMENTVOICECLONEINDEX);
    // Number 46 is likewise put among the late entries. What matters is that each pair exists
    // before any lookup, and the static block ensures this by running at class initialization.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_avatar_edit_profile, LAYOUT_FRAGMENTCREATEAVATAREDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_clone_record, LAYOUT_FRAGMENTVOICECLONERECORD);
    // Adding a layout takes four matching edits: a number, a put here, a case in getDataBinder and
    // a tag in InnerLayoutIdLookup. Leaving out any one of them makes that layout resolve to null,
    // to 0, or to an exception.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_header, LAYOUT_LAYOUTCOMMONHEADER);
  }

  /**
   * Builds the binding for a layout inflated with one root. For R.layout.fragment_home the lookup
   * gives 5, and the root's tag must be exactly layout/fragment_home_0. A new
   * FragmentHomeBindingImpl over that view is then returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key. Any layout id not put above therefore gives
    // 0 and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for handled layouts, so views of other layouts are never required to
      // carry one here.
      final Object tag = view.getTag();
      // An untagged root of a handled layout throws at once; it never reaches the switch or the
      // null return.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 46 cases ends in a return or a throw, so none falls through into the next case
      // or to the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCREATEAVATARSELECTAVATAR: {
          // equals is called on the literal, so a tag that is not a String raises no
          // ClassCastException. It simply fails to match, and the case throws below.
          if ("layout/fragment_create_avatar_select_avatar_0".equals(tag)) {
            return new com.solnelor.aldania.databinding.FragmentCreateAvatarSelectAvatarBindingImpl(component, view);
          }
          // Only this exact string is accepted. A root carrying any other tag, for example another
          // layout's tag, throws, and the message shows the tag received.
          throw new IllegalArgumentException("The tag for fragment_create_avatar_select_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEAVATARSELECTGENDER: {
          if ("layout/fragment_create_avatar_select_gender_0".equals(tag)) {
            return new com.solnelor.aldania.databinding.FragmentCreateAvatarSelectGenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_avatar_select_gender is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEAVATARSELECTSPEAKER: {
          if ("layout/fragment_create_avatar_select_speaker_0".equals(tag)) {
            return new com.solnelor.aldania.databinding.FragmentCreateAvatarSelectSpeakerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_avatar_select_speaker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEAVATARUPLOADPHOTO: {
          if ("layout/fragment_create_avatar_upload_photo_0".equals(tag)) {
            return new com.solnelor.aldania.databinding.FragmentCreateAvatarUploadPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_avatar_upload_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new com.solnelor.aldania.databinding.FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTERACTIONSESSION: {
          if ("layout/fragment_interaction_session_0".equals(tag)) {
            return new com.solnelor.aldania.databinding.FragmentInteractionSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_interaction_session is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKNOWLEDGE: {
          if ("layout/fragment_knowledge_0".equals(tag)) {
            return new com.solnelor.aldania.databinding.FragmentKnowledgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_knowledge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKNOWLEDGEPRODUCT: {
          if ("layout/fragment_knowledge_product_0".equals(tag)) {
            return new com.solnelor.aldania.databinding.FragmentKnowledgeProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_knowledge_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKNOWLEDGEPRODUCTEDIT: {
          if ("layout/fragment_knowledge_product_edit_0".equals(tag)) {
            return new com.solnelor.aldania.databinding.FragmentKnowledgeProductEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_knowledge_product_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKNOWLEDGEPRODUCTTIPS: {
          if ("layout/fragment_knowledge_product_tips_0".equals(tag)) {
            return new com.solnelor.aldania.databinding.FragmentKnowledgeProductTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_knowledge_product_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKNOWLEDGEPROFILEVIDEO: {
          if ("layout/fragment_knowledge_profile_video_0".equals(tag)) {
            return new com.solnelor.aldania.databinding.FragmentKnowledgeProfileVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_knowledge_profile_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKNOWLEDGEPROFILEVIDEOUPLOAD: {
          if ("layout/fragment_knowledge_profile_video_upload_0".equals(tag)) {
            return new com.solnelor.aldania.databinding.FragmentKnowledgeProfileVideoUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_knowledge_profile_video_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKNOWLEDGESERVICE: {
          if ("layout/fragment_knowledge_service_0".equals(tag)) {
            return new com.solnelor.aldania.databinding.FragmentKnowledgeServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_knowledge_service is invalid. Received: " + tag);
        }
        // Number 45 has its case here, beside knowledge_service, rather than after the header. A
        // switch matches by value, so case order has no effect.
        case  LAYOUT_FRAGMENTKNOWLEDGESERVICEEDIT: {
          if ("layout/fragment_knowledge_service_edit_0".equals(tag)) {
            return new com.solnelor.aldania.databinding.FragmentKnowledgeServiceEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_knowledge_service_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMALLWEB: {
          if ("layout/fragment_mall_web_0".equals(tag)) {
            return new com.solnelor.aldania.databinding.FragmentMallWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mall_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKETING: {
          if ("layout/fragment_marketing_0".equals(tag)) {
            return new com.solnelor.aldania.databinding.FragmentMarketingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_marketing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKETINGCARD: {
          if ("layout/fragment_marketing_card_0".equals(tag)) {
            return new com.solnelor.aldania.databinding.FragmentMarketingCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_marketing_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKETINGCARDCROP: {
          if ("layout/fragment_marketing_card_crop_0".equals(tag)) {
            return new com.solnelor.aldania.databinding.FragmentMarketingCardCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_marketing_card_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKETINGCARDEDIT: {
          if ("layout/fragment_marketing_card_edit_0".equals(tag)) {
            return new com.solnelor.aldania.databinding.FragmentMarketingCardEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_marketing_card_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKETINGCARDMORE: {
          if ("layout/fragment_marketing_card_more_0".equals(tag)) {
            return new com.solnelor.aldania.databinding.FragmentMarketingCardMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_marketing_card_more is invalid. Received: " + tag);
        }
        // The layout's own name ends in _1, so its tag is generate_1 followed by the usual _0
        // suffix.
        case  LAYOUT_FRAGMENTMARKETINGCONTENTGENERATE1: {
          if ("layout/fragment_marketing_content_generate_1_0".equals(tag)) {
            return new com.solnelor.aldania.databinding.FragmentMarketingContentGenerate1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_marketing_content_generate_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKETINGCONTENTINDEX: {
          if ("layout/fragment_marketing_content_index_0".equals(tag)) {
            return new com.solnelor.aldania.databinding.FragmentMarketingContentIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_marketing_content_index is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKETINGPOSTER: {
          if ("layout/fragment_marketing_poster_0".equals(tag)) {
            return new com.solnelor.aldania.databinding.FragmentMarketingPosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_marketing_poster is invalid. Received: " + tag);
        }
        // fragment_mine begins several other layout names, such as mine_coin and mine_settings.
        // Only layout/fragment_mine_0 itself passes this check, because the full tag must match,
        // not a prefix.
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new com.solnelor.aldania.databinding.FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        // fragment_mine_coin and fragment_mine_coin_detail are separate cases. Since tags are
        // compared in full, layout/fragment_mine_coin_0 is never taken for the detail layout's tag
        // or the reverse.
        case  LAYOUT_FRAGMENTMINECOIN: {
          if ("layout/fragment_mine_coin_0".equals(tag)) {
            return new com.solnelor.aldania.databinding.FragmentMineCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINECOINDETAIL: {
          if ("layout/fragment_mine_coin_detail_0".equals(tag)) {
            return new com.solnelor.aldania.databinding.FragmentMineCoinDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_coin_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEDISTRIBUTION: {
          if ("layout/fragment_mine_distribution_0".equals(tag)) {
            return new com.solnelor.aldania.databinding.FragmentMineDistributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_distribution is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINESETTINGSACCOUNT: {
          if ("layout/fragment_mine_settings_account_0".equals(tag)) {
            return new com.solnelor.aldania.databinding.FragmentMineSettingsAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_settings_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINESETTINGS: {
          if ("layout/fragment_mine_settings_0".equals(tag)) {
            return new com.solnelor.aldania.databinding.FragmentMineSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINESETTINGSFEEDBACK: {
          if ("layout/fragment_mine_settings_feedback_0".equals(tag)) {
            return new com.solnelor.aldania.databinding.FragmentMineSettingsFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_settings_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINESETTINGSPRIVACY: {
          if ("layout/fragment_mine_settings_privacy_0".equals(tag)) {
            return new com.solnelor.aldania.databinding.FragmentMineSettingsPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_settings_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINETEAMINTERNAL: {
          if ("layout/fragment_mine_team_internal_0".equals(tag)) {
            return new com.solnelor.aldania.databinding.FragmentMineTeamInternalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_team_internal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINETEAMINTRODUCTION: {
          if ("layout/fragment_mine_team_introduction_0".equals(tag)) {
            return new com.solnelor.aldania.databinding.FragmentMineTeamIntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_team_introduction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINETEAMINVITE: {
          if ("layout/fragment_mine_team_invite_0".equals(tag)) {
            return new com.solnelor.aldania.databinding.FragmentMineTeamInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_team_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINETEAMMANAGER: {
          if ("layout/fragment_mine_team_manager_0".equals(tag)) {
            return new com.solnelor.aldania.databinding.FragmentMineTeamManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_team_manager is invalid. Received: " + tag);
        }
        // fragment_mine_vip and fragment_mine_vip_order likewise have distinct tags. A root tagged
        // for vip_order but passed with the vip layout id throws here.
        case  LAYOUT_FRAGMENTMINEVIP: {
          if ("layout/fragment_mine_vip_0".equals(tag)) {
            return new com.solnelor.aldania.databinding.FragmentMineVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEVIPORDER: {
          if ("layout/fragment_mine_vip_order_0".equals(tag)) {
            return new com.solnelor.aldania.databinding.FragmentMineVipOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_vip_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREH5EDIT: {
          if ("layout/fragment_share_h5_edit_0".equals(tag)) {
            return new com.solnelor.aldania.databinding.FragmentShareH5EditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_h5_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREH5PREVIEW: {
          if ("layout/fragment_share_h5_preview_0".equals(tag)) {
            return new com.solnelor.aldania.databinding.FragmentShareH5PreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_h5_preview is invalid. Received: " + tag);
        }
        // The tag check ties the layout id given by the caller to the view actually inflated.
        // Passing R.layout.fragment_share_index with a root from another layout throws here
        // instead of building the wrong binding.
        case  LAYOUT_FRAGMENTSHAREINDEX: {
          if ("layout/fragment_share_index_0".equals(tag)) {
            return new com.solnelor.aldania.databinding.FragmentShareIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_index is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREMINIPROGRAMEDIT: {
          if ("layout/fragment_share_mini_program_edit_0".equals(tag)) {
            return new com.solnelor.aldania.databinding.FragmentShareMiniProgramEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_mini_program_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREMINIPROGRAMPREVIEW: {
          if ("layout/fragment_share_mini_program_preview_0".equals(tag)) {
            return new com.solnelor.aldania.databinding.FragmentShareMiniProgramPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_mini_program_preview is invalid. Received: " + tag);
        }
        // Number 46 is handled here between 41 and 42, matching where its layout was put in the
        // lookup.
        case  LAYOUT_FRAGMENTCREATEAVATAREDITPROFILE: {
          if ("layout/fragment_create_avatar_edit_profile_0".equals(tag)) {
            return new com.solnelor.aldania.databinding.FragmentCreateAvatarEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_avatar_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOICECLONEINDEX: {
          if ("layout/fragment_voice_clone_index_0".equals(tag)) {
            return new com.solnelor.aldania.databinding.FragmentVoiceCloneIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voice_clone_index is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOICECLONERECORD: {
          if ("layout/fragment_voice_clone_record_0".equals(tag)) {
            return new com.solnelor.aldania.databinding.FragmentVoiceCloneRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voice_clone_record is invalid. Received: " + tag);
        }
        // The common header goes through the same check as the screens: its root must carry
        // layout/layout_common_header_0.
        case  LAYOUT_LAYOUTCOMMONHEADER: {
          if ("layout/layout_common_header_0".equals(tag)) {
            return new com.solnelor.aldania.databinding.LayoutCommonHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id the lookup does not know, including 0. For a known id the
    // switch always returns or throws, since every number from 1 to 46 has a case.
    return null;
  }

  /**
   * Form for layouts inflated with several root views. A null or empty array gives null before any
   * lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view form. A handled layout still needs a tag on the
    // first view, or this throws.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No switch follows the tag check, so a handled layout with a tagged first view also ends
    // here. Every call that does not throw returns null.
    return null;
  }

  /**
   * Reverse of the tag checks: turns a root tag into its R.layout id, for example
   * layout/fragment_mine_0 into R.layout.fragment_mine. A null tag, or one not in the table, gives
   * 0, which getDataBinder treats as not handled.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the table, so such a call does not initialize
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys initializes InnerLayoutIdLookup, which fills its map at that moment.
    // Later calls only look up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checked for null before unboxing, because unboxing a missing entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id back into its name through InnerBrLookup: 0 gives _all, 5 gives v, 6 gives
   * vm. Any id not in the table, such as 7, gives null, as SparseArray.get does for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * A nested holder class, so its table is built when convertBrIdToString first reads it, not when
   * the outer class is initialized.
   */
  private static class InnerBrLookup {
    /**
     * Seven entries, ids 0 to 6, matching the capacity given.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Ids 1 to 4 carry the header variable names, and 5 and 6 carry v and vm. BR gives other
      // names to the same ids, such as item for 5, and those never come back from this table.
      sKeys.put(0, "_all");
      sKeys.put(1, "headerClickBack");
      sKeys.put(2, "headerClickFunction");
      sKeys.put(3, "headerFunction");
      sKeys.put(4, "headerTitle");
      sKeys.put(5, "v");
      sKeys.put(6, "vm");
    }
  }

  /**
   * Holder for the tag table. Like InnerBrLookup, it is filled on first use, here by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings, hence a HashMap rather than a sparse array. 44 is a starting capacity,
     * and the map grows to hold the 46 tags put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      // Each tag here must be the same string that the matching switch case compares against. If
      // the two differ, getLayoutId yields a layout whose binding then rejects the tag, or gives 0
      // for the tag the case expects.
      sKeys.put("layout/fragment_create_avatar_select_avatar_0", R.layout.fragment_create_avatar_select_avatar);
      sKeys.put("layout/fragment_create_avatar_select_gender_0", R.layout.fragment_create_avatar_select_gender);
      sKeys.put("layout/fragment_create_avatar_select_speaker_0", R.layout.fragment_create_avatar_select_speaker);
      sKeys.put("layout/fragment_create_avatar_upload_photo_0", R.layout.fragment_create_avatar_upload_photo);
      // This matches the string the home case compares with. getLayoutId followed by getDataBinder
      // on the same root therefore builds FragmentHomeBindingImpl.
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_interaction_session_0", R.layout.fragment_interaction_session);
      sKeys.put("layout/fragment_knowledge_0", R.layout.fragment_knowledge);
      sKeys.put("layout/fragment_knowledge_product_0", R.layout.fragment_knowledge_product);
      sKeys.put("layout/fragment_knowledge_product_edit_0", R.layout.fragment_knowledge_product_edit);
      sKeys.put("layout/fragment_knowledge_product_tips_0", R.layout.fragment_knowledge_product_tips);
      sKeys.put("layout/fragment_knowledge_profile_video_0", R.layout.fragment_knowledge_profile_video);
      sKeys.put("layout/fragment_knowledge_profile_video_upload_0", R.layout.fragment_knowledge_profile_video_upload);
      sKeys.put("layout/fragment_knowledge_service_0", R.layout.fragment_knowledge_service);
      sKeys.put("layout/fragment_knowledge_service_edit_0", R.layout.fragment_knowledge_service_edit);
      sKeys.put("layout/fragment_mall_web_0", R.layout.fragment_mall_web);
      sKeys.put("layout/fragment_marketing_0", R.layout.fragment_marketing);
      sKeys.put("layout/fragment_marketing_card_0", R.layout.fragment_marketing_card);
      sKeys.put("layout/fragment_marketing_card_crop_0", R.layout.fragment_marketing_card_crop);
      sKeys.put("layout/fragment_marketing_card_edit_0", R.layout.fragment_marketing_card_edit);
      sKeys.put("layout/fragment_marketing_card_more_0", R.layout.fragment_marketing_card_more);
      sKeys.put("layout/fragment_marketing_content_generate_1_0", R.layout.fragment_marketing_content_generate_1);
      sKeys.put("layout/fragment_marketing_content_index_0", R.layout.fragment_marketing_content_index);
      sKeys.put("layout/fragment_marketing_poster_0", R.layout.fragment_marketing_poster);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_coin_0", R.layout.fragment_mine_coin);
      sKeys.put("layout/fragment_mine_coin_detail_0", R.layout.fragment_mine_coin_detail);
      sKeys.put("layout/fragment_mine_distribution_0", R.layout.fragment_mine_distribution);
      sKeys.put("layout/fragment_mine_settings_account_0", R.layout.fragment_mine_settings_account);
      sKeys.put("layout/fragment_mine_settings_0", R.layout.fragment_mine_settings);
      sKeys.put("layout/fragment_mine_settings_feedback_0", R.layout.fragment_mine_settings_feedback);
      sKeys.put("layout/fragment_mine_settings_privacy_0", R.layout.fragment_mine_settings_privacy);
      sKeys.put("layout/fragment_mine_team_internal_0", R.layout.fragment_mine_team_internal);
      sKeys.put("layout/fragment_mine_team_introduction_0", R.layout.fragment_mine_team_introduction);
      sKeys.put("layout/fragment_mine_team_invite_0", R.layout.fragment_mine_team_invite);
      sKeys.put("layout/fragment_mine_team_manager_0", R.layout.fragment_mine_team_manager);
      sKeys.put("layout/fragment_mine_vip_0", R.layout.fragment_mine_vip);
      sKeys.put("layout/fragment_mine_vip_order_0", R.layout.fragment_mine_vip_order);
      sKeys.put("layout/fragment_share_h5_edit_0", R.layout.fragment_share_h5_edit);
      sKeys.put("layout/fragment_share_h5_preview_0", R.layout.fragment_share_h5_preview);
      sKeys.put("layout/fragment_share_index_0", R.layout.fragment_share_index);
      sKeys.put("layout/fragment_share_mini_program_edit_0", R.layout.fragment_share_mini_program_edit);
      sKeys.put("layout/fragment_share_mini_program_preview_0", R.layout.fragment_share_mini_program_preview);
      sKeys.put("layout/fragment_voice_clone_index_0", R.layout.fragment_voice_clone_index);
      // The two late layouts sit among the others here too. A HashMap keeps no order, so position
      // carries no meaning.
      sKeys.put("layout/fragment_create_avatar_edit_profile_0", R.layout.fragment_create_avatar_edit_profile);
      sKeys.put("layout/fragment_voice_clone_record_0", R.layout.fragment_voice_clone_record);
      // Last entry. With it, every layout in INTERNAL_LAYOUT_ID_LOOKUP has a tag here, 46 of each.
      sKeys.put("layout/layout_common_header_0", R.layout.layout_common_header);
    }
  }
}
