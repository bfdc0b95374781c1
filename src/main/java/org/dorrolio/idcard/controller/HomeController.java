/*
 * Loads dashboard data. Banners and popular offers are fetched with AndroidNetworking and passed
 * to a HomeCallBack, a fixed list of featured destinations is built locally from resources, and
 * banner taps are reported to the backend with the result passed to a
 * DashboardBannerClickCallBack. Both callbacks are fields set through their setters, and each must
 * be set before the matching request succeeds. The popular-offer and banner-click requests send
 * the stored access token, and a popular-offer response can also start a token refresh or a logout
 * depending on its status.
 */
package org.dorrolio.idcard.controller;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;

import java.util.ArrayList;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.holder.RedirectUrlHolder;
import org.dorrolio.idcard.listener.DashboardBannerClickCallBack;
import org.dorrolio.idcard.listener.HomeCallBack;
import org.dorrolio.idcard.model.DashBoardBannerClickModel;
import org.dorrolio.idcard.model.FeatureDestinationModel;
import org.dorrolio.idcard.model.PopularEventModel.PopularOfferModel;
import org.dorrolio.idcard.model.bannerModel.BannerModel;
import org.dorrolio.idcard.util.AlertDialogUtil;
import org.dorrolio.idcard.util.AppLog;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.DateTimeUtil;

public class HomeController {
    private Context context;
    /**
     * Receives both the banner result and the popular-offer result, so one listener serves both
     * fetches.
     */
    private HomeCallBack homeCallBack;
    /**
     * Used only when a banner-click report returns status 1.
     */
    private DashboardBannerClickCallBack dashboardBannerClickCallBack;

    public HomeController(Context context) {
        this.context = context;
    }

    public void setHomeCallBack(HomeCallBack homeCallBack) {
        this.homeCallBack = homeCallBack;
    }

    public void setDashboardBannerClickCallBack(DashboardBannerClickCallBack dashboardBannerClickCallBack) {
        this.dashboardBannerClickCallBack = dashboardBannerClickCallBack;
    }

    /*
    It use for banner from backend
     */
    public void getBannerRequest(final ProgressBar progressBar) {
        // This post sends only the platform and app version, with no Authorization header or user
        // identifiers. This method only hides the bar, and making it visible is left to the
        // caller.
        AndroidNetworking.post("https://api.example/PortalAPI/API/v5/service/GetBanner")
                .setTag("GetBanner")
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.0")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(BannerModel.class, new ParsedRequestListener() {
                    @Override
                    public void onResponse(Object response) {
                        try {
                            progressBar.setVisibility(View.GONE);
                            BannerModel bannerModel = (BannerModel) response;
                            // A status that is not a number makes parseInt throw; the catch logs
                            // it after the bar has already been hidden.
                            if (Integer.parseInt(bannerModel.getStatus()) == 1) {
                                homeCallBack.getBanners(bannerModel);
                            } else {
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), bannerModel.getMessage(), false);
                            }
                        } catch (Exception e) {
                            AppLog.e("Exception", "" + e.getMessage());
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        AppLog.e("offer exception", "" + anError.getErrorBody());
                        progressBar.setVisibility(View.GONE);
                    }
                });
    }

    /*
    It's use for popular offers
     */
    public void getPopularOfferRequest(final ProgressBar progressBar) {
        // CompanyId and BranchID are fixed values, while the other identifiers and the
        // Authorization token are read from AppPreference when the call is made.
        AndroidNetworking.post("https://api.example/PortalAPI/API/v5/service/GetPopularOffersAgent")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .addBodyParameter("CompanyId", "KT")
                .addBodyParameter("BranchID", "4")
                .addBodyParameter("VarNo", AppPreference.getInstance(context).getVarCode())
                .addBodyParameter("IATA_code", AppPreference.getInstance(context).getIataCode())
                .addBodyParameter("AgentID", AppPreference.getInstance(context).getSubAgentId())
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.7.7")
                .addBodyParameter("check_encrypt", "true")
                .setTag("GetPopularOffersAgent")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(PopularOfferModel.class, new ParsedRequestListener() {
                    @Override
                    public void onResponse(Object response) {
                        try {
                            progressBar.setVisibility(View.GONE);
                            PopularOfferModel popularOfferModel = (PopularOfferModel) response;
                            // The refresh check runs before the status branches, so a refresh can
                            // start even when the status then leads to a logout.
                            if (DateTimeUtil.compareTwoDates(popularOfferModel.getUtcTime(), AppPreference.getInstance(context).getExpiryDate())) {
                                new LoginController(context).refreshTokenRequest();
                            }
                            // Each branch parses the status string again. For example, "3" fails
                            // the tests for 1 and 0 and logs out with the log-in-again toast,
                            // while an unlisted value such as 2 shows the server message in a
                            // dialog.
                            if (Integer.parseInt(popularOfferModel.getStatus()) == 1) {
                                homeCallBack.getPopularOffers(popularOfferModel);
                            } else if (Integer.parseInt(popularOfferModel.getStatus()) == 0) {
                                AppUtils.showToast(context, context.getResources().getString(R.string.unauthorized_access));
                                AppUtils.logout(context);
                            } else if (Integer.parseInt(popularOfferModel.getStatus()) == 3) {
                                AppUtils.showToast(context, context.getResources().getString(R.string.something_went_wrong_please_loggedin_again));
                                AppUtils.logout(context);
                            } else if (Integer.parseInt(popularOfferModel.getStatus()) == 4) {
                                // Status 4 takes its toast text from RedirectUrlHolder instead of
                                // a string resource.
                                AppUtils.showToast(context, RedirectUrlHolder.getInstance().getLoggedInAgainErrMsg());
                                AppUtils.logout(context);
                            } else {
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), popularOfferModel.getMessage(), false);
                            }
                        } catch (Exception e) {
                            AppLog.e("Exception", "" + e.getMessage());
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        AppLog.e("offer exception", "" + anError.getErrorBody());
                        progressBar.setVisibility(View.GONE);
                    }
                });
    }

    /*
    builds the list of featured destinations
     */
    public ArrayList<FeatureDestinationModel> getFeatureDestinationList() {
        // The list has seven entries. The first uses the near-me label with empty code and type
        // strings and the app icon, and each of the six city entries has a three-letter code, the
        // city type label and its own image. A new list is built on every call, so changing it
        // does not affect later calls.
        ArrayList<FeatureDestinationModel> featureDestinationModelList = new ArrayList<>();
        featureDestinationModelList.add(new FeatureDestinationModel(context.getResources().getString(R.string.near_me), "", "", R.mipmap.app_icon));
        featureDestinationModelList.add(new FeatureDestinationModel(context.getResources().getString(R.string.dubai), "DXB", context.getResources().getString(R.string.city), R.mipmap.destination_01));
        featureDestinationModelList.add(new FeatureDestinationModel(context.getResources().getString(R.string.las_vegas), "LAS", context.getResources().getString(R.string.city), R.mipmap.destination_02));
        featureDestinationModelList.add(new FeatureDestinationModel(context.getResources().getString(R.string.london), "LON", context.getResources().getString(R.string.city), R.mipmap.destination_03));
        featureDestinationModelList.add(new FeatureDestinationModel(context.getResources().getString(R.string.toronto), "YTO", context.getResources().getString(R.string.city), R.mipmap.destination_04));
        featureDestinationModelList.add(new FeatureDestinationModel(context.getResources().getString(R.string.sydney), "SYD", context.getResources().getString(R.string.city), R.mipmap.destination_05));
        featureDestinationModelList.add(new FeatureDestinationModel(context.getResources().getString(R.string.sanfrancisco), "SFO", context.getResources().getString(R.string.city), R.mipmap.destination_06));
        return featureDestinationModelList;
    }

    /*
    track selected banner and send to server
     */
    public void getDashBoardBannerClick(String labelTextValue, String urlLink) {

        // Reports a banner tap with its label and link, along with the stored user and subagent
        // values and the access token. No progress indicator is used, and an error is only logged.
        AndroidNetworking.post("https://api.example/PortalAPI/API/v5/service/AddDashboardBannerClicks")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .addBodyParameter("SaUserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("SubagentID", AppPreference.getInstance(context).getSub_AgentID())
                .addBodyParameter("URLLINK", urlLink)
                .addBodyParameter("LabelText", labelTextValue)
                .addBodyParameter("AppVersion", "1.7.7")
                .addBodyParameter("OS", "Android")
                .setTag("AddDashboardBannerClicks")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(DashBoardBannerClickModel.class, new ParsedRequestListener() {
                    @Override
                    public void onResponse(Object response) {
                        try {
                            DashBoardBannerClickModel bannerClickModel = (DashBoardBannerClickModel) response;
                            // Here the status is compared as a number directly, with no string
                            // parsing, so it cannot fail the way parseInt can in the other
                            // handlers.
                            if (bannerClickModel.getStatus() == 1) {
                                dashboardBannerClickCallBack.addBannerClick(bannerClickModel);
                            } else {
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), bannerClickModel.getMessage(), false);
                            }
                        } catch (Exception e) {
                            AppLog.e("Exception", "" + e.getMessage());
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        AppLog.e("DashBoardBannerClickEx", "" + anError.getErrorBody());
                    }
                });
    }
}
