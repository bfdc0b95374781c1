/*
 * Fetches merchandise offers and merchandise detail from the partner service and hands parsed
 * results to callbacks that a screen registers. Each request is a form POST built from values in
 * AppPreference, with the stored access token as the Authorization header. Callers must construct
 * the controller with a Context, register the matching callback, then call the request method; the
 * callback is read only when the reply arrives. Every reply goes through the same steps: update
 * the UI indicator, trigger a token refresh when the server time passes the stored expiry, then
 * branch on the numeric status.
 */
package org.dorrolio.idcard.controller;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.activity.MainActivity;
import org.dorrolio.idcard.activity.MerchendiseEducationActivity;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.holder.RedirectUrlHolder;
import org.dorrolio.idcard.listener.FilterOfferCallBack;
import org.dorrolio.idcard.listener.MerchendiseCallBack;
import org.dorrolio.idcard.listener.MerchendiseDetailCallBack;
import org.dorrolio.idcard.model.merchendiseModel.MerchendiseList;
import org.dorrolio.idcard.model.merchendiseModel.SupplierList;
import org.dorrolio.idcard.model.offerDetailModel.OfferDetailModel;
import org.dorrolio.idcard.model.offerDetailModel.merchendiseDetailModel.MerchendiseDetails;
import org.dorrolio.idcard.model.offerDetailModel.merchendiseDetailModel.MerchendiseImage;
import org.dorrolio.idcard.util.AlertDialogUtil;
import org.dorrolio.idcard.util.AppLog;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.CustomProgressDialg;
import org.dorrolio.idcard.util.DateTimeUtil;
import org.json.JSONArray;
import org.json.JSONObject;

public class MerchendiseController {

    AlertDialog.Builder builder;
    /**
     * Supplies AppPreference, string resources, toasts, dialogs and logout for every request and
     * reply handled here.
     */
    private Context context;
    private MainActivity mainActivity;
    private boolean isViewPagerVisible;
    private int intTabPreviousPosition;
    /**
     * Read inside the list reply's try block, so if it is still null when a success reply arrives,
     * the NullPointerException is caught and only logged.
     */
    private MerchendiseCallBack merchendiseCallBack;
    private FilterOfferCallBack filterOfferCallBack;
    /**
     * Read only when a detail reply has status 1.
     */
    private MerchendiseDetailCallBack merchendiseDetailCallBack;
    private MerchendiseEducationActivity merchendiseEducationActivity;

    public MerchendiseController(Context context) {
        this.context = context;
    }

    public void setMerchandiseCallBack(MerchendiseCallBack callBack) {
        this.merchendiseCallBack = callBack;
    }

    public void setMerchandiseDetailCallBack(MerchendiseDetailCallBack callBack) {
        this.merchendiseDetailCallBack = callBack;
    }

    public void setFilterOfferCallback(FilterOfferCallBack callback) {
        this.filterOfferCallBack = callback;
    }


    /**
     * Requests one page of merchandise for the given filters and reports it through
     * merchendiseCallBack; llLoadMoreView is shown for the duration of the call and hidden again
     * on both reply and error.
     */
    public void setMerchendiseEduRequest(int page, final LinearLayout llLoadMoreView,
                                         String supplierId, String category_id,
                                         String sort_crieteria, String sort_order) {
        llLoadMoreView.setVisibility(View.VISIBLE);
        HashMap<String, String> mapParam = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        mapParam.put("CompanyId", "KT");
        mapParam.put("VarNo", AppPreference.getInstance(context).getVarCode());
        // The page number is sent as text, so page 3 becomes "3"; together with the fixed Size of
        // 20, the server returns items 41 to 60 if it counts pages from 1.
        mapParam.put("Page", page + "");
        mapParam.put("Size", "20");
        mapParam.put("IATA_code", AppPreference.getInstance(context).getIataCode());
        mapParam.put("SaUserID", AppPreference.getInstance(context).getSAUserId());
        mapParam.put("OS", "Android");
        mapParam.put("AppVersion", "1.7.7");
        header.put("Authorization", AppPreference.getInstance(context).getAccessToken());
        mapParam.put("check_encrypt", "true");
        // Null and empty filters are both sent as an empty string, so all four filter keys always
        // reach the server, whether or not a filter is set.
        if (!TextUtils.isEmpty(supplierId)) {
            mapParam.put("SupplierIDs", supplierId);
        } else {
            mapParam.put("SupplierIDs", "");
        }
        if (!TextUtils.isEmpty(category_id)) {
            mapParam.put("CategoryIDs", category_id);
        } else {
            mapParam.put("CategoryIDs", "");
        }
        if (!TextUtils.isEmpty(sort_crieteria)) {
            mapParam.put("SortCriteria", sort_crieteria);
        } else {
            mapParam.put("SortCriteria", "");
        }
        if (!TextUtils.isEmpty(sort_order)) {
            mapParam.put("SortOrder", sort_order);
        } else {
            mapParam.put("SortOrder", "");
        }

        // The reply body is parsed by the networking library straight into a MerchendiseList
        // before onResponse runs.
        AndroidNetworking.post("https://api.travelpartner.example/PartnerAPI/API/v5/service/GetMerchandiseList").addBodyParameter(mapParam).addHeaders(header)
                .setTag("GetMerchandiseList").setPriority(Priority.IMMEDIATE)
                .build().getAsObject(MerchendiseList.class, new ParsedRequestListener() {
            @Override
            public void onResponse(Object response) {
                try {
                    // Hidden before any parsing, so the indicator is cleared even when a later
                    // step throws into the catch block.
                    llLoadMoreView.setVisibility(View.GONE);
                    MerchendiseList model = (MerchendiseList) response;

                    // When DateTimeUtil.compareTwoDates reports true for the server time against
                    // the stored expiry, a token refresh is started. The refresh does not block
                    // the rest of this handler, which still delivers the current reply.
                    if (DateTimeUtil.compareTwoDates(model.getUTCTime(),
                            AppPreference.getInstance(context).getExpiryDate())) {
                        new LoginController(context).refreshTokenRequest();
                    }

                    // An empty UTCTime leaves the previously stored time unchanged.
                    if (!TextUtils.isEmpty(model.getUTCTime())) {
                        AppPreference.getInstance(context).setUtcTime(model.getUTCTime());
                    }

                    // Status arrives as a string. A null or non-numeric value makes parseInt
                    // throw, and the catch block only logs it, so the user sees nothing. Statuses
                    // 0, 3 and 4 each show their own toast and then log out.
                    if (Integer.parseInt(model.getStatus()) == 1) {
                        merchendiseCallBack.getMerchendise(model);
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
                        // Any other status, for example 2, is treated as the end of the list and
                        // shows the "no more offers" dialog.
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
                // With this networking library a non-zero code is the HTTP status the server
                // answered with, and only that case shows a dialog. A code of zero, such as after
                // a connection failure or a cancelled request, is only logged.
                if (anError.getErrorCode() != 0) {
                    AppLog.d("GetMerchandiseList", "onError errorCode : " + anError.getErrorCode());
                    AppLog.d("GetMerchandiseList", "onError errorBody : " + anError.getErrorBody());
                    AppLog.d("GetMerchandiseList", "onError errorDetail : " + anError.getErrorDetail());
                    AlertDialogUtil.showSingleButtonDialog(context,
                            context.getResources().getString(R.string.app_name),
                            context.getResources()
                                    .getString(R.string.something_went_wrong)
                            , false);
                } else {
                    AppLog.d("GetMerchandiseList", "onError errorDetail : " + anError.getErrorDetail());
                }
            }
        });
    }

    /**
     * Fetches one product's detail and its image list and passes both to
     * merchendiseDetailCallBack. A blocking progress dialog covers the call.
     */
    public void getMerchendiseDetailReq(String product_id) {
        // Every path below stops this dialog again: success, each status branch, the catch block
        // and onError.
        CustomProgressDialg.getInstance().startProgress(context);
        AndroidNetworking.post("https://api.travelpartner.example/PartnerAPI/API/v5/service/GetMerchandiseDetail")
                .addBodyParameter("ProductId", "" + product_id)
                .addBodyParameter("VarNo", AppPreference.getInstance(context).getVarCode())
                .addBodyParameter("IATA_code", AppPreference.getInstance(context).getIataCode())
                .addBodyParameter("check_encrypt", "true")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .addBodyParameter("SaUserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.7.7")
                .setTag("GetMerchandiseDetail").setPriority(Priority.IMMEDIATE)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    CustomProgressDialg.getInstance().stopProgress();
                    if (DateTimeUtil.compareTwoDates(response.optString("UTCTime"),
                            AppPreference.getInstance(context).getExpiryDate())) {
                        new LoginController(context).refreshTokenRequest();
                    }
                    // optString yields an empty string when Status is absent, and parseInt then
                    // throws into the catch block.
                    int intStatus = Integer.parseInt(response.optString("Status"));
                    if (intStatus == 1) {
                        // If MerchendiseDetail or MerchendiseImages is missing, the opt call
                        // returns null and the next dereference throws. The catch block handles
                        // it, so the callback is not called.
                        JSONObject jsonObject = response.optJSONObject("MerchendiseDetail");
                        JSONArray jsonArray = jsonObject.optJSONArray("MerchendiseImages");

                        ObjectMapper objectMapper = new ObjectMapper();
                        // Jackson maps the nested image array into a typed list; the anonymous
                        // TypeReference keeps the MerchendiseImage element type.
                        List<MerchendiseImage> imagesList = objectMapper.readValue(jsonArray.toString(), new TypeReference<List<MerchendiseImage>>() {
                        });
                        OfferDetailModel response1 = new OfferDetailModel();
                        // The whole response object, not the nested MerchendiseDetail object, is
                        // mapped onto MerchendiseDetails and wrapped in an OfferDetailModel.
                        MerchendiseDetails merchendiseDetailsModel = objectMapper.readValue(response.toString(), MerchendiseDetails.class);
                        response1.setMerchendiseDetailsModel(merchendiseDetailsModel);
                        merchendiseDetailCallBack.getMerchendiseDetail(response1, imagesList);
                    } else if (intStatus == 0) {
                        AppUtils.showToast(context, context.getResources().getString(R.string.unauthorized_access));
                        AppUtils.logout(context);
                    } else if (intStatus == 3) {
                        AppUtils.showToast(context, context.getResources().getString(R.string.something_went_wrong_please_loggedin_again));
                        AppUtils.logout(context);
                    } else if (intStatus == 4) {
                        AppUtils.showToast(context, RedirectUrlHolder.getInstance().getLoggedInAgainErrMsg());
                        AppUtils.logout(context);
                    } else {
                        // Unlike the list request, an unrecognised status here shows the server's
                        // own Message text.
                        AlertDialogUtil.showSingleButtonDialog(context,
                                context.getResources().getString(R.string.app_name),
                                response.optString("Message"), false);
                    }
                } catch (Exception e) {
                    AppLog.e("top supplier exception", "" + e.getMessage());
                    // Repeated here because an exception thrown before the first stop call would
                    // otherwise leave the dialog on screen.
                    CustomProgressDialg.getInstance().stopProgress();
                }
            }

            @Override
            public void onError(ANError anError) {
                CustomProgressDialg.getInstance().stopProgress();
                AppLog.e("top supplier exception", "" + anError.getErrorBody());
                AlertDialogUtil.showSingleButtonDialog(context,
                        context.getResources().getString(R.string.app_name),
                        context.getResources().getString(R.string.something_went_wrong),
                        true);
            }
        });
    }

    /**
     * Tells filterOfferCallBack whether at least one supplier is marked selected. The loop stops
     * at the first match, and an empty list reports false.
     */
    public void isSupplierSelected(ArrayList<SupplierList> alSupplier) {
        boolean selectedSupplier = false;
        for (int i = 0; i < alSupplier.size(); i++) {
            if (alSupplier.get(i).isSelected()) {
                selectedSupplier = true;
                break;
            }
        }
        // This call is not inside a try block, so an unset filterOfferCallBack throws to the
        // caller.
        filterOfferCallBack.isSupplierSelected(selectedSupplier);
    }
}
