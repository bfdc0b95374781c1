/*
 * Part of the API stand-in (see ApiServer): the community: inbox and chat, agent search, blocks, notifications, enquiries, supplier leaderboard.
 *
 * Works from stubs/data/apistub/community.json (notices, notifications, enquiries with their threads, chat threads
 * between the agents of agents.json, blocks, supplier reviews) and keeps what the app posts in
 * that data: views of notifications, remarks on enquiries, chat messages, blocks. Times are kept as UTC
 * "yyyy-MM-dd HH:mm:ss" and sent in the form each screen parses.
 */
package apistub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class CommunityApi {

    /** Chat, inbox and enquiry threads: "MM/dd/yyyy hh:mm:ss a" (InboxAdapter, AgentMessageChatAdapter, EnquiryChatAdapter). */
    private static final DateTimeFormatter THREAD_TIME = DateTimeFormatter.ofPattern("MM/dd/yyyy hh:mm:ss a", Locale.US);
    /** Notice and notification lists: "dd/MM/yyyy hh:mm:ss" (DateTimeUtil.getDateMonth). */
    private static final DateTimeFormatter LIST_TIME = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss", Locale.US);
    private static final int MESSAGES_PER_PAGE = 20;

    private final ApiServer server;

    private CommunityApi(ApiServer server) {
        this.server = server;
    }

    static void register(ApiServer server) {
        CommunityApi api = new CommunityApi(server);
        server.on("GetNotificationDetailV5", api::notificationsV5);
        server.on("GetNotificationDetail", api::noticeBoard);
        server.on("SaveNotification_ViewData", api::saveNotificationView);
        server.on("GetAgentEnquiryList", api::enquiryList);
        server.on("GetAgentEnquiryDetail", api::enquiryDetail);
        server.on("PostRemarks", api::postRemarks);
        server.on("GetShareInboxList", api::inboxList);
        server.on("GetInboxMessage", api::inboxMessages);
        server.on("PostShareInboxInfo", api::postShare);
        server.on("AgentAutocompleteBox", api::agentSearch);
        server.on("BlockUser", api::blockUser);
        server.on("GetLeaderboardDetail", api::leaderboard);
    }

    private JsonNode data() {
        return server.data("community");
    }

    // ---------------------------------------------------------------- notifications

    /** The V5 list: notices (page 1) and one page of the agent's notifications, newest first. */
    private ApiServer.Reply notificationsV5(ApiServer.Req req) {
        JsonNode me = server.agent(req);
        if (me == null) {
            return ApiServer.unauthorized();
        }
        if (!req.param("SaUserID").equals(sa(me)) || !req.plain("Email").equalsIgnoreCase(me.path("Email").asText())) {
            return ApiServer.Reply.ok(ApiServer.status(3, "The request does not match the signed-in agent."));
        }
        int page = number(req.param("Page"));
        if (page < 1) {
            return ApiServer.Reply.ok(ApiServer.status(2, "The page is not valid."));
        }
        ArrayNode notices = notices(me);
        List<ObjectNode> items = notificationsOf(me);
        int size = data().path("PageSize").asInt(10);
        List<ObjectNode> pageItems = items.subList(Math.min(items.size(), (page - 1) * size), Math.min(items.size(), page * size));
        if (pageItems.isEmpty() && (page > 1 || notices.isEmpty())) {
            return ApiServer.Reply.ok(ApiServer.status(2, page > 1 ? "No more notifications." : "You have no notifications."));
        }
        ObjectNode answer = ApiServer.status(1, "Success");
        answer.set("NoticeBoardList", page == 1 ? notices : ApiServer.JSON.createArrayNode());
        answer.set("NotificationList", ApiServer.JSON.createArrayNode().addAll(pageItems));
        return ApiServer.Reply.ok(answer);
    }

    /** The older list (Notice board): the notices and the replies to the agent's enquiries. */
    private ApiServer.Reply noticeBoard(ApiServer.Req req) {
        JsonNode me = server.agent(req);
        if (me == null) {
            return ApiServer.unauthorized();
        }
        if (!req.param("SaUserID").equals(sa(me)) || !req.param("AgentID").equals(me.path("User").path("SubAgentID").asText())) {
            return ApiServer.Reply.ok(ApiServer.status(3, "The request does not match the signed-in agent."));
        }
        ArrayNode notices = notices(me);
        ArrayNode replies = ApiServer.JSON.createArrayNode();
        for (ObjectNode reply : enquiryReplies(me)) {
            replies.addObject().put("EnquiryID", reply.path("EnquiryID").asText())
                    .put("AgentRemarks", reply.path("AgentRemarks").asText())
                    .put("TimeStamp", reply.path("SendTimeStamp").asText());
        }
        if (notices.isEmpty() && replies.isEmpty()) {
            return ApiServer.Reply.ok(ApiServer.status(2, "You have no notifications."));
        }
        ObjectNode answer = ApiServer.status(1, "Success");
        answer.set("NoticeBoardList", notices);
        answer.set("EnquiryList", replies);
        return ApiServer.Reply.ok(answer);
    }

    /** Records that the agent opened one of the notifications sent to them. */
    private ApiServer.Reply saveNotificationView(ApiServer.Req req) {
        JsonNode me = server.agent(req);
        if (me == null) {
            return ApiServer.unauthorized();
        }
        if (!req.param("SA_UserID").equals(sa(me))) {
            return ApiServer.Reply.ok(ApiServer.status(3, "The request does not match the signed-in agent."));
        }
        for (JsonNode notification : data().path("Notifications")) {
            if (notification.path("Notification_Id").asText().equals(req.param("NotificationId")) && sentTo(notification, me)) {
                ArrayNode viewedBy = (ArrayNode) notification.path("ViewedBy");
                synchronized (viewedBy) {
                    if (!contains(viewedBy, sa(me))) {
                        viewedBy.add(sa(me));
                    }
                }
                return ApiServer.Reply.ok(ApiServer.status(1, "The view is saved."));
            }
        }
        return ApiServer.Reply.ok(ApiServer.status(2, "Notification not found."));
    }

    /** The notices for the agent's country, newest first, as NoticeBoardList items. */
    private ArrayNode notices(JsonNode me) {
        List<JsonNode> notices = new ArrayList<>();
        for (JsonNode notice : data().path("Notices")) {
            if (!notice.has("Countries") || contains(notice.path("Countries"), me.path("User").path("CountryCode").asText())) {
                notices.add(notice);
            }
        }
        notices.sort(Comparator.comparing((JsonNode n) -> n.path("Modified").asText()).reversed());
        ArrayNode list = ApiServer.JSON.createArrayNode();
        for (JsonNode notice : notices) {
            list.addObject().put("DateModified", LocalDateTime.parse(notice.path("Modified").asText(), ApiServer.TIME).format(LIST_TIME))
                    .put("NoticeID", notice.path("NoticeID").asText())
                    .put("Title", notice.path("Title").asText())
                    .put("ShortDescription", notice.path("ShortDescription").asText())
                    .put("DetailedDescription", notice.path("DetailedDescription").asText())
                    .put("Preffered", notice.path("Preffered").asText());
        }
        return list;
    }

    /** The offer and supplier notifications sent to the agent and the replies to their enquiries, newest first. */
    private List<ObjectNode> notificationsOf(JsonNode me) {
        Map<ObjectNode, String> sent = new LinkedHashMap<>();
        for (JsonNode notification : data().path("Notifications")) {
            if (!sentTo(notification, me)) {
                continue;
            }
            String targetCode = notification.path("TargetCode").asText();
            String image = notification.path("ImageUrl").asText();
            if (notification.has("DealID")) {
                JsonNode offer = server.offer(notification.path("DealID").asText());
                if (offer == null) {
                    continue;
                }
                targetCode = offer.path("DealID").asText() + "," + offer.path("Category").asText();
                image = offer.path("ImageUrl").asText();
            }
            ObjectNode item = ApiServer.JSON.createObjectNode()
                    .put("EnquiryID", "")
                    .put("AgentRemarks", "")
                    .put("Notification_Title", notification.path("Notification_Title").asText())
                    .put("Message", notification.path("Message").asText())
                    .put("ImageUrl", image)
                    .put("TargetPage", notification.path("TargetPage").asInt())
                    .put("TargetCode", targetCode)
                    .put("SendTimeStamp", LocalDateTime.parse(notification.path("Sent").asText(), ApiServer.TIME).format(LIST_TIME))
                    .put("SendType", notification.path("SendType").asText())
                    .put("Notification_Id", notification.path("Notification_Id").asText())
                    .put("TargetView", notification.path("TargetView").asInt());
            sent.put(item, notification.path("Sent").asText());
        }
        for (ObjectNode reply : enquiryReplies(me)) {
            sent.put(reply, reply.remove("Sent").asText());
        }
        List<ObjectNode> items = new ArrayList<>(sent.keySet());
        items.sort(Comparator.comparing(sent::get).reversed());
        return items;
    }

    /** Each supplier reply in the agent's enquiries, as an "Enquiry" notification (with its time under "Sent"). */
    private List<ObjectNode> enquiryReplies(JsonNode me) {
        List<ObjectNode> replies = new ArrayList<>();
        for (JsonNode enquiry : enquiriesOf(me)) {
            JsonNode offer = server.offer(enquiry.path("DealID").asText());
            int index = 0;
            for (JsonNode entry : enquiry.path("Thread")) {
                index++;
                if (!"Supplier".equals(entry.path("From").asText())) {
                    continue;
                }
                replies.add(ApiServer.JSON.createObjectNode()
                        .put("EnquiryID", enquiry.path("EnquiryID").asText())
                        .put("AgentRemarks", entry.path("Remarks").asText())
                        .put("Notification_Title", offer == null ? "" : offer.path("SupplierName").asText())
                        .put("Message", entry.path("Remarks").asText())
                        .put("ImageUrl", "")
                        .put("TargetPage", 0)
                        .put("TargetCode", "")
                        .put("SendTimeStamp", LocalDateTime.parse(entry.path("Time").asText(), ApiServer.TIME).format(LIST_TIME))
                        .put("SendType", "Enquiry")
                        .put("Notification_Id", "E" + enquiry.path("EnquiryID").asText() + "-" + index)
                        .put("TargetView", 0)
                        .put("Sent", entry.path("Time").asText()));
            }
        }
        replies.sort(Comparator.comparing((ObjectNode r) -> r.path("Sent").asText()).reversed());
        return replies;
    }

    private static boolean sentTo(JsonNode notification, JsonNode me) {
        return notification.path("To").size() == 0 || contains(notification.path("To"), sa(me));
    }

    // ---------------------------------------------------------------- enquiries

    /** The agent's enquiries, the latest activity first. */
    private ApiServer.Reply enquiryList(ApiServer.Req req) {
        JsonNode me = server.agent(req);
        if (me == null) {
            return ApiServer.unauthorized();
        }
        if (!req.param("SaUserID").equals(sa(me)) || !req.param("AgentID").equals(me.path("User").path("SubAgentID").asText())) {
            return ApiServer.Reply.ok(ApiServer.status(3, "The request does not match the signed-in agent."));
        }
        List<JsonNode> enquiries = enquiriesOf(me);
        if (enquiries.isEmpty()) {
            return ApiServer.Reply.ok(ApiServer.status(2, "You have not sent any enquiry yet."));
        }
        enquiries.sort(Comparator.comparing(CommunityApi::lastActivity).reversed());
        ArrayNode list = ApiServer.JSON.createArrayNode();
        for (JsonNode enquiry : enquiries) {
            list.add(enquiryItem(enquiry, me));
        }
        ObjectNode answer = ApiServer.status(1, "Success");
        answer.set("EnquiryList", list);
        return ApiServer.Reply.ok(answer);
    }

    /** One enquiry of the agent and its thread after the first remark. */
    private ApiServer.Reply enquiryDetail(ApiServer.Req req) {
        JsonNode me = server.agent(req);
        if (me == null) {
            return ApiServer.unauthorized();
        }
        if (!req.param("SaUserID").equals(sa(me)) || !req.param("AgentID").equals(me.path("User").path("SubAgentID").asText())) {
            return ApiServer.Reply.ok(ApiServer.status(3, "The request does not match the signed-in agent."));
        }
        JsonNode enquiry = enquiry(me, req.param("EnquiryID"));
        if (enquiry == null) {
            return ApiServer.Reply.ok(ApiServer.status(2, "Enquiry not found."));
        }
        JsonNode offer = server.offer(enquiry.path("DealID").asText());
        ArrayNode thread = ApiServer.JSON.createArrayNode();
        synchronized (enquiry) {
            for (JsonNode entry : enquiry.path("Thread")) {
                boolean supplier = "Supplier".equals(entry.path("From").asText());
                thread.addObject().put("AgentID", supplier ? "" : me.path("User").path("SubAgentID").asText())
                        .put("SupplierID", supplier && offer != null ? offer.path("SupplierID").asText() : "")
                        .put("AgentRemarks", supplier ? "" : entry.path("Remarks").asText())
                        .put("SupplierRemarks", supplier ? entry.path("Remarks").asText() : "")
                        .put("TimeStamp", threadTime(entry.path("Time").asText()));
            }
        }
        ObjectNode answer = ApiServer.status(1, "Success");
        answer.set("Enquiry", enquiryItem(enquiry, me));
        answer.set("EnquiryDetail", thread);
        return ApiServer.Reply.ok(answer);
    }

    /** The agent's reply on an open enquiry, kept in its thread; the enquiry then waits for the supplier. */
    private ApiServer.Reply postRemarks(ApiServer.Req req) {
        JsonNode me = server.agent(req);
        if (me == null) {
            return ApiServer.unauthorized();
        }
        if (!req.param("AgentID").equals(me.path("User").path("SubAgentID").asText())) {
            return ApiServer.Reply.ok(ApiServer.status(3, "The request does not match the signed-in agent."));
        }
        JsonNode enquiry = enquiry(me, req.param("EnquiryID"));
        if (enquiry == null) {
            return ApiServer.Reply.ok(ApiServer.status(2, "Enquiry not found."));
        }
        if (req.param("Remarks").trim().isEmpty()) {
            return ApiServer.Reply.ok(ApiServer.status(2, "Please enter your remarks."));
        }
        if ("3".equals(enquiry.path("Status").asText())) {
            return ApiServer.Reply.ok(ApiServer.status(2, "This enquiry is closed; send a new enquiry from the offer."));
        }
        String now = ApiServer.utcNow();
        synchronized (enquiry) {
            ((ArrayNode) enquiry.path("Thread")).addObject().put("From", "Agent").put("Remarks", req.param("Remarks").trim()).put("Time", now);
            ((ObjectNode) enquiry).put("Status", "1");
        }
        ObjectNode answer = ApiServer.status(1, "Your remarks have been sent.");
        answer.put("TimeStamp", threadTime(now));
        return ApiServer.Reply.ok(answer);
    }

    private List<JsonNode> enquiriesOf(JsonNode me) {
        List<JsonNode> enquiries = new ArrayList<>();
        for (JsonNode enquiry : data().path("Enquiries")) {
            if (enquiry.path("SAUserID").asText().equals(sa(me))) {
                enquiries.add(enquiry);
            }
        }
        return enquiries;
    }

    private JsonNode enquiry(JsonNode me, String enquiryId) {
        for (JsonNode enquiry : enquiriesOf(me)) {
            if (enquiry.path("EnquiryID").asText().equals(enquiryId)) {
                return enquiry;
            }
        }
        return null;
    }

    private static String lastActivity(JsonNode enquiry) {
        JsonNode thread = enquiry.path("Thread");
        return thread.size() == 0 ? enquiry.path("Created").asText() : thread.get(thread.size() - 1).path("Time").asText();
    }

    /** An enquiry as EnquiryList/Enquiry read it: the offer's title, type, image and supplier contact. */
    private ObjectNode enquiryItem(JsonNode enquiry, JsonNode me) {
        JsonNode offer = server.offer(enquiry.path("DealID").asText());
        ObjectNode item = ApiServer.JSON.createObjectNode();
        item.put("EnqRef", enquiry.path("EnqRef").asText())
                .put("EnquiryID", enquiry.path("EnquiryID").asText())
                .put("DateCreated", threadTime(enquiry.path("Created").asText()))
                .put("AgencyName", offer == null ? "" : offer.path("SupplierName").asText())
                .put("PaxName", enquiry.path("PaxName").asText())
                .put("ContactNo", offer == null ? "" : offer.path("Phone").asText())
                .put("Email", offer == null ? "" : offer.path("Email").asText())
                .put("AgentRemarks", enquiry.path("Remarks").asText())
                .put("AgentID", me.path("User").path("SubAgentID").asText())
                .put("ListingTitle", offer == null ? "" : offer.path("Title").asText())
                .put("Type", offer == null ? "" : offer.path("Category").asText())
                .put("Destination", offer == null ? "" : offer.path("CityName").asText())
                .put("TravelDate", enquiry.path("TravelDate").asText())
                .put("EnquiryStatus", enquiry.path("Status").asText())
                .put("CountEnq", String.valueOf(enquiry.path("Thread").size() + 1))
                .put("DealImage", offer == null ? "" : offer.path("ImageUrl").asText())
                .put("NoOfPax", enquiry.path("NoOfPax").asText())
                .put("DealDescription", offer == null ? "" : offer.path("Overview").asText());
        return item;
    }

    // ---------------------------------------------------------------- inbox and chat

    /** The agent's chat threads, the latest message first, one page at a time (Page is 1-based). */
    private ApiServer.Reply inboxList(ApiServer.Req req) {
        JsonNode me = server.agent(req);
        if (me == null) {
            return ApiServer.unauthorized();
        }
        if (!req.param("SA_UserID").equals(sa(me))) {
            return ApiServer.Reply.ok(ApiServer.status(2, "The request does not match the signed-in agent."));
        }
        int page = number(req.param("Page"));
        if (page < 1) {
            return ApiServer.Reply.ok(ApiServer.status(2, "The page is not valid."));
        }
        List<JsonNode> threads = new ArrayList<>();
        for (JsonNode thread : data().path("Threads")) {
            if (contains(thread.path("Agents"), sa(me)) && thread.path("Messages").size() > 0) {
                threads.add(thread);
            }
        }
        threads.sort(Comparator.comparing((JsonNode t) -> last(t).path("Time").asText()).reversed());
        int size = data().path("PageSize").asInt(10);
        List<JsonNode> pageThreads = threads.subList(Math.min(threads.size(), (page - 1) * size), Math.min(threads.size(), page * size));
        if (page > 1 && pageThreads.isEmpty()) {
            return ApiServer.Reply.ok(ApiServer.status(2, "No more conversations."));
        }
        ArrayNode list = ApiServer.JSON.createArrayNode();
        for (JsonNode thread : pageThreads) {
            JsonNode last = last(thread);
            JsonNode peer = server.agentBy("SAUserID", peerOf(thread, sa(me)));
            String remarks = last.path("Remarks").asText();
            if (remarks.isEmpty() && server.offer(last.path("DealID").asText()) != null) {
                remarks = server.offer(last.path("DealID").asText()).path("Title").asText();
            }
            list.addObject().put("Share_Id", thread.path("ShareId").asText())
                    .put("Shared_By", last.path("From").asText())
                    .put("Shared_To", peerOf(thread, last.path("From").asText()))
                    .put("Share_To_Name", name(peer))
                    .put("Last_Remarks", remarks)
                    .put("Agent_Img", "")
                    .put("Peer", peerOf(thread, sa(me)))
                    .put("Agent_Image_Name", peer == null ? "" : peer.path("Card").path("CardHolderPhoto").asText())
                    .put("Send_UTC_Time", threadTime(last.path("Time").asText()));
        }
        ObjectNode answer = ApiServer.status(1, "Success");
        answer.set("ShareInboxList", list);
        return ApiServer.Reply.ok(answer);
    }

    /** One page of the thread with a peer, newest (last kept) first, and who in the pair has blocked whom. */
    private ApiServer.Reply inboxMessages(ApiServer.Req req) {
        JsonNode me = server.agent(req);
        if (me == null) {
            return ApiServer.unauthorized();
        }
        if (!req.param("Shared_By").equals(sa(me))) {
            return ApiServer.Reply.ok(ApiServer.status(2, "The request does not match the signed-in agent."));
        }
        JsonNode peer = server.agentBy("SAUserID", req.param("Peer"));
        if (peer == null || peer == me) {
            return ApiServer.Reply.ok(ApiServer.status(2, "Unknown agent."));
        }
        int page = number(req.param("Page"));
        if (page < 1) {
            return ApiServer.Reply.ok(ApiServer.status(2, "The page is not valid."));
        }
        JsonNode thread = thread(req.param("Shared_ID"), sa(me), sa(peer));
        if (thread == null && !isNew(req.param("Shared_ID"))) {
            return ApiServer.Reply.ok(ApiServer.status(2, "Conversation not found."));
        }
        List<JsonNode> messages = new ArrayList<>();
        if (thread != null) {
            synchronized (thread) {
                thread.path("Messages").forEach(message -> messages.add(0, message));
            }
        }
        List<JsonNode> pageMessages = messages.subList(Math.min(messages.size(), (page - 1) * MESSAGES_PER_PAGE),
                Math.min(messages.size(), page * MESSAGES_PER_PAGE));
        if (page > 1 && pageMessages.isEmpty()) {
            return ApiServer.Reply.ok(ApiServer.status(2, "No more messages."));
        }
        ArrayNode list = ApiServer.JSON.createArrayNode();
        for (JsonNode message : pageMessages) {
            JsonNode offer = "0".equals(message.path("DealID").asText()) ? null : server.offer(message.path("DealID").asText());
            list.addObject().put("Share_Id", thread.path("ShareId").asText())
                    .put("Deal_Id", offer == null ? "0" : offer.path("DealID").asText())
                    .put("Deal_Title", offer == null ? "" : offer.path("Title").asText())
                    .put("Deal_Type", offer == null ? "" : offer.path("Category").asText())
                    .put("Rating", offer == null ? "0" : offer.path("Rating").asText())
                    .put("Shared_By_Remarks", message.path("Remarks").asText())
                    .put("Shared_To_Remarks", message.path("ToRemarks").asText())
                    .put("Deal_ShareBy_Id", thread.path("ShareId").asText() + "-" + message.path("Time").asText().replaceAll("\\D", ""))
                    .put("Shared_By", message.path("From").asText())
                    .put("Shared_To", peerOf(thread, message.path("From").asText()))
                    .put("Price", offer == null ? "" : price(offer))
                    .put("Shared_Img_URL", offer == null ? "" : offer.path("ImageUrl").asText())
                    .put("IsExpire", offer != null && LocalDate.parse(offer.path("ValidTo").asText()).isBefore(LocalDate.now()) ? "1" : "0")
                    .put("Share_DateTime_UTC", threadTime(message.path("Time").asText()));
        }
        List<String> blockers = blockers(sa(me), sa(peer));
        ObjectNode answer = ApiServer.status(1, "Success");
        answer.putObject("BlockInfo").put("BlockBy", String.join(",", blockers)).put("IsBlock", blockers.isEmpty() ? "0" : "1");
        answer.set("InboxMessage", list);
        return ApiServer.Reply.ok(answer);
    }

    /** A message or a shared offer to a peer, added to their thread (a new thread when they have none). */
    private ApiServer.Reply postShare(ApiServer.Req req) {
        JsonNode me = server.agent(req);
        if (me == null) {
            return ApiServer.unauthorized();
        }
        if (!req.param("Shared_By").equals(sa(me))) {
            return ApiServer.Reply.ok(ApiServer.status(2, "The request does not match the signed-in agent."));
        }
        JsonNode peer = server.agentBy("SAUserID", req.param("Shared_To"));
        if (peer == null || peer == me) {
            return ApiServer.Reply.ok(ApiServer.status(2, "Unknown agent."));
        }
        String dealId = isNew(req.param("DealID")) ? "0" : req.param("DealID");
        if ("0".equals(dealId) && req.param("Shared_By_Remarks").trim().isEmpty()) {
            return ApiServer.Reply.ok(ApiServer.status(2, "Please enter a message."));
        }
        if (!"0".equals(dealId) && server.offer(dealId) == null) {
            return ApiServer.Reply.ok(ApiServer.status(2, "Offer not found."));
        }
        List<String> blockers = blockers(sa(me), sa(peer));
        if (blockers.contains(sa(me))) {
            return ApiServer.Reply.ok(ApiServer.status(2, "You have blocked " + name(peer) + ". Unblock the agent to send messages."));
        }
        if (!blockers.isEmpty()) {
            return ApiServer.Reply.ok(ApiServer.status(2, name(peer) + " is not accepting your messages."));
        }
        ArrayNode threads = (ArrayNode) data().path("Threads");
        JsonNode thread;
        synchronized (threads) {
            thread = thread(req.param("Shared_ID"), sa(me), sa(peer));
            if (thread == null && !isNew(req.param("Shared_ID"))) {
                return ApiServer.Reply.ok(ApiServer.status(2, "Conversation not found."));
            }
            if (thread == null) {
                int id = 7000;
                for (JsonNode t : threads) {
                    id = Math.max(id, t.path("ShareId").asInt());
                }
                ObjectNode created = threads.addObject().put("ShareId", String.valueOf(id + 1));
                created.putArray("Agents").add(sa(me)).add(sa(peer));
                created.putArray("Messages");
                thread = created;
            }
        }
        synchronized (thread) {
            ((ArrayNode) thread.path("Messages")).addObject().put("From", sa(me)).put("DealID", dealId)
                    .put("Remarks", req.param("Shared_By_Remarks").trim()).put("ToRemarks", req.param("Shared_To_Remarks").trim())
                    .put("OfferURL", req.param("Share_Offer_URL")).put("Time", ApiServer.utcNow());
        }
        ObjectNode answer = ApiServer.status(1, "0".equals(dealId) ? "Message sent." : "The offer is shared.");
        answer.put("Shared_ID", thread.path("ShareId").asText());
        return ApiServer.Reply.ok(answer);
    }

    /** Fellow agents whose name, agency name or IATA code matches the typed text (at least 3 characters). */
    private ApiServer.Reply agentSearch(ApiServer.Req req) {
        JsonNode me = server.agent(req);
        if (me == null) {
            return ApiServer.unauthorized();
        }
        if (!req.param("SA_UserID").equals(sa(me))) {
            return ApiServer.Reply.ok(ApiServer.status(2, "The request does not match the signed-in agent."));
        }
        String typed = req.param("InitialChar").trim().toLowerCase(Locale.ROOT);
        if (typed.length() < 3) {
            return ApiServer.Reply.ok(ApiServer.status(2, "Enter at least 3 characters."));
        }
        List<JsonNode> found = new ArrayList<>();
        for (JsonNode agent : server.agents()) {
            if (agent != me && (name(agent).toLowerCase(Locale.ROOT).contains(typed)
                    || agent.path("Card").path("IDCardHolderName").asText().toLowerCase(Locale.ROOT).contains(typed)
                    || agent.path("Agency").path("AgencyName").asText().toLowerCase(Locale.ROOT).contains(typed)
                    || agent.path("Agency").path("Code").asText().startsWith(typed))) {
                found.add(agent);
            }
        }
        found.sort(Comparator.comparing(CommunityApi::name));
        ArrayNode list = ApiServer.JSON.createArrayNode();
        for (JsonNode agent : found) {
            list.addObject().put("AgentName", name(agent))
                    .put("SAUserID", sa(agent))
                    .put("AgencyName", agent.path("Agency").path("AgencyName").asText())
                    .put("Province", agent.path("Agency").path("State").asText())
                    .put("City", agent.path("Agency").path("City").asText())
                    .put("Country", agent.path("Agency").path("Country").asText());
        }
        ObjectNode answer = ApiServer.status(1, "Success");
        answer.set("AgentInfo", list);
        return ApiServer.Reply.ok(answer);
    }

    /** Blocks (IsBlock "1") or unblocks ("0") a fellow agent; a block stops messages both ways. */
    private ApiServer.Reply blockUser(ApiServer.Req req) {
        JsonNode me = server.agent(req);
        if (me == null) {
            return ApiServer.unauthorized();
        }
        if (!req.param("BlockBy").equals(sa(me))) {
            return ApiServer.Reply.ok(ApiServer.status(2, "The request does not match the signed-in agent."));
        }
        JsonNode peer = server.agentBy("SAUserID", req.param("BlockTo"));
        if (peer == null || peer == me) {
            return ApiServer.Reply.ok(ApiServer.status(2, "Unknown agent."));
        }
        String isBlock = req.param("IsBlock");
        if (!"1".equals(isBlock) && !"0".equals(isBlock)) {
            return ApiServer.Reply.ok(ApiServer.status(2, "IsBlock must be 1 or 0."));
        }
        ArrayNode blocks = (ArrayNode) data().path("Blocks");
        synchronized (blocks) {
            for (int i = blocks.size() - 1; i >= 0; i--) {
                if (blocks.get(i).path("BlockBy").asText().equals(sa(me)) && blocks.get(i).path("BlockTo").asText().equals(sa(peer))) {
                    blocks.remove(i);
                }
            }
            if ("1".equals(isBlock)) {
                blocks.addObject().put("BlockBy", sa(me)).put("BlockTo", sa(peer));
            }
        }
        return ApiServer.Reply.ok(ApiServer.status(1, "1".equals(isBlock) ? name(peer) + " is blocked." : name(peer) + " is unblocked."));
    }

    /** The thread with this Shared_ID between the two agents; for a new share ("0" or empty), the pair's thread. */
    private JsonNode thread(String shareId, String self, String peer) {
        for (JsonNode thread : data().path("Threads")) {
            boolean pair = thread.path("Agents").size() == 2 && contains(thread.path("Agents"), self) && contains(thread.path("Agents"), peer);
            if (pair && (isNew(shareId) || thread.path("ShareId").asText().equals(shareId))) {
                return thread;
            }
        }
        return null;
    }

    /** Which of the two agents have blocked the other. */
    private List<String> blockers(String self, String peer) {
        List<String> blockers = new ArrayList<>();
        ArrayNode blocks = (ArrayNode) data().path("Blocks");
        synchronized (blocks) {
            for (JsonNode block : blocks) {
                String by = block.path("BlockBy").asText();
                String to = block.path("BlockTo").asText();
                if ((by.equals(self) && to.equals(peer)) || (by.equals(peer) && to.equals(self))) {
                    blockers.add(by);
                }
            }
        }
        return blockers;
    }

    private static JsonNode last(JsonNode thread) {
        return thread.path("Messages").get(thread.path("Messages").size() - 1);
    }

    private static String peerOf(JsonNode thread, String self) {
        for (JsonNode agent : thread.path("Agents")) {
            if (!agent.asText().equals(self)) {
                return agent.asText();
            }
        }
        return "";
    }

    private static boolean isNew(String shareId) {
        return shareId.isEmpty() || "0".equals(shareId);
    }

    /** The price line an offer card shows: "From USD 249", "15% Off" or "Free Offer". */
    private static String price(JsonNode offer) {
        if (offer.path("Price").asDouble() > 0) {
            return (offer.path("PricePrefix").asText() + " " + offer.path("Currency").asText() + " " + offer.path("Price").asText()).trim();
        }
        return offer.path("Discount").asDouble() > 0 ? offer.path("Discount").asText() + "% Off" : "Free Offer";
    }

    // ---------------------------------------------------------------- leaderboard

    /** The suppliers ranked by the agents' average rating, then by the number of reviews. */
    private ApiServer.Reply leaderboard(ApiServer.Req req) {
        if (server.agent(req) == null) {
            return ApiServer.unauthorized();
        }
        if (!"KT".equals(req.param("CompanyID"))) {
            return ApiServer.Reply.ok(ApiServer.status(2, "Unknown company."));
        }
        Map<String, double[]> totals = new LinkedHashMap<>();
        for (JsonNode review : data().path("SupplierReviews")) {
            double[] total = totals.computeIfAbsent(review.path("SupplierID").asText(), id -> new double[2]);
            total[0] += review.path("Rating").asDouble();
            total[1]++;
        }
        if (totals.isEmpty()) {
            return ApiServer.Reply.ok(ApiServer.status(2, "No supplier has been reviewed yet."));
        }
        List<String> suppliers = new ArrayList<>(totals.keySet());
        suppliers.sort(Comparator.comparingDouble((String id) -> -totals.get(id)[0] / totals.get(id)[1])
                .thenComparingDouble(id -> -totals.get(id)[1]).thenComparing(this::supplierName));
        ArrayNode list = ApiServer.JSON.createArrayNode();
        int rank = 0;
        for (String id : suppliers) {
            double[] total = totals.get(id);
            list.addObject().put("Rank", ++rank)
                    .put("Review_Count", (int) total[1])
                    .put("AVG_Rating", Math.round(total[0] / total[1] * 10) / 10.0)
                    .put("Supplier_CompanyName", supplierName(id));
        }
        ObjectNode answer = ApiServer.status(1, "Success");
        answer.set("LeaderboardDetail", list);
        return ApiServer.Reply.ok(answer);
    }

    private String supplierName(String supplierId) {
        for (JsonNode supplier : server.data("offers").path("Suppliers")) {
            if (supplier.path("SupplierID").asText().equals(supplierId)) {
                return supplier.path("SupplierName").asText();
            }
        }
        return "";
    }

    // ---------------------------------------------------------------- helpers

    private static String sa(JsonNode agent) {
        return agent.path("User").path("SAUserID").asText();
    }

    private static String name(JsonNode agent) {
        return agent == null ? "" : agent.path("User").path("UserFirstName").asText() + " " + agent.path("User").path("UserLastName").asText();
    }

    private static boolean contains(JsonNode array, String value) {
        for (JsonNode item : array) {
            if (item.asText().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String threadTime(String time) {
        return LocalDateTime.parse(time, ApiServer.TIME).format(THREAD_TIME);
    }
}
