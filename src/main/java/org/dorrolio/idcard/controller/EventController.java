/*
 * Fetches the event list from the backend with AndroidNetworking and hands the parsed EventModel
 * to the registered EventCallBack. The caller passes a ProgressBar, which is shown when the
 * request starts and hidden when a response or error arrives. A status other than 1 shows the
 * server's message in a dialog instead of calling the callback.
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
import org.dorrolio.idcard.listener.EventCallBack;
import org.dorrolio.idcard.model.eventModel.EventModel;
import org.dorrolio.idcard.util.AlertDialogUtil;
import org.dorrolio.idcard.util.AppLog;

public class EventController {

    /**
     * Set through setEventCallBack; it must be set before a status-1 response arrives, or the call
     * on it throws and the catch only logs the exception.
     */
    private EventCallBack eventCallBack;
    private Context context;

    public EventController(Context context) {
        this.context = context;
    }

    public void setEventCallBack(EventCallBack eventCallBack) {
        this.eventCallBack = eventCallBack;
    }

    public void getEventsRequest(final ProgressBar progressBar) {
        progressBar.setVisibility(View.VISIBLE);
        AndroidNetworking.post("https://api.example/PortalAPI/API/v5/service/GetEvents")
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.7.7")
                .setTag("GetEvents")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(EventModel.class, new ParsedRequestListener() {
                    @Override
                    public void onResponse(Object response) {
                        try {
                            progressBar.setVisibility(View.GONE);
                            EventModel eventModel = (EventModel) response;
                            // getStatus returns a string, so a null or non-numeric value makes
                            // parseInt throw; the catch logs it, and neither the callback nor the
                            // dialog runs, although the bar is already hidden.
                            if (Integer.parseInt(eventModel.getStatus()) == 1) {
                                eventCallBack.getEvents(eventModel);
                            } else {
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), eventModel.getMessage(), false);
                            }
                        } catch (Exception e) {
                            AppLog.e("Exception", "" + e.getMessage());
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // An error only logs the error body and hides the bar; the user is shown
                        // no message.
                        AppLog.e("offer exception", "" + anError.getErrorBody());
                        progressBar.setVisibility(View.GONE);
                    }
                });
    }
}
