/*
 * Part of the API stand-in (see ApiServer): ID-card renewal: eligibility, prices, courses, promo codes, orders, payment page, case history, specialisation.
 *
 * Works from stubs/data/apistub/renewal.json: the renewal window around the card's expiry, the fees and
 * plastic-card options of each agency country, the training courses and their bundle, the promo codes,
 * the case history. Orders (with their case numbers) and business profiles the app posts are kept in that
 * data for the server's life. The card-payment gateway is not rebuilt: its page (Loadpage) always answers
 * that no payment was taken.
 */
package apistub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class RenewalApi {

    /** The card expiry's form, as the app reads it (DateTimeUtil.sdfIataFormat). */
    private static final DateTimeFormatter CARD_DATE = DateTimeFormatter.ofPattern("MM-dd-uuuu");
    private static final DateTimeFormatter SHOWN_DATE = DateTimeFormatter.ofPattern("dd MMM uuuu", Locale.ENGLISH);

    private RenewalApi() {
    }

    static void register(ApiServer server) {
        server.on("validateIdCardRenewal", req -> {
            JsonNode agent = server.agent(req);
            if (agent == null) {
                return ApiServer.unauthorized();
            }
            String mismatch = cardMismatch(agent, req.param("SA_UserID"), req.plain("VarNo"), req.plain("IATA_code"));
            if (mismatch != null) {
                return ApiServer.Reply.ok(ApiServer.status(2, mismatch));
            }
            String refusal = renewalRefusal(server, agent);
            ObjectNode answer = ApiServer.status(1, refusal == null ? "Your ID card can be renewed now." : refusal);
            answer.put("IsRenewal", refusal == null ? "true" : "false");
            return ApiServer.Reply.ok(answer);
        });

        server.on("GetIdCardRenewalPrice", req -> {
            JsonNode agent = server.agent(req);
            if (agent == null) {
                return ApiServer.unauthorized();
            }
            String refusal = refusal(server, agent, req.param("SA_UserID"), req.plain("VarNo"), req.plain("IATA_code"));
            if (refusal != null) {
                return ApiServer.Reply.ok(ApiServer.status(2, refusal));
            }
            JsonNode country = country(server, agent);
            ObjectNode price = ApiServer.JSON.createObjectNode();
            price.put("Price", country.path("Price").asDouble());
            price.put("Currency", country.path("Currency").asText());
            price.put("InAppDiscount", country.path("InAppDiscount").asText());
            price.set("Options", country.path("PlasticCardOptions").deepCopy());
            ObjectNode answer = ApiServer.status(1, "Success");
            answer.set("IdCardRenewalPrice", price);
            return ApiServer.Reply.ok(answer);
        });

        server.on("GetIdCardRenewalCourseList", req -> {
            JsonNode agent = server.agent(req);
            if (agent == null) {
                return ApiServer.unauthorized();
            }
            String refusal = refusal(server, agent, req.param("SA_UserID"), req.plain("VarNo"), req.plain("IATA_code"));
            if (refusal != null) {
                return ApiServer.Reply.ok(ApiServer.status(2, refusal));
            }
            ArrayNode courses = ApiServer.JSON.createArrayNode();
            for (JsonNode course : openCourses(server)) {
                courses.addObject().put("Title", course.path("Title").asText()).put("Description", course.path("Description").asText());
            }
            JsonNode country = country(server, agent);
            JsonNode limits = server.data("renewal").path("CourseBundle");
            ObjectNode list = ApiServer.JSON.createObjectNode();
            list.set("Course_List", courses);
            list.putObject("Bundle_Price")
                    .put("Price", country.path("TrainingBundlePrice").asDouble())
                    .put("Currency", country.path("Currency").asText())
                    .put("MinSelections", limits.path("MinSelections").asInt())
                    .put("MaxSelections", limits.path("MaxSelections").asInt());
            ObjectNode answer = ApiServer.status(1, "Success");
            answer.set("IdCardCourseList", list);
            return ApiServer.Reply.ok(answer);
        });

        server.on("PromoCodeValidation", req -> {
            JsonNode agent = server.agent(req);
            if (agent == null) {
                return ApiServer.unauthorized();
            }
            String mismatch = cardMismatch(agent, req.param("SA_UserID"), req.plain("VarNo"), req.plain("IATA_code"));
            if (mismatch != null) {
                return ApiServer.Reply.ok(ApiServer.status(2, mismatch));
            }
            String code = req.param("Promo_Code").trim();
            if (code.isEmpty()) {
                return ApiServer.Reply.ok(ApiServer.status(2, "Please enter a promo code."));
            }
            JsonNode promo = promoCode(server, code);
            Verdict verdict = promo == null ? new Verdict(404, "This promo code is not valid.") : promoVerdict(server, agent, promo);
            ObjectNode detail = ApiServer.JSON.createObjectNode();
            detail.put("Status", verdict.status);
            if (verdict.status == 200) {
                detail.put("Discount", promo.path("Discount").asDouble());
            }
            detail.put("Description", verdict.message);
            ObjectNode answer = ApiServer.status(1, "Success");
            answer.set("PromoCodeDetail", detail);
            return ApiServer.Reply.ok(answer);
        });

        server.on("PostOrderDetails", req -> {
            JsonNode agent = server.agent(req);
            if (agent == null) {
                return ApiServer.unauthorized();
            }
            JsonNode body = req.json();
            JsonNode user = body.path("UserInfo");
            boolean encoded = "true".equalsIgnoreCase(user.path("check_encrypt").asText());
            String refusal = refusal(server, agent, user.path("SA_UserID").asText(),
                    decoded(user.path("VarNo").asText(), encoded), decoded(user.path("IATA_code").asText(), encoded));
            if (refusal == null) {
                refusal = orderProblem(server, agent, body.path("OrderInfo"));
            }
            if (refusal != null) {
                return ApiServer.Reply.ok(ApiServer.status(2, "Your payment is being checked: " + refusal
                        + " Our team will contact you about your renewal."));
            }
            return ApiServer.Reply.ok(keepOrder(server, agent, body.path("OrderInfo")));
        });

        server.on("GetCaseNum_History", req -> {
            JsonNode agent = server.agent(req);
            if (agent == null) {
                return ApiServer.unauthorized();
            }
            String mismatch = cardMismatch(agent, req.param("SA_UserID"), req.plain("VarNo"), req.plain("IATA_code"));
            if (mismatch != null) {
                return ApiServer.Reply.ok(ApiServer.status(2, mismatch));
            }
            List<JsonNode> cases = new ArrayList<>();
            for (JsonNode entry : server.data("renewal").path("CaseHistory")) {
                if (entry.path("SA_UserID").asText().equals(req.param("SA_UserID"))) {
                    cases.add(entry);
                }
            }
            if (cases.isEmpty()) {
                return ApiServer.Reply.ok(ApiServer.status(2, "You have no ID card transactions yet."));
            }
            // Newest first; the dates are ISO dates, so they sort as text.
            cases.sort((a, b) -> b.path("Transaction_Date").asText().compareTo(a.path("Transaction_Date").asText()));
            ArrayNode history = ApiServer.JSON.createArrayNode();
            for (JsonNode entry : cases) {
                ObjectNode shown = entry.deepCopy();
                shown.remove("SA_UserID");
                history.add(shown);
            }
            ObjectNode answer = ApiServer.status(1, "Success");
            answer.set("CaseHistory", history);
            return ApiServer.Reply.ok(answer);
        });

        server.on("PostAgentSpecializationFields", req -> {
            JsonNode agent = server.agent(req);
            if (agent == null) {
                return ApiServer.unauthorized();
            }
            JsonNode body = req.json();
            JsonNode user = body.path("UserInfo");
            boolean encoded = "true".equalsIgnoreCase(user.path("check_encrypt").asText());
            String mismatch = cardMismatch(agent, user.path("SA_UserID").asText(),
                    decoded(user.path("VarNo").asText(), encoded), decoded(user.path("IATA_code").asText(), encoded));
            if (mismatch != null) {
                return ApiServer.Reply.ok(ApiServer.status(2, mismatch));
            }
            JsonNode fields = body.path("SpclFieldInfo");
            String problem = businessProfileProblem(server.data("renewal").path("BusinessProfileCodes"), fields);
            if (problem != null) {
                return ApiServer.Reply.ok(ApiServer.status(2, problem));
            }
            ObjectNode kept = fields.deepCopy();
            kept.put("Updated", ApiServer.utcNow());
            // Kept on the agent's record: the card-code check stops asking for the profile once it is there.
            ((ObjectNode) agent).set("SpecializationFields", kept);
            return ApiServer.Reply.ok(ApiServer.status(1, "Thank you. Your business profile has been saved."));
        });

        // The card-payment gateway's page (payments.example/PaymentAPI/CybersourcePG/Loadpage). The gateway is
        // not rebuilt: no card can be charged here, so the page always reports, in the gateway's result form
        // ("name: value" pairs), that the payment was not taken.
        server.on("Loadpage", req -> {
            String amount = req.param("amount");
            String currency = req.param("curr");
            boolean valid = currency.matches("[A-Z]{3}") && amount.matches("\\d+(\\.\\d+)?") && Double.parseDouble(amount) > 0;
            StringBuilder page = new StringBuilder("<html><head><title>Card payment</title></head><body>\n")
                    .append("<h1>Payment not taken</h1>\n<p>No card payment can be taken here.</p>\n");
            field(page, "req_reference_number", "U" + System.nanoTime());
            field(page, "decision", "ERROR");
            field(page, "message", valid ? "Unpaid" : "Invalid_request");
            field(page, "req_amount", amount);
            field(page, "req_currency", currency);
            field(page, "req_bill_to_forename", req.param("fname"));
            field(page, "req_bill_to_surname", req.param("lname"));
            field(page, "signed_date_time", LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("uuuu-MM-dd'T'HH:mm:ss'Z'")));
            page.append("</body></html>\n");
            return ApiServer.Reply.bytes("text/html; charset=utf-8", page.toString().getBytes(StandardCharsets.UTF_8));
        });
    }

    private static void field(StringBuilder page, String name, String value) {
        page.append("<p> ").append(name).append(": ").append(value.isEmpty() ? "-" : value).append(" </p>\n");
    }

    private static String decoded(String value, boolean encoded) {
        if (!encoded) {
            return value;
        }
        try {
            return new String(Base64.getDecoder().decode(value.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return value;
        }
    }

    /** Why the user id and codes sent are not the signed-in agent's, or null when they are. */
    private static String cardMismatch(JsonNode agent, String saUserId, String verNumber, String iataCode) {
        if (!agent.path("User").path("SAUserID").asText().equals(saUserId)
                || !agent.path("Card").path("Code").asText().equals(verNumber)
                || !agent.path("Agency").path("Code").asText().equals(iataCode)) {
            return "The card details sent do not match your profile.";
        }
        return null;
    }

    /** A mismatch of the codes sent, or why the agent's card can't be renewed now; null when it can. */
    private static String refusal(ApiServer server, JsonNode agent, String saUserId, String verNumber, String iataCode) {
        String mismatch = cardMismatch(agent, saUserId, verNumber, iataCode);
        return mismatch != null ? mismatch : renewalRefusal(server, agent);
    }

    /**
     * Why the agent's card can't be renewed in the app now, or null: the renewal period must be open
     * (periodRefusal) and the agency's country served.
     */
    static String renewalRefusal(ApiServer server, JsonNode agent) {
        String refusal = periodRefusal(server, agent);
        if (refusal == null && country(server, agent).isMissingNode()) {
            return "ID card renewal in the app is not offered in your country. Please renew on the website.";
        }
        return refusal;
    }

    /**
     * Why the agent's card is not due for renewal now, or null: renewal opens a number of days before the
     * card expires and closes a number of days after; one renewal per card. The card check
     * (CheckCodeIfExpired) follows this rule too.
     */
    static String periodRefusal(ApiServer server, JsonNode agent) {
        JsonNode rules = server.data("renewal").path("Renewal");
        LocalDate expiry;
        try {
            expiry = LocalDate.parse(agent.path("Card").path("CardExpiryDate").asText(), CARD_DATE);
        } catch (DateTimeParseException e) {
            return "The expiry date of your card is not known. Please contact us.";
        }
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        LocalDate opens = expiry.minusDays(rules.path("OpensDaysBeforeExpiry").asLong());
        LocalDate closes = expiry.plusDays(rules.path("ClosesDaysAfterExpiry").asLong());
        if (today.isBefore(opens)) {
            return "Your ID card can be renewed from " + opens.format(SHOWN_DATE) + ".";
        }
        if (today.isAfter(closes)) {
            return "Your ID card expired on " + expiry.format(SHOWN_DATE) + " and can no longer be renewed. Please apply for a new card.";
        }
        for (JsonNode order : server.data("renewal").path("Orders")) {
            if (order.path("VER_Num").asText().equals(agent.path("Card").path("Code").asText())) {
                return "The renewal of this card is in progress (case " + order.path("CaseNumber").asText() + ").";
            }
        }
        return null;
    }

    private static JsonNode country(ApiServer server, JsonNode agent) {
        return server.data("renewal").path("Countries").path(agent.path("Card").path("AgencyCountryISO").asText());
    }

    private static List<JsonNode> openCourses(ApiServer server) {
        List<JsonNode> open = new ArrayList<>();
        for (JsonNode course : server.data("renewal").path("Courses")) {
            if (course.path("Open").asBoolean()) {
                open.add(course);
            }
        }
        return open;
    }

    private static JsonNode promoCode(ApiServer server, String code) {
        for (JsonNode promo : server.data("renewal").path("PromoCodes")) {
            if (promo.path("Code").asText().equalsIgnoreCase(code)) {
                return promo;
            }
        }
        return null;
    }

    /** A promo code's status for the agent (200: usable) and its text. */
    private record Verdict(int status, String message) {
    }

    /** Whether a known promo code can be used by this agent today: its dates, its countries, once per agent. */
    private static Verdict promoVerdict(ApiServer server, JsonNode agent, JsonNode promo) {
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        LocalDate validTo = LocalDate.parse(promo.path("ValidTo").asText());
        if (today.isBefore(LocalDate.parse(promo.path("ValidFrom").asText()))) {
            return new Verdict(410, "This promo code is not valid yet.");
        }
        if (today.isAfter(validTo)) {
            return new Verdict(410, "This promo code expired on " + validTo.format(SHOWN_DATE) + ".");
        }
        JsonNode countries = promo.path("Countries");
        if (countries.size() > 0 && !contains(countries, agent.path("Card").path("AgencyCountryISO").asText())) {
            return new Verdict(403, "This promo code is not valid in your country.");
        }
        for (JsonNode order : server.data("renewal").path("Orders")) {
            if (order.path("SA_UserID").asText().equals(agent.path("User").path("SAUserID").asText())
                    && order.path("Payment").path("PromotionCode").asText().equalsIgnoreCase(promo.path("Code").asText())) {
                return new Verdict(409, "You have already used this promo code.");
            }
        }
        return new Verdict(200, promo.path("Description").asText());
    }

    /**
     * Checks an order against the price list: each item's price, the card type, the courses and their
     * number, the discount of the promotion code (the app's in-app code, or a promo code the agent may use)
     * on the renewal and shipping fees, and the amount paid. Returns what is wrong, or null.
     */
    private static String orderProblem(ApiServer server, JsonNode agent, JsonNode order) {
        JsonNode data = server.data("renewal");
        JsonNode country = country(server, agent);
        JsonNode payment = order.path("Payment");
        if (order.path("OrderId").asText().isEmpty() || payment.path("TransactionNumber").asText().isEmpty()) {
            return "the payment reference is missing.";
        }
        for (JsonNode kept : data.path("Orders")) {
            if (kept.path("Payment").path("TransactionNumber").asText().equals(payment.path("TransactionNumber").asText())) {
                return "this payment was already recorded as case " + kept.path("CaseNumber").asText() + ".";
            }
        }
        if (!country.path("Currency").asText().equals(payment.path("Currency").asText())) {
            return "the payment was made in another currency.";
        }
        String type = order.path("TypeOfCard").asText();
        boolean expedite = false;
        boolean printing = false;
        double total = 0;
        double base = 0;
        Set<String> courses = new HashSet<>();
        for (JsonNode item : order.path("Items")) {
            String id = item.path("Id").asText();
            double price = item.path("Price").asDouble();
            Double expected;
            switch (id) {
                case "RENEWAL":
                    expected = country.path("Price").asDouble();
                    base += price;
                    break;
                case "PRINTING":
                    printing = true;
                    expected = option(country, "Printing Cost");
                    base += price;
                    break;
                case "EXPEDITE":
                    expedite = true;
                    expected = option(country, item.path("Description").asText());
                    break;
                case "TRAINING_1":
                case "TRAINING_2":
                    expected = "TRAINING_1".equals(id) ? country.path("TrainingBundlePrice").asDouble() : 0.0;
                    boolean offered = false;
                    for (JsonNode course : openCourses(server)) {
                        offered |= course.path("Title").asText().equals(item.path("Training").asText());
                    }
                    if (!offered || !courses.add(item.path("Training").asText())) {
                        return "the course \"" + item.path("Training").asText() + "\" is not offered.";
                    }
                    break;
                default:
                    return "the item " + id + " is not sold.";
            }
            // With Expedite the plastic card's shipping fee is not charged.
            boolean waived = "PRINTING".equals(id) && price == 0;
            if (expected == null || (!waived && Math.abs(expected - price) > 0.005)) {
                return "the price of " + id + " does not match the price list.";
            }
            total += price * item.path("Quantity").asInt(1);
        }
        if (!("plastic".equals(type) ? printing : "digital".equals(type) && !printing && !expedite)) {
            return "the items do not match a " + type + " card.";
        }
        JsonNode limits = data.path("CourseBundle");
        if (!courses.isEmpty() && (courses.size() < limits.path("MinSelections").asInt() || courses.size() > limits.path("MaxSelections").asInt())) {
            return "the number of courses is outside the bundle's limits.";
        }
        String code = payment.path("PromotionCode").asText();
        double rate;
        if (code.equals(data.path("Renewal").path("InAppCode").asText())) {
            rate = Double.parseDouble(country.path("InAppDiscount").asText());
        } else {
            JsonNode promo = promoCode(server, code);
            if (promo == null || promoVerdict(server, agent, promo).status != 200) {
                return "the promotion code " + code + " can't be used.";
            }
            rate = promo.path("Discount").asDouble();
        }
        double discount = Math.round(base * rate * 100) / 100.0;
        if (Math.abs(discount - payment.path("Discount").asDouble()) > 0.011) {
            return "the discount does not match the promotion code.";
        }
        if (Math.abs(total - discount - payment.path("Amount").asDouble()) > 0.011) {
            return "the amount paid does not match the order.";
        }
        return null;
    }

    private static Double option(JsonNode country, String name) {
        for (JsonNode option : country.path("PlasticCardOptions")) {
            if (option.path("Name").asText().equals(name)) {
                return option.path("Price").asDouble();
            }
        }
        return null;
    }

    /** Keeps the order under a new case number, adds the case to the agent's history, and answers it. */
    private static ObjectNode keepOrder(ApiServer server, JsonNode agent, JsonNode order) {
        ObjectNode data = (ObjectNode) server.data("renewal");
        ObjectNode rules = (ObjectNode) data.path("Renewal");
        String caseNumber = rules.path("CasePrefix").asText() + rules.path("NextCaseNumber").asLong();
        rules.put("NextCaseNumber", rules.path("NextCaseNumber").asLong() + 1);

        ObjectNode kept = order.deepCopy();
        kept.put("CaseNumber", caseNumber);
        kept.put("SA_UserID", agent.path("User").path("SAUserID").asText());
        kept.put("VER_Num", agent.path("Card").path("Code").asText());
        kept.put("Received", ApiServer.utcNow());
        ((ArrayNode) data.path("Orders")).add(kept);

        ((ArrayNode) data.path("CaseHistory")).addObject()
                .put("SA_UserID", agent.path("User").path("SAUserID").asText())
                .put("VER_Num", agent.path("Card").path("Code").asText())
                .put("Transaction_Date", LocalDate.now(ZoneOffset.UTC).toString())
                .put("Transaction_Id", order.path("Payment").path("TransactionNumber").asText())
                .put("Case_Number", caseNumber)
                .put("Case_Status", "Submitted")
                .put("Case_Title", "ID Card Renewal");

        ObjectNode answer = ApiServer.status(1, "Your renewal order was received.");
        answer.putObject("OrderDetail").putObject("ApiStatus").put("CaseNumber", caseNumber);
        return answer;
    }

    /** Checks the questionnaire's answers against the codes of each question; returns what is wrong, or null. */
    private static String businessProfileProblem(JsonNode codes, JsonNode fields) {
        String functions = fields.path("Functions").asText();
        for (String part : functions.split(";")) {
            if (!part.equals("N/A") && !contains(codes.path("Functions"), part)) {
                return "Please choose your function in the agency again.";
            }
        }
        if (!shares(codes, fields.path("Bookings").asText(), "BA", "BL", "BC")) {
            return "The booking shares must be valid and add up to at most 100%.";
        }
        String market = fields.path("Markets").asText();
        if (!market.equals("N/A") && !contains(codes.path("Markets"), market)) {
            return "Please choose your market specialization again.";
        }
        if (fields.path("Comment").asText("").length() > codes.path("CommentMaxLength").asInt()) {
            return "The market specialization text may have at most " + codes.path("CommentMaxLength").asInt() + " characters.";
        }
        if (!shares(codes, fields.path("Focus").asText(), "N/A", "MF", "MC")) {
            return "The leisure and corporate shares must be valid and add up to at most 100%.";
        }
        String[] destination = fields.path("Destination").asText().split(";");
        if (!destination[0].equals("N/A") || destination.length > 2
                || destination.length == 2 && !destination[1].equals("N/A") && !contains(codes.path("Destinations"), destination[1])) {
            return "Please choose your destination again.";
        }
        String completed = fields.path("CompletedCourses").asText();
        String when = fields.path("CompletedCoursesTime").asText();
        if (!completed.equals("N/A") && !contains(codes.path("CompletedCourses"), completed)
                || !when.equals("N/A") && (completed.equals("N/A") || !contains(codes.path("CompletedCoursesTime"), when))) {
            return "Please answer the questions about travel courses again.";
        }
        String famTrips = fields.path("FamTrips").asText();
        if (!famTrips.equals("N/A") && !contains(codes.path("FamTrips"), famTrips)) {
            return "Please choose how often you take part in FAM trips.";
        }
        return null;
    }

    /**
     * A share answer: one part per prefix, each a band code (prefix + band) or "N/A" (a prefix "N/A" allows
     * only "N/A"); the bands' lowest percentages together at most 100.
     */
    private static boolean shares(JsonNode codes, String answer, String... prefixes) {
        String[] parts = answer.split(";");
        if (parts.length != prefixes.length) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < parts.length; i++) {
            String prefix = prefixes[i];
            if (parts[i].equals("N/A")) {
                continue;
            }
            if (prefix.equals("N/A") || !parts[i].startsWith(prefix) || !codes.path("ShareBands").has(parts[i].substring(prefix.length()))) {
                return false;
            }
            sum += codes.path("ShareBands").path(parts[i].substring(prefix.length())).asInt();
        }
        return sum <= 100;
    }

    private static boolean contains(JsonNode list, String value) {
        for (JsonNode entry : list) {
            if (entry.asText().equals(value)) {
                return true;
            }
        }
        return false;
    }
}
