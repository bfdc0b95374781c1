package org.dorrolio.idcard;

import static org.dorrolio.idcard.App.click;
import static org.dorrolio.idcard.App.drawer;
import static org.dorrolio.idcard.App.row;
import static org.dorrolio.idcard.App.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.fasterxml.jackson.databind.node.ObjectNode;

import org.dorrolio.idcard.activity.CardSelectionActivity;
import org.dorrolio.idcard.activity.CheckoutPageActivity;
import org.dorrolio.idcard.activity.MainActivity;
import org.dorrolio.idcard.activity.MyProfileActivity;
import org.dorrolio.idcard.activity.PaymentActivity;
import org.dorrolio.idcard.activity.RenewProfile;
import org.dorrolio.idcard.activity.ReviewProfilrPopupActivity;
import org.dorrolio.idcard.activity.TrainingCoursesActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

/** My profile, the renewal check and the renewal of a plastic or digital card, up to the payment. */
@RunWith(RobolectricTestRunner.class)
public class RenewalTest {

    /**
     * Runs before every test, so each test starts with the permissions granted and MainActivity's
     * flag reset.
     */
    @Before
    public void setUp() {
        prepare();
    }

    /**
     * Static so that code outside the JUnit lifecycle can call it as well as setUp.
     */
    static void prepare() {
        // The location the big picture tab asks for, granted before, so no permission screen comes between.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Set by MainActivity from the card-code check; set here as the app would.
        MainActivity.isOnlyForPhysicalCard = false;
    }

    /** Anna's card expires in the given number of days (the form the app reads: MM-dd-yyyy). */
    static void cardExpiresIn(int days) {
        ObjectNode card = (ObjectNode) StandInApplication.server.agentBy("Email", "anna.berg@travelhouse.example").path("Card");
        // The date is taken in UTC and written in the MM-dd-yyyy form the profile parses, so 30
        // puts the expiry thirty days ahead.
        card.put("CardExpiryDate", LocalDate.now(ZoneOffset.UTC).plusDays(days).format(DateTimeFormatter.ofPattern("MM-dd-yyyy")));
    }

    /**
     * Signs in anew on each call, so a card edit made since the last call shows on the profile it
     * returns.
     */
    static MyProfileActivity openProfile() {
        MainActivity main = App.signIn();
        drawer(main, "My Profile");
        return App.follow(main, MyProfileActivity.class);
    }

    /**
     * The same agent is checked twice: once far from expiry and once close to it, each time
     * signing in again.
     */
    @Test
    public void profileOffersRenewalOnlyWhenTheCardIsDue() {
        cardExpiresIn(400);
        MyProfileActivity profile = openProfile();
        assertEquals("Ms Anna Berg", text(profile, R.id.tv_name));
        assertEquals("91-2 3456 7", text(profile, R.id.tv_iata_code));
        // The expected text is built from the same UTC date, formatted as "dd MMM yyyy" with an
        // English month and upper-cased, because the screen shows the month that way.
        assertEquals("Card expires on " + LocalDate.now(ZoneOffset.UTC).plusDays(400)
                .format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)).toUpperCase(Locale.ENGLISH), text(profile, R.id.tv_card_expiry_date));
        // performClick returns false when no click listener is attached, so at 400 days the renew
        // link does nothing and no dialog opens.
        assertFalse(profile.findViewById(R.id.tv_renew).performClick());
        assertNull(App.dialog());

        cardExpiresIn(30);
        profile = openProfile();
        // At 30 days a listener is attached; the dialog it opens asks whether a physical (plastic)
        // card is wanted.
        assertTrue(profile.findViewById(R.id.tv_renew).performClick());
        Dialog choice = App.dialog();
        // The dialog's own text is the failure message, so a wording change shows what was
        // displayed.
        assertTrue(App.dialogText(choice), App.dialogText(choice).contains("physical (plastic) ID card"));
    }

    /** The renewal dialog of My profile, answered Yes (plastic) or No (digital). */
    static Activity chooseCard(MyProfileActivity profile, String physicalCard, Class<? extends Activity> next) {
        // Opens the renewal dialog; the profile must belong to a card close enough to expiry, or
        // no dialog appears and the next line has nothing to read.
        profile.findViewById(R.id.tv_renew).performClick();
        Dialog choice = App.dialog();
        // "Yes" picks the plastic path and "No" the digital one; the answer is matched by its
        // visible text inside the dialog's window.
        withText(choice.getWindow().getDecorView(), physicalCard).performClick();
        // The choice takes effect only when the dialog's renew button is pressed.
        choice.findViewById(R.id.renewIdCard).performClick();
        App.settle();
        // Returns the screen the profile started, of the class the caller expects for its answer.
        return App.follow(profile, next);
    }

    /** A digital renewal with no change, up to the courses. */
    static TrainingCoursesActivity digitalToCourses() {
        cardExpiresIn(30);
        // Answering "No" leads to the review popup, which is the digital path; "Yes" leads to
        // RenewProfile instead.
        Activity review = chooseCard(openProfile(), "No", ReviewProfilrPopupActivity.class);
        // Keeping the profile unchanged is what lets the in-app renewal go on to the courses.
        click(review, "NO CHANGE REQUIRED");
        return App.follow(review, TrainingCoursesActivity.class);
    }

    /** A digital renewal with no change and no courses, up to the checkout. */
    static CheckoutPageActivity digitalToCheckout() {
        TrainingCoursesActivity courses = digitalToCourses();
        click(courses, "CONTINUE");
        // Continuing with no course selected goes straight to the checkout.
        return App.follow(courses, CheckoutPageActivity.class);
    }

    static String text(Activity screen, int id) {
        // The view must be a TextView (or a subclass such as a button), or the cast fails.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void plasticCardRenewal() throws Exception {
        cardExpiresIn(30);
        // The plastic path opens RenewProfile, which first shows the holder's details from the
        // card record.
        RenewProfile renew = (RenewProfile) chooseCard(openProfile(), "Yes", RenewProfile.class);
        assertTrue(App.texts(renew.findViewById(R.id.fl_renew_profile)).containsAll(List.of("Anna Berg", "Senior Consultant", "40")));

        // Asking for a change is refused in the app: a dialog sends the agent to a website, and
        // the test dismisses it to go on.
        click(renew, "CHANGE REQUIRED");
        assertTrue(App.dialogText(App.dialog()).contains("please renew your ID Card on the following website"));
        App.dialog().dismiss();

        // Another screen covers it before the fees come, and it comes back.
        CountDownLatch held = App.hold("GetIdCardRenewalPrice");
        withText(renew.getWindow().getDecorView(), "NO CHANGE REQUIRED").performClick();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(renew);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(renew);
        // Releasing the answer only after the resume checks that the fees still reach a screen
        // that was paused in the meantime.
        held.countDown();
        App.settle();
        List<String> delivery = App.texts(renew.findViewById(R.id.fl_renew_profile));
        // The delivery address comes from the agency record; the total is the renewal fee plus
        // shipping and handling, 45.00 + 12.00 = 57.00.
        assertTrue(delivery.toString(), delivery.containsAll(List.of("12 Baker Street", "NW1 6XE",
                "ID Card renewal fee: GBP 45.00", "Shipping and handling fee: GBP 12.00", "GBP 57.00")));

        renew.findViewById(R.id.btn_continue).performClick();
        CardSelectionActivity options = App.follow(renew, CardSelectionActivity.class);
        assertEquals("GBP 57.00", text(options, R.id.tv_total_price_value));
        // The plastic path offers no way to skip the options screen.
        assertFalse(App.texts(options).contains("SKIP"));
        assertTrue(App.texts(options.findViewById(R.id.rv_card_type)).containsAll(List.of("Expedite Delivery", "Fee: GBP 25.00")));

        // Adding Expedite Delivery at GBP 25.00 drops the 12.00 shipping fee, so the total becomes
        // 45.00 + 25.00 = 70.00.
        click(options, "+ ADD");
        // Expedite replaces the shipping fee.
        assertEquals("GBP 70.00", text(options, R.id.tv_total_price_value));
        assertEquals("Physical Card Fee: 0.00", text(options, R.id.tv_plastic_fee));
        // Removing it brings back the shipping fee and the 57.00 total; adding it again keeps the
        // rest of the test on the 70.00 total.
        click(options, "REMOVE");
        assertEquals("GBP 57.00", text(options, R.id.tv_total_price_value));
        click(options, "+ ADD");

        click(options, "CONTINUE");
        TrainingCoursesActivity courses = App.follow(options, TrainingCoursesActivity.class);
        // The courses screen starts from the total carried over from the options screen.
        assertEquals("GBP 70.00", text(courses, R.id.tv_course_price_value));
        click(courses, "CONTINUE");
        CheckoutPageActivity checkout = App.follow(courses, CheckoutPageActivity.class);
        // Shipping and Handling still has a row at the checkout, with a fee of 0.00 because
        // Expedite is chosen.
        assertTrue(App.texts(checkout.findViewById(R.id.rv_item_option)).containsAll(List.of("ID Card Renewal", "Shipping and Handling", "Fee: GBP 0.00", "Expedite Delivery")));
        // 30 % in-app discount on the renewal fee (the shipping fee is waived with Expedite).
        assertEquals(" - GBP 13.50", text(checkout, R.id.tv_discount));
        // 70.00 - 13.50 = 56.50, where 13.50 is 30 % of the 45.00 renewal fee.
        assertEquals("GBP 56.50", text(checkout, R.id.tv_topay));
    }

    /** Anna's agency in another country, as the card records give it. */
    static void agencyIn(String country) {
        ((ObjectNode) StandInApplication.server.agentBy("Email", "anna.berg@travelhouse.example").path("Card")).put("AgencyCountryISO", country);
    }

    @Test
    public void countriesOfOneCardKindRenewInTheApp() {
        // Plastic cards only, with no option beside the printing: the courses open by themselves, and
        // Back from them goes back past the options.
        cardExpiresIn(30);
        // An Indian agency offers only the plastic card, so the renew dialog is confirmed without
        // answering Yes or No.
        agencyIn("IN");
        MyProfileActivity profile = openProfile();
        profile.findViewById(R.id.tv_renew).performClick();
        App.dialog().findViewById(R.id.renewIdCard).performClick();
        App.settle();
        RenewProfile renew = App.follow(profile, RenewProfile.class);
        click(renew, "NO CHANGE REQUIRED");
        renew.findViewById(R.id.btn_continue).performClick();
        CardSelectionActivity options = App.follow(renew, CardSelectionActivity.class);
        // The options screen starts the courses screen without any tap, because there is nothing
        // to choose beside the printing.
        Intent toCourses = App.nextStarted(options);
        TrainingCoursesActivity courses = App.start(TrainingCoursesActivity.class, toCourses);
        assertEquals("INR 4400.00", text(courses, R.id.tv_course_price_value));
        courses.onBackPressed();
        // Robolectric delivers the courses screen's result code and intent back to the options
        // screen, as Android would after Back.
        shadowOf(options).receiveResult(toCourses, shadowOf(courses).getResultCode(), shadowOf(courses).getResultIntent());
        // On that result the options screen finishes and starts nothing else, so Back lands on the
        // screen before it.
        assertTrue(options.isFinishing());
        assertNull(App.nextStarted(options));

        // Digital cards only.
        agencyIn("AU");
        // An Australian agency takes the digital path, and its price is shown in AUD.
        assertEquals("AUD 75.00", text(digitalToCourses(), R.id.tv_course_price_value));
    }

    @Test
    public void digitalCardRenewal() {
        cardExpiresIn(30);
        Activity review = chooseCard(openProfile(), "No", ReviewProfilrPopupActivity.class);
        // The review popup shows the profile fields from the Login answer: names, agency name and
        // the IATA code.
        assertTrue(App.texts(review).toString(), App.texts(review).containsAll(List.of("Anna", "Berg", "Travel House London", "91-2 3456 7")));
        click(review, "NO CHANGE REQUIRED");
        TrainingCoursesActivity courses = App.follow(review, TrainingCoursesActivity.class);
        // With no course chosen, the courses screen shows only the 45.00 renewal fee.
        assertEquals("GBP 45.00", text(courses, R.id.tv_course_price_value));
        assertTrue(App.texts(row(courses.findViewById(R.id.rv_training_course), 2)).contains("Selling Cruises"));
    }

    @Test
    public void coursesWithinTheBundleLimits() {
        TrainingCoursesActivity courses = digitalToCourses();
        RecyclerView list = courses.findViewById(R.id.rv_training_course);
        // Exactly four courses are listed for this agency.
        assertEquals(4, list.getAdapter().getItemCount());
        assertTrue(App.texts(row(list, 3)).contains("Destination Geography"));
        // The header advertises the two-course bundle price of 60.00.
        assertTrue(text(courses, R.id.tv_training_header).contains("for only GBP 60.00"));

        row(list, 0).findViewById(R.id.btn_add_course).performClick();
        // Continuing with a single course is refused by a dialog, and no screen starts.
        click(courses, "CONTINUE");
        assertTrue(App.dialogText(App.dialog()).contains("You have selected only one course"));
        App.dialog().dismiss();
        assertNull(App.nextStarted(courses));

        // A row opens the course's description sheet, which adds it too.
        row(list, 1).findViewById(R.id.cardRow).performClick();
        App.settle();
        Dialog sheet = App.dialog();
        assertTrue(App.dialogText(sheet), App.dialogText(sheet).contains("Upon the selection of 2 courses"));
        // The course added from the sheet is the second one, so the bundle applies: 45.00 + 60.00
        // = 105.00.
        sheet.findViewById(R.id.btn_add_course).performClick();
        App.settle();
        assertEquals("GBP 105.00", text(courses, R.id.tv_course_price_value));
        // A third course is refused with a dialog, and the total stays at 105.00.
        row(list, 2).findViewById(R.id.btn_add_course).performClick();
        assertTrue(App.dialogText(App.dialog()).contains("maximum of two courses"));
        App.dialog().dismiss();
        // The third row's button still reads "+ ADD", which shows the course was not added.
        assertEquals("+ ADD", ((TextView) row(list, 2).findViewById(R.id.btn_add_course)).getText().toString());

        click(courses, "CONTINUE");
        CheckoutPageActivity checkout = App.follow(courses, CheckoutPageActivity.class);
        // The two courses reach the checkout as a single bundle line at 60.00.
        assertTrue(App.texts(checkout.findViewById(R.id.rv_item_option)).containsAll(List.of("IATA Training:2 Courses", "Fee: GBP 60.00")));
        assertEquals("GBP 105.00", text(checkout, R.id.tv_totalitem));
    }

    @Test
    public void checkoutWithPromoCodes() {
        CheckoutPageActivity checkout = digitalToCheckout();
        // The digital path without courses leaves only the 45.00 renewal fee, and 30 % of it gives
        // the 13.50 in-app discount.
        assertEquals("GBP 45.00", text(checkout, R.id.tv_totalitem));
        assertEquals(" - GBP 13.50", text(checkout, R.id.tv_discount));
        EditText code = checkout.findViewById(R.id.et_promocode);

        // An empty code is refused before anything else happens.
        code.setText("");
        click(checkout, "APPLY");
        assertTrue(App.dialogText(App.dialog()).contains("Please enter a promo code."));
        App.dialog().dismiss();

        // Each refused code leaves the total unchanged: 45.00 - 13.50 = 31.50.
        for (String[] refused : new String[][]{{"NOPE99", "This promo code is not valid."},
                {"SPRING24", "This promo code expired on 31 May 2024."},
                {"NAIJA35", "This promo code is not valid in your country."}}) {
            code.setText(refused[0]);
            click(checkout, "APPLY");
            assertTrue(App.dialogText(App.dialog()), App.dialogText(App.dialog()).contains(refused[1]));
            App.dialog().dismiss();
            assertEquals("GBP 31.50", text(checkout, R.id.tv_topay));
        }

        // A smaller discount than the in-app one: the in-app discount stays.
        code.setText("welcome10");
        click(checkout, "APPLY");
        assertTrue(App.dialogText(App.dialog()).contains("we have kept the in-app discount"));
        App.dialog().dismiss();
        assertEquals("GBP 31.50", text(checkout, R.id.tv_topay));

        // This code's 18.00 replaces the in-app 13.50, which gives 45.00 - 18.00 = 27.00.
        code.setText("IDCARD40");
        click(checkout, "APPLY");
        assertTrue(App.dialogText(App.dialog()).contains("we have removed the in-app discount"));
        App.dialog().dismiss();
        assertEquals(" - GBP 18.00", text(checkout, R.id.tv_discount));
        assertEquals("GBP 27.00", text(checkout, R.id.tv_topay));

        // Without the terms box ticked, PAY NOW shows a dialog and no payment screen starts.
        click(checkout, "PAY NOW");
        assertTrue(App.dialogText(App.dialog()).contains("Please indicate that you agree"));
        App.dialog().dismiss();
        assertNull(App.nextStarted(checkout));
        ((CheckBox) checkout.findViewById(R.id.cb_checkout_tnc)).setChecked(true);
        click(checkout, "PAY NOW");
        // Once the box is ticked, PAY NOW starts PaymentActivity with the code the agent entered.
        Intent pay = App.nextStarted(checkout);
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("IDCARD40", pay.getStringExtra("promoCode"));
        // The extra named discountedPrice carries 18.0, the same amount the discount line shows.
        assertEquals(18.0, pay.getDoubleExtra("discountedPrice", 0), 0.001);
    }
}
