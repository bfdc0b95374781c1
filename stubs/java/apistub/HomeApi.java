/*
 * Part of the API stand-in (see ApiServer): the main screen and ID card: card-code check, agent photo, QR code and card sharing, popular offers, banners, big picture deals.
 *
 * Answers from stubs/data/apistub/home.json (card-check rules, photos, QR codes, banners, partners),
 * the agents' cards and the offer catalogue; the business-profile flag clears
 * once the agent's record has SpecializationFields; banner clicks and shared cards are kept in home.json's
 * BannerClicks and SentMails, the big picture deals each user has been sent in memory.
 */
package apistub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

final class HomeApi {

    /** The card's expiry as the card records keep it. */
    private static final DateTimeFormatter CARD_DATE = DateTimeFormatter.ofPattern("MM-dd-yyyy");
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}");

    private HomeApi() {
    }

    static void register(ApiServer server) {
        // The big picture deals each user (SAUserID, or "guest") has been sent.
        Map<String, Set<String>> sentDeals = new ConcurrentHashMap<>();

        server.on("CheckCodeIfExpired", req -> {
            JsonNode agent = server.agentBy("SAUserID", req.param("SA_UserID"));
            if (agent == null) {
                return ApiServer.Reply.ok(ApiServer.status(0, "Unknown agent."));
            }
            if (!sameCard(agent, req.plain("VarNo"), req.plain("IATA_code"))) {
                return ApiServer.Reply.ok(ApiServer.status(4, "The card details have changed."));
            }
            JsonNode rules = server.data("home").path("CardCheck");
            String country = req.param("Country_Code");
            LocalDate expiry = LocalDate.parse(agent.path("Card").path("CardExpiryDate").asText(), CARD_DATE);
            long daysLeft = ChronoUnit.DAYS.between(LocalDate.now(), expiry);
            boolean digitalOnly = listed(rules, "DigitalCardOnlyCountries", country);
            ObjectNode answer = ApiServer.status(1, daysLeft < 0 ? "The ID card expired on " + expiry.format(CARD_DATE) + "."
                    : "The ID card is valid for " + daysLeft + " more days.");
            // The renewal rule of validateIdCardRenewal; sanctioned countries, which renew on the website,
            // need only the renewal period open.
            boolean sanctioned = listed(rules, "SanctionCountries", country);
            answer.put("Is_Renewal", flag((sanctioned ? RenewalApi.periodRefusal(server, agent) : RenewalApi.renewalRefusal(server, agent)) == null));
            answer.put("Is_Update_SpecializationFld", flag(agent.path("SpecializationFields").isMissingNode()));
            answer.put("Is_SanctionCountry", flag(sanctioned));
            answer.put("Is_Only_For_PhysicalCard", flag(listed(rules, "PhysicalCardOnlyCountries", country)));
            answer.put("Is_Only_For_DigitalCard", flag(digitalOnly));
            answer.put("IsDisplay_NoPrintingCard_Msg", flag(digitalOnly));
            answer.put("IsDisplay_Covid19_Msg", flag(rules.path("Covid19Message").asBoolean()));
            answer.put("ByPassPG", flag(listed(rules, "ByPassPGCountries", country)));
            answer.put("ConversionId", rules.path("ConversionIdPrefix").asText() + agent.path("User").path("SAUserID").asText());
            return ApiServer.Reply.ok(answer);
        });

        // The signed-in agent's own photo, and the photos of peers (the inbox's DownLoadImageService).
        server.on("GetAgentImage", req -> {
            JsonNode agent = server.agent(req);
            if (agent == null) {
                return ApiServer.unauthorized();
            }
            if (!sameCard(agent, req.plain("VarNo"), req.plain("IATA_code"))) {
                return ApiServer.Reply.ok(ApiServer.status(3, "The card details don't match the signed-in agent."));
            }
            JsonNode owner = null;
            for (JsonNode each : server.agents()) {
                if (!req.param("ImageName").isEmpty() && each.path("Card").path("CardHolderPhoto").asText().equals(req.param("ImageName"))) {
                    owner = each;
                }
            }
            JsonNode photo = server.data("home").path("AgentPhotos").path(req.param("ImageName"));
            if (owner == null || !photo.isTextual()) {
                return ApiServer.Reply.ok(ApiServer.status(2, "No photo is on file under this name."));
            }
            ObjectNode answer = ApiServer.status(1, "Success");
            answer.put("Base64Image", photo.asText());
            return ApiServer.Reply.ok(answer);
        });

        server.on("GetQRCode", req -> {
            JsonNode agent = server.agent(req);
            if (agent == null) {
                return ApiServer.unauthorized();
            }
            if (!agent.path("Email").asText().equalsIgnoreCase(req.plain("Email"))
                    || !sameCard(agent, req.plain("VarNo"), req.plain("IATA_code"))) {
                return ApiServer.Reply.ok(ApiServer.status(3, "The card details don't match the signed-in agent."));
            }
            JsonNode code = server.data("home").path("QRCodes").path(agent.path("Card").path("Code").asText());
            if (!code.isTextual()) {
                return ApiServer.Reply.ok(ApiServer.status(2, "No QR code has been issued for this card yet."));
            }
            ObjectNode answer = ApiServer.status(1, "Success");
            answer.put("QRCodeBase64", code.asText());
            return ApiServer.Reply.ok(answer);
        });

        // The card's picture goes to ToEMail, a blind copy to the agent; the fields come as headers.
        server.on("ShareQRCodeDigitalCard", req -> {
            JsonNode agent = server.agent(req);
            if (agent == null) {
                return ApiServer.unauthorized();
            }
            boolean encoded = "true".equalsIgnoreCase(req.header("check_encrypt"));
            if (!agent.path("Email").asText().equalsIgnoreCase(decode(req.header("BCCEMail"), encoded))
                    || !sameCard(agent, decode(req.header("VarNo"), encoded), decode(req.header("IATA_code"), encoded))) {
                return ApiServer.Reply.ok(ApiServer.status(3, "The card details don't match the signed-in agent."));
            }
            String to = req.header("ToEMail").trim();
            if (!EMAIL.matcher(to).matches()) {
                return ApiServer.Reply.ok(ApiServer.status(2, "Please give a valid e-mail address to send the card to."));
            }
            byte[] file = req.files.get("file");
            if (file == null || file.length < 8 || file[0] != (byte) 0x89 || file[1] != 'P' || file[2] != 'N' || file[3] != 'G') {
                return ApiServer.Reply.ok(ApiServer.status(2, "The card picture is missing."));
            }
            ObjectNode mail = ((ArrayNode) server.data("home").path("SentMails")).addObject();
            mail.put("SAUserID", agent.path("User").path("SAUserID").asText());
            mail.put("To", to);
            mail.put("Bcc", agent.path("Email").asText());
            mail.put("Message", req.header("MailMessage"));
            mail.put("Attachment", Base64.getEncoder().encodeToString(file));
            mail.put("SentOn", ApiServer.utcNow());
            return ApiServer.Reply.ok(ApiServer.status(1, "The ID card has been sent to " + to + "."));
        });

        // The catalogue's popular offers still valid, best rated first, newest next.
        server.on("GetPopularOffersAgent", req -> {
            JsonNode agent = server.agent(req);
            if (agent == null) {
                return ApiServer.unauthorized();
            }
            if (!agent.path("User").path("SubAgentID").asText().equals(req.param("AgentID"))) {
                return ApiServer.Reply.ok(ApiServer.status(3, "The agent doesn't match the signed-in agent."));
            }
            List<JsonNode> popular = new ArrayList<>();
            for (JsonNode offer : server.offers()) {
                if (offer.path("IsPopular").asBoolean() && valid(offer)) {
                    popular.add(offer);
                }
            }
            popular.sort(Comparator.comparingDouble((JsonNode o) -> -o.path("Rating").asDouble())
                    .thenComparing(o -> o.path("ApprovedOn").asText(), Comparator.reverseOrder()));
            ObjectNode answer = ApiServer.status(1, "Success");
            ArrayNode list = answer.putArray("PopularOffers");
            for (JsonNode offer : popular.subList(0, Math.min(popular.size(), server.data("home").path("PopularOffers").path("Max").asInt()))) {
                ObjectNode card = list.addObject();
                card.put("OfferType", offer.path("Category").asText());
                card.put("DealID", offer.path("DealID").asText());
                card.put("ImageUrl", offer.path("ImageUrl").asText());
                card.put("OfferName", offer.path("Title").asText());
                card.put("CurrencyCode", offer.path("Currency").asText());
                card.put("PricePrefix", offer.path("PricePrefix").asText());
                card.put("TotalPrice", totalPrice(offer));
            }
            return ApiServer.Reply.ok(answer);
        });

        // The guests' banners: those on show today whose offer is still valid, in their order.
        server.on("GetBanner", req -> {
            if (!server.data("app").path("OSDetail").has(req.param("OS"))) {
                return ApiServer.Reply.ok(ApiServer.status(2, "This operating system is not supported."));
            }
            List<JsonNode> banners = new ArrayList<>();
            String today = LocalDate.now().toString();
            for (JsonNode banner : server.data("home").path("Banners")) {
                JsonNode offer = server.offer(banner.path("DealID").asText());
                if (offer != null && valid(offer) && banner.path("From").asText().compareTo(today) <= 0
                        && banner.path("To").asText().compareTo(today) >= 0) {
                    banners.add(banner);
                }
            }
            banners.sort(Comparator.comparingInt(b -> b.path("Order").asInt()));
            ObjectNode answer = ApiServer.status(1, "Success");
            answer.remove("UTCTime");
            ArrayNode list = answer.putArray("Banners");
            for (JsonNode banner : banners) {
                JsonNode offer = server.offer(banner.path("DealID").asText());
                ObjectNode card = list.addObject();
                card.put("ImageUrl", banner.path("ImageUrl").asText());
                card.put("Name", offer.path("Title").asText());
                card.put("OfferType", offer.path("Category").asText());
                card.put("PricePrefix", offer.path("PricePrefix").asText());
                card.put("TotalPrice", totalPrice(offer));
                card.put("CurrnecyCode", offer.path("Currency").asText());
            }
            return ApiServer.Reply.ok(answer);
        });

        server.on("AddDashboardBannerClicks", req -> {
            JsonNode agent = server.agent(req);
            if (agent == null) {
                return ApiServer.unauthorized();
            }
            if (!agent.path("User").path("SAUserID").asText().equals(req.param("SaUserID"))
                    || !agent.path("User").path("SubAgentID").asText().equals(req.param("SubagentID"))) {
                return ApiServer.Reply.ok(ApiServer.status(3, "The agent doesn't match the signed-in agent."));
            }
            JsonNode partner = null;
            for (JsonNode each : server.data("home").path("Partners")) {
                if (each.path("LabelText").asText().equals(req.param("LabelText")) && req.param("URLLINK").startsWith(each.path("Url").asText())) {
                    partner = each;
                }
            }
            if (partner == null) {
                return ApiServer.Reply.ok(ApiServer.status(2, "No partner banner has this label and link."));
            }
            ObjectNode click = ((ArrayNode) server.data("home").path("BannerClicks")).addObject();
            click.put("SAUserID", req.param("SaUserID"));
            click.put("SubAgentID", req.param("SubagentID"));
            click.put("LabelText", req.param("LabelText"));
            click.put("URLLINK", req.param("URLLINK"));
            click.put("ClickedOn", ApiServer.utcNow());
            return ApiServer.Reply.ok(ApiServer.status(1, "The click was recorded."));
        });

        // The map deals: every valid offer with a position. LocalTableCount "1" (the app's table is
        // empty) gets them all; "0" only those the user hasn't been sent yet, or Status 2 when there
        // are none, which makes the app read its stored deals.
        server.on("GetBigPictureData", req -> {
            boolean guest = "1".equals(req.param("GuestUser"));
            JsonNode agent = server.agentBy("SAUserID", req.param("SaUserID"));
            if (!guest && agent == null) {
                return ApiServer.Reply.ok(ApiServer.status(0, "Unknown agent."));
            }
            if (!"4".equals(req.param("BranchID"))) {
                return ApiServer.Reply.ok(ApiServer.status(2, "Unknown branch."));
            }
            Set<String> sent = sentDeals.computeIfAbsent(guest ? "guest" : req.param("SaUserID"), k -> ConcurrentHashMap.newKeySet());
            if ("1".equals(req.param("LocalTableCount"))) {
                sent.clear();
            }
            ObjectNode answer = ApiServer.status(1, "Success");
            answer.remove("UTCTime");
            ArrayNode list = answer.putArray(guest ? "BigPictureGuestUserData" : "BigPictureData");
            for (JsonNode offer : server.offers()) {
                if (!valid(offer) || !offer.path("Latitude").isNumber() || !sent.add(offer.path("DealID").asText())) {
                    continue;
                }
                ObjectNode deal = list.addObject();
                if (!guest) {
                    deal.put("Wishlist", "False");
                    deal.put("Imageurl", offer.path("ImageUrl").asText());
                    deal.put("Currency", offer.path("Currency").asText());
                    deal.put("PricePrefix", offer.path("PricePrefix").asText());
                    deal.put("TotalPrice", totalPrice(offer));
                    deal.put("DealTitle", offer.path("Title").asText());
                    deal.put("Rating", offer.path("Rating").asText());
                    deal.put("DealID", offer.path("DealID").asText());
                    deal.put("DealSubID", offer.path("CategoryID").asText());
                    deal.put("DealType", offer.path("Category").asText());
                    deal.put("Country", offer.path("CountryName").asText());
                    deal.put("SupplierCompany", offer.path("SupplierName").asText());
                }
                deal.put("Latitude", offer.path("Latitude").asText());
                deal.put("Longitude", offer.path("Longitude").asText());
                deal.put("IsMapSpecialOffer", offer.path("IsMapSpecialOffer").asText());
            }
            if (list.isEmpty()) {
                return ApiServer.Reply.ok(ApiServer.status(2, "No new deals."));
            }
            return ApiServer.Reply.ok(answer);
        });
    }

    /** Whether the codes the app sent are the agent's VER number and agency IATA code. */
    private static boolean sameCard(JsonNode agent, String verNo, String iataCode) {
        return agent.path("Card").path("Code").asText().equals(verNo) && agent.path("Agency").path("Code").asText().equals(iataCode);
    }

    private static boolean listed(JsonNode rules, String list, String country) {
        for (JsonNode each : rules.path(list)) {
            if (each.asText().equalsIgnoreCase(country)) {
                return true;
            }
        }
        return false;
    }

    private static String flag(boolean value) {
        return value ? "True" : "False";
    }

    private static String decode(String value, boolean encoded) {
        try {
            return encoded ? new String(Base64.getDecoder().decode(value.trim()), StandardCharsets.UTF_8) : value;
        } catch (IllegalArgumentException e) {
            return value;
        }
    }

    /** An offer is shown from its ValidFrom to its ValidTo day. */
    private static boolean valid(JsonNode offer) {
        String today = LocalDate.now().toString();
        return offer.path("ValidFrom").asText().compareTo(today) <= 0 && offer.path("ValidTo").asText().compareTo(today) >= 0;
    }

    /** The price as the offer cards read it: an amount, a discount with "%" when there is no price, or "0" (free). */
    private static String totalPrice(JsonNode offer) {
        if (offer.path("Price").asDouble() > 0) {
            return offer.path("Price").asText();
        }
        return offer.path("Discount").asDouble() > 0 ? offer.path("Discount").asText() + "%" : "0";
    }
}
