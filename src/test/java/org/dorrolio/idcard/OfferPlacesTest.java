package org.dorrolio.idcard;

import static org.dorrolio.idcard.App.click;
import static org.dorrolio.idcard.App.column;
import static org.dorrolio.idcard.App.dialogText;
import static org.dorrolio.idcard.App.drawer;
import static org.dorrolio.idcard.App.layout;
import static org.dorrolio.idcard.App.row;
import static org.dorrolio.idcard.App.tap;
import static org.dorrolio.idcard.OfferSearchTest.follow;
import static org.dorrolio.idcard.OfferSearchTest.nextIntent;
import static org.dorrolio.idcard.OfferSearchTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.node.ObjectNode;

import org.dorrolio.idcard.activity.LeaderBoardActivity;
import org.dorrolio.idcard.activity.LoginActivity;
import org.dorrolio.idcard.activity.MainActivity;
import org.dorrolio.idcard.activity.NearMeOfferActivity;
import org.dorrolio.idcard.activity.OfferListActivity;
import org.dorrolio.idcard.activity.RecentSearchActivity;
import org.dorrolio.idcard.activity.TopSupplierActivity;
import org.dorrolio.idcard.database.AppPreference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Top suppliers, near-me offers and recent searches, from the home tab and the drawer. */
@RunWith(RobolectricTestRunner.class)
public class OfferPlacesTest {

    /**
     * Shared by the tests for system services, the permission shadow, string resources and the
     * preference store.
     */
    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static ObjectNode anna() {
        return (ObjectNode) StandInApplication.server.agentBy("Email", "anna.berg@travelhouse.example");
    }

    /** The next screen the app starts (the logout's database work runs off the main thread first). */
    private static Intent nextScreen() {
        // Each round settles queued work before looking for a started intent, because the screen
        // starts only after that work ends; the 100-round cap turns a screen that never starts
        // into an AssertionError instead of a hang.
        for (int i = 0; i < 100; i++) {
            App.settle();
            Intent next = nextIntent();
            if (next != null) {
                return next;
            }
        }
        throw new AssertionError("no screen started");
    }

    private static NearMeOfferActivity nearMe(MainActivity main) {
        // The home tab's row is found by its label; follow returns the NearMeOfferActivity that
        // the tap started.
        tap(main.findViewById(R.id.rv_feature_destination), "Near me");
        return follow(NearMeOfferActivity.class);
    }

    /** The device gets a GPS fix (Robolectric's LocationManager; the location stand-in passes it on). */
    private static void fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // The fix is stamped with the current time, and settling afterwards lets the screen react
        // to it before the caller reads the list.
        location.setTime(System.currentTimeMillis());
        shadowOf(app().getSystemService(LocationManager.class)).simulateLocation(location);
        App.settle();
    }

    @Test
    public void topSuppliersRankTheAgentsSuppliersAndOneOpensItsOffers() {
        // drawer opens the named menu entry on the signed-in MainActivity and returns the activity
        // that entry started.
        TopSupplierActivity top = drawer(App.signIn(), "My Top Suppliers", TopSupplierActivity.class);
        RecyclerView rows = top.findViewById(R.id.rv_top_supplier);

        // The agent searched a BlueSky and an Oceanic offer lately; then by number of offers.
        assertEquals(Arrays.asList("BlueSky Airlines", "Oceanic Cruises", "CityLights Tours", "Horizon Hotels Group",
                "RoadStar Car Rental"), column(rows, R.id.tv_supplier_company));
        // Index 2 is the third supplier in the order asserted above; its count is checked on that
        // row before the row is tapped.
        assertEquals("8 Offers", ((android.widget.TextView) row(rows, 2).findViewById(R.id.tv_deal_count)).getText().toString());
        click(row(rows, 2), "CityLights Tours");
        OfferListActivity list = follow(OfferListActivity.class);
        assertEquals(Arrays.asList("Harbour sunset cruise tour", "Old town walking tour",
                "Familiarisation trip: Canadian Rockies", "Familiarisation trip: Gulf resorts", "Lounge access pass"), titles(list));
    }

    @Test
    public void topSuppliersFollowTheWishlistAndAnEndedSessionSignsOut() {
        // Two offer ids put on the wishlist before sign-in move a supplier that was not listed
        // before to the top; the other four keep their order and the fifth drops off.
        anna().putArray("WishList").add("10019").add("10020");
        MainActivity main = App.signIn();
        TopSupplierActivity top = drawer(main, "My Top Suppliers", TopSupplierActivity.class);
        assertEquals(Arrays.asList("ParkEasy Airports", "BlueSky Airlines", "Oceanic Cruises", "CityLights Tours",
                "Horizon Hotels Group"), column(top.findViewById(R.id.rv_top_supplier), R.id.tv_supplier_company));

        // The screen is reopened after the server ends the agent's sessions, so its next fetch is
        // refused; the three assertions that follow check the toast, the start of LoginActivity
        // and the cleared logged-in flag.
        StandInApplication.server.endSessions(anna());
        top = drawer(main, "My Top Suppliers", TopSupplierActivity.class);
        assertEquals(app().getString(R.string.unauthorized_access), ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertFalse(AppPreference.getInstance(app()).getIsLoggedIn());
    }

    @Test
    public void supplierLeaderboardRanksTheSuppliersByTheirReviews() {
        LeaderBoardActivity board = drawer(App.signIn(), "Supplier Leaderboard", LeaderBoardActivity.class);
        RecyclerView rows = board.findViewById(R.id.rv_leader_board);

        // The ranks count up from 1, and rows come in falling average rating (5, 4, 3, 2) whatever
        // their review counts are; the count and the word "Reviews" render with no space between
        // them.
        assertEquals(Arrays.asList("1", "2", "3", "4"), column(rows, R.id.tv_sr_no));
        assertEquals(Arrays.asList("RoadStar Car Rental", "Horizon Hotels Group", "BlueSky Airlines", "Oceanic Cruises"),
                column(rows, R.id.tv_supplier_name));
        assertEquals(Arrays.asList("2Reviews", "3Reviews", "2Reviews", "1Reviews"), column(rows, R.id.tv_total_reviews));
        assertEquals(Arrays.asList("5", "4", "3", "2"), column(rows, R.id.tv_avg_rating));
    }

    @Test
    public void nearMeListsTheOffersAroundTheDevicesLocationAndShowsTheMap() {
        NearMeOfferActivity near = nearMe(App.signIn());
        // Play services are missing: the screen says so, and asks for the location permission.
        assertTrue(dialogText(), dialogText().contains("won't run without Google Play services"));
        // The dialog is dismissed before the last requested permission is read.
        App.dialog().dismiss();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(near).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric records the permission request but does not answer it, so the test grants
        // the permission in the shadow and then calls the screen's result callback itself.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        near.onRequestPermissionsResult(101, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        App.settle();

        // The fix comes after the grant, so the screen is already listening for location when it
        // arrives.
        fix(51.5074, -0.1278); // central London
        RecyclerView rows = near.findViewById(R.id.rv_near_me_offer);
        assertEquals(Arrays.asList("Business class agent fares to Europe", "Theme park day pass", "Meet and greet parking"),
                column(rows, R.id.tv_offer_name));
        // All three offers lie at the same distance from the fix, and each distance is shown in km
        // to one decimal.
        assertEquals(Arrays.asList("1.3 km", "1.3 km", "1.3 km"), column(rows, R.id.tv_distance));

        // The map takes the list's place (it stays empty here), and gives it back.
        shadowOf(near).clickMenuItem(R.id.list);
        View map = near.getSupportFragmentManager().findFragmentById(R.id.map).getView();
        assertEquals(View.VISIBLE, map.getVisibility());
        assertEquals(View.GONE, rows.getVisibility());
        shadowOf(near).clickMenuItem(R.id.list);
        assertEquals(View.GONE, map.getVisibility());
        assertEquals(View.VISIBLE, rows.getVisibility());
    }

    @Test
    public void nearMePagesToTheEndAndARefusedGpsClosesTheScreen() {
        ((ObjectNode) StandInApplication.server.data("offers-search")).put("NearMeRadiusKm", 20000);
        // The permission is granted before the screen opens, so no request is made and the fix is
        // used at once.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = App.signIn();
        NearMeOfferActivity near = nearMe(main);
        fix(25.2048, 55.2708); // Dubai
        RecyclerView rows = near.findViewById(R.id.rv_near_me_offer);
        assertEquals(20, rows.getAdapter().getItemCount());
        assertEquals("Harbour View Hotel: 25% off for agents", column(rows, R.id.tv_offer_name).get(0));
        // Each round resets to the top, lays out, then scrolls far down so that the end of the
        // list is reached. The first round loads the 2 remaining offers (20 to 22). The second
        // finds none and shows the dialog.
        for (int page = 1; page <= 2; page++) {
            rows.scrollToPosition(0);
            layout(rows);
            rows.scrollBy(0, 1000000);
            App.settle();
        }
        assertEquals(22, rows.getAdapter().getItemCount());
        assertEquals("Agent ID Card | No more offers available. | OK", dialogText());

        // With location off, the settings screen is offered; refused, the screen explains and closes.
        shadowOf(app().getSystemService(LocationManager.class)).setLocationEnabled(false);
        near = nearMe(main);
        shadowOf(near).getLastIntentSenderRequest().send();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, nextIntent().getAction());
        // A cancelled result reported back to the screen stands for the user declining to turn
        // location on.
        shadowOf(near).callOnActivityResult(1, Activity.RESULT_CANCELED, null);
        AlertDialog refused = (AlertDialog) App.dialog();
        // Unlike the titled dialogs, this one's text starts with its message, so the part before
        // the first " | " separator is compared.
        assertEquals("Allow to turn on your phone GPS for Accurate Location.", App.dialogText(refused).split(" \\| ")[0]);
        refused.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.settle();
        assertTrue(near.isFinishing());
    }

    @Test
    public void recentSearchesShowTheOffersTheAgentsSearchesFound() {
        MainActivity main = App.signIn();
        RecentSearchActivity recent = drawer(main, "Recent Searches", RecentSearchActivity.class);
        RecyclerView rows = recent.findViewById(R.id.rv_recent_search);
        // Before any new search, two offers are listed, and both are still valid.
        assertEquals(Arrays.asList("Business class agent fares to Europe", "Seven-night Mediterranean cruise"),
                column(rows, R.id.tv_title));
        assertEquals(Arrays.asList("London, United Kingdom", "Singapore, Singapore"), column(rows, R.id.tv_location));
        assertEquals(Arrays.asList("Available", "Available"), column(rows, R.id.tv_expiry));

        // A search (the Dubai row of the home tab) puts what it found first.
        tap(main.findViewById(R.id.rv_feature_destination), "Dubai");
        assertNotNull(follow(OfferListActivity.class));
        ((ObjectNode) StandInApplication.server.offer("10003")).put("ValidTo", "2020-01-31");
        recent = drawer(main, "Recent Searches", RecentSearchActivity.class);
        rows = recent.findViewById(R.id.rv_recent_search);
        assertEquals(Arrays.asList("Airport limousine transfer", "Familiarisation trip: Gulf resorts",
                "Harbour View Hotel: 25% off for agents", "Business class agent fares to Europe",
                "Seven-night Mediterranean cruise"), column(rows, R.id.tv_title));
        assertEquals("Expired", column(rows, R.id.tv_expiry).get(3));

        // None yet: the server's message.
        ((ObjectNode) StandInApplication.server.data("offers-search").path("RecentSearches")).putArray("1001");
        drawer(main, "Recent Searches", RecentSearchActivity.class);
        assertEquals("Agent ID Card | You have no recent searches yet. | OK", dialogText());
    }
}
