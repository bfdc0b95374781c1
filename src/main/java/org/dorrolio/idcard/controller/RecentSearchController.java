/*
 * Fetches the agent's recent searches from the portal service and dispatches on the reply's
 * status. The request carries the access token and identity fields read from AppPreference, and
 * AndroidNetworking parses the reply into a RecentSearchModel. On a reply, the progress bar is
 * hidden and a token refresh is started if the server time passes the stored expiry check. The
 * status then decides between handing the model to the registered RecentSearchCallBack, logging
 * out with a toast, or showing the server's message in a dialog.
 */
package org.dorrolio.idcard.controller;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.holder.RedirectUrlHolder;
import org.dorrolio.idcard.listener.RecentSearchCallBack;
import org.dorrolio.idcard.model.recentSearchModel.RecentSearchModel;
import org.dorrolio.idcard.util.AlertDialogUtil;
import org.dorrolio.idcard.util.AppLog;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.DateTimeUtil;

public class RecentSearchController {

    private Context context;
    private RecentSearchCallBack recentSearchCallBack;

    public RecentSearchController(Context context) {
        this.context = context;
    }

    public void setRecentSearchCallBack(RecentSearchCallBack recentSearchCallBack) {
        this.recentSearchCallBack = recentSearchCallBack;
    }

    /**
     * The caller is expected to show the progress bar; both the reply path and the error path hide
     * it.
     */
    public void getRecentSearchRequest(final ProgressBar progressBar) {
        AndroidNetworking.post("https://api.agentportal.example/PortalAPI/API/v5/service/GetRecentSearch")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .addBodyParameter("AgentID", AppPreference.getInstance(context).getSubAgentId())
                .addBodyParameter("SaUserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("LanguageCode", "GB")
                .addBodyParameter("VarNo", AppPreference.getInstance(context).getVarCode())
                .addBodyParameter("IATA_code", AppPreference.getInstance(context).getIataCode())
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion","1.7.7")
                .addBodyParameter("check_encrypt","true")
                .setTag("GetRecentSearch")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(RecentSearchModel.class, new ParsedRequestListener() {
                    @Override
                    public void onResponse(Object response) {
                        try {
                            // Hidden first so the bar disappears even if a later step throws.
                            progressBar.setVisibility(View.GONE);
                            RecentSearchModel recentSearchModel = (RecentSearchModel) response;

                            // Compares the server's UTC time with the stored token expiry; when
                            // compareTwoDates returns true, a LoginController refresh is started,
                            // and the status handling below still runs for this reply.
                            if (DateTimeUtil.compareTwoDates(recentSearchModel.getUtcTime(), AppPreference.getInstance(context).getExpiryDate())) {
                                LoginController loginController = new LoginController(context);
                                loginController.refreshTokenRequest();
                            }
                            // Status arrives as a string and is reparsed in each branch; a
                            // non-numeric value throws and is only logged. Status 1 delivers the
                            // model, statuses 0, 3 and 4 each toast a message and log out, and any
                            // other value shows the server's message.
                            if (Integer.parseInt(recentSearchModel.getStatus()) == 1) {
                                recentSearchCallBack.getRecentSearches(recentSearchModel);
                            } else if (Integer.parseInt(recentSearchModel.getStatus()) == 0) {
                                AppUtils.showToast(context, context.getResources().getString(R.string.unauthorized_access));
                                AppUtils.logout(context);
                            } else if (Integer.parseInt(recentSearchModel.getStatus()) == 3) {
                                AppUtils.showToast(context, context.getResources().getString(R.string.something_went_wrong_please_loggedin_again));
                                AppUtils.logout(context);
                            } else if (Integer.parseInt(recentSearchModel.getStatus()) == 4) {
                                // Unlike statuses 0 and 3, the text for status 4 comes from
                                // RedirectUrlHolder rather than from string resources.
                                AppUtils.showToast(context, RedirectUrlHolder.getInstance().getLoggedInAgainErrMsg());
                                AppUtils.logout(context);
                            } else {
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), recentSearchModel.getMessage(), false);

                            }
                        } catch (Exception e) {
                            AppLog.e("Exception", "" + e);
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        // A network or HTTP failure logs the error body and shows a generic dialog
                        // instead of the server's message.
                        AppLog.e("top supplier exception", "" + error.getErrorBody());
                        AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), context.getResources().getString(R.string.something_went_wrong), false);
                        progressBar.setVisibility(View.GONE);
                    }
                });
    }


}
