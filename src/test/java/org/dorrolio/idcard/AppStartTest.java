/*
 * Tests the launcher flow and the intro pager by starting activities through App and following the
 * intent each screen fires: splash, then the intro or login, then the main screen. Whether the
 * intro was seen and whether the agent is signed in are kept in AppPreference for the whole test.
 * That is why a second splash start skips the intro and, after sign-in, skips login as well.
 */
package org.dorrolio.idcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import org.dorrolio.idcard.activity.DescriptionActivity;
import org.dorrolio.idcard.activity.LoginActivity;
import org.dorrolio.idcard.activity.MainActivity;
import org.dorrolio.idcard.activity.SplashActivity;
import org.dorrolio.idcard.database.AppPreference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The app's start from the launcher, and the intro pager. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherShowsTheIntroFirstThenLoginThenTheMainScreen() {
        // With fresh preferences the splash opens the intro; follow fails the test if any other
        // screen starts.
        DescriptionActivity intro = App.follow(App.start(SplashActivity.class), DescriptionActivity.class);
        intro.findViewById(R.id.btn_get_started).performClick();
        App.follow(intro, LoginActivity.class);

        // Started again, the intro is remembered.
        App.follow(App.start(SplashActivity.class), LoginActivity.class);

        MainActivity main = App.signIn();
        // Finishing the main screen leaves the signed-in flag set, so the next splash start opens
        // the main screen directly.
        main.finish();
        MainActivity again = App.follow(App.start(SplashActivity.class), MainActivity.class);
        assertTrue(App.texts(again.findViewById(R.id.tab_layout)).contains("Big Picture"));
    }

    @Test
    public void introPagesLeadToGetStartedAndSkipIsNotRemembered() {
        DescriptionActivity intro = App.follow(App.start(SplashActivity.class), DescriptionActivity.class);
        ViewPager pager = intro.findViewById(R.id.vpPager);
        // The pager has three intro pages. Each Next click moves one page, and skip/next stays
        // visible until the last page, where only Get Started shows.
        assertEquals(3, pager.getAdapter().getCount());

        intro.findViewById(R.id.btn_next).performClick();
        App.settle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, intro.findViewById(R.id.rl_skip_next).getVisibility());
        intro.findViewById(R.id.btn_next).performClick();
        App.settle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.VISIBLE, intro.findViewById(R.id.btn_get_started).getVisibility());
        assertEquals(View.GONE, intro.findViewById(R.id.rl_skip_next).getVisibility());
        assertEquals(List.of(false, false, true), litDots(intro));
        // Moving the pager directly also relights the dots, so the dots follow page changes and
        // not only the Next button.
        pager.setCurrentItem(1);
        assertEquals(List.of(false, true, false), litDots(intro));

        // A fresh intro's Skip opens login and finishes the intro, but unlike Get Started it
        // leaves the intro flag unset.
        DescriptionActivity second = App.start(DescriptionActivity.class);
        second.findViewById(R.id.btn_skip).performClick();
        App.follow(second, LoginActivity.class);
        assertTrue(second.isFinishing());
        assertFalse(AppPreference.getInstance(second).getDescripton());
    }

    /** Which of the intro's three page dots show the pink (lit) image. */
    private static List<Boolean> litDots(DescriptionActivity intro) {
        // Drawables loaded from the same resource share one ConstantState, so comparing by
        // identity tells whether a dot shows the pink image.
        Drawable.ConstantState pink = intro.getResources().getDrawable(R.drawable.custom_circle_pink_dot).getConstantState();
        List<Boolean> lit = new ArrayList<>();
        for (int id : new int[]{R.id.iv_dot1, R.id.iv_dot2, R.id.iv_dot3}) {
            lit.add(((ImageView) intro.findViewById(id)).getDrawable().getConstantState() == pink);
        }
        return lit;
    }
}
