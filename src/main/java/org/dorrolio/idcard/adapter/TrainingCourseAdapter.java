/*
 * Lists training courses as rows with an add/remove button and reports taps to a single listener
 * set by the caller. Each row's button state comes from the last element of the checkout model
 * list after sorting: when that element's positionToShow is 4, a row counts as added if its
 * position is in the element's course array; otherwise the course's own selected flag decides.
 * Button taps ask the listener whether an add or remove is allowed, update the button, and write
 * the resulting selected flag back into the course list. Row, card and title taps all report a row
 * selection.
 */
package org.dorrolio.idcard.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.model.CheckOutPageModel;
import org.dorrolio.idcard.model.trainingcoursesmodel.BundlePrice;
import org.dorrolio.idcard.model.trainingcoursesmodel.CourseList;

public class TrainingCourseAdapter extends RecyclerView.Adapter<TrainingCourseAdapter.CoursesViewHolder> {

    private Context context;
    private List<CourseList> courseList;
    private BundlePrice bundlePrice;
    private ArrayList<CheckOutPageModel> checkOutPageModelArrayList;
    /**
     * May stay null; the holder then treats every add and remove as refused and drops row
     * selections.
     */
    private onItemAddClickListener onItemAddClickListener;

    public List<CourseList> getCourseList() {
        return courseList;
    }

    /**
     * Replaces the list reference; the button handler calls this after updating a course's
     * selected flag.
     */
    public void setCourseList(List<CourseList> courseList) {
        this.courseList = courseList;
    }

    public TrainingCourseAdapter(Context context, List<CourseList> courseList, ArrayList<CheckOutPageModel> checkOutPageModelArrayList) {
        this.context = context;
        this.courseList = courseList;
        this.checkOutPageModelArrayList = checkOutPageModelArrayList;
    }

    /**
     * Takes effect on the next bind, which sorts the new list before reading it.
     */
    public void setCheckOutPageModelArrayList(ArrayList<CheckOutPageModel> checkOutPageModelArrayList) {
        this.checkOutPageModelArrayList = checkOutPageModelArrayList;
    }

    public void setBundlePrice(BundlePrice bundlePrice) {
        this.bundlePrice = bundlePrice;
    }

    public void setOnItemAddClickListener(TrainingCourseAdapter.onItemAddClickListener onItemAddClickListener) {
        this.onItemAddClickListener = onItemAddClickListener;
    }

    @Override
    public CoursesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.training_course_adapter, parent, false);

        return new TrainingCourseAdapter.CoursesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CoursesViewHolder holder, int position) {

        holder.tvCourseName.setText(courseList.get(position).getTitle());

        // Sorting runs on every bind and reorders the caller's list in place by
        // CheckOutPageModel's natural order; the list must hold at least one element, since its
        // last one is read.
        Collections.sort(checkOutPageModelArrayList);
        CheckOutPageModel checkOutPageModel = checkOutPageModelArrayList.get(checkOutPageModelArrayList.size() - 1);

        // The value 4 makes the checkout model's course array decide, matched against the row
        // position; for example an array containing 2 shows REMOVE on row 2.
        if (checkOutPageModel != null && checkOutPageModel.getPositionToShow() == 4) {
            boolean flag = checkOutPageModel.getCourseArray().contains(position);
            holder.designButton(flag);
        } else {
            // Otherwise the course's own selected flag, written by the button handler, decides the
            // label.
            holder.designButton(courseList.get(position).isSelected());
        }

    }

    @Override
    public int getItemCount() {
        // The row count follows the course list, not the checkout model list.
        return courseList.size();
    }

    /**
     * Implements the listener interface only to forward calls: each override ignores its argument
     * and passes this holder's current adapter position to the adapter's listener.
     */
    public class CoursesViewHolder extends RecyclerView.ViewHolder implements onItemAddClickListener {
        private TextView tvCourseName, tvCoursePrice, tvCardDesc;
        private CardView cardView;
        private LinearLayout linearLayout;
        private Button btnAddCourse;

        public CoursesViewHolder(View itemView) {
            super(itemView);
            tvCourseName = itemView.findViewById(R.id.tv_course_name);
            tvCoursePrice = itemView.findViewById(R.id.tv_card_price);
            btnAddCourse = itemView.findViewById(R.id.btn_add_course);
            tvCardDesc = itemView.findViewById(R.id.tv_card_desc);
            linearLayout = itemView.findViewById(R.id.llRow);

            // The row layout, the card and the title each report a row selection; the 0 passed
            // here is ignored by onRowSelected.
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRowSelected(0);
                }
            });

            cardView = itemView.findViewById(R.id.cardRow);
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRowSelected(0);
                }
            });

            tvCourseName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRowSelected(0);
                }
            });
            addRemoveCourseBtn();
        }

        /**
         * Uses the same text, color and background pairs as the click handler, so the handler's
         * check for "ADD" in the label matches what a bind displayed.
         */
        private void designButton(boolean flag) {
            if (flag) {
                btnAddCourse.setText("REMOVE");
                btnAddCourse.setTextColor(Color.parseColor("#666666"));
                btnAddCourse.setBackgroundResource(R.drawable.btn_remove);
            } else {
                btnAddCourse.setText("+ ADD");
                btnAddCourse.setTextColor(Color.parseColor("#2834D1"));
                btnAddCourse.setBackgroundResource(R.drawable.btn_add);
            }
        }

        public void addRemoveCourseBtn() {
            btnAddCourse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // flag ends true when an add is accepted or a remove is refused. An accepted
                    // remove and a refused add store selected as false.
                    boolean flag = false;
                    Button btnAdd = (Button) v;
                    // The current state is read from the label: "+ ADD" contains ADD while REMOVE
                    // does not.
                    if (btnAdd.getText().toString().contains("ADD")) {
                        if (onItemAddClick(0)) {
                            btnAdd.setText("REMOVE");
                            btnAdd.setTextColor(Color.parseColor("#666666"));
                            btnAdd.setBackgroundResource(R.drawable.btn_remove);
                            flag = true;
                        }
                    } else {
                        flag = true;
                        if (onItemRemoveClick(0)) {
                            btnAdd.setText("+ ADD");
                            btnAdd.setTextColor(Color.parseColor("#2834D1"));
                            btnAdd.setBackgroundResource(R.drawable.btn_add);
                            flag = false;
                        }
                    }
                    // The outcome is stored on the course at this holder's current position, so a
                    // later bind without the position-4 checkout state shows the same label.
                    List<CourseList> list = getCourseList();
                    CourseList courseList = list.get(getAdapterPosition());
                    courseList.setSelected(flag);
                    list.set(getAdapterPosition(), courseList);
                    setCourseList(list);
                }
            });
        }

        @Override
        public boolean onItemAddClick(int position) {
            // Without a listener the add is refused and the button keeps its label.
            if (onItemAddClickListener != null) {
                return onItemAddClickListener.onItemAddClick(getAdapterPosition());
            }
            return false;
        }

        @Override
        public boolean onItemRemoveClick(int position) {
            if (onItemAddClickListener != null) {
                return onItemAddClickListener.onItemRemoveClick(getAdapterPosition());
            }
            return false;
        }

        @Override
        public void onRowSelected(int position) {
            if(onItemAddClickListener != null){
                onItemAddClickListener.onRowSelected(getAdapterPosition());
            }
        }
    }

    /**
     * Implemented by the screen that owns the list; the booleans tell the holder whether to flip
     * the button, and every position passed is an adapter position.
     */
    public interface onItemAddClickListener {
        boolean onItemAddClick(int position);

        boolean onItemRemoveClick(int position);

        void onRowSelected(int position);
    }
}
