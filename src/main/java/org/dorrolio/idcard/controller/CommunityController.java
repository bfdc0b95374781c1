/*
 * Wraps the partner API's community endpoints as asynchronous POST calls made through
 * AndroidNetworking: leaderboard, my reviews, review details and deletion, per-category review
 * updates, agent autocomplete, sharing a deal to another agent's inbox, reading inbox threads and
 * lists, and blocking a user. Each method builds a form body from its arguments and from user
 * identifiers read from AppPreference, attaches the stored access token as the Authorization
 * header, and returns at once. The result arrives later in an anonymous listener. A Status 1
 * result is handed to one of five callback fields, so the caller must set the matching callback
 * before starting the request. Most calls keep the shared CustomProgressDialg open while the
 * request is pending. getMyReviewsRequest and the review-update handlers log the user out on
 * Status 0, 3 or 4, and the update handlers may also start a token refresh.
 */
package org.dorrolio.idcard.controller;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.ParsedRequestListener;

import org.dorrolio.idcard.AgentExperienceApplication;
import org.dorrolio.idcard.R;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.holder.RedirectUrlHolder;
import org.dorrolio.idcard.listener.AgentAutocompleteCallBack;
import org.dorrolio.idcard.listener.AgentMessageCallBack;
import org.dorrolio.idcard.listener.InboxCallBack;
import org.dorrolio.idcard.listener.MyReviewsCallBack;
import org.dorrolio.idcard.listener.SupplierLeaderboardCallBack;
import org.dorrolio.idcard.model.PostShareInboxInfoModel;
import org.dorrolio.idcard.model.WriteReviewRequestModel;
import org.dorrolio.idcard.model.agentautocompletemodel.AgentAutocompleteModel;
import org.dorrolio.idcard.model.getinboxmodel.GetInBoxModel;
import org.dorrolio.idcard.model.inboxmodel.BlockUserModel;
import org.dorrolio.idcard.model.inboxmodel.InboxModel;
import org.dorrolio.idcard.model.myreviewmodel.MyReviewsModel;
import org.dorrolio.idcard.model.supplierLeaderBoardModel.SupplierLeaderboardModel;
import org.dorrolio.idcard.util.AlertDialogUtil;
import org.dorrolio.idcard.util.AppLog;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.CustomProgressDialg;
import org.dorrolio.idcard.util.DateTimeUtil;
import org.json.JSONObject;

/**
 * A controller that talks to the server for Share to Agent, inbox, leaderboard and review features.
 */

public class CommunityController{
    /**
     * context is the Context given by the caller and backs every preference read, dialog, toast,
     * resource lookup and logout in this class. mContext is the application-wide context captured
     * at construction; it is read only by getShareInboxList, as the progress dialog host when
     * context is null.
     */
    private Context context, mContext;

    /**
     * Keeps the caller's Context and takes a copy of the static application context; nothing is
     * sent here. Every callback field starts null, so the caller must set the callback a request
     * reports to before starting that request.
     */
    public CommunityController(Context mContext) {
        this.context = mContext;
        // Copied once, so if AgentExperienceApplication.mContext is assigned only after this
        // controller is built, this field keeps the earlier value.
        this.mContext = AgentExperienceApplication.mContext;
    }

    /**
     * Receives the Status 1 results of getAgentAutoCompleteboxRequest and of postShareInboxInfo,
     * so one listener object serves both the search box and the share action.
     */
    private AgentAutocompleteCallBack agentAutocompleteCallBack;
    /**
     * Receives the Status 1 results of getShareInboxList only.
     */
    private InboxCallBack inboxCallBack;
    /**
     * Receives the Status 1 results of getInboxMessageRequest and of getBlockUserInbox.
     */
    private AgentMessageCallBack agentMessageCallBack;
    /**
     * Receives the results of getMyReviewsRequest, deleteReview and getReviewDetails. The review
     * update methods never use it; they report success only through a dialog.
     */
    private MyReviewsCallBack myReviewsCallBack;
    /**
     * Receives the Status 1 results of getSupplierLeaderBoardRequest only.
     */
    private SupplierLeaderboardCallBack supplierLeaderboardCallBack;

    /**
     * Each listener reads its callback field when the response arrives, not when the request is
     * sent. Replacing a callback while a request is pending therefore sends that pending result to
     * the new object.
     */
    public void setAgentAutocompleteCallBack(AgentAutocompleteCallBack agentAutocompleteCallBack) {
        this.agentAutocompleteCallBack = agentAutocompleteCallBack;
    }
    /**
     * Must be set before getMyReviewsRequest, deleteReview or getReviewDetails. Without it, a
     * Status 1 response becomes a NullPointerException that the listener's catch only logs.
     */
    public void setMyReviewsCallBack(MyReviewsCallBack myReviewsCallBack) {
        this.myReviewsCallBack = myReviewsCallBack;
    }
    /**
     * Must be set before getShareInboxList; otherwise a successful list response ends in the
     * listener's catch block and reaches no screen.
     */
    public void setInboxCallBack(InboxCallBack inboxCallBack) {
        this.inboxCallBack = inboxCallBack;
    }


    /**
     * Used by both the inbox thread request and the block request, so the object set here must
     * handle both kinds of result.
     */
    public void setAgentMessageCallBack(AgentMessageCallBack agentMessageCallBack) {
        this.agentMessageCallBack = agentMessageCallBack;
    }

    /**
     * Must be set before getSupplierLeaderBoardRequest. Without it, a Status 1 response ends in
     * the catch block after the dialog has already closed, and nothing is shown.
     */
    public void setSupplierLeaderboardCallBack(SupplierLeaderboardCallBack supplierLeaderboardCallBack) {
        this.supplierLeaderboardCallBack = supplierLeaderboardCallBack;
    }

    /**
     * Fetches the supplier leaderboard with fixed company, branch, OS and app-version fields;
     * apart from the access token, no user data is sent. The shared progress dialog stays open
     * while the call is pending, and both listener methods close it. Status 1 hands the parsed
     * model to supplierLeaderboardCallBack, and any other status shows the server's Message.
     * Unlike the review calls, this method has no logout branch.
     */
    public void getSupplierLeaderBoardRequest() {
        // Opened before the request is queued, so it is visible while the call is pending.
        CustomProgressDialg.getInstance().startProgress(context);

        // Body parameters are sent as form fields. The tag names the request, so AndroidNetworking
        // can cancel it by that tag, and Priority.IMMEDIATE puts it ahead of lower-priority
        // requests in the client's queue.
        AndroidNetworking.post("https://www.partnerportal.example/PartnerAPI/API/v5/service/GetLeaderboardDetail")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .addBodyParameter("CompanyID","KT")
                .addBodyParameter("BranchID","4")
                .addBodyParameter("OS","Android")
                .addBodyParameter("AppVersion","1.7.7")
                .setTag("GetLeaderboardDetail")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(SupplierLeaderboardModel.class, new ParsedRequestListener() {
                    // getAsObject has already parsed the body into SupplierLeaderboardModel, so
                    // the Object received here is of that type and the cast below holds.
                    @Override
                    public void onResponse(Object response) {
                        // The try wraps the whole handler. A failed cast, a null callback or a
                        // missing resource is logged instead of being thrown into the networking
                        // client.
                        try {
                            // Closed before the status check, so the dialog goes away on every
                            // outcome, including when a later line throws.
                            CustomProgressDialg.getInstance().stopProgress();
                            SupplierLeaderboardModel supplierLeaderboardModel = (SupplierLeaderboardModel) response;
                            // Example: Status 1 forwards the model, while Status 0 and Status 2
                            // both take the else branch and only show a dialog.
                            if (supplierLeaderboardModel.getStatus() == 1) {
                                // Throws NullPointerException if setSupplierLeaderboardCallBack
                                // was never called; the catch below only logs it.
                                supplierLeaderboardCallBack.getSupplierLeaderBoard(supplierLeaderboardModel);
                            } else {
                                // The dialog title is the app name resource and the body is the
                                // Message from the parsed model.
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), supplierLeaderboardModel.getMessage(), false);
                            }
                        } catch (Exception e) {
                            // Concatenating with an empty string turns a null exception message
                            // into the text null, so the logger always receives a string.
                            AppLog.e("Exception", "" + e.getMessage());
                        }
                    }

                    // Called on connection failures and on non-success HTTP responses. For an HTTP
                    // error, getErrorBody holds the raw error payload.
                    @Override
                    public void onError(ANError anError) {
                        AppLog.e("top supplier exception", "" + anError.getErrorBody());
                        // onResponse and onError are separate exits and only one of them runs for
                        // a request, so each must close the dialog itself.
                        CustomProgressDialg.getInstance().stopProgress();
                        // Shows the generic something-went-wrong text instead of the error body.
                        // The last argument is true here but false on the status-failure path
                        // above.
                        AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), context.getResources().getString(R.string.something_went_wrong), true);
                    }
                });
    }

    /**
     * Loads the signed-in user's reviews using four identifiers read from AppPreference. The
     * caller's ProgressBar takes the place of the shared dialog. This method only hides it, on
     * both response and error, so the caller makes it visible before calling. Status 1 goes to
     * myReviewsCallBack; Status 0, 3 and 4 each show a toast and log out; any other status shows
     * the server's Message.
     */
    public void getMyReviewsRequest(final ProgressBar progressBar) {
        // Preferences are read when the request is built, so the identifiers match the account
        // stored at the moment of the call.
        AndroidNetworking.post("https://www.partnerportal.example/PartnerAPI/API/v5/service/MyReviews")
                .addBodyParameter("SA_UserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("VarNo", AppPreference.getInstance(context).getVarCode())
                .addBodyParameter("IATA_code", AppPreference.getInstance(context).getIataCode())
                .addBodyParameter("Sub_AgentID", AppPreference.getInstance(context).getSubAgentId())
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .addBodyParameter("OS","Android")
                .addBodyParameter("AppVersion","1.7.7")
                .addBodyParameter("check_encrypt","true")
                .setTag("MyReviews")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(MyReviewsModel.class, new ParsedRequestListener() {
                    // Receives the body already parsed into MyReviewsModel, the class given to
                    // getAsObject.
                    @Override
                    public void onResponse(Object response) {
                        try {
                            // Hidden first, so the bar disappears even if the cast or the callback
                            // throws below.
                            progressBar.setVisibility(View.GONE);
                            MyReviewsModel myReviewsModel = (MyReviewsModel) response;
                            // Example: Status 1 forwards the list; Status 3 shows the log-in-again
                            // toast and logs out; Status 2 shows the server's Message in a dialog.
                            if (myReviewsModel.getStatus() == 1) {
                                // Throws NullPointerException if setMyReviewsCallBack was never
                                // called; the catch below only logs it.
                                myReviewsCallBack.getMyReviews(myReviewsModel);
                            }  else if (myReviewsModel.getStatus() == 0) {
                                // Status 0 shows the unauthorized text, then AppUtils.logout is
                                // called with the same context.
                                AppUtils.showToast(context,context.getResources().getString(R.string.unauthorized_access));
                                AppUtils.logout(context);
                            }
                            else if (myReviewsModel.getStatus() == 3) {
                                // Status 3 uses a different toast text but the same logout.
                                AppUtils.showToast(context,context.getResources().getString(R.string.something_went_wrong_please_loggedin_again));
                                AppUtils.logout(context);
                            }
                            else if(myReviewsModel.getStatus() == 4) {
                                // Status 4 takes its toast text from the RedirectUrlHolder
                                // singleton, so the text is whatever was stored there earlier, not
                                // a string resource.
                                AppUtils.showToast(context, RedirectUrlHolder.getInstance().getLoggedInAgainErrMsg());
                                AppUtils.logout(context);
                            }


                            else {
                                // Any status other than 0, 1, 3 or 4, such as 2, 5 or a negative
                                // value, shows the server's Message.
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), myReviewsModel.getMessage(), false);
                            }
                        } catch (Exception e) {
                            // Logs and swallows any exception, so on failure the callback is
                            // simply not invoked.
                            AppLog.e("Exception", "" + e.getMessage());
                        }
                    }

                    // On a network or HTTP failure the user sees no message; the bar is hidden and
                    // the error body is logged.
                    @Override
                    public void onError(ANError anError) {
                        AppLog.e("enquire queue exception", "" + anError.getErrorBody());
                        progressBar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Deletes one review by id for the signed-in user and shows no progress indicator. On Status
     * 1, myReviewsCallBack.deleteReview() is called with no arguments, so the caller must remember
     * which reviewId it passed. Any other status, and any network error, is only logged or
     * dropped.
     */
    public void deleteReview(String reviewId) {
        // The response is read as a raw JSONObject instead of a model class, so onResponse pulls
        // the status out by key.
        AndroidNetworking.post("https://www.partnerportal.example/PartnerAPI/API/v5/service/DeleteReview")
                .addBodyParameter("SA_UserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("Review_ID", reviewId)
                .addBodyParameter("VarNo", AppPreference.getInstance(context).getVarCode())
                .addBodyParameter("IATA_code", AppPreference.getInstance(context).getIataCode())
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .addBodyParameter("OS","Android")
                .addBodyParameter("AppVersion","1.7.7")
                .addBodyParameter("check_encrypt","true")
                .setTag("DeleteReview")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Only an alias; jsonObject and response are the same object.
                            JSONObject jsonObject = response;
                            // Status is read as a string and then parsed. A JSON number 1 and the
                            // string "1" both give 1. A missing key gives "", and Integer.parseInt
                            // then throws NumberFormatException, which the catch logs without
                            // calling back.
                            int status = Integer.parseInt(jsonObject.optString("Status"));
                            if (status == 1) {
                                // Runs only for Status 1. Here Status 0, 3 or 4 does not log the
                                // user out, unlike in getMyReviewsRequest.
                                myReviewsCallBack.deleteReview();
                            }
                        } catch (Exception e) {
                            AppLog.e("Exception", "" + e.getMessage());
                        }
                    }

                    // No dialog and no callback on failure; only the error body is logged.
                    @Override
                    public void onError(ANError anError) {
                        AppLog.e("enquire queue exception", "" + anError.getErrorBody());
                    }
                });
    }

    /**
     * Fetches the details of one review by review id and deal id. Like deleteReview, it shows no
     * progress and reports only success. On Status 1, the nested ReviewDetails object, not the
     * whole response, is passed to myReviewsCallBack.getReviewDeatil.
     */
    public void getReviewDetails(String reviewId, String dealId) {
        AndroidNetworking.post("https://www.partnerportal.example/PartnerAPI/API/v5/service/GetReviewDetails")
                .addBodyParameter("SA_UserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("Review_ID", reviewId)
                .addBodyParameter("DealId", dealId)
                .addBodyParameter("OS","Android")
                .addBodyParameter("AppVersion","1.7.7")
                .addBodyParameter("check_encrypt","true")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .setTag("GetReviewDetails")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONObject jsonObject = response;
                            // optInt accepts Status as a JSON number or a numeric string, and
                            // returns 0 when the key is absent or not numeric. A missing Status
                            // therefore does nothing here, where deleteReview would throw.
                            int status = jsonObject.optInt("Status");
                            if (status == 1) {
                                // getJSONObject throws JSONException when ReviewDetails is missing
                                // or is not an object; the catch logs it and the callback is
                                // skipped.
                                jsonObject = response.getJSONObject("ReviewDetails");
                                myReviewsCallBack.getReviewDeatil(jsonObject);
                            }
                        } catch (Exception e) {
                            // Covers the JSONException above and a null myReviewsCallBack; both
                            // end with only a log line.
                            AppLog.e("Exception", "" + e.getMessage());
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Failures are only logged; the screen receives nothing.
                        AppLog.e("enquire queue exception", "" + anError.getErrorBody());
                    }
                });
    }

    /**
     * Submits an edited flight review. Every category method sends the same 25 rating keys. This
     * one fills the eight flight ratings from the model (Legroom, Seat_Comfort,
     * In_Flight_Entertainment, Customer_Service, Cleanliness, Check_In_And_Boarding,
     * Food_And_Beverage and Value_For_Money) and sends "0" for the other 17. No field names the
     * category, so which ratings come from the model and which are "0" is the only difference
     * between the category bodies. The overall and agent ratings arrive as ints and are sent as
     * decimal strings; for example, 4 becomes "4".
     */
    public void setFlightReviewUpadte(String reviewId, String dealId, int overallRating, int travelAgentRating, String reviewDescription, String dateOfTravel, WriteReviewRequestModel writeReviewRequestModel) {
        // Opened before the request is queued; both listener methods close it.
        CustomProgressDialg.getInstance().startProgress(context);
        // DealID, ReviewId, Travel_Date and Review_desc come straight from the arguments, and the
        // identity fields come from AppPreference. Each rating comes from a model getter or is the
        // literal "0". All 25 rating keys are sent on every call.
        AndroidNetworking.post("https://www.partnerportal.example/PartnerAPI/API/v5/service/UpdateReview")
                .addBodyParameter("DealID", dealId)
                .addBodyParameter("ReviewId", reviewId)
                .addBodyParameter("Travel_Date", dateOfTravel)
                .addBodyParameter("Review_desc", reviewDescription)
                .addBodyParameter("SA_UserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("SubAgentID", AppPreference.getInstance(context).getSubAgentId())
                .addBodyParameter("Agent_Rating", String.valueOf(travelAgentRating))
                .addBodyParameter("VarNo", AppPreference.getInstance(context).getVarCode())
                .addBodyParameter("IATA_code", AppPreference.getInstance(context).getIataCode())
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.7.7")
                .addBodyParameter("Rating", String.valueOf(overallRating))
                .addBodyParameter("Legroom",writeReviewRequestModel.getLegroom())
                .addBodyParameter("Seat_Comfort",writeReviewRequestModel.getSeat_Comfort())
                .addBodyParameter("In_Flight_Entertainment",writeReviewRequestModel.getIn_Flight_Entertainment())
                .addBodyParameter("Customer_Service",writeReviewRequestModel.getCustomer_Service())
                .addBodyParameter("Cleanliness",writeReviewRequestModel.getCleanliness())
                .addBodyParameter("Check_In_And_Boarding",writeReviewRequestModel.getCheck_In_And_Boarding())
                .addBodyParameter("Food_And_Beverage",writeReviewRequestModel.getFood_And_Beverage())
                .addBodyParameter("Value_For_Money",writeReviewRequestModel.getValue_For_Money())
                .addBodyParameter("Service","0")
                .addBodyParameter("Location","0")
                .addBodyParameter("Cabin","0")
                .addBodyParameter("Dining","0")
                .addBodyParameter("Embarkation","0")
                .addBodyParameter("Entertainment","0")
                .addBodyParameter("Public_Rooms","0")
                .addBodyParameter("Fitness_And_Recreation","0")
                .addBodyParameter("Shore_Excursion","0")
                .addBodyParameter("Location_Cleanliness","0")
                .addBodyParameter("Pick_Up_Wait","0")
                .addBodyParameter("Drop_Off_Wait","0")
                .addBodyParameter("Car_Cleanliness","0")
                .addBodyParameter("Vehicle_Condition","0")
                .addBodyParameter("Lot_Condition","0")
                .addBodyParameter("Ease_To_Find_The_Parking_Lot","0")
                .addBodyParameter("Educational_Experience","0")
                .addBodyParameter("check_encrypt","true")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .setTag("UpdateReview")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    // Receives the raw JSON body; the status is read by key below.
                    @Override
                    public void onResponse(JSONObject response) {
                        // This handler is repeated almost word for word in every review update
                        // method in this class, so a change to the status handling must be made in
                        // each copy.
                        try {
                            // Closed first, so the dialog goes away whatever happens next,
                            // including when Status cannot be parsed.
                            CustomProgressDialg.getInstance().stopProgress();
                            // compareTwoDates gets the server's UTCTime ("" if absent, from
                            // optString) and the stored token expiry; when it returns true, a
                            // token refresh is requested. This check runs before the status
                            // dispatch and whatever the Status is, so the refresh can start even
                            // when the branch below logs the user out.
                            if (DateTimeUtil.compareTwoDates(response.optString("UTCTime"), AppPreference.getInstance(context).getExpiryDate())) {
                                // A new LoginController is created for each refresh and is given
                                // this controller's context.
                                LoginController loginController = new LoginController(context);
                                loginController.refreshTokenRequest();
                            }
                            // Status is parsed again in each condition. If Status is missing or
                            // not an integer, the first parse throws and every branch is skipped
                            // into the catch, with the dialog already closed. Example: Status "3"
                            // fails the tests for 1 and 0 and takes the third branch.
                            if (Integer.parseInt(response.optString("Status")) == 1) {
                                // Success only shows the submitted-successfully dialog and invokes
                                // no callback, so the screen learns of success only through this
                                // dialog.
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), context.getResources().getString(R.string.review_submit_successfully), true);
                            }else if (Integer.parseInt(response.optString("Status")) == 0) {
                                // Status 0 shows the unauthorized toast and then calls
                                // AppUtils.logout.
                                AppUtils.showToast(context,context.getResources().getString(R.string.unauthorized_access));
                                AppUtils.logout(context);
                            }
                            else if (Integer.parseInt(response.optString("Status")) == 3) {
                                // Status 3 uses the log-in-again text and the same logout.
                                AppUtils.showToast(context,context.getResources().getString(R.string.something_went_wrong_please_loggedin_again));
                                AppUtils.logout(context);
                            }
                            else if(Integer.parseInt(response.optString("Status")) == 4) {
                                // Status 4 takes its text from RedirectUrlHolder instead of from a
                                // resource.
                                AppUtils.showToast(context, RedirectUrlHolder.getInstance().getLoggedInAgainErrMsg());
                                AppUtils.logout(context);
                            }

                            else {
                                // Other statuses, for example 2, show the server's Message.
                                // optString returns "" when Message is absent, which gives an
                                // empty dialog body.
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), response.optString("Message"), false);
                            }
                        } catch (Exception e) {
                            // Logs the exception itself, whose string form includes the class
                            // name, instead of only getMessage as the fetch methods do.
                            AppLog.e("Exception", "" + e);
                        }
                    }

                    // Covers connection and HTTP failures. The dialog is closed and a generic
                    // error is shown, with false as the last argument, as on the status-failure
                    // path.
                    @Override
                    public void onError(ANError anError) {
                        AppLog.e("top supplier exception", "" + anError.getErrorBody());
                        CustomProgressDialg.getInstance().stopProgress();
                        AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), context.getResources().getString(R.string.something_went_wrong), false);
                    }
                });
    }

    /**
     * Submits an edited hotel review. The model fills Service, Cleanliness, Location and
     * Value_For_Money, and the other 21 ratings are "0". Progress, the refresh check and the
     * status handling follow setFlightReviewUpdate.
     */
    public void setHotelReviewUpdate(String reviewId, String dealId, int overallRating, int travelAgentRating, String reviewDescription, String dateOfTravel, WriteReviewRequestModel writeReviewRequestModel) {
        // The dialog stays open until one of the listener methods closes it.
        CustomProgressDialg.getInstance().startProgress(context);
        // Customer_Service is sent as "0" here. Only this method and setBllaHotelReviewUpdate do
        // that; every other category method takes it from the model.
        AndroidNetworking.post("https://www.partnerportal.example/PartnerAPI/API/v5/service/UpdateReview")
                .addBodyParameter("DealID", dealId)
                .addBodyParameter("ReviewId", reviewId)
                .addBodyParameter("Travel_Date", dateOfTravel)
                .addBodyParameter("Review_desc", reviewDescription)
                .addBodyParameter("SA_UserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("SubAgentID", AppPreference.getInstance(context).getSubAgentId())
                .addBodyParameter("Agent_Rating", String.valueOf(travelAgentRating))
                .addBodyParameter("VarNo", AppPreference.getInstance(context).getVarCode())
                .addBodyParameter("IATA_code", AppPreference.getInstance(context).getIataCode())
                .addBodyParameter("OS", "Android").addBodyParameter("AppVersion", "1.7.7")
                .addBodyParameter("Rating", String.valueOf(overallRating))
                .addBodyParameter("Service",writeReviewRequestModel.getService())
                .addBodyParameter("Cleanliness",writeReviewRequestModel.getCleanliness())
                .addBodyParameter("Location",writeReviewRequestModel.getLocation())
                .addBodyParameter("Value_For_Money",writeReviewRequestModel.getValue_For_Money())
                .addBodyParameter("Legroom","0")
                .addBodyParameter("Seat_Comfort","0")
                .addBodyParameter("In_Flight_Entertainment","0")
                .addBodyParameter("Check_In_And_Boarding","0")
                .addBodyParameter("Food_And_Beverage","0")
                .addBodyParameter("Cabin","0")
                .addBodyParameter("Dining","0")
                .addBodyParameter("Embarkation","0")
                .addBodyParameter("Entertainment","0")
                .addBodyParameter("Public_Rooms","0")
                .addBodyParameter("Fitness_And_Recreation","0")
                .addBodyParameter("Shore_Excursion","0")
                .addBodyParameter("Location_Cleanliness","0")
                .addBodyParameter("Customer_Service","0")
                .addBodyParameter("Pick_Up_Wait","0")
                .addBodyParameter("Drop_Off_Wait","0")
                .addBodyParameter("Car_Cleanliness","0")
                .addBodyParameter("Vehicle_Condition","0")
                .addBodyParameter("Lot_Condition","0")
                .addBodyParameter("Ease_To_Find_The_Parking_Lot","0")
                .addBodyParameter("Educational_Experience","0")
                .addBodyParameter("check_encrypt","true")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .setTag("UpdateReview")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    // Receives the raw JSON body of the update response.
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            CustomProgressDialg.getInstance().stopProgress();
                            // As in the flight handler, a true result from compareTwoDates starts
                            // a token refresh before the status is even read.
                            if (DateTimeUtil.compareTwoDates(response.optString("UTCTime"), AppPreference.getInstance(context).getExpiryDate())) {
                                LoginController loginController = new LoginController(context);
                                loginController.refreshTokenRequest();
                            }
                            // Dispatch order: Status 1 shows the success dialog; Status 0, 3 and 4
                            // show a toast and log out; anything else shows the server Message. A
                            // missing Status throws on this first parse and goes straight to the
                            // catch.
                            if (Integer.parseInt(response.optString("Status")) == 1) {
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), context.getResources().getString(R.string.review_submit_successfully), true);
                            }else if (Integer.parseInt(response.optString("Status")) == 0) {
                                AppUtils.showToast(context,context.getResources().getString(R.string.unauthorized_access));
                                AppUtils.logout(context);
                            }
                            else if (Integer.parseInt(response.optString("Status")) == 3) {
                                AppUtils.showToast(context,context.getResources().getString(R.string.something_went_wrong_please_loggedin_again));
                                AppUtils.logout(context);
                            }
                            else if(Integer.parseInt(response.optString("Status")) == 4) {
                                AppUtils.showToast(context, RedirectUrlHolder.getInstance().getLoggedInAgainErrMsg());
                                AppUtils.logout(context);
                            }


                            else {
                                // Example: Status 7 reaches this branch and shows Message in a
                                // dialog.
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), response.optString("Message"), false);
                            }

                        } catch (Exception e) {
                            // A parse failure or resource error is logged and nothing more is
                            // shown, since the dialog was already closed above.
                            AppLog.e("Exception", "" + e);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        AppLog.e("top supplier exception", "" + anError.getErrorBody());
                        // Closed here because onResponse does not run when the request fails.
                        CustomProgressDialg.getInstance().stopProgress();
                        AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), context.getResources().getString(R.string.something_went_wrong), false);
                    }
                });
    }

    /**
     * Sends exactly the same fields and values as setHotelReviewUpdate and handles the response
     * the same way. The two differ only in name, so a change to one hotel payload must be copied
     * to the other to keep them in step.
     */
    public void setBllaHotelReviewUpdate(String reviewId, String dealId, int overallRating, int travelAgentRating, String reviewDescription, String dateOfTravel, WriteReviewRequestModel writeReviewRequestModel) {
        // Progress handling is identical to setHotelReviewUpdate.
        CustomProgressDialg.getInstance().startProgress(context);
        // The same four model ratings and 21 zeros as the hotel payload, in the same order.
        AndroidNetworking.post("https://www.partnerportal.example/PartnerAPI/API/v5/service/UpdateReview")
                .addBodyParameter("DealID", dealId)
                .addBodyParameter("ReviewId", reviewId)
                .addBodyParameter("Travel_Date", dateOfTravel)
                .addBodyParameter("Review_desc", reviewDescription)
                .addBodyParameter("SA_UserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("SubAgentID", AppPreference.getInstance(context).getSubAgentId())
                .addBodyParameter("Agent_Rating", String.valueOf(travelAgentRating))
                .addBodyParameter("VarNo", AppPreference.getInstance(context).getVarCode())
                .addBodyParameter("IATA_code", AppPreference.getInstance(context).getIataCode())
                .addBodyParameter("OS", "Android").addBodyParameter("AppVersion", "1.7.7")
                .addBodyParameter("Rating", String.valueOf(overallRating))
                .addBodyParameter("Service",writeReviewRequestModel.getService())
                .addBodyParameter("Cleanliness",writeReviewRequestModel.getCleanliness())
                .addBodyParameter("Location",writeReviewRequestModel.getLocation())
                .addBodyParameter("Value_For_Money",writeReviewRequestModel.getValue_For_Money())
                .addBodyParameter("Legroom","0")
                .addBodyParameter("Seat_Comfort","0")
                .addBodyParameter("In_Flight_Entertainment","0")
                .addBodyParameter("Check_In_And_Boarding","0")
                .addBodyParameter("Food_And_Beverage","0")
                .addBodyParameter("Cabin","0")
                .addBodyParameter("Dining","0")
                .addBodyParameter("Embarkation","0")
                .addBodyParameter("Entertainment","0")
                .addBodyParameter("Public_Rooms","0")
                .addBodyParameter("Fitness_And_Recreation","0")
                .addBodyParameter("Shore_Excursion","0")
                .addBodyParameter("Location_Cleanliness","0")
                .addBodyParameter("Customer_Service","0")
                .addBodyParameter("Pick_Up_Wait","0")
                .addBodyParameter("Drop_Off_Wait","0")
                .addBodyParameter("Car_Cleanliness","0")
                .addBodyParameter("Vehicle_Condition","0")
                .addBodyParameter("Lot_Condition","0")
                .addBodyParameter("Ease_To_Find_The_Parking_Lot","0")
                .addBodyParameter("Educational_Experience","0")
                .addBodyParameter("check_encrypt","true")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .setTag("UpdateReview")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            CustomProgressDialg.getInstance().stopProgress();
                            // Token refresh check first, then the status dispatch, exactly as in
                            // setHotelReviewUpdate.
                            if (DateTimeUtil.compareTwoDates(response.optString("UTCTime"), AppPreference.getInstance(context).getExpiryDate())) {
                                LoginController loginController = new LoginController(context);
                                loginController.refreshTokenRequest();
                            }
                            // Example: Status 4 shows the RedirectUrlHolder text and logs out; the
                            // dialog was already closed above.
                            if (Integer.parseInt(response.optString("Status")) == 1) {
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), context.getResources().getString(R.string.review_submit_successfully), true);
                            }else if (Integer.parseInt(response.optString("Status")) == 0) {
                                AppUtils.showToast(context,context.getResources().getString(R.string.unauthorized_access));
                                AppUtils.logout(context);
                            }
                            else if (Integer.parseInt(response.optString("Status")) == 3) {
                                AppUtils.showToast(context,context.getResources().getString(R.string.something_went_wrong_please_loggedin_again));
                                AppUtils.logout(context);
                            }
                            else if(Integer.parseInt(response.optString("Status")) == 4) {
                                AppUtils.showToast(context, RedirectUrlHolder.getInstance().getLoggedInAgainErrMsg());
                                AppUtils.logout(context);
                            }


                            else {
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), response.optString("Message"), false);
                            }

                        } catch (Exception e) {
                            // Logs the exception; nothing else recovers from it.
                            AppLog.e("Exception", "" + e);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        AppLog.e("top supplier exception", "" + anError.getErrorBody());
                        // On failure the dialog is closed first, and then the generic error is
                        // shown.
                        CustomProgressDialg.getInstance().stopProgress();
                        AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), context.getResources().getString(R.string.something_went_wrong), false);
                    }
                });
    }

    /**
     * Submits an edited cruise review. The model fills nine ratings (Cabin, Dining, Embarkation,
     * Entertainment, Public_Rooms, Fitness_And_Recreation, Shore_Excursion, Customer_Service and
     * Value_For_Money), and the other 16 are "0". Progress, the refresh check and the status
     * handling follow setFlightReviewUpdate.
     */
    public void setCruiseReviewUpdate(String reviewId, String dealId, int overallRating, int travelAgentRating, String reviewDescription, String dateOfTravel, WriteReviewRequestModel writeReviewRequestModel) {
        CustomProgressDialg.getInstance().startProgress(context);
        // The rating ints become decimal strings; for example, overallRating 5 and
        // travelAgentRating 3 are sent as Rating "5" and Agent_Rating "3".
        AndroidNetworking.post("https://www.partnerportal.example/PartnerAPI/API/v5/service/UpdateReview")
                .addBodyParameter("DealID", dealId)
                .addBodyParameter("ReviewId", reviewId)
                .addBodyParameter("Travel_Date", dateOfTravel)
                .addBodyParameter("Review_desc", reviewDescription)
                .addBodyParameter("SA_UserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("SubAgentID", AppPreference.getInstance(context).getSubAgentId())
                .addBodyParameter("Agent_Rating", String.valueOf(travelAgentRating))
                .addBodyParameter("VarNo", AppPreference.getInstance(context).getVarCode())
                .addBodyParameter("IATA_code", AppPreference.getInstance(context).getIataCode())
                .addBodyParameter("OS", "Android").addBodyParameter("AppVersion", "1.7.7")
                .addBodyParameter("Rating", String.valueOf(overallRating))
                .addBodyParameter("Cabin",writeReviewRequestModel.getCabin())
                .addBodyParameter("Dining",writeReviewRequestModel.getDining())
                .addBodyParameter("Embarkation",writeReviewRequestModel.getEmbarkation())
                .addBodyParameter("Entertainment",writeReviewRequestModel.getEntertainment())
                .addBodyParameter("Public_Rooms",writeReviewRequestModel.getPublic_Rooms())
                .addBodyParameter("Fitness_And_Recreation",writeReviewRequestModel.getFitness_And_Recreation())
                .addBodyParameter("Shore_Excursion",writeReviewRequestModel.getShore_Excursion())
                .addBodyParameter("Customer_Service",writeReviewRequestModel.getCustomer_Service())
                .addBodyParameter("Value_For_Money",writeReviewRequestModel.getValue_For_Money())
                .addBodyParameter("Service","0")
                .addBodyParameter("Location","0")
                .addBodyParameter("Cleanliness","0")
                .addBodyParameter("Legroom","0")
                .addBodyParameter("Seat_Comfort","0")
                .addBodyParameter("In_Flight_Entertainment","0")
                .addBodyParameter("Check_In_And_Boarding","0")
                .addBodyParameter("Food_And_Beverage","0")
                .addBodyParameter("Location_Cleanliness","0")
                .addBodyParameter("Pick_Up_Wait","0")
                .addBodyParameter("Drop_Off_Wait","0")
                .addBodyParameter("Car_Cleanliness","0")
                .addBodyParameter("Vehicle_Condition","0")
                .addBodyParameter("Lot_Condition","0")
                .addBodyParameter("Ease_To_Find_The_Parking_Lot","0")
                .addBodyParameter("Educational_Experience","0")
                .addBodyParameter("check_encrypt","true")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .setTag("UpdateReview")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            CustomProgressDialg.getInstance().stopProgress();
                            // The refresh check runs before the status is read.
                            if (DateTimeUtil.compareTwoDates(response.optString("UTCTime"), AppPreference.getInstance(context).getExpiryDate())) {
                                LoginController loginController = new LoginController(context);
                                loginController.refreshTokenRequest();
                            }
                            // Example: Status "1" parses to 1 and shows the success dialog; Status
                            // "0" fails this test, matches the next one and logs out.
                            if (Integer.parseInt(response.optString("Status")) == 1) {
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), context.getResources().getString(R.string.review_submit_successfully), true);
                            }else if (Integer.parseInt(response.optString("Status")) == 0) {
                                AppUtils.showToast(context,context.getResources().getString(R.string.unauthorized_access));
                                AppUtils.logout(context);
                            }
                            else if (Integer.parseInt(response.optString("Status")) == 3) {
                                AppUtils.showToast(context,context.getResources().getString(R.string.something_went_wrong_please_loggedin_again));
                                AppUtils.logout(context);
                            }
                            else if(Integer.parseInt(response.optString("Status")) == 4) {
                                AppUtils.showToast(context, RedirectUrlHolder.getInstance().getLoggedInAgainErrMsg());
                                AppUtils.logout(context);
                            }


                            else {
                                // Fallback for any status other than 0, 1, 3 and 4.
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), response.optString("Message"), false);
                            }

                        } catch (Exception e) {
                            // Parse and resource failures end here with only a log line.
                            AppLog.e("Exception", "" + e);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        AppLog.e("top supplier exception", "" + anError.getErrorBody());
                        // Closed on the failure path as well, since onResponse will not run.
                        CustomProgressDialg.getInstance().stopProgress();
                        AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), context.getResources().getString(R.string.something_went_wrong), false);
                    }
                });
    }

    /**
     * Submits an edited car review. Seven ratings come from the model (Location_Cleanliness,
     * Customer_Service, Pick_Up_Wait, Drop_Off_Wait, Car_Cleanliness, Vehicle_Condition and
     * Value_For_Money), and 18 are "0". The body and the response handling match
     * setTransferReviewUpdate exactly.
     */
    public void setCarReviewUpdate(String reviewId, String dealId, int overallRating, int travelAgentRating, String reviewDescription, String dateOfTravel, WriteReviewRequestModel writeReviewRequestModel) {
        // The dialog is closed in both listener methods.
        CustomProgressDialg.getInstance().startProgress(context);
        // The parking variant sends "0" for five of these seven model ratings and fills
        // Lot_Condition and Ease_To_Find_The_Parking_Lot instead.
        AndroidNetworking.post("https://www.partnerportal.example/PartnerAPI/API/v5/service/UpdateReview")
                .addBodyParameter("DealID", dealId)
                .addBodyParameter("ReviewId", reviewId)
                .addBodyParameter("Travel_Date", dateOfTravel)
                .addBodyParameter("Review_desc", reviewDescription)
                .addBodyParameter("SA_UserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("SubAgentID", AppPreference.getInstance(context).getSubAgentId())
                .addBodyParameter("Agent_Rating", String.valueOf(travelAgentRating))
                .addBodyParameter("VarNo", AppPreference.getInstance(context).getVarCode())
                .addBodyParameter("IATA_code", AppPreference.getInstance(context).getIataCode())
                .addBodyParameter("OS", "Android").addBodyParameter("AppVersion", "1.7.7")
                .addBodyParameter("Rating", String.valueOf(overallRating))
                .addBodyParameter("Location_Cleanliness",writeReviewRequestModel.getLocation_Cleanliness())
                .addBodyParameter("Customer_Service",writeReviewRequestModel.getCustomer_Service())
                .addBodyParameter("Pick_Up_Wait",writeReviewRequestModel.getPick_Up_Wait())
                .addBodyParameter("Drop_Off_Wait",writeReviewRequestModel.getDrop_Off_Wait())
                .addBodyParameter("Car_Cleanliness",writeReviewRequestModel.getCar_Cleanliness())
                .addBodyParameter("Vehicle_Condition",writeReviewRequestModel.getVehicle_Condition())
                .addBodyParameter("Value_For_Money",writeReviewRequestModel.getValue_For_Money())
                .addBodyParameter("Service","0")
                .addBodyParameter("Location","0")
                .addBodyParameter("Cleanliness","0")
                .addBodyParameter("Legroom","0")
                .addBodyParameter("Seat_Comfort","0")
                .addBodyParameter("In_Flight_Entertainment","0")
                .addBodyParameter("Check_In_And_Boarding","0")
                .addBodyParameter("Food_And_Beverage","0")
                .addBodyParameter("Cabin","0")
                .addBodyParameter("Dining","0")
                .addBodyParameter("Embarkation","0")
                .addBodyParameter("Entertainment","0")
                .addBodyParameter("Public_Rooms","0")
                .addBodyParameter("Fitness_And_Recreation","0")
                .addBodyParameter("Shore_Excursion","0")
                .addBodyParameter("Lot_Condition","0")
                .addBodyParameter("Ease_To_Find_The_Parking_Lot","0")
                .addBodyParameter("Educational_Experience","0")
                .addBodyParameter("check_encrypt","true")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .setTag("UpdateReview")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            CustomProgressDialg.getInstance().stopProgress();
                            // Token refresh check, as in every update handler.
                            if (DateTimeUtil.compareTwoDates(response.optString("UTCTime"), AppPreference.getInstance(context).getExpiryDate())) {
                                LoginController loginController = new LoginController(context);
                                loginController.refreshTokenRequest();
                            }
                            // Example: Status 0 fails this test and takes the unauthorized toast
                            // and logout branch below.
                            if (Integer.parseInt(response.optString("Status")) == 1) {
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), context.getResources().getString(R.string.review_submit_successfully), true);
                            }else if (Integer.parseInt(response.optString("Status")) == 0) {
                                AppUtils.showToast(context,context.getResources().getString(R.string.unauthorized_access));
                                AppUtils.logout(context);
                            }
                            else if (Integer.parseInt(response.optString("Status")) == 3) {
                                AppUtils.showToast(context,context.getResources().getString(R.string.something_went_wrong_please_loggedin_again));
                                AppUtils.logout(context);
                            }
                            else if(Integer.parseInt(response.optString("Status")) == 4) {
                                AppUtils.showToast(context, RedirectUrlHolder.getInstance().getLoggedInAgainErrMsg());
                                AppUtils.logout(context);
                            }


                            else {
                                // Server Message for any status other than 0, 1, 3 and 4.
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), response.optString("Message"), false);
                            }

                        } catch (Exception e) {
                            // Logs and drops parse or resource failures.
                            AppLog.e("Exception", "" + e);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        AppLog.e("top supplier exception", "" + anError.getErrorBody());
                        // Closed before the error dialog is shown.
                        CustomProgressDialg.getInstance().stopProgress();
                        AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), context.getResources().getString(R.string.something_went_wrong), false);
                    }
                });
    }

    /**
     * Sends exactly the car payload and handles the response like setCarReviewUpdate. Since the
     * body carries no category field, a transfer update and a car update produce identical
     * requests.
     */
    public void setTransferReviewUpdate(String reviewId, String dealId, int overallRating, int travelAgentRating, String reviewDescription, String dateOfTravel, WriteReviewRequestModel writeReviewRequestModel) {
        // Progress is handled the same way as in the car method.
        CustomProgressDialg.getInstance().startProgress(context);
        // The same seven model ratings and 18 zeros as setCarReviewUpdate.
        AndroidNetworking.post("https://www.partnerportal.example/PartnerAPI/API/v5/service/UpdateReview")
                .addBodyParameter("DealID", dealId)
                .addBodyParameter("ReviewId", reviewId)
                .addBodyParameter("Travel_Date", dateOfTravel)
                .addBodyParameter("Review_desc", reviewDescription)
                .addBodyParameter("SA_UserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("SubAgentID", AppPreference.getInstance(context).getSubAgentId())
                .addBodyParameter("Agent_Rating", String.valueOf(travelAgentRating))
                .addBodyParameter("VarNo", AppPreference.getInstance(context).getVarCode())
                .addBodyParameter("IATA_code", AppPreference.getInstance(context).getIataCode())
                .addBodyParameter("OS", "Android").addBodyParameter("AppVersion", "1.7.7")
                .addBodyParameter("Rating", String.valueOf(overallRating))
                .addBodyParameter("Location_Cleanliness",writeReviewRequestModel.getLocation_Cleanliness())
                .addBodyParameter("Customer_Service",writeReviewRequestModel.getCustomer_Service())
                .addBodyParameter("Pick_Up_Wait",writeReviewRequestModel.getPick_Up_Wait())
                .addBodyParameter("Drop_Off_Wait",writeReviewRequestModel.getDrop_Off_Wait())
                .addBodyParameter("Car_Cleanliness",writeReviewRequestModel.getCar_Cleanliness())
                .addBodyParameter("Vehicle_Condition",writeReviewRequestModel.getVehicle_Condition())
                .addBodyParameter("Value_For_Money",writeReviewRequestModel.getValue_For_Money())
                .addBodyParameter("Service","0")
                .addBodyParameter("Location","0")
                .addBodyParameter("Cleanliness","0")
                .addBodyParameter("Legroom","0")
                .addBodyParameter("Seat_Comfort","0")
                .addBodyParameter("In_Flight_Entertainment","0")
                .addBodyParameter("Check_In_And_Boarding","0")
                .addBodyParameter("Food_And_Beverage","0")
                .addBodyParameter("Cabin","0")
                .addBodyParameter("Dining","0")
                .addBodyParameter("Embarkation","0")
                .addBodyParameter("Entertainment","0")
                .addBodyParameter("Public_Rooms","0")
                .addBodyParameter("Fitness_And_Recreation","0")
                .addBodyParameter("Shore_Excursion","0")
                .addBodyParameter("Lot_Condition","0")
                .addBodyParameter("Ease_To_Find_The_Parking_Lot","0")
                .addBodyParameter("Educational_Experience","0")
                .addBodyParameter("check_encrypt","true")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .setTag("UpdateReview")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            CustomProgressDialg.getInstance().stopProgress();
                            // The refresh is requested when compareTwoDates returns true, before
                            // any status branch runs.
                            if (DateTimeUtil.compareTwoDates(response.optString("UTCTime"), AppPreference.getInstance(context).getExpiryDate())) {
                                LoginController loginController = new LoginController(context);
                                loginController.refreshTokenRequest();
                            }
                            // A non-integer Status throws here and skips all branches into the
                            // catch.
                            if (Integer.parseInt(response.optString("Status")) == 1) {
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), context.getResources().getString(R.string.review_submit_successfully), true);
                            }else if (Integer.parseInt(response.optString("Status")) == 0) {
                                AppUtils.showToast(context,context.getResources().getString(R.string.unauthorized_access));
                                AppUtils.logout(context);
                            }
                            else if (Integer.parseInt(response.optString("Status")) == 3) {
                                AppUtils.showToast(context,context.getResources().getString(R.string.something_went_wrong_please_loggedin_again));
                                AppUtils.logout(context);
                            }
                            else if(Integer.parseInt(response.optString("Status")) == 4) {
                                AppUtils.showToast(context, RedirectUrlHolder.getInstance().getLoggedInAgainErrMsg());
                                AppUtils.logout(context);
                            }


                            else {
                                // Other statuses show the server Message, or an empty body if it
                                // is absent.
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), response.optString("Message"), false);
                            }

                        } catch (Exception e) {
                            // Logs the exception only.
                            AppLog.e("Exception", "" + e);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        AppLog.e("top supplier exception", "" + anError.getErrorBody());
                        // The failure path closes the dialog and shows the generic error.
                        CustomProgressDialg.getInstance().stopProgress();
                        AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), context.getResources().getString(R.string.something_went_wrong), false);
                    }
                });
    }

    /**
     * Updates a parking review. Lot_Condition, Ease_To_Find_The_Parking_Lot, Customer_Service and
     * Value_For_Money come from the model. Every other rating is "0", and the response is handled
     * as in setFlightReviewUpdate.
     */
    public void setParkingReviewUpdate(String reviewId, String dealId, int overallRating, int travelAgentRating, String reviewDescription, String dateOfTravel, WriteReviewRequestModel writeReviewRequestModel) {
        // Opened before the request is queued and closed in both listener methods.
        CustomProgressDialg.getInstance().startProgress(context);
        // Lot_Condition and Ease_To_Find_The_Parking_Lot are the only category-specific model
        // values. Location_Cleanliness, Pick_Up_Wait, Drop_Off_Wait, Car_Cleanliness and
        // Vehicle_Condition, which the car method fills, are "0" here.
        AndroidNetworking.post("https://www.partnerportal.example/PartnerAPI/API/v5/service/UpdateReview")
                .addBodyParameter("DealID", dealId)
                .addBodyParameter("ReviewId", reviewId)
                .addBodyParameter("Travel_Date", dateOfTravel)
                .addBodyParameter("Review_desc", reviewDescription)
                .addBodyParameter("SA_UserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("SubAgentID", AppPreference.getInstance(context).getSubAgentId())
                .addBodyParameter("Agent_Rating", String.valueOf(travelAgentRating))
                .addBodyParameter("VarNo", AppPreference.getInstance(context).getVarCode())
                .addBodyParameter("IATA_code", AppPreference.getInstance(context).getIataCode())
                .addBodyParameter("OS", "Android").addBodyParameter("AppVersion", "1.7.7")
                .addBodyParameter("Rating", String.valueOf(overallRating))
                .addBodyParameter("Lot_Condition",writeReviewRequestModel.getLot_Condition())
                .addBodyParameter("Ease_To_Find_The_Parking_Lot",writeReviewRequestModel.getEase_To_Find_The_Parking_Lot())
                .addBodyParameter("Customer_Service",writeReviewRequestModel.getCustomer_Service())
                .addBodyParameter("Location_Cleanliness","0")
                .addBodyParameter("Pick_Up_Wait","0")
                .addBodyParameter("Drop_Off_Wait","0")
                .addBodyParameter("Car_Cleanliness","0")
                .addBodyParameter("Vehicle_Condition","0")
                .addBodyParameter("Value_For_Money",writeReviewRequestModel.getValue_For_Money())
                .addBodyParameter("Service","0")
                .addBodyParameter("Location","0")
                .addBodyParameter("Cleanliness","0")
                .addBodyParameter("Legroom","0")
                .addBodyParameter("Seat_Comfort","0")
                .addBodyParameter("In_Flight_Entertainment","0")
                .addBodyParameter("Check_In_And_Boarding","0")
                .addBodyParameter("Food_And_Beverage","0")
                .addBodyParameter("Cabin","0")
                .addBodyParameter("Dining","0")
                .addBodyParameter("Embarkation","0")
                .addBodyParameter("Entertainment","0")
                .addBodyParameter("Public_Rooms","0")
                .addBodyParameter("Fitness_And_Recreation","0")
                .addBodyParameter("Shore_Excursion","0")
                .addBodyParameter("Educational_Experience","0")
                .addBodyParameter("check_encrypt","true")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .setTag("UpdateReview")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            CustomProgressDialg.getInstance().stopProgress();
                            // Same refresh-before-dispatch order as the other update handlers.
                            if (DateTimeUtil.compareTwoDates(response.optString("UTCTime"), AppPreference.getInstance(context).getExpiryDate())) {
                                LoginController loginController = new LoginController(context);
                                loginController.refreshTokenRequest();
                            }
                            // Example: Status 3 skips this test and the next, then shows the
                            // log-in-again toast and logs out.
                            if (Integer.parseInt(response.optString("Status")) == 1) {
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), context.getResources().getString(R.string.review_submit_successfully), true);
                            }else if (Integer.parseInt(response.optString("Status")) == 0) {
                                AppUtils.showToast(context,context.getResources().getString(R.string.unauthorized_access));
                                AppUtils.logout(context);
                            }
                            else if (Integer.parseInt(response.optString("Status")) == 3) {
                                AppUtils.showToast(context,context.getResources().getString(R.string.something_went_wrong_please_loggedin_again));
                                AppUtils.logout(context);
                            }
                            else if(Integer.parseInt(response.optString("Status")) == 4) {
                                AppUtils.showToast(context, RedirectUrlHolder.getInstance().getLoggedInAgainErrMsg());
                                AppUtils.logout(context);
                            }


                            else {
                                // Fallback dialog with the server Message.
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), response.optString("Message"), false);
                            }

                        } catch (Exception e) {
                            // Logs parse and resource failures only.
                            AppLog.e("Exception", "" + e);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        AppLog.e("top supplier exception", "" + anError.getErrorBody());
                        // Closed on failure because onResponse does not run.
                        CustomProgressDialg.getInstance().stopProgress();
                        AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), context.getResources().getString(R.string.something_went_wrong), false);
                    }
                });
    }

    /**
     * Submits an edited tickets review with only Customer_Service and Value_For_Money taken from
     * the model, and the other 23 ratings set to "0". setSightSeeingReviewUpdate and
     * setOthersReviewUpdate send the same body, so the three differ only by method name.
     */
    public void setTicketsReviewUpdate(String reviewId, String dealId, int overallRating, int travelAgentRating, String reviewDescription, String dateOfTravel, WriteReviewRequestModel writeReviewRequestModel) {
        // The dialog stays open until a listener method closes it.
        CustomProgressDialg.getInstance().startProgress(context);
        // Only two model getters are read, so the model's other values are ignored for this
        // category.
        AndroidNetworking.post("https://www.partnerportal.example/PartnerAPI/API/v5/service/UpdateReview")
                .addBodyParameter("DealID", dealId)
                .addBodyParameter("ReviewId", reviewId)
                .addBodyParameter("Travel_Date", dateOfTravel)
                .addBodyParameter("Review_desc", reviewDescription)
                .addBodyParameter("SA_UserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("SubAgentID", AppPreference.getInstance(context).getSubAgentId())
                .addBodyParameter("Agent_Rating", String.valueOf(travelAgentRating))
                .addBodyParameter("VarNo", AppPreference.getInstance(context).getVarCode())
                .addBodyParameter("IATA_code", AppPreference.getInstance(context).getIataCode())
                .addBodyParameter("OS", "Android").addBodyParameter("AppVersion", "1.7.7")
                .addBodyParameter("Rating", String.valueOf(overallRating))
                .addBodyParameter("Customer_Service",writeReviewRequestModel.getCustomer_Service())
                .addBodyParameter("Value_For_Money",writeReviewRequestModel.getValue_For_Money())
                .addBodyParameter("Service","0")
                .addBodyParameter("Cleanliness","0")
                .addBodyParameter("Location","0")
                .addBodyParameter("Legroom","0")
                .addBodyParameter("Seat_Comfort","0")
                .addBodyParameter("In_Flight_Entertainment","0")
                .addBodyParameter("Check_In_And_Boarding","0")
                .addBodyParameter("Food_And_Beverage","0")
                .addBodyParameter("Cabin","0")
                .addBodyParameter("Dining","0")
                .addBodyParameter("Embarkation","0")
                .addBodyParameter("Entertainment","0")
                .addBodyParameter("Public_Rooms","0")
                .addBodyParameter("Fitness_And_Recreation","0")
                .addBodyParameter("Shore_Excursion","0")
                .addBodyParameter("Location_Cleanliness","0")
                .addBodyParameter("Pick_Up_Wait","0")
                .addBodyParameter("Drop_Off_Wait","0")
                .addBodyParameter("Car_Cleanliness","0")
                .addBodyParameter("Vehicle_Condition","0")
                .addBodyParameter("Lot_Condition","0")
                .addBodyParameter("Ease_To_Find_The_Parking_Lot","0")
                .addBodyParameter("Educational_Experience","0")
                .addBodyParameter("check_encrypt","true")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .setTag("UpdateReview")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            CustomProgressDialg.getInstance().stopProgress();
                            // Refresh check, as in every update handler.
                            if (DateTimeUtil.compareTwoDates(response.optString("UTCTime"), AppPreference.getInstance(context).getExpiryDate())) {
                                LoginController loginController = new LoginController(context);
                                loginController.refreshTokenRequest();
                            }
                            // Example: Status "1" shows the submitted-successfully dialog and
                            // nothing else.
                            if (Integer.parseInt(response.optString("Status")) == 1) {
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), context.getResources().getString(R.string.review_submit_successfully), true);
                            }else if (Integer.parseInt(response.optString("Status")) == 0) {
                                AppUtils.showToast(context,context.getResources().getString(R.string.unauthorized_access));
                                AppUtils.logout(context);
                            }
                            else if (Integer.parseInt(response.optString("Status")) == 3) {
                                AppUtils.showToast(context,context.getResources().getString(R.string.something_went_wrong_please_loggedin_again));
                                AppUtils.logout(context);
                            }
                            else if(Integer.parseInt(response.optString("Status")) == 4) {
                                AppUtils.showToast(context, RedirectUrlHolder.getInstance().getLoggedInAgainErrMsg());
                                AppUtils.logout(context);
                            }


                            else {
                                // Other statuses show the server Message.
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), response.optString("Message"), false);
                            }

                        } catch (Exception e) {
                            // Logs the exception only.
                            AppLog.e("Exception", "" + e);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        AppLog.e("top supplier exception", "" + anError.getErrorBody());
                        // Failure closes the dialog and shows the generic error.
                        CustomProgressDialg.getInstance().stopProgress();
                        AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), context.getResources().getString(R.string.something_went_wrong), false);
                    }
                });
    }

    /**
     * Submits an edited sightseeing review with the same body as setTicketsReviewUpdate:
     * Customer_Service and Value_For_Money from the model and 23 ratings set to "0". The response
     * handling is the shared update dispatch.
     */
    public void setSightSeeingReviewUpdate(String reviewId, String dealId, int overallRating, int travelAgentRating, String reviewDescription, String dateOfTravel, WriteReviewRequestModel writeReviewRequestModel) {
        // Opened here and closed by whichever listener method runs.
        CustomProgressDialg.getInstance().startProgress(context);
        // The same two model ratings and 23 zeros as the tickets payload.
        AndroidNetworking.post("https://www.partnerportal.example/PartnerAPI/API/v5/service/UpdateReview")
                .addBodyParameter("DealID", dealId)
                .addBodyParameter("ReviewId", reviewId)
                .addBodyParameter("Travel_Date", dateOfTravel)
                .addBodyParameter("Review_desc", reviewDescription)
                .addBodyParameter("SA_UserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("SubAgentID", AppPreference.getInstance(context).getSubAgentId())
                .addBodyParameter("Agent_Rating", String.valueOf(travelAgentRating))
                .addBodyParameter("VarNo", AppPreference.getInstance(context).getVarCode())
                .addBodyParameter("IATA_code", AppPreference.getInstance(context).getIataCode())
                .addBodyParameter("OS", "Android").addBodyParameter("AppVersion", "1.7.7")
                .addBodyParameter("Rating", String.valueOf(overallRating))
                .addBodyParameter("Customer_Service",writeReviewRequestModel.getCustomer_Service())
                .addBodyParameter("Value_For_Money",writeReviewRequestModel.getValue_For_Money())
                .addBodyParameter("Service","0")
                .addBodyParameter("Cleanliness","0")
                .addBodyParameter("Location","0")
                .addBodyParameter("Legroom","0")
                .addBodyParameter("Seat_Comfort","0")
                .addBodyParameter("In_Flight_Entertainment","0")
                .addBodyParameter("Check_In_And_Boarding","0")
                .addBodyParameter("Food_And_Beverage","0")
                .addBodyParameter("Cabin","0")
                .addBodyParameter("Dining","0")
                .addBodyParameter("Embarkation","0")
                .addBodyParameter("Entertainment","0")
                .addBodyParameter("Public_Rooms","0")
                .addBodyParameter("Fitness_And_Recreation","0")
                .addBodyParameter("Shore_Excursion","0")
                .addBodyParameter("Location_Cleanliness","0")
                .addBodyParameter("Pick_Up_Wait","0")
                .addBodyParameter("Drop_Off_Wait","0")
                .addBodyParameter("Car_Cleanliness","0")
                .addBodyParameter("Vehicle_Condition","0")
                .addBodyParameter("Lot_Condition","0")
                .addBodyParameter("Ease_To_Find_The_Parking_Lot","0")
                .addBodyParameter("Educational_Experience","0")
                .addBodyParameter("check_encrypt","true")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .setTag("UpdateReview")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            CustomProgressDialg.getInstance().stopProgress();
                            // The refresh check runs first, whatever the Status is.
                            if (DateTimeUtil.compareTwoDates(response.optString("UTCTime"), AppPreference.getInstance(context).getExpiryDate())) {
                                LoginController loginController = new LoginController(context);
                                loginController.refreshTokenRequest();
                            }
                            // Example: Status 4 shows the RedirectUrlHolder text and logs out.
                            if (Integer.parseInt(response.optString("Status")) == 1) {
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), context.getResources().getString(R.string.review_submit_successfully), true);
                            }else if (Integer.parseInt(response.optString("Status")) == 0) {
                                AppUtils.showToast(context,context.getResources().getString(R.string.unauthorized_access));
                                AppUtils.logout(context);
                            }
                            else if (Integer.parseInt(response.optString("Status")) == 3) {
                                AppUtils.showToast(context,context.getResources().getString(R.string.something_went_wrong_please_loggedin_again));
                                AppUtils.logout(context);
                            }
                            else if(Integer.parseInt(response.optString("Status")) == 4) {
                                AppUtils.showToast(context, RedirectUrlHolder.getInstance().getLoggedInAgainErrMsg());
                                AppUtils.logout(context);
                            }


                            else {
                                // Fallback dialog with the server Message.
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), response.optString("Message"), false);
                            }

                        } catch (Exception e) {
                            // Logs the exception only.
                            AppLog.e("Exception", "" + e);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        AppLog.e("top supplier exception", "" + anError.getErrorBody());
                        // Closed before the generic error dialog is shown.
                        CustomProgressDialg.getInstance().stopProgress();
                        AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), context.getResources().getString(R.string.something_went_wrong), false);
                    }
                });
    }

    /**
     * Submits an edited review for any other category, using the same body as
     * setTicketsReviewUpdate: Customer_Service and Value_For_Money from the model and 23 ratings
     * set to "0". The response handling is the shared update dispatch.
     */
    public void setOthersReviewUpdate(String reviewId, String dealId, int overallRating, int travelAgentRating, String reviewDescription, String dateOfTravel, WriteReviewRequestModel writeReviewRequestModel) {
        // The dialog stays open until a listener method closes it.
        CustomProgressDialg.getInstance().startProgress(context);
        // The same two model ratings and 23 zeros as the tickets and sightseeing payloads.
        AndroidNetworking.post("https://www.partnerportal.example/PartnerAPI/API/v5/service/UpdateReview")
                .addBodyParameter("DealID", dealId)
                .addBodyParameter("ReviewId", reviewId)
                .addBodyParameter("Travel_Date", dateOfTravel)
                .addBodyParameter("Review_desc", reviewDescription)
                .addBodyParameter("SA_UserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("SubAgentID", AppPreference.getInstance(context).getSubAgentId())
                .addBodyParameter("Agent_Rating", String.valueOf(travelAgentRating))
                .addBodyParameter("VarNo", AppPreference.getInstance(context).getVarCode())
                .addBodyParameter("IATA_code", AppPreference.getInstance(context).getIataCode())
                .addBodyParameter("OS", "Android").addBodyParameter("AppVersion", "1.7.7")
                .addBodyParameter("Rating", String.valueOf(overallRating))
                .addBodyParameter("Customer_Service",writeReviewRequestModel.getCustomer_Service())
                .addBodyParameter("Value_For_Money",writeReviewRequestModel.getValue_For_Money())
                .addBodyParameter("Service","0")
                .addBodyParameter("Cleanliness","0")
                .addBodyParameter("Location","0")
                .addBodyParameter("Legroom","0")
                .addBodyParameter("Seat_Comfort","0")
                .addBodyParameter("In_Flight_Entertainment","0")
                .addBodyParameter("Check_In_And_Boarding","0")
                .addBodyParameter("Food_And_Beverage","0")
                .addBodyParameter("Cabin","0")
                .addBodyParameter("Dining","0")
                .addBodyParameter("Embarkation","0")
                .addBodyParameter("Entertainment","0")
                .addBodyParameter("Public_Rooms","0")
                .addBodyParameter("Fitness_And_Recreation","0")
                .addBodyParameter("Shore_Excursion","0")
                .addBodyParameter("Location_Cleanliness","0")
                .addBodyParameter("Pick_Up_Wait","0")
                .addBodyParameter("Drop_Off_Wait","0")
                .addBodyParameter("Car_Cleanliness","0")
                .addBodyParameter("Vehicle_Condition","0")
                .addBodyParameter("Lot_Condition","0")
                .addBodyParameter("Ease_To_Find_The_Parking_Lot","0")
                .addBodyParameter("Educational_Experience","0")
                .addBodyParameter("check_encrypt","true")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .setTag("UpdateReview")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            CustomProgressDialg.getInstance().stopProgress();
                            // Refresh check, then the status dispatch.
                            if (DateTimeUtil.compareTwoDates(response.optString("UTCTime"), AppPreference.getInstance(context).getExpiryDate())) {
                                LoginController loginController = new LoginController(context);
                                loginController.refreshTokenRequest();
                            }
                            // Example: Status "0" fails this test and logs out in the next branch.
                            if (Integer.parseInt(response.optString("Status")) == 1) {
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), context.getResources().getString(R.string.review_submit_successfully), true);
                            }else if (Integer.parseInt(response.optString("Status")) == 0) {
                                AppUtils.showToast(context,context.getResources().getString(R.string.unauthorized_access));
                                AppUtils.logout(context);
                            }
                            else if (Integer.parseInt(response.optString("Status")) == 3) {
                                AppUtils.showToast(context,context.getResources().getString(R.string.something_went_wrong_please_loggedin_again));
                                AppUtils.logout(context);
                            }
                            else if(Integer.parseInt(response.optString("Status")) == 4) {
                                AppUtils.showToast(context, RedirectUrlHolder.getInstance().getLoggedInAgainErrMsg());
                                AppUtils.logout(context);
                            }


                            else {
                                // Server Message for the statuses not handled above.
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), response.optString("Message"), false);
                            }

                        } catch (Exception e) {
                            // Logs the exception only.
                            AppLog.e("Exception", "" + e);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        AppLog.e("top supplier exception", "" + anError.getErrorBody());
                        // The failure path closes the dialog and shows the generic error.
                        CustomProgressDialg.getInstance().stopProgress();
                        AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), context.getResources().getString(R.string.something_went_wrong), false);
                    }
                });
    }

    /**
     * Submits an edited fam trip review. Educational_Experience, Customer_Service and
     * Value_For_Money come from the model, and 22 ratings are "0". It is the only category method
     * that fills Educational_Experience, and its error handler closes the dialog and shows the
     * generic message without logging the error body.
     */
    public void setFamTripReviewUpdate(String reviewId, String dealId, int overallRating, int travelAgentRating, String reviewDescription, String dateOfTravel, final WriteReviewRequestModel writeReviewRequestModel) {

        // Opened before the request is queued and closed in both listener methods.
        CustomProgressDialg.getInstance().startProgress(context);

        // Educational_Experience comes from the model here, whereas every other category method
        // sends "0" for it.
        AndroidNetworking.post("https://www.partnerportal.example/PartnerAPI/API/v5/service/UpdateReview")
                .addBodyParameter("DealID", dealId)
                .addBodyParameter("ReviewId", reviewId)
                .addBodyParameter("Travel_Date", dateOfTravel)
                .addBodyParameter("Review_desc", reviewDescription)
                .addBodyParameter("SA_UserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("SubAgentID", AppPreference.getInstance(context).getSubAgentId())
                .addBodyParameter("Agent_Rating", String.valueOf(travelAgentRating))
                .addBodyParameter("VarNo", AppPreference.getInstance(context).getVarCode())
                .addBodyParameter("IATA_code", AppPreference.getInstance(context).getIataCode())
                .addBodyParameter("OS", "Android").addBodyParameter("AppVersion", "1.7.7")
                .addBodyParameter("Rating", String.valueOf(overallRating))
                .addBodyParameter("Educational_Experience",writeReviewRequestModel.getEducational_Experience())
                .addBodyParameter("Customer_Service",writeReviewRequestModel.getCustomer_Service())
                .addBodyParameter("Value_For_Money",writeReviewRequestModel.getValue_For_Money())
                .addBodyParameter("Service","0")
                .addBodyParameter("Cleanliness","0")
                .addBodyParameter("Location","0")
                .addBodyParameter("Legroom","0")
                .addBodyParameter("Seat_Comfort","0")
                .addBodyParameter("In_Flight_Entertainment","0")
                .addBodyParameter("Check_In_And_Boarding","0")
                .addBodyParameter("Food_And_Beverage","0")
                .addBodyParameter("Cabin","0")
                .addBodyParameter("Dining","0")
                .addBodyParameter("Embarkation","0")
                .addBodyParameter("Entertainment","0")
                .addBodyParameter("Public_Rooms","0")
                .addBodyParameter("Fitness_And_Recreation","0")
                .addBodyParameter("Shore_Excursion","0")
                .addBodyParameter("Location_Cleanliness","0")
                .addBodyParameter("Pick_Up_Wait","0")
                .addBodyParameter("Drop_Off_Wait","0")
                .addBodyParameter("Car_Cleanliness","0")
                .addBodyParameter("Vehicle_Condition","0")
                .addBodyParameter("Lot_Condition","0")
                .addBodyParameter("Ease_To_Find_The_Parking_Lot","0")
                .addBodyParameter("check_encrypt","true")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .setTag("UpdateReview")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            CustomProgressDialg.getInstance().stopProgress();
                            // The refresh check runs before the status is read, as in the other
                            // update handlers.
                            if (DateTimeUtil.compareTwoDates(response.optString("UTCTime"), AppPreference.getInstance(context).getExpiryDate())) {
                                LoginController loginController = new LoginController(context);
                                loginController.refreshTokenRequest();
                            }
                            // Example: Status 2 fails all four tests and shows the server Message.
                            if (Integer.parseInt(response.optString("Status")) == 1) {
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), context.getResources().getString(R.string.review_submit_successfully), true);
                            }else if (Integer.parseInt(response.optString("Status")) == 0) {
                                AppUtils.showToast(context,context.getResources().getString(R.string.unauthorized_access));
                                AppUtils.logout(context);
                            }
                            else if (Integer.parseInt(response.optString("Status")) == 3) {
                                AppUtils.showToast(context,context.getResources().getString(R.string.something_went_wrong_please_loggedin_again));
                                AppUtils.logout(context);
                            }
                            else if(Integer.parseInt(response.optString("Status")) == 4) {
                                AppUtils.showToast(context, RedirectUrlHolder.getInstance().getLoggedInAgainErrMsg());
                                AppUtils.logout(context);
                            }


                            else {
                                // Fallback dialog with the server Message.
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), response.optString("Message"), false);
                            }

                        } catch (Exception e) {
                            // Logs the exception only.
                            AppLog.e("Exception", "" + e);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Closes the dialog and shows the generic error; nothing is logged on this
                        // path.
                        CustomProgressDialg.getInstance().stopProgress();
                        AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), context.getResources().getString(R.string.something_went_wrong), false);

                    }
                });
    }

    /**
     * Sends every rating from the model, with no "0" placeholders, so the caller fills all 25
     * getters. It names the review with the key Review_ID, where the category methods send
     * ReviewId. It also sends no check_encrypt and opens no progress dialog. The rest of the
     * response dispatch, including the token refresh check, matches setFlightReviewUpdate.
     */
    public void updateReview(String reviewId, String dealId, int overallRating, int travelAgentRating, String reviewDescription, String dateOfTravel, WriteReviewRequestModel writeReviewRequestModel) {

        // All 25 rating keys are read from the model, so the values the caller leaves in it are
        // what the server receives.
        AndroidNetworking.post("https://www.partnerportal.example/PartnerAPI/API/v5/service/UpdateReview")
                .addBodyParameter("Review_ID", reviewId)
                .addBodyParameter("DealID", dealId)
                .addBodyParameter("Travel_Date", dateOfTravel)
                .addBodyParameter("Review_desc", reviewDescription)
                .addBodyParameter("SA_UserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("SubAgentID", AppPreference.getInstance(context).getSubAgentId())
                .addBodyParameter("Agent_Rating", String.valueOf(travelAgentRating))
                .addBodyParameter("VarNo", AppPreference.getInstance(context).getVarCode())
                .addBodyParameter("IATA_code", AppPreference.getInstance(context).getIataCode())
                .addBodyParameter("OS", "Android").addBodyParameter("AppVersion", "1.7.7")
                .addBodyParameter("Rating", String.valueOf(overallRating))
                .addBodyParameter("Cabin",writeReviewRequestModel.getCabin())
                .addBodyParameter("Dining",writeReviewRequestModel.getDining())
                .addBodyParameter("Embarkation",writeReviewRequestModel.getEmbarkation())
                .addBodyParameter("Entertainment",writeReviewRequestModel.getEntertainment())
                .addBodyParameter("Public_Rooms",writeReviewRequestModel.getPublic_Rooms())
                .addBodyParameter("Fitness_And_Recreation",writeReviewRequestModel.getFitness_And_Recreation())
                .addBodyParameter("Shore_Excursion",writeReviewRequestModel.getShore_Excursion())
                .addBodyParameter("Customer_Service",writeReviewRequestModel.getCustomer_Service())
                .addBodyParameter("Value_For_Money",writeReviewRequestModel.getValue_For_Money())
                .addBodyParameter("Educational_Experience",writeReviewRequestModel.getEducational_Experience())
                .addBodyParameter("Legroom",writeReviewRequestModel.getLegroom())
                .addBodyParameter("Seat_Comfort",writeReviewRequestModel.getSeat_Comfort())
                .addBodyParameter("In_Flight_Entertainment",writeReviewRequestModel.getIn_Flight_Entertainment())
                .addBodyParameter("Cleanliness",writeReviewRequestModel.getCleanliness())
                .addBodyParameter("Check_In_And_Boarding",writeReviewRequestModel.getCheck_In_And_Boarding())
                .addBodyParameter("Food_And_Beverage",writeReviewRequestModel.getFood_And_Beverage())
                .addBodyParameter("Service",writeReviewRequestModel.getService())
                .addBodyParameter("Location",writeReviewRequestModel.getLocation())
                .addBodyParameter("Location_Cleanliness",writeReviewRequestModel.getLocation_Cleanliness())
                .addBodyParameter("Pick_Up_Wait",writeReviewRequestModel.getPick_Up_Wait())
                .addBodyParameter("Drop_Off_Wait",writeReviewRequestModel.getDrop_Off_Wait())
                .addBodyParameter("Car_Cleanliness",writeReviewRequestModel.getCar_Cleanliness())
                .addBodyParameter("Vehicle_Condition",writeReviewRequestModel.getVehicle_Condition())
                .addBodyParameter("Lot_Condition",writeReviewRequestModel.getLot_Condition())
                .addBodyParameter("Ease_To_Find_The_Parking_Lot",writeReviewRequestModel.getEase_To_Find_The_Parking_Lot())
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .setTag("UpdateReview")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // With no progress dialog to close, the handler starts directly with
                            // the refresh check.
                            if (DateTimeUtil.compareTwoDates(response.optString("UTCTime"), AppPreference.getInstance(context).getExpiryDate())) {
                                LoginController loginController = new LoginController(context);
                                loginController.refreshTokenRequest();
                            }
                            // Example: Status "1" shows the success dialog; a missing Status
                            // throws here and is only logged.
                            if (Integer.parseInt(response.optString("Status")) == 1) {
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), context.getResources().getString(R.string.review_submit_successfully), true);
                            }else if (Integer.parseInt(response.optString("Status")) == 0) {
                                AppUtils.showToast(context,context.getResources().getString(R.string.unauthorized_access));
                                AppUtils.logout(context);
                            }
                            else if (Integer.parseInt(response.optString("Status")) == 3) {
                                AppUtils.showToast(context,context.getResources().getString(R.string.something_went_wrong_please_loggedin_again));
                                AppUtils.logout(context);
                            }
                            else if(Integer.parseInt(response.optString("Status")) == 4) {
                                AppUtils.showToast(context, RedirectUrlHolder.getInstance().getLoggedInAgainErrMsg());
                                AppUtils.logout(context);
                            }


                            else {
                                // Server Message for the remaining statuses.
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), response.optString("Message"), false);
                            }

                        } catch (Exception e) {
                            // Logs the exception only.
                            AppLog.e("Exception", "" + e);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Logs the error body and shows the generic error; there is no dialog to
                        // close.
                        AppLog.e("top supplier exception", "" + anError.getErrorBody());
                        AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), context.getResources().getString(R.string.something_went_wrong), false);
                    }
                });
    }

    //*******************Share to Agent Request********************
    public void getAgentAutoCompleteboxRequest(String searchInput) {

        // Called with the text typed so far, which InitialChar carries unchanged together with
        // fixed company, branch and language codes. No progress dialog is opened. Each call is a
        // separate request, so the responses to successive inputs can arrive in any order, and
        // each one is delivered.
        AndroidNetworking.post("https://www.partnerportal.example/PartnerAPI/API/v5/service/AgentAutocompleteBox")
                .addBodyParameter("CompanyId", "KT")
                .addBodyParameter("BranchID", "4")
                .addBodyParameter("SA_UserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("InitialChar", searchInput)
                .addBodyParameter("LanguageCode", "GB")
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.7.7")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .setTag("AgentAutocompleteBox")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(AgentAutocompleteModel.class, new ParsedRequestListener() {
                    // Receives the body parsed into AgentAutocompleteModel.
                    @Override
                    public void onResponse(Object response) {
                        try {
                            AgentAutocompleteModel agentAutocompleteModel = (AgentAutocompleteModel) response;
                            // Only Status 1 reaches the callback; any other status produces
                            // nothing, not even a log line.
                            if (agentAutocompleteModel.getStatus() == 1) {
                                // Throws NullPointerException if setAgentAutocompleteCallBack was
                                // never called; the catch below only logs it.
                                agentAutocompleteCallBack.getAgentAutocompletebox(agentAutocompleteModel);
                            }
                        } catch (Exception e) {
                            // Logs cast or callback failures.
                            AppLog.e("Exception", "" + e.getMessage());
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        AppLog.e("top supplier exception", "" + anError.getErrorBody());
                        // This method never opens the dialog, so this call acts on whatever state
                        // the shared CustomProgressDialg instance is in.
                        CustomProgressDialg.getInstance().stopProgress();
                        // Shows the generic error with true as the last argument.
                        AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), context.getResources().getString(R.string.something_went_wrong), true);
                    }
                });
    }

    /**
     * Records a deal shared with another agent. All eight fields are sent exactly as given, and
     * only the access token comes from preferences. On Status 1 the parsed model goes to
     * agentAutocompleteCallBack.postShareInboxInfo; any other status shows the server Message in a
     * dialog titled with the literal text Message instead of the app name.
     */
    public void postShareInboxInfo(String dealId, String shareId, String sharedBy, String shareTo, String shareToName, String shareOfferURL, String sharedByRemark, String shareToRemark) {

        // Opened before the request is queued and closed first in both listener methods.
        CustomProgressDialg.getInstance().startProgress(context);
        // Every argument maps one-to-one to a form field; for example, shareToName is sent as
        // Shared_To_Name.
        AndroidNetworking.post("https://www.partnerportal.example/PartnerAPI/API/v5/service/PostShareInboxInfo")
                .addBodyParameter("DealID", dealId)
                .addBodyParameter("Shared_ID", shareId)
                .addBodyParameter("Shared_By", sharedBy)
                .addBodyParameter("Shared_To", shareTo)
                .addBodyParameter("Shared_To_Name", shareToName)
                .addBodyParameter("Share_Offer_URL", shareOfferURL)
                .addBodyParameter("Shared_By_Remarks", sharedByRemark)
                .addBodyParameter("Shared_To_Remarks", shareToRemark)
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.7.7")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .setTag("PostShareInboxInfo")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(PostShareInboxInfoModel.class, new ParsedRequestListener() {
                    @Override
                    public void onResponse(Object response) {
                        try {
                            // Closed before the cast, so it goes away even if the cast throws.
                            CustomProgressDialg.getInstance().stopProgress();
                            PostShareInboxInfoModel postShareInboxInfoModel = (PostShareInboxInfoModel) response;
                            // Example: Status 1 reaches the callback; Status 0 shows the server
                            // Message and does not log out.
                            if (postShareInboxInfoModel.getStatus() == 1) {
                                // The same callback field as the autocomplete request; a null
                                // field here is only logged by the catch.
                                agentAutocompleteCallBack.postShareInboxInfo(postShareInboxInfoModel);
                            }
                            else {
                                // The title is a literal string instead of the app name resource.
                                AlertDialogUtil.showSingleButtonDialog(context, "Message", postShareInboxInfoModel.getMessage(), false);
                            }
                        } catch (Exception e) {
                            AppLog.e("Exception", "" + e.getMessage());
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        AppLog.e("top supplier exception", "" + anError.getErrorBody());
                        // Closed on failure, and then the generic error is shown.
                        CustomProgressDialg.getInstance().stopProgress();
                        AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), context.getResources().getString(R.string.something_went_wrong), true);
                    }
                });
    }

    /**
     * Loads one page of a shared-deal message thread. page is sent as its decimal text (for
     * example, 2 becomes "2"), and peerSAuserID is sent as Peer. On Status 1 the parsed
     * GetInBoxModel goes to agentMessageCallBack.getInboxmessage; other statuses are dropped
     * without a message.
     */
    public void getInboxMessageRequest(String shareId, String sharedBy, int page, String peerSAuserID) {
        // The dialog stays open while the call is pending and is closed in both listener methods.
        CustomProgressDialg.getInstance().startProgress(context);
        // VarNo is the only field read from preferences; the other identifiers come from the
        // arguments.
        AndroidNetworking.post("https://www.partnerportal.example/PartnerAPI/API/v5/service/GetInboxMessage")
                .addBodyParameter("Shared_ID", shareId)
                .addBodyParameter("Shared_By", sharedBy)
                .addBodyParameter("Page", "" + page)
                .addBodyParameter("Peer", peerSAuserID)
                .addBodyParameter("VarNo", AppPreference.getInstance(context).getVarCode())
                .addBodyParameter("check_encrypt", "true")
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.7.7")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .setTag("GetInboxMessage")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(GetInBoxModel.class, new ParsedRequestListener() {
                    @Override
                    public void onResponse(Object response) {
                        try {
                            // Closed before the cast, so it goes away on any outcome.
                            CustomProgressDialg.getInstance().stopProgress();
                            GetInBoxModel getInBoxModel = (GetInBoxModel) response;
                            // Only Status 1 is handled; any other value leaves the thread
                            // unchanged on screen with no dialog.
                            if (getInBoxModel.getStatus() == 1) {
                                // Throws NullPointerException if setAgentMessageCallBack was never
                                // called; the catch only logs it.
                                agentMessageCallBack.getInboxmessage(getInBoxModel);
                            }
                        } catch (Exception e) {
                            AppLog.e("Exception", "" + e.getMessage());
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Closes the dialog and shows the generic error; the error body is not
                        // logged.
                        CustomProgressDialg.getInstance().stopProgress();
                        AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), context.getResources().getString(R.string.something_went_wrong), true);
                    }
                });
    }

    /**
     * Loads one page of the signed-in user's shared inbox. When context is null, the progress
     * dialog is opened on the application context captured at construction instead. On Status 1
     * the parsed InboxModel goes to inboxCallBack.getShareInboxList; other statuses are dropped.
     */
    public void getShareInboxList(int page) {
        // Only the dialog host falls back to mContext; the preference lookups and the error dialog
        // below use context.
        if (context == null) {
            CustomProgressDialg.getInstance().startProgress(mContext);
        } else
            CustomProgressDialg.getInstance().startProgress(context);
        // A debug log line written on every call.
        Log.d("Offers Fragment", "InBOXLISTAPI called");
        // page is sent as its decimal text, so page 1 becomes "1"; IsTest is sent as the fixed
        // value "1".
        AndroidNetworking.post("https://www.partnerportal.example/PartnerAPI/API/v5/service/GetShareInboxList")
                .addBodyParameter("SA_UserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("Page", "" + page)
                .addBodyParameter("IsTest", "1")
                .addBodyParameter("VarNo", AppPreference.getInstance(context).getVarCode())
                .addBodyParameter("check_encrypt", "true")
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.7.7")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .setTag("GetShareInboxList")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(InboxModel.class, new ParsedRequestListener() {
                    @Override
                    public void onResponse(Object response) {
                        try {
                            // Closed before the cast, so it goes away even if the cast throws.
                            CustomProgressDialg.getInstance().stopProgress();
                            InboxModel inboxModel = (InboxModel) response;
                            // Example: Status 1 forwards the page; Status 0 is ignored without
                            // logging out.
                            if (inboxModel.getStatus() == 1) {
                                // Throws NullPointerException if setInboxCallBack was never
                                // called; the catch only logs it.
                                inboxCallBack.getShareInboxList(inboxModel);
                            }
                        } catch (Exception e) {
                            AppLog.e("Exception", "" + e.getMessage());
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Closes the dialog and shows the generic error without logging the error
                        // body.
                        CustomProgressDialg.getInstance().stopProgress();
                        AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), context.getResources().getString(R.string.something_went_wrong), true);
                    }
                });
    }

    /**
     * Blocks or unblocks another user on behalf of the signed-in user. Isblock is forwarded
     * unchanged as IsBlock, so its accepted values are whatever the server defines. On Status 1
     * the parsed BlockUserModel goes to agentMessageCallBack.blockUser; other statuses are
     * dropped.
     */
    public void getBlockUserInbox(String block_To, String Isblock) {
        // The dialog stays open while the call is pending and is closed in both listener methods.
        CustomProgressDialg.getInstance().startProgress(context);
        // BlockBy is always the stored SA user id; only the target user and the flag come from the
        // arguments.
        AndroidNetworking.post("https://www.partnerportal.example/PartnerAPI/API/v5/service/BlockUser")
                .addBodyParameter("BlockBy", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("BlockTo", block_To)
                .addBodyParameter("IsBlock", Isblock)
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.7.7")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .setTag("BlockUser")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(BlockUserModel.class, new ParsedRequestListener() {
                    @Override
                    public void onResponse(Object response) {
                        try {
                            // Closed before the cast, so it goes away on any outcome.
                            CustomProgressDialg.getInstance().stopProgress();
                            BlockUserModel blockUserModel = (BlockUserModel) response;
                            // Only Status 1 reaches the callback; any other status gives no
                            // feedback.
                            if (blockUserModel.getStatus() == 1) {
                                // Uses the same callback field as getInboxMessageRequest, so the
                                // object set there also receives block results.
                                agentMessageCallBack.blockUser(blockUserModel);
                            }
                        } catch (Exception e) {
                            AppLog.e("Exception", "" + e.getMessage());
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Closes the dialog and shows the generic error; the error body is not
                        // logged.
                        CustomProgressDialg.getInstance().stopProgress();
                        AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), context.getResources().getString(R.string.something_went_wrong), true);
                    }
                });
    }

}
