/*
 * Robolectric tests for the learning sectors and their courses, the upcoming-events list, the
 * five-step feedback survey and the error report. Each test signs in, or enters as a guest, then
 * drives the screens. It checks the intents started, the dialogs and toasts shown, and the
 * server-side "learning" data returned by data(), which records survey and error reports. The
 * shared helpers drain started intents (opened), find dialogs by text (shown) and wait out a
 * sign-out (signedOut). signedOut relies on backgroundTasksAwaited having been called first,
 * because it waits on the BACKGROUND executor.
 */
package org.dorrolio.idcard;

import static org.dorrolio.idcard.App.column;
import static org.dorrolio.idcard.App.drawer;
import static org.dorrolio.idcard.App.ok;
import static org.dorrolio.idcard.App.row;
import static org.dorrolio.idcard.App.tap;
import static org.dorrolio.idcard.App.touch;
import static org.dorrolio.idcard.App.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.dorrolio.idcard.activity.CourseListActivity;
import org.dorrolio.idcard.activity.EventActivity;
import org.dorrolio.idcard.activity.FeedbackFifthActivity;
import org.dorrolio.idcard.activity.FeedbackFirstActivity;
import org.dorrolio.idcard.activity.FeedbackFourthActivity;
import org.dorrolio.idcard.activity.FeedbackSecondActivity;
import org.dorrolio.idcard.activity.FeedbackThirdActivity;
import org.dorrolio.idcard.activity.LoginActivity;
import org.dorrolio.idcard.activity.MainActivity;
import org.dorrolio.idcard.activity.ReportErrorActivity;
import org.dorrolio.idcard.database.AppPreference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Learn & sell, upcoming events, the app-feedback survey and the error report. */
@RunWith(RobolectricTestRunner.class)
public class LearningJobsTest {

    /**
     * Email of the agent App.signIn signs in as; the agent is looked up by it, and it is matched
     * against stored error reports.
     */
    static final String ANNA = "anna.berg@travelhouse.example";

    /** The stand-in's stubs/data/apistub/learning.json, with what it has kept. */
    static JsonNode data() {
        // Returns the live JSON that the server keeps, so edits made by a test change what the app
        // receives on its next request.
        return StandInApplication.server.data("learning");
    }

    /** Whether the screens the app asked for since the last look include one of the class. */
    static boolean opened(Activity from, Class<? extends Activity> screen) {
        // Drains every intent started since the last call, not just those up to the first match,
        // so a later call sees only newer starts. Implicit intents without a component, such as
        // ACTION_VIEW links, are skipped.
        boolean opened = false;
        for (Intent intent = App.nextStarted(from); intent != null; intent = App.nextStarted(from)) {
            opened |= intent.getComponent() != null && screen.getName().equals(intent.getComponent().getClassName());
        }
        return opened;
    }

    /** The dialog on screen that shows the text, or null. */
    static Dialog shown(String text) {
        // Only dialogs still showing count, and the first whose text contains the given string
        // wins.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && App.dialogText(dialog).contains(text)) {
                return dialog;
            }
        }
        return null;
    }

    /** The app's background tasks (AsyncTask), run where a test can wait for them; set by each test that signs out. */
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();

    static void backgroundTasksAwaited() {
        // Must run before the sign-out starts, so that its AsyncTask is queued on BACKGROUND where
        // signedOut can wait for it.
        ShadowPausedAsyncTask.overrideExecutor(BACKGROUND);
    }

    /** Waits for the sign-outs under way (AppUtils.logout ends on a background task); tells whether the login screen opened. */
    static boolean signedOut(Activity from) throws Exception {
        // Each round lets the main looper post work and then waits for the background queue.
        // Repeating covers work that hops back and forth between the two.
        for (int round = 0; round < 3; round++) {
            App.settle();
            BACKGROUND.submit(() -> { }).get();
        }
        App.settle();
        // Drains the started intents, so this reports whether a login screen start is among them.
        return opened(from, LoginActivity.class);
    }

    /** The main screen of a guest: the login screen skipped. */
    static MainActivity guest() {
        // The skip link on the login screen opens the main screen without an account.
        LoginActivity login = App.start(LoginActivity.class);
        login.findViewById(R.id.tv_skip_login).performClick();
        return App.follow(login, MainActivity.class);
    }

    /**
     * Resolves a string resource so assertions compare against the text the app itself shows.
     */
    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void learnAndSellSectorsOpenTheirCourses() {
        // Tab index 3 holds the learning sectors.
        MainActivity main = App.signIn();
        com.google.android.material.tabs.TabLayout tabs = main.findViewById(R.id.tab_layout);
        tabs.getTabAt(3).select();
        App.settle();
        RecyclerView sectors = main.findViewById(R.id.rv_learn_sale);
        assertEquals(List.of("Leisure Travel", "Business Travel", "Cruise", "Airline Ticketing"), column(sectors, R.id.tv_sector_name));
        assertEquals("3 Courses", ((TextView) row(sectors, 0).findViewById(R.id.tv_course_count)).getText().toString());
        // The count text is not pluralised, so one course reads "1 Courses".
        assertEquals("1 Courses", ((TextView) row(sectors, 2).findViewById(R.id.tv_course_count)).getText().toString());

        tap(sectors, 1);
        CourseListActivity courses = App.follow(main, CourseListActivity.class);
        RecyclerView list = courses.findViewById(R.id.rv_event);
        // Sector 1 lists its two courses in data order.
        assertEquals(List.of("Corporate Accounts", "Meetings and Events"), column(list, R.id.tv_sector_name));

        tap(list, 1);
        Intent course = App.nextStarted(courses);
        // A course opens its link as a plain ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, course.getAction());
        assertEquals("https://learn.travelskills.example/courses/512", course.getDataString());

        // A sector whose courses were withdrawn since the list was loaded: the message, and the screen closes.
        ((ArrayNode) data().path("Courses")).remove(5);
        tap(sectors, 2);
        CourseListActivity none = App.follow(main, CourseListActivity.class);
        ok(shown("No courses found for this sector."));
        // With no courses, the screen shows the message, and confirming it closes the screen.
        assertTrue(none.isFinishing());
    }

    @Test
    public void upcomingEventsSoonestFirstAndPastOnesLeftOut() {
        // Dates are written as the data stores them, for example "03 Nov 2031", with today's date
        // taken in UTC.
        DateTimeFormatter form = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        ObjectNode cruiseDay = (ObjectNode) data().path("Events").path(1);
        // One event starts and ends today, so it still counts as upcoming; another ended
        // yesterday, so it is left out.
        cruiseDay.put("StartDate", today.format(form)).put("EndDate", today.format(form));
        ObjectNode forum = (ObjectNode) data().path("Events").path(2);
        forum.put("StartDate", today.minusDays(2).format(form)).put("EndDate", today.minusDays(1).format(form));

        MainActivity main = App.signIn();
        main.findViewById(R.id.fab_upcomming_event).performClick();
        EventActivity events = App.follow(main, EventActivity.class);
        RecyclerView list = events.findViewById(R.id.rv_event);
        assertEquals(List.of("Agents' Cruise Day", "World Travel Market"), column(list, R.id.tv_event_title));
        // A one-day event shows a single date, and a longer one shows "start - end".
        assertEquals(today.format(form), column(list, R.id.tv_event_date).get(0));
        assertEquals("03 Nov 2031 - 05 Nov 2031", column(list, R.id.tv_event_date).get(1));
        assertEquals("ExCeL, London", ((TextView) row(list, 1).findViewById(R.id.tv_event_venue)).getText().toString());

        // The event set to today has no link, so tapping it opens nothing; the other opens its web
        // page.
        row(list, 0).performClick();
        assertNull(App.nextStarted(events));
        row(list, 1).performClick();
        assertEquals("https://events.travelskills.example/wtm", App.nextStarted(events).getDataString());

        // Nothing ahead: the server's message.
        ((ArrayNode) data().path("Events")).removeAll();
        main.findViewById(R.id.fab_upcomming_event).performClick();
        App.follow(main, EventActivity.class);
        assertNotNull(shown("There are no upcoming events."));
    }

    /** Drags a seek bar's thumb to the value, as a finger does. */
    private static void drag(SeekBar bar, int value) {
        // Computes x as paddingLeft + track * value / max, with the track as a float so nothing is
        // truncated. For example, width 220 with padding 10 on each side gives a track of 200;
        // with max 10 and value 8, x = 10 + 160 = 170. The bar must already be laid out with a
        // width and a max above zero.
        float track = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        touch(bar, bar.getPaddingLeft() + track * value / bar.getMax(), bar.getHeight() / 2f);
    }

    /** Steps 1 to 5 of the survey from its first screen; returns the last step with the answer typed. */
    private static FeedbackFifthActivity answerSurvey(FeedbackFirstActivity first) {
        ((SeekBar) first.findViewById(R.id.seekBar_design)).setProgress(4);
        ((SeekBar) first.findViewById(R.id.seekBar_overall)).setProgress(5);
        // The number beside each bar follows its progress.
        assertEquals("4", ((TextView) first.findViewById(R.id.tv_rating_design)).getText().toString());
        first.findViewById(R.id.btn_next).performClick();

        FeedbackSecondActivity second = App.follow(first, FeedbackSecondActivity.class);
        ((CheckBox) second.findViewById(R.id.cb_digital_idcard)).setChecked(true);
        // Clicking "other" toggles it and fires its listener. Going on without the extra text
        // gives a toast, and the third step is not opened.
        second.findViewById(R.id.cb_other).performClick();
        second.findViewById(R.id.btn_next).performClick();
        assertEquals(string(R.string.pls_specify_other_feature), ShadowToast.getTextOfLatestToast());
        assertFalse(opened(second, FeedbackThirdActivity.class));
        type(second, R.id.et_message, "Offline card");
        second.findViewById(R.id.btn_next).performClick();

        FeedbackThirdActivity third = App.follow(second, FeedbackThirdActivity.class);
        third.findViewById(R.id.btn_yes).performClick();

        FeedbackFourthActivity fourth = App.follow(third, FeedbackFourthActivity.class);
        // The recommend rating is set by a touch on the bar rather than by setProgress.
        drag(fourth.findViewById(R.id.seekBar_recommend), 8);
        assertEquals("8", ((TextView) fourth.findViewById(R.id.tv_rating_recommend)).getText().toString());
        fourth.findViewById(R.id.btn_next).performClick();

        FeedbackFifthActivity fifth = App.follow(fourth, FeedbackFifthActivity.class);
        fifth.findViewById(R.id.btn_next).performClick();
        // An empty final answer is refused with a toast, and nothing reaches the server yet.
        assertEquals(string(R.string.pls_enter_your_feedback), ShadowToast.getTextOfLatestToast());
        assertEquals(0, data().path("SurveyReports").size());
        type(fifth, R.id.et_message, "More offers in Africa");
        return fifth;
    }

    @Test
    public void feedbackSurveyFiveStepsIsSentAndKept() {
        MainActivity main = App.signIn();
        // The drawer's Feedback entry starts the survey with tabPreviousPosition 0. The test then
        // starts the first step from that very intent.
        drawer(main, "Feedback");
        Intent start = App.nextStarted(main);
        assertEquals(0, start.getIntExtra("tabPreviousPosition", -1));
        FeedbackFifthActivity fifth = answerSurvey(App.start(FeedbackFirstActivity.class, start));
        fifth.findViewById(R.id.btn_next).performClick();
        App.settle();

        // After sending, confirming the success dialog returns to the main screen with
        // ViewpagerVisible set, and the last step closes.
        ok(shown(string(R.string.successfully_sent_feedback)));
        Intent back = App.nextStarted(fifth);
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(back.getBooleanExtra("ViewpagerVisible", false));
        assertTrue(fifth.isFinishing());

        // The stored report is keyed by question text, and each answer given in answerSurvey
        // appears under it: ratings 4 and 5, the ticked and unticked features with the "other"
        // text, yes, 8 and the final text.
        JsonNode kept = data().path("SurveyReports").path(0);
        assertEquals("1001", kept.path("SAUserID").asText());
        JsonNode answers = kept.path("Data");
        assertEquals(4, answers.path("How would you rate the following on IATA AgentExperience app?").path("Design").asInt());
        assertEquals(5, answers.path("How would you rate the following on IATA AgentExperience app?").path("OverAll").asInt());
        JsonNode features = answers.path("What is the most useful feature of the app?");
        assertTrue(features.path("The digital ID Card").asBoolean());
        assertFalse(features.path("The nearby offers feature").asBoolean());
        assertEquals("Offline card", features.path("Answer").asText());
        assertTrue(answers.path("Did you get what you\u2019re looking for on IATA AgentExperience app?").path("Answer").asBoolean());
        assertEquals(8, answers.path("How likely would you recommend IATA AgentExperience app to colleagues?").path("Rating Scale").asInt());
        assertEquals("More offers in Africa", answers.path("How could we do better?").path("Answer").asText());
    }

    @Test
    public void surveyIsForcedUntilSentAndAnEndedSessionSignsOut() throws Exception {
        // Called first because this test ends in a sign-out, which signedOut has to wait for.
        backgroundTasksAwaited();
        JsonNode anna = StandInApplication.server.agentBy("Email", ANNA);
        ((ObjectNode) anna.path("User")).put("SurveyStatus", "0");
        MainActivity main = App.signIn();
        Dialog forced = shown("Please tell us what you think of the app before you go on.");
        assertFalse(shadowOf(forced).isCancelable());
        ok(forced);
        FeedbackFirstActivity first = App.follow(main, FeedbackFirstActivity.class);

        // The session ends while the agent answers: the post is refused and the agent signed out.
        FeedbackFifthActivity fifth = answerSurvey(first);
        // Ending the agent's sessions on the server makes the survey post fail as unauthorised,
        // which signs the agent out and stores nothing.
        StandInApplication.server.endSessions(anna);
        fifth.findViewById(R.id.btn_next).performClick();
        App.settle();
        assertEquals(string(R.string.unauthorized_access), ShadowToast.getTextOfLatestToast());
        assertTrue(signedOut(fifth));
        assertEquals(0, data().path("SurveyReports").size());

        // Signed in again it is still asked for; once sent, it is no longer.
        main = App.signIn();
        ok(shown("Please tell us what you think"));
        fifth = answerSurvey(App.follow(main, FeedbackFirstActivity.class));
        fifth.findViewById(R.id.btn_next).performClick();
        App.settle();
        // A successful send sets SurveyStatus to "1" both in the app's preferences and on the
        // server, so the next sign-in no longer asks.
        assertEquals("1", AppPreference.getInstance(main).getSurveyStatus());
        assertEquals("1", anna.path("User").path("SurveyStatus").asText());
        ok(shown(string(R.string.successfully_sent_feedback)));
        App.signIn();
        assertNull(shown("Please tell us what you think"));
    }

    @Test
    public void agentReportsAnErrorWithoutPictureAndEmptyFieldsAreRefused() {
        // A signed-in agent's report takes its name and ids from the account, so the email field
        // is hidden.
        MainActivity main = App.signIn();
        drawer(main, "Report an Error");
        ReportErrorActivity report = App.follow(main, ReportErrorActivity.class);
        assertEquals(View.GONE, report.findViewById(R.id.input_layout_email).getVisibility());

        type(report, R.id.et_message, "The map stays empty.");
        report.findViewById(R.id.btn_submit).performClick();
        App.settle();
        // A missing subject shows an error on the screen, and nothing is sent.
        assertTrue(App.texts(report).contains(string(R.string.pls_enter_subject)));
        assertEquals(0, data().path("ErrorReports").size());

        type(report, R.id.et_subject, "Near me");
        type(report, R.id.et_message, "The map stays empty.\nAfter a restart too.");
        report.findViewById(R.id.btn_submit).performClick();
        App.settle();
        Dialog sent = shown(string(R.string.error_report_send_successfully));
        JsonNode kept = data().path("ErrorReports").path(0);
        assertEquals("1001", kept.path("SAUserID").asText());
        assertEquals("5001", kept.path("SubAgentID").asText());
        assertEquals("Anna Berg", kept.path("Name").asText());
        assertEquals(ANNA, kept.path("Email").asText());
        assertEquals("Near me", kept.path("Subject").asText());
        // The line break in the message is stored as a space, and a report without a picture is
        // stored as "noimage.png".
        assertEquals("The map stays empty. After a restart too.", kept.path("ErrorDetail").asText());
        assertEquals("noimage.png", kept.path("FileName").asText());
        ok(sent);
        // Confirming the success dialog closes the report screen.
        assertTrue(report.isFinishing());
    }

    /** Stands in for the system photo picker's content provider: one picked picture and its file. */
    public static class PickedPictures extends ContentProvider {
        static File picture;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{picture.getAbsolutePath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void guestReportsAnErrorWithAPicture() throws Exception {
        MainActivity guest = guest();
        drawer(guest, "Report an Error");
        ReportErrorActivity report = App.follow(guest, ReportErrorActivity.class);
        // A guest has no account, so the email field is shown and required.
        assertEquals(View.VISIBLE, report.findViewById(R.id.input_layout_email).getVisibility());

        type(report, R.id.et_subject, "Login");
        type(report, R.id.et_message, "The code is not accepted.");
        report.findViewById(R.id.btn_submit).performClick();
        App.settle();
        assertTrue(App.texts(report).contains(string(R.string.pls_enter_email)));

        // Writes a real 40 by 30 PNG into the cache so the app can read and upload actual bytes.
        PickedPictures.picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "screen-shot.png");
        try (FileOutputStream out = new FileOutputStream(PickedPictures.picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.setupContentProvider(PickedPictures.class, "media");
        // Upload asks for the system photo picker, and receiveResult hands back the picked uri as
        // the picker would.
        report.findViewById(R.id.btn_upload).performClick();
        Intent pick = App.nextStarted(report);
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.getAction());
        shadowOf(report).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/1000")));
        assertNotNull(((BitmapDrawable) ((ImageView) report.findViewById(R.id.iv_report)).getDrawable()).getBitmap());

        type(report, R.id.et_email, "mila.novak@example.org");
        report.findViewById(R.id.btn_submit).performClick();
        App.settle();
        assertNotNull(shown(string(R.string.error_report_send_successfully)));
        JsonNode kept = data().path("ErrorReports").path(0);
        // A guest's report has an empty SAUserID and the typed email. The file is stored under its
        // own name, with FileBytes equal to its length on disk.
        assertEquals("", kept.path("SAUserID").asText());
        assertEquals("mila.novak@example.org", kept.path("Email").asText());
        assertEquals("screen-shot.png", kept.path("FileName").asText());
        assertEquals(PickedPictures.picture.length(), kept.path("FileBytes").asLong());
    }
}
