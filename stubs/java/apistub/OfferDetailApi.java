/*
 * Part of the API stand-in (see ApiServer): one offer: detail, booking, enquiry, reviews, wishlist, compare.
 * The offers come from the catalogue (offers.json); each offer's category fields, the reviews and the Timatic
 * rules per country come from stubs/data/apistub/offer-details.json. Reviews and bookings are kept in that data
 * node, enquiries with the agent's others in community.json, the wishlist on the agent ("WishList", DealIDs).
 */
package apistub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

final class OfferDetailApi {

    /** The rating keys of each category's reviews (the keys PostDealReviewV5 and UpdateReview fill per category). */
    private static final Map<String, List<String>> REVIEW_KEYS = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    /** Wishlist rows per page of GetWishListOfferV5. */
    private static final int WISHLIST_PAGE = 10;
    /** How the app writes dates (DateTimeUtil.simpleDateFormat) and shows them. */
    private static final DateTimeFormatter APP_DATE = new DateTimeFormatterBuilder().parseCaseInsensitive()
            .appendPattern("dd-MMM-yyyy").toFormatter(Locale.ENGLISH);
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
    /** The travel date as the enquiry queue keeps it (community.json). */
    private static final DateTimeFormatter ENQUIRY_DATE = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH);
    /** The wishlist's ValidToDate form (DateTimeUtil.MMddyyyyhhmmssa). */
    private static final DateTimeFormatter WISHLIST_DATE = DateTimeFormatter.ofPattern("MM/dd/yyyy hh:mm:ss a", Locale.US);

    static {
        List<String> hotel = Arrays.asList("Service", "Cleanliness", "Location", "Value_For_Money");
        List<String> car = Arrays.asList("Location_Cleanliness", "Customer_Service", "Pick_Up_Wait", "Drop_Off_Wait",
                "Car_Cleanliness", "Vehicle_Condition", "Value_For_Money");
        List<String> plain = Arrays.asList("Customer_Service", "Value_For_Money");
        REVIEW_KEYS.put("Hotel", hotel);
        REVIEW_KEYS.put("Boutique Hotels by BLLA", hotel);
        REVIEW_KEYS.put("Flight", Arrays.asList("Legroom", "Seat_Comfort", "In_Flight_Entertainment", "Customer_Service",
                "Cleanliness", "Check_In_And_Boarding", "Food_And_Beverage", "Value_For_Money"));
        REVIEW_KEYS.put("Cruise", Arrays.asList("Cabin", "Dining", "Embarkation", "Entertainment", "Public_Rooms",
                "Fitness_And_Recreation", "Shore_Excursion", "Customer_Service", "Value_For_Money"));
        REVIEW_KEYS.put("Car", car);
        REVIEW_KEYS.put("Transfer", car);
        REVIEW_KEYS.put("Parking", Arrays.asList("Lot_Condition", "Ease_To_Find_The_Parking_Lot", "Customer_Service", "Value_For_Money"));
        REVIEW_KEYS.put("SightSeeing", plain);
        REVIEW_KEYS.put("Tickets", plain);
        REVIEW_KEYS.put("Others", plain);
        REVIEW_KEYS.put("FAM Trip", Arrays.asList("Educational_Experience", "Customer_Service", "Value_For_Money"));
    }

    private OfferDetailApi() {
    }

    static void register(ApiServer server) {
        server.on("GetOfferDetailsV5", req -> {
            JsonNode agent = server.agent(req);
            if (agent == null) {
                return ApiServer.unauthorized();
            }
            JsonNode offer = server.offer(req.param("DealID"));
            if (offer == null) {
                return ApiServer.Reply.ok(ApiServer.status(2, "The offer was not found."));
            }
            if (expired(offer)) {
                return ApiServer.Reply.ok(ApiServer.status(2, "This offer has expired."));
            }
            ObjectNode answer = ApiServer.status(1, "Success");
            answer.put("OfferType", offer.path("Category").asText());
            answer.set("OfferDetail", detail(server, offer, agent));
            return ApiServer.Reply.ok(answer);
        });

        // The app calls addBooking without a token: the agent is the one its SaUserID names.
        server.on("addBooking", req -> {
            JsonNode agent = server.agentBy("SAUserID", req.param("SaUserID"));
            JsonNode offer = server.offer(req.param("DealID"));
            if (agent == null) {
                return ApiServer.Reply.ok(ApiServer.status(2, "The agent is not known."));
            }
            if (offer == null || expired(offer) || !offer.path("IsBookable").asText().equalsIgnoreCase("True")) {
                return ApiServer.Reply.ok(ApiServer.status(2, "This offer can't be booked."));
            }
            ObjectNode booking = list(server, "Bookings").addObject();
            booking.put("DealID", offer.path("DealID").asText());
            booking.put("SAUserID", saUserId(agent));
            booking.put("SubagentID", req.param("SubagentID"));
            booking.put("Is_From_Notification", req.param("Is_From_Notification"));
            booking.put("BookedOn", ApiServer.utcNow());
            return ApiServer.Reply.ok(ApiServer.status(1, "The booking was recorded."));
        });

        server.on("PostEnquiry", req -> {
            JsonNode agent = server.agent(req);
            if (agent == null) {
                return ApiServer.unauthorized();
            }
            JsonNode offer = server.offer(req.param("DealID"));
            if (offer == null || expired(offer) || !offer.path("IsEnquiry").asText().equalsIgnoreCase("True")) {
                return ApiServer.Reply.ok(ApiServer.status(2, "This offer takes no enquiries."));
            }
            for (String field : new String[]{"FirstName", "LastName", "PhoneNumber", "TravelDate", "EnqRemarks"}) {
                if (req.param(field).trim().isEmpty()) {
                    return ApiServer.Reply.ok(ApiServer.status(2, field + " is required."));
                }
            }
            if (!req.param("PhoneNumber").matches("\\+?[0-9 ]{10,}")) {
                return ApiServer.Reply.ok(ApiServer.status(2, "The phone number is not valid."));
            }
            LocalDate travel = date(req.param("TravelDate"));
            // The agent's today may be a day behind the server's (time zones).
            if (travel == null || travel.isBefore(today().minusDays(1))) {
                return ApiServer.Reply.ok(ApiServer.status(2, "The travel date must be today or later."));
            }
            // Kept with the agent's other enquiries (community.json), where the enquiry queue finds it.
            ArrayNode enquiries = (ArrayNode) server.data("community").path("Enquiries");
            int id = 0;
            for (JsonNode old : enquiries) {
                id = Math.max(id, old.path("EnquiryID").asInt());
            }
            ObjectNode enquiry = enquiries.addObject();
            enquiry.put("EnquiryID", String.valueOf(id + 1));
            enquiry.put("EnqRef", "ENQ-" + (id + 1));
            enquiry.put("SAUserID", saUserId(agent));
            enquiry.put("DealID", offer.path("DealID").asText());
            enquiry.put("Status", "1");
            enquiry.put("PaxName", req.param("FirstName").trim() + " " + req.param("LastName").trim());
            enquiry.put("NoOfPax", String.valueOf(req.param("NoAdults").isEmpty() ? 1
                    : Integer.parseInt(req.param("NoAdults")) + Integer.parseInt(req.param("EnqChild").isEmpty() ? "0" : req.param("EnqChild"))));
            enquiry.put("TravelDate", travel.format(ENQUIRY_DATE));
            enquiry.put("Created", ApiServer.utcNow());
            enquiry.put("Remarks", req.param("EnqRemarks").trim());
            enquiry.put("Email", req.param("Email"));
            enquiry.put("PhoneNumber", req.param("PhoneNumber"));
            enquiry.putArray("Thread");
            return ApiServer.Reply.ok(ApiServer.status(1, "Your enquiry has been sent."));
        });

        server.on("PostDealReviewV5", req -> {
            JsonNode agent = server.agent(req);
            if (agent == null) {
                return ApiServer.unauthorized();
            }
            JsonNode offer = server.offer(req.param("DealID"));
            if (offer == null || expired(offer)) {
                return ApiServer.Reply.ok(ApiServer.status(2, "The offer was not found."));
            }
            for (JsonNode review : reviews(server)) {
                if (review.path("DealID").asText().equals(offer.path("DealID").asText())
                        && review.path("SAUserID").asText().equals(saUserId(agent))) {
                    return ApiServer.Reply.ok(ApiServer.status(2, "You have already reviewed this offer."));
                }
            }
            ObjectNode review = ApiServer.JSON.createObjectNode();
            String error = fillReview(review, req, offer);
            if (error != null) {
                return ApiServer.Reply.ok(ApiServer.status(2, error));
            }
            int next = 1;
            for (JsonNode old : reviews(server)) {
                next = Math.max(next, old.path("ReviewId").asInt() + 1);
            }
            review.put("ReviewId", String.valueOf(next));
            review.put("DealID", offer.path("DealID").asText());
            review.put("SAUserID", saUserId(agent));
            review.put("ReviewTimeStamp", today().format(SHOWN));
            // New reviews wait for approval: pending ones can still be edited or deleted.
            review.put("IsApproved", "0");
            reviews(server).add(review);
            return ApiServer.Reply.ok(ApiServer.status(1, "Your review has been submitted."));
        });

        server.on("GetReviewDetails", req -> {
            JsonNode agent = server.agent(req);
            if (agent == null) {
                return ApiServer.unauthorized();
            }
            JsonNode review = ownReview(server, agent, req.param("Review_ID"));
            if (review == null || !review.path("DealID").asText().equals(req.param("DealId"))) {
                return ApiServer.Reply.ok(ApiServer.status(2, "The review was not found."));
            }
            ObjectNode details = ApiServer.JSON.createObjectNode();
            details.put("ReviewId", review.path("ReviewId").asText());
            details.put("DealID", review.path("DealID").asText());
            details.put("Rating", review.path("Rating").asText());
            details.put("Agent_Rating", review.path("Agent_Rating").asText());
            details.put("Travel_Date", review.path("Travel_Date").asText());
            details.put("Review_Desc", review.path("Review_Desc").asText());
            review.path("Ratings").fields().forEachRemaining(e -> details.put(e.getKey(), e.getValue().asText()));
            ObjectNode answer = ApiServer.status(1, "Success");
            answer.set("ReviewDetails", details);
            return ApiServer.Reply.ok(answer);
        });

        server.on("UpdateReview", req -> {
            JsonNode agent = server.agent(req);
            if (agent == null) {
                return ApiServer.unauthorized();
            }
            ObjectNode review = ownReview(server, agent, req.param("ReviewId"));
            if (review == null || !review.path("DealID").asText().equals(req.param("DealID"))) {
                return ApiServer.Reply.ok(ApiServer.status(2, "The review was not found."));
            }
            if (!review.path("IsApproved").asText().equals("0")) {
                return ApiServer.Reply.ok(ApiServer.status(2, "A published review can't be changed."));
            }
            ObjectNode changed = review.deepCopy();
            String error = fillReview(changed, req, server.offer(review.path("DealID").asText()));
            if (error != null) {
                return ApiServer.Reply.ok(ApiServer.status(2, error));
            }
            review.setAll(changed);
            return ApiServer.Reply.ok(ApiServer.status(1, "Your review has been updated."));
        });

        server.on("MyReviews", req -> {
            JsonNode agent = server.agent(req);
            if (agent == null) {
                return ApiServer.unauthorized();
            }
            ArrayNode mine = ApiServer.JSON.createArrayNode();
            for (JsonNode review : newestFirst(reviews(server))) {
                JsonNode offer = server.offer(review.path("DealID").asText());
                if (offer == null || !review.path("SAUserID").asText().equals(saUserId(agent))) {
                    continue;
                }
                ObjectNode row = mine.addObject();
                row.put("ReviewId", review.path("ReviewId").asText());
                row.put("DealId", offer.path("DealID").asText());
                row.put("DealTitle", offer.path("Title").asText());
                row.put("DealType", offer.path("Category").asText());
                row.put("DefaultImgUrl", offer.path("ImageUrl").asText());
                row.put("ReviewTitle", offer.path("Title").asText());
                row.put("ReviewDesc", review.path("Review_Desc").asText());
                row.put("Rating", review.path("Rating").asText());
                row.put("ReviewTimeStamp", review.path("ReviewTimeStamp").asText());
                row.put("ReceiverName", name(agent));
                row.put("RevieverCountry", agent.path("Agency").path("Country").asText());
                row.put("IsApproved", review.path("IsApproved").asText());
                // The app reads IsExpire "0" as "the offer has expired".
                row.put("IsExpire", expired(offer) ? "0" : "1");
            }
            ObjectNode answer = ApiServer.status(1, "Success");
            answer.set("MyReview", mine);
            return ApiServer.Reply.ok(answer);
        });

        server.on("DeleteReview", req -> {
            JsonNode agent = server.agent(req);
            if (agent == null) {
                return ApiServer.unauthorized();
            }
            JsonNode review = ownReview(server, agent, req.param("Review_ID"));
            if (review == null) {
                return ApiServer.Reply.ok(ApiServer.status(2, "The review was not found."));
            }
            if (!review.path("IsApproved").asText().equals("0")) {
                return ApiServer.Reply.ok(ApiServer.status(2, "A published review can't be deleted."));
            }
            ArrayNode all = reviews(server);
            for (int i = all.size() - 1; i >= 0; i--) {
                if (all.get(i) == review) {
                    all.remove(i);
                }
            }
            return ApiServer.Reply.ok(ApiServer.status(1, "Your review has been deleted."));
        });

        server.on("AddToWishList", req -> {
            JsonNode agent = server.agent(req);
            if (agent == null) {
                return ApiServer.unauthorized();
            }
            JsonNode offer = server.offer(req.param("DealID"));
            if (offer == null || expired(offer)) {
                return ApiServer.Reply.ok(ApiServer.status(2, "The offer was not found."));
            }
            ArrayNode wishlist = wishlist(agent);
            if (indexOf(wishlist, offer.path("DealID").asText()) < 0) {
                wishlist.add(offer.path("DealID").asText());
            }
            return ApiServer.Reply.ok(ApiServer.status(1, "The offer was added to your wishlist."));
        });

        server.on("RemoveWishList", req -> {
            JsonNode agent = server.agent(req);
            if (agent == null) {
                return ApiServer.unauthorized();
            }
            ArrayNode wishlist = wishlist(agent);
            int index = indexOf(wishlist, req.param("DealID"));
            if (index < 0) {
                return ApiServer.Reply.ok(ApiServer.status(2, "The offer is not in your wishlist."));
            }
            wishlist.remove(index);
            return ApiServer.Reply.ok(ApiServer.status(1, "The offer was removed from your wishlist."));
        });

        server.on("GetWishListOfferV5", req -> {
            JsonNode agent = server.agent(req);
            if (agent == null) {
                return ApiServer.unauthorized();
            }
            int page;
            try {
                page = Integer.parseInt(req.param("Page"));
            } catch (NumberFormatException e) {
                page = 0;
            }
            if (page < 1) {
                return ApiServer.Reply.ok(ApiServer.status(2, "The page is not valid."));
            }
            // Newest first: the last offer added leads the list.
            List<JsonNode> offers = new ArrayList<>();
            for (JsonNode dealId : wishlist(agent)) {
                JsonNode offer = server.offer(dealId.asText());
                if (offer != null) {
                    offers.add(0, offer);
                }
            }
            ArrayNode rows = ApiServer.JSON.createArrayNode();
            for (int i = (page - 1) * WISHLIST_PAGE; i < Math.min(offers.size(), page * WISHLIST_PAGE); i++) {
                JsonNode offer = offers.get(i);
                ObjectNode row = rows.addObject();
                row.put("RowID", String.valueOf(i + 1));
                row.put("TotalWishList", String.valueOf(offers.size()));
                row.put("DealID", offer.path("DealID").asText());
                row.put("DealTitle", offer.path("Title").asText());
                row.put("DealDesc", offer.path("Overview").asText());
                row.put("DealType", offer.path("Category").asText());
                row.put("SupplierID", offer.path("SupplierID").asText());
                row.put("SupplierCompany", offer.path("SupplierName").asText());
                row.put("BookingURL", offer.path("BookingURL").asText());
                row.put("IsBookable", offer.path("IsBookable").asText());
                row.put("IsEnquiry", offer.path("IsEnquiry").asText());
                row.put("Latitude", offer.path("Latitude").asText());
                row.put("Longitude", offer.path("Longitude").asText());
                row.put("ValidFromDate", LocalDate.parse(offer.path("ValidFrom").asText()).atStartOfDay().format(WISHLIST_DATE));
                row.put("ValidToDate", LocalDate.parse(offer.path("ValidTo").asText()).atTime(23, 59, 59).format(WISHLIST_DATE));
                row.put("ImageUrl", offer.path("ImageUrl").asText());
                row.put("ImageTitle", offer.path("Title").asText());
                row.put("PricePrefix", offer.path("PricePrefix").asText());
                row.put("StartingPrice", startingPrice(offer));
                row.put("Currency", offer.path("Currency").asText());
                row.put("Rating", ranking(server, offer));
                row.put("ReviewCount", String.valueOf(published(server, offer).size()));
                row.put("IsMapSpecialOffer", offer.path("IsMapSpecialOffer").asText());
            }
            ObjectNode answer = ApiServer.status(1, "Success");
            answer.set("WishList", rows);
            return ApiServer.Reply.ok(answer);
        });

        server.on("GetCompareListOffer", req -> {
            JsonNode agent = server.agent(req);
            if (agent == null) {
                return ApiServer.unauthorized();
            }
            List<JsonNode> offers = new ArrayList<>();
            for (String key : new String[]{"DealID1", "DealID2", "DealID3"}) {
                String dealId = req.param(key);
                if (dealId.isEmpty() || dealId.equals("0")) {
                    continue;
                }
                JsonNode offer = server.offer(dealId);
                if (offer == null) {
                    return ApiServer.Reply.ok(ApiServer.status(2, "The offer " + dealId + " was not found."));
                }
                if (!offers.contains(offer)) {
                    offers.add(offer);
                }
            }
            if (offers.size() < 2) {
                return ApiServer.Reply.ok(ApiServer.status(2, "Please add at least two offers to compare."));
            }
            String category = offers.get(0).path("Category").asText();
            for (JsonNode offer : offers) {
                if (!offer.path("Category").asText().equals(category)
                        || !offer.path("CategoryID").asText().equals(req.param("DealCategoryID"))) {
                    return ApiServer.Reply.ok(ApiServer.status(2, "Only offers of one category can be compared."));
                }
            }
            ArrayNode list = ApiServer.JSON.createArrayNode();
            for (JsonNode offer : offers) {
                list.add(compareRow(server, offer, agent));
            }
            ObjectNode answer = ApiServer.status(1, "Success");
            answer.put("DealType", category);
            answer.set("CompareList", list);
            return ApiServer.Reply.ok(answer);
        });

        // CovidTimaticRegulations reads only Status, UTCTime and CovidInfo (a default mapper: no other key).
        server.on("GetTimaticInfo", req -> {
            ObjectNode answer = ApiServer.JSON.createObjectNode();
            answer.put("UTCTime", ApiServer.utcNow());
            if (server.agent(req) == null) {
                answer.put("Status", 0);
                return ApiServer.Reply.ok(answer);
            }
            JsonNode offer = server.offer(req.param("DealID"));
            JsonNode rules = server.data("offer-details").path("Timatic").path(req.param("DestinationCode"));
            if (offer == null || !offer.path("CountryCode").asText().equals(req.param("DestinationCode")) || rules.isMissingNode()) {
                answer.put("Status", 2);
                return ApiServer.Reply.ok(answer);
            }
            answer.put("Status", 1);
            answer.putArray("CovidInfo").add(rules);
            return ApiServer.Reply.ok(answer);
        });
    }

    private static String saUserId(JsonNode agent) {
        return agent.path("User").path("SAUserID").asText();
    }

    private static String name(JsonNode agent) {
        return agent.path("User").path("UserFirstName").asText() + " " + agent.path("User").path("UserLastName").asText();
    }

    private static LocalDate today() {
        return LocalDateTime.now(ZoneOffset.UTC).toLocalDate();
    }

    private static LocalDate date(String text) {
        try {
            return LocalDate.parse(text.trim(), APP_DATE);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static boolean expired(JsonNode offer) {
        return LocalDate.parse(offer.path("ValidTo").asText()).isBefore(today());
    }

    /** A list kept in offer-details.json's node (reviews, bookings), made when missing. */
    private static ArrayNode list(ApiServer server, String name) {
        ObjectNode store = (ObjectNode) server.data("offer-details");
        return store.has(name) ? (ArrayNode) store.get(name) : store.putArray(name);
    }

    private static ArrayNode reviews(ApiServer server) {
        return list(server, "Reviews");
    }

    private static List<JsonNode> newestFirst(ArrayNode reviews) {
        List<JsonNode> sorted = new ArrayList<>();
        reviews.forEach(sorted::add);
        sorted.sort((a, b) -> Integer.compare(b.path("ReviewId").asInt(), a.path("ReviewId").asInt()));
        return sorted;
    }

    private static ObjectNode ownReview(ApiServer server, JsonNode agent, String reviewId) {
        for (JsonNode review : reviews(server)) {
            if (review.path("ReviewId").asText().equals(reviewId) && review.path("SAUserID").asText().equals(saUserId(agent))) {
                return (ObjectNode) review;
            }
        }
        return null;
    }

    /** The offer's published reviews. */
    static List<JsonNode> published(ApiServer server, JsonNode offer) {
        List<JsonNode> list = new ArrayList<>();
        for (JsonNode review : newestFirst(reviews(server))) {
            if (review.path("DealID").asText().equals(offer.path("DealID").asText()) && review.path("IsApproved").asText().equals("1")) {
                list.add(review);
            }
        }
        return list;
    }

    /** The average of the published reviews' overall ratings (one decimal), or the catalogue's rating without any. */
    private static String ranking(ApiServer server, JsonNode offer) {
        List<JsonNode> reviews = published(server, offer);
        if (reviews.isEmpty()) {
            return String.valueOf(offer.path("Rating").asDouble());
        }
        double sum = 0;
        for (JsonNode review : reviews) {
            sum += review.path("Rating").asDouble();
        }
        return String.valueOf(Math.round(sum * 10 / reviews.size()) / 10.0);
    }

    /**
     * Reads a review's fields from a PostDealReviewV5 / UpdateReview form into the review: the overall and agent
     * ratings, the text, the travel date and the category's keys. Returns the error to answer, or null.
     */
    private static String fillReview(ObjectNode review, ApiServer.Req req, JsonNode offer) {
        int rating = number(req.param("Rating"));
        int agentRating = number(req.param("Agent_Rating"));
        if (rating < 1 || rating > 5) {
            return "Please give the offer an overall rating.";
        }
        if (agentRating < 0 || agentRating > 5) {
            return "The travel agent rating is not valid.";
        }
        if (req.param("Review_desc").trim().isEmpty()) {
            return "Please enter your review.";
        }
        LocalDate travel = date(req.param("Travel_Date"));
        // The agent's today may be a day ahead of the server's (time zones).
        if (travel == null || travel.isAfter(today().plusDays(1))) {
            return "The travel date must be a past date.";
        }
        ObjectNode ratings = ApiServer.JSON.createObjectNode();
        for (String key : REVIEW_KEYS.get(offer.path("Category").asText())) {
            int value = number(req.param(key));
            if (value < 0 || value > 5) {
                return key.replace('_', ' ') + " must be rated from 0 to 5.";
            }
            ratings.put(key, value);
        }
        review.put("Rating", rating);
        review.put("Agent_Rating", agentRating);
        review.put("Review_Desc", req.param("Review_desc").trim());
        review.put("Travel_Date", travel.format(APP_DATE));
        review.set("Ratings", ratings);
        return null;
    }

    private static int number(String text) {
        try {
            return (int) Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static ArrayNode wishlist(JsonNode agent) {
        ObjectNode own = (ObjectNode) agent;
        return own.has("WishList") ? (ArrayNode) own.get("WishList") : own.putArray("WishList");
    }

    private static int indexOf(ArrayNode wishlist, String dealId) {
        for (int i = 0; i < wishlist.size(); i++) {
            if (wishlist.get(i).asText().equals(dealId)) {
                return i;
            }
        }
        return -1;
    }

    /** The price as the list rows read it: the amount, "N%" for a discount only, or "0" for a free offer. */
    private static String startingPrice(JsonNode offer) {
        if (offer.path("Price").asDouble() > 0) {
            return amount(offer);
        }
        return offer.path("Discount").asInt() > 0 ? offer.path("Discount").asInt() + "%" : "0";
    }

    private static String amount(JsonNode offer) {
        double price = offer.path("Price").asDouble();
        return price == Math.rint(price) ? String.valueOf((long) price) : String.valueOf(price);
    }

    /** The price as the detail and compare screens show it, e.g. "From USD 249", "25% off", "Free". */
    private static String priceText(JsonNode offer) {
        if (offer.path("Price").asDouble() > 0) {
            return (offer.path("PricePrefix").asText() + " " + offer.path("Currency").asText() + " " + amount(offer)).trim();
        }
        return offer.path("Discount").asInt() > 0 ? offer.path("Discount").asInt() + "% off" : "Free";
    }

    /** "01 Jan 2026 - 28 Feb 2027": the screens show the part after the "-". */
    private static String validity(JsonNode offer) {
        return LocalDate.parse(offer.path("ValidFrom").asText()).format(SHOWN) + " - "
                + LocalDate.parse(offer.path("ValidTo").asText()).format(SHOWN);
    }

    /** A field of the offer's details: a list joined the way the screens split it ("|", or "," for days). */
    private static String field(JsonNode extra, String name) {
        JsonNode value = extra.path(name);
        if (!value.isArray()) {
            return value.asText();
        }
        List<String> parts = new ArrayList<>();
        value.forEach(part -> parts.add(part.asText()));
        return String.join(name.equals("OperationalDays") ? "," : "|", parts);
    }

    /** Copies detail fields: pairs of (offer-details.json name, the model's key). */
    private static void copy(ObjectNode into, JsonNode extra, String... names) {
        for (int i = 0; i < names.length; i += 2) {
            into.put(names[i + 1], field(extra, names[i]));
        }
    }

    /** The OfferDetail object of GetOfferDetailsV5, with the keys of the offer's category model. */
    private static ObjectNode detail(ApiServer server, JsonNode offer, JsonNode agent) {
        String category = offer.path("Category").asText();
        String dealId = offer.path("DealID").asText();
        JsonNode extra = server.data("offer-details").path("Details").path(dealId);
        boolean hotel = category.equals("Hotel") || category.equals("Boutique Hotels by BLLA");
        ObjectNode o = ApiServer.JSON.createObjectNode();
        o.put("DealTitle", offer.path("Title").asText());
        o.put("Product", category);
        o.put("Overview", offer.path("Overview").asText());
        o.put("BookingInstructions", offer.path("BookingInstructions").asText());
        o.put("CancellationPolicy", offer.path("Terms").asText());
        o.put("IsBookable", offer.path("IsBookable").asText());
        o.put("IsEnquiry", offer.path("IsEnquiry").asText());
        o.put("Latitude", offer.path("Latitude").asText());
        o.put("Longitude", offer.path("Longitude").asText());
        o.put("Validation", validity(offer));
        o.put("PromoCode", offer.path("PromoCode").asText());
        o.put("WebsiteUrl", offer.path("Website").asText());
        o.put("CityCode", offer.path("CityCode").asText());
        o.put("TotalPrice", priceText(offer));
        o.put("SupplierName", offer.path("SupplierName").asText());
        o.put(category.equals("Flight") ? "SupplierID" : "SupplierId", offer.path("SupplierID").asText());
        o.put("DealRanking", ranking(server, offer));
        o.put("DesinationCountryCode", offer.path("CountryCode").asText());
        o.put("ShareLink", "https://www.deals-api.example/offers/" + dealId);
        o.put("IsWishList", indexOf(wishlist(agent), dealId) >= 0);
        boolean lowerUrl = !(hotel || category.equals("Flight") || category.equals("Car") || category.equals("SightSeeing"));
        o.put(lowerUrl ? "DefaultImgurl" : "DefaultImgUrl", offer.path("ImageUrl").asText());
        o.put(hotel || category.equals("Flight") || category.equals("Car") ? "ImgTitle"
                : category.equals("Others") || category.equals("SightSeeing") ? "DefaultImgTitle" : "DefaultImgtitle", offer.path("Title").asText());
        o.put(category.equals("Flight") ? "BookingURL" : category.equals("FAM Trip") ? "Bookingurl" : "BookingUrl", offer.path("BookingURL").asText());
        o.put(category.equals("Parking") || category.equals("Transfer") ? "GdsCode" : "GDSCode", field(extra, "GDSCode"));
        if (hotel || category.equals("Flight") || category.equals("Car")) {
            o.put("PricePrefix", offer.path("PricePrefix").asText());
            o.put("CurrencyCode", offer.path("Currency").asText());
        }
        if (hotel) {
            copy(o, extra, "StarCategory", "StarCategory", "RoomType", "RoomType", "CheckIn", "CheckInTime", "CheckOut", "CheckOutTime",
                    "BoardBasis", "BoardBasis", "Amenities", "AmenityIds");
            o.put("FrameUrl", extra.path("MoreImagesUrl").asText().isEmpty() ? "0" : extra.path("MoreImagesUrl").asText());
            o.put("CityName", offer.path("CityName").asText());
            o.put("Address1", offer.path("Address").asText());
            o.put("Address2", "");
            o.put("PhoneNo1", offer.path("Phone").asText());
            o.put("PhoneNo2", "");
            o.put("EmailAddress", offer.path("Email").asText());
        }
        switch (category) {
            case "Flight":
                copy(o, extra, "Airline", "AirlineName", "ServiceClass", "ServiceClass", "TripType", "TripType",
                        "DepartureCities", "DepartureCity", "ArrivalCity", "ArrivalCity");
                break;
            case "Car":
                copy(o, extra, "CarName", "CarName", "CarClass", "CarClassCategory", "CarVendor", "AgencyName", "Feature", "Feature",
                        "OperationalDays", "OperationalDays", "Inclusions", "Inclusions", "Exclusions", "Exclusions");
                o.put("AgencyoffAddress1", offer.path("Address").asText());
                o.put("AgencyoffAddress2", "");
                break;
            case "Cruise":
                copy(o, extra, "CruiseLine", "CruiseLinename", "Ship", "CruiseShipname", "CabinClass", "CabinClass", "Nights", "DurationNights",
                        "TripType", "TripType", "ArrivalCity", "ArrivalCity", "Region", "CruiseRegion", "Itinerary", "CruiseItinerary");
                break;
            case "FAM Trip":
                copy(o, extra, "MeetingPoint", "MeetingPoint", "EndLocation", "EndLocation", "Duration", "FamTripDuration",
                        "OperationalDays", "OperationalDays", "Inclusions", "Inclusions", "Exclusions", "Exclusions");
                break;
            case "SightSeeing":
                copy(o, extra, "MeetingPoint", "MeetingPoint", "EndLocation", "EndLocation", "Duration", "SightSeeingDuration",
                        "OperationalDays", "OperationalDays", "Inclusions", "Inclusions", "Exclusions", "Exclusions");
                break;
            case "Tickets":
                copy(o, extra, "Location", "Location", "Duration", "TicketeventDuration",
                        "OperationalDays", "OperationalDays", "Inclusions", "Inclusions", "Exclusions", "Exclusions");
                break;
            case "Parking":
            case "Others":
                copy(o, extra, "Location", "Location", "ProductType", "ProductType", "ProductName", "ProductName",
                        "OperationalDays", "OperationalDays");
                break;
            case "Transfer":
                copy(o, extra, "Vehicle", "VehicleName", "VehicleClass", "VehicleClassCategory", "PickUpType", "Pickuptype",
                        "DropOffType", "DropOffType", "TransferFrom", "TransferFrom", "TransferTo", "TransferTo",
                        "Passengers", "PaxAdtOccupancy", "Luggage", "LuggageLargeOccupancy",
                        "OperationalDays", "OperationalDays", "Inclusions", "Inclusions", "Exclusions", "Exclusions");
                break;
            default:
                break;
        }
        ArrayNode images = o.putArray("DealImages");
        int n = 1;
        for (JsonNode url : offer.path("Images")) {
            ObjectNode image = images.addObject();
            image.put("ImageTitle", offer.path("Title").asText() + " (" + n++ + ")");
            image.put("ImageUrl", url.asText());
        }
        // The offer's reviews: the published ones, and the agent's own that still wait for approval.
        List<JsonNode> published = published(server, offer);
        ObjectNode rating = o.putArray("DealRating").addObject();
        rating.put("DealRanking", ranking(server, offer));
        for (String key : REVIEW_KEYS.get(category)) {
            int sum = 0;
            int count = 0;
            for (JsonNode review : published) {
                if (review.path("Ratings").path(key).asInt() > 0) {
                    sum += review.path("Ratings").path(key).asInt();
                    count++;
                }
            }
            rating.put(key, count == 0 ? 0 : Math.round((float) sum / count));
        }
        ArrayNode shown = o.putArray("DealReview");
        for (JsonNode review : newestFirst(reviews(server))) {
            if (!review.path("DealID").asText().equals(dealId) || !(review.path("IsApproved").asText().equals("1")
                    || review.path("SAUserID").asText().equals(saUserId(agent)))) {
                continue;
            }
            JsonNode author = server.agentBy("SAUserID", review.path("SAUserID").asText());
            ObjectNode row = shown.addObject();
            row.put("DealTitle", offer.path("Title").asText());
            row.put("ReceiverName", author == null ? "" : name(author));
            row.put("RevieverCountry", author == null ? "" : author.path("Agency").path("Country").asText());
            row.put("ReviewTimeStamp", review.path("ReviewTimeStamp").asText());
            row.put("ReviewTitle", offer.path("Title").asText());
            row.put("ReviewDesc", review.path("Review_Desc").asText());
            row.put("Rating", review.path("Rating").asText());
        }
        return o;
    }

    /** One offer of GetCompareListOffer, with the keys of the category's compare model. */
    private static ObjectNode compareRow(ApiServer server, JsonNode offer, JsonNode agent) {
        String category = offer.path("Category").asText();
        JsonNode extra = server.data("offer-details").path("Details").path(offer.path("DealID").asText());
        ObjectNode row = ApiServer.JSON.createObjectNode();
        row.put("DealID", offer.path("DealID").asText());
        row.put("DealTitle", offer.path("Title").asText());
        row.put("DealType", category);
        row.put("ImageURL", offer.path("ImageUrl").asText());
        row.put("Validity", validity(offer));
        row.put("SupplierName", offer.path("SupplierName").asText());
        row.put("Overview", offer.path("Overview").asText());
        row.put("Rating", ranking(server, offer));
        row.put("ReviewsCount", String.valueOf(published(server, offer).size()));
        row.put("IsWishList", indexOf(wishlist(agent), offer.path("DealID").asText()) >= 0 ? "True" : "False");
        row.put(category.equals("Flight") ? "BookingUrl" : "BookingURL", offer.path("BookingURL").asText());
        if (!category.equals("Car")) {
            row.put("Price", priceText(offer));
        }
        switch (category) {
            case "Hotel":
            case "Boutique Hotels by BLLA":
                row.put("CityName", offer.path("CityName").asText());
                copy(row, extra, "StarCategory", "StarCategory", "RoomType", "RoomType", "CheckIn", "CheckInTime", "CheckOut", "CheckOutTime",
                        "Amenities", "AmenityIDS");
                break;
            case "Flight":
                copy(row, extra, "Airline", "AirlineName", "ServiceClass", "ServiceClass", "DepartureCities", "DepartureCity",
                        "ArrivalCity", "Destination");
                break;
            case "Car":
                row.put("CityName", offer.path("CityName").asText());
                copy(row, extra, "CarName", "CarName", "CarClass", "CarClassCategory", "CarVendor", "CarVendor",
                        "OperationalDays", "OperationalDays", "Inclusions", "Inclusions", "Exclusions", "Exclusions");
                break;
            case "Cruise":
                copy(row, extra, "CruiseLine", "CruiseLineName", "Ship", "CruiseShipName", "CabinClass", "CabinClass");
                break;
            case "Transfer":
                copy(row, extra, "VehicleClass", "VehicleClassCategory", "PickUpType", "PickUpType", "DropOffType", "DropOffType",
                        "TransferTo", "EndLocation", "OperationalDays", "OperationalDays", "Inclusions", "Inclusions", "Exclusions", "Exclusions");
                break;
            case "SightSeeing":
                copy(row, extra, "OperationalDays", "OperationalDays", "Inclusions", "Inclusions", "Exclusions", "Exclusions");
                break;
            case "Tickets":
                copy(row, extra, "Location", "Location", "OperationalDays", "OperationalDays", "Inclusions", "Inclusions",
                        "Exclusions", "Exclusions");
                break;
            case "Parking":
            case "Others":
                copy(row, extra, "Location", "Location", "OperationalDays", "OperationalDays");
                break;
            default:
                copy(row, extra, "OperationalDays", "OperationalDays");
                break;
        }
        return row;
    }
}
