/*
 * Opens each compare activity in the table directly, with the intent extras a wishlist compare
 * passes, after signing in so the screens' requests carry a session. Each row gives the activity,
 * its category id and two offer ids. The screen's pager must hold exactly two pages, and both
 * offers' titles, looked up by id in the server's data, must appear among the window's texts.
 */
package org.dorrolio.idcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import org.dorrolio.idcard.activity.CompareOfferCarActivity;
import org.dorrolio.idcard.activity.CompareOfferCruiseActivity;
import org.dorrolio.idcard.activity.CompareOfferFamTripActivity;
import org.dorrolio.idcard.activity.CompareOfferFlightActivity;
import org.dorrolio.idcard.activity.CompareOfferOtherActivity;
import org.dorrolio.idcard.activity.CompareOfferParkingActivity;
import org.dorrolio.idcard.activity.CompareOfferSightSeeingActivity;
import org.dorrolio.idcard.activity.CompareOfferTicketActivity;
import org.dorrolio.idcard.activity.CompareOfferTransferActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Each category's compare screen (the hotel one is in OfferReviewWishlistJobsTest) opens with the extras
 * the wishlist passes and shows the two offers of its category side by side.
 */
@RunWith(RobolectricTestRunner.class)
public class CompareScreensTest {

    @Test
    public void everyCategoryComparesItsOffers() {
        // Row layout: activity class, category id, first offer id, second offer id.
        Object[][] screens = {
                {CompareOfferFlightActivity.class, "1", "10003", "10004"},
                {CompareOfferCarActivity.class, "3", "10005", "10006"},
                {CompareOfferSightSeeingActivity.class, "4", "10007", "10008"},
                {CompareOfferTransferActivity.class, "5", "10009", "10010"},
                {CompareOfferTicketActivity.class, "6", "10011", "10012"},
                {CompareOfferOtherActivity.class, "7", "10013", "10014"},
                {CompareOfferCruiseActivity.class, "8", "10015", "10016"},
                {CompareOfferFamTripActivity.class, "9", "10017", "10018"},
                {CompareOfferParkingActivity.class, "10", "10019", "10020"},
        };
        App.signIn();
        for (Object[] screen : screens) {
            // The third offer slot is passed as "0", and the pager below is expected to hold only
            // the two real offers.
            @SuppressWarnings("unchecked")
            Activity compare = App.start((Class<? extends Activity>) screen[0], new Intent().putExtra("DealCategoryId", (String) screen[1])
                    .putExtra("DealId1", (String) screen[2]).putExtra("DealId2", (String) screen[3]).putExtra("DealId3", "0"));
            // frame lets half a second pass and settles again, so the pager is laid out and the
            // delayed loads finish before its texts are read.
            App.frame();
            assertEquals(screen[0].toString(), 2, ((ViewPager) compare.findViewById(R.id.viewPager)).getAdapter().getCount());
            List<String> texts = App.texts(compare);
            // Indexes 2 and 3 are the row's two offer ids.
            for (int i = 2; i < 4; i++) {
                String title = StandInApplication.server.offer((String) screen[i]).path("Title").asText();
                assertTrue(screen[0] + " " + texts, texts.contains(title));
            }
        }
    }
}
