/*
 * Loads one page of offers near a given position and hands the parsed NearmeOfferModelV5 to a
 * registered NearMeCallBack. Register the callback with setNearMeCallBack before calling
 * getNearMeOffersRequest, because it is read only when a success reply arrives. Unlike the other
 * controllers here, the request sends no Authorization header and its reply triggers no
 * token-refresh check. It does send the stored sub-agent id.
 */
package org.dorrolio.idcard.controller;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.holder.RedirectUrlHolder;
import org.dorrolio.idcard.listener.NearMeCallBack;
import org.dorrolio.idcard.model.nearmeoffermodelv5.NearmeOfferModelV5;
import org.dorrolio.idcard.util.AlertDialogUtil;
import org.dorrolio.idcard.util.AppLog;
import org.dorrolio.idcard.util.AppUtils;

public class NearMeController {

    private Context context;
    /**
     * Read only when a reply has status 1; if it is null then, the exception is caught and logged.
     */
    private NearMeCallBack nearMeCallBack;

    public NearMeController(Context context) {
        this.context = context;
    }

    public void setNearMeCallBack(NearMeCallBack nearMeCallBack) {
        this.nearMeCallBack = nearMeCallBack;
    }

    /**
     * Sends the coordinates as given and reports the page through nearMeCallBack. The load-more
     * view is only hidden here, never shown, so the caller is expected to make it visible before
     * calling.
     */
    public void getNearMeOffersRequest(String latitude, String longitude,
                                       int page, final LinearLayout llLoadMoreView) {
        AndroidNetworking.post("https://api.travelpartner.example/PartnerAPI/API/v5/service/GetNearMeOffersV5")
                .addBodyParameter("CompanyId", "KT")
                .addBodyParameter("BranchID", "4")
                .addBodyParameter("Latitude", "" + latitude)
                .addBodyParameter("Longitude", "" + longitude)
                .addBodyParameter("Longitude", "" + longitude)
                .addBodyParameter("Page", "" + page)
                .addBodyParameter("Size", "20")
                .addBodyParameter("AgentID", AppPreference.getInstance(context).getSubAgentId())
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.7.7")
                .setTag("GetNearMeOffers").setPriority(Priority.IMMEDIATE)
                .build().getAsObject(NearmeOfferModelV5.class, new ParsedRequestListener() {
            @Override
            public void onResponse(Object response) {
                try {
                    // Hidden first so that the indicator clears even if the cast or the status
                    // branch throws.
                    llLoadMoreView.setVisibility(View.GONE);
                    NearmeOfferModelV5 model = (NearmeOfferModelV5) response;
                    // Status is already an int here, so no parsing step can fail. Statuses 0, 3
                    // and 4 show their own toast and log out, and any other non-1 value shows the
                    // "no more offers" dialog.
                    if (model.getStatus() == 1) {
                        nearMeCallBack.getNearMeOffersV5(model);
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
                llLoadMoreView.setVisibility(View.GONE);
                // A non-zero code is the HTTP status the server answered with and shows a generic
                // error dialog. Zero covers failures with no server status and is only logged.
                if (anError.getErrorCode() != 0) {
                    AppLog.d("GetNearMeOffers", "onError errorCode : " + anError.getErrorCode());
                    AppLog.d("GetNearMeOffers", "onError errorBody : " + anError.getErrorBody());
                    AppLog.d("GetNearMeOffers", "onError errorDetail : " + anError.getErrorDetail());
                    AlertDialogUtil.showSingleButtonDialog(context,
                            context.getResources().getString(R.string.app_name),
                            context.getResources()
                                    .getString(R.string.something_went_wrong)
                            , false);
                } else {
                    AppLog.d("GetNearMeOffers", "onError errorDetail : " + anError.getErrorDetail());
                }
            }
        });
    }

}
