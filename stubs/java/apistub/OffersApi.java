/*
 * Part of the API stand-in (see ApiServer): offer browsing: search, autocomplete, offer lists, top suppliers, near-me offers, recent searches.
 * Answers from the catalogue (offers.json) and from offers-search.json (page size, near-me radius, the groups'
 * sequence, airports, and each agent's recent searches, which the searches themselves add to).
 * The wishlist is read from the agent's "WishList" array of DealIDs (kept by OfferDetailApi).
 */
package apistub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;

final class OffersApi {

    /** The form of the filter's FromDate/ToDate (DateTimeUtil.simpleDateFormat). */
    private static final DateTimeFormatter FILTER_DATE = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH);

    /** The sort sheet's keys, each on one field of the offer; SortOrder gives the direction. */
    private static final Map<String, Comparator<JsonNode>> SORTS = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    static {
        SORTS.put("Approval_TimeStamp", Comparator.comparing(o -> o.path("ApprovedOn").asText()));
        SORTS.put("Deal_Title", Comparator.comparing(o -> o.path("Title").asText().toLowerCase(Locale.ROOT)));
        SORTS.put("HLStarting_Price", Comparator.comparingDouble(o -> o.path("Price").asDouble()));
        SORTS.put("LHStarting_Price", SORTS.get("HLStarting_Price"));
        SORTS.put("HLD_Starting_Price", Comparator.comparingDouble(o -> o.path("Discount").asDouble()));
        SORTS.put("LHD_Starting_Price", SORTS.get("HLD_Starting_Price"));
        // Free offers first, then by price.
        SORTS.put("Free", Comparator.<JsonNode>comparingInt(o -> "0".equals(totalPrice(o)) ? 0 : 1)
                .thenComparingDouble(o -> o.path("Price").asDouble()));
    }

    private OffersApi() {
    }

    static void register(ApiServer server) {
        server.on("AutoCompleteBox", req -> autoComplete(server, req));
        server.on("GetSearchResultV5", req -> searchResult(server, req));
        server.on("GetTopSupplier", req -> topSuppliers(server, req));
        server.on("GetNearMeOffersV5", req -> nearMe(server, req));
        server.on("GetRecentSearch", req -> recentSearches(server, req));
    }

    private static JsonNode own(ApiServer server) {
        return server.data("offers-search");
    }

    private static List<JsonNode> catalogue(ApiServer server) {
        List<JsonNode> offers = new ArrayList<>();
        server.offers().forEach(offers::add);
        return offers;
    }

    /** An amount, a discount ending in "%" when the price is 0, or "0" for a free offer (as Offer.TotalPrice reads). */
    static String totalPrice(JsonNode offer) {
        if (offer.path("Price").asDouble() > 0) {
            return offer.path("Price").asText();
        }
        return offer.path("Discount").asDouble() > 0 ? offer.path("Discount").asText() + "%" : "0";
    }

    /** The offer's published reviews, as the offer's detail lists them. */
    private static int reviewCount(ApiServer server, JsonNode offer) {
        return OfferDetailApi.published(server, offer).size();
    }

    /** The DealIDs of the agent's wishlist (the agent node's "WishList" array); none for a guest. */
    private static Set<String> wishlist(JsonNode agent) {
        Set<String> ids = new HashSet<>();
        if (agent != null) {
            agent.path("WishList").forEach(id -> ids.add(id.asText()));
        }
        return ids;
    }

    private static String trueFalse(boolean value) {
        return value ? "True" : "False";
    }

    // ---- AutoCompleteBox: the search box's groups (GET, the inputs come as headers, no token) ----

    private static ApiServer.Reply autoComplete(ApiServer server, ApiServer.Req req) {
        String text = req.header("InitialChar").trim().toLowerCase(Locale.ROOT);
        if (!"KT".equals(req.header("CompanyId"))) {
            return ApiServer.Reply.ok(ApiServer.status(2, "Unknown company."));
        }
        if (text.length() < 3) {
            return ApiServer.Reply.ok(ApiServer.status(2, "Type at least 3 characters."));
        }
        String category = req.header("Category");
        List<JsonNode> offers = catalogue(server);
        offers.removeIf(o -> !category.isEmpty() && !o.path("Category").asText().equalsIgnoreCase(category));

        // Each group: its entries by name (Name, Code, Type), the type being what GetSearchResultV5 takes as DealType.
        Map<String, Map<String, String[]>> groups = new LinkedHashMap<>();
        for (JsonNode o : offers) {
            add(groups, "CategoryType", o.path("Category").asText(), o.path("Category").asText(), text);
            add(groups, "City", o.path("CityName").asText(), o.path("CityCode").asText(), text);
            add(groups, "Country", o.path("CountryName").asText(), o.path("CountryCode").asText(), text);
            add(groups, "Supplier", o.path("SupplierName").asText(), o.path("SupplierID").asText(), text);
            add(groups, "Deal", o.path("Title").asText(), o.path("DealID").asText(), text);
            for (JsonNode airport : own(server).path("Airports")) {
                if (airport.path("CityCode").asText().equals(o.path("CityCode").asText())) {
                    String code = airport.path("Code").asText();
                    add(groups, "Airport", airport.path("Name").asText() + " (" + code + ")", code,
                            code.toLowerCase(Locale.ROOT).startsWith(text) ? "" : text);
                }
            }
        }
        ObjectNode answer = ApiServer.status(1, "Success");
        ObjectNode results = answer.putObject("Search Result");
        ObjectNode sequence = answer.putObject("Sequence");
        groups.forEach((type, entries) -> {
            ArrayNode list = results.putArray(type);
            entries.forEach((name, entry) -> list.addObject().put("Name", name).put("Code", entry[0]).put("Type", type));
            sequence.put(type, own(server).path("Sequence").path(type).asText("9"));
        });
        return ApiServer.Reply.ok(answer);
    }

    /** Adds the entry to its group when one of the name's words starts with the text ("" always matches). */
    private static void add(Map<String, Map<String, String[]>> groups, String type, String name, String code, String text) {
        boolean matches = text.isEmpty();
        for (String word : name.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            matches |= !word.isEmpty() && word.startsWith(text);
        }
        if (matches) {
            groups.computeIfAbsent(type, t -> new TreeMap<>(String.CASE_INSENSITIVE_ORDER)).put(name, new String[]{code});
        }
    }

    // ---- GetSearchResultV5: the offer list (no token; the agent by SaUserID for the wishlist) ----

    private static ApiServer.Reply searchResult(ApiServer server, ApiServer.Req req) {
        if (!"KT".equals(req.param("CompanyId"))) {
            return ApiServer.Reply.ok(ApiServer.status(2, "Unknown company."));
        }
        int page;
        try {
            page = Integer.parseInt(req.param("Page"));
        } catch (NumberFormatException e) {
            page = 0;
        }
        if (page < 1) {
            return ApiServer.Reply.ok(ApiServer.status(2, "The page must be 1 or more."));
        }
        JsonNode agent = server.agentBy("SAUserID", req.param("SaUserID"));

        // The search itself: what was picked (DealType + DealCode), or the text; a top supplier's SupplierID.
        Predicate<JsonNode> picked = picked(server, req.param("DealType"), req.param("DealCode"), req.param("SearchParam"));
        if (picked == null) {
            return ApiServer.Reply.ok(ApiServer.status(2, "Unknown search type: " + req.param("DealType")));
        }
        String supplierUser = req.param("SupplierID");
        List<JsonNode> base = catalogue(server);
        base.removeIf(o -> !picked.test(o) || !supplierUser.isEmpty() && !o.path("SUUserID").asText().equals(supplierUser));

        // The filter screen's choices.
        Set<String> categoryIds = ids(req.param("CatIds"));
        Set<String> supplierIds = ids(req.param("SupplierIDs"));
        Set<String> cityCodes = ids(req.param("CityCodes"));
        double rating;
        LocalDate from;
        LocalDate to;
        try {
            rating = req.param("Rating").isEmpty() ? 0 : Double.parseDouble(req.param("Rating"));
            from = req.param("FromDate").isEmpty() ? null : LocalDate.parse(req.param("FromDate"), FILTER_DATE);
            to = req.param("ToDate").isEmpty() ? null : LocalDate.parse(req.param("ToDate"), FILTER_DATE);
        } catch (NumberFormatException | DateTimeParseException e) {
            return ApiServer.Reply.ok(ApiServer.status(2, "Invalid filter: " + e.getMessage()));
        }
        List<JsonNode> found = new ArrayList<>(base);
        found.removeIf(o -> !categoryIds.isEmpty() && !categoryIds.contains(o.path("CategoryID").asText())
                || !supplierIds.isEmpty() && !supplierIds.contains(o.path("SupplierID").asText())
                || !cityCodes.isEmpty() && !cityCodes.contains(o.path("CityCode").asText())
                || o.path("Rating").asDouble() < rating
                // valid on some day of the chosen period
                || from != null && LocalDate.parse(o.path("ValidTo").asText()).isBefore(from)
                || to != null && LocalDate.parse(o.path("ValidFrom").asText()).isAfter(to));

        String criteria = req.param("SortCriteria").isEmpty() ? "Approval_TimeStamp" : req.param("SortCriteria");
        String order = req.param("SortCriteria").isEmpty() ? "desc" : req.param("SortOrder");
        Comparator<JsonNode> sort = "Deal_Comments".equalsIgnoreCase(criteria)
                ? Comparator.<JsonNode>comparingInt(o -> reviewCount(server, o)) : SORTS.get(criteria);
        if (sort == null) {
            return ApiServer.Reply.ok(ApiServer.status(2, "Unknown sort: " + criteria));
        }
        sort = "desc".equalsIgnoreCase(order) ? sort.reversed() : sort;
        found.sort(sort.thenComparing(o -> o.path("DealID").asText()));

        int size = own(server).path("PageSize").asInt(10);
        int first = (page - 1) * size;
        if (first >= found.size()) {
            return ApiServer.Reply.ok(ApiServer.status(2, found.isEmpty() ? "No offers found." : "No more offers."));
        }
        List<JsonNode> shown = found.subList(first, Math.min(found.size(), first + size));
        if ("1".equals(req.param("DataInsert")) && agent != null && page == 1 && !req.param("SearchParam").isEmpty()) {
            remember(server, agent, shown);
        }

        Set<String> wishlist = wishlist(agent);
        ObjectNode answer = ApiServer.status(1, "Success");
        ArrayNode list = answer.putArray("Offer");
        for (JsonNode o : shown) {
            int reviews = reviewCount(server, o);
            list.addObject()
                    .put("DealID", o.path("DealID").asText())
                    .put("DealTitle", o.path("Title").asText())
                    .put("OfferType", o.path("Category").asText())
                    .put("DealCategoryID", o.path("Category").asText())
                    .put("ImageURL", o.path("ImageUrl").asText())
                    .put("StarRating", o.path("Rating").asText())
                    .put("ReviewCount", String.valueOf(reviews))
                    .put("DealRating", String.valueOf(reviews))
                    .put("IsWishList", trueFalse(wishlist.contains(o.path("DealID").asText())))
                    .put("TotalPrice", totalPrice(o))
                    .put("PricePrefix", o.path("PricePrefix").asText())
                    .put("Currency", o.path("Currency").asText())
                    .put("Latitude", o.path("Latitude").asText())
                    .put("Longitude", o.path("Longitude").asText())
                    .put("IsMapSpecialOffer", o.path("IsMapSpecialOffer").asText());
        }
        facets(answer, base);
        answer.put("WishList Count", String.valueOf(wishlist.size()));
        answer.put("Total Offers", String.valueOf(found.size()));
        return ApiServer.Reply.ok(answer);
    }

    /** The offers a search picks: by the type of what was picked and its code, or by the text alone. */
    private static Predicate<JsonNode> picked(ApiServer server, String type, String code, String text) {
        switch (type.toLowerCase(Locale.ROOT)) {
            case "":
                String words = text.toLowerCase(Locale.ROOT);
                return o -> (o.path("Title").asText() + " " + o.path("Category").asText() + " " + o.path("CityName").asText()
                        + " " + o.path("CountryName").asText() + " " + o.path("SupplierName").asText()).toLowerCase(Locale.ROOT).contains(words);
            case "city":
                return o -> o.path("CityCode").asText().equalsIgnoreCase(code);
            case "country":
                return o -> o.path("CountryCode").asText().equalsIgnoreCase(code);
            case "airport":
                String city = "";
                for (JsonNode airport : own(server).path("Airports")) {
                    city = airport.path("Code").asText().equalsIgnoreCase(code) ? airport.path("CityCode").asText() : city;
                }
                String airportCity = city;
                return o -> !airportCity.isEmpty() && o.path("CityCode").asText().equals(airportCity);
            case "deal":
                return o -> o.path("DealID").asText().equals(code);
            case "supplier":
                return o -> o.path("SupplierID").asText().equals(code);
            case "categorytype":
                return o -> o.path("Category").asText().equalsIgnoreCase(code);
            default:
                return null;
        }
    }

    /** A filter's id list ("2,5,0": the trailing 0 closes it). */
    private static Set<String> ids(String list) {
        Set<String> ids = new HashSet<>();
        for (String id : list.split(",")) {
            if (!id.trim().isEmpty() && !"0".equals(id.trim())) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    /** What the filter screen offers for the search: its suppliers, categories with counts, and countries' cities. */
    private static void facets(ObjectNode answer, List<JsonNode> offers) {
        Map<String, String> suppliers = new TreeMap<>();
        Map<String, Integer> categories = new TreeMap<>();
        Map<String, Map<String, String>> countries = new TreeMap<>();
        for (JsonNode o : offers) {
            suppliers.put(o.path("SupplierName").asText(), o.path("SupplierID").asText());
            categories.merge(o.path("Category").asText(), 1, Integer::sum);
            countries.computeIfAbsent(o.path("CountryName").asText(), c -> new TreeMap<>())
                    .put(o.path("CityName").asText(), o.path("CityCode").asText());
        }
        ArrayNode supplierList = answer.putArray("Supplier Company");
        suppliers.forEach((name, id) -> supplierList.addObject().put("SupplierCompany", name).put("SupplierID", id));
        ArrayNode typeList = answer.putArray("Offer Type");
        categories.forEach((name, count) -> typeList.addObject().put("OfferType", name).put("RecCount", String.valueOf(count)));
        ArrayNode countryList = answer.putArray("Country List");
        countries.forEach((country, cities) -> {
            ArrayNode cityList = countryList.addObject().put("CountryName", country).putArray("CityList");
            cities.forEach((name, code) -> cityList.addObject().put("CityName", name).put("CityCode", code));
        });
    }

    /** The agent's recent searches, newest first (offers-search.json "RecentSearches" by SAUserID). */
    private static ArrayNode recent(ApiServer server, JsonNode agent) {
        ObjectNode all = (ObjectNode) own(server).path("RecentSearches");
        String id = agent.path("User").path("SAUserID").asText();
        if (!all.path(id).isArray()) {
            all.putArray(id);
        }
        return (ArrayNode) all.get(id);
    }

    /** A search the app asks to be kept (DataInsert=1) puts the offers it found first in the agent's recent searches. */
    private static void remember(ApiServer server, JsonNode agent, List<JsonNode> offers) {
        ArrayNode recent = recent(server, agent);
        String now = ApiServer.utcNow();
        for (int i = offers.size() - 1; i >= 0; i--) {
            String dealId = offers.get(i).path("DealID").asText();
            for (int j = recent.size() - 1; j >= 0; j--) {
                if (recent.get(j).path("DealID").asText().equals(dealId)) {
                    recent.remove(j);
                }
            }
            recent.insertObject(0).put("DealID", dealId).put("SearchTimeStamp", now);
        }
        while (recent.size() > own(server).path("RecentSearchLimit").asInt(10)) {
            recent.remove(recent.size() - 1);
        }
    }

    // ---- GetRecentSearch (token) ----

    private static ApiServer.Reply recentSearches(ApiServer server, ApiServer.Req req) {
        JsonNode agent = server.agent(req);
        if (agent == null) {
            return ApiServer.unauthorized();
        }
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        ObjectNode answer = ApiServer.status(1, "Success");
        ArrayNode list = answer.putArray("RecentSearch");
        for (JsonNode entry : recent(server, agent)) {
            JsonNode o = server.offer(entry.path("DealID").asText());
            if (o == null) {
                continue;
            }
            boolean expired = LocalDate.parse(o.path("ValidTo").asText()).isBefore(today);
            list.addObject()
                    .put("SupplierID", o.path("SupplierID").asText())
                    .put("DealID", o.path("DealID").asText())
                    .put("DealTitle", o.path("Title").asText())
                    .put("Supplier", o.path("SupplierName").asText())
                    .put("DealCategoryName", o.path("Category").asText())
                    .put("ImageUrl", o.path("ImageUrl").asText())
                    .put("Location", o.path("CityName").asText() + ", " + o.path("CountryName").asText())
                    .put("ValidityTodate", o.path("ValidTo").asText())
                    .put("SearchTimeStamp", entry.path("SearchTimeStamp").asText())
                    .put("Expiery", expired ? "Expired" : "Available");
        }
        if (list.isEmpty()) {
            return ApiServer.Reply.ok(ApiServer.status(2, "You have no recent searches yet."));
        }
        return ApiServer.Reply.ok(answer);
    }

    // ---- GetTopSupplier (token) ----

    private static ApiServer.Reply topSuppliers(ApiServer server, ApiServer.Req req) {
        JsonNode agent = server.agent(req);
        if (agent == null) {
            return ApiServer.unauthorized();
        }
        // The agent's interest in a supplier: its offers on the agent's wishlist and in the recent searches.
        Set<String> wishlist = wishlist(agent);
        Set<String> searched = new HashSet<>();
        recent(server, agent).forEach(entry -> searched.add(entry.path("DealID").asText()));
        Map<String, List<JsonNode>> bySupplier = new TreeMap<>();
        Map<String, Integer> interest = new TreeMap<>();
        List<JsonNode> offers = catalogue(server);
        offers.sort(SORTS.get("Approval_TimeStamp").reversed());
        for (JsonNode o : offers) {
            String supplier = o.path("SupplierID").asText();
            bySupplier.computeIfAbsent(supplier, s -> new ArrayList<>()).add(o);
            String dealId = o.path("DealID").asText();
            interest.merge(supplier, (wishlist.contains(dealId) ? 1 : 0) + (searched.contains(dealId) ? 1 : 0), Integer::sum);
        }
        List<String> ranked = new ArrayList<>(bySupplier.keySet());
        ranked.sort(Comparator.<String>comparingInt(interest::get).reversed()
                .thenComparing(Comparator.<String>comparingInt(s -> bySupplier.get(s).size()).reversed())
                .thenComparing(s -> bySupplier.get(s).get(0).path("SupplierName").asText()));

        ObjectNode answer = ApiServer.status(1, "Success");
        ArrayNode list = answer.putArray("TopSupplier");
        for (String supplier : ranked.subList(0, Math.min(ranked.size(), own(server).path("TopSupplierCount").asInt(5)))) {
            JsonNode first = bySupplier.get(supplier).get(0);
            ObjectNode row = list.addObject()
                    .put("SupplierID", supplier)
                    .put("SUUserID", first.path("SUUserID").asText())
                    .put("SupplierCompany", first.path("SupplierName").asText())
                    .put("DealCount", String.valueOf(bySupplier.get(supplier).size()));
            ArrayNode deals = row.putArray("DealDetail");
            for (JsonNode o : bySupplier.get(supplier)) {
                deals.addObject().put("DealID", o.path("DealID").asText()).put("DealTitle", o.path("Title").asText())
                        .put("ImageURL", o.path("ImageUrl").asText()).put("DealCategory", o.path("Category").asText());
            }
        }
        return ApiServer.Reply.ok(answer);
    }

    // ---- GetNearMeOffersV5 (no token; the agent by AgentID = SubAgentID for the wishlist; Page counts from 0) ----

    private static ApiServer.Reply nearMe(ApiServer server, ApiServer.Req req) {
        double latitude;
        double longitude;
        int page;
        int size;
        try {
            latitude = Double.parseDouble(req.param("Latitude"));
            longitude = Double.parseDouble(req.param("Longitude"));
            page = Integer.parseInt(req.param("Page"));
            size = Integer.parseInt(req.param("Size"));
        } catch (NumberFormatException e) {
            return ApiServer.Reply.ok(ApiServer.status(2, "A location, a page and a size are needed."));
        }
        if (!"KT".equals(req.param("CompanyId")) || page < 0 || size < 1) {
            return ApiServer.Reply.ok(ApiServer.status(2, "Invalid request."));
        }
        double radius = own(server).path("NearMeRadiusKm").asDouble(50);
        Map<JsonNode, Double> distance = new LinkedHashMap<>();
        for (JsonNode o : server.offers()) {
            double km = kilometres(latitude, longitude, o.path("Latitude").asDouble(), o.path("Longitude").asDouble());
            if (km <= radius) {
                distance.put(o, km);
            }
        }
        List<JsonNode> near = new ArrayList<>(distance.keySet());
        near.sort(Comparator.<JsonNode>comparingDouble(distance::get).thenComparing(o -> o.path("DealID").asText()));
        if ((long) page * size >= near.size()) {
            return ApiServer.Reply.ok(ApiServer.status(2, near.isEmpty() ? "No offers near you." : "No more offers near you."));
        }
        Set<String> wishlist = wishlist(server.agentBy("SubAgentID", req.param("AgentID")));
        ObjectNode answer = ApiServer.status(1, "Success");
        ArrayNode list = answer.putArray("NearMeOffer");
        for (JsonNode o : near.subList(page * size, Math.min(near.size(), (page + 1) * size))) {
            int reviews = reviewCount(server, o);
            list.addObject()
                    .put("DealID", o.path("DealID").asText())
                    .put("Name", o.path("Title").asText())
                    .put("CatType", o.path("Category").asText())
                    .put("ImageUrl", o.path("ImageUrl").asText())
                    .put("Distance", String.format(Locale.ROOT, "%.1f km", distance.get(o)))
                    .put("TotalPrice", totalPrice(o))
                    .put("PricePrefix", o.path("PricePrefix").asText())
                    .put("CurrencyCode", o.path("Currency").asText())
                    .put("StarRating", o.path("Rating").asText())
                    .put("ReviewCount", String.valueOf(reviews))
                    .put("TotalRecord", String.valueOf(reviews))
                    .put("IsWish", trueFalse(wishlist.contains(o.path("DealID").asText())))
                    .put("Latitude", o.path("Latitude").asText())
                    .put("Longitude", o.path("Longitude").asText())
                    .put("IsMapSpecialOffer", o.path("IsMapSpecialOffer").asText());
        }
        return ApiServer.Reply.ok(answer);
    }

    /** Great-circle distance in km. */
    private static double kilometres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
