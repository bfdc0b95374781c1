/*
 * Runs a two-step registration. getCheckACode checks an agency code and VarNo on the server, packs
 * the returned agency and cardholder fields into a Bundle and hands it to IataVerCallBack.
 * signupRequest later posts that bundle's values together with the user's e-mail and password. The
 * bundle keys written in getCheckACode, such as "verCode", "iataCode" and "WeeklyHour", must stay
 * in step with those read in signupRequest, or the server receives empty fields. Both requests
 * keep the shared progress dialog up until their asynchronous response or error arrives, and each
 * success path calls its callback, so that callback must be set beforehand.
 */
package org.dorrolio.idcard.controller;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.listener.IataVerCallBack;
import org.dorrolio.idcard.listener.SignupCallBack;
import org.dorrolio.idcard.util.AlertDialogUtil;
import org.dorrolio.idcard.util.AppLog;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.CustomProgressDialg;
import org.json.JSONObject;

public class SignupController {

    private Context context;
    /**
     * Receives the Bundle built from a successful code check; set it through setIataVerCallBack
     * before getCheckACode is called.
     */
    private IataVerCallBack iataVerCallBack;
    /**
     * Told to redirect to login after a successful signup; set it through setSignupCallBack before
     * signupRequest is called.
     */
    private SignupCallBack signupCallBack;
    private String strSiteType = "", strAgencyClass = "", strApprovalDate = "", strIataCode = "", strAgencyName = "", strPhoneNumber = "", strPostalCode = "", strCountry = "",
            strCity = "", strAddress = "", strState = "", strAgencyCode = "", strCardExpiryDate = "", strVerCode = "";

    public SignupController(Context context) {
        this.context = context;
    }

    public void setIataVerCallBack(IataVerCallBack iataVerCallBack) {
        this.iataVerCallBack = iataVerCallBack;
    }

    public void setSignupCallBack(SignupCallBack signupCallBack) {
        this.signupCallBack = signupCallBack;
    }


    /**
     * Posts the registration as form fields, taking the agency and cardholder values from the
     * Bundle built by getCheckACode and taking the credentials, source and FBToken from the
     * caller. A key that is absent from the bundle reads as null from getString. The result is
     * handled asynchronously by the listener below.
     */
    public void signupRequest(String email, String password, Bundle bundle, String source, String FBToken) {
        CustomProgressDialg.getInstance().startProgress(context);
        AndroidNetworking.post("https://api.portal.example/ServiceAPI/API/v5/service/Signup")
                .addBodyParameter("CompanyId", "KT")
                .addBodyParameter("VAR_Number", bundle.getString("verCode"))
                .addBodyParameter("IATA_code", bundle.getString("iataCode"))
                .addBodyParameter("FirstName", bundle.getString("cardHolderFirstName"))
                .addBodyParameter("LastName", bundle.getString("cardHolderLastName"))
                .addBodyParameter("Email", email)
                .addBodyParameter("Password", password)
                .addBodyParameter("IsAgree", "True")
                .addBodyParameter("Approval_Date", bundle.getString("approvalDate"))
                .addBodyParameter("Agency_Class", bundle.getString("agencyClass"))
                .addBodyParameter("Site_Type", bundle.getString("siteType"))
                .addBodyParameter("Address", bundle.getString("address"))
                .addBodyParameter("City", bundle.getString("city"))
                .addBodyParameter("Postal_Code", bundle.getString("postalCode"))
                .addBodyParameter("State", bundle.getString("state"))
                .addBodyParameter("Country", bundle.getString("country"))
                .addBodyParameter("PhoneNumber", bundle.getString("phoneNumber"))
                .addBodyParameter("CardExpiryDate", bundle.getString("cardExpiryDate"))
                .addBodyParameter("AgencyName", bundle.getString("agencyName"))
                .addBodyParameter("AgencyCode", bundle.getString("agencyCode"))
                .addBodyParameter("CardType", bundle.getString("CardType"))
                .addBodyParameter("CardHolderGender", bundle.getString("CardHolderGender"))
                .addBodyParameter("WeeklyHour", bundle.getString("WeeklyHour"))
                .addBodyParameter("CardHolderDuties", bundle.getString("CardHolderDuties"))
                .addBodyParameter("CardHolderPosition", bundle.getString("CardHolderPosition"))
                .addBodyParameter("IndustryStartYear", bundle.getString("IndustryStartYear"))
                .addBodyParameter("AgencyStartYear", bundle.getString("AgencyStartYear"))
                .addBodyParameter("AgencyStartMonth", bundle.getString("AgencyStartMonth"))
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.7.7")
                .addBodyParameter("Source", source)
                .addBodyParameter("FBToken", FBToken)
                .addBodyParameter("check_encrypt", "true")

                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .setTag("Signup")
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            CustomProgressDialg.getInstance().stopProgress();

                            AppLog.i("signup response", "" + response);
                            // Status is read with optInt, which turns the text "1" into 1; a
                            // missing or non-numeric Status gives 0 and falls into the error
                            // branch instead of throwing.
                            if (response.optInt("Status") == 1) {
                                AppUtils.showToast(context, context.getResources().getString(R.string.successfully_register));
                                // Only after the toast does the callback move the user on to
                                // login.
                                signupCallBack.redirectToLogin();
                            } else {
                                // The server message may contain HTML markup, so it is turned into
                                // a Spanned for the dialog.
                                Spanned result;
                                // The two-argument fromHtml exists only from API 24 (N); older
                                // devices use the one-argument form.
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                                    result = Html.fromHtml(response.optString("Message"), Html.FROM_HTML_MODE_LEGACY);
                                } else {
                                    result = Html.fromHtml(response.optString("Message"));
                                }
                                AlertDialogUtil.showLogInErrorDialog(context, context.getResources().getString(R.string.app_name), result, false);
                            }
                        } catch (Exception e) {
                            AppLog.i("Exception", "" + e);
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        // On a transport or HTTP failure, the progress dialog is stopped and a
                        // generic message is shown; signupCallBack is not called, so no redirect
                        // to login happens.
                        CustomProgressDialg.getInstance().stopProgress();
                        AppLog.i("signup response", "" + error);
                        AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name),
                                context.getResources().getString(R.string.something_went_wrong), false);
                    }
                });
    }


    /**
     * Checks the agency code and VarNo with the server. On Status "1" it copies the
     * IATACodeResponse and VarNumberResponse objects into a Bundle for iataVerCallBack; otherwise
     * it shows the server message as an HTML dialog.
     */
    public void getCheckACode(String agencyCode, String strVerCode) {
        CustomProgressDialg.getInstance().startProgress(context);
        AndroidNetworking.post("https://api.portal.example/ServiceAPI/API/v5/service/CheckACode")
                .addBodyParameter("AgencyCode", agencyCode)
                .addBodyParameter("VarNo", strVerCode)
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.7.7")
                .addBodyParameter("check_encrypt", "true")
                .addBodyParameter("AppVersion", "1.7.7")
                .setTag("GetEvents")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            CustomProgressDialg.getInstance().stopProgress();

                            // optString renders a JSON number as text, so both "1" and a numeric 1
                            // match this comparison.
                            if (response.optString("Status").equalsIgnoreCase("1")) {
                                // Agency details come from IATACodeResponse and cardholder details
                                // from VarNumberResponse. If either is missing, optJSONObject
                                // returns null and the first read from it throws, which the catch
                                // only logs.
                                JSONObject obj = response.optJSONObject("IATACodeResponse");
                                JSONObject obj1 = response.optJSONObject("VarNumberResponse");

                                Bundle bundle = new Bundle();
                                bundle.putString("siteType", obj.optString("SiteType"));
                                bundle.putString("agencyClass", obj.optString("AgencyClass"));
                                bundle.putString("approvalDate", obj.optString("ApprovalDate"));
                                // Both Code values are base64-encoded here so that signupRequest
                                // can send them unchanged as IATA_code and VAR_Number.
                                bundle.putString("iataCode", AppUtils.base64Encode(obj.optString("Code")));
                                bundle.putString("phoneNumber", obj.optString("PhoneNumber"));
                                bundle.putString("postalCode", obj.optString("PostalCode"));
                                bundle.putString("country", obj.optString("Country"));
                                bundle.putString("city", obj.optString("City"));
                                bundle.putString("address", obj.optString("Address"));
                                bundle.putString("state", obj.optString("State"));
                                bundle.putString("agencyName", obj.optString("AgencyName"));
                                bundle.putString("agencyCode", obj1.optString("AgencyCode"));
                                bundle.putString("cardExpiryDate", obj1.optString("CardExpiryDate"));
                                bundle.putString("cardHolderFirstName", obj1.optString("CardholderFirstName"));
                                bundle.putString("cardHolderLastName", obj1.optString("CardholderLastName"));
                                bundle.putString("verCode", AppUtils.base64Encode(obj1.optString("Code")));
                                bundle.putString("CardType", obj1.optString("CardType"));
                                bundle.putString("CardHolderGender", obj1.optString("CardHolderGender"));
                                // The server field WeeklyHours is stored under the key WeeklyHour,
                                // which is the name signupRequest reads.
                                bundle.putString("WeeklyHour", obj1.optString("WeeklyHours"));
                                bundle.putString("CardHolderDuties", obj1.optString("CardHolderDuties"));
                                bundle.putString("CardHolderPosition", obj1.optString("CardHolderPosition"));
                                bundle.putString("IndustryStartYear", obj1.optString("IndustryStartYear"));
                                bundle.putString("AgencyStartYear", obj1.optString("AgencyStartYear"));
                                bundle.putString("AgencyStartMonth", obj1.optString("AgencyStartMonth"));
                                // Hands over the bundle; its keys are exactly the ones
                                // signupRequest reads back.
                                iataVerCallBack.getIataVerData(bundle);

                            } else {
                                Spanned result;
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                                    result = Html.fromHtml(response.optString("Message"), Html.FROM_HTML_MODE_LEGACY);
                                } else {
                                    result = Html.fromHtml(response.optString("Message"));
                                }
                                AlertDialogUtil.showLogInErrorDialog(context, context.getResources().getString(R.string.app_name), result, false);
                            }
                        } catch (Exception e) {
                            AppLog.i("Exception", "" + e);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // On failure, the server's error body is logged and the user sees only a
                        // generic message; iataVerCallBack is not called.
                        AppLog.e("offer exception", "" + anError.getErrorBody());
                        CustomProgressDialg.getInstance().stopProgress();
                        AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name),
                                context.getResources().getString(R.string.something_went_wrong), false);
                    }
                });
    }
}
