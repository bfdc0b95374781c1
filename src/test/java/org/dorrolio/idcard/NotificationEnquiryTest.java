/*
 * Drives the app through Robolectric from a signed-in main screen, opens the notification,
 * notice-board and enquiry screens through the drawer, and checks what each list row shows and
 * what tapping it starts. The server's live "community" data is read back to confirm what the app
 * sent: views, replies and refused remarks. The tests also change that data in place, by removing
 * enquiries and ending sessions, before reopening a screen, so each test begins with its own
 * sign-in. allRows turns a RecyclerView into one string per row, and rowShowing finds a row by its
 * text, so assertions match text and not view structure.
 */
package org.dorrolio.idcard;

import static org.dorrolio.idcard.App.row;
import static org.dorrolio.idcard.App.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;

import org.dorrolio.idcard.activity.AdvertiseNotificationActivity;
import org.dorrolio.idcard.activity.EnquiryDetailActivity;
import org.dorrolio.idcard.activity.EnquiryListActivity;
import org.dorrolio.idcard.activity.LoginActivity;
import org.dorrolio.idcard.activity.MainActivity;
import org.dorrolio.idcard.activity.NotificationActivity;
import org.dorrolio.idcard.activity.OfferDetailHotelActivity;
import org.dorrolio.idcard.database.AppPreference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Notifications (V5 list and notice board) and the enquiry queue, thread and replies, from the main screen's drawer. */
@RunWith(RobolectricTestRunner.class)
public class NotificationEnquiryTest {

    /**
     * Returns the server's live "community" node, so the test sees writes made by the app (views,
     * replies) as well as edits the test makes itself.
     */
    static JsonNode community() {
        return StandInApplication.server.data("community");
    }

    @Test
    public void notificationsShowTheAgentsItemsAndOpeningOneRecordsTheView() {
        MainActivity main = App.signIn();
        AdvertiseNotificationActivity screen = App.drawer(main, "Notifications", AdvertiseNotificationActivity.class);
        // Back on the screen as the session nears its end: the list's answer (its UTCTime) has the token refreshed.
        AppPreference preference = AppPreference.getInstance(main);
        String token = preference.getAccessToken();
        // The expiry is set to the server's current time, which means the session is due the next
        // time a list answer arrives.
        preference.setExpiryDate(apistub.ApiServer.utcNow());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        App.settle();
        // A different token proves the refresh actually happened and the old token was not kept.
        assertNotEquals(token, preference.getAccessToken());
        RecyclerView list = screen.findViewById(R.id.rv_notification);

        // Every row is joined into one string, so a failed assertion prints the whole list.
        String all = String.join(" | ", allRows(list));
        assertTrue(all, all.contains("Planned maintenance on 20 December") && all.contains("New card design for UK agents"));
        assertTrue(all, all.contains("Harbour View Hotel: 25% off for agents | Agents save 25% in Dubai until February. | Offer Notification"));
        assertTrue(all, all.contains("BlueSky Airlines | Our agent desk now answers around the clock."));
        assertTrue(all, all.contains("Yes, we can hold two rooms at the agent rate."));
        // These texts belong to notices the signed-in agent should not receive, so the list must
        // leave them out.
        assertFalse(all, all.contains("Lagos") || all.contains("West African"));

        // The row is found by its text and not by its index. Tapping an offer notification starts
        // the hotel detail screen with the deal's id and records the agent's id in that
        // notification's ViewedBy list.
        tap(list, rowShowing(list, "Harbour View Hotel: 25% off for agents"));
        Intent offer = App.nextStarted(screen);
        assertEquals(OfferDetailHotelActivity.class.getName(), offer.getComponent().getClassName());
        assertEquals("10001", offer.getStringExtra("DealId"));
        assertTrue(community().path("Notifications").get(0).path("ViewedBy").toString().contains("1001"));

        // An enquiry-reply row opens the enquiry's thread instead of an offer.
        tap(list, rowShowing(list, "Yes, we can hold two rooms at the agent rate."));
        EnquiryDetailActivity detail = App.follow(screen, EnquiryDetailActivity.class);
        assertTrue(App.texts(detail).contains("Enquiry ID #ENQ-8001"));
    }

    @Test
    public void noticeBoardShowsNoticesAndEnquiryReplies() {
        MainActivity main = App.signIn();
        NotificationActivity screen = App.drawer(main, "Notice Board", NotificationActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_notification);

        List<String> rows = allRows(list);
        // Four rows mix notices and enquiry replies, and each row begins with its kind and a date.
        assertEquals(rows.toString(), 4, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("Notification | 01 Dec") && rows.get(0).contains("Planned maintenance"));
        assertTrue(rows.get(2), rows.get(2).startsWith("Enquiry | 08 Dec") && rows.get(2).contains("two rooms"));

        // Tapping the last row (index 3) starts a screen whose EnquiryId extra names the replied
        // enquiry.
        tap(list, 3);
        assertEquals("8003", App.nextStarted(screen).getStringExtra("EnquiryId"));
    }

    @Test
    public void enquiryQueueFiltersAndTheThreadTakesAReply() {
        MainActivity main = App.signIn();
        EnquiryListActivity queue = App.drawer(main, "Enquiry Queue", EnquiryListActivity.class);
        RecyclerView list = queue.findViewById(R.id.rv_enquiry_queue);

        List<String> rows = allRows(list);
        // The agent has three enquiries; the checks below fix their order, with the cruise first
        // and the hotel second.
        assertEquals(rows.toString(), 3, rows.size());
        assertTrue(rows.get(0), rows.get(0).startsWith("Seven-night Mediterranean cruise | Sent by Oceanic Cruises"));
        assertTrue(rows.get(1), rows.get(1).contains("Harbour View Hotel") && rows.get(1).contains("10-Jan-2027 | 2"));
        // Each filter tab redraws the same list: "waiting" leaves one row, and "closed" shows the
        // rental enquiry first.
        queue.findViewById(R.id.tv_waiting_for_reply).performClick();
        assertEquals(1, allRows(list).size());
        queue.findViewById(R.id.tv_closed).performClick();
        assertTrue(allRows(list).get(0).startsWith("Free upgrade on weekly rentals"));
        // The "all" tab restores the full list, so index 1 below is the hotel enquiry again.
        queue.findViewById(R.id.tv_all).performClick();

        tap(list, 1);
        EnquiryDetailActivity detail = App.follow(queue, EnquiryDetailActivity.class);
        List<String> texts = App.texts(detail);
        assertTrue(texts.toString(), texts.contains("Supplier: Horizon Hotels Group | Travel date: 10-Jan-2027"));
        RecyclerView chat = detail.findViewById(R.id.rv_enquiry_chat);
        rows = allRows(chat);
        assertTrue(rows.toString(), rows.get(0).contains("Do you have two rooms") && rows.get(1).contains("Horizon Hotels Group | Yes, we can hold"));

        ((EditText) detail.findViewById(R.id.et_enquiry)).setText("Please book them for the Patels.");
        detail.findViewById(R.id.iv_send_enquiry).performClick();
        // Settling lets the send request finish so that the chat list is redrawn with the new
        // remark.
        App.settle();
        rows = allRows(chat);
        assertEquals(3, rows.size());
        assertTrue(rows.get(2), rows.get(2).contains("Please book them for the Patels."));
        // The server's first enquiry now has status "1", and the new remark is the second entry in
        // its thread.
        JsonNode kept = community().path("Enquiries").get(0);
        assertEquals("1", kept.path("Status").asText());
        assertEquals("Please book them for the Patels.", kept.path("Thread").get(1).path("Remarks").asText());
    }

    @Test
    public void enquiryErrorsAreShownAndAnEndedSessionSignsOut() {
        MainActivity main = App.signIn();
        EnquiryListActivity queue = App.drawer(main, "Enquiry Queue", EnquiryListActivity.class);
        RecyclerView list = queue.findViewById(R.id.rv_enquiry_queue);

        // A closed enquiry takes no more remarks; a blank remark is refused.
        tap(list, 2);
        // Index 2 in the unfiltered list is the closed enquiry.
        EnquiryDetailActivity closed = App.follow(queue, EnquiryDetailActivity.class);
        ((EditText) closed.findViewById(R.id.et_enquiry)).setText("One more question");
        closed.findViewById(R.id.iv_send_enquiry).performClick();
        App.settle();
        assertTrue(App.dialogText(App.dialog()).contains("This enquiry is closed"));
        App.dialog().dismiss();
        tap(list, 0);
        EnquiryDetailActivity open = App.follow(queue, EnquiryDetailActivity.class);
        ((EditText) open.findViewById(R.id.et_enquiry)).setText("   ");
        // The remark holds only spaces, so it counts as blank.
        open.findViewById(R.id.iv_send_enquiry).performClick();
        App.settle();
        assertTrue(App.dialogText(App.dialog()).contains("Please enter your remarks."));
        // The refused remark never reached the server, because that enquiry's thread is still
        // empty.
        assertEquals(0, community().path("Enquiries").get(1).path("Thread").size());
        App.dialog().dismiss();

        // An agent with no enquiries is told so.
        ArrayNode enquiries = (ArrayNode) community().path("Enquiries");
        // The loop walks backwards so that removing an element does not shift the indices still to
        // be visited.
        for (int i = enquiries.size() - 1; i >= 0; i--) {
            if ("1001".equals(enquiries.get(i).path("SAUserID").asText())) {
                enquiries.remove(i);
            }
        }
        // Opening the queue again loads the trimmed data, which now has no enquiries for this
        // agent.
        App.drawer(main, "Enquiry Queue", EnquiryListActivity.class);
        assertTrue(App.dialogText(App.dialog()).contains("You have not sent any enquiry yet."));
        App.dialog().dismiss();

        // A session the server has ended signs the agent out.
        StandInApplication.server.endSessions(StandInApplication.server.agentBy("Email", "anna.berg@travelhouse.example"));
        // The server ended the sessions of the agent found by that email, so the queue's request
        // is refused; the screen shows the toast and starts LoginActivity.
        EnquiryListActivity signedOut = App.drawer(main, "Enquiry Queue", EnquiryListActivity.class);
        assertEquals("Unauthorized access. Please log in again.", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), App.nextStarted(signedOut).getComponent().getClassName());
    }

    // ------------------------------------------------------------ helpers shared with InboxChatTest

    /** What each row of a list shows, its texts joined by " | ". */
    static List<String> allRows(RecyclerView list) {
        // One string per adapter position, built from App.texts of that position's row and joined
        // the same way as the assertions expect.
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(String.join(" | ", App.texts(row(list, i))));
        }
        return rows;
    }

    /**
     * Returns the first row whose joined text contains the given text. If none does, the test
     * fails with every row listed, instead of returning an index that tap could not use.
     */
    static int rowShowing(RecyclerView list, String text) {
        List<String> rows = allRows(list);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(text)) {
                return i;
            }
        }
        throw new AssertionError(text + " not in " + rows);
    }
}
