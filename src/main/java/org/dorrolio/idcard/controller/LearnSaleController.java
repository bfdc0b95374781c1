/*
 * Fetches learning content from the backend with AndroidNetworking: a sale list that sends only
 * platform and app version, and a course list filtered by course and sector ids. Each parsed model
 * goes to its own callback, set through setLearnSaleCallBack or setCourseListCallBack before the
 * matching response arrives. Both response handlers store a non-empty UTCTime in AppPreference
 * before checking the status. Both hide the caller's ProgressBar on a response or an error.
 */
package org.dorrolio.idcard.controller;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.listener.CourseListCallBack;
import org.dorrolio.idcard.listener.LearnSaleCallBack;
import org.dorrolio.idcard.model.courseModel.CourseModel;
import org.dorrolio.idcard.model.learnSaleModel.LearnSaleModel;
import org.dorrolio.idcard.util.AlertDialogUtil;
import org.dorrolio.idcard.util.AppLog;

public class LearnSaleController {
    private Context context;
    /**
     * Receives the sale list when its status is 1.
     */
    private LearnSaleCallBack learnSaleCallBack;
    /**
     * Receives the course list when its status is 1. The two callbacks are independent, so a
     * caller only needs the one for the request it makes.
     */
    private CourseListCallBack courseListCallBack;

    public LearnSaleController(Context context) {
        this.context = context;
    }

    public void setLearnSaleCallBack(LearnSaleCallBack learnSaleCallBack) {
        this.learnSaleCallBack = learnSaleCallBack;
    }

    public void setCourseListCallBack(CourseListCallBack courseListCallBack) {
        this.courseListCallBack = courseListCallBack;
    }

    /*
    It use for GetLearnSaleList from backend
     */
    public void getLearnSaleListRequest(final ProgressBar progressBar) {
        AndroidNetworking.post("https://api.example/PortalAPI/API/v5/service/GetLearnSaleList")
                .setTag("GetLearnSaleList")
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.7.7")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(LearnSaleModel.class, new ParsedRequestListener() {
                    @Override
                    public void onResponse(Object response) {
                        try {
                            progressBar.setVisibility(View.GONE);
                            LearnSaleModel learnSaleModel = (LearnSaleModel) response;
                            // An empty or null UTCTime leaves the stored value unchanged; any
                            // other value overwrites it, even when the status is not 1.
                            if (!TextUtils.isEmpty(learnSaleModel.getUtcTime())) {
                                AppPreference.getInstance(context).setUtcTime(learnSaleModel.getUtcTime());
                            }
                            // A non-numeric status makes parseInt throw, and the exception is only
                            // logged, with no dialog shown.
                            if (Integer.parseInt(learnSaleModel.getStatus()) == 1) {
                                learnSaleCallBack.getLearnSaleList(learnSaleModel);
                            } else {
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), learnSaleModel.getMessage(), false);
                            }
                        } catch (Exception e) {
                            AppLog.e("Exception", "" + e.getMessage());
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        AppLog.e("top supplier exception", "" + anError.getErrorBody());
                        progressBar.setVisibility(View.GONE);
                    }
                });
    }

    /*
    It use for getCourseListRequest from backend
     */
    public void getCourseListRequest(String courseId, String sectorId, final ProgressBar progressBar) {
        AndroidNetworking.post("https://api.example/PortalAPI/API/v5/service/GetCourseList")
                .addBodyParameter("CourseID", "" + courseId)
                .addBodyParameter("SectorID", "" + sectorId)
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.7.7")
                .setTag("GetCourseList")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(CourseModel.class, new ParsedRequestListener() {
                    @Override
                    public void onResponse(Object response) {
                        try {
                            progressBar.setVisibility(View.GONE);
                            CourseModel courseModel = (CourseModel) response;
                            // As with the sale list, the time is stored before the status check,
                            // so even a failed lookup updates it.
                            if (!TextUtils.isEmpty(courseModel.getUtcTime())) {
                                AppPreference.getInstance(context).setUtcTime(courseModel.getUtcTime());
                            }
                            if (Integer.parseInt(courseModel.getStatus()) == 1) {
                                courseListCallBack.getCourseList(courseModel);
                            } else {
                                // Unlike the sale list, this failure dialog passes true as the
                                // last argument to showSingleButtonDialog.
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), courseModel.getMessage(), true);
                            }
                        } catch (Exception e) {
                            AppLog.e("Exception", "" + e.getMessage());
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Both error handlers here use the same log tag, so the tag alone does not
                        // show which of the two requests failed.
                        AppLog.e("top supplier exception", "" + anError.getErrorBody());
                        progressBar.setVisibility(View.GONE);
                    }
                });
    }
}
