/*
 * Opens each offer category's detail screen the way the offer lists do, then checks what the
 * screen shows and where its booking, enquiry, share and travel-rules buttons lead. screenOf maps
 * a category to its activity. detail builds the list's extras, starts the screen, and runs one
 * frame so the toolbar's menu exists. offer, agent and kept read the server's live data, so the
 * tests compare the screen against the same nodes the app writes into. Some tests change that data
 * in place, by expiring an offer or ending the agent's sessions, before opening a screen. started
 * polls frame by frame for a screen that starts late.
 */
package org.dorrolio.idcard;

import static org.dorrolio.idcard.App.click;
import static org.dorrolio.idcard.App.dialogText;
import static org.dorrolio.idcard.App.frame;
import static org.dorrolio.idcard.App.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.dorrolio.idcard.activity.LoginActivity;
import org.dorrolio.idcard.activity.OfferDetailBoutiqueHotelBllaActivity;
import org.dorrolio.idcard.activity.OfferDetailCarActivity;
import org.dorrolio.idcard.activity.OfferDetailCruiseActivity;
import org.dorrolio.idcard.activity.OfferDetailFamTripActivity;
import org.dorrolio.idcard.activity.OfferDetailFlightActivity;
import org.dorrolio.idcard.activity.OfferDetailHotelActivity;
import org.dorrolio.idcard.activity.OfferDetailOtherActivity;
import org.dorrolio.idcard.activity.OfferDetailParkingActivity;
import org.dorrolio.idcard.activity.OfferDetailSightSeeingActivity;
import org.dorrolio.idcard.activity.OfferDetailTicketActivity;
import org.dorrolio.idcard.activity.OfferDetailTransferActivity;
import org.dorrolio.idcard.activity.SendEnquiryActivity;
import org.dorrolio.idcard.activity.ShareOfferWithinAppActivity;
import org.dorrolio.idcard.util.MessageChatProperties;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CountDownLatch;

/** An offer's detail screen and what it leads to: booking, enquiry, share, Timatic rules. */
@RunWith(RobolectricTestRunner.class)
public class OfferDetailJobsTest {

    /**
     * The signed-in agent's SAUserID, which the tests compare with the records the server keeps.
     */
    static final String AGENT = "1001";

    /** The detail screen of a category, as the lists pick it by the offer's type. */
    static Class<? extends Activity> screenOf(String category) {
        // Any category not listed falls to OfferDetailOtherActivity, and that includes an offer
        // with no Category at all, since a missing Jackson node gives an empty string.
        switch (category) {
            case "Hotel": return OfferDetailHotelActivity.class;
            case "Boutique Hotels by BLLA": return OfferDetailBoutiqueHotelBllaActivity.class;
            case "Flight": return OfferDetailFlightActivity.class;
            case "Car": return OfferDetailCarActivity.class;
            case "Transfer": return OfferDetailTransferActivity.class;
            case "Cruise": return OfferDetailCruiseActivity.class;
            case "FAM Trip": return OfferDetailFamTripActivity.class;
            case "Parking": return OfferDetailParkingActivity.class;
            case "SightSeeing": return OfferDetailSightSeeingActivity.class;
            case "Tickets": return OfferDetailTicketActivity.class;
            default: return OfferDetailOtherActivity.class;
        }
    }

    /** Opens an offer's detail screen with the extras the offer list passes. */
    static Activity detail(String dealId) {
        return detail(dealId, new Intent());
    }

    /**
     * The caller's intent is changed in place by putExtra and passed on, which is how notification
     * extras reach the screen.
     */
    static Activity detail(String dealId, Intent intent) {
        JsonNode offer = offer(dealId);
        // An offer without an ImageUrl passes an empty string.
        Activity screen = App.start(screenOf(offer.path("Category").asText()), intent.putExtra("DealId", dealId)
                .putExtra("ImageUrl", offer.path("ImageUrl").asText()).putExtra("Position", 0).putExtra("ViaOfferlist", "ViaOfferlist"));
        // A frame: the toolbar makes its menu.
        frame();
        return screen;
    }

    static JsonNode offer(String dealId) {
        return StandInApplication.server.offer(dealId);
    }

    static JsonNode agent() {
        return StandInApplication.server.agentBy("SAUserID", AGENT);
    }

    /**
     * Returns a named list kept under "offer-details", such as "Reviews" or "Bookings". An unknown
     * name gives a missing node, and iterating over a missing node yields nothing.
     */
    static JsonNode kept(String list) {
        return StandInApplication.server.data("offer-details").path(list);
    }

    /**
     * Clicks the menu item through Robolectric's shadow, then settles so that any work the item
     * started can finish.
     */
    static void menu(Activity activity, int item) {
        shadowOf(activity).clickMenuItem(item);
        App.settle();
    }

    /** Waits (the sign-out runs after the screen's image task) for the screen to start one of this class. */
    static Intent started(Activity from, Class<?> screen) {
        // Runs at most 100 rounds. Each round drains every intent started so far and skips any
        // without a component, such as an implicit VIEW intent, or one of another class; skipped
        // intents are lost. Frames run between rounds. If nothing matches, it returns null, so
        // callers assert that the result is not null.
        for (int round = 0; round < 100; round++) {
            for (Intent intent = App.nextStarted(from); intent != null; intent = App.nextStarted(from)) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.getName())) {
                    return intent;
                }
            }
            frame();
        }
        return null;
    }

    @Test
    public void everyCategoryShowsItsOfferAndANotificationViewIsRecorded() {
        // The loop covers every offer on the server; for each one it checks the title, supplier
        // and promo code, and that no error dialog is open.
        App.signIn();
        for (JsonNode offer : StandInApplication.server.offers()) {
            Activity screen = detail(offer.path("DealID").asText());
            List<String> shown = texts(screen);
            assertTrue(shown.toString(), shown.contains(offer.path("Title").asText()));
            assertTrue(shown.contains(offer.path("SupplierName").asText()));
            assertTrue(shown.contains(offer.path("PromoCode").asText()));
            assertNull(App.dialog());
        }
        // The hotel's key details and its three published reviews.
        List<String> hotel = texts(detail("10001"));
        assertTrue(hotel.toString(), hotel.contains("Deluxe sea-view room") && hotel.contains("3 IATA reviews"));
        assertTrue(hotel.contains("14:00 - 12:00"));
        // The two newest reviews show on the screen (the offer's published reviews, newest first).
        assertTrue(hotel.contains("Clients were happy; a little crowded at peak times."));
        assertTrue(hotel.contains("Good offer, the supplier answered our questions quickly."));

        // Each rating row shows the average of its own key: the flight's customer service row.
        Activity flight = detail("10003");
        // The expected value is the rounded mean of Customer_Service over the approved reviews of
        // deal 10003. For example, ratings 4 and 5 give 4.5, which Math.round turns into 5. With
        // no matching reviews, 0/0 is NaN and Math.round gives 0.
        double sum = 0;
        int count = 0;
        for (JsonNode review : kept("Reviews")) {
            if (review.path("DealID").asText().equals("10003") && review.path("IsApproved").asText().equals("1")) {
                sum += review.path("Ratings").path("Customer_Service").asInt();
                count++;
            }
        }
        View ratings = flight.findViewById(R.id.include_rating);
        // The label ends with a space, so it is compared exactly.
        assertEquals("Customer service ", ((TextView) ratings.findViewById(R.id.tv4)).getText().toString());
        assertEquals(String.valueOf(Math.round(sum / count)), ((TextView) ratings.findViewById(R.id.tv_rating_avgcount4)).getText().toString());

        // Opened from a notification, the screen records that the agent saw it.
        detail("10003", new Intent().putExtra("NotificationId", "501").putExtra("Target_Page", "1"));
        // The notification with Target_Page "1" and the one with "0" each record exactly one
        // viewer, the agent.
        assertEquals("[\"1001\"]", StandInApplication.server.data("community").path("Notifications").get(0).path("ViewedBy").toString());
        detail("10005", new Intent().putExtra("NotificationId", "502").putExtra("Target_Page", "0"));
        assertEquals("[\"1001\"]", StandInApplication.server.data("community").path("Notifications").get(1).path("ViewedBy").toString());
    }

    @Test
    public void everyCategoryTakesTapsBeforeItsDetailAndShowsItAfterAPause() throws Exception {
        App.signIn();
        for (JsonNode offer : StandInApplication.server.offers()) {
            String dealId = offer.path("DealID").asText();
            // The stand-in holds the detail until the screen has been tapped and paused.
            CountDownLatch held = App.hold("GetOfferDetailsV5");
            // setup takes the screen through its start-up while the detail request is still held.
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(screenOf(offer.path("Category").asText()),
                    new Intent().putExtra("DealId", dealId).putExtra("ImageUrl", offer.path("ImageUrl").asText())
                            .putExtra("Position", 0).putExtra("ViaOfferlist", "ViaOfferlist")).setup();
            // Share, wishlist and Timatic tapped before the detail has come.
            shadowOf(screen.get()).clickMenuItem(R.id.offer_share);
            shadowOf(screen.get()).clickMenuItem(R.id.wishlist);
            screen.get().findViewById(R.id.btn_timatic).performClick();
            // Another screen covers it before the detail comes, and it comes back.
            screen.pause().resume();
            // Releasing the latch lets the held answer go out, and the frame lets the screen draw
            // it.
            held.countDown();
            frame();
            // The deal id serves as the failure message, so a failure shows which category broke.
            assertTrue(dealId, texts(screen.get()).contains(offer.path("Title").asText()));
        }
    }

    @Test
    public void unknownOrExpiredOfferIsRefusedAndAnEndedSessionSignsOut() {
        App.signIn();
        // No offer has this id, and the image URL is empty.
        App.start(OfferDetailHotelActivity.class, new Intent().putExtra("DealId", "99999").putExtra("ImageUrl", ""));
        assertTrue(dialogText().contains("The offer was not found."));

        ((ObjectNode) offer("10002")).put("ValidTo", "2020-01-31");
        detail("10002");
        assertTrue(dialogText().contains("This offer has expired."));

        // After the agent's sessions end, the next detail request is refused, which shows the
        // toast and then leads to LoginActivity.
        StandInApplication.server.endSessions(agent());
        Activity screen = detail("10001");
        assertEquals(screen.getString(R.string.unauthorized_access), ShadowToast.getTextOfLatestToast());
        assertNotNull(started(screen, LoginActivity.class));
    }

    @Test
    public void bookingIsRecordedAndTheBookingPageOpens() {
        App.signIn();
        Activity screen = detail("10002");
        click(screen.findViewById(R.id.btn_booking));

        // The first kept booking is taken to be this one. Is_From_Notification is "0" because the
        // screen was opened without a NotificationId.
        JsonNode booking = kept("Bookings").get(0);
        assertEquals("10002", booking.path("DealID").asText());
        assertEquals(AGENT, booking.path("SAUserID").asText());
        assertEquals("0", booking.path("Is_From_Notification").asText());
        // The booking page opens as a VIEW intent whose data is the offer's BookingURL.
        Intent page = App.nextStarted(screen);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(offer("10002").path("BookingURL").asText(), page.getDataString());

        // An offer that can't be booked online shows only the enquiry button.
        Activity car = detail("10005");
        // Deal 10005 cannot be booked online, so only the enquiry button stays visible.
        assertEquals(View.GONE, car.findViewById(R.id.btn_booking).getVisibility());
        assertEquals(View.VISIBLE, car.findViewById(R.id.btn_send_enquiry).getVisibility());
    }

    @Test
    public void enquiryIsSentAndAnEmptyFieldIsAskedFor() {
        App.signIn();
        Activity screen = detail("10009");
        click(screen.findViewById(R.id.btn_send_enquiry));
        SendEnquiryActivity form = App.follow(screen, SendEnquiryActivity.class);
        List<String> shown = texts(form);
        assertTrue(shown.toString(), shown.contains("anna.berg@travelhouse.example") && shown.contains("Anna") && shown.contains("Berg"));

        // The form checks its fields in a fixed order (phone, then travel date, then details), and
        // each tap reports only the first missing field.
        click(form.findViewById(R.id.btn_send_enquiry));
        assertEquals(form.getString(R.string.pls_enter_phone_no), ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.et_phone)).setText("+44 20 7946 0123");
        click(form.findViewById(R.id.btn_send_enquiry));
        assertEquals(form.getString(R.string.pls_select_travel_date), ShadowToast.getTextOfLatestToast());
        click(form.findViewById(R.id.tv_travel_date));
        // Confirming the date dialog's positive button accepts the date it offers.
        click(((android.app.AlertDialog) App.dialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        click(form.findViewById(R.id.btn_send_enquiry));
        assertEquals(form.getString(R.string.pls_enter_more_details), ShadowToast.getTextOfLatestToast());
        // This is the live node, so its size grows once the enquiry is sent.
        JsonNode enquiries = StandInApplication.server.data("community").path("Enquiries");
        int before = enquiries.size();

        ((TextView) form.findViewById(R.id.et_more_details)).setText("Two passengers, arriving late at night.");
        click(form.findViewById(R.id.btn_send_enquiry));
        assertTrue(dialogText().contains(form.getString(R.string.send_enquiry_success_message)));
        assertEquals(before + 1, enquiries.size());
        // The new enquiry is appended at the end, at the old size's index.
        JsonNode enquiry = enquiries.get(before);
        assertEquals("10009", enquiry.path("DealID").asText());
        assertEquals(AGENT, enquiry.path("SAUserID").asText());
        assertEquals("anna.berg@travelhouse.example", enquiry.path("Email").asText());
        assertEquals("Two passengers, arriving late at night.", enquiry.path("Remarks").asText());
    }

    @Test
    public void offerIsSharedOutsideByLinkAndWithinTheApp() {
        App.signIn();
        Activity screen = detail("10003");
        // The share link expected for deal 10003.
        String link = "https://www.deals-api.example/offers/10003";

        menu(screen, R.id.offer_share);
        // Sharing outside the app starts a chooser that wraps a send intent whose EXTRA_TEXT is
        // the link.
        click(App.dialog().findViewById(R.id.iv_share_outside_app));
        Intent chooser = App.nextStarted(screen);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(link, send.getStringExtra(Intent.EXTRA_TEXT));

        // Copying shows a toast and puts the link in the clipboard as the first clip item.
        click(App.dialog().findViewById(R.id.iv_share_link));
        assertEquals("Offer Link Copied!", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Sharing within the app starts ShareOfferWithinAppActivity with a MessageChatProperties
        // parcelable that carries the deal id and title.
        click(App.dialog().findViewById(R.id.iv_share_within_app));
        Intent within = App.nextStarted(screen);
        assertEquals(ShareOfferWithinAppActivity.class.getName(), within.getComponent().getClassName());
        MessageChatProperties chat = within.getParcelableExtra("MessageChatProperties");
        assertEquals("10003", chat.getDealId());
        assertEquals(offer("10003").path("Title").asText(), chat.getOfferTitle());
        // Starting the target screen with that exact intent shows that it opens from the extras
        // passed.
        App.start(ShareOfferWithinAppActivity.class, within);
    }

    @Test
    public void timaticRulesOfTheOffersCountryOrNone() {
        App.signIn();
        Activity dubai = detail("10001");
        click(dubai.findViewById(R.id.btn_timatic));
        String rules = dialogText();
        assertTrue(rules, rules.contains("United Arab Emirates") && rules.contains("Masks are recommended in hospitals."));

        Activity toronto = detail("10004");
        click(toronto.findViewById(R.id.btn_timatic));
        assertTrue(dialogText().contains("Currently there is no Timatic Covid-19 Regulations"));
    }
}
