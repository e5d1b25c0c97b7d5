/*
 * Looks up this module's layout resources and builds the matching data binding object for each
 * one. getDataBinder turns a layout resource id into a small local id through localIdByLayoutId,
 * switches on it, checks the root view's tag against the one expected string and constructs the
 * binding. Layouts it does not know yield null. getLayoutId goes the other way, from a tag string
 * to a layout resource id through InnerLayoutIdLookup, and convertBrIdToString turns a binding
 * variable id into its name through InnerBrLookup. collectDependencies returns the mappers of four
 * other packages. Static initializers fill every table, and the methods shown only read them
 * afterwards.
 */
package com.solnelor.aldania;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solnelor.aldania.databinding.ActivityAccountResetPasswordBindingImpl;
import com.solnelor.aldania.databinding.ActivityMainBindingImpl;
import com.solnelor.aldania.databinding.ActivityWebkitBindingImpl;
import com.solnelor.aldania.databinding.DialogShareBindingImpl;
import com.solnelor.aldania.databinding.FragmentAgentClassBindingImpl;
import com.solnelor.aldania.databinding.FragmentHomeQaBindingImpl;
import com.solnelor.aldania.databinding.FragmentHomeShareGzhBindingImpl;
import com.solnelor.aldania.databinding.FragmentHomeShareH5EditBindingImpl;
import com.solnelor.aldania.databinding.FragmentHomeShareH5PreviewBindingImpl;
import com.solnelor.aldania.databinding.FragmentHomeVoiceRecordBindingImpl;
import com.solnelor.aldania.databinding.FragmentHomeVoiceSelectBindingImpl;
import com.solnelor.aldania.databinding.FragmentHomeVoiceTipsBindingImpl;
import com.solnelor.aldania.databinding.FragmentKnowledgeProfileBindingImpl;
import com.solnelor.aldania.databinding.FragmentKnowledgeProfileEditBindingImpl;
import com.solnelor.aldania.databinding.FragmentKnowledgeProfileEditCharacterBindingImpl;
import com.solnelor.aldania.databinding.FragmentKnowledgeProfileEditHobbiesBindingImpl;
import com.solnelor.aldania.databinding.FragmentKnowledgeProfileEditQrcodeBindingImpl;
import com.solnelor.aldania.databinding.FragmentKnowledgeProfileEditTagsBindingImpl;
import com.solnelor.aldania.databinding.FragmentKnowledgeProfileEditVideoBindingImpl;
import com.solnelor.aldania.databinding.FragmentKnowledgeProfileEditVideoUploadBindingImpl;
import com.solnelor.aldania.databinding.FragmentMallAgentPalletQualificationBindingImpl;
import com.solnelor.aldania.databinding.FragmentMallDealerBindingImpl;
import com.solnelor.aldania.databinding.FragmentMallDealerEditBindingImpl;
import com.solnelor.aldania.databinding.FragmentMallSwitchAgentBindingImpl;
import com.solnelor.aldania.databinding.FragmentMarketingContentEditBindingImpl;
import com.solnelor.aldania.databinding.FragmentMarketingContentGenerate2BindingImpl;
import com.solnelor.aldania.databinding.FragmentMarketingContentGenerate3BindingImpl;
import com.solnelor.aldania.databinding.FragmentMarketingContentGenerate4BindingImpl;
import com.solnelor.aldania.databinding.FragmentMarketingContentGenerate5BindingImpl;
import com.solnelor.aldania.databinding.FragmentMarketingContentGenerateBindingImpl;
import com.solnelor.aldania.databinding.FragmentMarketingContentMineBindingImpl;
import com.solnelor.aldania.databinding.FragmentMarketingPosterCropBindingImpl;
import com.solnelor.aldania.databinding.FragmentMarketingPosterEditBindingImpl;
import com.solnelor.aldania.databinding.FragmentMarketingPosterEventPromotionGenerateBindingImpl;
import com.solnelor.aldania.databinding.FragmentMarketingPosterMoreBindingImpl;
import com.solnelor.aldania.databinding.FragmentMarketingPosterProductPromotionGenerateBindingImpl;
import com.solnelor.aldania.databinding.FragmentMarketingPosterProductPromotionGenerateMoreBindingImpl;
import com.solnelor.aldania.databinding.FragmentMarketingPosterSharePointGenerateBindingImpl;
import com.solnelor.aldania.databinding.FragmentMarketingPosterSharePointSelectBindingImpl;
import com.solnelor.aldania.databinding.FragmentMineInteractionBindingImpl;
import com.solnelor.aldania.databinding.FragmentMineInteractionSessionBindingImpl;
import com.solnelor.aldania.databinding.FragmentMineMessageBindingImpl;
import com.solnelor.aldania.databinding.FragmentMineMessageOrderBindingImpl;
import com.solnelor.aldania.databinding.FragmentMineScanConfirmBindingImpl;
import com.solnelor.aldania.databinding.FragmentMineSettingsAboutBindingImpl;
import com.solnelor.aldania.databinding.FragmentMineSettingsRoleBindingImpl;
import com.solnelor.aldania.databinding.FragmentMineWalletBindingImpl;
import com.solnelor.aldania.databinding.ItemMarketingAgentClassReceiveBindingImpl;
import com.solnelor.aldania.databinding.LayoutHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 49 with no gaps and no repeats, and 0 is never used.
   * SparseIntArray.get returns 0 for a missing key, so getDataBinder reads 0 as "not one of this
   * module's layouts". A new layout needs a new positive constant, a put in localIdByLayoutId, a
   * case in getDataBinder and a tag entry in InnerLayoutIdLookup. Without the put, getDataBinder
   * returns null early; without the case, it falls out of the switch and also returns null.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTRESETPASSWORD = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYWEBKIT = 3;

  private static final int LAYOUT_DIALOGSHARE = 4;

  private static final int LAYOUT_FRAGMENTAGENTCLASS = 5;

  private static final int LAYOUT_FRAGMENTHOMEQA = 6;

  private static final int LAYOUT_FRAGMENTHOMESHAREGZH = 7;

  private static final int LAYOUT_FRAGMENTHOMESHAREH5EDIT = 8;

  private static final int LAYOUT_FRAGMENTHOMESHAREH5PREVIEW = 9;

  private static final int LAYOUT_FRAGMENTHOMEVOICERECORD = 10;

  private static final int LAYOUT_FRAGMENTHOMEVOICESELECT = 11;

  private static final int LAYOUT_FRAGMENTHOMEVOICETIPS = 12;

  private static final int LAYOUT_FRAGMENTKNOWLEDGEPROFILE = 13;

  private static final int LAYOUT_FRAGMENTKNOWLEDGEPROFILEEDIT = 14;

  private static final int LAYOUT_FRAGMENTKNOWLEDGEPROFILEEDITCHARACTER = 15;

  private static final int LAYOUT_FRAGMENTKNOWLEDGEPROFILEEDITHOBBIES = 16;

  private static final int LAYOUT_FRAGMENTKNOWLEDGEPROFILEEDITQRCODE = 17;

  private static final int LAYOUT_FRAGMENTKNOWLEDGEPROFILEEDITTAGS = 18;

  private static final int LAYOUT_FRAGMENTKNOWLEDGEPROFILEEDITVIDEO = 19;

  private static final int LAYOUT_FRAGMENTKNOWLEDGEPROFILEEDITVIDEOUPLOAD = 20;

  private static final int LAYOUT_FRAGMENTMALLAGENTPALLETQUALIFICATION = 21;

  private static final int LAYOUT_FRAGMENTMALLDEALER = 22;

  private static final int LAYOUT_FRAGMENTMALLDEALEREDIT = 23;

  private static final int LAYOUT_FRAGMENTMALLSWITCHAGENT = 24;

  private static final int LAYOUT_FRAGMENTMARKETINGCONTENTEDIT = 25;

  /**
   * The plain fragment_marketing_content_generate layout takes 26, and the numbered _2 to _5
   * layouts take 27 to 30. The digit in each following constant's name comes from the layout name,
   * not from its local id.
   */
  private static final int LAYOUT_FRAGMENTMARKETINGCONTENTGENERATE = 26;

  private static final int LAYOUT_FRAGMENTMARKETINGCONTENTGENERATE2 = 27;

  private static final int LAYOUT_FRAGMENTMARKETINGCONTENTGENERATE3 = 28;

  private static final int LAYOUT_FRAGMENTMARKETINGCONTENTGENERATE4 = 29;

  private static final int LAYOUT_FRAGMENTMARKETINGCONTENTGENERATE5 = 30;

  private static final int LAYOUT_FRAGMENTMARKETINGCONTENTMINE = 31;

  private static final int LAYOUT_FRAGMENTMARKETINGPOSTERCROP = 32;

  private static final int LAYOUT_FRAGMENTMARKETINGPOSTEREDIT = 33;

  private static final int LAYOUT_FRAGMENTMARKETINGPOSTEREVENTPROMOTIONGENERATE = 34;

  private static final int LAYOUT_FRAGMENTMARKETINGPOSTERMORE = 35;

  private static final int LAYOUT_FRAGMENTMARKETINGPOSTERPRODUCTPROMOTIONGENERATE = 36;

  private static final int LAYOUT_FRAGMENTMARKETINGPOSTERPRODUCTPROMOTIONGENERATEMORE = 37;

  private static final int LAYOUT_FRAGMENTMARKETINGPOSTERSHAREPOINTGENERATE = 38;

  private static final int LAYOUT_FRAGMENTMARKETINGPOSTERSHAREPOINTSELECT = 39;

  private static final int LAYOUT_FRAGMENTMINEINTERACTION = 40;

  private static final int LAYOUT_FRAGMENTMINEINTERACTIONSESSION = 41;

  private static final int LAYOUT_FRAGMENTMINEMESSAGE = 42;

  private static final int LAYOUT_FRAGMENTMINEMESSAGEORDER = 43;

  private static final int LAYOUT_FRAGMENTMINESCANCONFIRM = 44;

  private static final int LAYOUT_FRAGMENTMINESETTINGSABOUT = 45;

  private static final int LAYOUT_FRAGMENTMINESETTINGSROLE = 46;

  private static final int LAYOUT_FRAGMENTMINEWALLET = 47;

  /**
   * The only item_ layout in this module uses local id 48; it needs the same tag rule in
   * getDataBinder as the screen layouts.
   */
  private static final int LAYOUT_ITEMMARKETINGAGENTCLASSRECEIVE = 48;

  /**
   * 49 is the highest local id and also the number of layouts. Both localIdByLayoutId and
   * idsByLayoutTag are sized with this figure.
   */
  private static final int LAYOUT_LAYOUTHEADER = 49;

  /**
   * Keys are R.layout resource ids and values are the local ids above. SparseIntArray keeps keys
   * sorted and finds them by binary search, and a miss returns 0 rather than throwing. The field
   * is public and mutable, but the code shown only reads it after the static block below.
   */
  public static final SparseIntArray localIdByLayoutId = new SparseIntArray(49);

  static  {
    // Runs once, during class initialization and before any instance method, so getDataBinder
    // never sees a half-filled table. Each layout id appears exactly once. A second put with the
    // same key would overwrite the earlier local id and leave one case unreachable.
    localIdByLayoutId.put(R.layout.activity_account_reset_password, LAYOUT_ACTIVITYACCOUNTRESETPASSWORD);
    localIdByLayoutId.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    localIdByLayoutId.put(R.layout.activity_webkit, LAYOUT_ACTIVITYWEBKIT);
    localIdByLayoutId.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    localIdByLayoutId.put(R.layout.fragment_agent_class, LAYOUT_FRAGMENTAGENTCLASS);
    localIdByLayoutId.put(R.layout.fragment_home_qa, LAYOUT_FRAGMENTHOMEQA);
    localIdByLayoutId.put(R.layout.fragment_home_share_gzh, LAYOUT_FRAGMENTHOMESHAREGZH);
    localIdByLayoutId.put(R.layout.fragment_home_share_h5_edit, LAYOUT_FRAGMENTHOMESHAREH5EDIT);
    localIdByLayoutId.put(R.layout.fragment_home_share_h5_preview, LAYOUT_FRAGMENTHOMESHAREH5PREVIEW);
    localIdByLayoutId.put(R.layout.fragment_home_voice_record, LAYOUT_FRAGMENTHOMEVOICERECORD);
    localIdByLayoutId.put(R.layout.fragment_home_voice_select, LAYOUT_FRAGMENTHOMEVOICESELECT);
    localIdByLayoutId.put(R.layout.fragment_home_voice_tips, LAYOUT_FRAGMENTHOMEVOICETIPS);
    localIdByLayoutId.put(R.layout.fragment_knowledge_profile, LAYOUT_FRAGMENTKNOWLEDGEPROFILE);
    localIdByLayoutId.put(R.layout.fragment_knowledge_profile_edit, LAYOUT_FRAGMENTKNOWLEDGEPROFILEEDIT);
    localIdByLayoutId.put(R.layout.fragment_knowledge_profile_edit_character, LAYOUT_FRAGMENTKNOWLEDGEPROFILEEDITCHARACTER);
    localIdByLayoutId.put(R.layout.fragment_knowledge_profile_edit_hobbies, LAYOUT_FRAGMENTKNOWLEDGEPROFILEEDITHOBBIES);
    localIdByLayoutId.put(R.layout.fragment_knowledge_profile_edit_qrcode, LAYOUT_FRAGMENTKNOWLEDGEPROFILEEDITQRCODE);
    localIdByLayoutId.put(R.layout.fragment_knowledge_profile_edit_tags, LAYOUT_FRAGMENTKNOWLEDGEPROFILEEDITTAGS);
    localIdByLayoutId.put(R.layout.fragment_knowledge_profile_edit_video, LAYOUT_FRAGMENTKNOWLEDGEPROFILEEDITVIDEO);
    localIdByLayoutId.put(R.layout.fragment_knowledge_profile_edit_video_upload, LAYOUT_FRAGMENTKNOWLEDGEPROFILEEDITVIDEOUPLOAD);
    localIdByLayoutId.put(R.layout.fragment_mall_agent_pallet_qualification, LAYOUT_FRAGMENTMALLAGENTPALLETQUALIFICATION);
    localIdByLayoutId.put(R.layout.fragment_mall_dealer, LAYOUT_FRAGMENTMALLDEALER);
    localIdByLayoutId.put(R.layout.fragment_mall_dealer_edit, LAYOUT_FRAGMENTMALLDEALEREDIT);
    localIdByLayoutId.put(R.layout.fragment_mall_switch_agent, LAYOUT_FRAGMENTMALLSWITCHAGENT);
    localIdByLayoutId.put(R.layout.fragment_marketing_content_edit, LAYOUT_FRAGMENTMARKETINGCONTENTEDIT);
    localIdByLayoutId.put(R.layout.fragment_marketing_content_generate, LAYOUT_FRAGMENTMARKETINGCONTENTGENERATE);
    // The resource name fragment_marketing_content_generate_2 keeps its underscore, while the
    // constant drops it; the pair resolves to local id 27.
    localIdByLayoutId.put(R.layout.fragment_marketing_content_generate_2, LAYOUT_FRAGMENTMARKETINGCONTENTGENERATE2);
    localIdByLayoutId.put(R.layout.fragment_marketing_content_generate_3, LAYOUT_FRAGMENTMARKETINGCONTENTGENERATE3);
    localIdByLayoutId.put(R.layout.fragment_marketing_content_generate_4, LAYOUT_FRAGMENTMARKETINGCONTENTGENERATE4);
    localIdByLayoutId.put(R.layout.fragment_marketing_content_generate_5, LAYOUT_FRAGMENTMARKETINGCONTENTGENERATE5);
    localIdByLayoutId.put(R.layout.fragment_marketing_content_mine, LAYOUT_FRAGMENTMARKETINGCONTENTMINE);
    localIdByLayoutId.put(R.layout.fragment_marketing_poster_crop, LAYOUT_FRAGMENTMARKETINGPOSTERCROP);
    localIdByLayoutId.put(R.layout.fragment_marketing_poster_edit, LAYOUT_FRAGMENTMARKETINGPOSTEREDIT);
    localIdByLayoutId.put(R.layout.fragment_marketing_poster_event_promotion_generate, LAYOUT_FRAGMENTMARKETINGPOSTEREVENTPROMOTIONGENERATE);
    localIdByLayoutId.put(R.layout.fragment_marketing_poster_more, LAYOUT_FRAGMENTMARKETINGPOSTERMORE);
    localIdByLayoutId.put(R.layout.fragment_marketing_poster_product_promotion_generate, LAYOUT_FRAGMENTMARKETINGPOSTERPRODUCTPROMOTIONGENERATE);
    localIdByLayoutId.put(R.layout.fragment_marketing_poster_product_promotion_generate_more, LAYOUT_FRAGMENTMARKETINGPOSTERPRODUCTPROMOTIONGENERATEMORE);
    localIdByLayoutId.put(R.layout.fragment_marketing_poster_share_point_generate, LAYOUT_FRAGMENTMARKETINGPOSTERSHAREPOINTGENERATE);
    localIdByLayoutId.put(R.layout.fragment_marketing_poster_share_point_select, LAYOUT_FRAGMENTMARKETINGPOSTERSHAREPOINTSELECT);
    localIdByLayoutId.put(R.layout.fragment_mine_interaction, LAYOUT_FRAGMENTMINEINTERACTION);
    localIdByLayoutId.put(R.layout.fragment_mine_interaction_session, LAYOUT_FRAGMENTMINEINTERACTIONSESSION);
    localIdByLayoutId.put(R.layout.fragment_mine_message, LAYOUT_FRAGMENTMINEMESSAGE);
    localIdByLayoutId.put(R.layout.fragment_mine_message_order, LAYOUT_FRAGMENTMINEMESSAGEORDER);
    localIdByLayoutId.put(R.layout.fragment_mine_scan_confirm, LAYOUT_FRAGMENTMINESCANCONFIRM);
    localIdByLayoutId.put(R.layout.fragment_mine_settings_about, LAYOUT_FRAGMENTMINESETTINGSABOUT);
    localIdByLayoutId.put(R.layout.fragment_mine_settings_role, LAYOUT_FRAGMENTMINESETTINGSROLE);
    localIdByLayoutId.put(R.layout.fragment_mine_wallet, LAYOUT_FRAGMENTMINEWALLET);
    localIdByLayoutId.put(R.layout.item_marketing_agent_class_receive, LAYOUT_ITEMMARKETINGAGENTCLASSRECEIVE);
    // Last of 49 entries; this count has to stay in step with the constants, the switch cases and
    // idsByLayoutTag.
    localIdByLayoutId.put(R.layout.layout_header, LAYOUT_LAYOUTHEADER);
  }

  /**
   * Returns four mappers from other packages in a fixed order:
   * androidx.databinding.library.baseAdapters, com.drake.brv, this app's common package and
   * top.torrevo.scaffold. Each call builds a new list with new instances, and the capacity 4
   * matches the four adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.solnelor.aldania.common.DataBinderMapperImpl());
    result.add(new top.torrevo.scaffold.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds a binding from a layout resource id and its inflated root view. Example:
   * R.layout.fragment_home_qa looks up to 6, and the switch picks LAYOUT_FRAGMENTHOMEQA. The tag
   * must then equal layout/fragment_home_qa_0, and a new FragmentHomeQaBindingImpl is built from
   * component and view. An id missing from the table returns null without reading the tag. A known
   * id with a null or mismatched tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0 rather than an exception, and the check on the next line depends on
    // that.
    int localizedLayoutId = localIdByLayoutId.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here. Reading it once before the
      // switch lets the null check and every case share one value.
      final Object tag = view.getTag();
      // A null tag throws RuntimeException before any case runs, so a tagless root fails the same
      // way for all 49 layouts.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one literal, then either returns a new binding or throws
      // IllegalArgumentException naming the layout and the tag it received. No case falls through
      // to the next, because every branch ends in return or throw.
      switch(localizedLayoutId) {
        // Local id 1. Passing a view tagged layout/activity_main_0 together with this layout id
        // lands here and throws, because the tag must match the layout id that was passed in.
        case  LAYOUT_ACTIVITYACCOUNTRESETPASSWORD: {
          // The literal sits on the left of equals, so a tag that is not a String, such as an
          // Integer, just fails the match and reaches the throw. Only the _0 form of each tag is
          // accepted in this switch.
          if ("layout/activity_account_reset_password_0".equals(tag)) {
            // Every call constructs a fresh binding and nothing is cached here. Two calls with the
            // same view produce two distinct binding objects.
            return new ActivityAccountResetPasswordBindingImpl(component, view);
          }
          // The tag is joined into the message by string concatenation, so the message shows the
          // tag's toString value.
          throw new IllegalArgumentException("The tag for activity_account_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBKIT: {
          if ("layout/activity_webkit_0".equals(tag)) {
            return new ActivityWebkitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webkit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAGENTCLASS: {
          if ("layout/fragment_agent_class_0".equals(tag)) {
            return new FragmentAgentClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_agent_class is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEQA: {
          if ("layout/fragment_home_qa_0".equals(tag)) {
            return new FragmentHomeQaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_qa is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMESHAREGZH: {
          if ("layout/fragment_home_share_gzh_0".equals(tag)) {
            return new FragmentHomeShareGzhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_share_gzh is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMESHAREH5EDIT: {
          if ("layout/fragment_home_share_h5_edit_0".equals(tag)) {
            return new FragmentHomeShareH5EditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_share_h5_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMESHAREH5PREVIEW: {
          if ("layout/fragment_home_share_h5_preview_0".equals(tag)) {
            return new FragmentHomeShareH5PreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_share_h5_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEVOICERECORD: {
          if ("layout/fragment_home_voice_record_0".equals(tag)) {
            return new FragmentHomeVoiceRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_voice_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEVOICESELECT: {
          if ("layout/fragment_home_voice_select_0".equals(tag)) {
            return new FragmentHomeVoiceSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_voice_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEVOICETIPS: {
          if ("layout/fragment_home_voice_tips_0".equals(tag)) {
            return new FragmentHomeVoiceTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_voice_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKNOWLEDGEPROFILE: {
          if ("layout/fragment_knowledge_profile_0".equals(tag)) {
            return new FragmentKnowledgeProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_knowledge_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKNOWLEDGEPROFILEEDIT: {
          if ("layout/fragment_knowledge_profile_edit_0".equals(tag)) {
            return new FragmentKnowledgeProfileEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_knowledge_profile_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKNOWLEDGEPROFILEEDITCHARACTER: {
          if ("layout/fragment_knowledge_profile_edit_character_0".equals(tag)) {
            return new FragmentKnowledgeProfileEditCharacterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_knowledge_profile_edit_character is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKNOWLEDGEPROFILEEDITHOBBIES: {
          if ("layout/fragment_knowledge_profile_edit_hobbies_0".equals(tag)) {
            return new FragmentKnowledgeProfileEditHobbiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_knowledge_profile_edit_hobbies is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKNOWLEDGEPROFILEEDITQRCODE: {
          if ("layout/fragment_knowledge_profile_edit_qrcode_0".equals(tag)) {
            return new FragmentKnowledgeProfileEditQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_knowledge_profile_edit_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKNOWLEDGEPROFILEEDITTAGS: {
          if ("layout/fragment_knowledge_profile_edit_tags_0".equals(tag)) {
            return new FragmentKnowledgeProfileEditTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_knowledge_profile_edit_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKNOWLEDGEPROFILEEDITVIDEO: {
          if ("layout/fragment_knowledge_profile_edit_video_0".equals(tag)) {
            return new FragmentKnowledgeProfileEditVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_knowledge_profile_edit_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKNOWLEDGEPROFILEEDITVIDEOUPLOAD: {
          if ("layout/fragment_knowledge_profile_edit_video_upload_0".equals(tag)) {
            return new FragmentKnowledgeProfileEditVideoUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_knowledge_profile_edit_video_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMALLAGENTPALLETQUALIFICATION: {
          if ("layout/fragment_mall_agent_pallet_qualification_0".equals(tag)) {
            return new FragmentMallAgentPalletQualificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mall_agent_pallet_qualification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMALLDEALER: {
          if ("layout/fragment_mall_dealer_0".equals(tag)) {
            return new FragmentMallDealerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mall_dealer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMALLDEALEREDIT: {
          if ("layout/fragment_mall_dealer_edit_0".equals(tag)) {
            return new FragmentMallDealerEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mall_dealer_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMALLSWITCHAGENT: {
          if ("layout/fragment_mall_switch_agent_0".equals(tag)) {
            return new FragmentMallSwitchAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mall_switch_agent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKETINGCONTENTEDIT: {
          if ("layout/fragment_marketing_content_edit_0".equals(tag)) {
            return new FragmentMarketingContentEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_marketing_content_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKETINGCONTENTGENERATE: {
          if ("layout/fragment_marketing_content_generate_0".equals(tag)) {
            return new FragmentMarketingContentGenerateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_marketing_content_generate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKETINGCONTENTGENERATE2: {
          // The expected tag is layout/fragment_marketing_content_generate_2_0. Here _2 belongs to
          // the layout name and _0 is the suffix every tag in this switch ends with. A view tagged
          // layout/fragment_marketing_content_generate_0 passed with this layout id therefore
          // throws.
          if ("layout/fragment_marketing_content_generate_2_0".equals(tag)) {
            return new FragmentMarketingContentGenerate2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_marketing_content_generate_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKETINGCONTENTGENERATE3: {
          if ("layout/fragment_marketing_content_generate_3_0".equals(tag)) {
            return new FragmentMarketingContentGenerate3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_marketing_content_generate_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKETINGCONTENTGENERATE4: {
          if ("layout/fragment_marketing_content_generate_4_0".equals(tag)) {
            return new FragmentMarketingContentGenerate4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_marketing_content_generate_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKETINGCONTENTGENERATE5: {
          if ("layout/fragment_marketing_content_generate_5_0".equals(tag)) {
            return new FragmentMarketingContentGenerate5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_marketing_content_generate_5 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKETINGCONTENTMINE: {
          if ("layout/fragment_marketing_content_mine_0".equals(tag)) {
            return new FragmentMarketingContentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_marketing_content_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKETINGPOSTERCROP: {
          if ("layout/fragment_marketing_poster_crop_0".equals(tag)) {
            return new FragmentMarketingPosterCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_marketing_poster_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKETINGPOSTEREDIT: {
          if ("layout/fragment_marketing_poster_edit_0".equals(tag)) {
            return new FragmentMarketingPosterEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_marketing_poster_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKETINGPOSTEREVENTPROMOTIONGENERATE: {
          if ("layout/fragment_marketing_poster_event_promotion_generate_0".equals(tag)) {
            return new FragmentMarketingPosterEventPromotionGenerateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_marketing_poster_event_promotion_generate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKETINGPOSTERMORE: {
          if ("layout/fragment_marketing_poster_more_0".equals(tag)) {
            return new FragmentMarketingPosterMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_marketing_poster_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKETINGPOSTERPRODUCTPROMOTIONGENERATE: {
          if ("layout/fragment_marketing_poster_product_promotion_generate_0".equals(tag)) {
            return new FragmentMarketingPosterProductPromotionGenerateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_marketing_poster_product_promotion_generate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKETINGPOSTERPRODUCTPROMOTIONGENERATEMORE: {
          if ("layout/fragment_marketing_poster_product_promotion_generate_more_0".equals(tag)) {
            return new FragmentMarketingPosterProductPromotionGenerateMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_marketing_poster_product_promotion_generate_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKETINGPOSTERSHAREPOINTGENERATE: {
          if ("layout/fragment_marketing_poster_share_point_generate_0".equals(tag)) {
            return new FragmentMarketingPosterSharePointGenerateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_marketing_poster_share_point_generate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKETINGPOSTERSHAREPOINTSELECT: {
          if ("layout/fragment_marketing_poster_share_point_select_0".equals(tag)) {
            return new FragmentMarketingPosterSharePointSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_marketing_poster_share_point_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEINTERACTION: {
          if ("layout/fragment_mine_interaction_0".equals(tag)) {
            return new FragmentMineInteractionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_interaction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEINTERACTIONSESSION: {
          if ("layout/fragment_mine_interaction_session_0".equals(tag)) {
            return new FragmentMineInteractionSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_interaction_session is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEMESSAGE: {
          if ("layout/fragment_mine_message_0".equals(tag)) {
            return new FragmentMineMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEMESSAGEORDER: {
          if ("layout/fragment_mine_message_order_0".equals(tag)) {
            return new FragmentMineMessageOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_message_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINESCANCONFIRM: {
          if ("layout/fragment_mine_scan_confirm_0".equals(tag)) {
            return new FragmentMineScanConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_scan_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINESETTINGSABOUT: {
          if ("layout/fragment_mine_settings_about_0".equals(tag)) {
            return new FragmentMineSettingsAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_settings_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINESETTINGSROLE: {
          if ("layout/fragment_mine_settings_role_0".equals(tag)) {
            return new FragmentMineSettingsRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_settings_role is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEWALLET: {
          if ("layout/fragment_mine_wallet_0".equals(tag)) {
            return new FragmentMineWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_wallet is invalid. Received: " + tag);
        }
        // Same rule for a row layout: a view inflated from item_marketing_agent_class_receive must
        // carry layout/item_marketing_agent_class_receive_0 as its root tag, or binding it throws.
        case  LAYOUT_ITEMMARKETINGAGENTCLASSRECEIVE: {
          if ("layout/item_marketing_agent_class_receive_0".equals(tag)) {
            return new ItemMarketingAgentClassReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_marketing_agent_class_receive is invalid. Received: " + tag);
        }
        // Last case, local id 49. The switch has no default. If a put were added to
        // localIdByLayoutId without a matching case here, execution would leave the switch and
        // reach the null return below.
        case  LAYOUT_LAYOUTHEADER: {
          if ("layout/layout_header_0".equals(tag)) {
            return new LayoutHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_header is invalid. Received: " + tag);
        }
      }
    }
    // null means this mapper has no binding for the id: either the id is not in localIdByLayoutId,
    // or no case matched it.
    return null;
  }

  /**
   * Overload for bindings that span several root views; it takes the tag from the first view only.
   * A null or empty array returns null before the table is consulted.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload. An id from another module gives 0 and skips the tag
    // check entirely.
    int localizedLayoutId = localIdByLayoutId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other entries of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // This throws for a tagless first root even though a known layout would still end in null,
        // so the missing tag shows up here.
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout of this module binds from multiple root views; only the tag is checked.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: takes a root tag string and returns a layout
   * resource id, or 0 for a null or unknown tag. Example: layout/fragment_mine_wallet_0 gives
   * R.layout.fragment_mine_wallet, which getDataBinder then maps to local id 47.
   */
  @Override
  public int getLayoutId(String tag) {
    // With a null tag this returns before InnerLayoutIdLookup is touched. A first call with null
    // therefore does not yet trigger that class's initialization.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup here initializes it and builds its map. The match is
    // exact, so a tag differing in case or suffix, such as _1 instead of _0, misses and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.idsByLayoutTag.get(tag);
    // The null test guards the unboxing. 0 serves as the not-found value, just as it does for
    // localIdByLayoutId.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable id, for example 3 gives titleText and 0 gives _all.
   * Any id outside 0 to 7 returns null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holds the eight binding variable names this mapper knows, keyed by small int ids. As a nested
   * class, its table is built on its own first access rather than together with the outer class.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 8 covers the eight puts below, so the backing arrays do not need to grow while the
     * table is filled.
     */
    public static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(8);

    static {
      // Id 0 is _all, the name data binding uses to signal that every property of an object
      // changed. Ids 1 to 7 name individual variables.
      sKeys.put(0, "_all");
      sKeys.put(1, "leftClickListener");
      sKeys.put(2, "rightClickListener");
      sKeys.put(3, "titleText");
      sKeys.put(4, "subtitleText");
      sKeys.put(5, "item");
      sKeys.put(6, "fragment");
      sKeys.put(7, "viewModel");
    }
  }

  /**
   * Maps each full tag string to its layout resource id, the reverse direction of
   * localIdByLayoutId; getLayoutId is its reader in this file.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Holds 49 entries, one per layout constant. The keys are the same strings the switch in
     * getDataBinder compares against. Changing a tag here without changing the matching case
     * literal makes getLayoutId and getDataBinder disagree about that layout.
     */
    public static final HashMap<String, Integer> idsByLayoutTag = new HashMap<String, Integer>(49);

    static {
      // Values are R.layout ids, not local ids. Passing one to getDataBinder goes through
      // localIdByLayoutId again to reach the switch, for example activity_account_reset_password
      // to local id 1.
      idsByLayoutTag.put("layout/activity_account_reset_password_0", R.layout.activity_account_reset_password);
      idsByLayoutTag.put("layout/activity_main_0", R.layout.activity_main);
      idsByLayoutTag.put("layout/activity_webkit_0", R.layout.activity_webkit);
      idsByLayoutTag.put("layout/dialog_share_0", R.layout.dialog_share);
      idsByLayoutTag.put("layout/fragment_agent_class_0", R.layout.fragment_agent_class);
      idsByLayoutTag.put("layout/fragment_home_qa_0", R.layout.fragment_home_qa);
      idsByLayoutTag.put("layout/fragment_home_share_gzh_0", R.layout.fragment_home_share_gzh);
      idsByLayoutTag.put("layout/fragment_home_share_h5_edit_0", R.layout.fragment_home_share_h5_edit);
      idsByLayoutTag.put("layout/fragment_home_share_h5_preview_0", R.layout.fragment_home_share_h5_preview);
      idsByLayoutTag.put("layout/fragment_home_voice_record_0", R.layout.fragment_home_voice_record);
      idsByLayoutTag.put("layout/fragment_home_voice_select_0", R.layout.fragment_home_voice_select);
      idsByLayoutTag.put("layout/fragment_home_voice_tips_0", R.layout.fragment_home_voice_tips);
      idsByLayoutTag.put("layout/fragment_knowledge_profile_0", R.layout.fragment_knowledge_profile);
      idsByLayoutTag.put("layout/fragment_knowledge_profile_edit_0", R.layout.fragment_knowledge_profile_edit);
      idsByLayoutTag.put("layout/fragment_knowledge_profile_edit_character_0", R.layout.fragment_knowledge_profile_edit_character);
      idsByLayoutTag.put("layout/fragment_knowledge_profile_edit_hobbies_0", R.layout.fragment_knowledge_profile_edit_hobbies);
      idsByLayoutTag.put("layout/fragment_knowledge_profile_edit_qrcode_0", R.layout.fragment_knowledge_profile_edit_qrcode);
      idsByLayoutTag.put("layout/fragment_knowledge_profile_edit_tags_0", R.layout.fragment_knowledge_profile_edit_tags);
      idsByLayoutTag.put("layout/fragment_knowledge_profile_edit_video_0", R.layout.fragment_knowledge_profile_edit_video);
      idsByLayoutTag.put("layout/fragment_knowledge_profile_edit_video_upload_0", R.layout.fragment_knowledge_profile_edit_video_upload);
      idsByLayoutTag.put("layout/fragment_mall_agent_pallet_qualification_0", R.layout.fragment_mall_agent_pallet_qualification);
      idsByLayoutTag.put("layout/fragment_mall_dealer_0", R.layout.fragment_mall_dealer);
      idsByLayoutTag.put("layout/fragment_mall_dealer_edit_0", R.layout.fragment_mall_dealer_edit);
      idsByLayoutTag.put("layout/fragment_mall_switch_agent_0", R.layout.fragment_mall_switch_agent);
      idsByLayoutTag.put("layout/fragment_marketing_content_edit_0", R.layout.fragment_marketing_content_edit);
      idsByLayoutTag.put("layout/fragment_marketing_content_generate_0", R.layout.fragment_marketing_content_generate);
      // The _2 layout's tag keeps the _2 before the _0 suffix. Leaving out the _2 would resolve to
      // the plain fragment_marketing_content_generate layout instead.
      idsByLayoutTag.put("layout/fragment_marketing_content_generate_2_0", R.layout.fragment_marketing_content_generate_2);
      idsByLayoutTag.put("layout/fragment_marketing_content_generate_3_0", R.layout.fragment_marketing_content_generate_3);
      idsByLayoutTag.put("layout/fragment_marketing_content_generate_4_0", R.layout.fragment_marketing_content_generate_4);
      idsByLayoutTag.put("layout/fragment_marketing_content_generate_5_0", R.layout.fragment_marketing_content_generate_5);
      idsByLayoutTag.put("layout/fragment_marketing_content_mine_0", R.layout.fragment_marketing_content_mine);
      idsByLayoutTag.put("layout/fragment_marketing_poster_crop_0", R.layout.fragment_marketing_poster_crop);
      idsByLayoutTag.put("layout/fragment_marketing_poster_edit_0", R.layout.fragment_marketing_poster_edit);
      idsByLayoutTag.put("layout/fragment_marketing_poster_event_promotion_generate_0", R.layout.fragment_marketing_poster_event_promotion_generate);
      idsByLayoutTag.put("layout/fragment_marketing_poster_more_0", R.layout.fragment_marketing_poster_more);
      idsByLayoutTag.put("layout/fragment_marketing_poster_product_promotion_generate_0", R.layout.fragment_marketing_poster_product_promotion_generate);
      idsByLayoutTag.put("layout/fragment_marketing_poster_product_promotion_generate_more_0", R.layout.fragment_marketing_poster_product_promotion_generate_more);
      idsByLayoutTag.put("layout/fragment_marketing_poster_share_point_generate_0", R.layout.fragment_marketing_poster_share_point_generate);
      idsByLayoutTag.put("layout/fragment_marketing_poster_share_point_select_0", R.layout.fragment_marketing_poster_share_point_select);
      idsByLayoutTag.put("layout/fragment_mine_interaction_0", R.layout.fragment_mine_interaction);
      idsByLayoutTag.put("layout/fragment_mine_interaction_session_0", R.layout.fragment_mine_interaction_session);
      idsByLayoutTag.put("layout/fragment_mine_message_0", R.layout.fragment_mine_message);
      idsByLayoutTag.put("layout/fragment_mine_message_order_0", R.layout.fragment_mine_message_order);
      idsByLayoutTag.put("layout/fragment_mine_scan_confirm_0", R.layout.fragment_mine_scan_confirm);
      idsByLayoutTag.put("layout/fragment_mine_settings_about_0", R.layout.fragment_mine_settings_about);
      idsByLayoutTag.put("layout/fragment_mine_settings_role_0", R.layout.fragment_mine_settings_role);
      idsByLayoutTag.put("layout/fragment_mine_wallet_0", R.layout.fragment_mine_wallet);
      idsByLayoutTag.put("layout/item_marketing_agent_class_receive_0", R.layout.item_marketing_agent_class_receive);
      // Last of the 49 tags. Its value, R.layout.layout_header, maps to local id 49 in
      // localIdByLayoutId and to the final case of the switch.
      idsByLayoutTag.put("layout/layout_header_0", R.layout.layout_header);
    }
  }
}
