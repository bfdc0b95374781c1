/*
 * Handles three notification calls to the partner service: a notification list, a paged
 * advertisement-notification list, and a report that a notification was viewed. The two fetches
 * share the same reply pipeline as the other controllers: hide the indicator, start a token
 * refresh when the server time passes the stored expiry, then branch on status, where 0, 3 and 4
 * log the user out. Results go to NotificationCallBack or AdvertiseNotificationCallBack, each of
 * which must be set before its request's reply arrives. The view report ignores both its reply and
 * its failure.
 */
package org.dorrolio.idcard.controller;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.ParsedRequestListener;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.holder.RedirectUrlHolder;
import org.dorrolio.idcard.listener.AdvertiseNotificationCallBack;
import org.dorrolio.idcard.listener.NotificationCallBack;
import org.dorrolio.idcard.model.advertisementnotificationmodel.AdvertisementNotificationModel;
import org.dorrolio.idcard.model.notificationModel.NotificationModel;
import org.dorrolio.idcard.util.AlertDialogUtil;
import org.dorrolio.idcard.util.AppLog;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.DateTimeUtil;
import org.json.JSONObject;

public class NotificationController {

    private Context context;
    /**
     * Receives the reply from getNotificationRequest for status 1 and for every status other than
     * 0, 3 and 4.
     */
    private NotificationCallBack notificationCallBack;
    private AdvertiseNotificationCallBack advertiseNotificationCallBack;

    public NotificationController(Context context) {
        this.context = context;
    }

    public void setNotificationCallBack(NotificationCallBack notificationCallBack) {
        this.notificationCallBack = notificationCallBack;
    }
    public void setAdvertiseNotificationCallBack(AdvertiseNotificationCallBack advertiseNotificationCallBack) {
        this.advertiseNotificationCallBack = advertiseNotificationCallBack;
    }

    /**
     * Fetches the notification list for the stored user and agent. The caller shows progressBar
     * before calling, and both reply paths hide it.
     */
    public void getNotificationRequest(final ProgressBar progressBar) {
        AndroidNetworking.post("https://api.travelpartner.example/PartnerAPI/API/v5/service/GetNotificationDetail")
                .addBodyParameter("CompanyId", "KT")
                .addBodyParameter("BranchID", "4")
                .addBodyParameter("SaUserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("AgentID", AppPreference.getInstance(context).getSubAgentId())
                .addBodyParameter("IATA_code", AppPreference.getInstance(context).getIataCode())
                .addBodyParameter("VarNo", AppPreference.getInstance(context).getVarCode())
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.7.7")
                .addBodyParameter("check_encrypt", "true")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .setTag("GetNotification").setPriority(Priority.IMMEDIATE)
                .build().getAsObject(NotificationModel.class,
                new ParsedRequestListener() {
                    @Override
                    public void onResponse(Object response) {
                        try {
                            progressBar.setVisibility(View.GONE);
                            NotificationModel model = (NotificationModel) response;
                            // Starts a token refresh when DateTimeUtil.compareTwoDates reports
                            // true for the server time against the stored expiry. Handling of this
                            // reply continues without waiting for the refresh.
                            if (DateTimeUtil.compareTwoDates(model.getUtcTime(),
                                    AppPreference.getInstance(context).getExpiryDate())) {
                                new LoginController(context).refreshTokenRequest();
                            }
                            // Status is a string, so a null or non-numeric value throws in
                            // parseInt and is only logged, leaving the callback uncalled.
                            if (Integer.parseInt(model.getStatus()) == 1) {
                                notificationCallBack.getNotification(model);
                            } else if (Integer.parseInt(model.getStatus()) == 0) {
                                AppUtils.showToast(context, context.getResources().getString(R.string.unauthorized_access));
                                AppUtils.logout(context);
                            } else if (Integer.parseInt(model.getStatus()) == 3) {
                                AppUtils.showToast(context, context.getResources().getString(R.string.something_went_wrong_please_loggedin_again));
                                AppUtils.logout(context);
                            } else if (Integer.parseInt(model.getStatus()) == 4) {
                                AppUtils.showToast(context, RedirectUrlHolder.getInstance().getLoggedInAgainErrMsg());
                                AppUtils.logout(context);
                            } else {
                                // Unlike the other requests, an unrecognised status is not shown
                                // as a dialog; the model is still passed to the callback, which
                                // has to check the status itself.
                                notificationCallBack.getNotification(model);
                            }
                        } catch (Exception e) {
                            AppLog.e("Exception", "" + e);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Failures are only logged and the progress bar hidden, so the user sees
                        // no error message for this request.
                        AppLog.e("top supplier exception", "" + anError.getErrorBody());
                        progressBar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Fetches one page of advertisement notifications, sending the stored email along with the
     * user and agent ids. The load-more view is shown here and hidden on both reply and error.
     */
    public void getAdvertiseNotificationRequest(int pageNo, final LinearLayout llLoadMoreView){
        llLoadMoreView.setVisibility(View.VISIBLE);
        AndroidNetworking.post("https://api.travelpartner.example/PartnerAPI/API/v5/service/GetNotificationDetailV5")
                .addBodyParameter("CompanyId", "KT")
                .addBodyParameter("BranchID", "4")
                .addBodyParameter("SaUserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("AgentID", AppPreference.getInstance(context).getSubAgentId())
                .addBodyParameter("IATA_code", AppPreference.getInstance(context).getIataCode())
                .addBodyParameter("VarNo", AppPreference.getInstance(context).getVarCode())
                .addBodyParameter("OS", "Android")
                .addBodyParameter("Page", ""+pageNo)
                .addBodyParameter("Email", AppPreference.getInstance(context).getEmailAddress())
                .addBodyParameter("AppVersion", "1.7.7")
                .addBodyParameter("check_encrypt", "true")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .setTag("GetNotificationDetailV5").setPriority(Priority.IMMEDIATE)
                .build().getAsObject(AdvertisementNotificationModel.class,
                new ParsedRequestListener() {
                    @Override
                    public void onResponse(Object response) {
                        try {
                            // Hidden before parsing so that an exception caught below still clears
                            // the indicator.
                            llLoadMoreView.setVisibility(View.GONE);
                            AdvertisementNotificationModel model = (AdvertisementNotificationModel) response;
                            if (DateTimeUtil.compareTwoDates(model.getUtcTime(),
                                    AppPreference.getInstance(context).getExpiryDate())) {
                                new LoginController(context).refreshTokenRequest();
                            }
                            // Status is compared as an int, unlike the string status of
                            // getNotificationRequest. Any value other than 0, 1, 3 or 4 shows the
                            // "no more offers" dialog, which also acts as the end-of-list signal
                            // when paging.
                            if (model.getStatus() == 1) {
                                advertiseNotificationCallBack.getAdvertiseNotification(model);
                            } else if (model.getStatus() == 0) {
                                AppUtils.showToast(context, context.getResources().getString(R.string.unauthorized_access));
                                AppUtils.logout(context);
                            } else if (model.getStatus() == 3) {
                                AppUtils.showToast(context, context.getResources().getString(R.string.something_went_wrong_please_loggedin_again));
                                AppUtils.logout(context);
                            } else if (model.getStatus() == 4) {
                                AppUtils.showToast(context, RedirectUrlHolder.getInstance().getLoggedInAgainErrMsg());
                                AppUtils.logout(context);
                            } else {
                                AlertDialogUtil.showSingleButtonDialog(context,
                                        context.getResources().getString(R.string.app_name),
                                        context.getResources().getString(R.string.no_more_offer_available), false);
                            }
                        } catch (Exception e) {
                            AppLog.e("Exception", "" + e);
                        }
                    }
                    @Override
                    public void onError(ANError anError) {
                        // As with getNotificationRequest, failures are only logged and the
                        // indicator hidden.
                        AppLog.e("top supplier exception", "" + anError.getErrorBody());
                        llLoadMoreView.setVisibility(View.GONE);
                    }
                });
    }


    /**
     * Reports that a notification was viewed, using the ids and company passed in instead of
     * stored values. Only the access token comes from AppPreference.
     */
    public void setSaveNotificationViewData(String SA_UserID, String Sub_AgentID,
                                            String Target_Page, String NotificationId, String CompanyId) {
        AndroidNetworking.post("https://api.travelpartner.example/PartnerAPI/API/v5/service/SaveNotification_ViewData")
                .addBodyParameter("SA_UserID", SA_UserID)
                .addBodyParameter("Sub_AgentID", Sub_AgentID)
                .addBodyParameter("Target_Page", Target_Page)
                .addBodyParameter("NotificationId", NotificationId)
                .addBodyParameter("CompanyId", CompanyId)
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .setTag("GetNotification").setPriority(Priority.IMMEDIATE)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            // Both listener methods are empty, so the outcome is discarded and a failed report is
            // neither retried nor shown.
            @Override
            public void onResponse(JSONObject response) {
            }
            @Override
            public void onError(ANError anError) {
            }
        });
    }
}
