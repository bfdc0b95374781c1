/*
 * Shows a list of courses fetched from the server and opens a course's URL when its row is tapped.
 * initData reads an optional course type and sector id from the intent, sets up the toolbar and
 * asks LearnSaleController to fetch courses with the screen's progress bar. It then builds the
 * RecyclerView over alCourse. The controller answers through getCourseList, which adds to that
 * same list and refreshes the adapter. On destroy the screen cancels requests tagged
 * "GetCourseList" and drops its references.
 */
package org.dorrolio.idcard.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.AndroidNetworking;

import java.util.ArrayList;
import java.util.List;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.adapter.CourseAdapter;
import org.dorrolio.idcard.controller.LearnSaleController;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.databinding.EventBinding;
import org.dorrolio.idcard.listener.CourseListCallBack;
import org.dorrolio.idcard.model.courseModel.CourseList;
import org.dorrolio.idcard.model.courseModel.CourseModel;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.MyDividerItemDecoration;
import org.dorrolio.idcard.util.RecyclerTouchListener;

public class CourseListActivity extends BaseActivity implements CourseListCallBack
{
    private EventBinding eventBinding;
    private List<CourseList> alCourse;
    private LearnSaleController learnSaleController;
    private CourseAdapter adapterCourse;
    /**
     * Both stay empty strings when the intent carries no "courseType" extra, and those empty
     * values are what the course request receives.
     */
    private String strCourseType = "", strSectorId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        eventBinding = DataBindingUtil.setContentView(CourseListActivity.this, R.layout.event);
        initData();
    }

    private void initData()
    {
        // The sector id is read only when a course type is present; if "sectorId" is missing
        // beside it, getStringExtra yields null and that null is sent.
        if (getIntent().hasExtra("courseType")) {
            strCourseType = getIntent().getStringExtra("courseType");
            strSectorId = getIntent().getStringExtra("sectorId");
        }
        setSupportActionBar(eventBinding.include.toolbar);
        eventBinding.include.tvTitle.setVisibility(View.VISIBLE);
        eventBinding.include.tvTitle.setText("" + getResources().getString(R.string.course_list));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The list is created before the request goes out because getCourseList appends to this
        // same instance, which the adapter below also holds.
        alCourse = new ArrayList<>();
        learnSaleController = new LearnSaleController(this);
        learnSaleController.setCourseListCallBack(this);
        learnSaleController.getCourseListRequest(strCourseType, strSectorId, eventBinding.progressBar);

        adapterCourse = new CourseAdapter(this, alCourse);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        eventBinding.rvEvent.setLayoutManager(mLayoutManager);
        MyDividerItemDecoration myDividerItemDecoration = new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, 16);
        eventBinding.rvEvent.addItemDecoration(myDividerItemDecoration);
        eventBinding.rvEvent.setItemAnimator(new DefaultItemAnimator());
        eventBinding.rvEvent.setAdapter(adapterCourse);
        eventBinding.rvEvent.addOnItemTouchListener(new RecyclerTouchListener(CourseListActivity.this, eventBinding.rvEvent, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Position indexes alCourse directly, which matches the rows because the adapter
                // draws from the same list.
                AppUtils.openUrl(CourseListActivity.this,alCourse.get(position).getURL());
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
    }

    @Override
    public void getCourseList(CourseModel courseModel)
    {
        // Each callback appends rather than replaces, so a second response would list its courses
        // after the first set.
        alCourse.addAll(courseModel.getCourseList());
        adapterCourse.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // The course list request is sent only at create, so it keeps running while paused and
        // is cancelled here.
        AndroidNetworking.cancel("GetCourseList");
        // The binding and controller references are cleared after the cancel, then the shared
        // preference helper's onDestroy is called.
        learnSaleController = null;
        eventBinding = null;
        AppPreference.getInstance(this).onDestroy();
    }
}
