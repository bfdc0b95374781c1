/*
 * Sends a completed app survey to the backend and reports the outcome to the user. getFeedbackJson
 * turns a FeedbackModel into a JSON object keyed by question text, and getFeedbackRequest posts
 * that object's string form together with identifiers and an access token read from AppPreference.
 * A progress dialog from CustomProgressDialg runs from the start of the request until a response
 * or error arrives. The response's Status selects a success dialog, a forced logout with a toast,
 * or a dialog carrying the server's Message.
 */
package org.dorrolio.idcard.controller;

import android.content.Context;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.holder.RedirectUrlHolder;
import org.dorrolio.idcard.model.FeedbackModel;
import org.dorrolio.idcard.util.AlertDialogUtil;
import org.dorrolio.idcard.util.AppLog;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.CustomProgressDialg;
import org.dorrolio.idcard.util.DateTimeUtil;
import org.json.JSONObject;

public class FeedbackController {
    private Context context;

    public FeedbackController(Context context) {
        this.context = context;
    }

    /*
    It contain feedback
     */
    public void getFeedbackRequest(JSONObject jsonObjectFeedback, final int tabPreviousPosition, final boolean isViewPagerVisible) {
        // The progress dialog starts before the post, and both onResponse and onError stop it.
        CustomProgressDialg.getInstance().startProgress(context);
        // jsonObjectFeedback must be non-null because its toString is called here; the other body
        // values and the Authorization header are read from AppPreference at call time.
        AndroidNetworking.post("https://api.example/PortalAPI/API/v5/service/PostAgentSurveyReport")
                .addBodyParameter("Data", jsonObjectFeedback.toString())
                .addBodyParameter("SaUserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("SubagentID", AppPreference.getInstance(context).getSubAgentId())
                .addBodyParameter("LanguageCode", "GB")
                .addBodyParameter("VarNo", AppPreference.getInstance(context).getVarCode())
                .addBodyParameter("IATA_code", AppPreference.getInstance(context).getIataCode())
                .addBodyParameter("check_encrypt", "true")
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.7.7")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .setTag("GetEvents")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Stopping the progress first lets it close even when a later step
                            // throws.
                            CustomProgressDialg.getInstance().stopProgress();
                            // When compareTwoDates returns true for the server's UTCTime and the
                            // stored expiry date, a token refresh is started; this check runs
                            // before the Status branches and does not depend on their outcome.
                            if (DateTimeUtil.compareTwoDates(response.optString("UTCTime"), AppPreference.getInstance(context).getExpiryDate())) {
                                new LoginController(context).refreshTokenRequest();
                            }
                            // optString gives an empty string for a missing Status, and parseInt
                            // then throws, so the catch logs it and no dialog or toast appears.
                            // Status 1 stores the survey status as "1" before showing the success
                            // dialog, which also receives the tab position and pager flag passed
                            // in.
                            if (Integer.parseInt(response.optString("Status")) == 1) {
                                AppPreference.getInstance(context).setSurveyStatus("1");
                                AlertDialogUtil.showFeedbackDialog(context, context.getResources().getString(R.string.app_name),
                                        context.getResources().getString(R.string.successfully_sent_feedback), true, tabPreviousPosition, isViewPagerVisible);
                            } else if (Integer.parseInt(response.optString("Status")) == 0) {
                                // Statuses 0, 3 and 4 each show a toast and call AppUtils.logout,
                                // and they differ only in the toast text. For example, Status "4"
                                // parses to 4, fails the tests for 1, 0 and 3, and shows the
                                // message held by RedirectUrlHolder.
                                AppUtils.showToast(context, context.getResources().getString(R.string.unauthorized_access));
                                AppUtils.logout(context);
                            } else if (Integer.parseInt(response.optString("Status")) == 3) {
                                AppUtils.showToast(context, context.getResources().getString(R.string.something_went_wrong_please_loggedin_again));
                                AppUtils.logout(context);
                            } else if (Integer.parseInt(response.optString("Status")) == 4) {
                                AppUtils.showToast(context, RedirectUrlHolder.getInstance().getLoggedInAgainErrMsg());
                                AppUtils.logout(context);
                            } else {
                                // Any other numeric status, such as 2, ends here and shows the
                                // server's Message in a dialog.
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), response.optString("Message"), false);
                            }
                        } catch (Exception e) {
                            AppLog.e("Exception", "" + e);
                        }
                        // This line is outside the try, so the raw response is logged whichever
                        // branch ran, including after an exception.
                        AppLog.i("Login", "" + response);
                    }

                    @Override
                    public void onError(ANError anError) {
                        // On an error only the error body is logged; the progress closes, but the
                        // user gets no message.
                        AppLog.e("Login", "" + anError.getErrorBody());
                        CustomProgressDialg.getInstance().stopProgress();
                    }
                });
    }

    /**
     * Each question's text is a top-level key, and its value is an object holding the answers. Any
     * exception from put makes the method return null, so a caller has to check the result before
     * passing it to getFeedbackRequest.
     */
    public JSONObject getFeedbackJson(FeedbackModel feedbackModel) {
        try {
            JSONObject jsonObject = new JSONObject();


            //What is the most useful feature of the app?
            JSONObject jsonObject1 = new JSONObject();
            // The free-text answer is stored next to one flag for each listed feature, all in the
            // same object.
            jsonObject1.put("Answer", feedbackModel.getOtherAnswer());
            jsonObject1.put("The nearby offers feature", feedbackModel.isNearByOffer());
            jsonObject1.put("The 'Tap to Share' ID Card", feedbackModel.isTapToShareIdCard());
            jsonObject1.put("The Other (please specify)", feedbackModel.isOther());
            jsonObject1.put("The mobile version of AgentExperience", feedbackModel.isMobileVersionAgentExperience());
            jsonObject1.put("The ID Card QR Code", feedbackModel.isIdCardQrCode());
            jsonObject1.put("The digital ID Card", feedbackModel.isDigitalIdCard());
            jsonObject.put("What is the most useful feature of the app?", jsonObject1);


            //How would you rate the following on IATA AgentExperience app?
            JSONObject jsonObject2 = new JSONObject();
            // Seven rating entries share one object. The key strings, including OverAll, are sent
            // exactly as written, so renaming one changes the submitted survey.
            jsonObject2.put("Design", feedbackModel.getDesgin());
            jsonObject2.put("Ease of navigation", feedbackModel.getEaseOfNavigation());
            jsonObject2.put("OverAll", feedbackModel.getOverall());
            jsonObject2.put("Clarity of instructions", feedbackModel.getClarityOfInstructions());
            jsonObject2.put("Content", feedbackModel.getContent());
            jsonObject2.put("Ease of handling/solving issue on the app", feedbackModel.getEaseOfHandlingIssue());
            jsonObject2.put("Ease of contacting app team", feedbackModel.getEaseOfContactingApp());
            jsonObject.put("How would you rate the following on IATA AgentExperience app?", jsonObject2);


            //How likely would you recommend IATA AgentExperience app to colleagues?
            JSONObject jsonObject3 = new JSONObject();
            // The recommendation rating is wrapped in its own one-entry object, which keeps the
            // same question-to-object shape as the other questions.
            jsonObject3.put("Rating Scale", feedbackModel.getRatingScale());
            jsonObject.put("How likely would you recommend IATA AgentExperience app to colleagues?", jsonObject3);


            //How could we do better?
            JSONObject jsonObject4 = new JSONObject();
            jsonObject4.put("Answer", feedbackModel.getDoBetter());
            jsonObject.put("How could we do better?", jsonObject4);


            //Did you get what you’re looking for on IATA AgentExperience app?
            JSONObject jsonObject5 = new JSONObject();
            jsonObject5.put("Answer", feedbackModel.isDidYouGet());
            jsonObject.put("Did you get what you’re looking for on IATA AgentExperience app?", jsonObject5);

            return jsonObject;

        } catch (Exception e) {
            AppLog.e("Exception", "" + e);
            return null;
        }
    }
}
