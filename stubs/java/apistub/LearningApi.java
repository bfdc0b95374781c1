/*
 * Part of the API stand-in (see ApiServer): learning and more: merchandise, learn and sell, courses, events, feedback survey, error reports.
 * Answers from stubs/data/apistub/learning.json; survey answers and error reports are kept in its
 * SurveyReports and ErrorReports.
 */
package apistub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

final class LearningApi {

    /** The form of an event's StartDate and EndDate. */
    static final DateTimeFormatter EVENT_DATE = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    /** The survey's questions (Data keys) and the rating items of the second one. */
    static final String FEATURES = "What is the most useful feature of the app?";
    static final String RATINGS = "How would you rate the following on IATA AgentExperience app?";
    static final String RECOMMEND = "How likely would you recommend IATA AgentExperience app to colleagues?";
    static final String BETTER = "How could we do better?";
    static final String DID_YOU_GET = "Did you get what you\u2019re looking for on IATA AgentExperience app?";
    private static final List<String> RATING_ITEMS = Arrays.asList("Design", "Ease of navigation", "OverAll",
            "Clarity of instructions", "Content", "Ease of handling/solving issue on the app", "Ease of contacting app team");

    private LearningApi() {
    }

    static void register(ApiServer server) {
        server.on("GetMerchandiseList", req -> {
            // Guests browse too (no token); a token that is sent must be valid and the agent's own.
            if (!req.header("Authorization").isEmpty() && !isOwn(server.agent(req), req)) {
                return ApiServer.unauthorized();
            }
            JsonNode shop = server.data("learning").path("Merchandise");
            int page = number(req.param("Page"), -1);
            int size = number(req.param("Size"), 0);
            if (page < 0 || size <= 0) {
                return ApiServer.Reply.ok(ApiServer.status(2, "Page and Size are required."));
            }
            Set<String> suppliers = ids(req.param("SupplierIDs"));
            Set<String> categories = ids(req.param("CategoryIDs"));
            List<JsonNode> found = new ArrayList<>();
            for (JsonNode product : shop.path("Products")) {
                if ((suppliers.isEmpty() || suppliers.contains(product.path("SupplierID").asText()))
                        && (categories.isEmpty() || categories.contains(product.path("CategoryID").asText()))) {
                    found.add(product);
                }
            }
            Comparator<JsonNode> order = sortOrder(req.param("SortCriteria"));
            if (order == null) {
                return ApiServer.Reply.ok(ApiServer.status(2, "Unknown sort criteria: " + req.param("SortCriteria")));
            }
            // Without a sort the newest come first.
            boolean descending = "desc".equalsIgnoreCase(req.param("SortOrder")) || req.param("SortCriteria").isEmpty();
            found.sort(descending ? order.reversed() : order);
            int from = page * size;
            if (from >= found.size()) {
                return ApiServer.Reply.ok(ApiServer.status(2, "No more products."));
            }
            ObjectNode answer = ApiServer.status(1, "Success");
            ArrayNode rows = answer.putArray("MerchendiseList");
            for (JsonNode product : found.subList(from, Math.min(found.size(), from + size))) {
                ObjectNode row = rows.addObject();
                row.put("ProductID", product.path("ProductID").asText());
                row.put("ProductName", product.path("ProductName").asText());
                row.put("ProductCategoryName", categoryName(shop, product));
                row.put("DefaultImage", product.path("Images").path(0).asText());
                row.put("DiscountType", product.path("DiscountType").asText());
                row.put("Discount", product.path("Discount").asText());
                row.put("PricePrefix", product.path("PricePrefix").asText());
                row.put("Currency", product.path("Currency").asText());
            }
            ArrayNode supplierList = answer.putArray("SupplierList");
            for (JsonNode supplier : shop.path("Suppliers")) {
                supplierList.addObject().put("SupplierID", supplier.path("SupplierID").asText())
                        .put("SupplierCompany", supplier.path("SupplierCompany").asText());
            }
            ArrayNode categoryList = answer.putArray("CategoryList");
            for (JsonNode category : shop.path("Categories")) {
                int count = 0;
                for (JsonNode product : shop.path("Products")) {
                    count += product.path("CategoryID").asText().equals(category.path("ProductCategoryID").asText()) ? 1 : 0;
                }
                categoryList.addObject().put("ProductCategoryID", category.path("ProductCategoryID").asText())
                        .put("OfferType", category.path("OfferType").asText()).put("RecCount", String.valueOf(count));
            }
            return ApiServer.Reply.ok(answer);
        });

        server.on("GetMerchandiseDetail", req -> {
            if (!isOwn(server.agent(req), req)) {
                return ApiServer.unauthorized();
            }
            JsonNode shop = server.data("learning").path("Merchandise");
            JsonNode product = null;
            for (JsonNode candidate : shop.path("Products")) {
                if (candidate.path("ProductID").asText().equals(req.param("ProductId"))) {
                    product = candidate;
                }
            }
            if (product == null) {
                return ApiServer.Reply.ok(ApiServer.status(2, "This product is no longer available."));
            }
            ObjectNode answer = ApiServer.status(1, "Success");
            ObjectNode detail = answer.putObject("MerchendiseDetail");
            for (String key : new String[]{"ProductName", "DiscountType", "PricePrefix", "Currency", "Description",
                    "Instructions", "TermsConditions", "BookingURL", "EmailID", "Phone", "Address1", "Address2", "WebsiteURL"}) {
                detail.put(key, product.path(key).asText());
            }
            detail.put("ProductCategoryName", categoryName(shop, product));
            // The price text: the amount with DiscountType "0", the discount otherwise.
            detail.put("TotalPrice", product.path("Discount").asText());
            ArrayNode images = detail.putArray("MerchendiseImages");
            for (JsonNode image : product.path("Images")) {
                images.addObject().put("ImageUrl", image.asText());
            }
            return ApiServer.Reply.ok(answer);
        });

        server.on("GetLearnSaleList", req -> {
            JsonNode learning = server.data("learning");
            ObjectNode answer = ApiServer.status(1, "Success");
            ArrayNode sectors = answer.putArray("LearnSale");
            for (JsonNode sector : learning.path("Sectors")) {
                List<String> ids = new ArrayList<>();
                List<String> names = new ArrayList<>();
                for (JsonNode course : learning.path("Courses")) {
                    if (course.path("SectorID").asText().equals(sector.path("SectorID").asText())) {
                        ids.add(course.path("CourseID").asText());
                        names.add(course.path("CourseName").asText());
                    }
                }
                // A sector without courses is not offered.
                if (!ids.isEmpty()) {
                    sectors.addObject().put("SectorID", sector.path("SectorID").asText())
                            .put("SectorName", sector.path("SectorName").asText())
                            .put("CourseID", String.join("$", ids)).put("Courses", String.join("$", names));
                }
            }
            return ApiServer.Reply.ok(answer);
        });

        server.on("GetCourseList", req -> {
            Set<String> wanted = new HashSet<>(Arrays.asList(req.param("CourseID").split("\\$")));
            ArrayNode courses = ApiServer.JSON.createArrayNode();
            for (JsonNode course : server.data("learning").path("Courses")) {
                if (course.path("SectorID").asText().equals(req.param("SectorID"))
                        && wanted.contains(course.path("CourseID").asText())) {
                    courses.add(course);
                }
            }
            if (courses.isEmpty()) {
                return ApiServer.Reply.ok(ApiServer.status(2, "No courses found for this sector."));
            }
            ObjectNode answer = ApiServer.status(1, "Success");
            answer.set("CourseList", courses);
            return ApiServer.Reply.ok(answer);
        });

        server.on("GetEvents", req -> {
            // Upcoming: not yet ended by the server's date; the soonest first.
            LocalDate today = LocalDate.now(ZoneOffset.UTC);
            List<JsonNode> upcoming = new ArrayList<>();
            for (JsonNode event : server.data("learning").path("Events")) {
                if (!date(event, "EndDate").isBefore(today)) {
                    upcoming.add(event);
                }
            }
            if (upcoming.isEmpty()) {
                return ApiServer.Reply.ok(ApiServer.status(2, "There are no upcoming events."));
            }
            upcoming.sort(Comparator.comparing(event -> date(event, "StartDate")));
            ObjectNode answer = ApiServer.status(1, "Success");
            answer.putArray("Events").addAll(upcoming);
            return ApiServer.Reply.ok(answer);
        });

        server.on("PostAgentSurveyReport", req -> {
            JsonNode agent = server.agent(req);
            if (!isOwn(agent, req)) {
                return ApiServer.unauthorized();
            }
            JsonNode data;
            try {
                data = ApiServer.JSON.readTree(req.param("Data"));
            } catch (java.io.IOException e) {
                data = null;
            }
            String problem = surveyProblem(data);
            if (problem != null) {
                return ApiServer.Reply.ok(ApiServer.status(2, problem));
            }
            ObjectNode report = ((ArrayNode) server.data("learning").path("SurveyReports")).addObject();
            report.put("SAUserID", req.param("SaUserID"));
            report.put("SubAgentID", req.param("SubagentID"));
            report.put("LanguageCode", req.param("LanguageCode"));
            report.put("Received", ApiServer.utcNow());
            report.set("Data", data);
            ((ObjectNode) agent.path("User")).put("SurveyStatus", "1");
            return ApiServer.Reply.ok(ApiServer.status(1, "Thank you for your feedback."));
        });

        server.on("PostErrorReport", req -> {
            // Everything but the file comes as headers; guests send no ids and name.
            String saUserId = req.header("SaUserID");
            String email;
            try {
                email = new String(Base64.getDecoder().decode(req.header("BCCEMail").trim()), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                email = "";
            }
            if (!saUserId.isEmpty()) {
                JsonNode agent = server.agentBy("SAUserID", saUserId);
                if (agent == null || !agent.path("User").path("SubAgentID").asText().equals(req.header("SubagentID"))) {
                    return ApiServer.unauthorized();
                }
            }
            if (!EMAIL.matcher(email).matches()) {
                return ApiServer.Reply.ok(ApiServer.status(2, "A valid e-mail address is required."));
            }
            if (req.header("Subject").trim().isEmpty() || req.header("ErrorDetail").trim().isEmpty()) {
                return ApiServer.Reply.ok(ApiServer.status(2, "Subject and error detail are required."));
            }
            byte[] file = req.files.get("file");
            if (file == null || file.length == 0) {
                return ApiServer.Reply.ok(ApiServer.status(2, "The file is missing."));
            }
            ObjectNode report = ((ArrayNode) server.data("learning").path("ErrorReports")).addObject();
            report.put("SAUserID", saUserId);
            report.put("SubAgentID", req.header("SubagentID"));
            report.put("Name", req.header("Name"));
            report.put("Email", email);
            report.put("Subject", req.header("Subject"));
            report.put("ErrorDetail", req.header("ErrorDetail"));
            report.put("FileName", fileName(req));
            report.put("FileBytes", file.length);
            report.put("Received", ApiServer.utcNow());
            return ApiServer.Reply.ok(ApiServer.status(1, "Your report was received."));
        });
    }

    /** Whether the token's agent is the one the request names (SaUserID, and VarNo where it is sent). */
    private static boolean isOwn(JsonNode agent, ApiServer.Req req) {
        return agent != null && agent.path("User").path("SAUserID").asText().equals(req.param("SaUserID"))
                && agent.path("Card").path("Code").asText().equals(req.plain("VarNo"));
    }

    /** The order of a SortCriteria (ascending; SortOrder "desc" reverses it), or null when unknown. */
    private static Comparator<JsonNode> sortOrder(String criteria) {
        Comparator<JsonNode> byName = Comparator.comparing(p -> p.path("ProductName").asText().toLowerCase(Locale.ROOT));
        switch (criteria) {
            case "":
            case "Approval_TimeStamp":
                return Comparator.comparing(p -> p.path("ApprovedOn").asText());
            case "Deal_Title":
                return byName;
            case "HLStarting_Price":
            case "LHStarting_Price":
                return Comparator.<JsonNode>comparingDouble(p -> p.path("StartingPrice").asDouble()).thenComparing(byName);
            case "HLD_Starting_Price":
            case "LHD_Starting_Price":
                return Comparator.<JsonNode>comparingDouble(LearningApi::percentOff).thenComparing(byName);
            case "Free":
                // Free offers first, then by name.
                return Comparator.<JsonNode, Boolean>comparing(p -> p.path("StartingPrice").asDouble() != 0).thenComparing(byName);
            default:
                return null;
        }
    }

    /** The discount in per cent: the number of a percentage discount, 0 for a plain price. */
    private static double percentOff(JsonNode product) {
        return "0".equals(product.path("DiscountType").asText()) ? 0
                : number(product.path("Discount").asText().replace("%", "").trim(), 0);
    }

    private static String categoryName(JsonNode shop, JsonNode product) {
        for (JsonNode category : shop.path("Categories")) {
            if (category.path("ProductCategoryID").asText().equals(product.path("CategoryID").asText())) {
                return category.path("OfferType").asText();
            }
        }
        return "";
    }

    /** The ids of a comma list such as "4,9,0" (the app closes its lists with 0, which is no id). */
    private static Set<String> ids(String list) {
        Set<String> ids = new HashSet<>();
        for (String id : list.split(",")) {
            if (!id.trim().isEmpty() && !"0".equals(id.trim())) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static LocalDate date(JsonNode event, String field) {
        return LocalDate.parse(event.path(field).asText(), EVENT_DATE);
    }

    /** What is wrong with a survey's Data, or null: every question answered, ratings in range. */
    private static String surveyProblem(JsonNode data) {
        if (data == null || !data.isObject()) {
            return "The survey answers are missing.";
        }
        for (String question : new String[]{FEATURES, RATINGS, RECOMMEND, BETTER, DID_YOU_GET}) {
            if (!data.path(question).isObject()) {
                return "Please answer: " + question;
            }
        }
        for (String item : RATING_ITEMS) {
            JsonNode rating = data.path(RATINGS).path(item);
            if (!rating.isInt() || rating.asInt() < 0 || rating.asInt() > 5) {
                return "Please rate " + item + " from 0 to 5.";
            }
        }
        JsonNode scale = data.path(RECOMMEND).path("Rating Scale");
        if (!scale.isInt() || scale.asInt() < 0 || scale.asInt() > 10) {
            return "Please give a rating from 0 to 10.";
        }
        if (data.path(FEATURES).path("The Other (please specify)").asBoolean()
                && data.path(FEATURES).path("Answer").asText().trim().isEmpty()) {
            return "Please specify the other feature.";
        }
        if (data.path(BETTER).path("Answer").asText().trim().isEmpty()) {
            return "Please tell us how we could do better.";
        }
        if (!data.path(DID_YOU_GET).path("Answer").isBoolean()) {
            return "Please answer: " + DID_YOU_GET;
        }
        return null;
    }

    /** The file name of the multipart part "file", as the app sent it. */
    private static String fileName(ApiServer.Req req) {
        String body = new String(req.body, StandardCharsets.ISO_8859_1);
        int at = body.indexOf("name=\"file\"; filename=\"");
        return at < 0 ? "" : body.substring(at + 23, body.indexOf('"', at + 23));
    }
}
