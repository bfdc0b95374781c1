/*
 * Robolectric tests that drive offer browsing through real views: sign in with App.signIn, open
 * the search screen or tap a featured city, then follow each intent the app starts to the next
 * activity and read what its lists show. Static helpers, also used by OfferPlacesTest, take the
 * next started intent while skipping permission requests, start the matching screen, and collect
 * texts from expandable and recycler lists. Several tests change the JSON held by
 * StandInApplication.server before or during a run, so the screens load the changed data. The
 * filter tests keep the list's controller and call openFilter and closeFilter in pairs; the two
 * share the static filterIntent to hand the filter's result back to the list.
 */
package org.dorrolio.idcard;

import static org.dorrolio.idcard.App.click;
import static org.dorrolio.idcard.App.column;
import static org.dorrolio.idcard.App.dialogText;
import static org.dorrolio.idcard.App.layout;
import static org.dorrolio.idcard.App.row;
import static org.dorrolio.idcard.App.tap;
import static org.dorrolio.idcard.App.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.dorrolio.idcard.activity.FilterOfferActivity;
import org.dorrolio.idcard.activity.MainActivity;
import org.dorrolio.idcard.activity.OfferListActivity;
import org.dorrolio.idcard.activity.OfferSearchActivity;
import org.dorrolio.idcard.util.BaseRatingBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Offer browsing from the home tab: the search box and its groups, the category chips, featured cities, the list and its filter. */
@RunWith(RobolectricTestRunner.class)
public class OfferSearchTest {

    // ---- helpers shared with OfferPlacesTest ----

    /** The next intent the app started, past the system's permission requests (the big picture tab asks for location). */
    static Intent nextIntent() {
        Intent intent;
        // The loop is needed because permission request intents can sit ahead of the screen's own
        // intent in the queue. A null intent ends the loop, so an empty queue returns null.
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()));
        return intent;
    }

    static Intent next(Class<? extends Activity> screen) {
        Intent intent = nextIntent();
        // A missing intent turns into a comparison against null. The assertion then fails and
        // names the expected class, instead of the test stopping on a NullPointerException.
        assertEquals(screen.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }

    /** Starts the screen the app started last, as Android would. */
    static <T extends Activity> T follow(Class<T> screen) {
        return App.start(screen, next(screen));
    }

    /** The same, keeping its controller (to pause and resume it as Android would). */
    static <T extends Activity> ActivityController<T> open(Class<T> screen) {
        // setup() takes the activity through create, start and resume. The controller is returned
        // so that openFilter can pause the list and closeFilter can resume it around the filter
        // screen.
        ActivityController<T> controller = Robolectric.buildActivity(screen, next(screen)).setup();
        App.settle();
        return controller;
    }

    /** Every group and entry of an expandable list, as its rows show them. */
    static List<String> entries(ExpandableListView list) {
        List<String> texts = new ArrayList<>();
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // The adapter check sits in the loop condition, so a list with no adapter yet gives an
        // empty result. Each group is read with its expanded row and then its children in order,
        // so the result mixes group titles with their entries: "City", "London", "Airport", and so
        // on.
        for (int i = 0; adapter != null && i < adapter.getGroupCount(); i++) {
            texts.addAll(App.texts(adapter.getGroupView(i, true, null, list)));
            for (int j = 0; j < adapter.getChildrenCount(i); j++) {
                texts.addAll(App.texts(adapter.getChildView(i, j, false, null, list)));
            }
        }
        return texts;
    }

    static List<String> titles(Activity list) {
        // Reads the offer-name view of each row in rv_offers, in row order, through App.column.
        return column(list.findViewById(R.id.rv_offers), R.id.tv_offer_name);
    }

    static OfferSearchActivity searchScreen(MainActivity main) {
        main.findViewById(R.id.btn_search_offers).performClick();
        return follow(OfferSearchActivity.class);
    }

    private static JsonNode offers() {
        // Returns the live node held by the server, not a copy. The casts to ArrayNode and
        // ObjectNode in the tests therefore change what the app is served afterwards.
        return StandInApplication.server.data("offers").path("Offers");
    }

    // ---- the jobs ----

    @Test
    public void searchBoxGroupsThePicksAndAPickOpensItsOffers() {
        OfferSearchActivity search = searchScreen(App.signIn());

        // Three letters are enough to query: the groups fill with cities, airports and deals that
        // match "lon".
        type(search, R.id.et_search, "lon");

        ExpandableListView groups = search.findViewById(R.id.elv_search_offers);
        assertEquals(Arrays.asList("City", "London", "Airport", "London Gatwick (LGW)", "London Heathrow (LHR)",
                "Deal", "Companion ticket on long-haul flights", "Long-stay airport parking"), entries(groups));
        // Picking an airport entry starts the offer list for it. follow checks that the next
        // intent names OfferListActivity.
        click(groups, "London Heathrow (LHR)");
        OfferListActivity list = follow(OfferListActivity.class);
        assertEquals(Arrays.asList("Meet and greet parking", "Business class agent fares to Europe", "Theme park day pass"),
                titles(list));

        // Two letters ask nothing; a word that names nothing empties the groups.
        type(search, R.id.et_search, "zz");
        // After "zz" the groups still hold the 8 rows from "lon". A two-letter text leaves the
        // last result on screen rather than clearing it.
        assertEquals(8, entries(groups).size());
        type(search, R.id.et_search, "zzz");
        assertEquals(0, entries(groups).size());
    }

    @Test
    public void categoryChipsListTheirCategory() {
        OfferSearchActivity search = searchScreen(App.signIn());
        RecyclerView chips = search.findViewById(R.id.rv_category);

        // Chips are found by their label text, and each tap starts a new offer list.
        tap(chips, "Hotel");
        assertEquals(Arrays.asList("Desert Rose Resort: agent rate", "Harbour View Hotel: 25% off for agents"),
                titles(follow(OfferListActivity.class)));
        // The boutique chip shows a shorter label than the category's name.
        tap(chips, "Boutique Hotels");
        OfferListActivity list = follow(OfferListActivity.class);
        assertEquals(Arrays.asList("The Lantern House", "Casa Azul Boutique Hotel"), titles(list));
        // Both rows show the category's full name, not the label of the chip that was tapped.
        assertEquals(Arrays.asList("Boutique Hotels by BLLA", "Boutique Hotels by BLLA"),
                column(list.findViewById(R.id.rv_offers), R.id.tv_category));
    }

    @Test
    public void featuredCityListsItsOffersOrNoOffer() {
        MainActivity main = App.signIn();
        RecyclerView cities = main.findViewById(R.id.rv_feature_destination);

        tap(cities, "London");
        OfferListActivity list = follow(OfferListActivity.class);
        assertEquals(Arrays.asList("Meet and greet parking", "Business class agent fares to Europe", "Theme park day pass"),
                titles(list));
        // The price column shows each offer's lowest price with a "From" prefix and the currency,
        // in the same row order as the titles.
        assertEquals(Arrays.asList("From USD 499", "From USD 120", "From USD 249"),
                column(list.findViewById(R.id.rv_offers), R.id.tv_price));

        // A city whose offers are gone: the stand-in finds none.
        for (int i = offers().size() - 1; i >= 0; i--) {
            if ("YTO".equals(offers().get(i).path("CityCode").asText())) {
                ((ArrayNode) offers()).remove(i);
            }
        }
        tap(cities, "Toronto");
        list = follow(OfferListActivity.class);
        // dialogText joins the dialog's title, message and button with " | ". The list screen
        // still opens and shows this dialog over an empty adapter.
        assertEquals("Agent ID Card | No offer available. | OK", dialogText());
        assertEquals(0, list.<RecyclerView>findViewById(R.id.rv_offers).getAdapter().getItemCount());
    }

    @Test
    public void offerListPagesToTheTotalFiltersItsTextAndCountsTheWishlist() {
        ((ObjectNode) StandInApplication.server.agentBy("Email", "anna.berg@travelhouse.example"))
                .putArray("WishList").add("10002").add("10022");
        OfferSearchActivity search = searchScreen(App.signIn());
        type(search, R.id.et_search, "united");
        click(search.findViewById(R.id.elv_search_offers), "United States");
        OfferListActivity list = follow(OfferListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_offers);

        // The first load holds 5 rows; more come only when the list is scrolled to its end.
        assertEquals(5, rows.getAdapter().getItemCount());
        assertEquals("2", list.<TextView>findViewById(R.id.tv_wishlist_count).getText().toString());
        // Scrolling far past the end triggers the next page load. settle lets that load finish
        // before the titles are read.
        rows.scrollBy(0, 100000);
        App.settle();
        assertEquals(Arrays.asList("Shared shuttle to the city", "Familiarisation trip: Canadian Rockies",
                "Agent discount on SUVs", "Lounge access pass", "Desert Rose Resort: agent rate", "Casa Azul Boutique Hotel"),
                titles(list));
        // This scroll still finds offers to load, so no "No more offers" dialog may show yet. A
        // null dialog is accepted too.
        assertTrue(dialogText() == null || !dialogText().contains("No more offers"));
        // The list goes back to the top and is laid out again so that the next scroll reaches a
        // fresh end. This time all offers are loaded and the dialog appears.
        rows.scrollToPosition(0);
        layout(rows);
        rows.scrollBy(0, 100000);
        App.settle();
        assertEquals("Agent ID Card | No more offers available. | OK", dialogText());

        Toolbar toolbar = list.findViewById(R.id.toolbar);
        // The search box is the action view of the toolbar's search menu item.
        SearchView box = (SearchView) toolbar.getMenu().findItem(R.id.search).getActionView();
        // Passing false changes the text without submitting it. The list filters as the text
        // changes.
        box.setQuery("resort", false);
        App.settle();
        assertEquals(Arrays.asList("Desert Rose Resort: agent rate"), titles(list));

        // The box emptied, the list follows the loaded offers again: a sort shows.
        box.setQuery("", false);
        App.settle();
        // Opens the sort sheet. Picking the name option sorts the loaded offers alphabetically.
        list.findViewById(R.id.ll_sort).performClick();
        App.settle();
        App.dialog().findViewById(R.id.rb_name).performClick();
        App.settle();
        assertEquals(Arrays.asList("Agent discount on SUVs", "Casa Azul Boutique Hotel", "Desert Rose Resort: agent rate",
                "Familiarisation trip: Canadian Rockies", "Lounge access pass"), titles(list));
    }

    @Test
    public void eachSortOfTheSheetReordersTheList() {
        MainActivity main = App.signIn();
        tap(main.findViewById(R.id.rv_feature_destination), "Dubai");
        OfferListActivity list = follow(OfferListActivity.class);
        String free = "Harbour View Hotel: 25% off for agents";
        String limo = "Airport limousine transfer";
        String fam = "Familiarisation trip: Gulf resorts";
        // With no sort picked, the list opens with the most recently added offer first.
        assertEquals(Arrays.asList(limo, fam, free), titles(list)); // recently added first

        // Each pair is a sort option's radio id and the order of titles expected after picking it.
        // The rows run through all eight options of the sheet, so the last one brings back the
        // opening order.
        Object[][] sorts = {
                {R.id.rb_most_commented, Arrays.asList(free, limo, fam)},
                {R.id.rb_name, Arrays.asList(limo, fam, free)},
                {R.id.rb_price_high_to_low, Arrays.asList(fam, limo, free)},
                {R.id.rb_price_low_to_high, Arrays.asList(free, limo, fam)},
                {R.id.rb_discount_high_to_low, Arrays.asList(limo, fam, free)},
                {R.id.rb_discount_low_to_high, Arrays.asList(free, fam, limo)},
                {R.id.rb_free_offers, Arrays.asList(free, limo, fam)},
                {R.id.rb_recently_added, Arrays.asList(limo, fam, free)},
        };
        for (Object[] sort : sorts) {
            // The sheet is opened again for every option, and each pick is checked on its own
            // result.
            list.findViewById(R.id.ll_sort).performClick();
            App.settle();
            App.dialog().findViewById((Integer) sort[0]).performClick();
            App.settle();
            assertEquals(sort[1], titles(list));
        }
        // After the last sort the free offer sits at row 2. Its price view shows "Free Offer" in
        // place of an amount.
        assertEquals("Free Offer", ((TextView) row(list.findViewById(R.id.rv_offers), 2).findViewById(R.id.tv_price)).getText());
    }

    @Test
    public void filterNarrowsTheListAndResetRestoresIt() {
        OfferSearchActivity search = searchScreen(App.signIn());
        type(search, R.id.et_search, "united");
        click(search.findViewById(R.id.elv_search_offers), "United States");
        // open keeps the controller, which openFilter and closeFilter need to pause and resume the
        // list.
        ActivityController<OfferListActivity> list = open(OfferListActivity.class);

        FilterOfferActivity filter = openFilter(list);
        // Each ll_ header opens its section of the filter before that section's views are used.
        filter.findViewById(R.id.ll_category).performClick();
        for (String category : new String[]{"Hotel", "Transfer", "FAM Trip", "Boutique Hotels"}) {
            tap(filter.findViewById(R.id.rv_category), category);
        }
        filter.findViewById(R.id.ll_supplier).performClick();
        tap(filter.findViewById(R.id.rv_supplier), "Horizon Hotels Group");
        tap(filter.findViewById(R.id.rv_supplier), "RoadStar Car Rental");
        filter.findViewById(R.id.ll_destination).performClick();
        click(filter.findViewById(R.id.elv_destination), "Las Vegas");
        filter.findViewById(R.id.ll_rating_review).performClick();
        filter.<BaseRatingBar>findViewById(R.id.rating_bar).setRating(4);
        // The filter button sets the filter's result and finishes the screen. closeFilter checks
        // that it is finishing and passes the result on.
        filter.findViewById(R.id.btn_filter).performClick();
        closeFilter(list, filter);
        // Hotel, transfer, FAM trip and boutique; of two suppliers; in Las Vegas; rated 4 or more.
        assertEquals(Arrays.asList("Desert Rose Resort: agent rate"), titles(list.get()));

        filter = openFilter(list);
        // Reset clears every choice and finishes with a result, so the list goes back to its first
        // 5 rows.
        filter.findViewById(R.id.tv_reset_filter).performClick();
        closeFilter(list, filter);
        assertEquals(5, list.get().<RecyclerView>findViewById(R.id.rv_offers).getAdapter().getItemCount());
    }

    @Test
    public void filterByDatesKeepsTheOffersValidThenAndNoneShowsNoOffer() {
        LocalDate today = LocalDate.now();
        // Every offer is made valid until today+100, except deals 10010 and 10022, which run to
        // today+300. A From date of today+200 therefore keeps only those two.
        for (JsonNode offer : offers()) {
            boolean late = "10010".equals(offer.path("DealID").asText()) || "10022".equals(offer.path("DealID").asText());
            ((ObjectNode) offer).put("ValidTo", today.plusDays(late ? 300 : 100).toString());
        }
        OfferSearchActivity search = searchScreen(App.signIn());
        type(search, R.id.et_search, "united");
        click(search.findViewById(R.id.elv_search_offers), "United States");
        ActivityController<OfferListActivity> list = open(OfferListActivity.class);

        FilterOfferActivity filter = openFilter(list);
        filter.findViewById(R.id.ll_dates).performClick();
        LocalDate from = today.plusDays(200);
        pickDate(filter, R.id.tv_from_date, from);
        // A To date before the From date is refused, and not sent with the filter.
        pickDate(filter, R.id.tv_to_date, from.minusDays(1));
        assertEquals("To date must be greater than equal to from date", ShadowToast.getTextOfLatestToast());
        filter.findViewById(R.id.btn_filter).performClick();
        // The refused date is not kept: the result intent carries an empty ToDate.
        assertEquals("", shadowOf(filter).getResultIntent().getStringExtra("ToDate"));
        closeFilter(list, filter);
        assertEquals(Arrays.asList("Shared shuttle to the city", "Casa Azul Boutique Hotel"), titles(list.get()));

        // An accepted To comes back with the filter; a From after it drops it, on screen and in what is sent.
        filter = openFilter(list);
        // today+210 falls after From, so it is accepted and sent with the filter.
        pickDate(filter, R.id.tv_to_date, from.plusDays(10));
        filter.findViewById(R.id.btn_filter).performClick();
        String to = shadowOf(filter).getResultIntent().getStringExtra("ToDate");
        assertFalse(to.isEmpty());
        closeFilter(list, filter);
        filter = openFilter(list);
        // Reopening the filter shows the To date that came back in the last result.
        assertEquals(to, filter.<TextView>findViewById(R.id.tv_to_date).getText().toString());
        // A From of today+211 is later than the kept To of today+210, so the To field is cleared.
        pickDate(filter, R.id.tv_from_date, from.plusDays(11));
        assertEquals("", filter.<TextView>findViewById(R.id.tv_to_date).getText().toString());
        filter.findViewById(R.id.btn_filter).performClick();
        assertEquals("", shadowOf(filter).getResultIntent().getStringExtra("ToDate"));
        closeFilter(list, filter);
        assertEquals(Arrays.asList("Shared shuttle to the city", "Casa Azul Boutique Hotel"), titles(list.get()));

        filter = openFilter(list);
        filter.findViewById(R.id.ll_category).performClick();
        // Car is added to the date filter, and neither of the two offers left matches it. The list
        // shows the no-offer dialog and no rows.
        tap(filter.findViewById(R.id.rv_category), "Car");
        filter.findViewById(R.id.btn_filter).performClick();
        closeFilter(list, filter);
        assertEquals("Agent ID Card | No offer available. | OK", dialogText());
        assertTrue(titles(list.get()).isEmpty());
    }

    private static void pickDate(FilterOfferActivity filter, int field, LocalDate date) {
        filter.findViewById(field).performClick();
        App.settle();
        DatePickerDialog picker = (DatePickerDialog) App.dialog();
        // DatePicker counts months from 0 and LocalDate from 1, hence the minus one; a June date
        // becomes month 5.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        // Only the positive button sets the chosen date on the field.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.settle();
    }

    /**
     * Set by openFilter and read by closeFilter. Because it is a single static value, only one
     * filter can be open at a time, and each open must be closed before the next.
     */
    private static Intent filterIntent;

    private static FilterOfferActivity openFilter(ActivityController<OfferListActivity> list) {
        list.get().findViewById(R.id.ll_filter).performClick();
        // The click on ll_filter must have started FilterOfferActivity; its intent is kept as the
        // request intent for the result.
        filterIntent = next(FilterOfferActivity.class);
        // The list is paused before the filter starts, as Android does when one screen covers
        // another.
        list.pause();
        return App.start(FilterOfferActivity.class, filterIntent);
    }

    private static void closeFilter(ActivityController<OfferListActivity> list, FilterOfferActivity filter) {
        App.settle();
        assertTrue(filter.isFinishing());
        // Android delivers the result before the caller resumes, so receiveResult comes first and
        // resume follows. The list then reacts to the filter's code and data.
        shadowOf(list.get()).receiveResult(filterIntent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        list.resume();
        App.settle();
    }
}
