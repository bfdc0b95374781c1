/*
 * Shows one training course in a bottom sheet and lets the user add it to a bundle or remove it.
 * The host activity, the course and the bundle pricing arrive through onAttach and the argument
 * Bundle. onCreateView then binds the views, fills them, and wires the close and add/remove
 * buttons, in that order. The add/remove button keeps a local count of selected courses and
 * refuses an add past the bundle's maximum with a dialog. Every accepted change is reported to the
 * activity through setUpdatedValuesOnRow, with the row position the sheet was opened for.
 */
package org.dorrolio.idcard.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.activity.TrainingCoursesActivity;
import org.dorrolio.idcard.adapter.TrainingCourseAdapter;
import org.dorrolio.idcard.listener.TrainingCourseCallback;
import org.dorrolio.idcard.model.trainingcoursesmodel.BundlePrice;
import org.dorrolio.idcard.model.trainingcoursesmodel.CourseList;
import org.dorrolio.idcard.util.AlertDialogUtil;

public class CourseDescriptionBottamFragment extends BottomSheetDialogFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    private ImageView ib_close;
    private ImageView iv_course;
    private TextView tv_coursetitle, tv_course_description, tv_coursePrice, tv_course_hint;
    public TrainingCourseAdapter trainingCourseAdapter;
    private TrainingCourseCallback trainingCourseCallback;
    private Button btn_addRemove_Course;
    private TrainingCoursesActivity trainingCoursesActivity;
    private LinearLayout mLinearLayout;
    private CourseList courseList;
    private BundlePrice bundlePrice;
    private Double price;
    private String currency;
    /**
     * Row index in the activity's list, passed back unchanged on every accepted add or remove.
     */
    private int selectedPosition;
    private Double tempPrices;
    /**
     * Count of courses already chosen when the sheet opened; the add/remove listener moves it up
     * or down by one and compares it with the bundle maximum.
     */
    private int numberOfCourseSelected;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a TrainingCoursesActivity, or this cast throws ClassCastException; the
        // reference is used to push selection changes back to the list.
        trainingCoursesActivity = (TrainingCoursesActivity) context;
    }

    public CourseDescriptionBottamFragment() {
    }

    public CourseDescriptionBottamFragment(TrainingCourseCallback trainingCourseCallback) {
        this.trainingCourseCallback = trainingCourseCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here. The fields are read only when both parcelables are
        // present, and initData uses courseList and bundlePrice without a null check, so both must
        // be supplied.
        if (getArguments().getParcelable("training_course_list") != null && getArguments().getParcelable("bundle_price") != null) {
            courseList = getArguments().getParcelable("training_course_list");
            bundlePrice = getArguments().getParcelable("bundle_price");
            selectedPosition = getArguments().getInt("selected_row");
            numberOfCourseSelected = getArguments().getInt("numberofcourse");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.training_course_description_layout, container, false);
        // initView must run first, because initData and both listener setups write to the views it
        // looks up.
        initView(view);
        initData();
        closeDescription();
        addRemoveCourseBtn();
        return view;
    }

    public void closeDescription() {
        ib_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    public void initView(View view) {
        ib_close = view.findViewById(R.id.btn_close);
        iv_course = view.findViewById(R.id.iv_course);
        tv_coursetitle = view.findViewById(R.id.tv_title);
        tv_coursePrice = view.findViewById(R.id.tv_course_price);
        tv_course_description = view.findViewById(R.id.tv_course_description);
        tv_course_hint = view.findViewById(R.id.tv_course_hint);
        btn_addRemove_Course = view.findViewById(R.id.btn_add_course);
    }

    public void initData() {
        tv_coursetitle.setText(courseList.getTitle());
        Spanned spanned;
        // The two-argument fromHtml exists only from API 24 (N), so older devices use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(courseList.getDescription(), Html.FROM_HTML_MODE_LEGACY);
        } else {
            spanned = Html.fromHtml(courseList.getDescription());
        }
        tv_course_description.setText(spanned);
        // LinkMovementMethod makes links inside the HTML description respond to taps.
        tv_course_description.setMovementMethod(LinkMovementMethod.getInstance());
        String hint = "Upon the selection of " + bundlePrice.getMinSelections() + " courses";
        tv_course_hint.setText(hint);
        // The price is shown with two decimals after the currency and a space, so a price of 12.5
        // appears as the currency followed by 12.50.
        tv_coursePrice.setText(bundlePrice.getCurrency() + " " + String.format("%.2f", bundlePrice.getPrice()));
        // The button's first look follows the course's stored selection; after that, the listener
        // switches it by reading its label.
        designButton(courseList.isSelected());

    }

    private void designButton(boolean isSelected) {
        if (isSelected) {
            btn_addRemove_Course.setText("REMOVE");
            btn_addRemove_Course.setTextColor(Color.parseColor("#666666"));
            btn_addRemove_Course.setBackgroundResource(R.drawable.btn_remove);
        } else {
            btn_addRemove_Course.setText("+ ADD");
            btn_addRemove_Course.setTextColor(Color.parseColor("#2834D1"));
            btn_addRemove_Course.setBackgroundResource(R.drawable.btn_add);
        }
    }

    public void addRemoveCourseBtn() {

        btn_addRemove_Course.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Button button = (Button) view;
                boolean isremoved = false;
                // The button label tells whether the course is currently added or not
                if (button.getText().toString().contains("ADD")) {
                    numberOfCourseSelected = 1 + numberOfCourseSelected;
                    // The comparison runs after the increment. With a maximum of 2 and 2 already
                    // chosen, the count becomes 3, the dialog shows, and the method returns before
                    // the label or the activity changes.
                    if (numberOfCourseSelected > bundlePrice.getMaxSelections()) {
                        AlertDialogUtil.showSingleButtonDialog(getActivity(),
                                getResources().getString(R.string.app_name),
                                "You have already selected two courses. If you wish to change, you may remove and reselect the courses.", false);
                        return;
                    }
                    button.setText("REMOVE");
                    button.setTextColor(Color.parseColor("#666666"));
                    button.setBackgroundResource(R.drawable.btn_remove);
                    // isremoved is passed as true after an add and stays false after a removal.
                    isremoved = true;
                } else {
                    numberOfCourseSelected = numberOfCourseSelected - 1;
                    button.setText("+ ADD");
                    button.setTextColor(Color.parseColor("#2834D1"));
                    button.setBackgroundResource(R.drawable.btn_add);
                }

                // Only accepted changes reach this call, because a refused add returns earlier.
                trainingCoursesActivity.setUpdatedValuesOnRow(selectedPosition, isremoved);
            }
        });
    }

}
