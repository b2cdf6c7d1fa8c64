/*
 * Maps Android layout resource ids to the generated binding classes for 80 layouts, and maps tag
 * strings and numeric binding-variable ids back to layout ids and names. getDataBinder first turns
 * a resource id into a dense internal id from 1 to 80 through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * picks one of two switch methods by (id - 1) / 50, and the chosen case checks the root view's tag
 * string before it builds the binding. getLayoutId goes the other way, from a tag string to a
 * resource id, through InnerLayoutIdLookup, and convertBrIdToString turns a binding-variable id
 * into its name through InnerBrLookup. The lookup tables are static, filled in static initialisers
 * and only read afterwards, so instances carry no state of their own.
 */
package com.app.boonmi;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.app.boonmi.databinding.ActivityAddEventBindingImpl;
import com.app.boonmi.databinding.ActivityAddPhotoBindingImpl;
import com.app.boonmi.databinding.ActivityChangePasswordBindingImpl;
import com.app.boonmi.databinding.ActivityCropBindingImpl;
import com.app.boonmi.databinding.ActivityDemoBindingImpl;
import com.app.boonmi.databinding.ActivityEditBasicDetailBindingImpl;
import com.app.boonmi.databinding.ActivityEditGreetingBindingImpl;
import com.app.boonmi.databinding.ActivityEditPhotoVideoPreviewBindingImpl;
import com.app.boonmi.databinding.ActivityEditRsvpBindingImpl;
import com.app.boonmi.databinding.ActivityEventDetailBindingImpl;
import com.app.boonmi.databinding.ActivityEventDraftDetailBindingImpl;
import com.app.boonmi.databinding.ActivityFaqBindingImpl;
import com.app.boonmi.databinding.ActivityGetAllContactBindingImpl;
import com.app.boonmi.databinding.ActivityGetStartedBindingImpl;
import com.app.boonmi.databinding.ActivityGreetingLikeListBindingImpl;
import com.app.boonmi.databinding.ActivityHomeBindingImpl;
import com.app.boonmi.databinding.ActivityLoginBindingImpl;
import com.app.boonmi.databinding.ActivityLoginnnnBindingImpl;
import com.app.boonmi.databinding.ActivityMoreGuestListBindingImpl;
import com.app.boonmi.databinding.ActivityNotificationBindingImpl;
import com.app.boonmi.databinding.ActivityPhotovideoLayoutBindingImpl;
import com.app.boonmi.databinding.ActivityPreviewEventDetailBindingImpl;
import com.app.boonmi.databinding.ActivitySetNewPasswordBindingImpl;
import com.app.boonmi.databinding.ActivityShowAllMemberBindingImpl;
import com.app.boonmi.databinding.ActivitySignUpBindingImpl;
import com.app.boonmi.databinding.ActivityTermsAndConditionBindingImpl;
import com.app.boonmi.databinding.ActivityViewSinglePhotoBindingImpl;
import com.app.boonmi.databinding.BottomSheetBindingImpl;
import com.app.boonmi.databinding.BottomSheetDemoBindingImpl;
import com.app.boonmi.databinding.BottomSheetPreviewBindingImpl;
import com.app.boonmi.databinding.ContactRowBindingImpl;
import com.app.boonmi.databinding.ContactRowGlAyoutBindingImpl;
import com.app.boonmi.databinding.ContactRowGroupNewBindingImpl;
import com.app.boonmi.databinding.ContentMainBindingImpl;
import com.app.boonmi.databinding.ContentMainPreviewBindingImpl;
import com.app.boonmi.databinding.CreateGuestListBindingImpl;
import com.app.boonmi.databinding.CustomAlertboxForgotpwdBindingImpl;
import com.app.boonmi.databinding.CustomAlertboxSendsmsBindingImpl;
import com.app.boonmi.databinding.CustomLayoutAskGuestListBindingImpl;
import com.app.boonmi.databinding.CustomLayoutNewGuestListNameBindingImpl;
import com.app.boonmi.databinding.CustomLayoutOnetimepopupBindingImpl;
import com.app.boonmi.databinding.CustomLayoutOtpBindingImpl;
import com.app.boonmi.databinding.CustomLayoutRsvpReplyBindingImpl;
import com.app.boonmi.databinding.DeatilsLayoutBindingImpl;
import com.app.boonmi.databinding.DemoActivityEventDetailBindingImpl;
import com.app.boonmi.databinding.DemoCustomLayoutRsvpReplyBindingImpl;
import com.app.boonmi.databinding.EditOptionBindingImpl;
import com.app.boonmi.databinding.FaqsRowBindingImpl;
import com.app.boonmi.databinding.FragmentAboutBindingImpl;
import com.app.boonmi.databinding.FragmentAllGuestListBindingImpl;
import com.app.boonmi.databinding.FragmentArchivedEventBindingImpl;
import com.app.boonmi.databinding.FragmentEventBindingImpl;
import com.app.boonmi.databinding.FragmentGuestJoiningListBindingImpl;
import com.app.boonmi.databinding.FragmentHelpBindingImpl;
import com.app.boonmi.databinding.FragmentProfileBindingImpl;
import com.app.boonmi.databinding.FragmentUpcomingEventBindingImpl;
import com.app.boonmi.databinding.GreetingEditItemBindingImpl;
import com.app.boonmi.databinding.GreetingLayoutBindingImpl;
import com.app.boonmi.databinding.GreetingsItemBindingImpl;
import com.app.boonmi.databinding.GridBindingImpl;
import com.app.boonmi.databinding.ImageRowlayoutBindingImpl;
import com.app.boonmi.databinding.InviteRowBindingImpl;
import com.app.boonmi.databinding.ItemGreetingLikeBindingImpl;
import com.app.boonmi.databinding.LayoutContactBindingImpl;
import com.app.boonmi.databinding.LayoutCreatecontactBindingImpl;
import com.app.boonmi.databinding.LayoutEditDialogBindingImpl;
import com.app.boonmi.databinding.LayoutMoreBindingImpl;
import com.app.boonmi.databinding.NewDemoCustomRsvpReplyBindingImpl;
import com.app.boonmi.databinding.NewDemoCustomRsvpReplyOldBindingImpl;
import com.app.boonmi.databinding.NotificationRowLayoutBindingImpl;
import com.app.boonmi.databinding.NotificationTestBindingImpl;
import com.app.boonmi.databinding.PreviewlayoutBindingImpl;
import com.app.boonmi.databinding.RowArchivedEventLayoutBindingImpl;
import com.app.boonmi.databinding.RowFlyerLayoutBindingImpl;
import com.app.boonmi.databinding.RowFlyerLayoutDemoBindingImpl;
import com.app.boonmi.databinding.RowUpcomingEventLayoutBindingImpl;
import com.app.boonmi.databinding.SelectGreetingMsgLayoutBindingImpl;
import com.app.boonmi.databinding.SendLayoutBindingImpl;
import com.app.boonmi.databinding.SendLayoutCopyBindingImpl;
import com.app.boonmi.databinding.ThemeLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Its public overrides of DataBinderMapper are the entry points. The private switch helpers and
 * the two nested lookup classes are reached only through them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run without gaps from 1, in alphabetical order of layout name. 0 is left unused
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as a layout
   * it does not handle. These values also choose which switch method holds a layout's case, so
   * renumbering moves cases between the two halves.
   */
  private static final int LAYOUT_ACTIVITYADDEVENT = 1;

  private static final int LAYOUT_ACTIVITYADDPHOTO = 2;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYCROP = 4;

  private static final int LAYOUT_ACTIVITYDEMO = 5;

  private static final int LAYOUT_ACTIVITYEDITBASICDETAIL = 6;

  private static final int LAYOUT_ACTIVITYEDITGREETING = 7;

  private static final int LAYOUT_ACTIVITYEDITPHOTOVIDEOPREVIEW = 8;

  private static final int LAYOUT_ACTIVITYEDITRSVP = 9;

  private static final int LAYOUT_ACTIVITYEVENTDETAIL = 10;

  private static final int LAYOUT_ACTIVITYEVENTDRAFTDETAIL = 11;

  private static final int LAYOUT_ACTIVITYFAQ = 12;

  private static final int LAYOUT_ACTIVITYGETALLCONTACT = 13;

  private static final int LAYOUT_ACTIVITYGETSTARTED = 14;

  private static final int LAYOUT_ACTIVITYGREETINGLIKELIST = 15;

  private static final int LAYOUT_ACTIVITYHOME = 16;

  private static final int LAYOUT_ACTIVITYLOGIN = 17;

  private static final int LAYOUT_ACTIVITYLOGINNNN = 18;

  private static final int LAYOUT_ACTIVITYMOREGUESTLIST = 19;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 20;

  private static final int LAYOUT_ACTIVITYPHOTOVIDEOLAYOUT = 21;

  private static final int LAYOUT_ACTIVITYPREVIEWEVENTDETAIL = 22;

  private static final int LAYOUT_ACTIVITYSETNEWPASSWORD = 23;

  private static final int LAYOUT_ACTIVITYSHOWALLMEMBER = 24;

  private static final int LAYOUT_ACTIVITYSIGNUP = 25;

  private static final int LAYOUT_ACTIVITYTERMSANDCONDITION = 26;

  private static final int LAYOUT_ACTIVITYVIEWSINGLEPHOTO = 27;

  private static final int LAYOUT_BOTTOMSHEET = 28;

  private static final int LAYOUT_BOTTOMSHEETDEMO = 29;

  private static final int LAYOUT_BOTTOMSHEETPREVIEW = 30;

  private static final int LAYOUT_CONTACTROW = 31;

  private static final int LAYOUT_CONTACTROWGLAYOUT = 32;

  private static final int LAYOUT_CONTACTROWGROUPNEW = 33;

  private static final int LAYOUT_CONTENTMAIN = 34;

  private static final int LAYOUT_CONTENTMAINPREVIEW = 35;

  private static final int LAYOUT_CREATEGUESTLIST = 36;

  private static final int LAYOUT_CUSTOMALERTBOXFORGOTPWD = 37;

  private static final int LAYOUT_CUSTOMALERTBOXSENDSMS = 38;

  private static final int LAYOUT_CUSTOMLAYOUTASKGUESTLIST = 39;

  private static final int LAYOUT_CUSTOMLAYOUTNEWGUESTLISTNAME = 40;

  private static final int LAYOUT_CUSTOMLAYOUTONETIMEPOPUP = 41;

  private static final int LAYOUT_CUSTOMLAYOUTOTP = 42;

  private static final int LAYOUT_CUSTOMLAYOUTRSVPREPLY = 43;

  private static final int LAYOUT_DEATILSLAYOUT = 44;

  private static final int LAYOUT_DEMOACTIVITYEVENTDETAIL = 45;

  private static final int LAYOUT_DEMOCUSTOMLAYOUTRSVPREPLY = 46;

  private static final int LAYOUT_EDITOPTION = 47;

  private static final int LAYOUT_FAQSROW = 48;

  private static final int LAYOUT_FRAGMENTABOUT = 49;

  /**
   * 50 is the last id of the first half: (50 - 1) / 50 = 0, so getDataBinder sends it to
   * internalGetViewDataBinding0, where its case lives.
   */
  private static final int LAYOUT_FRAGMENTALLGUESTLIST = 50;

  /**
   * 51 opens the second half: (51 - 1) / 50 = 1 routes it to internalGetViewDataBinding1. Its case
   * must sit in that switch, because the first switch would never be asked for it.
   */
  private static final int LAYOUT_FRAGMENTARCHIVEDEVENT = 51;

  private static final int LAYOUT_FRAGMENTEVENT = 52;

  private static final int LAYOUT_FRAGMENTGUESTJOININGLIST = 53;

  private static final int LAYOUT_FRAGMENTHELP = 54;

  private static final int LAYOUT_FRAGMENTPROFILE = 55;

  private static final int LAYOUT_FRAGMENTUPCOMINGEVENT = 56;

  private static final int LAYOUT_GREETINGEDITITEM = 57;

  private static final int LAYOUT_GREETINGLAYOUT = 58;

  private static final int LAYOUT_GREETINGSITEM = 59;

  private static final int LAYOUT_GRID = 60;

  private static final int LAYOUT_IMAGEROWLAYOUT = 61;

  private static final int LAYOUT_INVITEROW = 62;

  private static final int LAYOUT_ITEMGREETINGLIKE = 63;

  private static final int LAYOUT_LAYOUTCONTACT = 64;

  private static final int LAYOUT_LAYOUTCREATECONTACT = 65;

  private static final int LAYOUT_LAYOUTEDITDIALOG = 66;

  private static final int LAYOUT_LAYOUTMORE = 67;

  private static final int LAYOUT_NEWDEMOCUSTOMRSVPREPLY = 68;

  private static final int LAYOUT_NEWDEMOCUSTOMRSVPREPLYOLD = 69;

  private static final int LAYOUT_NOTIFICATIONROWLAYOUT = 70;

  private static final int LAYOUT_NOTIFICATIONTEST = 71;

  private static final int LAYOUT_PREVIEWLAYOUT = 72;

  private static final int LAYOUT_ROWARCHIVEDEVENTLAYOUT = 73;

  private static final int LAYOUT_ROWFLYERLAYOUT = 74;

  private static final int LAYOUT_ROWFLYERLAYOUTDEMO = 75;

  private static final int LAYOUT_ROWUPCOMINGEVENTLAYOUT = 76;

  private static final int LAYOUT_SELECTGREETINGMSGLAYOUT = 77;

  private static final int LAYOUT_SENDLAYOUT = 78;

  private static final int LAYOUT_SENDLAYOUTCOPY = 79;

  /**
   * 80 is the highest id, and (80 - 1) / 50 = 1 still lands in the second switch. An id of 101 or
   * more would give block 2, which getDataBinder has no branch for, so the call would return null
   * without an error.
   */
  private static final int LAYOUT_THEMELAYOUT = 80;

  /**
   * Keyed by R.layout resource id and valued by the internal ids above; the capacity of 80 equals
   * the number of puts below. A resource id that is not a key yields 0 from get, which is the
   * not-handled case in both getDataBinder overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(80);

  static {
    // Each put pairs a layout resource with its internal id. A layout left out of this block is
    // never bound by getDataBinder even if a switch has a case for it, because the lookup returns
    // 0 before any switch runs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_event, LAYOUT_ACTIVITYADDEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_photo, LAYOUT_ACTIVITYADDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop, LAYOUT_ACTIVITYCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demo, LAYOUT_ACTIVITYDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_basic_detail, LAYOUT_ACTIVITYEDITBASICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_greeting, LAYOUT_ACTIVITYEDITGREETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_photo_video_preview, LAYOUT_ACTIVITYEDITPHOTOVIDEOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_rsvp, LAYOUT_ACTIVITYEDITRSVP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_detail, LAYOUT_ACTIVITYEVENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_draft_detail, LAYOUT_ACTIVITYEVENTDRAFTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_all_contact, LAYOUT_ACTIVITYGETALLCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_started, LAYOUT_ACTIVITYGETSTARTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_greeting_like_list, LAYOUT_ACTIVITYGREETINGLIKELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loginnnn, LAYOUT_ACTIVITYLOGINNNN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_guest_list, LAYOUT_ACTIVITYMOREGUESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photovideo_layout, LAYOUT_ACTIVITYPHOTOVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_event_detail, LAYOUT_ACTIVITYPREVIEWEVENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_new_password, LAYOUT_ACTIVITYSETNEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_all_member, LAYOUT_ACTIVITYSHOWALLMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_and_condition, LAYOUT_ACTIVITYTERMSANDCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_single_photo, LAYOUT_ACTIVITYVIEWSINGLEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet, LAYOUT_BOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_demo, LAYOUT_BOTTOMSHEETDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_preview, LAYOUT_BOTTOMSHEETPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_row, LAYOUT_CONTACTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_row_gl_ayout, LAYOUT_CONTACTROWGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_row_group_new, LAYOUT_CONTACTROWGROUPNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main, LAYOUT_CONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main_preview, LAYOUT_CONTENTMAINPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_guest_list, LAYOUT_CREATEGUESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_alertbox_forgotpwd, LAYOUT_CUSTOMALERTBOXFORGOTPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_alertbox_sendsms, LAYOUT_CUSTOMALERTBOXSENDSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_layout_ask_guest_list, LAYOUT_CUSTOMLAYOUTASKGUESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_layout_new_guest_list_name, LAYOUT_CUSTOMLAYOUTNEWGUESTLISTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_layout_onetimepopup, LAYOUT_CUSTOMLAYOUTONETIMEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_layout_otp, LAYOUT_CUSTOMLAYOUTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_layout_rsvp_reply, LAYOUT_CUSTOMLAYOUTRSVPREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deatils_layout, LAYOUT_DEATILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.demo_activity_event_detail, LAYOUT_DEMOACTIVITYEVENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.demo_custom_layout_rsvp_reply, LAYOUT_DEMOCUSTOMLAYOUTRSVPREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_option, LAYOUT_EDITOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faqs_row, LAYOUT_FAQSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_guest_list, LAYOUT_FRAGMENTALLGUESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_archived_event, LAYOUT_FRAGMENTARCHIVEDEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event, LAYOUT_FRAGMENTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guest_joining_list, LAYOUT_FRAGMENTGUESTJOININGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upcoming_event, LAYOUT_FRAGMENTUPCOMINGEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.greeting_edit_item, LAYOUT_GREETINGEDITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.greeting_layout, LAYOUT_GREETINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.greetings_item, LAYOUT_GREETINGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid, LAYOUT_GRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_rowlayout, LAYOUT_IMAGEROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invite_row, LAYOUT_INVITEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_greeting_like, LAYOUT_ITEMGREETINGLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_contact, LAYOUT_LAYOUTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_createcontact, LAYOUT_LAYOUTCREATECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edit_dialog, LAYOUT_LAYOUTEDITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_more, LAYOUT_LAYOUTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_demo_custom_rsvp_reply, LAYOUT_NEWDEMOCUSTOMRSVPREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_demo_custom_rsvp_reply_old, LAYOUT_NEWDEMOCUSTOMRSVPREPLYOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_row_layout, LAYOUT_NOTIFICATIONROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_test, LAYOUT_NOTIFICATIONTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.previewlayout, LAYOUT_PREVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_archived_event_layout, LAYOUT_ROWARCHIVEDEVENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_flyer_layout, LAYOUT_ROWFLYERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_flyer_layout_demo, LAYOUT_ROWFLYERLAYOUTDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_upcoming_event_layout, LAYOUT_ROWUPCOMINGEVENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_greeting_msg_layout, LAYOUT_SELECTGREETINGMSGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_layout, LAYOUT_SENDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_layout_copy, LAYOUT_SENDLAYOUTCOPY);
    // Last of the 80 puts. The keys here must be the same layouts that InnerLayoutIdLookup lists,
    // or the two lookup directions disagree about which layouts this mapper knows.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theme_layout, LAYOUT_THEMELAYOUT);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case calls equals on its string literal, so
   * a tag that is not a String, or holds other text, simply fails the test instead of raising
   * NullPointerException or ClassCastException. A failed test throws IllegalArgumentException that
   * names the layout and shows the tag received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Shared by every case in both switches: test the tag, build the binding from the component
      // and the root view, otherwise throw. Each branch either returns or throws, so no case falls
      // through into the next.
      case  LAYOUT_ACTIVITYADDEVENT: {
        // A view whose tag names another layout is rejected here rather than wrapped in
        // ActivityAddEventBindingImpl. For example, "layout/activity_crop_0" arriving with
        // internal id 1 would throw.
        if ("layout/activity_add_event_0".equals(tag)) {
          return new ActivityAddEventBindingImpl(component, view);
        }
        // String concatenation puts the actual tag into the message, so a mismatch between the
        // resource id passed in and the view's real tag can be read straight from the exception
        // text.
        throw new IllegalArgumentException("The tag for activity_add_event is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDPHOTO: {
        if ("layout/activity_add_photo_0".equals(tag)) {
          return new ActivityAddPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCROP: {
        if ("layout/activity_crop_0".equals(tag)) {
          return new ActivityCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEMO: {
        if ("layout/activity_demo_0".equals(tag)) {
          return new ActivityDemoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_demo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITBASICDETAIL: {
        if ("layout/activity_edit_basic_detail_0".equals(tag)) {
          return new ActivityEditBasicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_basic_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITGREETING: {
        if ("layout/activity_edit_greeting_0".equals(tag)) {
          return new ActivityEditGreetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_greeting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPHOTOVIDEOPREVIEW: {
        if ("layout/activity_edit_photo_video_preview_0".equals(tag)) {
          return new ActivityEditPhotoVideoPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_photo_video_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITRSVP: {
        if ("layout/activity_edit_rsvp_0".equals(tag)) {
          return new ActivityEditRsvpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_rsvp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVENTDETAIL: {
        if ("layout/activity_event_detail_0".equals(tag)) {
          return new ActivityEventDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_event_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVENTDRAFTDETAIL: {
        if ("layout/activity_event_draft_detail_0".equals(tag)) {
          return new ActivityEventDraftDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_event_draft_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAQ: {
        if ("layout/activity_faq_0".equals(tag)) {
          return new ActivityFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGETALLCONTACT: {
        if ("layout/activity_get_all_contact_0".equals(tag)) {
          return new ActivityGetAllContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_all_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGETSTARTED: {
        if ("layout/activity_get_started_0".equals(tag)) {
          return new ActivityGetStartedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_started is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGREETINGLIKELIST: {
        if ("layout/activity_greeting_like_list_0".equals(tag)) {
          return new ActivityGreetingLikeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_greeting_like_list is invalid. Received: " + tag);
      }
      // Internal id 16. The tag must be exactly "layout/activity_home_0"; case and suffix both
      // count, since String.equals compares character by character.
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINNNN: {
        if ("layout/activity_loginnnn_0".equals(tag)) {
          return new ActivityLoginnnnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loginnnn is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOREGUESTLIST: {
        if ("layout/activity_more_guest_list_0".equals(tag)) {
          return new ActivityMoreGuestListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_guest_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATION: {
        if ("layout/activity_notification_0".equals(tag)) {
          return new ActivityNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOVIDEOLAYOUT: {
        if ("layout/activity_photovideo_layout_0".equals(tag)) {
          return new ActivityPhotovideoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photovideo_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEWEVENTDETAIL: {
        if ("layout/activity_preview_event_detail_0".equals(tag)) {
          return new ActivityPreviewEventDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_event_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETNEWPASSWORD: {
        if ("layout/activity_set_new_password_0".equals(tag)) {
          return new ActivitySetNewPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_new_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWALLMEMBER: {
        if ("layout/activity_show_all_member_0".equals(tag)) {
          return new ActivityShowAllMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_all_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_sign_up_0".equals(tag)) {
          return new ActivitySignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMSANDCONDITION: {
        if ("layout/activity_terms_and_condition_0".equals(tag)) {
          return new ActivityTermsAndConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms_and_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWSINGLEPHOTO: {
        if ("layout/activity_view_single_photo_0".equals(tag)) {
          return new ActivityViewSinglePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_single_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEET: {
        if ("layout/bottom_sheet_0".equals(tag)) {
          return new BottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDEMO: {
        if ("layout/bottom_sheet_demo_0".equals(tag)) {
          return new BottomSheetDemoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_demo is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETPREVIEW: {
        if ("layout/bottom_sheet_preview_0".equals(tag)) {
          return new BottomSheetPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTROW: {
        if ("layout/contact_row_0".equals(tag)) {
          return new ContactRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_row is invalid. Received: " + tag);
      }
      // The tag and the class name both spell the resource name contact_row_gl_ayout as it stands.
      // Renaming one side without the other makes equals fail, and this case then throws for every
      // view.
      case  LAYOUT_CONTACTROWGLAYOUT: {
        if ("layout/contact_row_gl_ayout_0".equals(tag)) {
          return new ContactRowGlAyoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_row_gl_ayout is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTROWGROUPNEW: {
        if ("layout/contact_row_group_new_0".equals(tag)) {
          return new ContactRowGroupNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_row_group_new is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTMAIN: {
        if ("layout/content_main_0".equals(tag)) {
          return new ContentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTMAINPREVIEW: {
        if ("layout/content_main_preview_0".equals(tag)) {
          return new ContentMainPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_main_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATEGUESTLIST: {
        if ("layout/create_guest_list_0".equals(tag)) {
          return new CreateGuestListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_guest_list is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMALERTBOXFORGOTPWD: {
        if ("layout/custom_alertbox_forgotpwd_0".equals(tag)) {
          return new CustomAlertboxForgotpwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_alertbox_forgotpwd is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMALERTBOXSENDSMS: {
        if ("layout/custom_alertbox_sendsms_0".equals(tag)) {
          return new CustomAlertboxSendsmsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_alertbox_sendsms is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMLAYOUTASKGUESTLIST: {
        if ("layout/custom_layout_ask_guest_list_0".equals(tag)) {
          return new CustomLayoutAskGuestListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_layout_ask_guest_list is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMLAYOUTNEWGUESTLISTNAME: {
        if ("layout/custom_layout_new_guest_list_name_0".equals(tag)) {
          return new CustomLayoutNewGuestListNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_layout_new_guest_list_name is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMLAYOUTONETIMEPOPUP: {
        if ("layout/custom_layout_onetimepopup_0".equals(tag)) {
          return new CustomLayoutOnetimepopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_layout_onetimepopup is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMLAYOUTOTP: {
        if ("layout/custom_layout_otp_0".equals(tag)) {
          return new CustomLayoutOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_layout_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMLAYOUTRSVPREPLY: {
        if ("layout/custom_layout_rsvp_reply_0".equals(tag)) {
          return new CustomLayoutRsvpReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_layout_rsvp_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_DEATILSLAYOUT: {
        if ("layout/deatils_layout_0".equals(tag)) {
          return new DeatilsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deatils_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DEMOACTIVITYEVENTDETAIL: {
        if ("layout/demo_activity_event_detail_0".equals(tag)) {
          return new DemoActivityEventDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for demo_activity_event_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DEMOCUSTOMLAYOUTRSVPREPLY: {
        if ("layout/demo_custom_layout_rsvp_reply_0".equals(tag)) {
          return new DemoCustomLayoutRsvpReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for demo_custom_layout_rsvp_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITOPTION: {
        if ("layout/edit_option_0".equals(tag)) {
          return new EditOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_option is invalid. Received: " + tag);
      }
      case  LAYOUT_FAQSROW: {
        if ("layout/faqs_row_0".equals(tag)) {
          return new FaqsRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for faqs_row is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLGUESTLIST: {
        if ("layout/fragment_all_guest_list_0".equals(tag)) {
          return new FragmentAllGuestListBindingImpl(component, view);
        }
        // Last case of the first switch, for internal id 50, the top of block 0.
        throw new IllegalArgumentException("The tag for fragment_all_guest_list is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId with no case here. Every id from 1 to 50 has a case, and
    // getDataBinder sends only those ids to this method, so that path never reaches this return.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for internal ids 51 to 80: match the exact tag
   * and build, or throw IllegalArgumentException on a mismatch.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Internal id 51, the first case of block 1; its tag string must match the key used for
      // fragment_archived_event in InnerLayoutIdLookup.
      case  LAYOUT_FRAGMENTARCHIVEDEVENT: {
        if ("layout/fragment_archived_event_0".equals(tag)) {
          return new FragmentArchivedEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_archived_event is invalid. Received: " + tag);
      }
      // Trace for internal id 52: getDataBinder computes (52 - 1) / 50 = 1 and lands here. A tag
      // of "layout/fragment_event_0" returns FragmentEventBindingImpl, and any other non-null tag
      // throws.
      case  LAYOUT_FRAGMENTEVENT: {
        if ("layout/fragment_event_0".equals(tag)) {
          return new FragmentEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUESTJOININGLIST: {
        if ("layout/fragment_guest_joining_list_0".equals(tag)) {
          return new FragmentGuestJoiningListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guest_joining_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELP: {
        if ("layout/fragment_help_0".equals(tag)) {
          return new FragmentHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPCOMINGEVENT: {
        if ("layout/fragment_upcoming_event_0".equals(tag)) {
          return new FragmentUpcomingEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upcoming_event is invalid. Received: " + tag);
      }
      case  LAYOUT_GREETINGEDITITEM: {
        if ("layout/greeting_edit_item_0".equals(tag)) {
          return new GreetingEditItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for greeting_edit_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GREETINGLAYOUT: {
        if ("layout/greeting_layout_0".equals(tag)) {
          return new GreetingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for greeting_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_GREETINGSITEM: {
        if ("layout/greetings_item_0".equals(tag)) {
          return new GreetingsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for greetings_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GRID: {
        if ("layout/grid_0".equals(tag)) {
          return new GridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grid is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGEROWLAYOUT: {
        if ("layout/image_rowlayout_0".equals(tag)) {
          return new ImageRowlayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_rowlayout is invalid. Received: " + tag);
      }
      case  LAYOUT_INVITEROW: {
        if ("layout/invite_row_0".equals(tag)) {
          return new InviteRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invite_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGREETINGLIKE: {
        if ("layout/item_greeting_like_0".equals(tag)) {
          return new ItemGreetingLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_greeting_like is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONTACT: {
        if ("layout/layout_contact_0".equals(tag)) {
          return new LayoutContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCREATECONTACT: {
        if ("layout/layout_createcontact_0".equals(tag)) {
          return new LayoutCreatecontactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_createcontact is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEDITDIALOG: {
        if ("layout/layout_edit_dialog_0".equals(tag)) {
          return new LayoutEditDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_edit_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMORE: {
        if ("layout/layout_more_0".equals(tag)) {
          return new LayoutMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_more is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWDEMOCUSTOMRSVPREPLY: {
        if ("layout/new_demo_custom_rsvp_reply_0".equals(tag)) {
          return new NewDemoCustomRsvpReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_demo_custom_rsvp_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWDEMOCUSTOMRSVPREPLYOLD: {
        if ("layout/new_demo_custom_rsvp_reply_old_0".equals(tag)) {
          return new NewDemoCustomRsvpReplyOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_demo_custom_rsvp_reply_old is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONROWLAYOUT: {
        if ("layout/notification_row_layout_0".equals(tag)) {
          return new NotificationRowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_row_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONTEST: {
        if ("layout/notification_test_0".equals(tag)) {
          return new NotificationTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_test is invalid. Received: " + tag);
      }
      case  LAYOUT_PREVIEWLAYOUT: {
        if ("layout/previewlayout_0".equals(tag)) {
          return new PreviewlayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for previewlayout is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWARCHIVEDEVENTLAYOUT: {
        if ("layout/row_archived_event_layout_0".equals(tag)) {
          return new RowArchivedEventLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_archived_event_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFLYERLAYOUT: {
        if ("layout/row_flyer_layout_0".equals(tag)) {
          return new RowFlyerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_flyer_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFLYERLAYOUTDEMO: {
        if ("layout/row_flyer_layout_demo_0".equals(tag)) {
          return new RowFlyerLayoutDemoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_flyer_layout_demo is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWUPCOMINGEVENTLAYOUT: {
        if ("layout/row_upcoming_event_layout_0".equals(tag)) {
          return new RowUpcomingEventLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_upcoming_event_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTGREETINGMSGLAYOUT: {
        if ("layout/select_greeting_msg_layout_0".equals(tag)) {
          return new SelectGreetingMsgLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_greeting_msg_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SENDLAYOUT: {
        if ("layout/send_layout_0".equals(tag)) {
          return new SendLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for send_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SENDLAYOUTCOPY: {
        if ("layout/send_layout_copy_0".equals(tag)) {
          return new SendLayoutCopyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for send_layout_copy is invalid. Received: " + tag);
      }
      // Internal id 80, the last case. With it, ids 51 to 80 are each covered once in this switch.
      case  LAYOUT_THEMELAYOUT: {
        if ("layout/theme_layout_0".equals(tag)) {
          return new ThemeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for theme_layout is invalid. Received: " + tag);
      }
    }
    // Returned only when internalId has no case here. Ids 51 to 80 all have cases, so
    // getDataBinder does not reach this line either.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. Trace: the resource id for grid maps to 60,
   * the tag must be non-null, (60 - 1) / 50 = 1 selects the second switch, and that case accepts
   * "layout/grid_0" and returns GridBindingImpl. A resource id that is not in the table maps to 0
   * and returns null without reading the view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 when layoutId is not a key, which is why no internal id uses 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Positive means the layout is one of the 80 handled here. Everything else skips straight to
    // the final null return.
    if(localizedLayoutId > 0) {
      // The tag is read once so that the null check and the chosen switch see the same object.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a known layout, a null tag fails here with a plain RuntimeException, before any
        // per-layout check. The switch methods therefore never receive null from this path.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits ids into blocks of 50: 1 to 50 give 0 and 51 to 80 give 1.
      // Subtracting 1 first keeps id 50 in block 0; without it, 50 / 50 = 1 would send id 50 to
      // the second switch, which has no case for it, and the result would be null.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for an unknown layout, and for any block number other than 0 or 1.
    return null;
  }

  /**
   * Overload for a layout given as an array of root views. A null or empty array returns null. For
   * a layout in the table, only the first view's tag is checked, with a RuntimeException when it
   * is null. No switch is consulted, so every call that does not throw ends by returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Tested before views[0] is read, so an empty array returns null instead of raising
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup and 0-for-missing rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is inspected; the tags of later views in the array are not
      // looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Also the result for an unknown layout, and for a known layout whose first view has a
    // non-null tag.
    return null;
  }

  /**
   * Reverse of getDataBinder's lookup: takes a full tag string and returns the R.layout resource
   * id, not the internal 1 to 80 id. For example, "layout/grid_0" gives R.layout.grid, while
   * "grid_0" or "layout/grid_1" is not a key and gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value an unmatched tag gets, so callers see a single
    // "unknown" result.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys for the first time triggers InnerLayoutIdLookup's static initialiser, so its
    // 80-entry map is built on the first tag lookup and not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test keeps a missing key from failing with NullPointerException during
    // auto-unboxing to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding-variable id from InnerBrLookup. Ids 0 to 30 have names; for any
   * other id, SparseArray.get returns null, and that null goes straight back to the caller. For
   * example, 14 gives "eventDatetime" and 31 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call of this method is what initialises InnerBrLookup's table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding one new mapper from the data binding base adapters
   * package. Callers can therefore change the returned list without affecting later calls. The
   * capacity of 1 matches the single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written with its full package name because that class has the same simple name,
    // DataBinderMapperImpl, as this one, and an import of it would clash with the declaring class.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding-variable names keyed by id. As a separate static nested class, its table is
   * built on first use through convertBrIdToString rather than when the outer class is
   * initialised.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 32 covers the 31 keys, 0 to 30, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(32);

    static {
      // Key 0 maps to "_all". The keys that follow run without gaps from 1 to 30, so every id in 0
      // to 30 resolves to a non-null name.
      sKeys.put(0, "_all");
      sKeys.put(1, "userEvent");
      sKeys.put(2, "flyerThemeId");
      sKeys.put(3, "hostName");
      sKeys.put(4, "select");
      sKeys.put(5, "data");
      sKeys.put(6, "inviteStatus");
      sKeys.put(7, "uploadStatus");
      sKeys.put(8, "type");
      sKeys.put(9, "categoryName");
      sKeys.put(10, "userPerInvite");
      sKeys.put(11, "eventTitle");
      sKeys.put(12, "childPerInvite");
      sKeys.put(13, "hostMessage");
      sKeys.put(14, "eventDatetime");
      sKeys.put(15, "totalAccept");
      sKeys.put(16, "contact");
      sKeys.put(17, "saveDraft");
      sKeys.put(18, "eventId");
      sKeys.put(19, "acceptRequest");
      sKeys.put(20, "eventLocation");
      sKeys.put(21, "inviteId");
      sKeys.put(22, "themeType");
      sKeys.put(23, "themeThumbUrl");
      sKeys.put(24, "userId");
      sKeys.put(25, "themeUrlType");
      sKeys.put(26, "faqs");
      sKeys.put(27, "phone");
      sKeys.put(28, "guestUserComes");
      sKeys.put(29, "placeName");
      // Highest key is 30; convertBrIdToString returns null for 31 and above and for negative ids.
      sKeys.put(30, "themeUrl");
    }
  }

  /**
   * Maps each full tag string to its R.layout resource id. It mirrors the string literals tested
   * in the two switch methods, so a tag spelled differently in the two places would let
   * getLayoutId accept a layout whose view getDataBinder then rejects.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity of 80 equals the number of entries put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(80);

    static {
      // Every key has the form "layout/" + resource name + "_0", the same literal that the
      // matching switch case compares against.
      sKeys.put("layout/activity_add_event_0", com.app.boonmi.R.layout.activity_add_event);
      sKeys.put("layout/activity_add_photo_0", com.app.boonmi.R.layout.activity_add_photo);
      sKeys.put("layout/activity_change_password_0", com.app.boonmi.R.layout.activity_change_password);
      sKeys.put("layout/activity_crop_0", com.app.boonmi.R.layout.activity_crop);
      sKeys.put("layout/activity_demo_0", com.app.boonmi.R.layout.activity_demo);
      sKeys.put("layout/activity_edit_basic_detail_0", com.app.boonmi.R.layout.activity_edit_basic_detail);
      sKeys.put("layout/activity_edit_greeting_0", com.app.boonmi.R.layout.activity_edit_greeting);
      sKeys.put("layout/activity_edit_photo_video_preview_0", com.app.boonmi.R.layout.activity_edit_photo_video_preview);
      sKeys.put("layout/activity_edit_rsvp_0", com.app.boonmi.R.layout.activity_edit_rsvp);
      sKeys.put("layout/activity_event_detail_0", com.app.boonmi.R.layout.activity_event_detail);
      sKeys.put("layout/activity_event_draft_detail_0", com.app.boonmi.R.layout.activity_event_draft_detail);
      sKeys.put("layout/activity_faq_0", com.app.boonmi.R.layout.activity_faq);
      sKeys.put("layout/activity_get_all_contact_0", com.app.boonmi.R.layout.activity_get_all_contact);
      sKeys.put("layout/activity_get_started_0", com.app.boonmi.R.layout.activity_get_started);
      sKeys.put("layout/activity_greeting_like_list_0", com.app.boonmi.R.layout.activity_greeting_like_list);
      sKeys.put("layout/activity_home_0", com.app.boonmi.R.layout.activity_home);
      sKeys.put("layout/activity_login_0", com.app.boonmi.R.layout.activity_login);
      sKeys.put("layout/activity_loginnnn_0", com.app.boonmi.R.layout.activity_loginnnn);
      sKeys.put("layout/activity_more_guest_list_0", com.app.boonmi.R.layout.activity_more_guest_list);
      sKeys.put("layout/activity_notification_0", com.app.boonmi.R.layout.activity_notification);
      sKeys.put("layout/activity_photovideo_layout_0", com.app.boonmi.R.layout.activity_photovideo_layout);
      sKeys.put("layout/activity_preview_event_detail_0", com.app.boonmi.R.layout.activity_preview_event_detail);
      sKeys.put("layout/activity_set_new_password_0", com.app.boonmi.R.layout.activity_set_new_password);
      sKeys.put("layout/activity_show_all_member_0", com.app.boonmi.R.layout.activity_show_all_member);
      sKeys.put("layout/activity_sign_up_0", com.app.boonmi.R.layout.activity_sign_up);
      sKeys.put("layout/activity_terms_and_condition_0", com.app.boonmi.R.layout.activity_terms_and_condition);
      sKeys.put("layout/activity_view_single_photo_0", com.app.boonmi.R.layout.activity_view_single_photo);
      sKeys.put("layout/bottom_sheet_0", com.app.boonmi.R.layout.bottom_sheet);
      sKeys.put("layout/bottom_sheet_demo_0", com.app.boonmi.R.layout.bottom_sheet_demo);
      sKeys.put("layout/bottom_sheet_preview_0", com.app.boonmi.R.layout.bottom_sheet_preview);
      sKeys.put("layout/contact_row_0", com.app.boonmi.R.layout.contact_row);
      sKeys.put("layout/contact_row_gl_ayout_0", com.app.boonmi.R.layout.contact_row_gl_ayout);
      sKeys.put("layout/contact_row_group_new_0", com.app.boonmi.R.layout.contact_row_group_new);
      sKeys.put("layout/content_main_0", com.app.boonmi.R.layout.content_main);
      sKeys.put("layout/content_main_preview_0", com.app.boonmi.R.layout.content_main_preview);
      sKeys.put("layout/create_guest_list_0", com.app.boonmi.R.layout.create_guest_list);
      sKeys.put("layout/custom_alertbox_forgotpwd_0", com.app.boonmi.R.layout.custom_alertbox_forgotpwd);
      sKeys.put("layout/custom_alertbox_sendsms_0", com.app.boonmi.R.layout.custom_alertbox_sendsms);
      sKeys.put("layout/custom_layout_ask_guest_list_0", com.app.boonmi.R.layout.custom_layout_ask_guest_list);
      sKeys.put("layout/custom_layout_new_guest_list_name_0", com.app.boonmi.R.layout.custom_layout_new_guest_list_name);
      sKeys.put("layout/custom_layout_onetimepopup_0", com.app.boonmi.R.layout.custom_layout_onetimepopup);
      sKeys.put("layout/custom_layout_otp_0", com.app.boonmi.R.layout.custom_layout_otp);
      sKeys.put("layout/custom_layout_rsvp_reply_0", com.app.boonmi.R.layout.custom_layout_rsvp_reply);
      sKeys.put("layout/deatils_layout_0", com.app.boonmi.R.layout.deatils_layout);
      sKeys.put("layout/demo_activity_event_detail_0", com.app.boonmi.R.layout.demo_activity_event_detail);
      sKeys.put("layout/demo_custom_layout_rsvp_reply_0", com.app.boonmi.R.layout.demo_custom_layout_rsvp_reply);
      sKeys.put("layout/edit_option_0", com.app.boonmi.R.layout.edit_option);
      sKeys.put("layout/faqs_row_0", com.app.boonmi.R.layout.faqs_row);
      sKeys.put("layout/fragment_about_0", com.app.boonmi.R.layout.fragment_about);
      sKeys.put("layout/fragment_all_guest_list_0", com.app.boonmi.R.layout.fragment_all_guest_list);
      sKeys.put("layout/fragment_archived_event_0", com.app.boonmi.R.layout.fragment_archived_event);
      sKeys.put("layout/fragment_event_0", com.app.boonmi.R.layout.fragment_event);
      sKeys.put("layout/fragment_guest_joining_list_0", com.app.boonmi.R.layout.fragment_guest_joining_list);
      sKeys.put("layout/fragment_help_0", com.app.boonmi.R.layout.fragment_help);
      sKeys.put("layout/fragment_profile_0", com.app.boonmi.R.layout.fragment_profile);
      sKeys.put("layout/fragment_upcoming_event_0", com.app.boonmi.R.layout.fragment_upcoming_event);
      sKeys.put("layout/greeting_edit_item_0", com.app.boonmi.R.layout.greeting_edit_item);
      sKeys.put("layout/greeting_layout_0", com.app.boonmi.R.layout.greeting_layout);
      sKeys.put("layout/greetings_item_0", com.app.boonmi.R.layout.greetings_item);
      sKeys.put("layout/grid_0", com.app.boonmi.R.layout.grid);
      sKeys.put("layout/image_rowlayout_0", com.app.boonmi.R.layout.image_rowlayout);
      sKeys.put("layout/invite_row_0", com.app.boonmi.R.layout.invite_row);
      sKeys.put("layout/item_greeting_like_0", com.app.boonmi.R.layout.item_greeting_like);
      sKeys.put("layout/layout_contact_0", com.app.boonmi.R.layout.layout_contact);
      sKeys.put("layout/layout_createcontact_0", com.app.boonmi.R.layout.layout_createcontact);
      sKeys.put("layout/layout_edit_dialog_0", com.app.boonmi.R.layout.layout_edit_dialog);
      sKeys.put("layout/layout_more_0", com.app.boonmi.R.layout.layout_more);
      sKeys.put("layout/new_demo_custom_rsvp_reply_0", com.app.boonmi.R.layout.new_demo_custom_rsvp_reply);
      sKeys.put("layout/new_demo_custom_rsvp_reply_old_0", com.app.boonmi.R.layout.new_demo_custom_rsvp_reply_old);
      sKeys.put("layout/notification_row_layout_0", com.app.boonmi.R.layout.notification_row_layout);
      sKeys.put("layout/notification_test_0", com.app.boonmi.R.layout.notification_test);
      sKeys.put("layout/previewlayout_0", com.app.boonmi.R.layout.previewlayout);
      sKeys.put("layout/row_archived_event_layout_0", com.app.boonmi.R.layout.row_archived_event_layout);
      sKeys.put("layout/row_flyer_layout_0", com.app.boonmi.R.layout.row_flyer_layout);
      sKeys.put("layout/row_flyer_layout_demo_0", com.app.boonmi.R.layout.row_flyer_layout_demo);
      sKeys.put("layout/row_upcoming_event_layout_0", com.app.boonmi.R.layout.row_upcoming_event_layout);
      sKeys.put("layout/select_greeting_msg_layout_0", com.app.boonmi.R.layout.select_greeting_msg_layout);
      sKeys.put("layout/send_layout_0", com.app.boonmi.R.layout.send_layout);
      sKeys.put("layout/send_layout_copy_0", com.app.boonmi.R.layout.send_layout_copy);
      // Final entry, giving 80 keys, one for each internal id. The values, though, are resource
      // ids, and getDataBinder must still translate them through INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/theme_layout_0", com.app.boonmi.R.layout.theme_layout);
    }
  }
}
