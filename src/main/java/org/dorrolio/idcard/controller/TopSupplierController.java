/*
 * Posts the stored user identifiers and access token to the top-supplier service and hands the
 * parsed reply to the screen that asked for it. The caller builds the controller with a Context,
 * registers a TopSupplierCallBack, then calls getTopSupplierRequest with a progress bar that is
 * hidden whichever way the request ends. On a parsed reply, the server's UTC time is checked
 * against the stored expiry date, which can start a token refresh. The numeric status then decides
 * among delivering the model, a toast plus logout, and a dialog showing the server's message.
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
import org.dorrolio.idcard.listener.TopSupplierCallBack;
import org.dorrolio.idcard.model.topSupplierModel.TopSupplierModel;
import org.dorrolio.idcard.util.AlertDialogUtil;
import org.dorrolio.idcard.util.AppLog;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.DateTimeUtil;

/******************************************************************************
 * <h1>Top Supplier Controller</h1>
 * TopSupplierController class is used  to manage top supplier api request
 * for android app.
 *****************************************************************************/

public class TopSupplierController {
    /**
     * Used to read stored credentials when the request is built, and later inside the callbacks to
     * show toasts and dialogs, so it must still be usable when the reply arrives.
     */
    private Context context;
    /**
     * Receives the model only on status 1; if it was never set, that call throws inside the try
     * and is only logged.
     */
    private TopSupplierCallBack topSupplierCallBack;

    public TopSupplierController(Context context) {
        this.context = context;
    }

    public void setTopSupplierCallBack(TopSupplierCallBack topSupplierCallBack) {
        this.topSupplierCallBack = topSupplierCallBack;
    }

    /** Method to send the top supplier api request */
    public void getTopSupplierRequest(final ProgressBar progressBar) {
        // AppPreference is read while the request is built, so the token and IDs sent are the ones
        // stored at call time, not at reply time.
        AndroidNetworking.post("https://api.portal.example/ServiceAPI/API/v5/service/GetTopSupplier")
                .addBodyParameter("CompanyId", "KT")
                .addBodyParameter("SaUserID", AppPreference.getInstance(context).getSAUserId())
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .addBodyParameter("VarNo", AppPreference.getInstance(context).getVarCode())
                .addBodyParameter("IATA_code", AppPreference.getInstance(context).getIataCode())
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.7.7")
                .addBodyParameter("check_encrypt", "true")
                .setTag("GetTopSupplier")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(TopSupplierModel.class, new ParsedRequestListener() {
                    @Override
                    public void onResponse(Object response) {
                        try {
                            progressBar.setVisibility(View.GONE);
                            TopSupplierModel topSupplierModel = (TopSupplierModel) response;
                            // The refresh check does not end handling: a refresh request is
                            // started and this reply is still processed by the status branch
                            // below.
                            if (DateTimeUtil.compareTwoDates(topSupplierModel.getUtcTime(), AppPreference.getInstance(context).getExpiryDate())) {
                                new LoginController(context).refreshTokenRequest();
                            }
                            // Status arrives as text. A missing or non-numeric value makes
                            // parseInt throw, which goes to the catch, so no callback or message
                            // is shown. For example, "4" toasts the message held by
                            // RedirectUrlHolder and logs out, and "2" shows the server's Message
                            // in a dialog.
                            if (Integer.parseInt(topSupplierModel.getStatus()) == 1) {
                                topSupplierCallBack.getTopSuppliers(topSupplierModel);
                            } else if (Integer.parseInt(topSupplierModel.getStatus()) == 0) {
                                AppUtils.showToast(context, context.getResources().getString(R.string.unauthorized_access));
                                AppUtils.logout(context);
                            } else if (Integer.parseInt(topSupplierModel.getStatus()) == 3) {
                                AppUtils.showToast(context, context.getResources().getString(R.string.something_went_wrong_please_loggedin_again));
                                AppUtils.logout(context);
                            } else if (Integer.parseInt(topSupplierModel.getStatus()) == 4) {
                                AppUtils.showToast(context, RedirectUrlHolder.getInstance().getLoggedInAgainErrMsg());
                                AppUtils.logout(context);
                            } else {
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name),
                                        topSupplierModel.getMessage(), false);
                            }
                        } catch (Exception e) {
                            // Also catches a failed cast or an unset callback; the progress bar is
                            // already hidden because that is the first step of the try.
                            AppLog.e("Exception", "" + e);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Transport failures never reach the callback, so the caller gets no
                        // result. The user only sees a generic dialog, and the progress bar is
                        // hidden last.
                        AppLog.e("top supplier exception", "" + anError.getErrorBody());
                        AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name),
                                context.getResources().getString(R.string.something_went_wrong), false);
                        progressBar.setVisibility(View.GONE);
                    }
                });
    }
}
