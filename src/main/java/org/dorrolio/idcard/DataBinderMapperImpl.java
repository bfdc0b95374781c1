/*
 * Turns a layout resource id and an inflated root view into the matching data binding object for
 * this app's layouts, and maps tag strings back to layout resource ids. getDataBinder first
 * translates the Android R.layout id into an internal id from 1 to 64 through a SparseIntArray. It
 * then reads the view's tag and routes to one of two switch helpers, chosen by sorting the
 * internal id into blocks of 50. Each helper compares the tag to fixed strings that name the
 * resource directory and the layout, then either constructs the binding class for the matching
 * variant or throws. The lookup tables are static, filled in static initializers, and only read by
 * the methods shown.
 */
package org.dorrolio.idcard;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.dorrolio.idcard.databinding.ActivityAgentMessageBindingImpl;
import org.dorrolio.idcard.databinding.ActivityMainBindingImpl;
import org.dorrolio.idcard.databinding.ActivityMainBindingLandImpl;
import org.dorrolio.idcard.databinding.ActivityMerchendiseDetailsBindingImpl;
import org.dorrolio.idcard.databinding.ActivityMyReviewsBindingImpl;
import org.dorrolio.idcard.databinding.ActivityOfferDetailBoutiqueHotelBllaBindingImpl;
import org.dorrolio.idcard.databinding.ActivityOfferSeachByCodeBindingImpl;
import org.dorrolio.idcard.databinding.ActivityShareOfferWithinAppBindingImpl;
import org.dorrolio.idcard.databinding.CardTypeSelectionLayoutBindingImpl;
import org.dorrolio.idcard.databinding.ChangePasswordBindingImpl;
import org.dorrolio.idcard.databinding.ChatToolbarBindingImpl;
import org.dorrolio.idcard.databinding.CheckoutPageLayoutBindingImpl;
import org.dorrolio.idcard.databinding.CompareOfferBindingImpl;
import org.dorrolio.idcard.databinding.DemoLayoutBindingImpl;
import org.dorrolio.idcard.databinding.ECardBindingImpl;
import org.dorrolio.idcard.databinding.ECardBindingSw600dpImpl;
import org.dorrolio.idcard.databinding.ECardBindingSw720dpImpl;
import org.dorrolio.idcard.databinding.EnquiryDetailBindingImpl;
import org.dorrolio.idcard.databinding.EventBindingImpl;
import org.dorrolio.idcard.databinding.FeedbackFifthBindingImpl;
import org.dorrolio.idcard.databinding.FeedbackFirstBindingImpl;
import org.dorrolio.idcard.databinding.FeedbackFourBindingImpl;
import org.dorrolio.idcard.databinding.FeedbackSecondBindingImpl;
import org.dorrolio.idcard.databinding.FeedbackThirdBindingImpl;
import org.dorrolio.idcard.databinding.ForgotPwdBindingImpl;
import org.dorrolio.idcard.databinding.HomeBindingImpl;
import org.dorrolio.idcard.databinding.KeyDetailBindingImpl;
import org.dorrolio.idcard.databinding.LearnSaleBindingImpl;
import org.dorrolio.idcard.databinding.LoginBindingImpl;
import org.dorrolio.idcard.databinding.MailBindingImpl;
import org.dorrolio.idcard.databinding.MerchendiseBindingImpl;
import org.dorrolio.idcard.databinding.MerchentDetailImageBindingImpl;
import org.dorrolio.idcard.databinding.MerchentDetailInfoBindingImpl;
import org.dorrolio.idcard.databinding.MyProfileBindingImpl;
import org.dorrolio.idcard.databinding.NotificationBindingImpl;
import org.dorrolio.idcard.databinding.OfferDetailBindingImpl;
import org.dorrolio.idcard.databinding.OfferDetailCarBindingImpl;
import org.dorrolio.idcard.databinding.OfferDetailCruiseBindingImpl;
import org.dorrolio.idcard.databinding.OfferDetailFamtripBindingImpl;
import org.dorrolio.idcard.databinding.OfferDetailFlightBindingImpl;
import org.dorrolio.idcard.databinding.OfferDetailHotelBindingImpl;
import org.dorrolio.idcard.databinding.OfferDetailImageBindingImpl;
import org.dorrolio.idcard.databinding.OfferDetailInfoBindingImpl;
import org.dorrolio.idcard.databinding.OfferDetailOtherBindingImpl;
import org.dorrolio.idcard.databinding.OfferDetailParkingBindingImpl;
import org.dorrolio.idcard.databinding.OfferDetailRatingReviewBindingImpl;
import org.dorrolio.idcard.databinding.OfferDetailSightseeingBindingImpl;
import org.dorrolio.idcard.databinding.OfferDetailTicketBindingImpl;
import org.dorrolio.idcard.databinding.OfferDetailTransferBindingImpl;
import org.dorrolio.idcard.databinding.OfferEnquiryQueueBindingImpl;
import org.dorrolio.idcard.databinding.OfferSearchBindingImpl;
import org.dorrolio.idcard.databinding.ProfileRenewalLayoutBindingImpl;
import org.dorrolio.idcard.databinding.ReadAllReviewBindingImpl;
import org.dorrolio.idcard.databinding.RecentSearchBindingImpl;
import org.dorrolio.idcard.databinding.RenewProfileDetailBindingImpl;
import org.dorrolio.idcard.databinding.ReportErrorBindingImpl;
import org.dorrolio.idcard.databinding.ReviewBindingImpl;
import org.dorrolio.idcard.databinding.SendEnquiryBindingImpl;
import org.dorrolio.idcard.databinding.ShareEcardBindingImpl;
import org.dorrolio.idcard.databinding.SignupStepOneBindingImpl;
import org.dorrolio.idcard.databinding.SignupTwoBindingImpl;
import org.dorrolio.idcard.databinding.TermsConditionBindingImpl;
import org.dorrolio.idcard.databinding.ToolbarBindingImpl;
import org.dorrolio.idcard.databinding.TopSupplierBindingImpl;
import org.dorrolio.idcard.databinding.TrainingCoursesLayoutBindingImpl;
import org.dorrolio.idcard.databinding.WebviewBindingImpl;
import org.dorrolio.idcard.databinding.WriteReviewBindingImpl;

/**
 * Extends the androidx DataBinderMapper with per-layout dispatch. The class has no instance
 * fields, so every method works from the static tables. The internal id constants, the
 * INTERNAL_LAYOUT_ID_LOOKUP entries, the switch cases and the tag map must stay in step. A layout
 * that is left out of one of them either fails to bind, because getDataBinder or a helper returns
 * null, or fails to resolve, because getLayoutId returns 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 64 without gaps, one per layout name, in alphabetical order.
   * Numbering starts at 1 because SparseIntArray.get yields 0 for a key it lacks, so getDataBinder
   * can treat 0 as "not one of these layouts". The values also choose the helper: ids 1 to 50 go
   * to internalGetViewDataBinding0 and ids 51 to 64 go to internalGetViewDataBinding1. Renumbering
   * therefore means moving cases between the helpers.
   */
  private static final int LAYOUT_ACTIVITYAGENTMESSAGE = 1;
  private static final int LAYOUT_ACTIVITYMAIN = 2;
  private static final int LAYOUT_ACTIVITYMERCHENDISEDETAILS = 3;
  private static final int LAYOUT_ACTIVITYMYREVIEWS = 4;
  private static final int LAYOUT_ACTIVITYOFFERDETAILBOUTIQUEHOTELBLLA = 5;
  private static final int LAYOUT_ACTIVITYOFFERSEACHBYCODE = 6;
  private static final int LAYOUT_ACTIVITYSHAREOFFERWITHINAPP = 7;
  private static final int LAYOUT_CARDTYPESELECTIONLAYOUT = 8;
  private static final int LAYOUT_CHANGEPASSWORD = 9;
  private static final int LAYOUT_CHATTOOLBAR = 10;
  private static final int LAYOUT_CHECKOUTPAGELAYOUT = 11;
  private static final int LAYOUT_COMPAREOFFER = 12;
  private static final int LAYOUT_DEMOLAYOUT = 13;
  private static final int LAYOUT_ECARD = 14;
  private static final int LAYOUT_ENQUIRYDETAIL = 15;
  private static final int LAYOUT_EVENT = 16;
  private static final int LAYOUT_FEEDBACKFIFTH = 17;
  private static final int LAYOUT_FEEDBACKFIRST = 18;
  private static final int LAYOUT_FEEDBACKFOUR = 19;
  private static final int LAYOUT_FEEDBACKSECOND = 20;
  private static final int LAYOUT_FEEDBACKTHIRD = 21;
  private static final int LAYOUT_FORGOTPWD = 22;
  private static final int LAYOUT_HOME = 23;
  private static final int LAYOUT_KEYDETAIL = 24;
  private static final int LAYOUT_LEARNSALE = 25;
  private static final int LAYOUT_LOGIN = 26;
  private static final int LAYOUT_MAIL = 27;
  private static final int LAYOUT_MERCHENDISE = 28;
  private static final int LAYOUT_MERCHENTDETAILIMAGE = 29;
  private static final int LAYOUT_MERCHENTDETAILINFO = 30;
  private static final int LAYOUT_MYPROFILE = 31;
  private static final int LAYOUT_NOTIFICATION = 32;
  private static final int LAYOUT_OFFERDETAIL = 33;
  private static final int LAYOUT_OFFERDETAILCAR = 34;
  private static final int LAYOUT_OFFERDETAILCRUISE = 35;
  private static final int LAYOUT_OFFERDETAILFAMTRIP = 36;
  private static final int LAYOUT_OFFERDETAILFLIGHT = 37;
  private static final int LAYOUT_OFFERDETAILHOTEL = 38;
  private static final int LAYOUT_OFFERDETAILIMAGE = 39;
  private static final int LAYOUT_OFFERDETAILINFO = 40;
  private static final int LAYOUT_OFFERDETAILOTHER = 41;
  private static final int LAYOUT_OFFERDETAILPARKING = 42;
  private static final int LAYOUT_OFFERDETAILRATINGREVIEW = 43;
  private static final int LAYOUT_OFFERDETAILSIGHTSEEING = 44;
  private static final int LAYOUT_OFFERDETAILTICKET = 45;
  private static final int LAYOUT_OFFERDETAILTRANSFER = 46;
  private static final int LAYOUT_OFFERENQUIRYQUEUE = 47;
  private static final int LAYOUT_OFFERSEARCH = 48;
  private static final int LAYOUT_PROFILERENEWALLAYOUT = 49;
  private static final int LAYOUT_READALLREVIEW = 50;
  private static final int LAYOUT_RECENTSEARCH = 51;
  private static final int LAYOUT_RENEWPROFILEDETAIL = 52;
  private static final int LAYOUT_REPORTERROR = 53;
  private static final int LAYOUT_REVIEW = 54;
  private static final int LAYOUT_SENDENQUIRY = 55;
  private static final int LAYOUT_SHAREECARD = 56;
  private static final int LAYOUT_SIGNUPSTEPONE = 57;
  private static final int LAYOUT_SIGNUPTWO = 58;
  private static final int LAYOUT_TERMSCONDITION = 59;
  private static final int LAYOUT_TOOLBAR = 60;
  private static final int LAYOUT_TOPSUPPLIER = 61;
  private static final int LAYOUT_TRAININGCOURSESLAYOUT = 62;
  private static final int LAYOUT_WEBVIEW = 63;
  /**
   * 64 is the highest id, and (64 - 1) / 50 = 1, so the second helper covers it and no third
   * helper is needed. An id of 101 or more would compute block 2, and getDataBinder has no case
   * for that.
   */
  private static final int LAYOUT_WRITEREVIEW = 64;
  /**
   * Maps R.layout resource ids, which the Android build assigns, to the dense internal ids above.
   * It is sized for its 64 entries. Layouts with several configuration variants share one resource
   * id, so each appears once here even though several binding classes exist for it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(64);
  static {
    // Each put pairs a resource id with its internal id. If a put is absent, getDataBinder returns
    // null for that layout without ever checking the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agent_message, LAYOUT_ACTIVITYAGENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchendise_details, LAYOUT_ACTIVITYMERCHENDISEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_reviews, LAYOUT_ACTIVITYMYREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offer_detail_boutique_hotel_blla, LAYOUT_ACTIVITYOFFERDETAILBOUTIQUEHOTELBLLA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offer_seach_by_code, LAYOUT_ACTIVITYOFFERSEACHBYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_offer_within_app, LAYOUT_ACTIVITYSHAREOFFERWITHINAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_type_selection_layout, LAYOUT_CARDTYPESELECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_password, LAYOUT_CHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_toolbar, LAYOUT_CHATTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_page_layout, LAYOUT_CHECKOUTPAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.compare_offer, LAYOUT_COMPAREOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.demo_layout, LAYOUT_DEMOLAYOUT);
    // e_card has three layout variants (default, sw600dp and sw720dp) but one resource id. This
    // single entry therefore leads to the one case that picks among the variants by tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_card, LAYOUT_ECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enquiry_detail, LAYOUT_ENQUIRYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event, LAYOUT_EVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_fifth, LAYOUT_FEEDBACKFIFTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_first, LAYOUT_FEEDBACKFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_four, LAYOUT_FEEDBACKFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_second, LAYOUT_FEEDBACKSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_third, LAYOUT_FEEDBACKTHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgot_pwd, LAYOUT_FORGOTPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home, LAYOUT_HOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.key_detail, LAYOUT_KEYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.learn_sale, LAYOUT_LEARNSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login, LAYOUT_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mail, LAYOUT_MAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merchendise, LAYOUT_MERCHENDISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merchent_detail_image, LAYOUT_MERCHENTDETAILIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merchent_detail_info, LAYOUT_MERCHENTDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_profile, LAYOUT_MYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification, LAYOUT_NOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_detail, LAYOUT_OFFERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_detail_car, LAYOUT_OFFERDETAILCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_detail_cruise, LAYOUT_OFFERDETAILCRUISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_detail_famtrip, LAYOUT_OFFERDETAILFAMTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_detail_flight, LAYOUT_OFFERDETAILFLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_detail_hotel, LAYOUT_OFFERDETAILHOTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_detail_image, LAYOUT_OFFERDETAILIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_detail_info, LAYOUT_OFFERDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_detail_other, LAYOUT_OFFERDETAILOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_detail_parking, LAYOUT_OFFERDETAILPARKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_detail_rating_review, LAYOUT_OFFERDETAILRATINGREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_detail_sightseeing, LAYOUT_OFFERDETAILSIGHTSEEING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_detail_ticket, LAYOUT_OFFERDETAILTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_detail_transfer, LAYOUT_OFFERDETAILTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_enquiry_queue, LAYOUT_OFFERENQUIRYQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_search, LAYOUT_OFFERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_renewal_layout, LAYOUT_PROFILERENEWALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.read_all_review, LAYOUT_READALLREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recent_search, LAYOUT_RECENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.renew_profile_detail, LAYOUT_RENEWPROFILEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_error, LAYOUT_REPORTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review, LAYOUT_REVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_enquiry, LAYOUT_SENDENQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_ecard, LAYOUT_SHAREECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signup_step_one, LAYOUT_SIGNUPSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signup_two, LAYOUT_SIGNUPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.terms_condition, LAYOUT_TERMSCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_supplier, LAYOUT_TOPSUPPLIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.training_courses_layout, LAYOUT_TRAININGCOURSESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview, LAYOUT_WEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.write_review, LAYOUT_WRITEREVIEW);
  }

  /**
   * Builds the binding for internal ids 1 to 50; the caller has already checked that tag is
   * non-null. For each id, the tag is compared by exact string equality against the tags of that
   * layout's variants, and the first match decides which binding class is constructed from the
   * component and view. A tag that matches none throws IllegalArgumentException naming the layout
   * and the tag received. That exception marks a view whose tag does not belong to the layout it
   * is being bound as. Ids without a case here fall out of the switch and yield null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases are listed in id order, but for a switch on int constants the order does not affect
    // which case runs.
    switch(internalId) {
      case  LAYOUT_ACTIVITYAGENTMESSAGE: {
        // Calling equals on the literal rather than on tag keeps the test false, instead of
        // throwing, when tag is null or is not a String.
        if ("layout/activity_agent_message_0".equals(tag)) {
          return new ActivityAgentMessageBindingImpl(component, view);
        }
        // Reached when the view belongs to activity_agent_message by resource id but carries some
        // other tag, for example "layout/login_0". The message includes the received tag so the
        // mismatch can be traced.
        throw new IllegalArgumentException("The tag for activity_agent_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        // activity_main has a landscape variant, and the tag names the resource directory. A root
        // view tagged "layout-land/activity_main_0" gets ActivityMainBindingLandImpl, while
        // "layout/activity_main_0" gets ActivityMainBindingImpl. Because both tests are exact
        // matches, checking the landscape tag first does not shadow the default one.
        if ("layout-land/activity_main_0".equals(tag)) {
          return new ActivityMainBindingLandImpl(component, view);
        }
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        // Thrown for any other tag under this resource id, for instance one with a directory
        // prefix that neither variant uses.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMERCHENDISEDETAILS: {
        if ("layout/activity_merchendise_details_0".equals(tag)) {
          return new ActivityMerchendiseDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchendise_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYREVIEWS: {
        if ("layout/activity_my_reviews_0".equals(tag)) {
          return new ActivityMyReviewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_reviews is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFERDETAILBOUTIQUEHOTELBLLA: {
        if ("layout/activity_offer_detail_boutique_hotel_blla_0".equals(tag)) {
          return new ActivityOfferDetailBoutiqueHotelBllaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offer_detail_boutique_hotel_blla is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFERSEACHBYCODE: {
        if ("layout/activity_offer_seach_by_code_0".equals(tag)) {
          return new ActivityOfferSeachByCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offer_seach_by_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREOFFERWITHINAPP: {
        if ("layout/activity_share_offer_within_app_0".equals(tag)) {
          return new ActivityShareOfferWithinAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_offer_within_app is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDTYPESELECTIONLAYOUT: {
        if ("layout/card_type_selection_layout_0".equals(tag)) {
          return new CardTypeSelectionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_type_selection_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEPASSWORD: {
        if ("layout/change_password_0".equals(tag)) {
          return new ChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATTOOLBAR: {
        if ("layout/chat_toolbar_0".equals(tag)) {
          return new ChatToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKOUTPAGELAYOUT: {
        if ("layout/checkout_page_layout_0".equals(tag)) {
          return new CheckoutPageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_page_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPAREOFFER: {
        if ("layout/compare_offer_0".equals(tag)) {
          return new CompareOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for compare_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_DEMOLAYOUT: {
        if ("layout/demo_layout_0".equals(tag)) {
          return new DemoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for demo_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ECARD: {
        // e_card has three variants, chosen by smallest-width directory.
        // "layout-sw600dp/e_card_0", "layout/e_card_0" and "layout-sw720dp/e_card_0" each
        // construct a different binding class. The three strings differ, so the order of the
        // checks does not change the result. Adding another qualifier directory needs its own
        // branch here and its own key in InnerLayoutIdLookup.
        if ("layout-sw600dp/e_card_0".equals(tag)) {
          return new ECardBindingSw600dpImpl(component, view);
        }
        if ("layout/e_card_0".equals(tag)) {
          return new ECardBindingImpl(component, view);
        }
        if ("layout-sw720dp/e_card_0".equals(tag)) {
          return new ECardBindingSw720dpImpl(component, view);
        }
        // A tag such as "layout-land/e_card_0" matches none of the three branches and ends here.
        throw new IllegalArgumentException("The tag for e_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ENQUIRYDETAIL: {
        if ("layout/enquiry_detail_0".equals(tag)) {
          return new EnquiryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for enquiry_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENT: {
        if ("layout/event_0".equals(tag)) {
          return new EventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDBACKFIFTH: {
        if ("layout/feedback_fifth_0".equals(tag)) {
          return new FeedbackFifthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_fifth is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDBACKFIRST: {
        if ("layout/feedback_first_0".equals(tag)) {
          return new FeedbackFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_first is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDBACKFOUR: {
        if ("layout/feedback_four_0".equals(tag)) {
          return new FeedbackFourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_four is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDBACKSECOND: {
        if ("layout/feedback_second_0".equals(tag)) {
          return new FeedbackSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_second is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDBACKTHIRD: {
        if ("layout/feedback_third_0".equals(tag)) {
          return new FeedbackThirdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_third is invalid. Received: " + tag);
      }
      case  LAYOUT_FORGOTPWD: {
        if ("layout/forgot_pwd_0".equals(tag)) {
          return new ForgotPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forgot_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_HOME: {
        if ("layout/home_0".equals(tag)) {
          return new HomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home is invalid. Received: " + tag);
      }
      case  LAYOUT_KEYDETAIL: {
        if ("layout/key_detail_0".equals(tag)) {
          return new KeyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for key_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LEARNSALE: {
        if ("layout/learn_sale_0".equals(tag)) {
          return new LearnSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for learn_sale is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGIN: {
        if ("layout/login_0".equals(tag)) {
          return new LoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login is invalid. Received: " + tag);
      }
      case  LAYOUT_MAIL: {
        if ("layout/mail_0".equals(tag)) {
          return new MailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mail is invalid. Received: " + tag);
      }
      case  LAYOUT_MERCHENDISE: {
        if ("layout/merchendise_0".equals(tag)) {
          return new MerchendiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for merchendise is invalid. Received: " + tag);
      }
      case  LAYOUT_MERCHENTDETAILIMAGE: {
        if ("layout/merchent_detail_image_0".equals(tag)) {
          return new MerchentDetailImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for merchent_detail_image is invalid. Received: " + tag);
      }
      case  LAYOUT_MERCHENTDETAILINFO: {
        if ("layout/merchent_detail_info_0".equals(tag)) {
          return new MerchentDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for merchent_detail_info is invalid. Received: " + tag);
      }
      case  LAYOUT_MYPROFILE: {
        if ("layout/my_profile_0".equals(tag)) {
          return new MyProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATION: {
        if ("layout/notification_0".equals(tag)) {
          return new NotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERDETAIL: {
        if ("layout/offer_detail_0".equals(tag)) {
          return new OfferDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERDETAILCAR: {
        if ("layout/offer_detail_car_0".equals(tag)) {
          return new OfferDetailCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_detail_car is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERDETAILCRUISE: {
        if ("layout/offer_detail_cruise_0".equals(tag)) {
          return new OfferDetailCruiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_detail_cruise is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERDETAILFAMTRIP: {
        if ("layout/offer_detail_famtrip_0".equals(tag)) {
          return new OfferDetailFamtripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_detail_famtrip is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERDETAILFLIGHT: {
        if ("layout/offer_detail_flight_0".equals(tag)) {
          return new OfferDetailFlightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_detail_flight is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERDETAILHOTEL: {
        if ("layout/offer_detail_hotel_0".equals(tag)) {
          return new OfferDetailHotelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_detail_hotel is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERDETAILIMAGE: {
        if ("layout/offer_detail_image_0".equals(tag)) {
          return new OfferDetailImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_detail_image is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERDETAILINFO: {
        if ("layout/offer_detail_info_0".equals(tag)) {
          return new OfferDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_detail_info is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERDETAILOTHER: {
        if ("layout/offer_detail_other_0".equals(tag)) {
          return new OfferDetailOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_detail_other is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERDETAILPARKING: {
        if ("layout/offer_detail_parking_0".equals(tag)) {
          return new OfferDetailParkingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_detail_parking is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERDETAILRATINGREVIEW: {
        if ("layout/offer_detail_rating_review_0".equals(tag)) {
          return new OfferDetailRatingReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_detail_rating_review is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERDETAILSIGHTSEEING: {
        if ("layout/offer_detail_sightseeing_0".equals(tag)) {
          return new OfferDetailSightseeingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_detail_sightseeing is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERDETAILTICKET: {
        if ("layout/offer_detail_ticket_0".equals(tag)) {
          return new OfferDetailTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_detail_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERDETAILTRANSFER: {
        if ("layout/offer_detail_transfer_0".equals(tag)) {
          return new OfferDetailTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_detail_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERENQUIRYQUEUE: {
        if ("layout/offer_enquiry_queue_0".equals(tag)) {
          return new OfferEnquiryQueueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_enquiry_queue is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERSEARCH: {
        if ("layout/offer_search_0".equals(tag)) {
          return new OfferSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_search is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILERENEWALLAYOUT: {
        if ("layout/profile_renewal_layout_0".equals(tag)) {
          return new ProfileRenewalLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_renewal_layout is invalid. Received: " + tag);
      }
      // read_all_review has internal id 50, the last one in this helper, since (50 - 1) / 50 = 0.
      // The next id, 51, moves to internalGetViewDataBinding1.
      case  LAYOUT_READALLREVIEW: {
        if ("layout/read_all_review_0".equals(tag)) {
          return new ReadAllReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for read_all_review is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above. getDataBinder routes only ids 1 to 50 here,
    // and each of those has a case that returns or throws, so under that routing this line is not
    // reached.
    return null;
  }

  /**
   * Uses the same scheme as internalGetViewDataBinding0, for internal ids 51 to 64. Each of these
   * layouts has a single default-directory variant. Splitting the dispatch into blocks of 50 ids
   * keeps each switch method smaller; the block for an id is (id - 1) / 50.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // recent_search is id 51, the first in this block, since (51 - 1) / 50 = 1.
      case  LAYOUT_RECENTSEARCH: {
        if ("layout/recent_search_0".equals(tag)) {
          return new RecentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recent_search is invalid. Received: " + tag);
      }
      case  LAYOUT_RENEWPROFILEDETAIL: {
        if ("layout/renew_profile_detail_0".equals(tag)) {
          return new RenewProfileDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for renew_profile_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTERROR: {
        if ("layout/report_error_0".equals(tag)) {
          return new ReportErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_error is invalid. Received: " + tag);
      }
      case  LAYOUT_REVIEW: {
        if ("layout/review_0".equals(tag)) {
          return new ReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review is invalid. Received: " + tag);
      }
      case  LAYOUT_SENDENQUIRY: {
        if ("layout/send_enquiry_0".equals(tag)) {
          return new SendEnquiryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for send_enquiry is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREECARD: {
        if ("layout/share_ecard_0".equals(tag)) {
          return new ShareEcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_ecard is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNUPSTEPONE: {
        if ("layout/signup_step_one_0".equals(tag)) {
          return new SignupStepOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for signup_step_one is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNUPTWO: {
        if ("layout/signup_two_0".equals(tag)) {
          return new SignupTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for signup_two is invalid. Received: " + tag);
      }
      case  LAYOUT_TERMSCONDITION: {
        if ("layout/terms_condition_0".equals(tag)) {
          return new TermsConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for terms_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPSUPPLIER: {
        if ("layout/top_supplier_0".equals(tag)) {
          return new TopSupplierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_supplier is invalid. Received: " + tag);
      }
      case  LAYOUT_TRAININGCOURSESLAYOUT: {
        if ("layout/training_courses_layout_0".equals(tag)) {
          return new TrainingCoursesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for training_courses_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBVIEW: {
        if ("layout/webview_0".equals(tag)) {
          return new WebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for webview is invalid. Received: " + tag);
      }
      // write_review, id 64, is the highest internal id and the last case in either helper.
      case  LAYOUT_WRITEREVIEW: {
        if ("layout/write_review_0".equals(tag)) {
          return new WriteReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for write_review is invalid. Received: " + tag);
      }
    }
    // Every id from 51 to 64 has a case above that returns or throws. Null therefore comes back
    // only if this helper is called with an id outside that range.
    return null;
  }

  /**
   * Entry point for a single root view. It resolves the resource id to an internal id, insists on
   * a view tag, and hands off to the helper for the id's block of 50. It returns null when the
   * resource id is not in INTERNAL_LAYOUT_ID_LOOKUP. It throws RuntimeException when a known
   * layout's view has no tag, and the helper throws IllegalArgumentException when the tag matches
   * no variant.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, which is why the internal ids start at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value that is not positive means the layout is not one of the 64 here, so the method skips
    // the tag check and returns null.
    if(localizedLayoutId > 0) {
      // The tag, not the resource id, decides between configuration variants such as landscape or
      // sw600dp, so it must be read before dispatch.
      final Object tag = view.getTag();
      if(tag == null) {
        // Without a tag no variant can be chosen, so a mapped layout whose root lacks one fails
        // here rather than inside the helper.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division sorts ids into blocks of 50: id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 =
      // 0, id 51 gives 50 / 50 = 1, and id 64 gives 63 / 50 = 1. Subtracting 1 first keeps id 50
      // in block 0; dividing the raw id would send id 50 to block 1.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          // Block 0 covers internal ids 1 to 50.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Block 1 covers internal ids 51 to 64.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Also reached for a block number with no case, which the current ids 1 to 64 cannot produce.
    return null;
  }

  /**
   * Overload for layouts that inflate into several root views. It returns null for a null or empty
   * array, reads the tag of the first view only, and throws when that tag is missing for a mapped
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check runs before views[0] is indexed, so an empty array returns null instead of
    // throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id translation as the single-view overload; 0 means the layout is not mapped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no case labels, so for every mapped layout the method goes on to return
      // null once the tag check passes.
      switch ((localizedLayoutId - 1) / 50) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. It returns 0 for a null tag or an unknown
   * tag. Several tags can give the same id: "layout/e_card_0", "layout-sw600dp/e_card_0" and
   * "layout-sw720dp/e_card_0" all return R.layout.e_card.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null gives the same 0 that a failed map lookup would, and it also avoids
    // initializing InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that class's static initializer. The
    // 67-entry map is therefore built on the first non-null lookup, not when this mapper loads.
    // Java class initialization runs that block once, even when several threads arrive together.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map yields null for a missing key. Testing for null before unboxing avoids a
    // NullPointerException and turns "unknown" into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR field id to its name through InnerBrLookup. The table holds only id 0, as "_all", so
   * any other id returns null, because SparseArray.get gives null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers to be consulted alongside this one. Each call builds a new ArrayList
   * holding one freshly created mapper from the androidx data binding base adapters library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the BR id names; its static block runs on the first access from
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, so it is the only id for which convertBrIdToString returns a name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource-id map that getLayoutId reads. It holds 67 keys: one per layout
   * (64), plus one extra for activity_main's landscape variant and two extra for e_card's sw600dp
   * and sw720dp variants. The initial capacity passed to the HashMap equals that count.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(67);

    static {
      // Keys must be character-for-character equal to the tag literals tested in the switch
      // helpers. A key that differs makes getLayoutId return 0 for a tag the helpers would accept.
      sKeys.put("layout/activity_agent_message_0", R.layout.activity_agent_message);
      // Both activity_main tags map to the same resource id. The landscape/default distinction
      // survives only in the helpers' choice of binding class.
      sKeys.put("layout-land/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_merchendise_details_0", R.layout.activity_merchendise_details);
      sKeys.put("layout/activity_my_reviews_0", R.layout.activity_my_reviews);
      sKeys.put("layout/activity_offer_detail_boutique_hotel_blla_0", R.layout.activity_offer_detail_boutique_hotel_blla);
      sKeys.put("layout/activity_offer_seach_by_code_0", R.layout.activity_offer_seach_by_code);
      sKeys.put("layout/activity_share_offer_within_app_0", R.layout.activity_share_offer_within_app);
      sKeys.put("layout/card_type_selection_layout_0", R.layout.card_type_selection_layout);
      sKeys.put("layout/change_password_0", R.layout.change_password);
      sKeys.put("layout/chat_toolbar_0", R.layout.chat_toolbar);
      sKeys.put("layout/checkout_page_layout_0", R.layout.checkout_page_layout);
      sKeys.put("layout/compare_offer_0", R.layout.compare_offer);
      sKeys.put("layout/demo_layout_0", R.layout.demo_layout);
      // Three e_card keys, one per resource directory, all share R.layout.e_card.
      sKeys.put("layout-sw600dp/e_card_0", R.layout.e_card);
      sKeys.put("layout/e_card_0", R.layout.e_card);
      sKeys.put("layout-sw720dp/e_card_0", R.layout.e_card);
      sKeys.put("layout/enquiry_detail_0", R.layout.enquiry_detail);
      sKeys.put("layout/event_0", R.layout.event);
      sKeys.put("layout/feedback_fifth_0", R.layout.feedback_fifth);
      sKeys.put("layout/feedback_first_0", R.layout.feedback_first);
      sKeys.put("layout/feedback_four_0", R.layout.feedback_four);
      sKeys.put("layout/feedback_second_0", R.layout.feedback_second);
      sKeys.put("layout/feedback_third_0", R.layout.feedback_third);
      sKeys.put("layout/forgot_pwd_0", R.layout.forgot_pwd);
      sKeys.put("layout/home_0", R.layout.home);
      sKeys.put("layout/key_detail_0", R.layout.key_detail);
      sKeys.put("layout/learn_sale_0", R.layout.learn_sale);
      sKeys.put("layout/login_0", R.layout.login);
      sKeys.put("layout/mail_0", R.layout.mail);
      sKeys.put("layout/merchendise_0", R.layout.merchendise);
      sKeys.put("layout/merchent_detail_image_0", R.layout.merchent_detail_image);
      sKeys.put("layout/merchent_detail_info_0", R.layout.merchent_detail_info);
      sKeys.put("layout/my_profile_0", R.layout.my_profile);
      sKeys.put("layout/notification_0", R.layout.notification);
      sKeys.put("layout/offer_detail_0", R.layout.offer_detail);
      sKeys.put("layout/offer_detail_car_0", R.layout.offer_detail_car);
      sKeys.put("layout/offer_detail_cruise_0", R.layout.offer_detail_cruise);
      sKeys.put("layout/offer_detail_famtrip_0", R.layout.offer_detail_famtrip);
      sKeys.put("layout/offer_detail_flight_0", R.layout.offer_detail_flight);
      sKeys.put("layout/offer_detail_hotel_0", R.layout.offer_detail_hotel);
      sKeys.put("layout/offer_detail_image_0", R.layout.offer_detail_image);
      sKeys.put("layout/offer_detail_info_0", R.layout.offer_detail_info);
      sKeys.put("layout/offer_detail_other_0", R.layout.offer_detail_other);
      sKeys.put("layout/offer_detail_parking_0", R.layout.offer_detail_parking);
      sKeys.put("layout/offer_detail_rating_review_0", R.layout.offer_detail_rating_review);
      sKeys.put("layout/offer_detail_sightseeing_0", R.layout.offer_detail_sightseeing);
      sKeys.put("layout/offer_detail_ticket_0", R.layout.offer_detail_ticket);
      sKeys.put("layout/offer_detail_transfer_0", R.layout.offer_detail_transfer);
      sKeys.put("layout/offer_enquiry_queue_0", R.layout.offer_enquiry_queue);
      sKeys.put("layout/offer_search_0", R.layout.offer_search);
      sKeys.put("layout/profile_renewal_layout_0", R.layout.profile_renewal_layout);
      sKeys.put("layout/read_all_review_0", R.layout.read_all_review);
      // Keys follow internal id order, but a HashMap lookup does not depend on insertion order, so
      // entries can be added anywhere in this block.
      sKeys.put("layout/recent_search_0", R.layout.recent_search);
      sKeys.put("layout/renew_profile_detail_0", R.layout.renew_profile_detail);
      sKeys.put("layout/report_error_0", R.layout.report_error);
      sKeys.put("layout/review_0", R.layout.review);
      sKeys.put("layout/send_enquiry_0", R.layout.send_enquiry);
      sKeys.put("layout/share_ecard_0", R.layout.share_ecard);
      sKeys.put("layout/signup_step_one_0", R.layout.signup_step_one);
      sKeys.put("layout/signup_two_0", R.layout.signup_two);
      sKeys.put("layout/terms_condition_0", R.layout.terms_condition);
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
      sKeys.put("layout/top_supplier_0", R.layout.top_supplier);
      sKeys.put("layout/training_courses_layout_0", R.layout.training_courses_layout);
      sKeys.put("layout/webview_0", R.layout.webview);
      sKeys.put("layout/write_review_0", R.layout.write_review);
    }
  }
}
