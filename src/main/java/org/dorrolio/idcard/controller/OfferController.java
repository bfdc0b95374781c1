/*
 * Sends deal requests to one remote service and turns each reply into a listener call, a toast, a
 * dialog or a logout. Callers create the controller with a Context, register the listener a
 * request reports to, and then call the request method. Listener fields are read only when a reply
 * arrives, so each one must be set before then. Every request method except getOfferList starts
 * the shared CustomProgressDialg and checks the reply's UTCTime against the stored expiry before
 * it looks at the reply. The filter helpers run at once and report booleans or strings to the
 * filter listener.
 */
package org.dorrolio.idcard.controller;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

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
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.holder.RedirectUrlHolder;
import org.dorrolio.idcard.listener.CompareOfferCallBack;
import org.dorrolio.idcard.listener.FilterOfferCallBack;
import org.dorrolio.idcard.listener.OfferCallBack;
import org.dorrolio.idcard.listener.OfferDetailCallback;
import org.dorrolio.idcard.model.CategoryModel;
import org.dorrolio.idcard.model.WriteReviewRequestModel;
import org.dorrolio.idcard.model.compareOfferModel.CarCompareModel;
import org.dorrolio.idcard.model.compareOfferModel.CompareOfferModel;
import org.dorrolio.idcard.model.compareOfferModel.CruiseCompareModel;
import org.dorrolio.idcard.model.compareOfferModel.FamTripCompareModel;
import org.dorrolio.idcard.model.compareOfferModel.FlightCompareModel;
import org.dorrolio.idcard.model.compareOfferModel.HotelCompareModel;
import org.dorrolio.idcard.model.compareOfferModel.OtherCompareModel;
import org.dorrolio.idcard.model.compareOfferModel.ParkingCompareModel;
import org.dorrolio.idcard.model.compareOfferModel.SightSeeingCompareModel;
import org.dorrolio.idcard.model.compareOfferModel.TicketCompareModel;
import org.dorrolio.idcard.model.compareOfferModel.TransferCompareModel;
import org.dorrolio.idcard.model.offerDetailModel.DealImagesModel;
import org.dorrolio.idcard.model.offerDetailModel.DealReviewModel;
import org.dorrolio.idcard.model.offerDetailModel.OfferDetailModel;
import org.dorrolio.idcard.model.offerDetailModel.boutiqueHotelByBllaModel.BllaBoutiqueHotelmodel;
import org.dorrolio.idcard.model.offerDetailModel.carOfferDetailModel.CarOfferDetailModel;
import org.dorrolio.idcard.model.offerDetailModel.cruiseOfferDetailModel.CruiseOfferDetailModel;
import org.dorrolio.idcard.model.offerDetailModel.famTripOfferDetailModel.FamTripOfferDetailModel;
import org.dorrolio.idcard.model.offerDetailModel.flightOfferDetailModel.FlightOfferDetailModel;
import org.dorrolio.idcard.model.offerDetailModel.hotelOfferDetailModel.HotelOfferDetailModel;
import org.dorrolio.idcard.model.offerDetailModel.otherOfferDetailModel.OtherOfferDetailModel;
import org.dorrolio.idcard.model.offerDetailModel.parkingOfferDetaillModel.ParkingOfferDetailModel;
import org.dorrolio.idcard.model.offerDetailModel.sightSeeingOfferDetailModel.SightSeeingOfferDetailModel;
import org.dorrolio.idcard.model.offerDetailModel.ticketOfferDetailModel.TicketOfferDetailModel;
import org.dorrolio.idcard.model.offerDetailModel.transferOfferDetailModel.TransferOfferDetailModel;
import org.dorrolio.idcard.model.offerModel.CityList;
import org.dorrolio.idcard.model.offerModel.CountryList;
import org.dorrolio.idcard.model.offerModel.OfferModel;
import org.dorrolio.idcard.model.offerModel.SupplierCompany;
import org.dorrolio.idcard.util.AlertDialogUtil;
import org.dorrolio.idcard.util.AppLog;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.CustomProgressDialg;
import org.dorrolio.idcard.util.DateTimeUtil;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Keeps no state for any one request: each request builds its own body, and the anonymous
 * listeners read the callback fields when a reply arrives, not when the request is sent. Two
 * requests in flight therefore report to whichever listener instance is stored at that moment.
 * Replacing a listener through a setter also redirects replies to requests that were already sent.
 */
public class OfferController {

    /**
     * Supplies string resources, the AppPreference instance, dialogs and toasts, and is handed to
     * LoginController and AppUtils.logout. It is used inside the network listeners, so it stays
     * referenced until every reply or error for this controller has been handled.
     */
    private Context context;
    /**
     * Null until setFilterOfferCallback is called. isSupplierSelected, isDestinationSelected,
     * isRatingSelected, getFromDate and getToDate all call it without a null check, so each of
     * them needs it set first.
     */
    private FilterOfferCallBack filterOfferCallBack;
    /**
     * Read only on getOfferList's success path, when the parsed reply has Status 1.
     */
    private OfferCallBack offerCallBack;
    /**
     * Read only by getCompareListOfferRequest, when Status is 1 and the reply's DealType matches
     * one of its branches.
     */
    private CompareOfferCallBack compareOfferCallBack;
    /**
     * Shared by two requests: getOfferDetailRequest passes parsed details to it, and addBooking
     * calls goToOpenBookingUrl on it after both a reply and a network error.
     */
    private OfferDetailCallback offerDetailCallback;
    private WriteReviewRequestModel writeReviweRequestModel1;

    /**
     * Stores only the context. No listener is registered here, so the matching setter has to be
     * called before any request whose reply needs a listener.
     */
    public OfferController(Context context) {
        this.context = context;
    }

    /**
     * Replaces any earlier filter listener. The filter helpers call whichever listener is stored
     * at the moment they run.
     */
    public void setFilterOfferCallback(FilterOfferCallBack filterOfferCallBack) {
        this.filterOfferCallBack = filterOfferCallBack;
    }

    /**
     * Replaces the search listener. The reply to a getOfferList call already in flight goes to the
     * new listener, because the field is read when the reply arrives.
     */
    public void setOfferCallBack(OfferCallBack offerCallBack) {
        this.offerCallBack = offerCallBack;
    }

    /**
     * Replaces the compare listener used by getCompareListOfferRequest, including for a request
     * that has already been sent.
     */
    public void setCompareOfferCallBack(CompareOfferCallBack compareOfferCallBack) {
        this.compareOfferCallBack = compareOfferCallBack;
    }

    /**
     * Replaces the detail listener, which both getOfferDetailRequest and addBooking use when their
     * replies arrive.
     */
    public void setOfferDetailCallback(OfferDetailCallback offerDetailCallback) {
        this.offerDetailCallback = offerDetailCallback;
    }


    /**
     * Posts one page of search results and hands the parsed OfferModel to offerCallBack. Null or
     * empty optional filters are left out of the body, so the service sees only the filters that
     * are set. CompanyId, BranchID, SaUserID, DataInsert, Rating and Page are always sent. Instead
     * of the shared progress dialog, the caller's llLoadMoreView is shown while the request runs
     * and is hidden on both the reply path and the error path.
     */
    public void getOfferList(String searchParam, String categoryIds, String cityCodes, String fromDate, String toDate, String supplierId,
                             String supplierIds, String rating, String sortCriteria, String sortOrder, String dealType, String dealCode,
                             String dealCategoryFilter, final int pageNumber, final LinearLayout llLoadMoreView) {
        // Shown before the request is queued. Only the two listener paths below hide it again, so
        // the view passed in stays visible until one of them runs.
        llLoadMoreView.setVisibility(View.VISIBLE);
        // Holds the fields added through addBodyParameter(Map) below. Each key holds one value, so
        // a later put with the same key would replace the earlier one.
        HashMap<String, String> params = new HashMap<>();
        // These four entries go into every search body whatever filters are passed. SaUserID is
        // read from AppPreference on each call, so a change to the stored value takes effect on
        // the next search.
        params.put("CompanyId", "KT");
        params.put("BranchID", "4");
        params.put("SaUserID", AppPreference.getInstance(context).getSAUserId());
        params.put("DataInsert", "1");

        // TextUtils.isEmpty is true for both null and "", so each optional filter below is added
        // only when it has at least one character. A filter that is a single space is still sent.
        if (!TextUtils.isEmpty(searchParam))
            params.put("SearchParam", searchParam);
        if (!TextUtils.isEmpty(fromDate))
            params.put("FromDate", fromDate);
        if (!TextUtils.isEmpty(toDate))
            params.put("ToDate", toDate);
        if (!TextUtils.isEmpty(categoryIds))
            params.put("CatIds", categoryIds);
        // SupplierID and SupplierIDs are checked separately, so a caller may send one, both or
        // neither, and the two values are not compared with each other.
        if (!TextUtils.isEmpty(supplierId))
            params.put("SupplierID", supplierId);
        if (!TextUtils.isEmpty(supplierIds))
            params.put("SupplierIDs", supplierIds);
        if (!TextUtils.isEmpty(cityCodes))
            params.put("CityCodes", cityCodes);
        // Unlike the other filters, Rating is always in the body. A null or "" rating is sent as
        // "0", and a rating of "4" is sent as "4".
        if (!TextUtils.isEmpty(rating))
            params.put("Rating", rating);
        else
            params.put("Rating", "0");
        if (!TextUtils.isEmpty(sortCriteria))
            params.put("SortCriteria", sortCriteria);
        if (!TextUtils.isEmpty(sortOrder))
            params.put("SortOrder", sortOrder);
        if (!TextUtils.isEmpty(dealType))
            params.put("DealType", dealType);
        if (!TextUtils.isEmpty(dealCode))
            params.put("DealCode", dealCode);
        if (!TextUtils.isEmpty(dealCategoryFilter))
            params.put("DealCategoryFilter", dealCategoryFilter);
        // Page is sent as the decimal text of pageNumber, so page 3 becomes "3". The value is not
        // checked here, so zero or a negative number is sent as it is.
        params.put("Page", "" + pageNumber);

        // The map goes in first and the fixed OS and AppVersion fields after it. getAsObject
        // parses the reply straight into OfferModel, so the listener below receives an OfferModel
        // instance, not raw JSON.
        AndroidNetworking.post("https://www.deals-api.example/PartnerAPI/API/v5/service/GetSearchResultV5")
                .addBodyParameter(params)
                .addBodyParameter("AppVersion", "1.7.7")
                .addBodyParameter("OS", "Android")
                .setTag("GetSearchResult")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(OfferModel.class, new ParsedRequestListener() {
                    // Hides the load-more view before the status check, so the view disappears on
                    // both the result path and the no-offer path.
                    @Override
                    public void onResponse(Object response) {
                        llLoadMoreView.setVisibility(View.GONE);
                        // The cast matches the class passed to getAsObject above, so it holds as
                        // long as both stay OfferModel.
                        OfferModel offerModel = (OfferModel) response;
                        // getStatus must return an integer string; Integer.parseInt throws
                        // NumberFormatException for null, "" or "ok", and this listener has no
                        // catch. Only Status 1 reaches offerCallBack. Any other number, such as 0
                        // or 2, shows the no-offer dialog and gives the listener nothing.
                        if (Integer.parseInt(offerModel.getStatus()) == 1) {
                            // offerCallBack must be set by this point, because the field is read
                            // when the reply arrives, not when getOfferList was called.
                            offerCallBack.getOfferList(offerModel);
                        } else {
                            AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name),
                                    context.getResources().getString(R.string.no_offer_available), false);
                        }
                    }

                    // Hides the load-more view first, so a failed page request does not leave it
                    // on screen.
                    @Override
                    public void onError(ANError anError) {
                        llLoadMoreView.setVisibility(View.GONE);
                        // A non-zero error code logs the code, body and detail and then shows the
                        // generic dialog. With code 0 only the detail is logged and the user sees
                        // no message.
                        if (anError.getErrorCode() != 0) {
                            AppLog.d("GetSearchResult", "onError errorCode : " + anError.getErrorCode());
                            AppLog.d("GetSearchResult", "onError errorBody : " + anError.getErrorBody());
                            AppLog.d("GetSearchResult", "onError errorDetail : " + anError.getErrorDetail());
                            AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name),
                                    context.getResources().getString(R.string.something_went_wrong), false);
                        } else {
                            AppLog.d("GetSearchResult", "onError errorDetail : " + anError.getErrorDetail());
                        }
                    }
                });
    }

    /**
     * Builds a new list on every call, pairing a localized label with a fixed id string. The ids
     * run from 1 to 10 in order and the last entry jumps to 13, so ids 11 and 12 never appear.
     * Because the list is new each time, a caller may change it without affecting later calls.
     */
    public ArrayList<CategoryModel> getCategoryList() {
        ArrayList<CategoryModel> alCategory = new ArrayList<>();
        alCategory.add(new CategoryModel(context.getResources().getString(R.string.flight), "1"));
        alCategory.add(new CategoryModel(context.getResources().getString(R.string.hotel), "2"));
        alCategory.add(new CategoryModel(context.getResources().getString(R.string.car), "3"));
        alCategory.add(new CategoryModel(context.getResources().getString(R.string.sightseeing), "4"));
        alCategory.add(new CategoryModel(context.getResources().getString(R.string.transfer), "5"));
        alCategory.add(new CategoryModel(context.getResources().getString(R.string.tickets), "6"));
        alCategory.add(new CategoryModel(context.getResources().getString(R.string.others), "7"));
        alCategory.add(new CategoryModel(context.getResources().getString(R.string.cruise), "8"));
        alCategory.add(new CategoryModel(context.getResources().getString(R.string.fam_trip), "9"));
        alCategory.add(new CategoryModel(context.getResources().getString(R.string.parking), "10"));
        // This label comes from boutique_hotels_by_blla1, which is a different resource from the
        // boutique_hotels_by_blla that getOfferDetailRequest compares OfferType against, so the
        // two texts can differ.
        alCategory.add(new CategoryModel(context.getResources().getString(R.string.boutique_hotels_by_blla1), "13"));
        return alCategory;
    }

    /**
     * Reports true when at least one supplier is marked selected. The loop stops at the first
     * selected entry, so [false, true, true] reads two elements. An empty list skips the loop and
     * reports false. The list must be non-null and filterOfferCallBack must be set.
     */
    public void isSupplierSelected(ArrayList<SupplierCompany> alSupplier) {
        boolean isSelected = false;
        for (int i = 0; i < alSupplier.size(); i++) {
            if (alSupplier.get(i).isSelected()) {
                isSelected = true;
                break;
            }
        }
        filterOfferCallBack.isSupplierSelected(isSelected);
    }

    /**
     * Reports true when any city in any country is selected. An empty country list, or countries
     * whose city lists are all empty, reports false.
     */
    public void isDestinationSelected(ArrayList<CountryList> alCountry) {
        boolean isDestinationSelected = false;
        for (int i = 0; i < alCountry.size(); i++) {
            // The break below leaves only this inner loop, and the outer loop goes on through the
            // remaining countries. That cannot change the result, because the flag is only ever
            // set to true.
            for (int j = 0; j < alCountry.get(i).getCityList().size(); j++) {
                // Every element of getCityList() must be a CityList, or the cast throws
                // ClassCastException. getCityList() must also be non-null for the size() call in
                // the loop condition.
                if (((CityList) alCountry.get(i).getCityList().get(j)).isSelected()) {
                    isDestinationSelected = true;
                    break;
                }
            }
        }
        filterOfferCallBack.isDestinationSelected(isDestinationSelected);
    }

    /**
     * Passes the rating on and replaces null or "" with "0", the same default getOfferList sends
     * for Rating. A value such as "3.5" is forwarded unchanged and is not checked.
     */
    public void isRatingSelected(String rating) {
        if (TextUtils.isEmpty(rating))
            filterOfferCallBack.isRatingSelected("0");
        else
            filterOfferCallBack.isRatingSelected(rating);
    }

    /**
     * Forwards the date string to the filter listener without parsing or checking it, so null is
     * passed on as null.
     */
    public void getFromDate(String fromDate) {
        filterOfferCallBack.getFromDate(fromDate);
    }

    /**
     * Does the same for the end date as getFromDate does for the start date. The two dates are not
     * compared here, so a to-date earlier than the from-date is forwarded as it is.
     */
    public void getToDate(String toDate) {
        filterOfferCallBack.getToDate(toDate);
    }

    /**
     * Fetches one deal's details and hands them to offerDetailCallback together with the deal's
     * images and reviews. The reply's OfferType decides which detail model the whole reply is
     * parsed into. At most one setter on a new OfferDetailModel is called, so the listener
     * receives a model with only that type's field filled. Other Status values end in a toast and
     * logout, or in a dialog showing the server's Message.
     */
    public void getOfferDetailRequest(String dealId) {
        // Started before the request is queued. Every listener path below stops it, and the reply
        // path stops it before any parsing, so the later dialogs and toasts are not covered by it.
        CustomProgressDialg.getInstance().startProgress(context);
        // The Authorization header carries the stored access token as it is, with no prefix added
        // here. dealId is joined with "", so a null dealId is sent as the text "null".
        AndroidNetworking.post("https://www.deals-api.example/PartnerAPI/API/v5/service/GetOfferDetailsV5")
                .addBodyParameter("DealID", "" + dealId)
                .addBodyParameter("AgentID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("VarNo", AppPreference.getInstance(context).getVarCode())
                .addBodyParameter("IATA_code", AppPreference.getInstance(context).getIataCode())
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.7.7")
                .addBodyParameter("check_encrypt", "true")
                .setTag("GetOfferDetails")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    // Receives the reply as a JSONObject. All handling sits inside one try, so a
                    // failed parse or lookup falls through to the generic dialog in the catch.
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            CustomProgressDialg.getInstance().stopProgress();
                            //check validation of access token or refresh token by comparing expiry date with current utc date
                            if (DateTimeUtil.compareTwoDates(response.optString("UTCTime"), AppPreference.getInstance(context).getExpiryDate())) {
                                // A new LoginController is made for each refresh. This method does
                                // not wait for the refresh, and the Status checks below go on with
                                // the reply that has already arrived.
                                LoginController loginController = new LoginController(context);
                                loginController.refreshTokenRequest();
                            }
                            // Status arrives as a string. A missing or non-numeric value makes
                            // parseInt throw NumberFormatException, which the catch logs and
                            // reports with a generic message instead of a callback.
                            if (Integer.parseInt(response.optString("Status")) == 1) {
                                // optString returns "" when OfferType is missing. When no branch
                                // below matches the OfferType, no callback is made, and because
                                // the progress is already stopped the user sees nothing more.
                                String offerType = response.optString("OfferType");
                                // optJSONObject and optJSONArray return null when the key is
                                // missing or holds another type. The calls that follow then throw
                                // NullPointerException, which the catch turns into the generic
                                // dialog, so a Status 1 reply without OfferDetail, DealImages or
                                // DealReview shows an error, not partial data.
                                JSONObject joOfferDetail = response.optJSONObject("OfferDetail");
                                JSONArray jaDealImages = joOfferDetail.optJSONArray("DealImages");
                                JSONArray jaDealReview = joOfferDetail.optJSONArray("DealReview");
                                // One ObjectMapper serves every read for this reply. The arrays
                                // are turned back into text with toString and read through a
                                // TypeReference, which keeps the element type, so the lists hold
                                // DealImagesModel and DealReviewModel objects and not maps.
                                ObjectMapper mapper = new ObjectMapper();
                                List<DealImagesModel> alDealImages = mapper.readValue(jaDealImages.toString(), new TypeReference<List<DealImagesModel>>() {
                                });
                                List<DealReviewModel> alDealReview = mapper.readValue(jaDealReview.toString(), new TypeReference<List<DealReviewModel>>() {
                                });

                                // Each type-specific model is read from the whole reply text,
                                // top-level keys included, not only from joOfferDetail. The images
                                // and reviews parsed above are passed to the listener beside it.
                                OfferDetailModel offerDetailModel = new OfferDetailModel();
                                // OfferType is compared case-insensitively with localized resource
                                // labels, so the server's text must equal the label for the
                                // current locale. For example, if the hotel label is "Hotel", an
                                // OfferType of "HOTEL" matches it. The branches are tried in order
                                // and the first match wins.
                                if (offerType.equalsIgnoreCase(context.getResources().getString(R.string.hotel))) {
                                    offerDetailModel.setHotelOfferDetailModel(mapper.readValue(response.toString(), HotelOfferDetailModel.class));
                                    offerDetailCallback.getOfferDetail(offerDetailModel, alDealImages, alDealReview);
                                } else if (offerType.equalsIgnoreCase(context.getResources().getString(R.string.flight))) {
                                    offerDetailModel.setFlightOfferDetailModel(mapper.readValue(response.toString(), FlightOfferDetailModel.class));
                                    offerDetailCallback.getOfferDetail(offerDetailModel, alDealImages, alDealReview);
                                } else if (offerType.equalsIgnoreCase(context.getResources().getString(R.string.tickets))) {
                                    offerDetailModel.setTicketOfferDetailModel(mapper.readValue(response.toString(), TicketOfferDetailModel.class));
                                    offerDetailCallback.getOfferDetail(offerDetailModel, alDealImages, alDealReview);
                                } else if (offerType.equalsIgnoreCase(context.getResources().getString(R.string.transfer))) {
                                    offerDetailModel.setTransferOfferDetailModel(mapper.readValue(response.toString(), TransferOfferDetailModel.class));
                                    offerDetailCallback.getOfferDetail(offerDetailModel, alDealImages, alDealReview);
                                } else if (offerType.equalsIgnoreCase(context.getResources().getString(R.string.sightseeing))) {
                                    offerDetailModel.setSightSeeingOfferDetailModel(mapper.readValue(response.toString(), SightSeeingOfferDetailModel.class));
                                    offerDetailCallback.getOfferDetail(offerDetailModel, alDealImages, alDealReview);
                                } else if (offerType.equalsIgnoreCase(context.getResources().getString(R.string.car))) {
                                    offerDetailModel.setCarOfferDetailModel(mapper.readValue(response.toString(), CarOfferDetailModel.class));
                                    offerDetailCallback.getOfferDetail(offerDetailModel, alDealImages, alDealReview);
                                } else if (offerType.equalsIgnoreCase(context.getResources().getString(R.string.fam_trip))) {
                                    offerDetailModel.setFamTripOfferDetailModel(mapper.readValue(response.toString(), FamTripOfferDetailModel.class));
                                    offerDetailCallback.getOfferDetail(offerDetailModel, alDealImages, alDealReview);
                                } else if (offerType.equalsIgnoreCase(context.getResources().getString(R.string.cruise))) {
                                    offerDetailModel.setCruiseOfferDetailModel(mapper.readValue(response.toString(), CruiseOfferDetailModel.class));
                                    offerDetailCallback.getOfferDetail(offerDetailModel, alDealImages, alDealReview);
                                } else if (offerType.equalsIgnoreCase(context.getResources().getString(R.string.others))) {
                                    offerDetailModel.setOtherOfferDetailModel(mapper.readValue(response.toString(), OtherOfferDetailModel.class));
                                    offerDetailCallback.getOfferDetail(offerDetailModel, alDealImages, alDealReview);
                                } else if (offerType.equalsIgnoreCase(context.getResources().getString(R.string.parking))) {
                                    offerDetailModel.setParkingOfferDetailModel(mapper.readValue(response.toString(), ParkingOfferDetailModel.class));
                                    offerDetailCallback.getOfferDetail(offerDetailModel, alDealImages, alDealReview);
                                } else if (offerType.equalsIgnoreCase(context.getResources().getString(R.string.boutique_hotels_by_blla))) {
                                    // This is the last type recognised here. Any OfferType that
                                    // matches none of these labels passes every branch and reaches
                                    // no callback.
                                    offerDetailModel.setBllaBoutiqueHotelmodel(mapper.readValue(response.toString(), BllaBoutiqueHotelmodel.class));
                                    offerDetailCallback.getOfferDetail(offerDetailModel, alDealImages, alDealReview);
                                }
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
                                // Any other integer Status, such as 2 or -1, shows the server's
                                // Message. optString returns "" when Message is missing, so the
                                // dialog body is then empty. This dialog passes true as its last
                                // argument, where the search request passes false.
                                AlertDialogUtil.showSingleButtonDialog(context,
                                        context.getResources().getString(R.string.app_name),
                                        response.optString("Message"),
                                        true);
                            }
                        } catch (Exception e) {
                            // Parsing and status failures end here; they are logged and the
                            // user sees a generic message.
                            AppLog.e("top supplier exception", "" + e.getMessage());
                            // The try stops the progress as its first statement, so this second
                            // stop matters only when that first call did not finish.
                            CustomProgressDialg.getInstance().stopProgress();
                            AlertDialogUtil.showSingleButtonDialog(context,
                                    context.getResources().getString(R.string.app_name),
                                    context.getResources().getString(R.string.something_went_wrong),
                                    true);
                        }
                    }

                    // On a transport or HTTP failure this path shows the generic dialog before it
                    // stops the progress. The other requests' error paths stop first and then show
                    // the dialog, but both steps run either way.
                    @Override
                    public void onError(ANError anError) {
                        // Only the error body is logged here, so a failure without a body logs the
                        // text "null".
                        AppLog.e("top supplier exception", "" + anError.getErrorBody());
                        AlertDialogUtil.showSingleButtonDialog(context,
                                context.getResources().getString(R.string.app_name),
                                context.getResources().getString(R.string.something_went_wrong),
                                true);
                        CustomProgressDialg.getInstance().stopProgress();
                    }
                });
    }

    /**
     * Asks for a comparison of the three given deals in one category and hands a CompareOfferModel
     * to compareOfferCallBack. The three ids and the category id are sent as given, null included.
     * The reply's DealType, not the dealCategoryId argument, decides which typed list in the model
     * is filled, and only that list is set.
     */
    public void getCompareListOfferRequest(String dealId1, String dealId2, String dealId3, String dealCategoryId) {
        CustomProgressDialg.getInstance().startProgress(context);
        // The request tag is "GetRecentSearch", not the endpoint name, so anything that cancels
        // this request by tag has to use that string.
        AndroidNetworking.post("https://www.deals-api.example/PartnerAPI/API/v5/service/GetCompareListOffer")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .addBodyParameter("DealID1", dealId1)
                .addBodyParameter("DealID2", dealId2)
                .addBodyParameter("DealID3", dealId3)
                .addBodyParameter("DealCategoryID", dealCategoryId)
                .addBodyParameter("SaUserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("VarNo", AppPreference.getInstance(context).getVarCode())
                .addBodyParameter("IATA_code", AppPreference.getInstance(context).getIataCode())
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.7.7")
                .addBodyParameter("check_encrypt", "true")
                .setTag("GetRecentSearch")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Stopped as the first step so that the toasts and dialogs below
                            // appear without the progress over them.
                            CustomProgressDialg.getInstance().stopProgress();
                            //check validation of access token or refresh token by comparing expiry date with current utc date
                            if (DateTimeUtil.compareTwoDates(response.optString("UTCTime"), AppPreference.getInstance(context).getExpiryDate())) {
                                // Starts a token refresh without waiting for it. The comparison
                                // result below still comes from this reply.
                                LoginController loginController = new LoginController(context);
                                loginController.refreshTokenRequest();
                            }
                            // Status goes through the same 1, 0, 3, 4, other sequence as the
                            // detail request. A missing Status gives "" from optString, and
                            // parseInt then throws into the catch below.
                            if (Integer.parseInt(response.optString("Status")) == 1) {
                                String dealType = response.optString("DealType");
                                // optJSONArray returns null when CompareList is missing, and the
                                // toString call in the matching branch then throws. If no branch
                                // matches, the null is never used.
                                JSONArray jaCompareOfferModel = response.optJSONArray("CompareList");
                                ObjectMapper objectMapper = new ObjectMapper();
                                CompareOfferModel compareOfferModel = new CompareOfferModel();
                                // DealType is matched against the same localized labels as the
                                // detail request, case-insensitively, and the first match wins.
                                // The list is read through a TypeReference for that type's compare
                                // model, so for a hotel match each element becomes a
                                // HotelCompareModel.
                                if (dealType.equalsIgnoreCase(context.getResources().getString(R.string.hotel))) {
                                    compareOfferModel.setAlHotel(objectMapper.readValue(jaCompareOfferModel.toString(), new TypeReference<List<HotelCompareModel>>() {
                                    }));
                                    compareOfferCallBack.getCompareListOffer(compareOfferModel);
                                } else if (dealType.equalsIgnoreCase(context.getResources().getString(R.string.flight))) {
                                    compareOfferModel.setAlFlight(objectMapper.readValue(jaCompareOfferModel.toString(), new TypeReference<List<FlightCompareModel>>() {
                                    }));
                                    compareOfferCallBack.getCompareListOffer(compareOfferModel);
                                } else if (dealType.equalsIgnoreCase(context.getResources().getString(R.string.tickets))) {
                                    compareOfferModel.setAlTicket(objectMapper.readValue(jaCompareOfferModel.toString(), new TypeReference<List<TicketCompareModel>>() {
                                    }));
                                    compareOfferCallBack.getCompareListOffer(compareOfferModel);
                                } else if (dealType.equalsIgnoreCase(context.getResources().getString(R.string.transfer))) {
                                    compareOfferModel.setAlTransfer(objectMapper.readValue(jaCompareOfferModel.toString(), new TypeReference<List<TransferCompareModel>>() {
                                    }));
                                    compareOfferCallBack.getCompareListOffer(compareOfferModel);
                                } else if (dealType.equalsIgnoreCase(context.getResources().getString(R.string.sightseeing))) {
                                    compareOfferModel.setAlSightSeeing(objectMapper.readValue(jaCompareOfferModel.toString(), new TypeReference<List<SightSeeingCompareModel>>() {
                                    }));
                                    compareOfferCallBack.getCompareListOffer(compareOfferModel);
                                } else if (dealType.equalsIgnoreCase(context.getResources().getString(R.string.car))) {
                                    compareOfferModel.setAlCar(objectMapper.readValue(jaCompareOfferModel.toString(), new TypeReference<List<CarCompareModel>>() {
                                    }));
                                    compareOfferCallBack.getCompareListOffer(compareOfferModel);
                                } else if (dealType.equalsIgnoreCase(context.getResources().getString(R.string.fam_trip))) {
                                    compareOfferModel.setAlFamTrip(objectMapper.readValue(jaCompareOfferModel.toString(), new TypeReference<List<FamTripCompareModel>>() {
                                    }));
                                    compareOfferCallBack.getCompareListOffer(compareOfferModel);
                                } else if (dealType.equalsIgnoreCase(context.getResources().getString(R.string.cruise))) {
                                    compareOfferModel.setAlCruise(objectMapper.readValue(jaCompareOfferModel.toString(), new TypeReference<List<CruiseCompareModel>>() {
                                    }));
                                    compareOfferCallBack.getCompareListOffer(compareOfferModel);
                                } else if (dealType.equalsIgnoreCase(context.getResources().getString(R.string.others))) {
                                    compareOfferModel.setAlOther(objectMapper.readValue(jaCompareOfferModel.toString(), new TypeReference<List<OtherCompareModel>>() {
                                    }));
                                    compareOfferCallBack.getCompareListOffer(compareOfferModel);
                                } else if (dealType.equalsIgnoreCase(context.getResources().getString(R.string.parking))) {
                                    compareOfferModel.setAlParking(objectMapper.readValue(jaCompareOfferModel.toString(), new TypeReference<List<ParkingCompareModel>>() {
                                    }));
                                    // Parking is the last type handled here. There is no branch
                                    // for the boutique label in this sequence, so a DealType
                                    // matching none of these labels gives no callback and no
                                    // message.
                                    compareOfferCallBack.getCompareListOffer(compareOfferModel);
                                }
                            } else if (Integer.parseInt(response.optString("Status")) == 0) {
                                // A Status 0 reply shows the unauthorized toast and logs out. The
                                // compare listener is not told.
                                AppUtils.showToast(context, context.getResources().getString(R.string.unauthorized_access));
                                AppUtils.logout(context);
                            } else if (Integer.parseInt(response.optString("Status")) == 3) {
                                AppUtils.showToast(context, context.getResources().getString(R.string.something_went_wrong_please_loggedin_again));
                                AppUtils.logout(context);
                            } else if (Integer.parseInt(response.optString("Status")) == 4) {
                                AppUtils.showToast(context, RedirectUrlHolder.getInstance().getLoggedInAgainErrMsg());
                                AppUtils.logout(context);
                            } else {
                                // Shows the server's Message with false as the last argument,
                                // where the detail request's matching dialog passes true.
                                AlertDialogUtil.showSingleButtonDialog(context,
                                        context.getResources().getString(R.string.app_name),
                                        response.optString("Message"),
                                        false);
                            }
                        } catch (Exception e) {
                            // This catches parse failures and non-numeric statuses, which are
                            // logged and reported with a generic message. The dialog was already
                            // closed at the top of the try, so stopping it again here has no
                            // visible effect.
                            AppLog.e("top supplier exception", "" + e.getMessage());
                            CustomProgressDialg.getInstance().stopProgress();
                            AlertDialogUtil.showSingleButtonDialog(context,
                                    context.getResources().getString(R.string.app_name),
                                    context.getResources().getString(R.string.something_went_wrong),
                                    true);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Logs the error body, stops the progress and then shows the generic
                        // dialog. compareOfferCallBack is not called, so the only sign of the
                        // failure is that dialog.
                        AppLog.e("top supplier exception", "" + anError.getErrorBody());
                        CustomProgressDialg.getInstance().stopProgress();
                        AlertDialogUtil.showSingleButtonDialog(context,
                                context.getResources().getString(R.string.app_name),
                                context.getResources().getString(R.string.something_went_wrong),
                                true);
                    }
                });
    }

    /**
     * Posts a title, description and rating for a deal to the PostDealReview endpoint, while every
     * per-category review setter below posts to PostDealReviewV5. The rating is passed on as a
     * string without a range check. AgentID here comes from getSubAgentId, whereas
     * getOfferDetailRequest fills its AgentID from getSAUserId.
     */
    public void postDealReviewRequest(String dealId, String dealTitle, String description, String rating) {
        CustomProgressDialg.getInstance().startProgress(context);
        // All four arguments go into the body unchanged, and dealTitle is sent under the key
        // ReviewTitle.
        AndroidNetworking.post("https://www.deals-api.example/PartnerAPI/API/v5/service/PostDealReview")
                .addBodyParameter("DealID", dealId)
                .addBodyParameter("ReviewTitle", dealTitle)
                .addBodyParameter("ReviewDesc", description)
                .addBodyParameter("Rating", rating)
                .addBodyParameter("SaUserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("AgentID", AppPreference.getInstance(context).getSubAgentId())
                .addBodyParameter("VarNo", AppPreference.getInstance(context).getVarCode())
                .addBodyParameter("IATA_code", AppPreference.getInstance(context).getIataCode())
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.7.7")
                .addBodyParameter("check_encrypt", "true")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .setTag("PostDealReview")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            CustomProgressDialg.getInstance().stopProgress();
                            //check validation of access token or refresh token by comparing expiry date with current utc date
                            if (DateTimeUtil.compareTwoDates(response.optString("UTCTime"), AppPreference.getInstance(context).getExpiryDate())) {
                                LoginController loginController = new LoginController(context);
                                loginController.refreshTokenRequest();
                            }
                            // Status 1 shows the success dialog and nothing else. No listener is
                            // told, so the caller learns the outcome only through what the user
                            // sees.
                            if (Integer.parseInt(response.optString("Status")) == 1) {
                                AlertDialogUtil.showSingleButtonDialog(context,
                                        context.getResources().getString(R.string.app_name),
                                        context.getResources().getString(R.string.review_submit_successfully),
                                        true);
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
                                AlertDialogUtil.showSingleButtonDialog(context,
                                        context.getResources().getString(R.string.app_name),
                                        response.optString("Message"),
                                        false);
                            }
                        } catch (Exception e) {
                            // An exception here is only logged. That includes
                            // NumberFormatException from a missing or non-numeric Status. Because
                            // the progress was stopped first, the user then gets no message at
                            // all, unlike with the detail and compare requests.
                            AppLog.e("Exception", "" + e);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // A network failure logs the body, stops the progress and shows the
                        // generic dialog with false as the last argument.
                        AppLog.e("top supplier exception", "" + anError.getErrorBody());
                        CustomProgressDialg.getInstance().stopProgress();
                        AlertDialogUtil.showSingleButtonDialog(context,
                                context.getResources().getString(R.string.app_name),
                                context.getResources().getString(R.string.something_went_wrong),
                                false);
                    }
                });
    }

    /**
     * Sends an enquiry about a deal with the user's name, phone, travel date and remarks, plus
     * identity fields read from AppPreference. The result is only shown to the user, as a success
     * dialog, a logout toast or the server's Message; no listener is called.
     */
    public void postEnquiryRequest(String dealId, String firstName, String lastName, String phone, String travelDate, String moreDetail, String isFromNotification) {
        CustomProgressDialg.getInstance().startProgress(context);
        // The stored email is passed through AppUtils.base64Decode before it is sent. NoAdults,
        // EnqChild and CompanyId are fixed values, Country_Code is a single space and not an empty
        // string, and isFromNotification is forwarded as given.
        AndroidNetworking.post("https://www.deals-api.example/PartnerAPI/API/v5/service/PostEnquiry")
                .addBodyParameter("DealID", dealId)
                .addBodyParameter("FirstName", firstName)
                .addBodyParameter("LastName", lastName)
                .addBodyParameter("Email", AppUtils.base64Decode(AppPreference.getInstance(context).getEmailAddress()))
                .addBodyParameter("EnqRemarks", moreDetail)
                .addBodyParameter("PhoneNumber", phone)
                .addBodyParameter("NoAdults", "1")
                .addBodyParameter("City", AppPreference.getInstance(context).getCity())
                .addBodyParameter("TravelDate", travelDate)
                .addBodyParameter("SaUserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("CompanyId", "KT")
                .addBodyParameter("AgentID", AppPreference.getInstance(context).getSubAgentId())
                .addBodyParameter("SaUserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("EnqChild", "0")
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.7.7")
                .addBodyParameter("IATA_code", AppPreference.getInstance(context).getIataCode())
                .addBodyParameter("VarNo", AppPreference.getInstance(context).getVarCode())
                .addBodyParameter("Is_From_Notification", isFromNotification)
                .addBodyParameter("Country_Code", " ")
                .addBodyParameter("check_encrypt", "true")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .setTag("PostEnquiry")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            CustomProgressDialg.getInstance().stopProgress();
                            //check validation of access token or refresh token by comparing expiry date with current utc date
                            if (DateTimeUtil.compareTwoDates(response.optString("UTCTime"), AppPreference.getInstance(context).getExpiryDate())) {
                                LoginController loginController = new LoginController(context);
                                loginController.refreshTokenRequest();
                            }
                            // Status 1 shows send_enquiry_success_message. Status 0, 3 and 4 show
                            // a toast and log out, and any other number shows the server's
                            // Message.
                            if (Integer.parseInt(response.optString("Status")) == 1) {
                                AlertDialogUtil.showSingleButtonDialog(context,
                                        context.getResources().getString(R.string.app_name),
                                        context.getResources().getString(R.string.send_enquiry_success_message),
                                        true);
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
                                AlertDialogUtil.showSingleButtonDialog(context,
                                        context.getResources().getString(R.string.app_name),
                                        response.optString("Message"),
                                        false);
                            }
                        } catch (Exception e) {
                            // Only logged. A missing or non-numeric Status leaves the user with no
                            // message, because the progress has already been stopped by then.
                            AppLog.e("Exception", "" + e);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        AppLog.e("top supplier exception", "" + anError.getErrorBody());
                        // Stops the progress before the generic dialog. The enquiry is not retried
                        // here.
                        CustomProgressDialg.getInstance().stopProgress();
                        AlertDialogUtil.showSingleButtonDialog(context,
                                context.getResources().getString(R.string.app_name),
                                context.getResources().getString(R.string.something_went_wrong),
                                false);
                    }
                });
    }

    /**
     * Records a booking for a deal and then moves on to the booking page through
     * offerDetailCallback. The reply is not read except for UTCTime, and a network failure also
     * ends in goToOpenBookingUrl, so opening the page never depends on the booking record being
     * accepted. Unlike the other requests here, it sends no Authorization header and no
     * check_encrypt field.
     */
    public void addBooking(String dealid, String isFromNotification) {
        CustomProgressDialg.getInstance().startProgress(context);
        // The body is built from AppPreference and the two arguments. Placing setTag among the
        // body parameters does not change the request body.
        AndroidNetworking.post("https://www.deals-api.example/PartnerAPI/API/v5/service/addBooking")
                .addBodyParameter("DealID", dealid)
                .addBodyParameter("SaUserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("SubagentID", AppPreference.getInstance(context).getSubAgentId())
                .addBodyParameter("Is_From_Notification", isFromNotification)
                .setTag("addBooking")
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.7.7")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Stops the progress before the refresh check and the move to the
                            // booking page, so the progress is gone before goToOpenBookingUrl
                            // runs.
                            CustomProgressDialg.getInstance().stopProgress();
                            //check validation of access token or refresh token by comparing expiry date with current utc date
                            if (DateTimeUtil.compareTwoDates(response.optString("UTCTime"), AppPreference.getInstance(context).getExpiryDate())) {
                                LoginController loginController = new LoginController(context);
                                loginController.refreshTokenRequest();
                            }
                            // Called whatever Status the reply holds. offerDetailCallback must be
                            // set; if it is null, the NullPointerException is caught below and
                            // only logged, and the user stays on the same screen.
                            offerDetailCallback.goToOpenBookingUrl();
                        } catch (Exception e) {
                            AppLog.e("Exception", "" + e);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        AppLog.e("top supplier exception", "" + anError.getErrorBody());
                        CustomProgressDialg.getInstance().stopProgress();
                        // The error path also opens the booking page after logging the error body,
                        // so a failed booking request and a successful one look the same to the
                        // user.
                        offerDetailCallback.goToOpenBookingUrl();
                    }
                });
    }

    /**
     * Posts a hotel review to PostDealReviewV5. Every review setter in this class sends the same
     * twenty-five criterion keys. This one takes Service, Cleanliness, Location and
     * Value_For_Money from writeReviweRequestModel1 and sends the other twenty-one as "0". The
     * first int goes out as Rating and the second as Agent_Rating, each through String.valueOf, so
     * 4 becomes "4". writeReviweRequestModel1 must be non-null, because its getters are called
     * while the body is built.
     */
    public void setHotelReview(String DealId, int propertyRatingInFloat, int experienceRating, String reviewText, String visitDate, WriteReviewRequestModel writeReviweRequestModel1) {
        CustomProgressDialg.getInstance().startProgress(context);
        // Identity fields come from AppPreference on each call. DealId, visitDate and reviewText
        // are sent without checks, so empty text is posted as it is.
        AndroidNetworking.post("https://www.deals-api.example/PartnerAPI/API/v5/service/PostDealReviewV5")
                .addBodyParameter("DealID", DealId)
                .addBodyParameter("Travel_Date", visitDate)
                .addBodyParameter("Review_desc", reviewText)
                .addBodyParameter("SA_UserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("SubAgentID", AppPreference.getInstance(context).getSubAgentId())
                .addBodyParameter("Agent_Rating", String.valueOf(experienceRating))
                .addBodyParameter("VarNo", AppPreference.getInstance(context).getVarCode())
                .addBodyParameter("IATA_code", AppPreference.getInstance(context).getIataCode())
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.7.7")
                .addBodyParameter("Rating", String.valueOf(propertyRatingInFloat))
                .addBodyParameter("Service", writeReviweRequestModel1.getService())
                .addBodyParameter("Cleanliness", writeReviweRequestModel1.getCleanliness())
                .addBodyParameter("Location", writeReviweRequestModel1.getLocation())
                .addBodyParameter("Value_For_Money", writeReviweRequestModel1.getValue_For_Money())
                .addBodyParameter("Legroom", "0")
                .addBodyParameter("Seat_Comfort", "0")
                .addBodyParameter("In_Flight_Entertainment", "0")
                .addBodyParameter("Check_In_And_Boarding", "0")
                .addBodyParameter("Food_And_Beverage", "0")
                .addBodyParameter("Cabin", "0")
                .addBodyParameter("Dining", "0")
                .addBodyParameter("Embarkation", "0")
                .addBodyParameter("Entertainment", "0")
                .addBodyParameter("Public_Rooms", "0")
                .addBodyParameter("Fitness_And_Recreation", "0")
                .addBodyParameter("Shore_Excursion", "0")
                .addBodyParameter("Location_Cleanliness", "0")
                .addBodyParameter("Customer_Service", "0")
                .addBodyParameter("Pick_Up_Wait", "0")
                .addBodyParameter("Drop_Off_Wait", "0")
                .addBodyParameter("Car_Cleanliness", "0")
                .addBodyParameter("Vehicle_Condition", "0")
                .addBodyParameter("Lot_Condition", "0")
                .addBodyParameter("Ease_To_Find_The_Parking_Lot", "0")
                .addBodyParameter("Educational_Experience", "0")
                .addBodyParameter("check_encrypt", "true")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .setTag("PostDealReviewV5")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // The progress is stopped first so the dialogs and toasts below are
                            // not hidden behind it. The same reply handling is repeated in every
                            // review setter below.
                            CustomProgressDialg.getInstance().stopProgress();
                            //check validation of access token or refresh token by comparing expiry date with current utc date
                            if (DateTimeUtil.compareTwoDates(response.optString("UTCTime"), AppPreference.getInstance(context).getExpiryDate())) {
                                LoginController loginController = new LoginController(context);
                                loginController.refreshTokenRequest();
                            }
                            // Status 1 shows review_submit_successfully. No listener is told the
                            // outcome of the review.
                            if (Integer.parseInt(response.optString("Status")) == 1) {
                                AlertDialogUtil.showSingleButtonDialog(context,
                                        context.getResources().getString(R.string.app_name),
                                        context.getResources().getString(R.string.review_submit_successfully),
                                        true);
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
                                AlertDialogUtil.showSingleButtonDialog(context,
                                        context.getResources().getString(R.string.app_name),
                                        response.optString("Message"),
                                        false);
                            }
                        } catch (Exception e) {
                            // Only logged. Once the progress is stopped, a parse failure shows the
                            // user nothing.
                            AppLog.e("Exception", "" + e);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // The network failure path stops the progress and shows the generic
                        // dialog, so the user is told here, unlike on the parse-failure path
                        // above.
                        AppLog.e("top supplier exception", "" + anError.getErrorBody());
                        CustomProgressDialg.getInstance().stopProgress();
                        AlertDialogUtil.showSingleButtonDialog(context,
                                context.getResources().getString(R.string.app_name),
                                context.getResources().getString(R.string.something_went_wrong),
                                false);
                    }
                });
    }

    /**
     * Posts a flight review. Eight criteria come from writeReviweRequestModel1 and the other
     * seventeen criterion keys are sent as "0". overallRating goes out as Rating and
     * specialRequestRating as Agent_Rating, so overallRating 5 and specialRequestRating 3 send "5"
     * and "3".
     */
    public void setFlightReview(String DealId, int overallRating, int specialRequestRating, String details, String visitDate, WriteReviewRequestModel writeReviweRequestModel1) {
        CustomProgressDialg.getInstance().startProgress(context);
        // Uses the same endpoint, identity fields and tag as the hotel review; only the criterion
        // values differ. The model's getter results are sent exactly as returned, without range
        // checks.
        AndroidNetworking.post("https://www.deals-api.example/PartnerAPI/API/v5/service/PostDealReviewV5")
                .addBodyParameter("DealID", DealId)
                .addBodyParameter("Travel_Date", visitDate)
                .addBodyParameter("Review_desc", details)
                .addBodyParameter("SA_UserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("SubAgentID", AppPreference.getInstance(context).getSubAgentId())
                .addBodyParameter("Agent_Rating", String.valueOf(specialRequestRating))
                .addBodyParameter("VarNo", AppPreference.getInstance(context).getVarCode())
                .addBodyParameter("IATA_code", AppPreference.getInstance(context).getIataCode())
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.7.7")
                .addBodyParameter("Rating", String.valueOf(overallRating))
                .addBodyParameter("Legroom", writeReviweRequestModel1.getLegroom())
                .addBodyParameter("Seat_Comfort", writeReviweRequestModel1.getSeat_Comfort())
                .addBodyParameter("In_Flight_Entertainment", writeReviweRequestModel1.getIn_Flight_Entertainment())
                .addBodyParameter("Customer_Service", writeReviweRequestModel1.getCustomer_Service())
                .addBodyParameter("Cleanliness", writeReviweRequestModel1.getCleanliness())
                .addBodyParameter("Check_In_And_Boarding", writeReviweRequestModel1.getCheck_In_And_Boarding())
                .addBodyParameter("Food_And_Beverage", writeReviweRequestModel1.getFood_And_Beverage())
                .addBodyParameter("Value_For_Money", writeReviweRequestModel1.getValue_For_Money())
                .addBodyParameter("Service", "0")
                .addBodyParameter("Location", "0")
                .addBodyParameter("Cabin", "0")
                .addBodyParameter("Dining", "0")
                .addBodyParameter("Embarkation", "0")
                .addBodyParameter("Entertainment", "0")
                .addBodyParameter("Public_Rooms", "0")
                .addBodyParameter("Fitness_And_Recreation", "0")
                .addBodyParameter("Shore_Excursion", "0")
                .addBodyParameter("Location_Cleanliness", "0")
                .addBodyParameter("Pick_Up_Wait", "0")
                .addBodyParameter("Drop_Off_Wait", "0")
                .addBodyParameter("Car_Cleanliness", "0")
                .addBodyParameter("Vehicle_Condition", "0")
                .addBodyParameter("Lot_Condition", "0")
                .addBodyParameter("Ease_To_Find_The_Parking_Lot", "0")
                .addBodyParameter("Educational_Experience", "0")
                .addBodyParameter("check_encrypt", "true")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .setTag("PostDealReviewV5")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Stops the progress before the refresh check, as in the hotel review.
                            CustomProgressDialg.getInstance().stopProgress();
                            //check validation of access token or refresh token by comparing expiry date with current utc date
                            if (DateTimeUtil.compareTwoDates(response.optString("UTCTime"), AppPreference.getInstance(context).getExpiryDate())) {
                                LoginController loginController = new LoginController(context);
                                loginController.refreshTokenRequest();
                            }
                            // Status 1 shows the same success text as the hotel review, so the
                            // user cannot tell from it which category was reviewed.
                            if (Integer.parseInt(response.optString("Status")) == 1) {
                                AlertDialogUtil.showSingleButtonDialog(context,
                                        context.getResources().getString(R.string.app_name),
                                        context.getResources().getString(R.string.review_submit_successfully),
                                        true);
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
                                AlertDialogUtil.showSingleButtonDialog(context,
                                        context.getResources().getString(R.string.app_name),
                                        response.optString("Message"),
                                        false);
                            }
                        } catch (Exception e) {
                            // Only logged, as in the other review setters.
                            AppLog.e("Exception", "" + e);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Logs the body, stops the progress and shows the generic dialog.
                        AppLog.e("top supplier exception", "" + anError.getErrorBody());
                        CustomProgressDialg.getInstance().stopProgress();
                        AlertDialogUtil.showSingleButtonDialog(context,
                                context.getResources().getString(R.string.app_name),
                                context.getResources().getString(R.string.something_went_wrong),
                                false);
                    }
                });
    }

    /**
     * Posts a cruise review. Nine criteria come from writeReviweRequestModel1, covering cabin
     * through shore excursions plus Customer_Service and Value_For_Money, and the other sixteen
     * keys are sent as "0". propertyRating becomes Rating and cruiseExpendiatureRating becomes
     * Agent_Rating.
     */
    public void setCruiseReview(String DealId, int propertyRating, int cruiseExpendiatureRating, String reviewText, String travelDate, WriteReviewRequestModel writeReviweRequestModel1) {
        CustomProgressDialg.getInstance().startProgress(context);
        // Travel_Date is filled from the travelDate argument. The hotel and car setters use a
        // parameter named visitDate for the same key.
        AndroidNetworking.post("https://www.deals-api.example/PartnerAPI/API/v5/service/PostDealReviewV5")
                .addBodyParameter("DealID", DealId)
                .addBodyParameter("Travel_Date", travelDate)
                .addBodyParameter("Review_desc", reviewText)
                .addBodyParameter("SA_UserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("SubAgentID", AppPreference.getInstance(context).getSubAgentId())
                .addBodyParameter("Agent_Rating", String.valueOf(cruiseExpendiatureRating))
                .addBodyParameter("VarNo", AppPreference.getInstance(context).getVarCode())
                .addBodyParameter("IATA_code", AppPreference.getInstance(context).getIataCode())
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.7.7")
                .addBodyParameter("Rating", String.valueOf(propertyRating))
                .addBodyParameter("Cabin", writeReviweRequestModel1.getCabin())
                .addBodyParameter("Dining", writeReviweRequestModel1.getDining())
                .addBodyParameter("Embarkation", writeReviweRequestModel1.getEmbarkation())
                .addBodyParameter("Entertainment", writeReviweRequestModel1.getEntertainment())
                .addBodyParameter("Public_Rooms", writeReviweRequestModel1.getPublic_Rooms())
                .addBodyParameter("Fitness_And_Recreation", writeReviweRequestModel1.getFitness_And_Recreation())
                .addBodyParameter("Shore_Excursion", writeReviweRequestModel1.getShore_Excursion())
                .addBodyParameter("Customer_Service", writeReviweRequestModel1.getCustomer_Service())
                .addBodyParameter("Value_For_Money", writeReviweRequestModel1.getValue_For_Money())
                .addBodyParameter("Service", "0")
                .addBodyParameter("Location", "0")
                .addBodyParameter("Cleanliness", "0")
                .addBodyParameter("Legroom", "0")
                .addBodyParameter("Seat_Comfort", "0")
                .addBodyParameter("In_Flight_Entertainment", "0")
                .addBodyParameter("Check_In_And_Boarding", "0")
                .addBodyParameter("Food_And_Beverage", "0")
                .addBodyParameter("Location_Cleanliness", "0")
                .addBodyParameter("Pick_Up_Wait", "0")
                .addBodyParameter("Drop_Off_Wait", "0")
                .addBodyParameter("Car_Cleanliness", "0")
                .addBodyParameter("Vehicle_Condition", "0")
                .addBodyParameter("Lot_Condition", "0")
                .addBodyParameter("Ease_To_Find_The_Parking_Lot", "0")
                .addBodyParameter("Educational_Experience", "0")
                .addBodyParameter("check_encrypt", "true")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .setTag("PostDealReviewV5")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Stops the progress before anything else in the reply, so a later
                            // exception cannot leave it showing.
                            CustomProgressDialg.getInstance().stopProgress();
                            //check validation of access token or refresh token by comparing expiry date with current utc date
                            if (DateTimeUtil.compareTwoDates(response.optString("UTCTime"), AppPreference.getInstance(context).getExpiryDate())) {
                                LoginController loginController = new LoginController(context);
                                loginController.refreshTokenRequest();
                            }
                            // The same Status sequence as the other review setters; Status 4 shows
                            // the RedirectUrlHolder message before logging out.
                            if (Integer.parseInt(response.optString("Status")) == 1) {
                                AlertDialogUtil.showSingleButtonDialog(context,
                                        context.getResources().getString(R.string.app_name),
                                        context.getResources().getString(R.string.review_submit_successfully),
                                        true);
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
                                AlertDialogUtil.showSingleButtonDialog(context,
                                        context.getResources().getString(R.string.app_name),
                                        response.optString("Message"),
                                        false);
                            }
                        } catch (Exception e) {
                            // Only logged; no dialog follows a parse failure.
                            AppLog.e("Exception", "" + e);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Logs the error body and tells the user through the generic dialog.
                        AppLog.e("top supplier exception", "" + anError.getErrorBody());
                        CustomProgressDialg.getInstance().stopProgress();
                        AlertDialogUtil.showSingleButtonDialog(context,
                                context.getResources().getString(R.string.app_name),
                                context.getResources().getString(R.string.something_went_wrong),
                                false);
                    }
                });
    }

    /**
     * Posts a car review. Seven criteria come from writeReviweRequestModel1, namely
     * Location_Cleanliness, Customer_Service, the two wait times, Car_Cleanliness,
     * Vehicle_Condition and Value_For_Money, and the other eighteen keys are sent as "0".
     * propertyRating becomes Rating and experienceRating becomes Agent_Rating.
     */
    public void setCarReview(String DealId, int propertyRating, int experienceRating, String reviewText, String visitDate, WriteReviewRequestModel writeReviweRequestModel1) {
        CustomProgressDialg.getInstance().startProgress(context);
        // Identity fields and the Authorization header are read from AppPreference while the
        // request is built, so they reflect the values stored at that moment.
        AndroidNetworking.post("https://www.deals-api.example/PartnerAPI/API/v5/service/PostDealReviewV5")
                .addBodyParameter("DealID", DealId)
                .addBodyParameter("Travel_Date", visitDate)
                .addBodyParameter("Review_desc", reviewText)
                .addBodyParameter("SA_UserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("SubAgentID", AppPreference.getInstance(context).getSubAgentId())
                .addBodyParameter("Agent_Rating", String.valueOf(experienceRating))
                .addBodyParameter("VarNo", AppPreference.getInstance(context).getVarCode())
                .addBodyParameter("IATA_code", AppPreference.getInstance(context).getIataCode())
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.7.7")
                .addBodyParameter("Rating", String.valueOf(propertyRating))
                .addBodyParameter("Location_Cleanliness", writeReviweRequestModel1.getLocation_Cleanliness())
                .addBodyParameter("Customer_Service", writeReviweRequestModel1.getCustomer_Service())
                .addBodyParameter("Pick_Up_Wait", writeReviweRequestModel1.getPick_Up_Wait())
                .addBodyParameter("Drop_Off_Wait", writeReviweRequestModel1.getDrop_Off_Wait())
                .addBodyParameter("Car_Cleanliness", writeReviweRequestModel1.getCar_Cleanliness())
                .addBodyParameter("Vehicle_Condition", writeReviweRequestModel1.getVehicle_Condition())
                .addBodyParameter("Value_For_Money", writeReviweRequestModel1.getValue_For_Money())
                .addBodyParameter("Service", "0")
                .addBodyParameter("Location", "0")
                .addBodyParameter("Cleanliness", "0")
                .addBodyParameter("Legroom", "0")
                .addBodyParameter("Seat_Comfort", "0")
                .addBodyParameter("In_Flight_Entertainment", "0")
                .addBodyParameter("Check_In_And_Boarding", "0")
                .addBodyParameter("Food_And_Beverage", "0")
                .addBodyParameter("Cabin", "0")
                .addBodyParameter("Dining", "0")
                .addBodyParameter("Embarkation", "0")
                .addBodyParameter("Entertainment", "0")
                .addBodyParameter("Public_Rooms", "0")
                .addBodyParameter("Fitness_And_Recreation", "0")
                .addBodyParameter("Shore_Excursion", "0")
                .addBodyParameter("Lot_Condition", "0")
                .addBodyParameter("Ease_To_Find_The_Parking_Lot", "0")
                .addBodyParameter("Educational_Experience", "0")
                .addBodyParameter("check_encrypt", "true")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .setTag("PostDealReviewV5")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Stopped first, as in every review reply.
                            CustomProgressDialg.getInstance().stopProgress();
                            //check validation of access token or refresh token by comparing expiry date with current utc date
                            if (DateTimeUtil.compareTwoDates(response.optString("UTCTime"), AppPreference.getInstance(context).getExpiryDate())) {
                                LoginController loginController = new LoginController(context);
                                loginController.refreshTokenRequest();
                            }
                            // Status 1 gives the shared success dialog and nothing is returned to
                            // the caller.
                            if (Integer.parseInt(response.optString("Status")) == 1) {
                                AlertDialogUtil.showSingleButtonDialog(context,
                                        context.getResources().getString(R.string.app_name),
                                        context.getResources().getString(R.string.review_submit_successfully),
                                        true);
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
                                AlertDialogUtil.showSingleButtonDialog(context,
                                        context.getResources().getString(R.string.app_name),
                                        response.optString("Message"),
                                        false);
                            }
                        } catch (Exception e) {
                            // Only logged; the user sees no message for a parse failure.
                            AppLog.e("Exception", "" + e);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Logs the error body, stops the progress and then shows the generic
                        // dialog.
                        AppLog.e("top supplier exception", "" + anError.getErrorBody());
                        CustomProgressDialg.getInstance().stopProgress();
                        AlertDialogUtil.showSingleButtonDialog(context,
                                context.getResources().getString(R.string.app_name),
                                context.getResources().getString(R.string.something_went_wrong),
                                false);
                    }
                });
    }

    /**
     * Posts a transfer review with the same keys and model getters as setCarReview. The only
     * difference is that its date argument is named travelDate. Seven criteria come from the model
     * and eighteen are sent as "0".
     */
    public void setTransferReview(String DealId, int propertyRating, int experienceRating, String reviewText, String travelDate, WriteReviewRequestModel writeReviweRequestModel1) {
        CustomProgressDialg.getInstance().startProgress(context);
        AndroidNetworking.post("https://www.deals-api.example/PartnerAPI/API/v5/service/PostDealReviewV5")
                .addBodyParameter("DealID", DealId)
                .addBodyParameter("Travel_Date", travelDate)
                .addBodyParameter("Review_desc", reviewText)
                .addBodyParameter("SA_UserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("SubAgentID", AppPreference.getInstance(context).getSubAgentId())
                .addBodyParameter("Agent_Rating", String.valueOf(experienceRating))
                .addBodyParameter("VarNo", AppPreference.getInstance(context).getVarCode())
                .addBodyParameter("IATA_code", AppPreference.getInstance(context).getIataCode())
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.7.7")
                .addBodyParameter("Rating", String.valueOf(propertyRating))
                .addBodyParameter("Location_Cleanliness", writeReviweRequestModel1.getLocation_Cleanliness())
                .addBodyParameter("Customer_Service", writeReviweRequestModel1.getCustomer_Service())
                .addBodyParameter("Pick_Up_Wait", writeReviweRequestModel1.getPick_Up_Wait())
                .addBodyParameter("Drop_Off_Wait", writeReviweRequestModel1.getDrop_Off_Wait())
                .addBodyParameter("Car_Cleanliness", writeReviweRequestModel1.getCar_Cleanliness())
                .addBodyParameter("Vehicle_Condition", writeReviweRequestModel1.getVehicle_Condition())
                .addBodyParameter("Value_For_Money", writeReviweRequestModel1.getValue_For_Money())
                .addBodyParameter("Service", "0")
                .addBodyParameter("Location", "0")
                .addBodyParameter("Cleanliness", "0")
                .addBodyParameter("Legroom", "0")
                .addBodyParameter("Seat_Comfort", "0")
                .addBodyParameter("In_Flight_Entertainment", "0")
                .addBodyParameter("Check_In_And_Boarding", "0")
                .addBodyParameter("Food_And_Beverage", "0")
                .addBodyParameter("Cabin", "0")
                .addBodyParameter("Dining", "0")
                .addBodyParameter("Embarkation", "0")
                .addBodyParameter("Entertainment", "0")
                .addBodyParameter("Public_Rooms", "0")
                .addBodyParameter("Fitness_And_Recreation", "0")
                .addBodyParameter("Shore_Excursion", "0")
                .addBodyParameter("Lot_Condition", "0")
                .addBodyParameter("Ease_To_Find_The_Parking_Lot", "0")
                .addBodyParameter("Educational_Experience", "0")
                .addBodyParameter("check_encrypt", "true")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .setTag("PostDealReviewV5")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Stops the progress before the refresh check.
                            CustomProgressDialg.getInstance().stopProgress();
                            //check validation of access token or refresh token by comparing expiry date with current utc date
                            if (DateTimeUtil.compareTwoDates(response.optString("UTCTime"), AppPreference.getInstance(context).getExpiryDate())) {
                                LoginController loginController = new LoginController(context);
                                loginController.refreshTokenRequest();
                            }
                            // The Status sequence matches the other review setters; any value
                            // outside 0, 1, 3 and 4 shows the server's Message.
                            if (Integer.parseInt(response.optString("Status")) == 1) {
                                AlertDialogUtil.showSingleButtonDialog(context,
                                        context.getResources().getString(R.string.app_name),
                                        context.getResources().getString(R.string.review_submit_successfully),
                                        true);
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
                                AlertDialogUtil.showSingleButtonDialog(context,
                                        context.getResources().getString(R.string.app_name),
                                        response.optString("Message"),
                                        false);
                            }
                        } catch (Exception e) {
                            // Only logged; nothing is shown after a parse failure.
                            AppLog.e("Exception", "" + e);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Network failure: log the body, stop the progress, show the generic
                        // dialog.
                        AppLog.e("top supplier exception", "" + anError.getErrorBody());
                        CustomProgressDialg.getInstance().stopProgress();
                        AlertDialogUtil.showSingleButtonDialog(context,
                                context.getResources().getString(R.string.app_name),
                                context.getResources().getString(R.string.something_went_wrong),
                                false);
                    }
                });
    }

    /**
     * Posts a parking review. writeReviweRequestModel1 supplies Lot_Condition,
     * Ease_To_Find_The_Parking_Lot, Customer_Service and Value_For_Money.
     */
    public void setParkingReview(String DealId, int propertyRating, int experienceRating, String reviewText, String travelDate, WriteReviewRequestModel writeReviweRequestModel1) {
        // Every criterion key other than the four the model supplies, the car-related ones
        // included, is sent as "0", which makes twenty-one zero values. propertyRating becomes
        // Rating and experienceRating becomes Agent_Rating.
        CustomProgressDialg.getInstance().startProgress(context);
        // Location_Cleanliness, the wait times, Car_Cleanliness and Vehicle_Condition are listed
        // just after the parking criteria, but they are sent as "0" like the other unused keys.
        AndroidNetworking.post("https://www.deals-api.example/PartnerAPI/API/v5/service/PostDealReviewV5")
                .addBodyParameter("DealID", DealId)
                .addBodyParameter("Travel_Date", travelDate)
                .addBodyParameter("Review_desc", reviewText)
                .addBodyParameter("SA_UserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("SubAgentID", AppPreference.getInstance(context).getSubAgentId())
                .addBodyParameter("Agent_Rating", String.valueOf(experienceRating))
                .addBodyParameter("VarNo", AppPreference.getInstance(context).getVarCode())
                .addBodyParameter("IATA_code", AppPreference.getInstance(context).getIataCode())
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.7.7")
                .addBodyParameter("Rating", String.valueOf(propertyRating))
                .addBodyParameter("Lot_Condition", writeReviweRequestModel1.getLot_Condition())
                .addBodyParameter("Ease_To_Find_The_Parking_Lot", writeReviweRequestModel1.getEase_To_Find_The_Parking_Lot())
                .addBodyParameter("Customer_Service", writeReviweRequestModel1.getCustomer_Service())
                .addBodyParameter("Location_Cleanliness", "0")
                .addBodyParameter("Pick_Up_Wait", "0")
                .addBodyParameter("Drop_Off_Wait", "0")
                .addBodyParameter("Car_Cleanliness", "0")
                .addBodyParameter("Vehicle_Condition", "0")
                .addBodyParameter("Value_For_Money", writeReviweRequestModel1.getValue_For_Money())
                .addBodyParameter("Service", "0")
                .addBodyParameter("Location", "0")
                .addBodyParameter("Cleanliness", "0")
                .addBodyParameter("Legroom", "0")
                .addBodyParameter("Seat_Comfort", "0")
                .addBodyParameter("In_Flight_Entertainment", "0")
                .addBodyParameter("Check_In_And_Boarding", "0")
                .addBodyParameter("Food_And_Beverage", "0")
                .addBodyParameter("Cabin", "0")
                .addBodyParameter("Dining", "0")
                .addBodyParameter("Embarkation", "0")
                .addBodyParameter("Entertainment", "0")
                .addBodyParameter("Public_Rooms", "0")
                .addBodyParameter("Fitness_And_Recreation", "0")
                .addBodyParameter("Shore_Excursion", "0")
                .addBodyParameter("Educational_Experience", "0")
                .addBodyParameter("check_encrypt", "true")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .setTag("PostDealReviewV5")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Stops the progress before the refresh check and the Status sequence.
                            CustomProgressDialg.getInstance().stopProgress();
                            //check validation of access token or refresh token by comparing expiry date with current utc date
                            if (DateTimeUtil.compareTwoDates(response.optString("UTCTime"), AppPreference.getInstance(context).getExpiryDate())) {
                                LoginController loginController = new LoginController(context);
                                loginController.refreshTokenRequest();
                            }
                            // Status 1 shows the shared review success text. Status 0, 3 and 4
                            // show a toast and log out.
                            if (Integer.parseInt(response.optString("Status")) == 1) {
                                AlertDialogUtil.showSingleButtonDialog(context,
                                        context.getResources().getString(R.string.app_name),
                                        context.getResources().getString(R.string.review_submit_successfully),
                                        true);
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
                                AlertDialogUtil.showSingleButtonDialog(context,
                                        context.getResources().getString(R.string.app_name),
                                        response.optString("Message"),
                                        false);
                            }
                        } catch (Exception e) {
                            // Only logged; the user sees nothing for a parse failure.
                            AppLog.e("Exception", "" + e);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Logs the body, stops the progress and shows the generic dialog.
                        AppLog.e("top supplier exception", "" + anError.getErrorBody());
                        CustomProgressDialg.getInstance().stopProgress();
                        AlertDialogUtil.showSingleButtonDialog(context,
                                context.getResources().getString(R.string.app_name),
                                context.getResources().getString(R.string.something_went_wrong),
                                false);
                    }
                });
    }

    /**
     * Posts a tickets review. Only Customer_Service and Value_For_Money come from
     * writeReviweRequestModel1, and the other twenty-three criterion keys are sent as "0".
     * propertyRating becomes Rating and experienceRating becomes Agent_Rating.
     */
    public void setTicketsReview(String DealId, int propertyRating, int experienceRating, String reviewText, String travelDate, WriteReviewRequestModel writeReviweRequestModel1) {
        CustomProgressDialg.getInstance().startProgress(context);
        // The body is built in the same order as in the sightseeing and others review setters.
        AndroidNetworking.post("https://www.deals-api.example/PartnerAPI/API/v5/service/PostDealReviewV5")
                .addBodyParameter("DealID", DealId)
                .addBodyParameter("Travel_Date", travelDate)
                .addBodyParameter("Review_desc", reviewText)
                .addBodyParameter("SA_UserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("SubAgentID", AppPreference.getInstance(context).getSubAgentId())
                .addBodyParameter("Agent_Rating", String.valueOf(experienceRating))
                .addBodyParameter("VarNo", AppPreference.getInstance(context).getVarCode())
                .addBodyParameter("IATA_code", AppPreference.getInstance(context).getIataCode())
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.7.7")
                .addBodyParameter("Rating", String.valueOf(propertyRating))
                .addBodyParameter("Customer_Service", writeReviweRequestModel1.getCustomer_Service())
                .addBodyParameter("Value_For_Money", writeReviweRequestModel1.getValue_For_Money())
                .addBodyParameter("Service", "0")
                .addBodyParameter("Cleanliness", "0")
                .addBodyParameter("Location", "0")
                .addBodyParameter("Legroom", "0")
                .addBodyParameter("Seat_Comfort", "0")
                .addBodyParameter("In_Flight_Entertainment", "0")
                .addBodyParameter("Check_In_And_Boarding", "0")
                .addBodyParameter("Food_And_Beverage", "0")
                .addBodyParameter("Cabin", "0")
                .addBodyParameter("Dining", "0")
                .addBodyParameter("Embarkation", "0")
                .addBodyParameter("Entertainment", "0")
                .addBodyParameter("Public_Rooms", "0")
                .addBodyParameter("Fitness_And_Recreation", "0")
                .addBodyParameter("Shore_Excursion", "0")
                .addBodyParameter("Location_Cleanliness", "0")
                .addBodyParameter("Pick_Up_Wait", "0")
                .addBodyParameter("Drop_Off_Wait", "0")
                .addBodyParameter("Car_Cleanliness", "0")
                .addBodyParameter("Vehicle_Condition", "0")
                .addBodyParameter("Lot_Condition", "0")
                .addBodyParameter("Ease_To_Find_The_Parking_Lot", "0")
                .addBodyParameter("Educational_Experience", "0")
                .addBodyParameter("check_encrypt", "true")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .setTag("PostDealReviewV5")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Stopped first so the dialogs below appear without the progress over
                            // them.
                            CustomProgressDialg.getInstance().stopProgress();
                            //check validation of access token or refresh token by comparing expiry date with current utc date
                            if (DateTimeUtil.compareTwoDates(response.optString("UTCTime"), AppPreference.getInstance(context).getExpiryDate())) {
                                LoginController loginController = new LoginController(context);
                                loginController.refreshTokenRequest();
                            }
                            // Shares its Status handling with every other review setter.
                            if (Integer.parseInt(response.optString("Status")) == 1) {
                                AlertDialogUtil.showSingleButtonDialog(context,
                                        context.getResources().getString(R.string.app_name),
                                        context.getResources().getString(R.string.review_submit_successfully),
                                        true);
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
                                AlertDialogUtil.showSingleButtonDialog(context,
                                        context.getResources().getString(R.string.app_name),
                                        response.optString("Message"),
                                        false);
                            }
                        } catch (Exception e) {
                            // Only logged; no message follows a parse failure.
                            AppLog.e("Exception", "" + e);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Logs the body, stops the progress and shows the generic dialog.
                        AppLog.e("top supplier exception", "" + anError.getErrorBody());
                        CustomProgressDialg.getInstance().stopProgress();
                        AlertDialogUtil.showSingleButtonDialog(context,
                                context.getResources().getString(R.string.app_name),
                                context.getResources().getString(R.string.something_went_wrong),
                                false);
                    }
                });
    }

    /**
     * Posts a sightseeing review with exactly the keys and model getters of setTicketsReview: two
     * criteria from the model and twenty-three sent as "0".
     */
    public void setSightSeeingReview(String DealId, int propertyRating, int experienceRating, String reviewText, String travelDate, WriteReviewRequestModel writeReviweRequestModel1) {
        CustomProgressDialg.getInstance().startProgress(context);
        AndroidNetworking.post("https://www.deals-api.example/PartnerAPI/API/v5/service/PostDealReviewV5")
                .addBodyParameter("DealID", DealId)
                .addBodyParameter("Travel_Date", travelDate)
                .addBodyParameter("Review_desc", reviewText)
                .addBodyParameter("SA_UserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("SubAgentID", AppPreference.getInstance(context).getSubAgentId())
                .addBodyParameter("Agent_Rating", String.valueOf(experienceRating))
                .addBodyParameter("VarNo", AppPreference.getInstance(context).getVarCode())
                .addBodyParameter("IATA_code", AppPreference.getInstance(context).getIataCode())
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.7.7")
                .addBodyParameter("Rating", String.valueOf(propertyRating))
                .addBodyParameter("Customer_Service", writeReviweRequestModel1.getCustomer_Service())
                .addBodyParameter("Value_For_Money", writeReviweRequestModel1.getValue_For_Money())
                .addBodyParameter("Service", "0")
                .addBodyParameter("Cleanliness", "0")
                .addBodyParameter("Location", "0")
                .addBodyParameter("Legroom", "0")
                .addBodyParameter("Seat_Comfort", "0")
                .addBodyParameter("In_Flight_Entertainment", "0")
                .addBodyParameter("Check_In_And_Boarding", "0")
                .addBodyParameter("Food_And_Beverage", "0")
                .addBodyParameter("Cabin", "0")
                .addBodyParameter("Dining", "0")
                .addBodyParameter("Embarkation", "0")
                .addBodyParameter("Entertainment", "0")
                .addBodyParameter("Public_Rooms", "0")
                .addBodyParameter("Fitness_And_Recreation", "0")
                .addBodyParameter("Shore_Excursion", "0")
                .addBodyParameter("Location_Cleanliness", "0")
                .addBodyParameter("Pick_Up_Wait", "0")
                .addBodyParameter("Drop_Off_Wait", "0")
                .addBodyParameter("Car_Cleanliness", "0")
                .addBodyParameter("Vehicle_Condition", "0")
                .addBodyParameter("Lot_Condition", "0")
                .addBodyParameter("Ease_To_Find_The_Parking_Lot", "0")
                .addBodyParameter("Educational_Experience", "0")
                .addBodyParameter("check_encrypt", "true")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .setTag("PostDealReviewV5")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Stopped before the refresh check, as in the other review replies.
                            CustomProgressDialg.getInstance().stopProgress();
                            //check validation of access token or refresh token by comparing expiry date with current utc date
                            if (DateTimeUtil.compareTwoDates(response.optString("UTCTime"), AppPreference.getInstance(context).getExpiryDate())) {
                                LoginController loginController = new LoginController(context);
                                loginController.refreshTokenRequest();
                            }
                            // Status 1 shows review_submit_successfully. Status 0, 3 and 4 show a
                            // toast and log out, and any other number shows Message.
                            if (Integer.parseInt(response.optString("Status")) == 1) {
                                AlertDialogUtil.showSingleButtonDialog(context,
                                        context.getResources().getString(R.string.app_name),
                                        context.getResources().getString(R.string.review_submit_successfully),
                                        true);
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
                                AlertDialogUtil.showSingleButtonDialog(context,
                                        context.getResources().getString(R.string.app_name),
                                        response.optString("Message"),
                                        false);
                            }
                        } catch (Exception e) {
                            // Only logged.
                            AppLog.e("Exception", "" + e);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Logs the body, stops the progress and shows the generic dialog.
                        AppLog.e("top supplier exception", "" + anError.getErrorBody());
                        CustomProgressDialg.getInstance().stopProgress();
                        AlertDialogUtil.showSingleButtonDialog(context,
                                context.getResources().getString(R.string.app_name),
                                context.getResources().getString(R.string.something_went_wrong),
                                false);
                    }
                });
    }

    /**
     * Posts an others-category review with the same body as setTicketsReview and
     * setSightSeeingReview: Customer_Service and Value_For_Money from the model, and every other
     * criterion key as "0".
     */
    public void setOthersReview(String DealId, int propertyRating, int experienceRating, String reviewText, String travelDate, WriteReviewRequestModel writeReviweRequestModel1) {
        CustomProgressDialg.getInstance().startProgress(context);
        AndroidNetworking.post("https://www.deals-api.example/PartnerAPI/API/v5/service/PostDealReviewV5")
                .addBodyParameter("DealID", DealId)
                .addBodyParameter("Travel_Date", travelDate)
                .addBodyParameter("Review_desc", reviewText)
                .addBodyParameter("SA_UserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("SubAgentID", AppPreference.getInstance(context).getSubAgentId())
                .addBodyParameter("Agent_Rating", String.valueOf(experienceRating))
                .addBodyParameter("VarNo", AppPreference.getInstance(context).getVarCode())
                .addBodyParameter("IATA_code", AppPreference.getInstance(context).getIataCode())
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.7.7")
                .addBodyParameter("Rating", String.valueOf(propertyRating))
                .addBodyParameter("Customer_Service", writeReviweRequestModel1.getCustomer_Service())
                .addBodyParameter("Value_For_Money", writeReviweRequestModel1.getValue_For_Money())
                .addBodyParameter("Service", "0")
                .addBodyParameter("Cleanliness", "0")
                .addBodyParameter("Location", "0")
                .addBodyParameter("Legroom", "0")
                .addBodyParameter("Seat_Comfort", "0")
                .addBodyParameter("In_Flight_Entertainment", "0")
                .addBodyParameter("Check_In_And_Boarding", "0")
                .addBodyParameter("Food_And_Beverage", "0")
                .addBodyParameter("Cabin", "0")
                .addBodyParameter("Dining", "0")
                .addBodyParameter("Embarkation", "0")
                .addBodyParameter("Entertainment", "0")
                .addBodyParameter("Public_Rooms", "0")
                .addBodyParameter("Fitness_And_Recreation", "0")
                .addBodyParameter("Shore_Excursion", "0")
                .addBodyParameter("Location_Cleanliness", "0")
                .addBodyParameter("Pick_Up_Wait", "0")
                .addBodyParameter("Drop_Off_Wait", "0")
                .addBodyParameter("Car_Cleanliness", "0")
                .addBodyParameter("Vehicle_Condition", "0")
                .addBodyParameter("Lot_Condition", "0")
                .addBodyParameter("Ease_To_Find_The_Parking_Lot", "0")
                .addBodyParameter("Educational_Experience", "0")
                .addBodyParameter("check_encrypt", "true")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .setTag("PostDealReviewV5")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Stopped first, before the token refresh check.
                            CustomProgressDialg.getInstance().stopProgress();
                            //check validation of access token or refresh token by comparing expiry date with current utc date
                            if (DateTimeUtil.compareTwoDates(response.optString("UTCTime"), AppPreference.getInstance(context).getExpiryDate())) {
                                LoginController loginController = new LoginController(context);
                                loginController.refreshTokenRequest();
                            }
                            // Same Status sequence; Status 3 shows the log-in-again text before
                            // the logout.
                            if (Integer.parseInt(response.optString("Status")) == 1) {
                                AlertDialogUtil.showSingleButtonDialog(context,
                                        context.getResources().getString(R.string.app_name),
                                        context.getResources().getString(R.string.review_submit_successfully),
                                        true);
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
                                AlertDialogUtil.showSingleButtonDialog(context,
                                        context.getResources().getString(R.string.app_name),
                                        response.optString("Message"),
                                        false);
                            }
                        } catch (Exception e) {
                            // Only logged.
                            AppLog.e("Exception", "" + e);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Logs the body, stops the progress and shows the generic dialog.
                        AppLog.e("top supplier exception", "" + anError.getErrorBody());
                        CustomProgressDialg.getInstance().stopProgress();
                        AlertDialogUtil.showSingleButtonDialog(context,
                                context.getResources().getString(R.string.app_name),
                                context.getResources().getString(R.string.something_went_wrong),
                                false);
                    }
                });
    }

    /**
     * Posts a fam-trip review. Educational_Experience, Customer_Service and Value_For_Money come
     * from writeReviweRequestModel1, and the other twenty-two criterion keys are sent as "0".
     * propertyRating becomes Rating and experienceRating becomes Agent_Rating.
     */
    public void setFamTripReview(String DealId, int propertyRating, int experienceRating, String reviewText, String travelDate, WriteReviewRequestModel writeReviweRequestModel1) {
        CustomProgressDialg.getInstance().startProgress(context);
        // This is the only review setter that sends Educational_Experience from the model; all the
        // others send it as "0".
        AndroidNetworking.post("https://www.deals-api.example/PartnerAPI/API/v5/service/PostDealReviewV5")
                .addBodyParameter("DealID", DealId)
                .addBodyParameter("Travel_Date", travelDate)
                .addBodyParameter("Review_desc", reviewText)
                .addBodyParameter("SA_UserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("SubAgentID", AppPreference.getInstance(context).getSubAgentId())
                .addBodyParameter("Agent_Rating", String.valueOf(experienceRating))
                .addBodyParameter("VarNo", AppPreference.getInstance(context).getVarCode())
                .addBodyParameter("IATA_code", AppPreference.getInstance(context).getIataCode())
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.7.7")
                .addBodyParameter("Rating", String.valueOf(propertyRating))
                .addBodyParameter("Educational_Experience", writeReviweRequestModel1.getEducational_Experience())
                .addBodyParameter("Customer_Service", writeReviweRequestModel1.getCustomer_Service())
                .addBodyParameter("Value_For_Money", writeReviweRequestModel1.getValue_For_Money())
                .addBodyParameter("Service", "0")
                .addBodyParameter("Cleanliness", "0")
                .addBodyParameter("Location", "0")
                .addBodyParameter("Legroom", "0")
                .addBodyParameter("Seat_Comfort", "0")
                .addBodyParameter("In_Flight_Entertainment", "0")
                .addBodyParameter("Check_In_And_Boarding", "0")
                .addBodyParameter("Food_And_Beverage", "0")
                .addBodyParameter("Cabin", "0")
                .addBodyParameter("Dining", "0")
                .addBodyParameter("Embarkation", "0")
                .addBodyParameter("Entertainment", "0")
                .addBodyParameter("Public_Rooms", "0")
                .addBodyParameter("Fitness_And_Recreation", "0")
                .addBodyParameter("Shore_Excursion", "0")
                .addBodyParameter("Location_Cleanliness", "0")
                .addBodyParameter("Pick_Up_Wait", "0")
                .addBodyParameter("Drop_Off_Wait", "0")
                .addBodyParameter("Car_Cleanliness", "0")
                .addBodyParameter("Vehicle_Condition", "0")
                .addBodyParameter("Lot_Condition", "0")
                .addBodyParameter("Ease_To_Find_The_Parking_Lot", "0")
                .addBodyParameter("check_encrypt", "true")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .setTag("PostDealReviewV5")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Stops the progress before the refresh check and the Status sequence.
                            CustomProgressDialg.getInstance().stopProgress();
                            //check validation of access token or refresh token by comparing expiry date with current utc date
                            if (DateTimeUtil.compareTwoDates(response.optString("UTCTime"), AppPreference.getInstance(context).getExpiryDate())) {
                                LoginController loginController = new LoginController(context);
                                loginController.refreshTokenRequest();
                            }
                            // Status 1 shows the shared success text, and no listener is called.
                            if (Integer.parseInt(response.optString("Status")) == 1) {
                                AlertDialogUtil.showSingleButtonDialog(context,
                                        context.getResources().getString(R.string.app_name),
                                        context.getResources().getString(R.string.review_submit_successfully),
                                        true);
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
                                AlertDialogUtil.showSingleButtonDialog(context,
                                        context.getResources().getString(R.string.app_name),
                                        response.optString("Message"),
                                        false);
                            }
                        } catch (Exception e) {
                            // Only logged; a missing or non-numeric Status leaves the user without
                            // a message.
                            AppLog.e("Exception", "" + e);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Logs the body, stops the progress and shows the generic dialog with
                        // false as its last argument, like the other review setters.
                        AppLog.e("top supplier exception", "" + anError.getErrorBody());
                        CustomProgressDialg.getInstance().stopProgress();
                        AlertDialogUtil.showSingleButtonDialog(context,
                                context.getResources().getString(R.string.app_name),
                                context.getResources().getString(R.string.something_went_wrong),
                                false);
                    }
                });
    }
}
