/*
 * Sends the agent's enquiry requests: the queue list, a single enquiry's detail, and posting a
 * remark. Replies are routed to an EnquiryQueueCallBack or an EnquiryDetailCallBack. All three
 * requests post the stored agent identity and access token from AppPreference and handle replies
 * the same way. Each reply first hides its progress indicator. A token refresh starts through
 * LoginController when DateTimeUtil.compareTwoDates reports true for the reply's UTC time against
 * the stored expiry. Status 1 goes to the callback, statuses 0, 3 and 4 show a toast and log out,
 * and any other status shows the server's message in a dialog.
 */
package org.dorrolio.idcard.controller;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.ParsedRequestListener;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.holder.RedirectUrlHolder;
import org.dorrolio.idcard.listener.EnquiryDetailCallBack;
import org.dorrolio.idcard.listener.EnquiryQueueCallBack;
import org.dorrolio.idcard.model.enquiryDetailModel.EnquiryDetailModel;
import org.dorrolio.idcard.model.enquiryModel.EnquiryListModel;
import org.dorrolio.idcard.util.AlertDialogUtil;
import org.dorrolio.idcard.util.AppLog;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.CustomProgressDialg;
import org.dorrolio.idcard.util.DateTimeUtil;
import org.json.JSONObject;

public class EnquiryController {
    /**
     * Used by both the detail reply and the remark reply, so set it before calling either request.
     */
    private EnquiryDetailCallBack enquiryDetailCallBack;
    /**
     * Used only by the queue list reply, so set it before getAgentEnquiryListRequest.
     */
    private EnquiryQueueCallBack enquiryQueueCallBack;
    /**
     * Supplies preferences, string resources, toasts, dialogs, logout, and the LoginController
     * created for each token refresh.
     */
    private Context context;

    public EnquiryController(Context context) {
        this.context = context;
    }

    public void setEnquiryQueueCallBack(EnquiryQueueCallBack enquiryQueueCallBack) {
        this.enquiryQueueCallBack = enquiryQueueCallBack;
    }

    public void setEnquiryDetailCallBack(EnquiryDetailCallBack EnquiryDetailCallBack) {
        this.enquiryDetailCallBack = EnquiryDetailCallBack;
    }

    /**
     * Fetches the agent's enquiry queue. The supplied progress bar is hidden in both onResponse
     * and onError, so it goes away whichever way the request ends.
     */
    public void getAgentEnquiryListRequest(ProgressBar progressBar) {
        AndroidNetworking.post("https://api.portal.example/PortalAPI/API/v5/service/GetAgentEnquiryList")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .addBodyParameter("CompanyId", "KT")
                .addBodyParameter("AgentID", AppPreference.getInstance(context).getSubAgentId())
                .addBodyParameter("VarNo", AppPreference.getInstance(context).getVarCode())
                .addBodyParameter("IATA_code", AppPreference.getInstance(context).getIataCode())
                .addBodyParameter("IATA_code", AppPreference.getInstance(context).getIataCode())
                .addBodyParameter("SaUserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.7.7")
                .addBodyParameter("check_encrypt", "true")
                .setTag("GetAgentEnquiryList")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(EnquiryListModel.class, new ParsedRequestListener() {
                    @Override
                    public void onResponse(Object response) {
                        try {
                            // The bar is hidden before anything that can throw, so a bad status
                            // value caught below still leaves it hidden.
                            progressBar.setVisibility(View.GONE);
                            EnquiryListModel model = (EnquiryListModel) response;
                            // The refresh is started and not awaited, so the status handling below
                            // runs in the same pass regardless of its outcome.
                            if (DateTimeUtil.compareTwoDates(model.getUtcTime(), AppPreference.getInstance(context).getExpiryDate())) {
                                new LoginController(context).refreshTokenRequest();
                            }
                            // parseInt runs again for each branch tested. A null or non-numeric
                            // status throws into the catch, so nothing is shown to the user.
                            if (Integer.parseInt(model.getStatus()) == 1) {
                                enquiryQueueCallBack.getEnquiryQueue(model);
                            } else if (Integer.parseInt(model.getStatus()) == 0) {
                                // Statuses 0, 3 and 4 differ only in their message, and each then
                                // logs out. Status 0 and status 3 use string resources, and status
                                // 4 uses the text held by RedirectUrlHolder.
                                AppUtils.showToast(context, context.getResources().getString(R.string.unauthorized_access));
                                AppUtils.logout(context);
                            } else if (Integer.parseInt(model.getStatus()) == 3) {
                                AppUtils.showToast(context, context.getResources().getString(R.string.something_went_wrong_please_loggedin_again));
                                AppUtils.logout(context);
                            } else if (Integer.parseInt(model.getStatus()) == 4) {
                                AppUtils.showToast(context, RedirectUrlHolder.getInstance().getLoggedInAgainErrMsg());
                                AppUtils.logout(context);
                            } else {
                                // Any other status, for example 2, shows the server's own message
                                // in a one-button dialog titled with the app name.
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), model.getMessage(), false);
                            }
                        } catch (Exception ex) {
                            AppLog.e("exception", "" + ex.getMessage());
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // A failure reported by the networking library is only logged, so no
                        // callback or message reaches the user.
                        AppLog.e("enquire queue exception", "" + anError.getErrorBody());
                        progressBar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Fetches one enquiry by id. Progress is shown with the shared CustomProgressDialg, which is
     * started here and stopped in both reply paths.
     */
    public void getAgentEnquiryDetailRequest(String enquiryId) {
        CustomProgressDialg.getInstance().startProgress(context);
        AndroidNetworking.post("https://api.portal.example/PortalAPI/API/v5/service/GetAgentEnquiryDetail")
                .addBodyParameter("CompanyId", "KT")
                .addBodyParameter("EnquiryID", enquiryId)
                .addBodyParameter("SaUserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("AgentID", AppPreference.getInstance(context).getSubAgentId())
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .addBodyParameter("VarNo", AppPreference.getInstance(context).getVarCode())
                .addBodyParameter("IATA_code", AppPreference.getInstance(context).getIataCode())
                .addBodyParameter("check_encrypt", "true")
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.7.7")
                .setTag("GetAgentEnquiryDetail")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(EnquiryDetailModel.class, new ParsedRequestListener() {
                    @Override
                    public void onResponse(Object response) {
                        try {
                            // The dialog is stopped first, so an exception in the status handling
                            // still clears it.
                            CustomProgressDialg.getInstance().stopProgress();
                            EnquiryDetailModel model = (EnquiryDetailModel) response;
                            if (DateTimeUtil.compareTwoDates(model.getUtcTime(), AppPreference.getInstance(context).getExpiryDate())) {
                                new LoginController(context).refreshTokenRequest();
                            }
                            // Uses the same status branching as the list request, but a successful
                            // model goes to enquiryDetailCallBack.getEnquiryQueueDetail.
                            if (Integer.parseInt(model.getStatus()) == 1) {
                                enquiryDetailCallBack.getEnquiryQueueDetail(model);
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
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), model.getMessage(), false);
                            }
                        } catch (Exception ex) {
                            AppLog.e("exception", "" + ex.getMessage());
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        AppLog.e("top supplier exception", "" + anError.getErrorBody());
                        // Stops the dialog so that a failed request does not leave it showing.
                        CustomProgressDialg.getInstance().stopProgress();
                    }
                });
    }

    /**
     * Posts a remark for an enquiry. The reply is read as a raw JSONObject rather than a model, so
     * its fields are read with opt getters that do not throw.
     */
    public void postRemarkRequest(String enquiryId, String remarks) {
        CustomProgressDialg.getInstance().startProgress(context);
        AndroidNetworking.post("https://api.portal.example/PortalAPI/API/v5/service/PostRemarks")
                .addBodyParameter("EnquiryID", enquiryId)
                .addBodyParameter("Remarks", remarks)
                .addBodyParameter("AgentID", AppPreference.getInstance(context).getSubAgentId())
                .addBodyParameter("VarNo", AppPreference.getInstance(context).getVarCode())
                .addBodyParameter("IATA_code", AppPreference.getInstance(context).getIataCode())
                .addBodyParameter("check_encrypt", "true")
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.7.7")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .setTag("PostRemarks")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            CustomProgressDialg.getInstance().stopProgress();
                            if (DateTimeUtil.compareTwoDates(response.optString("UTCTime"), AppPreference.getInstance(context).getExpiryDate())) {
                                new LoginController(context).refreshTokenRequest();
                            }
                            // optInt returns 0 when Status is missing or not a number, so a
                            // malformed reply takes the status-0 branch and logs out. The
                            // model-based requests instead only log a parse error.
                            if (response.optInt("Status") == 1) {
                                // On success only the reply's TimeStamp string is passed on, and
                                // an absent field arrives as an empty string.
                                enquiryDetailCallBack.postRemarks(response.optString("TimeStamp"));
                            } else if (response.optInt("Status") == 0) {
                                AppUtils.showToast(context, context.getResources().getString(R.string.unauthorized_access));
                                AppUtils.logout(context);
                            } else if (response.optInt("Status") == 3) {
                                AppUtils.showToast(context, context.getResources().getString(R.string.something_went_wrong_please_loggedin_again));
                                AppUtils.logout(context);
                            } else if (response.optInt("Status") == 4) {
                                AppUtils.showToast(context, RedirectUrlHolder.getInstance().getLoggedInAgainErrMsg());
                                AppUtils.logout(context);
                            } else {
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), response.optString("Message"), false);
                            }
                        } catch (Exception ex) {
                            AppLog.e("Exception", "" + ex);
                        }
                        // This runs after the try, so every reply that reaches onResponse is
                        // logged, including ones whose status handling threw.
                        AppLog.i("Login", "" + response);
                    }

                    @Override
                    public void onError(ANError anError) {
                        AppLog.e("Login", "" + anError.getErrorBody());
                        CustomProgressDialg.getInstance().stopProgress();
                    }
                });
    }
}
