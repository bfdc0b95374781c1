/*
 * Wraps the ID card renewal server calls behind one controller. Each request method shows the
 * shared progress dialog and posts to the server with the stored access token as the Authorization
 * header. The body is either agent identifiers read from AppPreference or a JSONObject built by
 * the caller. The reply is parsed into the model class given to getAsObject and routed by its
 * status field, usually with status 1 going to the callback registered through the matching setter
 * and other codes showing a dialog or ending the session. A flow's setter has to be called before
 * its request, because the listener reads the callback field only when the reply arrives.
 */
package org.dorrolio.idcard.controller;

import android.content.Context;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.holder.RedirectUrlHolder;
import org.dorrolio.idcard.listener.AgentSpecilisationDetailsCallBack;
import org.dorrolio.idcard.listener.CardSelectionCallBack;
import org.dorrolio.idcard.listener.OrderDetailInfoCallBack;
import org.dorrolio.idcard.listener.PromocodeCallback;
import org.dorrolio.idcard.listener.RenewIDCardCallback;
import org.dorrolio.idcard.listener.TrainingCourseCallback;
import org.dorrolio.idcard.listener.TranjectionHistortCallBack;
import org.dorrolio.idcard.model.agentspecilizationmodel.AgentspecializationResponse;
import org.dorrolio.idcard.model.casehistorymodel.CaseHistortModel;
import org.dorrolio.idcard.model.idcardrenewal.IDCardValidationModel;
import org.dorrolio.idcard.model.idcardrenewalprice.CardSelection;
import org.dorrolio.idcard.model.orderdetailresponsemodel.OrderDetail;
import org.dorrolio.idcard.model.promoCodeModel.PromoCode;
import org.dorrolio.idcard.model.trainingcoursesmodel.TrainingCourses;
import org.dorrolio.idcard.util.AlertDialogUtil;
import org.dorrolio.idcard.util.AppLog;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.CustomProgressDialg;
import org.json.JSONObject;

/**
 * Class is used for RenewIDCardController data operations
 */
public class RenewIDCardController {

    /**
     * Used by every request to start the progress dialog, read stored credentials from
     * AppPreference, load string resources, and show toasts and dialogs when a reply comes back.
     */
    private Context context;
    /**
     * Receives the renewal flag from getRenewIDCardValidationRequest. It must be set before that
     * request, since the status 1 branch calls it directly.
     */
    private RenewIDCardCallback renewIDCardCallback;
    /**
     * Receives the renewal price list from getIdCardSelectionRequest on a status 1 reply.
     */
    private CardSelectionCallBack cardSelectionCallBack;
    /**
     * Receives the whole TrainingCourses reply from getCourseSelectionRequest on a status 1 reply.
     */
    private TrainingCourseCallback trainingCourseCallback;
    /**
     * Receives the promo code detail from getPromocode when the server accepts the code.
     */
    private PromocodeCallback promocodeCallback;
    /**
     * Called by getOrderdetailInfo on success, on a non-1 status and on a network error, so it
     * gets a result in each of those cases.
     */
    private OrderDetailInfoCallBack orderDetailInfoCallBack;
    /**
     * Receives the case history model from getCaseHistory on a status 1 reply.
     */
    private TranjectionHistortCallBack tranjectionHistortCallBack;
    private AgentSpecilisationDetailsCallBack agentSpecilisationDetailsCallBack;

    /**
     * Stores only the context; callbacks are attached afterwards through the setters. One
     * controller can therefore serve several flows, as long as each callback those flows use has
     * been set.
     */
    public RenewIDCardController(Context context) {
        this.context = context;
    }

    /*############## Callback for RenewIDCardCallback   ##################*/

    public void setRenewIDCardCallback(RenewIDCardCallback renewIDCardCallback) {
        this.renewIDCardCallback = renewIDCardCallback;
    }

    /*############## Callback for CardSelectionCallBack   ##################*/

    public void setCardSelectionCallBack(CardSelectionCallBack cardSelectionCallBack) {
        this.cardSelectionCallBack = cardSelectionCallBack;
    }
    /*############## Callback for TrainingCourseCallback   ##################*/

    public void setTrainingCourseCallback(TrainingCourseCallback trainingCourseCallback) {
        this.trainingCourseCallback = trainingCourseCallback;
    }
    /*############## Callback for PromocodeCallback   ##################*/

    public void setPromocodeCallback(PromocodeCallback promocodeCallback) {
        this.promocodeCallback = promocodeCallback;
    }

    /*############## Callback for OrderDetailInfoCallBack   ##################*/
    public void setOrderDetailInfoCallBack(OrderDetailInfoCallBack orderDetailInfoCallBack) {
        this.orderDetailInfoCallBack = orderDetailInfoCallBack;
    }
    /*############## Callback for TranjectionHistortCallBack   ##################*/

    public void setTranjectionHistortCallBack(TranjectionHistortCallBack tranjectionHistortCallBack) {
        this.tranjectionHistortCallBack = tranjectionHistortCallBack;
    }

    /*############## Callback for AgentSpecilisationDetailsCallBack   ##################*/
    public void setAgentSpecilisationDetailsCallBack(AgentSpecilisationDetailsCallBack agentSpecilisationDetailsCallBack) {
        this.agentSpecilisationDetailsCallBack = agentSpecilisationDetailsCallBack;
    }


    /*############## Method for Calling Server Request ##########*/

    public void getRenewIDCardValidationRequest() {

        // Progress starts before the request is queued. Both the reply and error listeners stop
        // it, so the dialog closes whichever way the call ends.
        CustomProgressDialg.getInstance().startProgress(context);
        // Sends the agent identifiers stored in AppPreference as form fields, together with a
        // fixed company id, platform name and app version.
        AndroidNetworking.post("https://api.travel-desk.example/DeskAPI/API/v5/service/validateIdCardRenewal")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .addBodyParameter("CompanyID", "KT")
                .addBodyParameter("SA_UserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("VarNo", AppPreference.getInstance(context).getVarCode())
                .addBodyParameter("IATA_code", AppPreference.getInstance(context).getIataCode())
                .addBodyParameter("Country_Code", AppPreference.getInstance(context).getCountryCode())
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.0")
                .addBodyParameter("check_encrypt", "true")

                .setTag("GetEvents")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(IDCardValidationModel.class, new ParsedRequestListener() {

                    @Override
                    public void onResponse(Object response) {
                        // The reply comes in already parsed into IDCardValidationModel, whose
                        // status is a string and is parsed to an int for each comparison. A
                        // missing or non-numeric status makes parseInt throw, and the catch below
                        // only logs it.
                        try {
                            CustomProgressDialg.getInstance().stopProgress();
                            IDCardValidationModel searchResponse = (IDCardValidationModel) response;

                            // Status 1 hands only the renewal flag to the callback. Codes 0, 3 and
                            // 4 each show a different toast and then log out, and any other code
                            // shows the server message in a dialog.
                            if (Integer.parseInt(searchResponse.getStatus()) == 1) {
                                renewIDCardCallback.getValidationResponse(searchResponse.getIsRenewal());

                            } else if (Integer.parseInt(searchResponse.getStatus()) == 0) {
                                AppUtils.showToast(context, context.getResources().getString(R.string.unauthorized_access));
                                AppUtils.logout(context);
                            } else if (Integer.parseInt(searchResponse.getStatus()) == 3) {
                                AppUtils.showToast(context, context.getResources().getString(R.string.something_went_wrong_please_loggedin_again));
                                AppUtils.logout(context);
                            } else if (Integer.parseInt(searchResponse.getStatus()) == 4) {
                                // Status 4 takes its toast text from RedirectUrlHolder rather than
                                // a string resource, so the message is whatever was stored there
                                // earlier.
                                AppUtils.showToast(context, RedirectUrlHolder.getInstance().getLoggedInAgainErrMsg());
                                AppUtils.logout(context);
                            } else {
                                // Passes false as the last argument of showAgentlDialog, the same
                                // argument the specialisation request sets to true on success;
                                // what it changes is decided inside AlertDialogUtil.
                                AlertDialogUtil.showAgentlDialog(context, context.getResources().getString(R.string.app_name), searchResponse.getMessage(), false);
                            }
                        } catch (Exception e) {
                            AppLog.e("Exception", "" + e.getMessage());
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // A transport or HTTP failure logs the error body and closes the progress
                        // dialog, but renewIDCardCallback is not called, so the screen gets no
                        // result.
                        AppLog.e("offer exception", "" + anError.getErrorBody());
                        CustomProgressDialg.getInstance().stopProgress();
                    }

                });
    }

    /*############## Method for Calling Server Request ##########*/

    public void getIdCardSelectionRequest() {

        CustomProgressDialg.getInstance().startProgress(context);
        // Asks for the renewal price options. Unlike the validation request, it sends no company
        // id or country code.
        AndroidNetworking.post("https://api.travel-desk.example/DeskAPI/API/v5/service/GetIdCardRenewalPrice")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .addBodyParameter("SA_UserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("VarNo", AppPreference.getInstance(context).getVarCode())
                .addBodyParameter("IATA_code", AppPreference.getInstance(context).getIataCode())
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.0")
                .addBodyParameter("check_encrypt", "true")
                .setTag("GetIdCardRenewalPrice")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(CardSelection.class, new ParsedRequestListener() {

                    @Override
                    public void onResponse(Object response) {
                        try {
                            CustomProgressDialg.getInstance().stopProgress();
                            CardSelection searchResponse = (CardSelection) response;

                            // CardSelection exposes status as an int, so it is compared directly.
                            // Status 1 passes only the price list to the callback; any other value
                            // shows the server message.
                            if (searchResponse.getStatus() == 1) {
                                cardSelectionCallBack.getCardSelection(searchResponse.getIdCardRenewalPrice());

                            } else {
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), searchResponse.getMessage(), false);
                            }
                        } catch (Exception e) {
                            AppLog.e("Exception", "" + e.getMessage());
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Network failure logs the error body and closes progress without calling
                        // cardSelectionCallBack.
                        AppLog.e("offer exception", "" + anError.getErrorBody());
                        CustomProgressDialg.getInstance().stopProgress();
                        CustomProgressDialg.getInstance().stopProgress();
                    }

                });
    }

    /*############## Method for Calling Server Request ##########*/

    public void getCourseSelectionRequest() {

        CustomProgressDialg.getInstance().startProgress(context);
        // Fetches the renewal course list using the same stored identifiers and fixed fields as
        // the price request.
        AndroidNetworking.post("https://api.travel-desk.example/DeskAPI/API/v5/service/GetIdCardRenewalCourseList")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .addBodyParameter("SA_UserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("VarNo", AppPreference.getInstance(context).getVarCode())
                .addBodyParameter("IATA_code", AppPreference.getInstance(context).getIataCode())
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.0")
                .addBodyParameter("check_encrypt", "true")
                .setTag("GetRenewalPrice")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(TrainingCourses.class, new ParsedRequestListener() {

                    @Override
                    public void onResponse(Object response) {
                        try {
                            CustomProgressDialg.getInstance().stopProgress();
                            TrainingCourses searchResponse = (TrainingCourses) response;

                            if (searchResponse.getStatus() == 1) {
                                // Passes the whole TrainingCourses object rather than an inner
                                // field, so the callback reads the course list and any other reply
                                // fields itself.
                                trainingCourseCallback.getTrainingCourses(searchResponse);

                            } else {
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), searchResponse.getMessage(), false);

                            }
                        } catch (Exception e) {
                            // A cast failure or a null callback lands here and is only logged, so
                            // no dialog or result reaches the screen.
                            AppLog.e("Exception", "" + e.getMessage());
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        AppLog.e("Exception", "" + anError.getErrorBody());
                        CustomProgressDialg.getInstance().stopProgress();
                    }

                });
    }

    /*############## Method for Calling Server Request ##########*/

    public void getPromocode(String promCode) {
        CustomProgressDialg.getInstance().startProgress(context);
        // Validates the code typed by the user by sending it as Promo_Code alongside the stored
        // agent identifiers.
        AndroidNetworking.post("https://api.travel-desk.example/DeskAPI/API/v5/service/PromoCodeValidation")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .addBodyParameter("SA_UserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("VarNo", AppPreference.getInstance(context).getVarCode())
                .addBodyParameter("IATA_code", AppPreference.getInstance(context).getIataCode())
                .addBodyParameter("Promo_Code", promCode)
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.0")
                .addBodyParameter("check_encrypt", "true")
                .setTag("GetPromoCode")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(PromoCode.class, new ParsedRequestListener() {

                    @Override
                    public void onResponse(Object response) {
                        try {
                            CustomProgressDialg.getInstance().stopProgress();
                            PromoCode searchResponse = (PromoCode) response;

                            if (searchResponse.getStatus() == 1) {
                                // Only the PromoCodeDetail part of the reply reaches the callback.
                                // A rejected code shows the server message, and the callback is
                                // not called.
                                promocodeCallback.getPromoCode(searchResponse.getPromoCodeDetail());
                            } else {
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), searchResponse.getMessage(), false);
                            }
                        } catch (Exception e) {
                            AppLog.e("Exception", "" + e.getMessage());
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        AppLog.e("Exception", "" + anError.getErrorBody());
                        CustomProgressDialg.getInstance().stopProgress();
                    }

                });
    }

    /*############## Method for Calling Server Request ##########*/

    public void getOrderdetailInfo(JSONObject paramrter) {

        // Adds OS and AppVersion into the caller's JSONObject, so the object passed in is modified
        // in place. The same pair is also sent as body parameters in the request below.
        try {
            paramrter.put("OS", "Android");
            paramrter.put("AppVersion", "1.0");
        } catch (Exception e) {
            AppLog.e("Exception", "" + e.getMessage());
        }
        CustomProgressDialg.getInstance().startProgress(context);
        // The order fields come entirely from the caller's JSON object; only the access token is
        // read from AppPreference here.
        AndroidNetworking.post("https://api.travel-desk.example/DeskAPI/API/v5/service/PostOrderDetails")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.0")
                .addJSONObjectBody(paramrter)
                .setTag("GetOrderDetailsInfo")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(OrderDetail.class, new ParsedRequestListener() {

                    @Override
                    public void onResponse(Object response) {
                        try {
                            CustomProgressDialg.getInstance().stopProgress();
                            OrderDetail searchResponse = (OrderDetail) response;

                            // Status 1 passes the inner order detail and any other status passes
                            // the whole reply. Because a network error also reaches the callback,
                            // the callback has to tell these three cases apart itself.
                            if (searchResponse.getStatus() == 1) {
                                orderDetailInfoCallBack.getOrderDetailsInfo(searchResponse.getOrderDetail());
                            } else {
                                orderDetailInfoCallBack.getOrderDetailsInfo(searchResponse);
                            }

                        } catch (Exception e) {
                            AppLog.e("Exception", "" + e.getMessage());
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        CustomProgressDialg.getInstance().stopProgress();
                        // On network failure the callback still runs, but with a newly constructed
                        // OrderDetail instead of a server reply, so the screen can leave its
                        // waiting state.
                        orderDetailInfoCallBack.getOrderDetailsInfo(new OrderDetail());

                    }

                });
    }


    /*############## Method for Calling Server Request ##########*/

    public void getAgentSpecilisationDetails(JSONObject paramrter) {

        try {
            // Adds OS and AppVersion into the caller's JSONObject in place, as getOrderdetailInfo
            // does.
            paramrter.put("OS", "Android");
            paramrter.put("AppVersion", "1.0");
        } catch (Exception e) {
            AppLog.e("Exception", "" + e.getMessage());
        }
        CustomProgressDialg.getInstance().startProgress(context);
        // Sends the caller's specialisation fields. The outcome is shown straight to the user as a
        // dialog or toast rather than passed to a callback.
        AndroidNetworking.post("https://api.travel-desk.example/DeskAPI/API/v5/service/PostAgentSpecializationFields")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.0")
                .addJSONObjectBody(paramrter)
                .setTag("GetAgentSpecilisationDetails")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(AgentspecializationResponse.class, new ParsedRequestListener() {

                    @Override
                    public void onResponse(Object response) {
                        CustomProgressDialg.getInstance().stopProgress();
                        AgentspecializationResponse searchResponse = (AgentspecializationResponse) response;

                        // Status 1 shows the server message with the flag set to true, while the
                        // fallback branch below passes false. Codes 0, 3 and 4 end the session the
                        // same way as the validation request.
                        if (searchResponse.getStatus() == 1) {
                            AlertDialogUtil.showAgentlDialog(context, context.getResources().getString(R.string.app_name), searchResponse.getMessage(), true);
                        } else if (searchResponse.getStatus() == 0) {
                            AppUtils.showToast(context, context.getResources().getString(R.string.unauthorized_access));
                            AppUtils.logout(context);
                        } else if (searchResponse.getStatus() == 3) {
                            AppUtils.showToast(context, context.getResources().getString(R.string.something_went_wrong_please_loggedin_again));
                            AppUtils.logout(context);
                        } else if (searchResponse.getStatus() == 4) {
                            AppUtils.showToast(context, RedirectUrlHolder.getInstance().getLoggedInAgainErrMsg());
                            AppUtils.logout(context);
                        } else {
                            AlertDialogUtil.showAgentlDialog(context, context.getResources().getString(R.string.app_name), searchResponse.getMessage(), false);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {

                        // Network failure closes the progress dialog and nothing else is shown to
                        // the user.
                        CustomProgressDialg.getInstance().stopProgress();
                    }

                });
    }

    /*############## Method for Calling Server Request ##########*/

    public void getCaseHistory() {
        CustomProgressDialg.getInstance().startProgress(context);
        // Fetches the case number history with the same stored identifiers and fixed fields as the
        // price and course requests.
        AndroidNetworking.post("https://api.travel-desk.example/DeskAPI/API/v5/service/GetCaseNum_History")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .addBodyParameter("SA_UserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("VarNo", AppPreference.getInstance(context).getVarCode())
                .addBodyParameter("IATA_code", AppPreference.getInstance(context).getIataCode())
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.0")
                .addBodyParameter("check_encrypt", "true")

                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(CaseHistortModel.class, new ParsedRequestListener() {

                    @Override
                    public void onResponse(Object response) {
                        {
                            CustomProgressDialg.getInstance().stopProgress();
                            CaseHistortModel caseHistortModel = (CaseHistortModel) response;
                            // Status 1 passes the whole model to the history callback. Otherwise
                            // the server message is shown with the flag set to true, whereas the
                            // price, course and promo failure dialogs pass false.
                            if (caseHistortModel.getStatus() == 1) {
                                tranjectionHistortCallBack.getTranjectionHistory(caseHistortModel);
                            } else {
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), caseHistortModel.getMessage(), true);
                            }
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Network failure logs the error body and closes progress without calling
                        // tranjectionHistortCallBack.
                        AppLog.e("Exception", "" + anError.getErrorBody());
                        CustomProgressDialg.getInstance().stopProgress();
                    }

                });
    }
}
