/*
 * Robolectric tests of the merchandise and education catalogue, its sort sheet and filter screen,
 * and one item's detail screen, signed in and as a guest. openCatalogue() takes the intent the
 * drawer started and builds the screen through a controller, so the tests can pause, resume and
 * recreate it as the system would. names() and price() read the rows the list binds, and
 * scrollDown() asks for the next page. Server data is edited through data() while screens are
 * open, to make an item disappear or end a session.
 */
package org.dorrolio.idcard;

import static org.dorrolio.idcard.App.drawer;
import static org.dorrolio.idcard.App.row;
import static org.dorrolio.idcard.App.tap;
import static org.dorrolio.idcard.LearningJobsTest.data;
import static org.dorrolio.idcard.LearningJobsTest.guest;
import static org.dorrolio.idcard.LearningJobsTest.shown;
import static org.dorrolio.idcard.LearningJobsTest.signedOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fasterxml.jackson.databind.node.ArrayNode;

import org.dorrolio.idcard.activity.MainActivity;
import org.dorrolio.idcard.activity.MerchandiseFilterActivity;
import org.dorrolio.idcard.activity.MerchendiseDetailsActivity;
import org.dorrolio.idcard.activity.MerchendiseEducationActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The merchandise and education catalogue (GetMerchandiseList) and one item's detail (GetMerchandiseDetail). */
@RunWith(RobolectricTestRunner.class)
public class MerchandiseJobsTest {

    /** Opens the catalogue from the drawer; the controller lets the test pause and resume it as Android would. */
    private static ActivityController<MerchendiseEducationActivity> openCatalogue(MainActivity main) {
        // The drawer only records the intent, so the screen is built here from the same intent,
        // with its extras.
        drawer(main, "Merchandise & Education");
        Intent intent = App.nextStarted(main);
        assertEquals(MerchendiseEducationActivity.class.getName(), intent.getComponent().getClassName());
        // setup() takes the screen through create, start and resume.
        ActivityController<MerchendiseEducationActivity> shop = Robolectric.buildActivity(MerchendiseEducationActivity.class, intent).setup();
        // Lets the first page of the list arrive before the screen is handed out.
        App.settle();
        return shop;
    }

    private static RecyclerView list(MerchendiseEducationActivity shop) {
        return shop.findViewById(R.id.rv_merchendise);
    }

    /** The product names the list holds, in order (each row bound as it scrolls into view). */
    private static List<String> names(MerchendiseEducationActivity shop) {
        List<String> names = new ArrayList<>();
        // The adapter's count is read on every pass, so the rows read are those loaded so far.
        for (int i = 0; i < list(shop).getAdapter().getItemCount(); i++) {
            names.add(((TextView) row(list(shop), i).findViewById(R.id.tv_merchendise_name)).getText().toString().trim());
        }
        return names;
    }

    /** A swipe from the top of the list down to its end. */
    private static void scrollDown(MerchendiseEducationActivity shop) {
        // Row 0 is bound first, so the scroll starts from the top of the list.
        row(list(shop), 0);
        // 100,000 pixels is more than the whole list, so the scroll reaches its end, where the
        // next page is asked for.
        list(shop).scrollBy(0, 100_000);
        App.settle();
    }

    private static String price(MerchendiseEducationActivity shop, String name) {
        // The name's index in the list gives the row whose price line is read.
        int at = names(shop).indexOf(name);
        return ((TextView) row(list(shop), at).findViewById(R.id.tv_merchendise_price)).getText().toString().trim();
    }

    @Test
    public void catalogueLoadsPageByPageNewestFirstToTheEnd() {
        MainActivity main = App.signIn();
        MerchendiseEducationActivity shop = openCatalogue(main).get();

        List<String> first = names(shop);
        // The first page holds 20 items.
        assertEquals(20, first.size());
        assertEquals("Customer Service Essentials Webinar", first.get(0));
        assertEquals("Desk Calendar 2026", first.get(1));
        // Free items, items with a from-price and discounted items each show their own kind of
        // price line.
        assertEquals("Free Offer", price(shop, "Customer Service Essentials Webinar"));
        assertEquals("From USD 9", price(shop, "Desk Calendar 2026"));
        assertEquals("Save 30% Off", price(shop, "Destination Specialist: Japan"));
        assertEquals("Free Offer", price(shop, "Sustainable Tourism Certificate"));

        scrollDown(shop);
        // The second page added the last 3 items, 23 in all, and the list has not yet reported its
        // end.
        assertEquals(23, names(shop).size());
        assertEquals("Corporate Travel Management", names(shop).get(22));
        assertNull(shown("No more offers available."));

        scrollDown(shop);
        assertEquals(23, names(shop).size());
        // A scroll past the last page adds nothing and shows the end-of-list message.
        assertNotNull(shown("No more offers available."));
    }

    @Test
    public void sortAndFilterByCategoryAndSupplier() {
        ActivityController<MerchendiseEducationActivity> controller = openCatalogue(App.signIn());
        MerchendiseEducationActivity shop = controller.get();

        shop.findViewById(R.id.ll_sort).performClick();
        // Runs the sheet's transaction now, so that it is open before the screen is recreated.
        shop.getSupportFragmentManager().executePendingTransactions();
        // Turned while the sheet is open: the system builds the screen and the sheet anew.
        controller.recreate();
        App.settle();
        // Recreation gives a new activity, so the reference is taken again from the controller.
        shop = controller.get();
        // The sheet restored with the new screen is its first fragment.
        DialogFragment sheet = (DialogFragment) shop.getSupportFragmentManager().getFragments().get(0);
        sheet.getDialog().findViewById(R.id.rb_price_low_to_high).performClick();
        App.settle();
        List<String> byPrice = names(shop);
        assertEquals("Conference Lanyard", byPrice.get(0));
        assertEquals("Customer Service Essentials Webinar", byPrice.get(1));
        // Sorted from low to high price.
        assertEquals("Desk Calendar 2026", byPrice.get(3));

        shop.findViewById(R.id.ll_filter).performClick();
        // The filter intent is kept, because the result must be delivered against it.
        Intent filterIntent = App.nextStarted(shop);
        // Paused as when the filter screen covers the list.
        controller.pause();
        MerchandiseFilterActivity filter = App.start(MerchandiseFilterActivity.class, filterIntent);
        RecyclerView categories = filter.findViewById(R.id.rv_category);
        assertEquals("Education", ((TextView) row(categories, 1).findViewById(R.id.tv_category)).getText().toString().trim());
        // The category row shows its item count, 11.
        assertTrue(App.texts(row(categories, 1)).toString(), App.texts(row(categories, 1)).contains("11"));
        tap(categories, 1);
        filter.findViewById(R.id.ll_supplier).performClick();
        RecyclerView suppliers = filter.findViewById(R.id.rv_supplier);
        assertEquals("Travel Skills Institute", ((TextView) row(suppliers, 3).findViewById(R.id.tv_supplier)).getText().toString().trim());
        tap(suppliers, 3);
        // Applying the filter finishes the screen with a result.
        filter.findViewById(R.id.btn_filter).performClick();
        assertTrue(filter.isFinishing());
        // The chosen suppliers go back as one id string.
        assertEquals("404,0", shadowOf(filter).getResultIntent().getStringExtra("SupplierIds"));
        // Delivers the filter's result to the list screen the way the system would, before it
        // resumes.
        shadowOf(shop).receiveResult(filterIntent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        controller.resume();
        App.settle();

        // Education courses of Travel Skills Institute, still sorted by price.
        assertEquals(List.of("Customer Service Essentials Webinar", "Sustainable Tourism Certificate",
                "Airline Geography Basics", "Visa and Documentation Workshop", "GDS Fares and Ticketing Course",
                "Corporate Travel Management"), names(shop));
    }

    @Test
    public void itemDetailShowsImagesPriceKeyDetailsAndBooks() {
        MerchendiseEducationActivity shop = openCatalogue(App.signIn()).get();
        // The row is found by the product's name, not a fixed position.
        row(list(shop), names(shop).indexOf("Cruise Sales Masterclass")).performClick();
        MerchendiseDetailsActivity detail = App.follow(shop, MerchendiseDetailsActivity.class);

        assertEquals("Cruise Sales Masterclass", ((TextView) detail.findViewById(R.id.tv_purchase_title)).getText().toString());
        assertEquals("Education", ((TextView) detail.findViewById(R.id.tv_category)).getText().toString());
        assertEquals("Save 20% Off", ((TextView) detail.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("Save 20% Off", ((TextView) detail.findViewById(R.id.btn_send_enquiry)).getText().toString());
        // The pager shows one page per image of the sixth product in the server data.
        assertEquals(data().path("Merchandise").path("Products").path(5).path("Images").size(),
                ((ViewPager) detail.findViewById(R.id.view_pager)).getAdapter().getCount());
        assertEquals("Cruise Sales Masterclass from Globe Academy, offered to ID card holders.",
                ((TextView) detail.findViewById(R.id.tv_overview)).getText().toString().trim());
        // Contact rows without a value are hidden, while the ones with a value show.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.cv_terms_condition).getVisibility());
        assertEquals("sales@globeacademy.example", ((TextView) detail.findViewById(R.id.tv_email_id_value)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_phone_number_value).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_merchent_address).getVisibility());

        // Booking opens the product's web page in a browser intent.
        detail.findViewById(R.id.btn_booking).performClick();
        Intent booking = App.nextStarted(detail);
        assertEquals(Intent.ACTION_VIEW, booking.getAction());
        assertEquals("https://www.globeacademy.example/cruise-sales-masterclass", booking.getDataString());

        // The toolbar's up arrow finishes the detail screen.
        shadowOf(detail).clickMenuItem(android.R.id.home);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void guestsBrowseOnlyAndErrorsAreShown() throws Exception {
        LearningJobsTest.backgroundTasksAwaited();
        // A guest sees the catalogue, but a tap opens nothing.
        MerchendiseEducationActivity shop = openCatalogue(guest()).get();
        // A guest gets the same first page of 20 items.
        assertEquals(20, names(shop).size());
        row(list(shop), 0).performClick();
        // A guest's tap on a row starts no screen.
        assertNull(App.nextStarted(shop));
        // Finished so that the signed-in part below starts from the drawer again.
        shop.finish();

        // An item taken off the catalogue since the list was loaded.
        MerchendiseEducationActivity agentShop = openCatalogue(App.signIn()).get();
        ((ArrayNode) data().path("Merchandise").path("Products")).remove(2);
        // The row still shows, because the list was loaded before the product was removed; only
        // the detail request finds it gone.
        row(list(agentShop), names(agentShop).indexOf("Cabin Trolley Bag")).performClick();
        MerchendiseDetailsActivity detail = App.follow(agentShop, MerchendiseDetailsActivity.class);
        assertNotNull(shown("This product is no longer available."));
        // The detail screen stays open but empty after the not-available message.
        assertEquals("", ((TextView) detail.findViewById(R.id.tv_purchase_title)).getText().toString());

        // A session that has ended signs the agent out.
        MainActivity main = App.signIn();
        // Ended after sign-in, so the catalogue request is the one that meets the ended session.
        StandInApplication.server.endSessions(StandInApplication.server.agentBy("Email", "anna.berg@travelhouse.example"));
        drawer(main, "Merchandise & Education");
        MerchendiseEducationActivity ended = App.follow(main, MerchendiseEducationActivity.class);
        // An ended session leaves the list empty, shows the unauthorized message and signs the
        // agent out.
        assertEquals(0, list(ended).getAdapter().getItemCount());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.unauthorized_access), ShadowToast.getTextOfLatestToast());
        assertTrue(signedOut(ended));
    }
}
