/*
 * Robolectric tests that drive the app's main screen from a real start through the splash screen,
 * both signed in and as a guest, and check which screens, dialogs, lists and web pages the user's
 * taps lead to. The static helpers at the top are shared by every test: signIn() or guest() build
 * the main screen, next(), started() and allStarted() read what it started, and waitUntil() and
 * App.settle() let network and thread work finish. Tests edit the server's JSON data before
 * starting a screen, because the screens fetch their content while they are built. The preferences
 * and the Room database fill up as the app runs, and the Big Picture tests read those stores back
 * across several starts.
 */
package org.dorrolio.idcard;

import static org.dorrolio.idcard.App.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.android.material.tabs.TabLayout;

import org.dorrolio.idcard.activity.AdvertiseNotificationActivity;
import org.dorrolio.idcard.activity.AgentSpecilizationActivity;
import org.dorrolio.idcard.activity.CourseListActivity;
import org.dorrolio.idcard.activity.EnquiryListActivity;
import org.dorrolio.idcard.activity.FeedbackFirstActivity;
import org.dorrolio.idcard.activity.GuestUserActivity;
import org.dorrolio.idcard.activity.LeaderBoardActivity;
import org.dorrolio.idcard.activity.LoginActivity;
import org.dorrolio.idcard.activity.MainActivity;
import org.dorrolio.idcard.activity.MerchendiseEducationActivity;
import org.dorrolio.idcard.activity.MyProfileActivity;
import org.dorrolio.idcard.activity.MyReviewsActivity;
import org.dorrolio.idcard.activity.NearMeOfferActivity;
import org.dorrolio.idcard.activity.NotificationActivity;
import org.dorrolio.idcard.activity.OfferDetailFamTripActivity;
import org.dorrolio.idcard.activity.OfferListActivity;
import org.dorrolio.idcard.activity.ReportErrorActivity;
import org.dorrolio.idcard.activity.ShareEcardActivity;
import org.dorrolio.idcard.activity.SignupStepOneActivity;
import org.dorrolio.idcard.activity.SplashActivity;
import org.dorrolio.idcard.activity.TopSupplierActivity;
import org.dorrolio.idcard.activity.TranjectionHistoryActivity;
import org.dorrolio.idcard.activity.WebviewActivity;
import org.dorrolio.idcard.activity.WishlistActivity;
import org.dorrolio.idcard.database.AppDatabase;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.fragment.BigPictureFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

/**
 * The main screen from the app's start, signed in and as a guest: its tabs and drawer, the home tab,
 * the Big Picture deals and the static web pages. A tall phone, so that the home tab's lists show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class MainScreenTest {

    // ---- Helpers, shared with IdCardTest ----

    /** The app started (version check), then Anna signs in; the main screen, nothing else left started. */
    static MainActivity signIn() {
        // Reading out every screen the splash started empties that queue, so a later next() or
        // started() does not return them.
        allStarted(App.start(SplashActivity.class));
        return App.signIn();
    }

    /** The app started with the intro already seen, then "skip login": the main screen of a guest. */
    static MainActivity guest() {
        // Set before the splash screen starts, so that the start is expected to lead to the login
        // screen rather than the intro.
        AppPreference.getInstance(RuntimeEnvironment.getApplication()).setDescription(true);
        LoginActivity login = App.follow(App.start(SplashActivity.class), LoginActivity.class);
        login.findViewById(R.id.tv_skip_login).performClick();
        MainActivity main = App.follow(login, MainActivity.class);
        // Guests' banners are asked for 200 ms after the home tab is built.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        // Runs the banner request that the idle time above released, so the guest's banners are
        // loaded before the screen is returned.
        App.settle();
        return main;
    }

    /**
     * The screen started last (Robolectric hands them out latest first), or null; the Big Picture
     * tab's location permission requests are passed over.
     */
    static Intent next(Activity activity) {
        Intent next = App.nextStarted(activity);
        // Intents with neither a component nor data are the permission requests and are skipped.
        // So null means nothing else was started, and a browser intent (data, no component) is
        // still returned.
        while (next != null && next.getComponent() == null && next.getData() == null) {
            next = App.nextStarted(activity);
        }
        return next;
    }

    /** The class of the next screen started, or null. */
    static String started(Activity activity) {
        Intent intent = next(activity);
        // Callers use this only where a screen class is expected; browser intents are read through
        // next() and their data string.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The screens started since last asked, by class name, in the order they were started. */
    static List<String> allStarted(Activity activity) {
        List<String> screens = new ArrayList<>();
        // The queue gives the latest screen first, so each one is put at the front to restore
        // start order. For example, if A then B were started, started() yields B, then A, and the
        // list ends as [A, B].
        for (String screen = started(activity); screen != null; screen = started(activity)) {
            screens.add(0, screen);
        }
        return screens;
    }

    /** The dialog shown last that still shows, or null (the progress dialog may have come and gone after it). */
    static Dialog shownDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The shown-dialog list keeps dismissed dialogs too, in the order they were shown, so it
        // is walked from the end for the newest one still on screen.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    /**
     * Returns null for an empty list. With allStarted() it gives the screen started most recently.
     */
    static String last(List<String> screens) {
        return screens.isEmpty() ? null : screens.get(screens.size() - 1);
    }

    /** Lets the app work (network, main looper, background threads) until the condition holds. */
    static void waitUntil(BooleanSupplier condition) {
        // At most 100 settle rounds, and the condition is checked before each one. If it still
        // fails, the assertion ends the test with "gave up waiting" instead of hanging.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            App.settle();
        }
        assertTrue("gave up waiting", condition.getAsBoolean());
    }

    /** Every text a list shows while scrolled through to its end. */
    static List<String> listTexts(RecyclerView list) {
        // A LinkedHashSet keeps first-seen order and drops texts seen again after a scroll step
        // overlaps rows already read. Two rows with the same text are therefore reported once.
        Set<String> texts = new LinkedHashSet<>();
        // Capped at 50 steps so that a list which keeps growing cannot loop forever.
        for (int i = 0; i < 50; i++) {
            texts.addAll(App.texts(list));
            // Checks both directions, so horizontal and vertical lists both stop once their end is
            // on screen.
            if (!list.canScrollVertically(1) && !list.canScrollHorizontally(1)) {
                break;
            }
            // Scrolling by a full width and height moves about one screenful in whichever
            // direction the layout scrolls.
            list.scrollBy(list.getWidth(), list.getHeight());
        }
        return new ArrayList<>(texts);
    }

    /** A Room query, off the main thread as Room requires. */
    static <T> T room(Callable<T> query) throws Exception {
        // Uses a fresh single-thread executor per call. get() blocks until the query has run and
        // rethrows its failure wrapped in an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(query).get();
    }

    /** Every offer of the catalogue still valid in a year, whatever day the tests run. */
    static void offersValidForAYear() {
        // Writes an ISO date one year ahead into each offer node in place. It must run before the
        // screen that loads the offers is started.
        for (JsonNode offer : StandInApplication.server.offers()) {
            ((ObjectNode) offer).put("ValidTo", LocalDate.now().plusYears(1).toString());
        }
    }

    private static JsonNode links() {
        // path() never returns null, so an absent key shows up as a failed comparison rather than
        // an exception.
        return StandInApplication.server.data("app").path("links");
    }

    // ---- Main screen: tabs and drawer ----

    @Test
    public void signedInTabsSwitchAndDrawerOpensEachScreen() {
        // Signed in, there are five tabs; the guest test expects four.
        MainActivity main = signIn();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        ViewPager pager = main.findViewById(R.id.viewpager);
        String[] titles = {"Offers", "Big Picture", "Inbox", "Learn & Sell", "ID Card"};
        assertEquals(titles.length, tabs.getTabCount());
        // Clicks run from the last tab to the first, so each click targets a different page than
        // the step before. The index check then shows the click itself moved the pager.
        for (int i = titles.length - 1; i >= 0; i--) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            tabs.getTabAt(i).view.performClick();
            App.settle();
            assertEquals(i, pager.getCurrentItem());
        }

        // Each row pairs a drawer label with the screen class it must start. The four web pages
        // share WebviewActivity and are told apart by title and URL in the static pages test.
        Object[][] drawer = {
                {"My Profile", MyProfileActivity.class}, {"Notifications", AdvertiseNotificationActivity.class},
                {"Notice Board", NotificationActivity.class}, {"Enquiry Queue", EnquiryListActivity.class},
                {"My Wishlist", WishlistActivity.class}, {"My Reviews", MyReviewsActivity.class},
                {"My Top Suppliers", TopSupplierActivity.class},
                {"Supplier Leaderboard", LeaderBoardActivity.class}, {"Share ID Card QR Code", ShareEcardActivity.class},
                {"Transaction History", TranjectionHistoryActivity.class}, {"Agent Business Profile", AgentSpecilizationActivity.class},
                {"Merchandise & Education", MerchendiseEducationActivity.class}, {"Feedback", FeedbackFirstActivity.class},
                {"Report an Error", ReportErrorActivity.class}, {"FAQ", WebviewActivity.class}, {"Contact Us", WebviewActivity.class},
                {"Terms of Use", WebviewActivity.class}, {"Privacy Policy", WebviewActivity.class}};
        for (Object[] item : drawer) {
            App.drawer(main, (String) item[0]);
            // The label is the assertion message, so a failure names the drawer entry.
            assertEquals((String) item[0], ((Class<?>) item[1]).getName(), started(main));
            // The drawer must be closed again after every item, not only after the first.
            assertFalse(((DrawerLayout) main.findViewById(R.id.drawerLayout)).isDrawerOpen(GravityCompat.START));
        }

        // Merchandise and Feedback send the tab state back to a new main screen: here the ID Card tab.
        tabs.getTabAt(4).view.performClick();
        // The ID Card tab, index 4, is selected first, so the intent must carry 4 as the previous
        // tab position.
        App.drawer(main, "Merchandise & Education");
        Intent merchandise = next(main);
        assertEquals(4, merchandise.getIntExtra("tabPreviousPosition", -1));
        // A new main screen is built from the extras the merchandise intent carries, as it would
        // be on the way back.
        MainActivity back = App.start(MainActivity.class, new Intent(main, MainActivity.class).putExtras(merchandise));
        assertEquals(4, ((ViewPager) back.findViewById(R.id.viewpager)).getCurrentItem());
        // The ID card text shows that tab's content was built, not only that the pager index is 4.
        assertTrue(App.texts(back.findViewById(R.id.viewpager)).contains("VER#700123"));

        // The foot of the drawer signs out.
        main.findViewById(R.id.ll_logout).performClick();
        // Signing out finishes only after the app's background work, so the preference flag is
        // awaited before the started screens are read.
        waitUntil(() -> !AppPreference.getInstance(RuntimeEnvironment.getApplication()).getIsLoggedIn());
        // Several screens may start while signing out; the last one must be the login screen.
        assertEquals(LoginActivity.class.getName(), last(allStarted(main)));
    }

    @Test
    public void guestTabsSwitchAndDrawerOpensEachScreen() {
        MainActivity main = guest();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        // A guest has one tab fewer than a signed-in agent.
        assertEquals(4, tabs.getTabCount());
        tabs.getTabAt(3).view.performClick();
        App.settle();
        assertEquals(3, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
        // The e-card entry is hidden for a guest.
        assertEquals(View.GONE, main.findViewById(R.id.ll_ecard).getVisibility());

        // The guest's drawer holds login and sign-up instead of the agent screens.
        Object[][] drawer = {{"Login", LoginActivity.class}, {"Sign Up", SignupStepOneActivity.class},
                {"Merchandise & Education", MerchendiseEducationActivity.class}, {"Report an Error", ReportErrorActivity.class},
                {"FAQ", WebviewActivity.class}, {"Contact Us", WebviewActivity.class}, {"Terms of Use", WebviewActivity.class},
                {"Privacy Policy", WebviewActivity.class}};
        for (Object[] item : drawer) {
            App.drawer(main, (String) item[0]);
            assertEquals((String) item[0], ((Class<?>) item[1]).getName(), started(main));
        }
        App.drawer(main, "Get an ID Card");
        // "Get an ID Card" opens a choice dialog instead of a screen. Its first three choices are
        // the pages the static pages test opens by position.
        assertEquals("Get an ID Card | Apply Online | Eligibility | How to get an ID Card | Cancel", App.dialogText(shownDialog()));
        // Dismissed so that later shownDialog() calls do not find it still showing.
        shownDialog().dismiss();

        // A guest's foot of the drawer is "Login".
        assertEquals("Login", ((TextView) main.findViewById(R.id.tv_logout)).getText().toString());
        // The same foot of the drawer that signs an agent out opens the login screen for a guest.
        main.findViewById(R.id.ll_logout).performClick();
        assertEquals(LoginActivity.class.getName(), started(main));
    }

    // ---- Static web pages ----

    @Test
    public void staticPagesShowTheUrlsOfTheVersionAnswer() {
        MainActivity main = guest();
        // Each row holds the drawer label or dialog choice, the title the page must show, and the
        // key of its URL in the version answer's links.
        String[][] pages = {{"FAQ", "FAQ", "faqs"}, {"Contact Us", "Contact Us", "contact_us"},
                {"Terms of Use", "Terms & Conditions", "terms_conditions_url_android"}, {"Privacy Policy", "Privacy Policy", "privacy_policy"},
                {"Apply Online", "Apply Online", "apply_online"}, {"Eligibility", "Eligibility", "eligibility"},
                {"How to get an ID Card", "How to get an ID Card", "how_to_get_idcard"}};
        for (int i = 0; i < pages.length; i++) {
            // The first four rows are drawer items. The rest are dialog choices at position i - 4;
            // for example, i = 5 ("Eligibility") clicks position 1.
            if (i < 4) {
                App.drawer(main, pages[i][0]);
            } else {
                App.drawer(main, "Get an ID Card");
                AlertDialog choices = (AlertDialog) shownDialog();
                // The view argument may be null here; the position and id select the choice.
                choices.getListView().performItemClick(null, i - 4, i - 4);
                App.settle();
            }
            WebviewActivity page = App.follow(main, WebviewActivity.class);
            assertEquals(pages[i][1], ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
            // The page must load exactly the URL the version answer lists under that key.
            assertEquals(links().path(pages[i][2]).asText(), shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        }

        // The hotel screens' "more images" page (as OfferDetailHotelActivity sends it): mixed content
        // allowed; a link opens inside the view.
        WebviewActivity gallery = App.start(WebviewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebviewActivity.class).putExtra("HotelMoreImages", "https://hotels.example/gallery"));
        WebView web = gallery.findViewById(R.id.webview);
        assertEquals("More Images", ((TextView) gallery.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, web.getSettings().getMixedContentMode());
        // A true return means the client handled the link itself; the next assertion shows the
        // view then loaded it.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://hotels.example/gallery/rooms"));
        assertEquals("https://hotels.example/gallery/rooms", web.getUrl());
        // Robolectric's WebView keeps no page history: back closes the page.
        gallery.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Down and up together make one back press; the page must finish because there is no
        // history to go back through.
        gallery.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(gallery.isFinishing());
    }

    // ---- Home tab ----

    @Test
    public void popularOffersForTheAgentOpenTheirDeal() {
        // A popular offer past its validity is left out.
        offersValidForAYear();
        ((ObjectNode) StandInApplication.server.offer("10006")).put("ValidTo", LocalDate.now().minusDays(1).toString());
        // The offer data is edited before sign-in, because the home tab fetches its popular offers
        // while it is built.
        MainActivity main = signIn();
        RecyclerView offers = main.findViewById(R.id.rv_offers);

        List<String> shown = listTexts(offers);
        // Each offer contributes its type, its title and its price or discount line, after the
        // list header.
        assertEquals(List.of("POPULAR OFFERS", "FAM Trip", "Familiarisation trip: Canadian Rockies", "From USD 1299",
                "Flight", "Business class agent fares to Europe", "From USD 120", "Tickets", "Museum pass for two", " 10% Off",
                "Boutique Hotels by BLLA", "The Lantern House", " 25% Off", "Cruise", "Seven-night Mediterranean cruise", "From USD 49",
                "Transfer", "Airport limousine transfer", "From USD 89"), shown);

        // Position 0 is the "POPULAR OFFERS" header, so position 1 is the first offer, the FAM
        // trip with deal 10018.
        tap(offers, 1);
        Intent deal = next(main);
        assertEquals(OfferDetailFamTripActivity.class.getName(), deal.getComponent().getClassName());
        assertEquals("10018", deal.getStringExtra("DealId"));
        // The image URL is passed along with the deal id, taken from the same offer's data.
        assertEquals(StandInApplication.server.offer("10018").path("ImageUrl").asText(), deal.getStringExtra("ImageUrl"));
    }

    @Test
    public void endedSessionOnTheHomeTabSignsOut() {
        // After a first sign-in the app holds a session, which the server then ends.
        signIn();
        StandInApplication.server.endSessions(StandInApplication.server.agentBy("Email", "anna.berg@travelhouse.example"));

        // A fresh start skips login because the app still counts as signed in; the home tab's
        // request then meets the ended session.
        MainActivity main = App.follow(App.start(SplashActivity.class), MainActivity.class);
        // The sign-out happens after the failed request, so the preference flag is awaited.
        waitUntil(() -> !AppPreference.getInstance(RuntimeEnvironment.getApplication()).getIsLoggedIn());

        assertEquals("Unauthorized access. Please log in again.", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), last(allStarted(main)));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void listScreensPausedWhileTheirListLoadsShowItWhenBack() throws Exception {
        signIn();
        // Each row holds the name of the request to hold back, the screen class, its starting
        // intent and the id of its list view.
        Object[][] screens = {
                {"GetCourseList", CourseListActivity.class, new Intent().putExtra("courseType", "501").putExtra("sectorId", "11"), R.id.rv_event},
                {"GetAgentEnquiryList", EnquiryListActivity.class, new Intent(), R.id.rv_enquiry_queue},
                {"GetTopSupplier", TopSupplierActivity.class, new Intent(), R.id.rv_top_supplier}};
        for (Object[] screen : screens) {
            // The returned latch keeps that request's answer back until it is counted down.
            CountDownLatch held = App.hold((String) screen[0]);
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity((Class<? extends Activity>) screen[1], (Intent) screen[2]).setup();
            // Another screen covers it before the list comes, and it comes back.
            controller.pause().resume();
            // The answer is released only after the pause and resume, so it reaches a screen that
            // has already come back.
            held.countDown();
            App.settle();
            RecyclerView list = controller.get().findViewById((Integer) screen[3]);
            // The class name is the failure message. The list must have an adapter with at least
            // one row.
            assertTrue(screen[1].toString(), list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        }
    }

    @Test
    public void guestSeesTheBannersAndIsAskedToSignIn() {
        // Without this, offers whose ValidTo has already passed would drop out of the banners
        // depending on the day the test runs.
        offersValidForAYear();
        MainActivity main = guest();
        RecyclerView offers = main.findViewById(R.id.rv_offers);

        // Banners on show today, in their order; the one whose time is over is left out.
        assertEquals(List.of("FEATURED OFFERS", "Flight", "Business class agent fares to Europe", "From USD 120",
                "Boutique Hotels by BLLA", "The Lantern House", " 25% Off", "Cruise", "Seven-night Mediterranean cruise", "From USD 49"),
                listTexts(offers));

        // Position 0 is the header, so position 2 is the second banner. A guest's tap opens the
        // guest screen instead of the deal.
        tap(offers, 2);
        assertEquals(GuestUserActivity.class.getName(), started(main));
        // A guest's tap on a partner banner is also turned to the guest screen.
        tap(main.findViewById(R.id.rv_vendor_offers), 0);
        assertEquals(GuestUserActivity.class.getName(), started(main));
        // No banner click may reach the server for a guest.
        assertEquals(0, StandInApplication.server.data("home").path("BannerClicks").size());
    }

    @Test
    public void featuredDestinationOpensItsOfferList() {
        MainActivity main = signIn();
        RecyclerView destinations = main.findViewById(R.id.rv_feature_destination);

        // Position 4 is the Toronto destination; its code, type and search text are passed to the
        // offer list.
        tap(destinations, 4);
        Intent list = next(main);
        assertEquals(OfferListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("YTO", list.getStringExtra("DealCode"));
        assertEquals("City", list.getStringExtra("DealType"));
        assertEquals("Toronto", list.getStringExtra("SearchPararm"));

        // The first destination opens the near-me offers instead of an offer list.
        tap(destinations, 0);
        assertEquals(NearMeOfferActivity.class.getName(), started(main));
    }

    @Test
    public void partnerBannerClicksAreRecorded() {
        MainActivity main = signIn();
        RecyclerView partners = main.findViewById(R.id.rv_vendor_offers);

        // The first partner opens a browser intent; its URL carries a conversion id from an answer
        // that came after the list was built.
        tap(partners, 0);
        Intent browser = next(main);
        // The conversion id of the card-code check, which answered after the home tab was built.
        assertEquals("https://iataidcard.hotelopia.com/en/?conversionid=IDC1001", browser.getDataString());
        tap(partners, 1);
        assertEquals("https://iata.helixgs.com/", next(main).getDataString());

        ArrayNode clicks = (ArrayNode) StandInApplication.server.data("home").path("BannerClicks");
        // One click is recorded per tap, in tap order, with the banner's label and link or the
        // agent's sub-agent id.
        assertEquals(2, clicks.size());
        assertEquals("Hotelsbeds", clicks.get(0).path("LabelText").asText());
        assertEquals("https://iataidcard.hotelopia.com/en", clicks.get(0).path("URLLINK").asText());
        assertEquals("IATAHelixgs", clicks.get(1).path("LabelText").asText());
        assertEquals("5001", clicks.get(1).path("SubAgentID").asText());
        // Recording the clicks must leave no dialog showing.
        assertNull(shownDialog());
    }

    // ---- Big Picture ----

    private static BigPictureFragment bigPicture(MainActivity main) {
        // The tab's fragment is found by type among the main screen's fragments, whatever its
        // position.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BigPictureFragment) {
                return (BigPictureFragment) fragment;
            }
        }
        // Fails the test if the Big Picture tab was never built.
        throw new AssertionError("no Big Picture tab");
    }

    /**
     * How many deals the Big Picture tab holds for its map (its field; no map can be drawn here:
     * Play services are missing), or -1 before it has any.
     */
    private static int mapDeals(MainActivity main, String field) {
        // Reads a private field by reflection because the map itself cannot be drawn here.
        try {
            java.lang.reflect.Field deals = BigPictureFragment.class.getDeclaredField(field);
            deals.setAccessible(true);
            List<?> list = (List<?>) deals.get(bigPicture(main));
            // A field still null gives -1, so waitUntil keeps waiting until the deals have
            // arrived.
            return list == null ? -1 : list.size();
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field fails the test instead of silently reading nothing.
            throw new AssertionError(e);
        }
    }

    private static Set<String> storedDealIds() throws Exception {
        // A TreeSet keeps the ids sorted, so a failing comparison prints both sets in the same
        // order.
        Set<String> ids = new TreeSet<>();
        for (org.dorrolio.idcard.model.bigPictureModel.BigPictureData deal
                : room(() -> AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).getBigPictureDAO().getAllDeals())) {
            ids.add(deal.getDealID());
        }
        return ids;
    }

    private static Set<String> validDealIds() {
        Set<String> ids = new TreeSet<>();
        for (JsonNode offer : StandInApplication.server.offers()) {
            // ISO dates compare as strings in date order, and an offer valid through today is
            // kept. For example, a ValidTo equal to today compares as 0.
            if (offer.path("ValidTo").asText().compareTo(LocalDate.now().toString()) >= 0) {
                ids.add(offer.path("DealID").asText());
            }
        }
        return ids;
    }

    private static MainActivity openBigPicture(MainActivity main) {
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).view.performClick();
        return main;
    }

    @Test
    public void bigPictureDealsAreStoredAndReadBackWhenNothingIsNew() throws Exception {
        // Taken from the server data before the app starts, as the set every later step is checked
        // against.
        Set<String> catalogue = validDealIds();
        MainActivity main = openBigPicture(signIn());
        // The field reaches the catalogue size only once every valid deal has been loaded.
        waitUntil(() -> mapDeals(main, "alBigPictureData") == catalogue.size());
        // Every valid deal must also be in the database, not only in memory.
        assertEquals(catalogue, storedDealIds());

        // The next start: the server has nothing new, the tab reads the stored deals back.
        MainActivity again = openBigPicture(App.follow(App.start(SplashActivity.class), MainActivity.class));
        // The second start must end with the same deals, read back from the database.
        waitUntil(() -> mapDeals(again, "alBigPictureData") == catalogue.size());
        assertEquals(catalogue, storedDealIds());

        // A new deal on the server: only that one is sent and added to the stored ones.
        ObjectNode added = ((ObjectNode) StandInApplication.server.offer("10008")).deepCopy().put("DealID", "10099").put("Title", "Night safari");
        ((ArrayNode) StandInApplication.server.data("offers").path("Offers")).add(added);
        MainActivity third = openBigPicture(App.follow(App.start(SplashActivity.class), MainActivity.class));
        // One more deal than before means the new one was added to the stored ones, not loaded in
        // their place.
        waitUntil(() -> mapDeals(third, "alBigPictureData") == catalogue.size() + 1);
        // Added after the wait so that the expected set matches what the database should now hold.
        catalogue.add("10099");
        assertEquals(catalogue, storedDealIds());
    }

    @Test
    public void guestBigPicturePinsAreStoredAndReadBack() throws Exception {
        // A guest's pins are the valid offers too, so their count is the expected size.
        int deals = validDealIds().size();
        MainActivity main = openBigPicture(guest());
        waitUntil(() -> mapDeals(main, "alBigPictureGuestUserData") == deals);
        List<org.dorrolio.idcard.model.bigPictureGuestUserModel.BigPictureGuestUserData> pins =
                room(() -> AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).getBicPictureGuestUserDAO().getAllDeals());
        assertEquals(deals, pins.size());
        // The first offer in the server data must match the first stored pin field by field.
        JsonNode first = StandInApplication.server.offers().iterator().next();
        assertEquals(first.path("Latitude").asText(), pins.get(0).getLatitude());
        assertEquals(first.path("IsMapSpecialOffer").asText(), pins.get(0).getIsMapSpecialOffer());

        // A second guest start must show the same number of pins.
        MainActivity again = openBigPicture(guest());
        waitUntil(() -> mapDeals(again, "alBigPictureGuestUserData") == deals);
        // The stored pins must not be duplicated by the second start; the count stays the same.
        assertEquals(deals, (int) room(() -> AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).getBicPictureGuestUserDAO().getAllDeals().size()));
    }
}
