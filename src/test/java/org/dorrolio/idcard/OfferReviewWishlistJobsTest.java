package org.dorrolio.idcard;

import static org.dorrolio.idcard.App.click;
import static org.dorrolio.idcard.App.dialogText;
import static org.dorrolio.idcard.App.drawer;
import static org.dorrolio.idcard.App.frame;
import static org.dorrolio.idcard.App.row;
import static org.dorrolio.idcard.App.tap;
import static org.dorrolio.idcard.App.texts;
import static org.dorrolio.idcard.OfferDetailJobsTest.AGENT;
import static org.dorrolio.idcard.OfferDetailJobsTest.agent;
import static org.dorrolio.idcard.OfferDetailJobsTest.detail;
import static org.dorrolio.idcard.OfferDetailJobsTest.kept;
import static org.dorrolio.idcard.OfferDetailJobsTest.menu;
import static org.dorrolio.idcard.OfferDetailJobsTest.offer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.dorrolio.idcard.activity.CompareOfferHotelActivity;
import org.dorrolio.idcard.activity.MainActivity;
import org.dorrolio.idcard.activity.MyReviewsActivity;
import org.dorrolio.idcard.activity.OfferDetailFlightActivity;
import org.dorrolio.idcard.activity.OfferListActivity;
import org.dorrolio.idcard.activity.ReadAllReviewActivity;
import org.dorrolio.idcard.activity.WishlistActivity;
import org.dorrolio.idcard.activity.WriteReviewActivity;
import org.dorrolio.idcard.util.BaseRatingBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Reviews (write, edit, read all, my reviews), the wishlist and comparing offers. */
@RunWith(RobolectricTestRunner.class)
public class OfferReviewWishlistJobsTest {

    /**
     * frame() runs before the lookup, so rows added since the last frame are laid out before
     * callers count or read them.
     */
    static RecyclerView list(Activity screen, int id) {
        frame();
        return screen.findViewById(id);
    }

    /** A long press on a row, as the screens' RecyclerTouchListener sees it. */
    static void longPress(RecyclerView rows, int position) {
        // The touch point is the row's centre in the RecyclerView's own coordinates, because a
        // child's left and top are measured from its parent.
        View row = row(rows, position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // The main looper idles 100 ms past the system long-press timeout between the down and up
        // events, so the press counts as long before it ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        rows.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        App.settle();
    }

    /**
     * Sets the value directly, not through touches; the view must be a BaseRatingBar or the cast
     * fails.
     */
    static void rate(View bar, float stars) {
        ((BaseRatingBar) bar).setRating(stars);
    }

    /** Picks today in the date picker the travel date field opens. */
    static void pickToday(Activity screen) {
        click(screen.findViewById(R.id.tv_travel_date));
        // App.ok confirms the dialog without changing its date.
        App.ok(App.dialog());
    }

    static ObjectNode review(String dealId) {
        // Scans the stored Reviews for this deal by the signed-in agent and returns the live
        // record, so tests can read fields written later. It returns null when there is none,
        // which tests use to prove a review was refused or deleted.
        for (JsonNode review : kept("Reviews")) {
            if (review.path("DealID").asText().equals(dealId) && review.path("SAUserID").asText().equals(AGENT)) {
                return (ObjectNode) review;
            }
        }
        return null;
    }

    @Test
    public void reviewIsWrittenThenEditedAndIsAmongTheOffersReviews() {
        MainActivity main = App.signIn();
        Activity hotel = detail("10002");
        click(hotel.findViewById(R.id.btn_rating));
        WriteReviewActivity form = App.follow(hotel, WriteReviewActivity.class);
        // The offer is a hotel, so the form shows the hotel rating heading.
        assertTrue(texts(form).contains("Hotel Ratings"));
        rate(form.findViewById(R.id.rating_bar), 4);
        rate(form.findViewById(R.id.rating_bar_trave_agent), 5);
        View category = form.findViewById(R.id.include_category);
        // Only category bars 1 and 4 are set; the assertions below show that they are stored under
        // Service and Value_For_Money.
        rate(category.findViewById(R.id.rating_bar1), 3);
        rate(category.findViewById(R.id.rating_bar4), 5);
        ((TextView) form.findViewById(R.id.et_review)).setText("Quiet rooms, friendly desk staff.");
        pickToday(form);
        String travelDate = ((TextView) form.findViewById(R.id.tv_travel_date)).getText().toString();
        click(form.findViewById(R.id.btn_submit));
        assertTrue(dialogText().contains(form.getString(R.string.review_submit_successfully)));
        ObjectNode mine = review("10002");
        // A new review is stored unapproved ("0"), with the overall bar's 4 as its Rating.
        assertEquals("0", mine.path("IsApproved").asText());
        assertEquals(4, mine.path("Rating").asInt());
        assertEquals(3, mine.path("Ratings").path("Service").asInt());
        assertEquals(5, mine.path("Ratings").path("Value_For_Money").asInt());

        // Edit: My reviews, long press on the pending review, Edit. The form shows the review as written.
        MyReviewsActivity reviews = drawer(main, R.string.my_reviews, MyReviewsActivity.class);
        // The review just written is pending and is the first row, so a long press on row 0 opens
        // its sheet with the Edit button.
        longPress(list(reviews, R.id.rv_enquiry_queue), 0);
        click(App.dialog().findViewById(R.id.btn_edit));
        WriteReviewActivity edit = App.follow(reviews, WriteReviewActivity.class);
        assertEquals("Quiet rooms, friendly desk staff.", ((TextView) edit.findViewById(R.id.et_review)).getText().toString());
        assertEquals(travelDate, ((TextView) edit.findViewById(R.id.tv_travel_date)).getText().toString());
        assertEquals(3f, ((BaseRatingBar) edit.findViewById(R.id.include_category).findViewById(R.id.rating_bar1)).getRating(), 0);
        ((TextView) edit.findViewById(R.id.et_review)).setText("Quiet rooms; the pool closes early.");
        click(edit.findViewById(R.id.btn_submit));
        assertTrue(dialogText().contains(edit.getString(R.string.review_submit_successfully)));
        assertEquals("Quiet rooms; the pool closes early.", review("10002").path("Review_Desc").asText());

        // The offer's reviews now hold the agent's review.
        Activity again = detail("10002");
        // The detail screen is reopened so that its review count and list are fetched after the
        // edit.
        assertTrue(texts(again).contains("2 IATA reviews"));
        click(again.findViewById(R.id.btn_read_more));
        ReadAllReviewActivity all = App.follow(again, ReadAllReviewActivity.class);
        frame();
        assertTrue(texts(all).toString(), texts(all).contains("Quiet rooms; the pool closes early."));
    }

    @Test
    public void eachCategorysReviewCarriesTheRatingsItsFormShows() {
        App.signIn();
        // done records the categories already covered; add returns false for a repeat, so only the
        // first offer of each category is used. Offers the agent has already reviewed are skipped,
        // because a second review would be refused.
        Set<String> done = new HashSet<>();
        for (JsonNode offer : StandInApplication.server.offers()) {
            String dealId = offer.path("DealID").asText();
            if (review(dealId) != null || !done.add(offer.path("Category").asText())) {
                continue;
            }
            Activity screen = detail(dealId);
            click(screen.findViewById(R.id.btn_rating));
            WriteReviewActivity form = App.follow(screen, WriteReviewActivity.class);
            rate(form.findViewById(R.id.rating_bar), 5);
            View category = form.findViewById(R.id.include_category);
            List<Integer> given = new ArrayList<>();
            // The nine bar ids are looked up by name, and only the bars shown for the category are
            // rated. i % 5 + 1 gives 2, 3, 4, 5, 1, 2, 3, 4, 5 for i = 1..9, so neighbouring bars
            // differ and a shift in the stored order shows up.
            for (int i = 1; i <= 9; i++) {
                View bar = category.findViewById(form.getResources().getIdentifier("rating_bar" + i, "id", form.getPackageName()));
                if (bar.isShown()) {
                    rate(bar, i % 5 + 1);
                    given.add(i % 5 + 1);
                }
            }
            ((TextView) form.findViewById(R.id.et_review)).setText("Fine.");
            pickToday(form);
            click(form.findViewById(R.id.btn_submit));
            List<Integer> kept = new ArrayList<>();
            // The stored Ratings values are read in field order; equality with given checks both
            // how many bars were stored and their order.
            review(dealId).path("Ratings").forEach(value -> kept.add(value.asInt()));
            assertEquals(offer.path("Category").asText(), given, kept);
        }
        // The loop must have covered 11 distinct categories, one review each.
        assertEquals(11, done.size());
    }

    @Test
    public void reviewRulesRefuseBadInput() {
        App.signIn();
        Activity flight = detail("10004");
        click(flight.findViewById(R.id.btn_rating));
        WriteReviewActivity form = App.follow(flight, WriteReviewActivity.class);
        // An empty form is refused first for its missing review text, with a toast.
        click(form.findViewById(R.id.btn_submit));
        assertEquals("Please enter your review", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.et_review)).setText("Good legroom.");
        pickToday(form);
        click(form.findViewById(R.id.btn_submit));
        // With text and a date but no overall rating, the form is refused in a dialog and nothing
        // is stored.
        assertTrue(dialogText().contains("Please give the offer an overall rating."));
        assertNull(review("10004"));

        // One review per offer and agent: the agent reviewed 10003 already.
        Activity other = detail("10003");
        click(other.findViewById(R.id.btn_rating));
        WriteReviewActivity second = App.follow(other, WriteReviewActivity.class);
        rate(second.findViewById(R.id.rating_bar), 2);
        ((TextView) second.findViewById(R.id.et_review)).setText("Again.");
        pickToday(second);
        click(second.findViewById(R.id.btn_submit));
        assertTrue(dialogText().contains("You have already reviewed this offer."));
    }

    @Test
    public void allReviewsOfAnOfferAreRead() {
        App.signIn();
        Activity hotel = detail("10001");
        click(hotel.findViewById(R.id.btn_read_more));
        ReadAllReviewActivity all = App.follow(hotel, ReadAllReviewActivity.class);
        RecyclerView rows = list(all, R.id.rv_read_all_review);
        // The offer has three stored reviews, and the list shows one row for each.
        assertEquals(3, rows.getAdapter().getItemCount());
        assertTrue(texts(all).toString(), texts(all).contains("Great value for our clients, the booking went smoothly."));
        // Each row names its reviewer in a byline that starts with "From".
        assertTrue(texts(all).toString().contains("From Wei Chen on"));
    }

    @Test
    public void myReviewsAreFilteredOpenedAndAPendingOneIsDeleted() {
        MainActivity main = App.signIn();
        MyReviewsActivity screen = drawer(main, R.string.my_reviews, MyReviewsActivity.class);
        RecyclerView rows = list(screen, R.id.rv_enquiry_queue);
        // The agent has two reviews; the Published filter leaves one, whose offer title is on
        // screen.
        assertEquals(2, rows.getAdapter().getItemCount());
        click(screen.findViewById(R.id.tv_published));
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(texts(screen).contains("Published"));
        assertTrue(texts(screen).contains(offer("10003").path("Title").asText()));

        // A published review opens its offer, and can't be changed: no sheet on a long press.
        tap(list(screen, R.id.rv_enquiry_queue), 0);
        Intent opened = App.nextStarted(screen);
        assertEquals(OfferDetailFlightActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("10003", opened.getStringExtra("DealId"));
        longPress(list(screen, R.id.rv_enquiry_queue), 0);
        // A long press on a published review opens no sheet, so App.dialog() returns null.
        assertNull(App.dialog());

        click(screen.findViewById(R.id.tv_pending));
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(texts(screen).contains("Pending"));
        longPress(list(screen, R.id.rv_enquiry_queue), 0);
        // Deleting the only pending review empties the filtered list and removes the stored
        // record; switching back to All leaves only the published one.
        click(App.dialog().findViewById(R.id.btn_delete));
        assertEquals(0, rows.getAdapter().getItemCount());
        assertNull(review("10007"));
        click(screen.findViewById(R.id.tv_all));
        assertEquals(1, rows.getAdapter().getItemCount());

        // A review of an offer that has ended says so instead of opening it.
        ((ObjectNode) offer("10003")).put("ValidTo", "2020-01-31");
        MyReviewsActivity later = drawer(main, R.string.my_reviews, MyReviewsActivity.class);
        tap(list(later, R.id.rv_enquiry_queue), 0);
        assertTrue(dialogText().contains(later.getString(R.string.offer_has_expired)));
    }

    @Test
    public void wishlistIsKeptFromTheDetailAndTheWishlistScreenPages() {
        MainActivity main = App.signIn();
        // From the offer list: the heart on a card, and the wishlist count beside the list.
        OfferListActivity offers = App.start(OfferListActivity.class, new Intent().putExtra("DealCode", "Hotel")
                .putExtra("DealType", "CategoryType").putExtra("SearchPararm", "Hotel"));
        RecyclerView cards = list(offers, R.id.rv_offers);
        // The heart on a card toggles: the first click stores the offer and the count beside the
        // list shows 1, and the second click removes it.
        click(row(cards, 0).findViewById(R.id.iv_wishlist));
        assertEquals(1, agent().path("WishList").size());
        assertEquals("1", ((TextView) offers.findViewById(R.id.tv_wishlist_count)).getText().toString());
        click(row(cards, 0).findViewById(R.id.iv_wishlist));
        assertEquals(0, agent().path("WishList").size());

        Activity hotel = detail("10001");
        // The toolbar item toggles too; while the offer is kept, the item shows the pink favourite
        // icon, and a second tap clears it.
        menu(hotel, R.id.wishlist);
        assertEquals("10001", agent().path("WishList").get(0).asText());
        assertEquals(R.mipmap.favorite_pink, shadowOf(((androidx.appcompat.widget.Toolbar) hotel.findViewById(R.id.toolbar))
                .getMenu().findItem(R.id.wishlist).getIcon()).getCreatedFromResId());
        menu(hotel, R.id.wishlist);
        assertEquals(0, agent().path("WishList").size());
        hotel.onBackPressed();
        // The default is true, so a result without the extra would fail; false says the offer left
        // the wishlist.
        assertFalse(shadowOf(hotel).getResultIntent().getBooleanExtra("IsWishlist", true));

        ArrayNode wishlist = (ArrayNode) agent().path("WishList");
        // The emptied wishlist is filled with up to 12 offer ids in the server's order.
        for (JsonNode offer : StandInApplication.server.offers()) {
            if (wishlist.size() < 12) {
                wishlist.add(offer.path("DealID").asText());
            }
        }
        WishlistActivity screen = drawer(main, R.string.my_wishlist, WishlistActivity.class);
        RecyclerView rows = list(screen, R.id.rv_wishlist);
        // The first page holds 10 of the 12 offers.
        assertEquals(10, rows.getAdapter().getItemCount());
        // Newest first: the last offer added leads.
        assertTrue(texts(screen).contains(offer("10012").path("Title").asText()));
        // Scrolled down to the end, the next page comes.
        for (int i = 0; i < 50 && rows.canScrollVertically(1); i++) {
            rows.scrollBy(0, 300);
        }
        App.settle();
        assertEquals(12, rows.getAdapter().getItemCount());
        for (int i = 0; i < 50 && rows.canScrollVertically(1); i++) {
            rows.scrollBy(0, 300);
        }
        // The extra scroll at the very end asks for a page that does not exist, which brings up
        // the no-more-offers dialog.
        rows.scrollBy(0, 300);
        App.settle();
        assertTrue(dialogText().contains(screen.getString(R.string.no_more_offer_available)));
        App.dialog().dismiss();

        // The heart on a card takes the offer off the list.
        click(row(rows, 0).findViewById(R.id.iv_wishlist));
        // Row 0 is the newest offer, 10012; the heart removes it from both the list and the stored
        // wishlist, leaving 11.
        assertEquals(11, rows.getAdapter().getItemCount());
        assertEquals(11, agent().path("WishList").size());
        assertFalse(agent().path("WishList").toString().contains("10012"));

        // A card opens its offer; taken off the wishlist there, its row goes when the agent comes back.
        click(row(rows, 0).findViewById(R.id.cv_wishlist));
        Intent opened = App.nextStarted(screen);
        // With 10012 gone, 10011 leads, and its card opens the detail screen with that DealId.
        assertEquals("10011", opened.getStringExtra("DealId"));
        Activity ticket = App.start(org.dorrolio.idcard.activity.OfferDetailTicketActivity.class, opened);
        menu(ticket, R.id.wishlist);
        ticket.onBackPressed();
        // The detail screen's result is handed back to the wishlist as if the agent had returned;
        // the wishlist then drops that row, going from 11 to 10.
        shadowOf(screen).receiveResult(opened, Activity.RESULT_OK, shadowOf(ticket).getResultIntent());
        assertEquals(10, rows.getAdapter().getItemCount());
        frame();
        assertFalse(texts(screen).contains(offer("10011").path("Title").asText()));
        assertFalse(agent().path("WishList").toString().contains("10011"));
    }

    @Test
    public void offersOfOneCategoryAreCompared() {
        App.signIn();
        ((ObjectNode) agent()).putArray("WishList").add("10001").add("10003").add("10002");
        // The offer list's compare button takes a signed-in agent to the wishlist to pick the offers.
        OfferListActivity offers = App.start(OfferListActivity.class, new Intent().putExtra("DealCode", "Hotel")
                .putExtra("DealType", "CategoryType").putExtra("SearchPararm", "Hotel"));
        // The compare button takes the signed-in agent to the wishlist, where offers are picked
        // for comparison.
        click(offers.findViewById(R.id.rl_compare_offer));
        WishlistActivity screen = App.follow(offers, WishlistActivity.class);
        RecyclerView rows = list(screen, R.id.rv_wishlist);
        // A long press selects a card. Rows 0 and 1 hold offers of different categories, so the
        // second pick is refused with a toast, and comparing a single pick asks for at least two.
        row(rows, 0).findViewById(R.id.cv_wishlist).performLongClick();
        row(rows, 1).findViewById(R.id.cv_wishlist).performLongClick();
        assertEquals(screen.getString(R.string.compare_one_category_only), ShadowToast.getTextOfLatestToast());
        click(screen.findViewById(R.id.tv_compare));
        assertEquals(screen.getString(R.string.add_atleast_two_items_compare), ShadowToast.getTextOfLatestToast());
        // Row 2 shares row 0's category, so this pick is accepted and the button counts two.
        row(rows, 2).findViewById(R.id.cv_wishlist).performLongClick();
        assertEquals("Compare (2)", ((TextView) screen.findViewById(R.id.tv_compare)).getText().toString());
        click(screen.findViewById(R.id.tv_compare));
        Intent compare = App.nextStarted(screen);
        assertEquals(CompareOfferHotelActivity.class.getName(), compare.getComponent().getClassName());
        // With only two offers picked, the third slot is sent as "0".
        assertEquals("0", compare.getStringExtra("DealId3"));

        CompareOfferHotelActivity cards = App.start(CompareOfferHotelActivity.class, compare);
        frame();
        // The pager has one page for each of the two compared offers.
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) cards.findViewById(R.id.viewPager)).getAdapter().getCount());
        assertTrue(texts(cards).toString(), texts(cards).contains(offer("10002").path("Title").asText()));
        assertTrue(texts(cards).contains("Desert suite"));

        // The stand-in compares only offers of the category asked for.
        App.start(CompareOfferHotelActivity.class, new Intent().putExtra("DealId1", "10001").putExtra("DealId2", "10003")
                .putExtra("DealId3", "0").putExtra("DealCategoryId", "2"));
        assertTrue(dialogText().contains("Only offers of one category can be compared."));
    }
}
