/*
 * Robolectric tests that drive the community inbox as a user would: sign in, open the inbox tab,
 * open or search for a chat, send, share an offer and block. They check both what the screens
 * render and the community JSON returned by NotificationEnquiryTest.community(), which records
 * every thread, message and block. The thread and lastMessage helpers read that JSON by share id
 * so a test can assert what a send stored. Tests also edit that JSON directly to act as the other
 * agent before a push or a send. App.settle follows each click so the app's queued work has run
 * before anything is asserted.
 */
package org.dorrolio.idcard;

import static org.dorrolio.idcard.App.row;
import static org.dorrolio.idcard.App.tap;
import static org.dorrolio.idcard.App.type;
import static org.dorrolio.idcard.NotificationEnquiryTest.allRows;
import static org.dorrolio.idcard.NotificationEnquiryTest.rowShowing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.android.material.tabs.TabLayout;

import org.dorrolio.idcard.activity.AgentMessageActivity;
import org.dorrolio.idcard.activity.MainActivity;
import org.dorrolio.idcard.activity.OfferDetailHotelActivity;
import org.dorrolio.idcard.activity.OfferSeachByCodeActivity;
import org.dorrolio.idcard.activity.ShareOfferWithinAppActivity;
import org.dorrolio.idcard.database.AppDatabase;
import org.dorrolio.idcard.database.PeerAgentDetail;
import org.dorrolio.idcard.service.DownLoadImageService;
import org.dorrolio.idcard.util.MessageChatProperties;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

/** The community inbox tab, finding a fellow agent, chatting, sharing an offer into a chat, and blocking. */
@RunWith(RobolectricTestRunner.class)
public class InboxChatTest {

    /**
     * Scans the Threads array in order and returns the first thread whose ShareId matches. An
     * unknown id fails the test at once with an AssertionError rather than handing back an empty
     * node.
     */
    private static JsonNode thread(String shareId) {
        for (JsonNode thread : NotificationEnquiryTest.community().path("Threads")) {
            if (thread.path("ShareId").asText().equals(shareId)) {
                return thread;
            }
        }
        throw new AssertionError("no thread " + shareId);
    }

    /**
     * Takes the last element of Messages, which is where the stored data keeps the newest message.
     * An empty array gives index -1, for which Jackson returns null.
     */
    private static JsonNode lastMessage(String shareId) {
        JsonNode messages = thread(shareId).path("Messages");
        return messages.get(messages.size() - 1);
    }

    /**
     * Covers the inbox rows, the photo download the inbox starts for its peers, and a refresh
     * triggered by a push.
     */
    @Test
    public void inboxListsTheAgentsThreadsAndStoresPeerPhotos() throws Exception {
        MainActivity main = App.signIn();
        RecyclerView inbox = openInbox(main);

        // Each row reads "name | last message | date", and the thread dated 10 Dec comes before
        // the one dated 28 Nov.
        assertEquals(Arrays.asList("Ben Okafor | Glad it helped. | 10 Dec",
                "Wei Chen | Hi Anna, do you know a supplier for Rockies fam trips? | 28 Nov"), allRows(inbox));

        // The service start comes only after the inbox's fetch completes, so this polls up to 100
        // settle rounds and stops at the first started service. If none appears, download stays
        // null and the next assertion fails with a NullPointerException.
        Intent download = null;
        for (int i = 0; i < 100 && download == null; i++) {
            App.settle();
            download = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService();
        }
        assertEquals(DownLoadImageService.class.getName(), download.getComponent().getClassName());
        // The ids and image names are comma-joined lists in matching order, so the first name
        // belongs to peer 1002 and the second to 1003.
        assertEquals("1002,1003", download.getStringExtra("peerSAuserId"));
        assertEquals("ben-okafor.png,chen-wei.png", download.getStringExtra("agentImgname"));
        // Robolectric records a service start without running it, so the service is built from the
        // captured intent and its command run here by hand.
        Robolectric.buildService(DownLoadImageService.class, download).create().startCommand(0, 1);
        String photo = "";
        // Polls until the stored photo for peer 1002 is non-empty, because the download writes it
        // in the background.
        for (int i = 0; i < 100 && photo.isEmpty(); i++) {
            App.settle();
            photo = peer("1002").getAgentImage();
        }
        // The photo is kept as Base64 text, so decoding it to at least one byte shows real image
        // data was stored.
        assertTrue(Base64.decode(photo, Base64.DEFAULT).length > 0);
        assertFalse(peer("1003").getAgentImage().isEmpty());

        // A push about a new community message makes the open inbox fetch its list again.
        ((ObjectNode) lastMessage("7001")).put("Remarks", "See you at the fair.");
        // Extras are passed as alternating key/value pairs, and updateMessage "true" marks the
        // push as a community message. The server data was changed just above so that the refetch
        // has a new last message to show.
        App.push("Title", "Ben Okafor", "Message", "See you at the fair.", "updateMessage", "true");
        assertEquals("Ben Okafor | See you at the fair. | 10 Dec", allRows(inbox).get(0));
    }

    @Test
    public void chatWithAnAgentKeepsMessagesAndASharedOfferOpensItsDetail() {

        // Opens the first inbox thread, which is share 7001.
        MainActivity main = App.signIn();
        RecyclerView inbox = openInbox(main);
        tap(inbox, 0);
        AgentMessageActivity chat = App.follow(main, AgentMessageActivity.class);
        RecyclerView messages = chat.findViewById(R.id.rv_chatMessage);

        // Messages are listed newest first: the last text seen in the inbox is row 0, and the
        // shared-offer card is the oldest at row 2.
        List<String> rows = allRows(messages);
        assertEquals(3, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("Glad it helped."));
        assertTrue(rows.get(2), rows.get(2).contains("Desert Rose Resort: agent rate | From USD 249 | Great rate for your Dubai clients."));

        ((EditText) chat.findViewById(R.id.et_chat)).setText("See you at the roadshow!");
        chat.findViewById(R.id.iv_send_enquiry).performClick();
        App.settle();
        rows = allRows(messages);
        assertEquals(4, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("See you at the roadshow!"));
        // The send is stored on the server under the same thread, with From set to the signed-in
        // agent's id 1001.
        assertEquals("See you at the roadshow!", lastMessage("7001").path("Remarks").asText());
        assertEquals("1001", lastMessage("7001").path("From").asText());

        // The new message pushed the offer card from row 2 to row 3; its included card view is the
        // tap target that opens the offer.
        row(messages, 3).findViewById(R.id.ll_include1).performClick();
        Intent offer = App.nextStarted(chat);
        assertEquals(OfferDetailHotelActivity.class.getName(), offer.getComponent().getClassName());
        // The offer detail receives the shared deal's id as the DealId extra.
        assertEquals("10002", offer.getStringExtra("DealId"));
    }

    @Test
    public void findAFellowAgentAndOpenAChat() {
        // Starts agent search from the inbox's compose button.
        MainActivity main = App.signIn();
        openInbox(main);
        main.findViewById(R.id.iv_compose).performClick();
        OfferSeachByCodeActivity search = App.follow(main, OfferSeachByCodeActivity.class);
        RecyclerView results = search.findViewById(R.id.recyclerview);
        EditText box = search.findViewById(R.id.et_search);

        // A number query matches a single agent; rows read "agency | name | city,region,country".
        type(box, "9234");
        assertEquals(Arrays.asList("Skyways Travel | Ben Okafor | Lagos,Lagos,Nigeria"), allRows(results));
        // A two-letter query lists nothing, although "or" occurs in agencies found later. The
        // signed-in agent's own name also lists nothing.
        type(box, "or");
        assertEquals(0, results.getAdapter().getItemCount());
        type(box, "anna berg");
        assertEquals(0, results.getAdapter().getItemCount());
        // "orient" in lower case matches the agency name.
        type(box, "orient");
        assertEquals(Arrays.asList("Orient Journeys | Wei Chen | Singapore,Singapore,Singapore"), allRows(results));

        tap(results, 0);
        AgentMessageActivity chat = App.follow(search, AgentMessageActivity.class);
        assertTrue(App.texts(chat).contains("Wei Chen"));
        // Picking a result opens that agent's existing thread, with its earlier message already
        // loaded.
        assertTrue(allRows(chat.findViewById(R.id.rv_chatMessage)).get(0).contains("Rockies fam trips"));
    }

    @Test
    public void shareAnOfferIntoAChat() {
        App.signIn();
        // What an offer screen's share sheet hands on with "Share within app" (the offer's detail is another
        // module's stand-in): its title, price, rating, image, the agent's id, share id "0" and the deal id.
        MessageChatProperties offer = new MessageChatProperties("Business class agent fares to Europe", "From USD 120", "5.0", "",
                "https://images.deals-api.example/deals/10003.jpg", "", "", "1001", "0", "10003", "", "", "");
        // The offer travels to the share screen as the "MessageChatProperties" extra.
        ShareOfferWithinAppActivity share = App.start(ShareOfferWithinAppActivity.class, new Intent().putExtra("MessageChatProperties", offer));
        share.findViewById(R.id.btn_search_byname).performClick();
        OfferSeachByCodeActivity search = App.follow(share, OfferSeachByCodeActivity.class);
        EditText box = search.findViewById(R.id.et_search);
        // Opened from the share screen, the search asks for a holder's name rather than a code.
        assertEquals("Enter ID Card holder name", box.getHint().toString());
        type(box, "Wei Chen");
        tap(search.findViewById(R.id.recyclerview), 0);
        AgentMessageActivity chat = App.follow(search, AgentMessageActivity.class);
        // Before sending, the chosen offer waits in a preview area above the input.
        View pending = chat.findViewById(R.id.image_message);
        assertTrue(App.texts(pending).contains("Business class agent fares to Europe"));

        ((EditText) chat.findViewById(R.id.et_chat)).setText("For your London clients");
        chat.findViewById(R.id.iv_send_enquiry).performClick();
        App.settle();

        // Sending posts the offer together with the typed text, then hides the preview.
        assertEquals(View.GONE, pending.getVisibility());
        JsonNode shared = lastMessage("7002");
        assertEquals("10003", shared.path("DealID").asText());
        assertEquals("For your London clients", shared.path("Remarks").asText());
        List<String> rows = allRows(chat.findViewById(R.id.rv_chatMessage));
        // Two rows: the earlier message and the new offer card at row 0, newest first.
        assertEquals(2, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("Business class agent fares to Europe | From USD 120 | For your London clients"));
    }

    @Test
    public void blockingAnAgentStopsTheChatUntilUnblocked() {
        // Blocking is done from the toolbar menu of the first inbox thread.
        MainActivity main = App.signIn();
        RecyclerView inbox = openInbox(main);
        tap(inbox, 0);
        AgentMessageActivity chat = App.follow(main, AgentMessageActivity.class);
        View banner = chat.findViewById(R.id.tv_block_text);

        chooseBlockMenu(chat);
        // Blocking asks for confirmation, and only the positive button goes ahead.
        assertTrue(App.dialogText(App.dialog()).contains("Are you sure that you want to block this user?"));
        ((AlertDialog) App.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.settle();
        // A confirmed block shows the banner, flips the menu title to "Unblock" and stores one
        // BlockBy/BlockTo entry on the server.
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("Unblock", blockMenu(chat).getTitle().toString());
        assertEquals("[{\"BlockBy\":\"1001\",\"BlockTo\":\"1002\"}]", NotificationEnquiryTest.community().path("Blocks").toString());

        // A send while blocked is refused with a dialog, and the thread's last stored message
        // stays the same.
        send(chat, "Are you there?");
        assertTrue(App.dialogText(App.dialog()).contains("You have blocked Ben Okafor."));
        assertEquals("Glad it helped.", lastMessage("7001").path("Remarks").asText());
        App.dialog().dismiss();

        // The block shows again when the chat is opened anew, until the banner is tapped.
        tap(inbox, rowShowing(inbox, "Ben Okafor"));
        chat = App.follow(main, AgentMessageActivity.class);
        banner = chat.findViewById(R.id.tv_block_text);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Tapping the banner lifts the block: the entry is removed, the menu reads "Block user"
        // again and sends go through.
        banner.performClick();
        App.settle();
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals("Block user", blockMenu(chat).getTitle().toString());
        assertEquals(0, NotificationEnquiryTest.community().path("Blocks").size());
        send(chat, "Back again.");
        assertEquals("Back again.", lastMessage("7001").path("Remarks").asText());

        // A block by the other agent stops messages too, without the banner.
        ((ArrayNode) NotificationEnquiryTest.community().path("Blocks")).addObject().put("BlockBy", "1002").put("BlockTo", "1001");
        send(chat, "Hello?");
        // A block made by the other side gives its own refusal text, and the banner stays hidden
        // because it is shown only for the agent's own block.
        assertTrue(App.dialogText(App.dialog()).contains("Ben Okafor is not accepting your messages."));
        assertEquals(View.GONE, banner.getVisibility());
    }

    /**
     * Tab index 2 is the inbox. Settling before the lookup lets its list load first.
     */
    private static RecyclerView openInbox(MainActivity main) {
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        tabs.getTabAt(2).view.performClick();
        App.settle();
        return main.findViewById(R.id.rv_shareinbox);
    }

    /**
     * Settles after the click so the send, or its refusal dialog, is complete before the caller
     * asserts.
     */
    private static void send(AgentMessageActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.et_chat)).setText(text);
        chat.findViewById(R.id.iv_send_enquiry).performClick();
        App.settle();
    }

    /**
     * The same menu item whose title switches between "Block user" and "Unblock".
     */
    private static android.view.MenuItem blockMenu(AgentMessageActivity chat) {
        return ((Toolbar) chat.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_chat_setting);
    }

    /** The chat's toolbar menu item, chosen as a user would. */
    private static void chooseBlockMenu(AgentMessageActivity chat) {
        ((Toolbar) chat.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_chat_setting, 0);
        // Settles so that the confirmation dialog is showing when the caller looks for it.
        App.settle();
    }

    /**
     * Runs the peer lookup on a separate single-thread executor and blocks on get() for its
     * result, so any failure of the query is rethrown here.
     */
    private static PeerAgentDetail peer(String saUserId) throws Exception {
        return Executors.newSingleThreadExecutor().submit(() ->
                AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).getPeerAgentDAO().getPeerSaUserId(saUserId)).get();
    }
}
