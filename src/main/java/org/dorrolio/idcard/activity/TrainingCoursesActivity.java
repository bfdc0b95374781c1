/*
 * Handles the optional training-course step of a checkout flow. It receives the checkout item
 * list, total price, currency and discount through the intent, and on every resume it asks
 * RenewIDCardController for the courses, which arrive in getTrainingCourses. Courses are picked
 * through the adapter's add and remove callbacks or through a bottom sheet via
 * setUpdatedValuesOnRow. Both paths track a selection count and a list of selected positions. When
 * the count reaches the bundle's minimum, the bundle price is added once and a bundle item is
 * appended to the end of the checkout list; dropping below the minimum restores the earlier price.
 * Continue passes the list on to CheckoutPageActivity, and back returns it to the caller.
 */
package org.dorrolio.idcard.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.adapter.TrainingCourseAdapter;
import org.dorrolio.idcard.controller.RenewIDCardController;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.fragment.CourseDescriptionBottamFragment;
import org.dorrolio.idcard.listener.TrainingCourseCallback;
import org.dorrolio.idcard.model.CheckOutPageModel;
import org.dorrolio.idcard.model.trainingcoursesmodel.BundlePrice;
import org.dorrolio.idcard.model.trainingcoursesmodel.CourseList;
import org.dorrolio.idcard.model.trainingcoursesmodel.TrainingCourses;
import org.dorrolio.idcard.util.AlertDialogUtil;
import org.dorrolio.idcard.util.MyDividerItemDecoration;

public class TrainingCoursesActivity extends AppCompatActivity implements TrainingCourseCallback, TrainingCourseAdapter.onItemAddClickListener {

    private LinearLayout ll_bottom_course;
    private TextView tv_coursePrice;
    private TextView tv_training_header;
    /**
     * Running total; it starts as the intent's TotalPrice and grows by the bundle price once the
     * minimum number of courses is selected.
     */
    private Double price;
    private String currency;
    private RenewIDCardController renewIDCardController;
    /**
     * The adapter shares this list object; getTrainingCourses clears and refills it in place, so
     * the adapter sees the new rows.
     */
    private List<CourseList> courseList;
    private RecyclerView rv_courses;
    private Button btn_skip, btn_continue;
    private String inAppDiscount;
    private TrainingCourseAdapter trainingCourseAdapter;
    private Toolbar toolbar;
    private TextView tvTitle;
    private TextView tvCancel;
    /**
     * Items shown at checkout. Several methods treat its last element as the bundle item when its
     * description contains the training marker text.
     */
    private ArrayList<CheckOutPageModel> checkOutPageModelArrayList;
    private BundlePrice bundlePrice;
    private String courdeId;
    private String autoSend;
    /**
     * Count of currently selected courses, checked against the bundle's minimum and maximum
     * selections.
     */
    private int numberOfCourseSelected;
    /**
     * Positions in courseList of the selected courses; joined titles and descriptions are built
     * from it in selection order.
     */
    private ArrayList<Integer> courseSelectList;
    /**
     * Total before any bundle was added, captured in onCreate and restored whenever the selection
     * falls below the minimum.
     */
    private double tempPrices;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.training_courses_layout);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        tv_coursePrice = (TextView) findViewById(R.id.tv_course_price_value);

        tv_training_header = (TextView) findViewById(R.id.tv_training_header);
        // The header and bottom bar stay hidden until a non-empty course list arrives.
        tv_training_header.setVisibility(View.GONE);
        rv_courses = (RecyclerView) findViewById(R.id.rv_training_course);
        btn_continue = (Button) findViewById(R.id.btn_continue);

        ll_bottom_course = (LinearLayout) findViewById(R.id.ll_bottom_training);
        ll_bottom_course.setVisibility(View.GONE);

        // Must run before initView, because the adapter is built with the checkout list read here,
        // and before tempPrices copies price.
        checkArgument();

        initView();
        // price comes from getDoubleExtra with a default of 0, so it is never null at this point.
        tempPrices = price;
        numberOfCourseSelected = 0;
    }

    private void checkArgument() {

        // A missing extra leaves the matching field null.
        if (getIntent().getStringExtra("Currency") != null) {
            currency = getIntent().getStringExtra("Currency");
        }
        if (getIntent().getParcelableArrayListExtra("checkoutList") != null) {
            checkOutPageModelArrayList = getIntent().getParcelableArrayListExtra("checkoutList");
        }
        if (getIntent().getStringExtra("AUTO") != null) {
            autoSend = getIntent().getStringExtra("AUTO");
        }

        // A missing TotalPrice gives 0.
        price = getIntent().getDoubleExtra("TotalPrice", 0);
        inAppDiscount = getIntent().getStringExtra("InAppDiscount") ;

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow goes through onBackPressed, so it returns the checkout list to the
            // caller just like the back key.
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    public void initView() {
        setSupportActionBar(toolbar);
        tvTitle = (TextView) toolbar.findViewById(R.id.tv_title);
        tvCancel = (TextView) toolbar.findViewById(R.id.tv_cancel);
        tvTitle.setVisibility(View.VISIBLE);
        tvCancel.setVisibility(View.VISIBLE);
        tvTitle.setText("" + getResources().getString(R.string.title_training_courses));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        courseList = new ArrayList<>();
        trainingCourseAdapter = new TrainingCourseAdapter(this, courseList, checkOutPageModelArrayList);
        trainingCourseAdapter.setOnItemAddClickListener(this);
        renewIDCardController = new RenewIDCardController(this);
        renewIDCardController.setTrainingCourseCallback(this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rv_courses.setLayoutManager(mLayoutManager);
        rv_courses.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, 0));
        rv_courses.setItemAnimator(new DefaultItemAnimator());
        rv_courses.setAdapter(trainingCourseAdapter);

        btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Continue is allowed with nothing selected, which skips training, or with at
                // least the minimum selected. With a minimum of 2: a count of 0 proceeds, 1 shows
                // the dialog, and 2 proceeds. bundlePrice is only set once courses have loaded.
                if (numberOfCourseSelected == 0 || numberOfCourseSelected >= bundlePrice.getMinSelections()) {
                    goToNextScreen();
                } else {
                    selectMoreCourses();
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialogUtil.showCancelDialog(TrainingCoursesActivity.this, getResources().getString(R.string.app_name), getResources().getString(R.string.cancel_btn_message), false);
            }
        });
    }

    public void goToNextScreen() {
        // The request code is 1, and the checkout screen's returned list is taken in
        // onActivityResult.
        Intent intent = new Intent(TrainingCoursesActivity.this, CheckoutPageActivity.class);
        intent.putExtra("TotalPrice", price);
        intent.putExtra("Currency", currency);
        intent.putExtra("InAppDiscount", inAppDiscount);
        intent.putParcelableArrayListExtra("checkoutList", checkOutPageModelArrayList);
        startActivityForResult(intent, 1);
    }


    public void selectMoreCourses() {
        AlertDialogUtil.showSingleButtonDialog(TrainingCoursesActivity.this, getResources().getString(R.string.app_name), "You have selected only one course. Please add one more to continue.", false);
    }

    public void noMoreCourses() {
        AlertDialogUtil.showSingleButtonDialog(TrainingCoursesActivity.this, getResources().getString(R.string.app_name), "You may select a maximum of two courses. To change a course, remove one of your current selections and choose another.", false);
    }


    @Override
    public void getTrainingCourses(TrainingCourses courseList) {
        if (courseList.getIdCardCourseList().getCourseList() != null && courseList.getIdCardCourseList().getCourseList().size() > 0) {
            ll_bottom_course.setVisibility(View.VISIBLE);
            this.courseList.clear();
            this.courseList.addAll(courseList.getIdCardCourseList().getCourseList());
            bundlePrice = courseList.getBundlePrice();
            trainingCourseAdapter.setBundlePrice(courseList.getBundlePrice());
            // The bundle price is formatted to two decimals after the currency code.
            tv_training_header.setText("Optional: You may purchase two of the following IATA Training distance learning courses for only "+ currency +" "+String.format("%.2f", bundlePrice.getPrice()) +" (saving of up to 50%).You will receive instructions to access your courses once your ID Card renewal has been approved.");
            tv_training_header.setVisibility(View.VISIBLE);


            if (checkOutPageModelArrayList != null) {
                trainingCourseAdapter.setCheckOutPageModelArrayList(checkOutPageModelArrayList);
                // The sort uses CheckOutPageModel's natural ordering, and the element that ends up
                // last is inspected for the bundle marker.
                Collections.sort(checkOutPageModelArrayList);
                CheckOutPageModel tempData = checkOutPageModelArrayList.get(checkOutPageModelArrayList.size() - 1);
                if (tempData.getItemDescription().contains("IATA Training:")) {
                    // Restores the selection count and positions from an existing bundle item, so a
                    // selection made earlier is counted again when the screen is shown.
                    numberOfCourseSelected = tempData.getCourseArray().size();
                    courseSelectList = new ArrayList<>(tempData.getCourseArray());
                } else {
                    // With no bundle item present, the count starts again from zero.
                    numberOfCourseSelected = 0;
                }
            }
            trainingCourseAdapter.notifyDataSetChanged();

        } else {
            AlertDialogUtil.showSingleButtonDialog(this, getResources().getString(R.string.app_name), getResources().getString(R.string.something_went_wrong), false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume clears the selected positions and requests the courses again;
        // getTrainingCourses then restores them from an existing bundle item.
        courseSelectList = new ArrayList<>();
        // This label is computed from the checkout items through getTotalPrice, not from the price
        // field.
        tv_coursePrice.setText(currency +" "+String.format("%.2f", getTotalPrice()));
        renewIDCardController.getCourseSelectionRequest();
    }

    @Override
    public boolean onItemAddClick(int position) {
        Double tempPrice = bundlePrice.getPrice().doubleValue();
        numberOfCourseSelected++;
        if (numberOfCourseSelected > bundlePrice.getMaxSelections()) {
            numberOfCourseSelected--;
            AlertDialogUtil.showSingleButtonDialog(TrainingCoursesActivity.this, getResources().getString(R.string.app_name), "You may select a maximum of two courses. To change a course, remove one of your current selections and choose another." , false);
            return false;
        } else {
            courseSelectList.add(position);
            // The bundle is priced as a whole, only at the step where the count equals the
            // minimum. With a minimum of 2, the first add changes nothing, the second adds the
            // bundle price once, and any later add within the maximum adds nothing.
            if (numberOfCourseSelected == bundlePrice.getMinSelections()) {
                price = price + tempPrice;
                CheckOutPageModel tempData = checkOutPageModelArrayList.get(checkOutPageModelArrayList.size() - 1);
                // Skips appending when the last item is already a bundle item, so the list holds
                // at most one at its end.
                if (!tempData.getItemDescription().contains("IATA Training:")) {

                    // The marker text at the start of this description is what the other methods
                    // search for to find the bundle item.
                    String temps = "IATA Training:" + numberOfCourseSelected + " Courses";
                    String titles = "";
                    String descriptions = "";
                    // Titles and descriptions of the selected courses are joined with a fixed separator
                    for (Integer id : courseSelectList) {

                        if (titles.equalsIgnoreCase("")) {
                            titles = courseList.get(id).getTitle();
                            descriptions = courseList.get(id).getDescription();
                        } else {
                            titles += ";delim;" + courseList.get(id).getTitle();
                            descriptions += ";delim;" + courseList.get(id).getDescription();
                        }
                    }

                    CheckOutPageModel checkOutPageModel = new CheckOutPageModel();
                    checkOutPageModel.setItemDescription(temps);
                    checkOutPageModel.setPrice(bundlePrice.getPrice());
                    // The item id holds the joined course titles rather than a numeric id.
                    checkOutPageModel.setItemid(titles);
                    checkOutPageModel.setQty(1);
                    checkOutPageModel.setPositionToShow(4);
                    checkOutPageModel.setCourseArray(courseSelectList);
                    checkOutPageModel.setImageUrl("ic_training");
                    checkOutPageModel.setDescriptionToSend(descriptions);
                    // Adding at size() appends, so the bundle item becomes the last element that
                    // the other methods inspect.
                    checkOutPageModelArrayList.add(checkOutPageModelArrayList.size(), checkOutPageModel);
                }
                tv_coursePrice.setText(currency +" "+ String.format("%.2f", getTotalPrice()));

            }
            return true;
        }
    }

    @Override
    public boolean onItemRemoveClick(int position) {
        Double tempPrice = bundlePrice.getPrice().doubleValue();
        numberOfCourseSelected--;
        // Integer.valueOf makes this List.remove(Object), which removes the stored position value
        // rather than the element at that index; [3, 1] minus 1 gives [3].
        courseSelectList.remove(Integer.valueOf(position));

        CheckOutPageModel tempData = checkOutPageModelArrayList.get(checkOutPageModelArrayList.size() - 1);
        // The bundle item is dropped whenever it is last, even if the remaining count still meets
        // the minimum.
        if (tempData.getItemDescription().contains("IATA Training:")) {
            checkOutPageModelArrayList.remove(checkOutPageModelArrayList.size() - 1);
        }
        if (numberOfCourseSelected < bundlePrice.getMinSelections()) {
            // Only below the minimum is the pre-bundle total restored and the label recomputed.
            price = tempPrices;
            tv_coursePrice.setText(currency +" "+String.format("%.2f", getTotalPrice()));
        }


        return true;
    }

    @Override
    public void onRowSelected(int position) {
        CourseDescriptionBottamFragment idCardHistoryDetailsDialog = new CourseDescriptionBottamFragment(this);

        Bundle bundle = new Bundle();
        bundle.putParcelable("training_course_list", courseList.get(position));
        bundle.putParcelable("bundle_price", bundlePrice);
        bundle.putInt("selected_row", position);
        bundle.putInt("numberofcourse", numberOfCourseSelected);

        idCardHistoryDetailsDialog.setArguments(bundle);
        idCardHistoryDetailsDialog.show(getSupportFragmentManager(), idCardHistoryDetailsDialog.getTag());
    }

    /**
     * Applies a selection change made outside the adapter rows. It updates the count and positions
     * with the same minimum-threshold pricing and bundle-item handling as the adapter callbacks,
     * but without the maximum check. It then marks the row model and refreshes only that row.
     */
    public void setUpdatedValuesOnRow(int position, boolean isSelected) {

        if (isSelected) {
            numberOfCourseSelected++;
            courseSelectList.add(Integer.valueOf(position));
        } else {
            numberOfCourseSelected--;
            courseSelectList.remove(Integer.valueOf(position));
        }

        Double tempPrice = bundlePrice.getPrice().doubleValue();
        if (numberOfCourseSelected == bundlePrice.getMinSelections()) {
            price = price + tempPrice;
            // Here the label shows the price field directly, while the adapter path formats
            // getTotalPrice.
            tv_coursePrice.setText(currency + " " + String.format("%.2f", price));
            CheckOutPageModel tempData = checkOutPageModelArrayList.get(checkOutPageModelArrayList.size() - 1);
            if (!tempData.getItemDescription().contains("IATA Training:")) {

                String titles = "";
                String descriptions = "";
                for (Integer id : courseSelectList) {

                    if (titles.equalsIgnoreCase("")) {
                        titles = courseList.get(id).getTitle();
                        descriptions = courseList.get(id).getDescription();
                    } else {
                        titles += ";delim;" + courseList.get(id).getTitle();
                        descriptions += ";delim;" + courseList.get(id).getDescription();
                    }
                }

                String temps = "IATA Training:" + numberOfCourseSelected + " Courses";
                CheckOutPageModel checkOutPageModel = new CheckOutPageModel();
                checkOutPageModel.setItemDescription(temps);
                checkOutPageModel.setPrice(bundlePrice.getPrice());
                checkOutPageModel.setQty(1);
                checkOutPageModel.setCourseArray(courseSelectList);
                checkOutPageModel.setItemid(titles);
                checkOutPageModel.setPositionToShow(4);
                checkOutPageModel.setDescriptionToSend(descriptions);
                checkOutPageModel.setImageUrl("ic_training");
                checkOutPageModelArrayList.add(checkOutPageModelArrayList.size(), checkOutPageModel);
            }
        } else if (numberOfCourseSelected < bundlePrice.getMinSelections()) {
            price = tempPrices;
            tv_coursePrice.setText(currency + " " + String.format("%.2f", price));
            CheckOutPageModel tempData = checkOutPageModelArrayList.get(checkOutPageModelArrayList.size() - 1);
            if (tempData.getItemDescription().contains("IATA Training:")) {
                checkOutPageModelArrayList.remove(checkOutPageModelArrayList.size() - 1);
            }
        }


        // The row model is updated in the adapter's own list so the refreshed row reflects the new
        // selection state.
        List<CourseList> tempCourseList = trainingCourseAdapter.getCourseList();
        CourseList courseListRemove = tempCourseList.get(position);
        courseListRemove.setSelected(isSelected);
        tempCourseList.set(position, courseListRemove);
        trainingCourseAdapter.setCourseList(tempCourseList);
        trainingCourseAdapter.notifyItemChanged(position);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result carrying a list replaces the current checkout list; any other
        // result leaves it unchanged.
        if (resultCode == RESULT_OK) {
            if (data.getParcelableArrayListExtra("checkoutList") != null) {
                checkOutPageModelArrayList = data.getParcelableArrayListExtra("checkoutList");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Always reports RESULT_OK with the current list and the AUTO value, even when nothing
        // changed.
        Intent returnIntent = new Intent();
        returnIntent.putParcelableArrayListExtra("checkoutList", checkOutPageModelArrayList);
        returnIntent.putExtra("AUTO", autoSend);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Sums the prices of all checkout items. When the expedite preference is set, items whose
     * description contains "Physical Card" count as 0. For items of 50, a physical card at 20 and
     * a bundle at 30, this gives 80 with expedite on and 100 with it off.
     */
    public double getTotalPrice() {
        double itemPrice = 0;
        for (CheckOutPageModel data : checkOutPageModelArrayList) {
            double eachItems = 0;
            if (AppPreference.getInstance(this).getEXPEDITE_SELECTION()) {
                if (!data.getItemDescription().contains("Physical Card")) {
                    eachItems = data.getPrice();
                }
            } else {
                eachItems = data.getPrice();
            }
            itemPrice = itemPrice + eachItems;
        }
        return itemPrice;
    }
}
