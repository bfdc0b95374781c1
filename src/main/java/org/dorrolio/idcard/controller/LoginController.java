/*
 * Wraps the app's account-related server calls as asynchronous form POSTs: login, password reset
 * and change, QR code and photo fetch, token refresh, terms acceptance, card expiry check, logout
 * and profile migration. Results are written into the AppPreference store and then handed to
 * whichever listener the screen registered, so a screen must call the matching setter before the
 * response arrives. A successful login saves user, token and agency data, then chains into the
 * logout-notification call, which picks between the dashboard and the terms screen. Five handlers
 * check the response's UTCTime for a background token refresh and share a Status scheme where 1 is
 * success and 0, 3 and 4 show a toast and log the user out.
 */
package org.dorrolio.idcard.controller;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.ParsedRequestListener;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.holder.RedirectUrlHolder;
import org.dorrolio.idcard.listener.AgentImageCallBack;
import org.dorrolio.idcard.listener.LogOutCallBack;
import org.dorrolio.idcard.listener.LoginCallBack;
import org.dorrolio.idcard.listener.MainActvityCallBack;
import org.dorrolio.idcard.listener.MigrateProfileCallBack;
import org.dorrolio.idcard.listener.QRCodeCallBack;
import org.dorrolio.idcard.listener.TermsConditionCallback;
import org.dorrolio.idcard.model.MigrateProfileDataModel;
import org.dorrolio.idcard.util.AlertDialogUtil;
import org.dorrolio.idcard.util.AppLog;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.CustomProgressDialg;
import org.dorrolio.idcard.util.DateTimeUtil;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one Context and seven optional listeners. Listener fields are read inside each response
 * handler, not when the request starts, so a listener set after a request is sent is still used if
 * it is in place before the response comes back.
 */
public class LoginController {
    /**
     * Used for preferences, string resources, toasts and dialogs, and cast to AppCompatActivity on
     * the forgot-password success path, so it needs to be an activity whenever those paths run.
     */
    private Context context;
    /**
     * Read only in getSendLogOutNotification, which loginRequest chains into, so it must be set
     * before loginRequest is called.
     */
    private LoginCallBack loginCallBack;
    /**
     * Notified by getQRCodeRequest after a Status 1 response has stored the QR code.
     */
    private QRCodeCallBack qrCodeCallBack;
    /**
     * Notified by getAgentImageRequest after a Status 1 response has stored the photo.
     */
    private AgentImageCallBack agentImageCallBack;
    /**
     * Notified by updateTncRequest once acceptance has been recorded.
     */
    private TermsConditionCallback termsConditionCallback;
    /**
     * Notified by getlogOutRequest on both success and error.
     */
    private LogOutCallBack logOutCallBack;

    /**
     * Receives the parsed model from getMigrateProfile, but only for Status 1.
     */
    private MigrateProfileCallBack migrateProfileCallBack;
    /**
     * Receives the renewal flags from getCheckCodeIfExpiredRequest on Status 1.
     */
    private MainActvityCallBack mainActvityCallBack;

    /**
     * Needed before getCheckCodeIfExpiredRequest, whose Status 1 branch calls this listener
     * without a null check.
     */
    public void setMainActvityCallBack(MainActvityCallBack mainActvityCallBack) {
        this.mainActvityCallBack = mainActvityCallBack;
    }

    /**
     * Only the context is required; every listener starts null. The token-refresh paths build a
     * throwaway instance from the context alone, which is enough because refreshTokenRequest
     * touches no listener.
     */
    public LoginController(Context context) {
        this.context = context;
    }

    /**
     * Must run before loginRequest, since the chained logout-notification call routes through this
     * listener.
     */
    public void setLoginCallBack(LoginCallBack loginCallBack) {
        this.loginCallBack = loginCallBack;
    }

    /**
     * Must be set before getAgentImageRequest's Status 1 response is handled.
     */
    public void setAgentImageCallBack(AgentImageCallBack agentImageCallBack) {
        this.agentImageCallBack = agentImageCallBack;
    }

    /**
     * Must be set before getQRCodeRequest's Status 1 response is handled.
     */
    public void setQrCodeCallBack(QRCodeCallBack qrCodeCallBack) {
        this.qrCodeCallBack = qrCodeCallBack;
    }

    /**
     * Must be set before updateTncRequest's Status 1 response is handled.
     */
    public void setTermsConditionCallback(TermsConditionCallback termsConditionCallback) {
        this.termsConditionCallback = termsConditionCallback;
    }

    /**
     * Must be set before getlogOutRequest finishes, because both outcomes call it.
     */
    public void setLogOutCallBack(LogOutCallBack logOutCallBack) {
        this.logOutCallBack = logOutCallBack;
    }

    /**
     * Must be set before getMigrateProfile returns Status 1.
     */
    public void setMigrateProfileCallBack(MigrateProfileCallBack migrateProfileCallBack) {
        this.migrateProfileCallBack = migrateProfileCallBack;
    }

    /**
     * Sends a password-grant login. The Authorization header is "Basic " plus the base64 of the
     * client id and secret joined by a colon, and the same pair also goes in the body. Source and
     * fbToken are forwarded unchanged as Source and fb_token. The progress dialog started here is
     * closed in both listeners before any message appears. On success, nothing navigates directly;
     * control moves on to getSendLogOutNotification.
     */
    public void loginRequest(final String emailId, String pwd, String source, String fbToken) {
        CustomProgressDialg.getInstance().startProgress(context);
        String auth = AppUtils.base64Encode("YOUR_CLIENT_ID:YOUR_CLIENT_SECRET");
        auth = "Basic " + auth;
        AndroidNetworking.post("https://idcard.example/PortalAPI/API/Login")
                .addBodyParameter("UserName", emailId)
                .addBodyParameter("Password", pwd)
                .addBodyParameter("Source", source)
                .addBodyParameter("fb_token", fbToken)
                .addBodyParameter("client_id", "YOUR_CLIENT_ID")
                .addBodyParameter("clientSecret", "YOUR_CLIENT_SECRET")
                .addBodyParameter("grant_type", "password")
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.0")
                .addBodyParameter("check_encrypt", "true")
                .addBodyParameter("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", auth)
                .setTag("Login")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Closed first because getSendLogOutNotification, started at the end
                            // of this handler, opens its own progress dialog.
                            CustomProgressDialg.getInstance().stopProgress();
                            // userDetail, iataCodeResponse and varNoResponse arrive as strings
                            // that hold JSON, so each is parsed again below. If userDetail is
                            // absent, optString gives an empty string, the parse at the user
                            // object throws, and the catch shows the something-went-wrong dialog.
                            String userDetail = response.optString("userDetail");
                            String iataCode = response.optString("iataCodeResponse");
                            String varNumber = response.optString("varNoResponse");
                            JSONArray noticeBoard = response.optJSONArray("NoticeBoardList");
                            JSONArray enquiry = response.optJSONArray("EnquiryList");
                            JSONObject user = new JSONObject(userDetail);
                            JSONObject iataCodeObj = null;
                            JSONObject varNumberObj = null;
                            // The literal text null is treated like an absent field, because
                            // optString turns a JSON null into that text. The VAR record is parsed
                            // only inside this check, so without an IATA record varNumberObj stays
                            // null and the fallback branch below runs even when a VAR record was
                            // returned.
                            if (!TextUtils.isEmpty(iataCode) && !iataCode.equalsIgnoreCase("null")) {
                                iataCodeObj = new JSONObject(iataCode);
                                if (!TextUtils.isEmpty(varNumber) && !varNumber.equalsIgnoreCase("null")) {
                                    varNumberObj = new JSONObject(varNumber);
                                }
                            }

                            // Saving starts only after every parse above has succeeded, so a
                            // malformed record throws first and leaves the previously stored
                            // profile untouched.
                            AppPreference.getInstance(context).setEmailAddress(emailId);
                            AppPreference.getInstance(context).setSAUserId(user.optString("SAUserID"));
                            AppPreference.getInstance(context).setSubAgentId(user.optString("SubAgentID"));
                            AppPreference.getInstance(context).setUserFirstName(user.optString("UserFirstName"));
                            AppPreference.getInstance(context).setUserLastName(user.optString("UserLastName"));
                            AppPreference.getInstance(context).setTitle(user.optString("Title"));
                            // optBoolean yields false when the key is missing or not a boolean, so
                            // a missing status or flag is stored as false.
                            AppPreference.getInstance(context).setUserStatus(user.optBoolean("UserStatus"));
                            AppPreference.getInstance(context).setIsKonnect(user.optBoolean("IsKonnect"));
                            // First and last names are joined by one space, for example "A" and
                            // "B" become "A B". If both are missing, a single space is stored.
                            AppPreference.getInstance(context).setAgentFullName(user.optString("UserFirstName") + " " + user.optString("UserLastName"));
                            AppPreference.getInstance(context).setProvinceCode(user.optString("ProvinceCode"));
                            // This value can be replaced below by AgencyCountryISO when both the
                            // IATA and the VAR records are present.
                            AppPreference.getInstance(context).setCountryCode(user.optString("CountryCode"));
                            AppPreference.getInstance(context).setSurveyStatus(user.optString("SurveyStatus"));
                            AppPreference.getInstance(context).setLoggedIn(true);
                            // The stored token already starts with the bearer string resource and
                            // a space. Later requests place it straight into the Authorization
                            // header without adding anything.
                            AppPreference.getInstance(context).setAccessToken(context.getResources().getString(R.string.bearer) + " " + response.optString("access_token"));
                            // The expiry is kept as the raw text from the server. Later handlers
                            // compare it against each response's UTCTime through
                            // DateTimeUtil.compareTwoDates.
                            AppPreference.getInstance(context).setExpiryDate(response.optString(".expires"));
                            AppPreference.getInstance(context).setRefreshToken(response.optString("refresh_token"));
                            AppPreference.getInstance(context).setTestUser(user.optString("IsTestUser"));
                            // Stored as text. getSendLogOutNotification compares it with "1" to
                            // decide between the dashboard and the terms screen.
                            AppPreference.getInstance(context).setTncAgreed(user.optString("TermAndConditionIsAgreed"));
                            // Stored as text. changePasswordRequest later overwrites it with
                            // "False".
                            AppPreference.getInstance(context).setIsTempPwd(user.optString("IsTemporaryPwd"));
                            AppPreference.getInstance(context).setIS_PROFILE_SWITCH(user.optBoolean("IsSwitched"));
                            // Counts are stored as decimal strings of the list length, for example
                            // three notices become "3". A missing list leaves the earlier stored
                            // count as it was.
                            if (noticeBoard != null) {
                                AppPreference.getInstance(context).setNotificationCount(noticeBoard.length() + "");
                            }
                            if (enquiry != null) {
                                AppPreference.getInstance(context).setEnquiryCount(enquiry.length() + "");
                            }

                            // Agency and card details come from the IATA code and VAR number records when present,
                            // otherwise from the user record
                            if (iataCodeObj != null && varNumberObj != null) {
                                // Both records have a Code key: the IATA record's Code becomes the
                                // IATA code, and the VAR record's Code becomes the VAR code two
                                // lines below.
                                AppPreference.getInstance(context).setAgencyName(iataCodeObj.optString("AgencyName"));
                                AppPreference.getInstance(context).setCity(iataCodeObj.optString("City"));
                                AppPreference.getInstance(context).setIataCode(iataCodeObj.optString("Code"));
                                AppPreference.getInstance(context).setAgencyClass(iataCodeObj.optString("AgencyClass"));
                                AppPreference.getInstance(context).setVarCode(varNumberObj.optString("Code"));
                                AppPreference.getInstance(context).setAgentImageName(varNumberObj.optString("CardHolderPhoto"));
                                AppPreference.getInstance(context).setCardExpiryDate(varNumberObj.optString("CardExpiryDate"));
                                AppPreference.getInstance(context).setCardType(varNumberObj.optString("CardType"));
                                // Overwrites the CountryCode saved from the user record earlier,
                                // so getCheckCodeIfExpiredRequest sends the agency's country when
                                // this branch runs.
                                AppPreference.getInstance(context).setCountryCode(varNumberObj.optString("AgencyCountryISO"));

                                // The service date is written only when both month and year are
                                // non-empty. It becomes DateTimeUtil.getMonth's output, a slash,
                                // then the year, so a start year of "2015" gives "<month>/2015".
                                // Otherwise the service date stored by an earlier login is kept.
                                if (!TextUtils.isEmpty(varNumberObj.optString("AgencyStartMonth")) && !TextUtils.isEmpty(varNumberObj.optString("AgencyStartYear"))) {
                                    String month = DateTimeUtil.getMonth(varNumberObj.optString("AgencyStartMonth"));
                                    AppPreference.getInstance(context).setServiceDate(month + "/" + varNumberObj.optString("AgencyStartYear"));
                                }
                                // Position, duties, weekly hours and holder name exist only in the
                                // VAR record. The fallback branch blanks them instead.
                                AppPreference.getInstance(context).setPositionInAgency(varNumberObj.optString("CardHolderPosition"));
                                AppPreference.getInstance(context).setDutiesInAgency(varNumberObj.optString("CardHolderDuties"));
                                AppPreference.getInstance(context).setWeeklyhour(varNumberObj.optString("WeeklyHours"));
                                AppPreference.getInstance(context).setIdCardHolderName(varNumberObj.optString("IDCardHolderName"));
                                AppPreference.getInstance(context).setIndustryStartYear(varNumberObj.optString("IndustryStartYear"));
                                // Address, state, country and postal code come only from the IATA
                                // record. The fallback branch does not write them, so earlier
                                // values stay stored.
                                AppPreference.getInstance(context).setADDRESS(iataCodeObj.optString("Address"));
                                AppPreference.getInstance(context).setSTATE(iataCodeObj.optString("State"));
                                AppPreference.getInstance(context).setCOUNTRY(iataCodeObj.optString("Country"));
                                AppPreference.getInstance(context).setPOSTAL_CODE(iataCodeObj.optString("PostalCode"));
                            } else {
                                // The user record uses different key names for the same data, read
                                // as they stand, including the key "Travel Agent" with a space for
                                // the agency class and "VERNUMBER" for the VAR code.
                                AppPreference.getInstance(context).setAgencyName(user.optString("Agency_Name"));
                                AppPreference.getInstance(context).setCity(user.optString("City_Name"));
                                AppPreference.getInstance(context).setIataCode(user.optString("Agency_IATA_Code"));
                                AppPreference.getInstance(context).setAgencyClass(user.optString("Travel Agent"));
                                AppPreference.getInstance(context).setVarCode(user.optString("VERNUMBER"));
                                AppPreference.getInstance(context).setAgentImageName(user.optString("ImageName"));
                                AppPreference.getInstance(context).setCardExpiryDate(user.optString("IDCardExpiryDate"));
                                // The user record has no counterpart for these four fields, so
                                // they are blanked and a former login's card details do not show.
                                AppPreference.getInstance(context).setIdCardHolderName("");
                                AppPreference.getInstance(context).setPositionInAgency("");
                                AppPreference.getInstance(context).setDutiesInAgency("");
                                AppPreference.getInstance(context).setWeeklyhour("");
                                // Same rule as the VAR branch: both month and year must be
                                // non-empty, or the stored service date is left as it was.
                                if (!TextUtils.isEmpty(user.optString("Agency_Start_Month")) && !TextUtils.isEmpty(user.optString("Agency_Start_Year"))) {
                                    String month = DateTimeUtil.getMonth(user.optString("Agency_Start_Month"));
                                    AppPreference.getInstance(context).setServiceDate(month + "/" + user.optString("Agency_Start_Year"));
                                }
                                AppPreference.getInstance(context).setIndustryStartYear(user.optString("Industry_Start_Year"));
                            }
                            // Navigation happens inside this chained call. Because it sits in the
                            // try, an exception while starting it lands in the same generic dialog
                            // as a parse failure.
                            getSendLogOutNotification();
                        } catch (Exception e) {
                            AppLog.e("Exception", "" + e);
                            // Any failure in parsing or saving ends here. Progress was already
                            // closed at the top of the handler, so only this dialog remains on
                            // screen.
                            AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), context.getResources().getString(R.string.something_went_wrong), false);
                        }
                        // Runs after the try and catch, so it is logged whether saving succeeded
                        // or failed.
                        AppLog.i("Login", "Login response received");
                    }

                    @Override
                    public void onError(ANError anError) {
                        // The error body is expected to be JSON with an error_description. If the
                        // body is missing or is not JSON, the constructor throws and the catch
                        // shows the same technical-error dialog used for an empty description.
                        try {
                            CustomProgressDialg.getInstance().stopProgress();
                            JSONObject jsonObject = new JSONObject(anError.getErrorBody());
                            // optString returns an empty string for an absent key, so an absent
                            // description and an empty one both take the generic technical-error
                            // path.
                            if (jsonObject.optString("error_description").equalsIgnoreCase("")) {
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), context.getResources().getString(R.string.something_technical_error), false);
                            } else {
                                Spanned spannedText = null;
                                // API 24 and later accept the mode flag. Older versions only have
                                // the one-argument form, so the server's HTML message is rendered
                                // either way.
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                                    spannedText = Html.fromHtml(jsonObject.optString("error_description"), Html.FROM_HTML_MODE_LEGACY);
                                } else {
                                    spannedText = Html.fromHtml(jsonObject.optString("error_description"));
                                }
                                AlertDialogUtil.showLogInErrorDialog(context, context.getResources().getString(R.string.app_name), spannedText, false);
                            }
                            AppLog.e("Login", "" + anError.getErrorBody());
                        } catch (Exception e) {
                            e.printStackTrace();
                            AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), context.getResources().getString(R.string.something_technical_error), false);
                        }
                    }
                });
    }

    /**
     * Runs before login, so it sends no Authorization header and reads nothing from preferences.
     * The email, VAR number and a fixed CompanyId go in the body.
     */
    public void forgotPasswordRequest(String email, String verNumber) {
        CustomProgressDialg.getInstance().startProgress(context);
        AndroidNetworking.post("https://www.idcard.example/PortalAPI/API/v5/service/ForgetPassword")
                .addBodyParameter("CompanyId", "KT")
                .addBodyParameter("Email", email)
                .addBodyParameter("VAR_Number", verNumber)
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.0")
                .setTag("ForgetPassword")
                .addBodyParameter("check_encrypt", "true")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // A Status of "Ok", in any case, shows the server message as a toast
                            // and closes the current screen. Closing relies on the context being
                            // an AppCompatActivity.
                            if (response.optString("Status").equalsIgnoreCase("Ok")) {
                                AppUtils.showToast(context, response.optString("Message"));
                                ((AppCompatActivity) context).finish();
                            } else {
                                // For any other Status, the message is rendered from HTML before
                                // the type of dialog is chosen.
                                Spanned spannedText = null;
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                                    spannedText = Html.fromHtml(response.optString("Message"), Html.FROM_HTML_MODE_LEGACY);
                                } else {
                                    spannedText = Html.fromHtml(response.optString("Message"));
                                }
                                // A numeric Status of 1 shows the plain text in a single-button
                                // dialog tagged "forgot_password", and any other number shows the
                                // formatted login-error dialog. A Status that is neither "Ok" nor
                                // a number makes parseInt throw, which the catch only logs.
                                if (Integer.parseInt(response.optString("Status")) == 1) {
                                    AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), spannedText.toString(), false, "forgot_password");
                                } else {
                                    AlertDialogUtil.showLogInErrorDialog(context, context.getResources().getString(R.string.app_name), spannedText, false);
                                }
                            }
                        } catch (Exception e) {
                            AppLog.e("Exception", "" + e);
                        }
                        AppLog.i("Login", "" + response);
                        // Placed after the try and catch, so the progress dialog closes whichever
                        // branch ran or failed.
                        CustomProgressDialg.getInstance().stopProgress();
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Network and HTTP errors are only logged here, and no message is shown.
                        AppLog.e("Login", "" + anError.getErrorBody());
                        CustomProgressDialg.getInstance().stopProgress();
                    }
                });
    }


    /**
     * Uses the email, VAR code, IATA code and access token saved by loginRequest, so it assumes a
     * completed login.
     */
    public void changePasswordRequest(String oldPassword, String newPassword) {
        CustomProgressDialg.getInstance().startProgress(context);
        AndroidNetworking.post("https://www.idcard.example/PortalAPI/API/v5/service/ChangePassword")
                .addBodyParameter("CompanyId", "KT")
                .addBodyParameter("Email", AppPreference.getInstance(context).getEmailAddress())
                .addBodyParameter("OldPassword", oldPassword)
                .addBodyParameter("NewPassword", newPassword)
                .addBodyParameter("VarNo", AppPreference.getInstance(context).getVarCode())
                .addBodyParameter("IATA_code", AppPreference.getInstance(context).getIataCode())
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.0")
                .addBodyParameter("check_encrypt", "true")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .setTag("ChangePassword")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // When compareTwoDates returns true for the response's UTCTime and the
                            // stored expiry, a new controller sends refreshTokenRequest. That call
                            // is asynchronous and not awaited, so the Status handling below goes
                            // ahead at once.
                            if (DateTimeUtil.compareTwoDates(response.optString("UTCTime"), AppPreference.getInstance(context).getExpiryDate())) {
                                LoginController controller = new LoginController(context);
                                controller.refreshTokenRequest();
                            }
                            // Status 1 marks the password as no longer temporary by storing
                            // "False". Statuses 0, 3 and 4 show a toast and log out, and any other
                            // number shows the server Message. An empty or non-numeric Status
                            // throws at the first parseInt, which the catch only logs.
                            if (Integer.parseInt(response.optString("Status")) == 1) {
                                AppPreference.getInstance(context).setIsTempPwd("False");
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), response.optString("Message"), true);
                            } else if (Integer.parseInt(response.optString("Status")) == 0) {
                                AppUtils.showToast(context, context.getResources().getString(R.string.unauthorized_access));
                                AppUtils.logout(context);
                            } else if (Integer.parseInt(response.optString("Status")) == 3) {
                                AppUtils.showToast(context, context.getResources().getString(R.string.something_went_wrong_please_loggedin_again));
                                AppUtils.logout(context);
                            } else if (Integer.parseInt(response.optString("Status")) == 4) {
                                // Unlike statuses 0 and 3, the text for Status 4 comes from
                                // RedirectUrlHolder rather than a string resource.
                                AppUtils.showToast(context, RedirectUrlHolder.getInstance().getLoggedInAgainErrMsg());
                                AppUtils.logout(context);
                            } else {
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), response.optString("Message"), false);
                            }
                        } catch (Exception e) {
                            AppLog.e("Exception", "" + e);
                        }
                        AppLog.i("Login", "" + response);
                        // Placed after the try and catch, so the dialog closes even when Status
                        // parsing throws.
                        CustomProgressDialg.getInstance().stopProgress();
                    }

                    @Override
                    public void onError(ANError anError) {
                        AppLog.e("Login", "" + anError.getErrorBody());
                        CustomProgressDialg.getInstance().stopProgress();
                    }
                });
    }

    /**
     * Registers this device's token against the user id that loginRequest has just saved, and
     * sends no Authorization header. Both listeners end with the same routing, so login still
     * completes when this call fails.
     */
    public void getSendLogOutNotification() {
        CustomProgressDialg.getInstance().startProgress(context);
        AndroidNetworking.post("https://www.idcard.example/PortalAPI/API/v5/service/SendLogOutNotification")
                .addBodyParameter("SaUserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("DeviceID", AppPreference.getInstance(context).getDeviceToken())
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.7.7")
                .setTag("SendLogOutNotification")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            CustomProgressDialg.getInstance().stopProgress();
                            // optInt reads a missing or non-numeric Status as 0. Only Status 2
                            // clears the already-logged-on-another-device flag, and every other
                            // value leaves it unchanged.
                            if (response.optInt("Status") == 2) {
                                AppPreference.getInstance(context).setAlreadyLoggedOnAnotherDevice(false);
                            }
                            // A stored agreement value of "1" leads to the dashboard. Any other
                            // stored text, including "0" or an empty string, leads to the terms
                            // update. An exception here is only logged, and then no navigation
                            // happens.
                            if (AppPreference.getInstance(context).getTncAgreed().equalsIgnoreCase("1")) {
                                loginCallBack.redirectToDashboard();
                            } else {
                                loginCallBack.getTermsConditionsUpdate();
                            }
                        } catch (Exception e) {
                            AppLog.e("Exception", "" + e);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        AppLog.e("Login", "" + anError.getErrorBody());
                        CustomProgressDialg.getInstance().stopProgress();
                        // This duplicates the success-path routing but sits outside any try, so an
                        // unset loginCallBack is not caught here.
                        if (AppPreference.getInstance(context).getTncAgreed().equalsIgnoreCase("1")) {
                            loginCallBack.redirectToDashboard();
                        } else {
                            loginCallBack.getTermsConditionsUpdate();
                        }
                    }
                });
    }

    /**
     * Sends the stored email, VAR and IATA codes with the access token. Status is read with
     * optInt, so a missing or non-numeric Status counts as 0 and takes the unauthorized-logout
     * branch instead of throwing as parseInt does elsewhere.
     */
    public void getQRCodeRequest() {
        CustomProgressDialg.getInstance().startProgress(context);
        AndroidNetworking.post("https://www.idcard.example/PortalAPI/API/v5/service/GetQRCode")
                .addBodyParameter("Email", AppPreference.getInstance(context).getEmailAddress())
                .addBodyParameter("VarNo", AppPreference.getInstance(context).getVarCode())
                .addBodyParameter("IATA_code", AppPreference.getInstance(context).getIataCode())
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.0")
                .addBodyParameter("check_encrypt", "true")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .setTag("GetQRCode")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            CustomProgressDialg.getInstance().stopProgress();
                            // Same refresh rule as in changePasswordRequest: the refresh is
                            // started in the background and the Status branches run without
                            // waiting for it.
                            if (DateTimeUtil.compareTwoDates(response.optString("UTCTime"), AppPreference.getInstance(context).getExpiryDate())) {
                                LoginController controller = new LoginController(context);
                                controller.refreshTokenRequest();
                            }
                            if (response.optInt("Status") == 1) {
                                // The QR code is stored as base64 text. The listener call passes
                                // no data, so the listener has to read the code back from
                                // AppPreference.
                                AppPreference.getInstance(context).setQRCode(response.optString("QRCodeBase64"));
                                qrCodeCallBack.getQRCode();
                            } else if (response.optInt("Status") == 0) {
                                AppUtils.showToast(context, context.getResources().getString(R.string.unauthorized_access));
                                AppUtils.logout(context);
                            } else if (response.optInt("Status") == 3) {
                                AppUtils.showToast(context, context.getResources().getString(R.string.something_went_wrong_please_loggedin_again));
                                AppUtils.logout(context);
                            } else if (response.optInt("Status") == 4) {
                                AppUtils.showToast(context, RedirectUrlHolder.getInstance().getLoggedInAgainErrMsg());
                                AppUtils.logout(context);
                            } else {
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), response.optString("Message"), false);
                            }
                        } catch (Exception e) {
                            AppLog.e("Exception", "" + e);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        AppLog.e("Login", "" + anError.getErrorBody());
                        CustomProgressDialg.getInstance().stopProgress();
                    }
                });
    }

    /**
     * Requests the card holder's photo by the image name, test-user flag, VAR code and IATA code
     * saved at login, using the access token.
     */
    public void getAgentImageRequest() {
        CustomProgressDialg.getInstance().startProgress(context);
        AndroidNetworking.post("https://www.idcard.example/PortalAPI/API/v5/service/GetAgentImage")
                .addBodyParameter("ImageName", AppPreference.getInstance(context).getAgentImageName())
                .addBodyParameter("IsTestUser", AppPreference.getInstance(context).getTestUser())
                .addBodyParameter("VarNo", AppPreference.getInstance(context).getVarCode())
                .addBodyParameter("IATA_code", AppPreference.getInstance(context).getIataCode())
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.7.7")
                .addBodyParameter("check_encrypt", "true")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .setTag("GetAgentImage")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            CustomProgressDialg.getInstance().stopProgress();
                            if (DateTimeUtil.compareTwoDates(response.optString("UTCTime"), AppPreference.getInstance(context).getExpiryDate())) {
                                LoginController controller = new LoginController(context);
                                controller.refreshTokenRequest();
                            }
                            // Status 1 stores the base64 photo and then notifies the listener,
                            // which has to read the photo from preferences. There is no final
                            // else, so any status other than 0, 1, 3 or 4 does nothing visible. A
                            // non-numeric Status throws at parseInt and is only logged.
                            if (Integer.parseInt(response.optString("Status")) == 1) {
                                AppPreference.getInstance(context).setAgentImage(response.optString("Base64Image"));
                                agentImageCallBack.getAgentImage();
                            } else if (Integer.parseInt(response.optString("Status")) == 0) {
                                AppUtils.showToast(context, context.getResources().getString(R.string.unauthorized_access));
                                AppUtils.logout(context);
                            } else if (Integer.parseInt(response.optString("Status")) == 3) {
                                AppUtils.showToast(context, context.getResources().getString(R.string.something_went_wrong_please_loggedin_again));
                                AppUtils.logout(context);
                            } else if (Integer.parseInt(response.optString("Status")) == 4) {
                                AppUtils.showToast(context, RedirectUrlHolder.getInstance().getLoggedInAgainErrMsg());
                                AppUtils.logout(context);
                            }
                        } catch (Exception e) {
                            AppLog.e("Exception", "" + e);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        AppLog.e("Login", "" + anError.getErrorBody());
                        CustomProgressDialg.getInstance().stopProgress();
                    }
                });
    }

    /**
     * Reuses the login endpoint with grant_type refresh_token, the stored email and refresh token,
     * and an empty password, under the same Basic authorization as loginRequest. It shows no
     * progress dialog and calls no listener, so other handlers can start it in the background from
     * a bare controller.
     */
    public void refreshTokenRequest() {
        String auth = AppUtils.base64Encode("YOUR_CLIENT_ID:YOUR_CLIENT_SECRET");
        auth = "Basic " + auth;
        AndroidNetworking.post("https://idcard.example/PortalAPI/API/Login")
                .addBodyParameter("UserName", AppPreference.getInstance(context).getEmailAddress())
                .addBodyParameter("Password", "")
                .addBodyParameter("client_id", "YOUR_CLIENT_ID")
                .addBodyParameter("clientSecret", "YOUR_CLIENT_SECRET")
                .addBodyParameter("grant_type", "refresh_token")
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.0")
                .addBodyParameter("refresh_token", AppPreference.getInstance(context).getRefreshToken())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", auth)
                .setTag("Login")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // All three token fields are overwritten from the response. A missing
                            // field becomes empty text, so an absent access_token leaves only the
                            // bearer prefix and a space.
                            AppPreference.getInstance(context).setAccessToken(context.getResources().getString(R.string.bearer) + " " + response.optString("access_token"));
                            AppPreference.getInstance(context).setExpiryDate(response.optString(".expires"));
                            AppPreference.getInstance(context).setRefreshToken(response.optString("refresh_token"));
                        } catch (Exception e) {
                            AppLog.e("Exception", "" + e);
                        }
                        AppLog.i("Login", "Token refresh response received");
                    }

                    @Override
                    public void onError(ANError anError) {
                        // A failed refresh is only logged, and the previously stored tokens stay
                        // in place.
                        AppLog.e("Login", "" + anError.getErrorBody());
                    }
                });
    }

    /**
     * Records acceptance by sending IsAgree "True" for the stored user id, with no Authorization
     * header.
     */
    public void updateTncRequest() {
        CustomProgressDialg.getInstance().startProgress(context);
        AndroidNetworking.post("https://www.idcard.example/PortalAPI/API/v5/service/UpdateTermsConditions")
                .addBodyParameter("IsAgree", "True")
                .addBodyParameter("SaUserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.0")
                .setTag("UpdateTermsConditions")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Same background refresh check as the other authenticated handlers.
                            // The Status branches do not wait for it.
                            if (DateTimeUtil.compareTwoDates(response.optString("UTCTime"), AppPreference.getInstance(context).getExpiryDate())) {
                                LoginController controller = new LoginController(context);
                                controller.refreshTokenRequest();
                            }
                            if (Integer.parseInt(response.optString("Status")) == 1) {
                                // Storing "1" matches the value getSendLogOutNotification checks,
                                // so the next login goes straight to the dashboard.
                                AppPreference.getInstance(context).setTncAgreed("1");
                                termsConditionCallback.redirectToDashboard();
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
                                // Statuses outside 0, 1, 3 and 4 show the server's Message. A
                                // non-numeric Status throws at parseInt and is only logged.
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), response.optString("Message"), false);
                            }
                        } catch (Exception e) {
                            AppLog.e("Exception", "" + e);
                        }
                        AppLog.i("Login", "" + response);
                        CustomProgressDialg.getInstance().stopProgress();
                    }

                    @Override
                    public void onError(ANError anError) {
                        AppLog.e("Login", "" + anError.getErrorBody());
                        CustomProgressDialg.getInstance().stopProgress();
                    }
                });
    }

    /**
     * Sends the stored VAR code, IATA code, country code and user id. The country code is the
     * agency's ISO code when login found both IATA and VAR records, and the user's code otherwise.
     */
    public void getCheckCodeIfExpiredRequest() {
        CustomProgressDialg.getInstance().startProgress(context);
        AndroidNetworking.post("https://www.idcard.example/PortalAPI/API/v5/service/CheckCodeIfExpired")
                .addBodyParameter("VarNo", AppPreference.getInstance(context).getVarCode())
                .addBodyParameter("IATA_code", AppPreference.getInstance(context).getIataCode())
                .addBodyParameter("Country_Code", AppPreference.getInstance(context).getCountryCode())
                .addBodyParameter("CompanyId", "KT")
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.7.7")
                .addBodyParameter("SA_UserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("check_encrypt", "true")
                .setTag("CheckCodeIfExpired")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            CustomProgressDialg.getInstance().stopProgress();
                            if (DateTimeUtil.compareTwoDates(response.optString("UTCTime"), AppPreference.getInstance(context).getExpiryDate())) {
                                LoginController controller = new LoginController(context);
                                controller.refreshTokenRequest();
                            }
                            if (Integer.parseInt(response.optString("Status")) == 1) {
                                // Boolean.parseBoolean is true only for "true" in any case, so
                                // "True" gives true while "1" or a missing field gives false.
                                AppPreference.getInstance(context).setBYPASS_PG(Boolean.parseBoolean(response.optString("ByPassPG")));
                                // The five flags and ConversionId go straight to the main activity
                                // listener, each parsed with the same true-only rule.
                                mainActvityCallBack.getIdCardRenewalDialog(Boolean.parseBoolean(response.optString("Is_Renewal")), Boolean.parseBoolean(response.optString("Is_Update_SpecializationFld")), Boolean.parseBoolean(response.optString("Is_SanctionCountry")), Boolean.parseBoolean(response.optString("Is_Only_For_PhysicalCard")), Boolean.parseBoolean(response.optString("Is_Only_For_DigitalCard")), response.optString("ConversionId"));
                                // These three flags are saved after the listener returns, so
                                // anything the listener does synchronously still sees the values
                                // stored before this response.
                                AppPreference.getInstance(context).setISCOVID_19(response.optString("IsDisplay_Covid19_Msg"));
                                AppPreference.getInstance(context).setISNO_PRINTINGCARD_MSG(response.optString("IsDisplay_NoPrintingCard_Msg"));
                                AppPreference.getInstance(context).setIS_ONLY_FOR_DIGITAL_CARD(response.optString("Is_Only_For_DigitalCard"));
                            } else if (Integer.parseInt(response.optString("Status")) == 0) {
                                AppUtils.showToast(context, context.getResources().getString(R.string.unauthorized_access));
                                AppUtils.logout(context);
                            } else if (Integer.parseInt(response.optString("Status")) == 3) {
                                AppUtils.showToast(context, context.getResources().getString(R.string.something_went_wrong_please_loggedin_again));
                                AppUtils.logout(context);
                            } else if (Integer.parseInt(response.optString("Status")) == 4) {
                                AppUtils.showToast(context, RedirectUrlHolder.getInstance().getLoggedInAgainErrMsg());
                                AppUtils.logout(context);
                            }
                        } catch (Exception e) {
                            AppLog.e("Exception", "" + e);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        AppLog.e("Login", "" + anError.getErrorBody());
                        CustomProgressDialg.getInstance().stopProgress();
                    }
                });
    }


    /**
     * Sends the user id and device token with no Authorization header. Both listeners close the
     * progress dialog and call getLogout, so the local logout never depends on the server result.
     */
    public void getlogOutRequest() {
        CustomProgressDialg.getInstance().startProgress(context);
        AndroidNetworking.post("https://www.idcard.example/PortalAPI/API/v5/service/Logout")
                .addBodyParameter("CompanyId", "KT")
                .addBodyParameter("SA_UserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("DeviceID", AppPreference.getInstance(context).getDeviceToken())
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.7.7")
                .addBodyParameter("check_encrypt", "true")
                .setTag("Logout")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        CustomProgressDialg.getInstance().stopProgress();
                        logOutCallBack.getLogout();
                    }

                    @Override
                    public void onError(ANError anError) {
                        CustomProgressDialg.getInstance().stopProgress();
                        logOutCallBack.getLogout();

                    }
                });
    }


    /**
     * Uses getAsObject, so the response body is mapped onto MigrateProfileDataModel instead of
     * being read as raw JSON. Only Status 1 reaches the listener. Any other status, a parse
     * failure or a network error ends with the dialog closed and at most a log line.
     */
    public void getMigrateProfile() {
        CustomProgressDialg.getInstance().startProgress(context);
        AndroidNetworking.post("https://www.idcard.example/PortalAPI/API/v5/service/MigrateData")
                .addBodyParameter("SaUserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.7.7")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())
                .setTag("MigrateData")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(MigrateProfileDataModel.class, new ParsedRequestListener() {
                    @Override
                    public void onResponse(Object response) {
                        try {
                            CustomProgressDialg.getInstance().stopProgress();
                            // The cast matches the class passed to getAsObject. Any exception here
                            // or in the listener is caught and logged.
                            MigrateProfileDataModel model = (MigrateProfileDataModel) response;
                            if (model.getStatus() == 1) {
                                migrateProfileCallBack.getMigrateProfileData(model);
                            }
                        } catch (Exception e) {
                            AppLog.e("Exception", "" + e);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        CustomProgressDialg.getInstance().stopProgress();
                        AppLog.e("Login", "" + anError.getErrorBody());
                    }
                });
    }

}
