/*
 * Sends three kinds of wishlist request: add a deal, remove a deal, and fetch one page of wishlist
 * offers. Each request carries the user's identifiers and access token, read from AppPreference
 * when it is built. Add and remove show the shared progress dialog and report success with the
 * caller's list position through WishlistAddRemoveCallBack. The page fetch hides a load-more view
 * and passes the parsed model to WishlistCallBack. Every reply first compares the server time with
 * the stored expiry to possibly start a token refresh. It then maps status 1 to success, 0, 3 and
 * 4 to a toast plus logout, and any other status to a dialog.
 */
package org.dorrolio.idcard.controller;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.ParsedRequestListener;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.holder.RedirectUrlHolder;
import org.dorrolio.idcard.listener.WishlistAddRemoveCallBack;
import org.dorrolio.idcard.listener.WishlistCallBack;
import org.dorrolio.idcard.model.wishlistmodelV5.WishListModelV5;
import org.dorrolio.idcard.util.AlertDialogUtil;
import org.dorrolio.idcard.util.AppLog;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.CustomProgressDialg;
import org.dorrolio.idcard.util.DateTimeUtil;
import org.json.JSONObject;

/******************************************************************************
 * <h1>Wishlist Controller</h1>
 * <p>
 * WishlistController class is used  to manage wishlist api request
 * for android app.
 *****************************************************************************/

public class WishlistController {
    /**
     * Used to read stored credentials at request time and, inside the reply callbacks, to show
     * toasts, dialogs and string resources and to log out.
     */
    private Context context;
    /**
     * Used only by getWishlistOfferRequest; if it is unset when status 1 arrives, the call throws
     * inside the try and is only logged.
     */
    private WishlistCallBack wishlistCallBack;
    /**
     * Used by add and remove. It receives the position the caller passed in, not anything from the
     * reply, so that index must still point at the same item when the reply comes back.
     */
    private WishlistAddRemoveCallBack wishlistAddRemoveCallBack;

    public WishlistController(Context context) {
        this.context = context;
    }

    public void setWishlistAddRemoveCallBack(WishlistAddRemoveCallBack wishlistAddRemoveCallBack) {
        this.wishlistAddRemoveCallBack = wishlistAddRemoveCallBack;
    }

    public void setWishlistCallBack(WishlistCallBack wishlistCallBack) {
        this.wishlistCallBack = wishlistCallBack;
    }

    /** Method to add offer in to wishlist */
    public void addToWishlistRequest(String dealId, final int position) {
        // Started before the request and stopped in both onResponse and onError, so each finished
        // request closes the dialog.
        CustomProgressDialg.getInstance().startProgress(context);
        AndroidNetworking.post("https://api.portal.example/ServiceAPI/API/v5/service/AddToWishList")
                .addBodyParameter("DealID", dealId)
                .addBodyParameter("SaUserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("VarNo", AppPreference.getInstance(context).getVarCode())
                .addBodyParameter("IATA_code", AppPreference.getInstance(context).getIataCode())
                .addBodyParameter("check_encrypt", "true")
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.7.7")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .setTag("AddToWishList")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            CustomProgressDialg.getInstance().stopProgress();
                            // The refresh is started without waiting, and handling goes on to the
                            // status branch for this same reply.
                            if (DateTimeUtil.compareTwoDates(response.optString("UTCTime"), AppPreference.getInstance(context).getExpiryDate())) {
                                new LoginController(context).refreshTokenRequest();
                            }
                            // Status is read as text and parsed again in each branch test. A
                            // missing or non-numeric value throws NumberFormatException into the
                            // catch, so no callback fires, although the dialog has already been
                            // stopped.
                            if (Integer.parseInt(response.optString("Status")) == 1) {
                                wishlistAddRemoveCallBack.addToWishlist(position);
                            } else if (Integer.parseInt(response.optString("Status")) == 0) {
                                AppUtils.showToast(context, context.getResources().getString(R.string.unauthorized_access));
                                AppUtils.logout(context);
                            } else if (Integer.parseInt(response.optString("Status")) == 3) {
                                AppUtils.showToast(context, context.getResources().getString(R.string.something_went_wrong_please_loggedin_again));
                                AppUtils.logout(context);
                            } else if (Integer.parseInt(response.optString("Status")) == 4) {
                                AppUtils.showToast(context, RedirectUrlHolder.getInstance().getLoggedInAgainErrMsg());
                                AppUtils.logout(context);
                            } else {
                                // Any other status here shows a fixed string resource rather than
                                // the server's Message, unlike the remove and page replies.
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name),
                                        context.getResources().getString(R.string.no_more_offer_available), false);
                            }
                        } catch (Exception e) {
                            AppLog.e("Exception", "" + e);
                        }
                        // Runs after the try, so the full reply is logged even when handling
                        // threw.
                        AppLog.i("Login", "" + response);
                    }

                    @Override
                    public void onError(ANError anError) {
                        // A failure only logs the error body and closes the dialog. The add
                        // callback is not called and the user sees no message.
                        AppLog.e("Login", "" + anError.getErrorBody());
                        CustomProgressDialg.getInstance().stopProgress();
                    }
                });
    }

    /** Method to remove offer from wishlist */
    public void removeWishlistRequest(String dealId, final int position) {
        // Same dialog pattern as addToWishlistRequest. This body also sends CompanyId, which the
        // add request does not.
        CustomProgressDialg.getInstance().startProgress(context);
        AndroidNetworking.post("https://api.portal.example/ServiceAPI/API/v5/service/RemoveWishList")
                .addBodyParameter("DealID", dealId)
                .addBodyParameter("SaUserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("CompanyId", "KT")
                .addBodyParameter("VarNo", AppPreference.getInstance(context).getVarCode())
                .addBodyParameter("IATA_code", AppPreference.getInstance(context).getIataCode())
                .addBodyParameter("check_encrypt", "true")
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.7.7")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .setTag("AddToWishList")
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
                            if (Integer.parseInt(response.optString("Status")) == 1) {
                                // The position comes back unchanged; for example, a request made
                                // with position 3 calls removeWishlist(3) on success.
                                wishlistAddRemoveCallBack.removeWishlist(position);
                            } else if (Integer.parseInt(response.optString("Status")) == 0) {
                                AppUtils.showToast(context, context.getResources().getString(R.string.unauthorized_access));
                                AppUtils.logout(context);
                            } else if (Integer.parseInt(response.optString("Status")) == 3) {
                                AppUtils.showToast(context, context.getResources().getString(R.string.something_went_wrong_please_loggedin_again));
                                AppUtils.logout(context);
                            } else if (Integer.parseInt(response.optString("Status")) == 4) {
                                AppUtils.showToast(context, RedirectUrlHolder.getInstance().getLoggedInAgainErrMsg());
                                AppUtils.logout(context);
                            } else {
                                // Any other status shows the server's Message text in a
                                // single-button dialog.
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name),
                                        response.optString("Message"), false);
                            }
                        } catch (Exception e) {
                            AppLog.e("Exception", "" + e);
                        }
                        AppLog.i("Login", "" + response);
                    }

                    @Override
                    public void onError(ANError anError) {
                        // As with add, a failure only logs and closes the dialog; no callback runs
                        // and no message is shown.
                        AppLog.e("Login", "" + anError.getErrorBody());
                        CustomProgressDialg.getInstance().stopProgress();
                    }
                });
    }

    /** Method to get wishlist offer */
    public void getWishlistOfferRequest(int page, final LinearLayout llLoadMoreView) {
        // No progress dialog here; the load-more view plays that role. Page is sent as text, so
        // page 2 becomes "2", and AgentID comes from the stored sub-agent id.
        AndroidNetworking.post("https://api.portal.example/ServiceAPI/API/v5/service/GetWishListOfferV5")
                .addBodyParameter("CompanyId", "KT")
                .addBodyParameter("SaUserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("Page", "" + page)
                .addBodyParameter("AgentID", AppPreference.getInstance(context).getSubAgentId())
                .addBodyParameter("VarNo", AppPreference.getInstance(context).getVarCode())
                .addBodyParameter("IATA_code", AppPreference.getInstance(context).getIataCode())
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.7.7")
                .addBodyParameter("check_encrypt", "true")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .setTag("GetWishListOfferV5")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(WishListModelV5.class, new ParsedRequestListener() {
                    @Override
                    public void onResponse(Object response) {
                        try {
                            // Hidden first, so the view disappears even if the cast, a callback or
                            // a later step throws.
                            llLoadMoreView.setVisibility(View.GONE);
                            WishListModelV5 wishListModel = (WishListModelV5) response;
                            if (DateTimeUtil.compareTwoDates(wishListModel.getUTCTime(), AppPreference.getInstance(context).getExpiryDate())) {
                                new LoginController(context).refreshTokenRequest();
                            }
                            // Status comes from the parsed model and is compared directly as a
                            // number, so there is no text parsing here, unlike the add and remove
                            // replies.
                            if (wishListModel.getStatus() == 1) {
                                wishlistCallBack.getWishlistOffersV5(wishListModel);
                            } else if (wishListModel.getStatus() == 0) {
                                AppUtils.showToast(context, context.getResources().getString(R.string.unauthorized_access));
                                AppUtils.logout(context);
                            } else if (wishListModel.getStatus() == 3) {
                                AppUtils.showToast(context, context.getResources().getString(R.string.something_went_wrong_please_loggedin_again));
                                AppUtils.logout(context);
                            } else if (wishListModel.getStatus() == 4) {
                                AppUtils.showToast(context, RedirectUrlHolder.getInstance().getLoggedInAgainErrMsg());
                                AppUtils.logout(context);
                            } else {
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name),
                                        wishListModel.getMessage(), false);
                            }
                        } catch (Exception e) {
                            // Catches a failed cast or an unset WishlistCallBack; the caller is
                            // not notified in that case.
                            AppLog.e("Exception", "" + e);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Hidden on failure as well, so the load-more view never stays visible
                        // after a request ends.
                        llLoadMoreView.setVisibility(View.GONE);
                        // A non-zero code leads to a dialog for the user. A connection failure,
                        // with code 0, is only logged and shows the user nothing.
                        if (anError.getErrorCode() != 0) {
                            // Received error from server
                            AppLog.d("GetWishListOffer", "onError errorCode : " + anError.getErrorCode());
                            AppLog.d("GetWishListOffer", "onError errorBody : " + anError.getErrorBody());
                            AppLog.d("GetWishListOffer", "onError errorDetail : " + anError.getErrorDetail());
                            AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name),
                                    context.getResources().getString(R.string.something_went_wrong), false);
                        } else {
                            // Error in connection.
                            AppLog.d("GetWishListOffer", "onError errorDetail : " + anError.getErrorDetail());
                        }
                    }
                });
    }
}
