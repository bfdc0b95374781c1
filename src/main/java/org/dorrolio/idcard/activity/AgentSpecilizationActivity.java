/*
 * Runs an eight-page questionnaire about a travel agent's work. It shows one page at a time inside
 * a single container and records each page's answers as coded strings. One button serves every
 * page: its click listener reads the page on screen, stores a code string in a shared
 * SpclFieldInfo, validates where needed, and calls populateNextScreen to inflate the next layout.
 * currentScreenIndex is the only navigation state: it is raised after each inflate, so it holds
 * the 1-based number of the page being shown, and both the listener and onBackPressed branch on
 * it. On the last page the answers are combined with stored user details, serialised with Jackson
 * into a JSONObject and passed to RenewIDCardController.
 */
package org.dorrolio.idcard.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Locale;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.controller.RenewIDCardController;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.listener.AgentSpecilisationDetailsCallBack;
import org.dorrolio.idcard.model.agentspecilizationmodel.AgentFields;
import org.dorrolio.idcard.model.agentspecilizationmodel.AgentspecializationResponse;
import org.dorrolio.idcard.model.agentspecilizationmodel.SpclFieldInfo;
import org.dorrolio.idcard.model.agentspecilizationmodel.UserInfo;
import org.dorrolio.idcard.util.AlertDialogUtil;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the controller's callback interface so it can register itself in initData for the
 * reply to the final submission.
 */
public class AgentSpecilizationActivity extends AppCompatActivity implements AgentSpecilisationDetailsCallBack {
    private FrameLayout container;
    private ProgressBar progressBar;
    private TextView txtProgress, txtTotalProgress, txtTitle;
    private Button saveAndnext;
    /**
     * Button text as read from the layout at start-up, kept so populatePreviousScreen can put it
     * back after the last page has relabelled the button to Save.
     */
    private CharSequence nextButtonLabel;

    /**
     * Per-page view fields are rebound by the matching initViewFor method each time that page is
     * inflated, so each branch of the click handler reads only the fields bound for the page on
     * screen; the Pn suffix matches the pageN ids they are bound from.
     */
    private CheckBox rb1_P1, rb2_P1, rb3_P1, rb4_P1, rb5_P1, rb6_P1, rb7_P1, rb8_P1, rb10_P1, rb11_P1;
    private CheckBox rb1_P5, rb2_P5, rb3_P5, rb4_P5, rb5_P5, rb6_P5, rb7_P5, rb8_P5;
    private CheckBox rb1_P3, rb2_P3, rb3_P3, rb4_P3, rb5_P3, rb6_P3, rb7_P3, rb8_P3, rb9_P3, rb10_P3,
            rb11_P3, rb12_P3, rb13_P3, rb14_P3, rb15_P3, rb16_P3, rb17_P3, rb18_P3, rb19_P3, rb20_P3, rb21_P3, rb22_P3,
            rb23_P3, rb24_P3, rb25_P3;
    private RadioButton rb1_P4, rb2_P4, rb3_P4, rb4_P4, rb5_P4, rb6_P4, rb7_P4, rb8_P4, rb9_P4, rb10_P4;
    private RadioButton rb1_P6, rb2_P6, rb3_P6, rb4_P6, rb5_P6, rb6_P6;
    private RadioButton rb1_P7, rb2_P7, rb3_P7, rb4_P7, rb5_P7;
    private RadioButton rb1_P8, rb2_P8, rb3_P8, rb4_P8, rb5_P8;
    private EditText editText;
    private Toolbar toolbar;
    private TextView tvTitle;
    private TextView tvCancel;

    private SeekBar airseekBar1, airseekBar2, airseekBar3, airseekBar4, airseekBar5, airseekBar6, airseekBar7,
            airseekBar8, airseekBar9;
    private TextView airtextView1, airtextView2, airtextView3, airtextView4, airtextView5, airtextView6,
            airtextView7, airtextView8;

    /**
     * Page-two buttons: rb1 to rb5 come from the air ids, rb6 to rb10 from the land ids and rb11
     * to rb15 from the sea ids, as bound in initViewForSecondLayout.
     */
    private RadioButton rb1_AirP2, rb2_AirP2, rb3_AirP2, rb4_AirP2, rb5_AirP2, rb5_LandP2;
    private RadioButton rb6_LandP2, rb7_LandP2, rb8_LandP2;
    private RadioButton rb9_LandP2, rb10_LandP2, rb11_SeaP2, rb12_SeaP2, rb13_SeaP2, rb14_SeaP2, rb15_SeaP2;

    private RadioGroup rg_Page7, rg_Page8, rg_page6, AirChoice, LandChoice, SeaChoice;
    private RadioGroup leasureChoice, corpChoice;
    /**
     * Holds the checked id of whichever RadioGroup the handler is reading; getCheckedRadioButtonId
     * returns -1 when nothing is checked, which matches no button and falls through to the else
     * branches.
     */
    private int selectedRadioId;

    /**
     * Question titles and page layouts are parallel arrays indexed by page number minus one;
     * titles.length (8) sets the progress maximum and the point where the button becomes Save, so
     * both arrays must grow together.
     */
    private String[] titles = {
            "1. What is your current function in your Agency?",
            "2. Percentage of annual bookings by sector?",
            "3. What is market specialization?",
            "4. Market Focus – Leisure vs Corporate",
            "5. Are you specializing on a Destination?",
            "6. Have you completed travel courses in your career?",
            "7. When was the last time you completed a Travel Course?",
            "8. How often do you participate to FAM Trips?"
    };
    private int[] layoutIds = new int[]{R.layout.layout_page_one,
            R.layout.layout_page_two, R.layout.layout_page_three, R.layout.layout_page_four,
            R.layout.layout_page_five, R.layout.layout_page_six, R.layout.layout_page_seven, R.layout.layout_page_eight};
    /**
     * Starts at 0 and, after the first populateNextScreen, holds the 1-based number of the page on
     * screen; it reaches 8 on the last page.
     */
    private int currentScreenIndex = 0;
    private RenewIDCardController renewIDCardController;
    private String IATA_code, VArNo, SaUserId;
    String othersValue;
    /**
     * Page-six answer kept as a field rather than a local because onBackPressed reads it on page
     * eight to decide whether page seven was skipped on the way forward.
     */
    String checkedValue = "N/A";
    /**
     * Band values for the groups of pages two and four, reset at the start of each click on those
     * pages, then set from the checked options and summed for the over-100 check.
     */
    int AirChoicevalue, FocusChoiceValue1, FocusChoiceValue2, LandChoiceVAlue, SeaChoiceValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_specilization);
        // initView must run first: initData uses progressBar and saveAndnext, which initView
        // binds.
        initView();
        initData();
    }

    private void initData() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        tvTitle = (TextView) toolbar.findViewById(R.id.tv_title);
        tvCancel = (TextView) toolbar.findViewById(R.id.tv_cancel);
        tvTitle.setVisibility(View.VISIBLE);
        tvCancel.setVisibility(View.GONE);
        tvTitle.setText("" + getResources().getString(R.string.agent_business_profile));


        // Enables the toolbar up arrow, which onOptionsItemSelected routes to onBackPressed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        // The bar counts pages, not percent; e.g. on page 3 it shows 3 of a maximum of 8.
        progressBar.setMax(titles.length);
        // One SpclFieldInfo is captured by the listener for the whole session, so when the user
        // goes back and forward each page's setter overwrites that page's earlier answer.
        final SpclFieldInfo specializationFields = new SpclFieldInfo();
        renewIDCardController = new RenewIDCardController(this);
        renewIDCardController.setAgentSpecilisationDetailsCallBack(this);
        // Each click handles the page currently shown; the branch is chosen by currentScreenIndex,
        // which equals that page's number.
        saveAndnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentScreenIndex == 1) {
                    // Page one joins the codes of all checked boxes with semicolons, in box order,
                    // starting from N/A so the first match replaces it; e.g. boxes 2 and 5 give
                    // AF2;AF5, and none checked gives N/A.
                    String s = "N/A";
                    if (rb1_P1.isChecked()) {
                        s = "AF1";
                    }
                    if (rb2_P1.isChecked()) {
                        if (s.equals("N/A")) {
                            s = "AF2";
                        } else {
                            s = s + ";AF2";
                        }
                    }
                    if (rb3_P1.isChecked()) {
                        if (s.equals("N/A")) {
                            s = "AF3";
                        } else {
                            s = s + ";AF3";
                        }
                    }
                    if (rb4_P1.isChecked()) {
                        if (s.equals("N/A")) {
                            s = "AF4";
                        } else {
                            s = s + ";AF4";
                        }
                    }
                    if (rb5_P1.isChecked()) {
                        if (s.equals("N/A")) {
                            s = "AF5";
                        } else {
                            s = s + ";AF5";
                        }
                    }
                    if (rb6_P1.isChecked()) {
                        if (s.equals("N/A")) {
                            s = "AF6";
                        } else {
                            s = s + ";AF6";
                        }
                    }
                    if (rb7_P1.isChecked()) {
                        if (s.equals("N/A")) {
                            s = "AF7";
                        } else {
                            s = s + ";AF7";
                        }
                    }
                    if (rb8_P1.isChecked()) {
                        if (s.equals("N/A")) {
                            s = "AF8";
                        } else {
                            s = s + ";AF8";
                        }
                    }
                    // rb10 adds AF9; rb11 is read only when rb10 is unchecked, and when it is the
                    // only box checked s stays N/A.
                    if (rb10_P1.isChecked()) {
                        if (s.equals("N/A")) {
                            s = "AF9";
                        } else {
                            s = s + ";AF9";
                        }
                    } else {
                        if (rb11_P1.isChecked()) {
                            if (s.equals("N/A")) {
                                s = "N/A";
                            } else {
                                s = s + ";N/A";
                            }
                        }
                    }

                    specializationFields.setFunctions(s);
                    populateNextScreen();

                } else if (currentScreenIndex == 2) {
                    selectedRadioId = AirChoice.getCheckedRadioButtonId();
                    // Air sets s outright, so land and sea always append to it; e.g. air option 2,
                    // land unset and sea option 3 give BA2;N/A;BC3 with values 26 + 0 + 51 = 77.
                    String s = "N/A";
                    AirChoicevalue = 0;
                    LandChoiceVAlue = 0;
                    SeaChoiceValue = 0;
                    // Air option 5 and no selection both leave s at N/A and the air value at 0.
                    if (selectedRadioId == rb1_AirP2.getId()) {
                        AirChoicevalue = 1;
                        s = "BA1";
                    } else if (selectedRadioId == rb2_AirP2.getId()) {
                        AirChoicevalue = 26;
                        s = "BA2";
                    } else if (selectedRadioId == rb3_AirP2.getId()) {
                        AirChoicevalue = 51;
                        s = "BA3";
                    } else if (selectedRadioId == rb4_AirP2.getId()) {
                        AirChoicevalue = 76;
                        s = "BA4";
                    } else if (selectedRadioId == rb5_AirP2.getId()) {

                    } else {

                    }

                    selectedRadioId = LandChoice.getCheckedRadioButtonId();
                    // For land and for sea, option 5 and no selection both append N/A and leave
                    // that group's value at 0.
                    if (selectedRadioId == rb6_LandP2.getId()) {
                        s = s + ";BL1";
                        LandChoiceVAlue = 1;
                    } else if (selectedRadioId == rb7_LandP2.getId()) {
                        s = s + ";BL2";
                        LandChoiceVAlue = 26;
                    } else if (selectedRadioId == rb8_LandP2.getId()) {
                        s = s + ";BL3";
                        LandChoiceVAlue = 51;
                    } else if (selectedRadioId == rb9_LandP2.getId()) {
                        s = s + ";BL4";
                        LandChoiceVAlue = 76;
                    } else if (selectedRadioId == rb10_LandP2.getId()) {
                        s = s + ";N/A";
                    } else {
                        s = s + ";N/A";
                    }

                    selectedRadioId = SeaChoice.getCheckedRadioButtonId();
                    if (selectedRadioId == rb11_SeaP2.getId()) {
                        s = s + ";BC1";
                        SeaChoiceValue = 1;
                    } else if (selectedRadioId == rb12_SeaP2.getId()) {
                        s = s + ";BC2";
                        SeaChoiceValue = 26;
                    } else if (selectedRadioId == rb13_SeaP2.getId()) {
                        s = s + ";BC3";
                        SeaChoiceValue = 51;
                    } else if (selectedRadioId == rb14_SeaP2.getId()) {
                        s = s + ";BC4";
                        SeaChoiceValue = 76;
                    } else if (selectedRadioId == rb15_SeaP2.getId()) {
                        s = s + ";N/A";
                    } else {
                        s = s + ";N/A";
                    }
                    // Stored before the sum is checked, so a rejected attempt still leaves these
                    // codes in place until the next click overwrites them.
                    specializationFields.setBookings(s);
                    // The three band values are summed, and a total above 100 blocks moving on.
                    // Example: air 51, land 26 and sea 26 give 103, which shows the alert. Leaving
                    // a group on its N/A option counts that group as 0.
                    int finalAmount = AirChoicevalue + LandChoiceVAlue + SeaChoiceValue;
                    if (finalAmount > 100) {
                        AlertDialogUtil.showSingleButtonDialog(AgentSpecilizationActivity.this, getResources().getString(R.string.app_name), "Please Select option below 100%", false);
                    } else {
                        populateNextScreen();
                    }
                } else if (currentScreenIndex == 3) {

                    // Only the first checked box in list order is recorded, even though these are
                    // CheckBoxes; e.g. with boxes 3 and 7 checked, s is CO.
                    String s;
                    if (rb1_P3.isChecked()) {
                        s = "AD";
                    } else if (rb2_P3.isChecked()) {
                        s = "CE";
                    } else if (rb3_P3.isChecked()) {
                        s = "CO";
                    } else if (rb4_P3.isChecked()) {
                        s = "CR";
                    } else if (rb5_P3.isChecked()) {
                        s = "ED";
                    } else if (rb6_P3.isChecked()) {
                        s = "ET";
                    } else if (rb7_P3.isChecked()) {
                        s = "FT";
                    } else if (rb8_P3.isChecked()) {
                        s = "FH";
                    } else if (rb9_P3.isChecked()) {
                        s = "GE";
                    } else if (rb10_P3.isChecked()) {
                        s = "HD";
                    } else if (rb11_P3.isChecked()) {
                        s = "HC";
                    } else if (rb12_P3.isChecked()) {
                        s = "HW";
                    } else if (rb13_P3.isChecked()) {
                        s = "IN";
                    } else if (rb14_P3.isChecked()) {
                        s = "LQ";
                    } else if (rb15_P3.isChecked()) {
                        s = "MC";
                    } else if (rb16_P3.isChecked()) {
                        s = "MI";
                    } else if (rb17_P3.isChecked()) {
                        s = "RE";
                    } else if (rb18_P3.isChecked()) {
                        s = "RB";
                    } else if (rb19_P3.isChecked()) {
                        s = "RT";
                    } else if (rb20_P3.isChecked()) {
                        s = "SA";
                    } else if (rb21_P3.isChecked()) {
                        s = "SE";
                    } else if (rb22_P3.isChecked()) {
                        s = "SI";
                    } else if (rb23_P3.isChecked()) {
                        s = "SP";
                    } else if (rb24_P3.isChecked()) {
                        s = "OT";
                    } else if (rb25_P3.isChecked()) {
                        s = "N/A";
                    } else {
                        s = "N/A";
                    }
                    specializationFields.setMarkets(s);
                    // The text field is read whichever boxes are checked, so moving on needs 1 to
                    // 50 characters in it; an empty or longer entry shows an alert and the page
                    // stays.
                    String comment = editText.getText().toString();
                    if (comment.equals("")) {
                        AlertDialogUtil.showSingleButtonDialog(AgentSpecilizationActivity.this, getResources().getString(R.string.app_name), "Please fill your market specialization.", false);
                    } else if (comment.length() > 50) {
                        AlertDialogUtil.showSingleButtonDialog(AgentSpecilizationActivity.this, getResources().getString(R.string.app_name), "Please specify the range between 1 to 50 characters!", false);
                    } else {
                        specializationFields.setComment(comment);
                        // The watcher copies the field's text into othersValue on each change and
                        // shows the alert once that text passes 50 characters.
                        editText.addTextChangedListener(new TextWatcher() {

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                othersValue = editText.getText().toString();
                                if (othersValue.length() > 50) {
                                    AlertDialogUtil.showSingleButtonDialog(AgentSpecilizationActivity.this, getResources().getString(R.string.app_name), "Please specify the range between 1 to 50 characters!", false);

                                } else {
                                    editText.setText(othersValue);
                                }
                            }

                            @Override
                            public void beforeTextChanged(CharSequence s, int start,
                                                          int count, int after) {
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                            }
                        });
                        // When the watcher has not yet run, othersValue is still null and is set
                        // to N/A here.
                        if (othersValue == null || othersValue.equals("")) {
                            othersValue = "N/A";
                        }

                        populateNextScreen();
                    }

                } else if (currentScreenIndex == 4) {

                    selectedRadioId = leasureChoice.getCheckedRadioButtonId();
                    // Both focus groups are encoded after a fixed N/A prefix; e.g. leisure option
                    // 2 and corporate option 3 give N/A;MF2;MC3 with 26 + 51 = 77, which passes,
                    // while 76 + 51 = 127 shows the alert.
                    String s = "N/A";
                    FocusChoiceValue1 = 0;
                    FocusChoiceValue2 = 0;
                    if (selectedRadioId == rb1_P4.getId()) {
                        FocusChoiceValue1 = 1;
                        s = "N/A" + ";MF1";
                    } else if (selectedRadioId == rb2_P4.getId()) {
                        FocusChoiceValue1 = 26;
                        s = "N/A" + ";MF2";
                    } else if (selectedRadioId == rb3_P4.getId()) {
                        FocusChoiceValue1 = 51;
                        s = "N/A" + ";MF3";
                    } else if (selectedRadioId == rb4_P4.getId()) {
                        FocusChoiceValue1 = 76;
                        s = "N/A" + ";MF4";
                    } else if (selectedRadioId == rb5_P4.getId()) {
                        s = "N/A" + ";N/A";
                    } else {
                        s = "N/A" + ";N/A";
                    }

                    selectedRadioId = corpChoice.getCheckedRadioButtonId();
                    if (selectedRadioId == rb6_P4.getId()) {
                        s = s + ";MC1";
                        FocusChoiceValue2 = 1;
                    } else if (selectedRadioId == rb7_P4.getId()) {
                        s = s + ";MC2";
                        FocusChoiceValue2 = 26;
                    } else if (selectedRadioId == rb8_P4.getId()) {
                        s = s + ";MC3";
                        FocusChoiceValue2 = 51;
                    } else if (selectedRadioId == rb9_P4.getId()) {
                        s = s + ";MC4";
                        FocusChoiceValue2 = 76;
                    } else if (selectedRadioId == rb10_P4.getId()) {
                        s = s + ";N/A";
                    } else {
                        s = s + ";N/A";
                    }

                    specializationFields.setFocus(s);
                    // The same over-100 rule as page two; option 5 or no selection in a group adds
                    // 0.
                    int finalAmount = FocusChoiceValue2 + FocusChoiceValue1;
                    if (finalAmount > 100) {
                        AlertDialogUtil.showSingleButtonDialog(AgentSpecilizationActivity.this, getResources().getString(R.string.app_name), "Please Select option below 100%", false);
                    } else {
                        populateNextScreen();
                    }
                } else if (currentScreenIndex == 5) {

                    // Only the first checked box counts, and its code follows an N/A; e.g. box 3
                    // gives N/A;EY, box 1 or 8 gives N/A;N/A, and none checked gives plain N/A.
                    String s;
                    if (rb1_P5.isChecked()) {
                        s = "N/A";
                        s = s + ";N/A";
                    } else if (rb2_P5.isChecked()) {
                        s = "N/A";
                        s = s + ";SA";
                    } else if (rb3_P5.isChecked()) {
                        s = "N/A";
                        s = s + ";EY";
                    } else if (rb4_P5.isChecked()) {
                        s = "N/A";
                        s = s + ";ME";
                    } else if (rb5_P5.isChecked()) {
                        s = "N/A";
                        s = s + ";AF";
                    } else if (rb6_P5.isChecked()) {
                        s = "N/A";
                        s = s + ";AS";
                    } else if (rb7_P5.isChecked()) {
                        s = "N/A";
                        s = s + ";OC";
                    } else if (rb8_P5.isChecked()) {
                        s = "N/A";
                        s = s + ";N/A";
                    } else {
                        s = "N/A";
                    }
                    specializationFields.setDestination(s);
                    populateNextScreen();
                } else if (currentScreenIndex == 6) {
                    String FamsTrips;
                    // Option 6 and no selection both give N/A, which triggers the skip below.
                    selectedRadioId = rg_page6.getCheckedRadioButtonId();
                    if (selectedRadioId == rb1_P6.getId()) {
                        checkedValue = "AT";
                    } else if (selectedRadioId == rb2_P6.getId()) {
                        checkedValue = "HR";
                    } else if (selectedRadioId == rb3_P6.getId()) {
                        checkedValue = "CT";
                    } else if (selectedRadioId == rb4_P6.getId()) {
                        checkedValue = "GT";
                    } else if (selectedRadioId == rb5_P6.getId()) {
                        checkedValue = "DT";
                    } else if (selectedRadioId == rb6_P6.getId()) {
                        checkedValue = "N/A";
                    } else {
                        checkedValue = "N/A";
                    }

                    specializationFields.setCompletedCourses(checkedValue);
                    // No course completed: skip the "last course" screen
                    if (checkedValue.equals("N/A")) {
                        FamsTrips = "N/A";
                        specializationFields.setCompletedCoursesTime(FamsTrips);
                        // This extra increment plus populateNextScreen's own increment moves the
                        // index from 6 to 8: page seven's answer is fixed to N/A and page eight
                        // (layoutIds[7]) is shown.
                        currentScreenIndex++;
                    }
                    populateNextScreen();


                } else if (currentScreenIndex == 7) {
                    // Starts as N/A, which option 5 and no selection keep; options 1 to 4 map to
                    // TC1 to TC4.
                    String FamsTrips = "N/A";
                    selectedRadioId = rg_Page7.getCheckedRadioButtonId();
                    if (selectedRadioId == rb1_P7.getId()) {
                        FamsTrips = "TC1";
                    } else if (selectedRadioId == rb2_P7.getId()) {
                        FamsTrips = "TC2";
                    } else if (selectedRadioId == rb3_P7.getId()) {
                        FamsTrips = "TC3";
                    } else if (selectedRadioId == rb4_P7.getId()) {
                        FamsTrips = "TC4";
                    } else if (selectedRadioId == rb5_P7.getId()) {

                    } else {

                    }

                    specializationFields.setCompletedCoursesTime(FamsTrips);
                    populateNextScreen();


                } else if (currentScreenIndex == 8) {
                    // Same pattern as page seven: options 1 to 4 give FT1 to FT4, anything else
                    // leaves N/A.
                    String FamsTrips = "N/A";
                    selectedRadioId = rg_Page8.getCheckedRadioButtonId();
                    if (selectedRadioId == rb1_P8.getId()) {
                        FamsTrips = "FT1";
                    } else if (selectedRadioId == rb2_P8.getId()) {
                        FamsTrips = "FT2";
                    } else if (selectedRadioId == rb3_P8.getId()) {
                        FamsTrips = "FT3";
                    } else if (selectedRadioId == rb4_P8.getId()) {
                        FamsTrips = "FT4";
                    } else if (selectedRadioId == rb5_P8.getId()) {

                    } else {

                    }

                    specializationFields.setFamTrips(FamsTrips);

                    // User details come from AppPreference, not from this screen; CheckEncrypt is
                    // sent as the string true.
                    UserInfo userInfo = new UserInfo();
                    userInfo.setIATACode(AppPreference.getInstance(AgentSpecilizationActivity.this).getIataCode());
                    userInfo.setSAUserID(AppPreference.getInstance(AgentSpecilizationActivity.this).getSAUserId());
                    userInfo.setVarNo(AppPreference.getInstance(AgentSpecilizationActivity.this).getVarCode());
                    userInfo.setCheckEncrypt("true");

                    AgentFields agentFields = new AgentFields();
                    agentFields.setSpclFieldInfo(specializationFields);
                    agentFields.setUserInfo(userInfo);
                    // Jackson turns AgentFields into JSON text, which is parsed again into an
                    // org.json JSONObject for the controller; if either step throws, the stack
                    // trace is printed and headerobj is still null when it is passed on.
                    ObjectMapper mapper = new ObjectMapper();
                    JSONObject headerobj = null;
                    try {
                        String DetailsAgent = mapper.writeValueAsString(agentFields);
                        headerobj = new JSONObject(DetailsAgent);

                    } catch (JsonProcessingException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The page does not change here; the activity registered itself as the
                    // controller's callback in initData through
                    // setAgentSpecilisationDetailsCallBack.
                    renewIDCardController.getAgentSpecilisationDetails(headerobj);
                }
            }
        });


        // Shows page one and moves currentScreenIndex from 0 to 1 before any click can run.
        populateNextScreen();
    }


    /**
     * Click handler for CheckBox views: only rb24_page3 has an effect, showing the text field
     * while it is checked and hiding it when unchecked; the save click on page three reads the
     * field's text either way.
     */
    public void onCheckboxClicked(View view) {
        boolean checked = ((CheckBox) view).isChecked();
        if (view.getId() == R.id.rb24_page3) {
            if (checked) {
                editText.setVisibility(View.VISIBLE);
            } else {
                editText.setVisibility(View.GONE);
            }
        }

    }


    /**
     * Binds the views that stay in place across pages, and keeps the button's starting label for
     * later restoring.
     */
    public void initView() {
        container = (FrameLayout) findViewById(R.id.container);
        progressBar = (ProgressBar) findViewById(R.id.progressBarForAgentSpecializationFields);
        txtProgress = (TextView) findViewById(R.id.txtProgress);
        txtTotalProgress = (TextView) findViewById(R.id.txtTotalProgress);
        txtTitle = (TextView) findViewById(R.id.txtTitle);
        saveAndnext = (Button) findViewById(R.id.btnSave);
        nextButtonLabel = saveAndnext.getText();
    }

    /**
     * Binds page-one boxes from the layout just inflated into container; no rb9 is bound, so the
     * ids go from rb8_page1 to rb10_page1.
     */
    private void initViewForFirstLayout() {
        rb1_P1 = (CheckBox) container.findViewById(R.id.rb1_page1);
        rb2_P1 = (CheckBox) container.findViewById(R.id.rb2_page1);
        rb3_P1 = (CheckBox) container.findViewById(R.id.rb3_page1);
        rb4_P1 = (CheckBox) container.findViewById(R.id.rb4_page1);
        rb5_P1 = (CheckBox) container.findViewById(R.id.rb5_page1);
        rb6_P1 = (CheckBox) container.findViewById(R.id.rb6_page1);
        rb7_P1 = (CheckBox) container.findViewById(R.id.rb7_page1);
        rb8_P1 = (CheckBox) container.findViewById(R.id.rb8_page1);
        rb10_P1 = (CheckBox) container.findViewById(R.id.rb10_page1);
        rb11_P1 = (CheckBox) container.findViewById(R.id.rb11_page1);


    }


    /**
     * Binds the three page-two groups and their buttons; land ids rb1 to rb5 map to fields
     * numbered 6 to 10, and sea ids to 11 to 15.
     */
    private void initViewForSecondLayout() {
        AirChoice = (RadioGroup) container.findViewById(R.id.rg_air);
        LandChoice = (RadioGroup) container.findViewById(R.id.rg_land);
        SeaChoice = (RadioGroup) container.findViewById(R.id.rg_sea);

        rb1_AirP2 = (RadioButton) container.findViewById(R.id.rb1_air);
        rb2_AirP2 = (RadioButton) container.findViewById(R.id.rb2_air);
        rb3_AirP2 = (RadioButton) container.findViewById(R.id.rb3_air);
        rb4_AirP2 = (RadioButton) container.findViewById(R.id.rb4_air);
        rb5_AirP2 = (RadioButton) container.findViewById(R.id.rb5_air);


        rb6_LandP2 = (RadioButton) container.findViewById(R.id.rb1_land);
        rb7_LandP2 = (RadioButton) container.findViewById(R.id.rb2_land);
        rb8_LandP2 = (RadioButton) container.findViewById(R.id.rb3_land);
        rb9_LandP2 = (RadioButton) container.findViewById(R.id.rb4_land);
        rb10_LandP2 = (RadioButton) container.findViewById(R.id.rb5_land);

        rb11_SeaP2 = (RadioButton) container.findViewById(R.id.rb1_sea);
        rb12_SeaP2 = (RadioButton) container.findViewById(R.id.rb2_sea);
        rb13_SeaP2 = (RadioButton) container.findViewById(R.id.rb3_sea);
        rb14_SeaP2 = (RadioButton) container.findViewById(R.id.rb4_sea);
        rb15_SeaP2 = (RadioButton) container.findViewById(R.id.rb5_sea);


    }

    /**
     * Binds the 25 page-three boxes plus the text field that rb24_page3 shows and hides.
     */
    private void initViewForThirdLayout() {

        rb1_P3 = (CheckBox) container.findViewById(R.id.rb1_page3);
        rb2_P3 = (CheckBox) container.findViewById(R.id.rb2_page3);
        rb3_P3 = (CheckBox) container.findViewById(R.id.rb3_page3);
        rb4_P3 = (CheckBox) container.findViewById(R.id.rb4_page3);
        rb5_P3 = (CheckBox) container.findViewById(R.id.rb5_page3);
        rb6_P3 = (CheckBox) container.findViewById(R.id.rb6_page3);
        rb7_P3 = (CheckBox) container.findViewById(R.id.rb7_page3);
        rb8_P3 = (CheckBox) container.findViewById(R.id.rb8_page3);
        rb9_P3 = (CheckBox) container.findViewById(R.id.rb9_page3);
        rb10_P3 = (CheckBox) container.findViewById(R.id.rb10_page3);
        rb11_P3 = (CheckBox) container.findViewById(R.id.rb11_page3);
        rb12_P3 = (CheckBox) container.findViewById(R.id.rb12_page3);
        rb13_P3 = (CheckBox) container.findViewById(R.id.rb13_page3);
        rb14_P3 = (CheckBox) container.findViewById(R.id.rb14_page3);
        rb15_P3 = (CheckBox) container.findViewById(R.id.rb15_page3);
        rb16_P3 = (CheckBox) container.findViewById(R.id.rb16_page3);
        rb17_P3 = (CheckBox) container.findViewById(R.id.rb17_page3);
        rb18_P3 = (CheckBox) container.findViewById(R.id.rb18_page3);
        rb19_P3 = (CheckBox) container.findViewById(R.id.rb19_page3);
        rb20_P3 = (CheckBox) container.findViewById(R.id.rb20_page3);
        rb21_P3 = (CheckBox) container.findViewById(R.id.rb21_page3);
        rb22_P3 = (CheckBox) container.findViewById(R.id.rb22_page3);
        rb23_P3 = (CheckBox) container.findViewById(R.id.rb23_page3);
        rb24_P3 = (CheckBox) container.findViewById(R.id.rb24_page3);
        rb25_P3 = (CheckBox) container.findViewById(R.id.rb25_page3);
        editText = (EditText) container.findViewById(R.id.rb24_page3_EditText);

    }

    /**
     * Binds the leisure and corporate groups of page four; corporate ids rb1 to rb5 map to rb6_P4
     * to rb10_P4.
     */
    private void initViewForForthLayout() {

        leasureChoice = (RadioGroup) container.findViewById(R.id.rg_leisure);
        corpChoice = (RadioGroup) container.findViewById(R.id.rg_corp);


        rb1_P4 = (RadioButton) container.findViewById(R.id.rb1_leisure4);
        rb2_P4 = (RadioButton) container.findViewById(R.id.rb2_leisure4);
        rb3_P4 = (RadioButton) container.findViewById(R.id.rb3_leisure4);
        rb4_P4 = (RadioButton) container.findViewById(R.id.rb4_leisure4);
        rb5_P4 = (RadioButton) container.findViewById(R.id.rb5_leisure4);


        rb6_P4 = (RadioButton) container.findViewById(R.id.rb1_corp4);
        rb7_P4 = (RadioButton) container.findViewById(R.id.rb2_corp4);
        rb8_P4 = (RadioButton) container.findViewById(R.id.rb3_corp4);
        rb9_P4 = (RadioButton) container.findViewById(R.id.rb4_corp4);
        rb10_P4 = (RadioButton) container.findViewById(R.id.rb5_corp4);


    }

    /**
     * Binds the eight page-five boxes read by the destination branch.
     */
    private void initViewForFifthLayout() {

        rb1_P5 = (CheckBox) container.findViewById(R.id.rb1_page5);
        rb2_P5 = (CheckBox) container.findViewById(R.id.rb2_page5);
        rb3_P5 = (CheckBox) container.findViewById(R.id.rb3_page5);
        rb4_P5 = (CheckBox) container.findViewById(R.id.rb4_page5);
        rb5_P5 = (CheckBox) container.findViewById(R.id.rb5_page5);
        rb6_P5 = (CheckBox) container.findViewById(R.id.rb6_page5);
        rb7_P5 = (CheckBox) container.findViewById(R.id.rb7_page5);
        rb8_P5 = (CheckBox) container.findViewById(R.id.rb8_page5);


    }

    /**
     * Binds the page-six group and its six options; its answer also drives the page-seven skip.
     */
    private void initViewForSixthLayout() {
        rg_page6 = (RadioGroup) container.findViewById(R.id.rg_page6);

        rb1_P6 = (RadioButton) container.findViewById(R.id.rb1_page6);
        rb2_P6 = (RadioButton) container.findViewById(R.id.rb2_page6);
        rb3_P6 = (RadioButton) container.findViewById(R.id.rb3_page6);
        rb4_P6 = (RadioButton) container.findViewById(R.id.rb4_page6);
        rb5_P6 = (RadioButton) container.findViewById(R.id.rb5_page6);
        rb6_P6 = (RadioButton) container.findViewById(R.id.rb6_page6);
    }


    /**
     * Binds the page-seven group, which is only shown when page six had a course answer.
     */
    private void initViewForSeventhLayout() {
        rg_Page7 = (RadioGroup) container.findViewById(R.id.rg_page7);

        rb1_P7 = (RadioButton) container.findViewById(R.id.rb1_page7);
        rb2_P7 = (RadioButton) container.findViewById(R.id.rb2_page7);
        rb3_P7 = (RadioButton) container.findViewById(R.id.rb3_page7);
        rb4_P7 = (RadioButton) container.findViewById(R.id.rb4_page7);
        rb5_P7 = (RadioButton) container.findViewById(R.id.rb5_page7);
    }

    /**
     * Binds the page-eight group read by the final submission branch.
     */
    private void initViewForEighthLayout() {
        rg_Page8 = (RadioGroup) container.findViewById(R.id.rg_page8);

        rb1_P8 = (RadioButton) container.findViewById(R.id.rb1_page8);
        rb2_P8 = (RadioButton) container.findViewById(R.id.rb2_page8);
        rb3_P8 = (RadioButton) container.findViewById(R.id.rb3_page8);
        rb4_P8 = (RadioButton) container.findViewById(R.id.rb4_page8);
        rb5_P8 = (RadioButton) container.findViewById(R.id.rb5_page8);
    }

    /**
     * The toolbar up arrow goes through onBackPressed, so it steps back one page like the back
     * key.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Clears the container, inflates the layout at currentScreenIndex (the page after the one
     * shown), binds its views, then raises the index so it names the new page; e.g. index 2
     * inflates page three and becomes 3.
     */
    private void populateNextScreen() {
        container.removeAllViews();
        txtTitle.setText(titles[currentScreenIndex]);
        final View v = View.inflate(this, layoutIds[currentScreenIndex], null);
        container.addView(v);
        if (currentScreenIndex == 0) {
            initViewForFirstLayout();

        } else if (currentScreenIndex == 1) {
            initViewForSecondLayout();


        } else if (currentScreenIndex == 2) {
            initViewForThirdLayout();

        } else if (currentScreenIndex == 3) {
            initViewForForthLayout();

        } else if (currentScreenIndex == 4) {
            initViewForFifthLayout();

        } else if (currentScreenIndex == 5) {
            initViewForSixthLayout();

        } else if (currentScreenIndex == 6) {
            initViewForSeventhLayout();

        } else if (currentScreenIndex == 7) {
            initViewForEighthLayout();

        }
        // The progress text, bar and counter all use the raised value; at 8 the button is
        // relabelled Save, and it keeps that label until populatePreviousScreen restores it.
        currentScreenIndex++;
        txtProgress.setText(getProgressPercentage());
        progressBar.setProgress(currentScreenIndex);
        txtTotalProgress.setText(String.format(Locale.getDefault(), "%d/%d", currentScreenIndex, titles.length));
        if (currentScreenIndex >= titles.length) {
            TextView textView = (TextView) findViewById(R.id.btnSave);
            textView.setText("Save");
        }

    }

    /**
     * Expects the caller to have already lowered currentScreenIndex to the target page's number;
     * it inflates layoutIds[index - 1] and leaves the index unchanged. E.g. going back from page 4
     * sets 3 and shows page three.
     */
    private void populatePreviousScreen() {
        container.removeAllViews();

        txtProgress.setText(getProgressPercentage());
        progressBar.setProgress(currentScreenIndex);
        txtTotalProgress.setText(String.format(Locale.getDefault(), "%d/%d", currentScreenIndex, titles.length));
        // When called from onBackPressed the index is at most 7 here, so the else branch runs and
        // restores the original label.
        if (currentScreenIndex >= titles.length) {
            TextView textView = (TextView) findViewById(R.id.btnSave);
            textView.setText("Save");
        } else {
            saveAndnext.setText(nextButtonLabel);
        }
        txtTitle.setText(titles[currentScreenIndex - 1]);
        final View v = View.inflate(this, layoutIds[currentScreenIndex - 1], null);
        container.addView(v);

        // The branch values here are the page number itself, one more than in populateNextScreen,
        // because this method does not raise the index.
        if (currentScreenIndex == 1) {
            initViewForFirstLayout();
        } else if (currentScreenIndex == 2) {
            initViewForSecondLayout();

        } else if (currentScreenIndex == 3) {
            initViewForThirdLayout();

        } else if (currentScreenIndex == 4) {
            initViewForForthLayout();

        } else if (currentScreenIndex == 5) {
            initViewForFifthLayout();

        } else if (currentScreenIndex == 6) {
            initViewForSixthLayout();

        } else if (currentScreenIndex == 7) {
            initViewForSeventhLayout();

        } else if (currentScreenIndex == 8) {
            initViewForEighthLayout();

        }

    }

    /**
     * Integer division truncates; e.g. page 3 of 8 gives 300 / 8 = 37, shown as 37%.
     */
    private String getProgressPercentage() {
        return (currentScreenIndex * 100) / titles.length + "%";
    }


    @Override
    public void onBackPressed() {
        // On page one, back closes this screen and also starts MainActivity with
        // FLAG_ACTIVITY_SINGLE_TOP; on pages two to seven it steps back one page.
        if (currentScreenIndex == 1) {

            super.onBackPressed();
            Intent intent = new Intent(AgentSpecilizationActivity.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        } else if (currentScreenIndex == 2) {

            currentScreenIndex--;
            populatePreviousScreen();

        } else if (currentScreenIndex == 3) {

            currentScreenIndex--;
            populatePreviousScreen();
        } else if (currentScreenIndex == 4) {

            currentScreenIndex--;
            populatePreviousScreen();

        } else if (currentScreenIndex == 5) {

            currentScreenIndex--;
            populatePreviousScreen();
        } else if (currentScreenIndex == 6) {

            currentScreenIndex--;
            populatePreviousScreen();
        } else if (currentScreenIndex == 7) {

            currentScreenIndex--;
            populatePreviousScreen();

        } else if (currentScreenIndex == 8) {

            // When page six was answered N/A, page seven was skipped on the way forward, so the
            // index drops by two to show page six again; e.g. 8 becomes 6.
            if (checkedValue.equals("N/A")) {
                currentScreenIndex = currentScreenIndex - 2;
            } else {
                currentScreenIndex--;
            }
            populatePreviousScreen();
        }
    }

    /**
     * Callback for the controller's reply to the page-eight submission; the body is empty, so the
     * response is not used.
     */
    @Override
    public void getAgentSpecialisationDetails(AgentspecializationResponse agentspecilizationresponse) {
    }

}
