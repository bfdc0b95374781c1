/*
 * Fetches server configuration at start-up. On Status "1" it stores links and user-facing messages
 * in the RedirectUrlHolder singleton. It then compares the installed versionCode with the server's
 * CurrentVersion, and either shows an update dialog or calls SplashCallBack.getAppVersion to
 * continue. Other controllers read the stored values later, such as the logged-in-again message
 * used for status 4 in ShareQRCodeController, so they stay empty until this request succeeds.
 */
package org.dorrolio.idcard.controller;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.holder.RedirectUrlHolder;
import org.dorrolio.idcard.listener.SplashCallBack;
import org.dorrolio.idcard.util.AlertDialogUtil;
import org.dorrolio.idcard.util.AppLog;
import org.dorrolio.idcard.util.CustomProgressDialg;
import org.json.JSONObject;

public class SplashController {

    private Context context;
    /**
     * Must be set before getAppVersionRequest receives a successful, up-to-date response, because
     * getAppVersion is called on that path.
     */
    private SplashCallBack splashCallBack;

    public SplashController(Context context) {
        this.context = context;
    }

    public void setSplashCallBack(SplashCallBack splashCallBack) {
        this.splashCallBack = splashCallBack;
    }

    /**
     * Sends only the OS and app version; no Authorization header or stored credentials are
     * attached.
     */
    public void getAppVersionRequest() {
        CustomProgressDialg.getInstance().startProgress(context);

        AndroidNetworking.post("https://api.portal.example/ServiceAPI/API/v5/service/GetApplicationVersion")
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.7.7")
                .setTag("GetApplicationVersion")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            CustomProgressDialg.getInstance().stopProgress();
                            if (response.optString("Status").equalsIgnoreCase("1")) {
                                // Both links and error_messages are needed. If one is missing,
                                // optJSONObject gives null and the first setter call throws, which
                                // the catch only logs, leaving the screen with neither a dialog
                                // nor a callback.
                                JSONObject links = response.optJSONObject("links");
                                JSONObject error_messages = response.optJSONObject("error_messages");

                                RedirectUrlHolder.getInstance().setTermsConditionUrl(links.optString("terms_conditions_url_android"));
                                RedirectUrlHolder.getInstance().setPrivacyPolicyUrl(links.optString("privacy_policy"));
                                RedirectUrlHolder.getInstance().setApplyOnlineUrl(links.optString("apply_online"));
                                RedirectUrlHolder.getInstance().setEligibilityUrl(links.optString("eligibility"));
                                RedirectUrlHolder.getInstance().setHowToGetIdCardUrl(links.optString("how_to_get_idcard"));
                                RedirectUrlHolder.getInstance().setFaqUrl(links.optString("faqs"));
                                RedirectUrlHolder.getInstance().setContactUsUrl(links.optString("contact_us"));
                                RedirectUrlHolder.getInstance().setRenewUrl(links.optString("renew_url"));
                                RedirectUrlHolder.getInstance().setForceToFeedbackMsg(error_messages.optString("feedback_mandatory_msg"));
                                RedirectUrlHolder.getInstance().setEmailErrMsg(error_messages.optString("email_format_error_msg"));
                                RedirectUrlHolder.getInstance().setPasswordErrMsg(error_messages.optString("password_error_msg"));
                                // ShareQRCodeController shows this message when the server answers
                                // with status 4.
                                RedirectUrlHolder.getInstance().setLoggedInAgainErrMsg(error_messages.optString("detail_updated_login_again"));
                                RedirectUrlHolder.getInstance().setTempoparyPasswordMessage(error_messages.optString("temporary_pwd_msg"));
                                RedirectUrlHolder.getInstance().setIdcardHolderAgreement(links.optString("idcard_holder_agreement"));
                                RedirectUrlHolder.getInstance().setCovid19_title(error_messages.optString("app_covid19_msg_title"));
                                RedirectUrlHolder.getInstance().setCovid19_msg(error_messages.optString("app_covid19_msg"));
                                RedirectUrlHolder.getInstance().setNo_printingcard_msg_title(error_messages.optString("app_no_printingCard_id_title"));
                                RedirectUrlHolder.getInstance().setNo_printingcard_msg(error_messages.optString("app_no_printingCard_msg"));

                                JSONObject OSDetail = response.optJSONObject("OSDetail");
                                String ForceUpdate = OSDetail.optString("ForceUpdate");
                                String CurrentVersion = OSDetail.optString("CurrentVersion");

                                PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                                // versionCode is the integer build number, so CurrentVersion must
                                // use the same scale. For example, an installed 17 against a
                                // server value of "18" shows the update dialog, while "17"
                                // continues. A non-numeric CurrentVersion makes parseInt throw,
                                // and the catch only logs it.
                                int versionCode = pInfo.versionCode;

                                if (versionCode < Integer.parseInt(CurrentVersion)) {
                                    AlertDialogUtil.showDialogForNewVersion(context, context.getResources().getString(R.string.new_version_available),
                                            context.getResources().getString(R.string.please_update_app_first), true);
                                } else {
                                    splashCallBack.getAppVersion();
                                }
                            } else {
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name),
                                        response.optString("Message"), false);
                            }
                        } catch (Exception e) {
                            AppLog.e("Exception", "" + e);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        AppLog.e("top supplier exception", "" + anError.getErrorBody());
                        CustomProgressDialg.getInstance().stopProgress();
                        // A network or HTTP failure shows the generic message with the dialog flag
                        // true, whereas a non-1 Status above passes false.
                        AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name),
                                context.getResources().getString(R.string.something_went_wrong), true);
                    }
                });
    }
}
