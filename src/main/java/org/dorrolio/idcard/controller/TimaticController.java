/*
 * Requests the COVID-related Timatic rules for a deal and destination, sending the stored SA user
 * id and access token. The networking library parses the reply into CovidTimaticRegulations.
 * Status 1 hands the parsed object to TimaticCallBack, and status 2 shows a fixed message. Any
 * other status, or a network error, only stops the progress dialog and, for the error case, logs
 * the body.
 */
package org.dorrolio.idcard.controller;

import android.content.Context;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.listener.TimaticCallBack;
import org.dorrolio.idcard.model.timaticmodel.CovidTimaticRegulations;
import org.dorrolio.idcard.util.AlertDialogUtil;
import org.dorrolio.idcard.util.AppLog;
import org.dorrolio.idcard.util.CustomProgressDialg;

public class TimaticController {
    private Context context;
    /**
     * Package-visible; set it through setTimaticCallBack before a status 1 reply can arrive,
     * because that reply calls it.
     */
    TimaticCallBack timaticCallBack;

    public TimaticController(Context context) {
        this.context = context;
    }

    public void setTimaticCallBack(TimaticCallBack timaticCallBack) {
        this.timaticCallBack = timaticCallBack;
    }

    public void getTimaticRegulations(String dealId, String destinationCode) {
        CustomProgressDialg.getInstance().startProgress(context);

        AndroidNetworking.post("https://api.portal.example/ServiceAPI/API/v5/service/GetTimaticInfo")
                .addBodyParameter("SA_UserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("DestinationCode", destinationCode)
                .addBodyParameter("DealID", dealId)
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .setTag("GetTimaticInfo")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(CovidTimaticRegulations.class, new ParsedRequestListener() {
                    @Override
                    public void onResponse(Object response) {
                        try {
                            CustomProgressDialg.getInstance().stopProgress();
                            // getAsObject was given CovidTimaticRegulations.class, so the parsed
                            // object arrives as that type behind an Object and is cast back here.
                            CovidTimaticRegulations covidTimaticRegulations = (CovidTimaticRegulations) response;
                            if (covidTimaticRegulations.getStatus() == 1) {
                                timaticCallBack.getTimaticAlert(covidTimaticRegulations);
                            } else if (covidTimaticRegulations.getStatus() == 2) {
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name),
                                        "Currently there is no Timatic Covid-19 Regulations are available for selected offer's country.", false);
                            }
                        } catch (Exception e) {
                            AppLog.e("Exception", "" + e);
                        }
                    }
                    @Override
                    public void onError(ANError anError) {
                        // On failure the error body is logged and the progress dialog is stopped;
                        // unlike the other controllers, no dialog is shown.
                        AppLog.e("Login", "" + anError.getErrorBody());
                        CustomProgressDialg.getInstance().stopProgress();
                    }
                });
    }
}
