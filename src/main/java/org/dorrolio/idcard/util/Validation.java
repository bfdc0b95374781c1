/*
 * Static form checks for the login, signup, forgot-password, change-password, enquiry, QR-share,
 * IATA/verification and error-report screens. Each method tests its fields in a fixed order
 * through an else-if chain, so it stops at the first failure, shows exactly one message for it and
 * returns false, or returns true when every check passes. Messages appear as single-button
 * dialogs, snackbars in the passed CoordinatorLayout, or toasts, depending on the method. Email
 * format failures show server-supplied HTML text from the RedirectUrlHolder singleton, and
 * password strength goes through the PasswordValidator singleton.
 */
package org.dorrolio.idcard.util;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.holder.RedirectUrlHolder;

/**
 * All methods are static and keep no fields, so any screen can call them without setup or ordering
 * concerns.
 */
public class Validation {

    /**
     * Method to validate login screen
     *
     * @param activity Activity Class Reference
     * @param email    User entered email
     * @param pwd      User entered password
     */
    public static boolean validateLogin(Context activity, String email, String pwd, CoordinatorLayout coordinatorLayout) {
        // Order is email presence, then email format, then password presence, so an empty email
        // with an empty password shows only the email prompt; the password's content is not
        // checked here.
        boolean isValid = true;
        if (TextUtils.isEmpty(email)) {
            isValid = false;
            AlertDialogUtil.showSingleButtonDialog(activity, activity.getResources().getString(R.string.app_name),
                    activity.getResources().getString(R.string.pls_enter_email), false);
        } else if (!AppUtils.isEmailValid(email)) {
            isValid = false;
            Spanned msgText;
            // On API 24 (N) and later the two-argument fromHtml with FROM_HTML_MODE_LEGACY is
            // used, because the one-argument form is deprecated there; older releases only offer
            // the one-argument form.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                msgText = Html.fromHtml(RedirectUrlHolder.getInstance().getEmailErrMsg(), Html.FROM_HTML_MODE_LEGACY);
            } else {
                msgText = Html.fromHtml(RedirectUrlHolder.getInstance().getEmailErrMsg());
            }
            // Format errors use the login error dialog with the parsed Spanned text, while
            // empty-field errors use the plain single-button dialog with a string resource.
            AlertDialogUtil.showLogInErrorDialog(activity, activity.getResources().getString(R.string.app_name), msgText, false);
        } else if (TextUtils.isEmpty(pwd)) {
            isValid = false;
            AlertDialogUtil.showSingleButtonDialog(activity, activity.getResources().getString(R.string.app_name),
                    activity.getResources().getString(R.string.pls_enter_pwd), false);
        }
        return isValid;
    }

    /* Method is used to validate the requested values */
    public static boolean validateIataVerCode(Context context, CoordinatorLayout coordinatorLayout,
                                        String strIataCode, String strVerCode) {
        // Reports through a snackbar instead of a dialog; the IATA code is checked before the
        // verification code, so if both are empty only the IATA prompt shows.
        boolean flag = true;
        if (TextUtils.isEmpty(strIataCode)) {
            flag = false;
            AppUtils.showSnackBar(coordinatorLayout, context.getResources().getString(R.string.pls_enter_iata_code));
        } else if (TextUtils.isEmpty(strVerCode)) {
            flag = false;
            AppUtils.showSnackBar(coordinatorLayout, context.getResources().getString(R.string.pls_enter_ver_code));
        }

        return flag;
    }


    /**
     * Method to validate the signup screen
     *
     * @param activity           Activity Class Reference
     * @param email              User entered email id
     * @param confirmEmail       User entered confirmemail
     * @param pwd                User entered password
     * @param confirmPwd         User entered confirmpassword
     * @param isCkhTermCondCheck Boolean
     */
    public static boolean validateSignup(Context activity, String email, String confirmEmail, String pwd,
                                         String confirmPwd, boolean isCkhTermCondCheck, CoordinatorLayout coordinatorLayout) {
        // Order is email, email format, confirm-email presence and match, password presence and
        // strength, confirm-password presence and match, then the terms checkbox; the first
        // failing step alone is reported.
        boolean isValid = true;
        if (TextUtils.isEmpty(email)) {
            isValid = false;
            AlertDialogUtil.showSingleButtonDialog(activity, activity.getResources().getString(R.string.app_name),
                    activity.getResources().getString(R.string.pls_enter_email), false);
        } else if (!AppUtils.isEmailValid(email)) {
            isValid = false;
            Spanned msgText;
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                msgText = Html.fromHtml(RedirectUrlHolder.getInstance().getEmailErrMsg(), Html.FROM_HTML_MODE_LEGACY);
            } else {
                msgText = Html.fromHtml(RedirectUrlHolder.getInstance().getEmailErrMsg());
            }
            AlertDialogUtil.showLogInErrorDialog(activity, activity.getResources().getString(R.string.app_name), msgText, false);
        } else if (TextUtils.isEmpty(confirmEmail)) {
            isValid = false;
            AlertDialogUtil.showSingleButtonDialog(activity, activity.getResources().getString(R.string.app_name),
                    activity.getResources().getString(R.string.pls_enter_email_confirm), false);
        } else if (!confirmEmail.equalsIgnoreCase(email)) {
            isValid = false;
            AlertDialogUtil.showSingleButtonDialog(activity, activity.getResources().getString(R.string.app_name),
                    activity.getResources().getString(R.string.email_and_confirm_email_should_same), false);
        } else if (TextUtils.isEmpty(pwd)) {
            isValid = false;
            AlertDialogUtil.showSingleButtonDialog(activity, activity.getResources().getString(R.string.app_name),
                    activity.getResources().getString(R.string.pls_enter_pwd), false);

        } else if (!PasswordValidator.getInstance().validate(pwd)) {
            // The strength rules live in PasswordValidator, and the failure text comes from
            // RedirectUrlHolder as plain text, not parsed as HTML like the email message.
            isValid = false;
            AlertDialogUtil.showSingleButtonDialog(activity, activity.getResources().getString(R.string.app_name),
                    RedirectUrlHolder.getInstance().getPasswordErrMsg(), false);
        } else if (TextUtils.isEmpty(confirmPwd)) {
            isValid = false;
            AlertDialogUtil.showSingleButtonDialog(activity, activity.getResources().getString(R.string.app_name),
                    activity.getResources().getString(R.string.pls_enter_confirm_pwd), false);
        } else if (!pwd.equals(confirmPwd)) {
            // Both passwords are non-null here because TextUtils.isEmpty treats null as empty, and
            // those earlier branches would have fired.
            isValid = false;
            AlertDialogUtil.showSingleButtonDialog(activity, activity.getResources().getString(R.string.app_name),
                    activity.getResources().getString(R.string.pwd_confirm_pwd_same), false);
        } else if (!isCkhTermCondCheck) {
            // Terms acceptance is reported only once every field is filled and matching, because
            // it is the last branch.
            isValid = false;
            AlertDialogUtil.showSingleButtonDialog(activity, activity.getResources().getString(R.string.app_name),
                    activity.getResources().getString(R.string.pls_accept_tnc), false);
        }
        return isValid;
    }


    public static boolean validateForgotPassword(Context activity, String strEmail, String strVerNumber, CoordinatorLayout coordinatorLayout) {
        // Checks email presence, email format, then that a verification number was entered; the
        // number's content is not checked.
        boolean isValid = true;
        if (TextUtils.isEmpty(strEmail)) {
            isValid = false;
            AlertDialogUtil.showSingleButtonDialog(activity, activity.getResources().getString(R.string.app_name),
                    activity.getResources().getString(R.string.pls_enter_email), false);
        } else if (!AppUtils.isEmailValid(strEmail)) {
            isValid = false;
            Spanned msgText;
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                msgText = Html.fromHtml(RedirectUrlHolder.getInstance().getEmailErrMsg(), Html.FROM_HTML_MODE_LEGACY);
            } else {
                msgText = Html.fromHtml(RedirectUrlHolder.getInstance().getEmailErrMsg());
            }
            AlertDialogUtil.showLogInErrorDialog(activity, activity.getResources().getString(R.string.app_name), msgText, false);
        } else if (TextUtils.isEmpty(strVerNumber)) {
            isValid = false;
            AlertDialogUtil.showSingleButtonDialog(activity, activity.getResources().getString(R.string.app_name),
                    activity.getResources().getString(R.string.pls_enter_ver_code), false);
        }
        return isValid;
    }


    /**
     * Method used to validate change password
     *
     * @param activity Activity Class Reference
     */
    public static boolean validateChangePassword(Context activity, String strCurrentPwd, String strNewPwd,
                                                 String strConfirmPwd, CoordinatorLayout coordinatorLayout) {
        // Walks current password, new password presence and strength, then confirm-password
        // presence and its exact match with the new password.
        boolean isValid = true;
        if (TextUtils.isEmpty(strCurrentPwd)) {
            isValid = false;
            AlertDialogUtil.showSingleButtonDialog(activity, activity.getResources().getString(R.string.app_name),
                    activity.getResources().getString(R.string.pls_enter_current_pwd), false);
        } else if (!strCurrentPwd.equals(strCurrentPwd)) {
            isValid = false;
            AlertDialogUtil.showSingleButtonDialog(activity, activity.getResources().getString(R.string.app_name),
                    activity.getResources().getString(R.string.pls_correct_current_password), false);
        } else if (TextUtils.isEmpty(strNewPwd)) {
            isValid = false;
            AlertDialogUtil.showSingleButtonDialog(activity, activity.getResources().getString(R.string.app_name),
                    activity.getResources().getString(R.string.pls_enter_new_pwd), false);
        } else if (!PasswordValidator.getInstance().validate(strNewPwd)) {
            isValid = false;
            AlertDialogUtil.showSingleButtonDialog(activity, activity.getResources().getString(R.string.app_name),
                    RedirectUrlHolder.getInstance().getPasswordErrMsg(), false);
        } else if (TextUtils.isEmpty(strConfirmPwd)) {
            isValid = false;
            AlertDialogUtil.showSingleButtonDialog(activity, activity.getResources().getString(R.string.app_name),
                    activity.getResources().getString(R.string.pls_enter_confirm_pwd), false);
        } else if (!strNewPwd.equals(strConfirmPwd)) {
            // A mismatch shows a different string resource from the signup mismatch message.
            isValid = false;
            AlertDialogUtil.showSingleButtonDialog(activity, activity.getResources().getString(R.string.app_name),
                    activity.getResources().getString(R.string.new_pwd_confirm_pwd_must_same), false);
        }

        return isValid;
    }

    /**
     * Method used to validate send enquiry
     */
    public static boolean validateSendEnquiry(Context context, String strFirstName, String strLastName,
                                              String strPhoneNumber, String strTravelDate, String strMoreDetails) {
        // Reports through toasts, since no layout is passed in; the fields are checked in
        // on-screen order, first name through more details.
        boolean isValid = true;

        if (TextUtils.isEmpty(strFirstName)) {
            isValid = false;
            AppUtils.showToast(context, context.getResources().getString(R.string.pls_enter_first_name));
        } else if (TextUtils.isEmpty(strLastName)) {
            isValid = false;
            AppUtils.showToast(context, context.getResources().getString(R.string.pls_enter_last_name));

        } else if (TextUtils.isEmpty(strPhoneNumber)) {
            isValid = false;
            AppUtils.showToast(context, context.getResources().getString(R.string.pls_enter_phone_no));
        } else if (strPhoneNumber.length() < 10) {
            // Only a length of at least 10 characters is enforced: "555123456" (9 characters)
            // fails, and any 10 characters pass because the digits themselves are not checked.
            isValid = false;
            AppUtils.showToast(context, context.getResources().getString(R.string.phone_number_length_atleast_ten_character));
        } else if (TextUtils.isEmpty(strTravelDate)) {
            isValid = false;
            AppUtils.showToast(context, context.getResources().getString(R.string.pls_select_travel_date));
        } else if (TextUtils.isEmpty(strMoreDetails)) {
            isValid = false;
            AppUtils.showToast(context, context.getResources().getString(R.string.pls_enter_more_details));
        }
        return isValid;
    }

    /**
     * Method used to validate share qr code screen
     */
    public static boolean validateShareQrCode(Context activity, String strEmail, CoordinatorLayout coordinatorLayout) {
        // An empty email shows a snackbar, while a badly formatted one shows the HTML error
        // dialog; no other field is checked.
        boolean isValid = true;
        if (TextUtils.isEmpty(strEmail)) {
            AppUtils.showSnackBar(coordinatorLayout, activity.getResources().getString(R.string.pls_enter_email));
            isValid = false;
        } else if (!AppUtils.isEmailValid(strEmail)) {
            isValid = false;
            Spanned msgText;
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                msgText = Html.fromHtml(RedirectUrlHolder.getInstance().getEmailErrMsg(), Html.FROM_HTML_MODE_LEGACY);
            } else {
                msgText = Html.fromHtml(RedirectUrlHolder.getInstance().getEmailErrMsg());
            }
            AlertDialogUtil.showLogInErrorDialog(activity, activity.getResources().getString(R.string.app_name), msgText, false);
        }
        return isValid;
    }

    /**
     * Method used to validate report error; the email is only checked when the user is not logged in
     */
    public static boolean validateReportError(Context context, String email, String subject, String strMoreDetails, CoordinatorLayout coordinatorLayout) {
        boolean isValid = true;
        // Login state is read from preferences on every call, so the result follows the current
        // session and not the state when the screen opened.
        AppPreference appPreference = AppPreference.getInstance(context);
        boolean isLoggedIn = appPreference.getIsLoggedIn();
        // Logged-out users must give a valid email before subject and description; when logged in,
        // the email is skipped entirely, so an empty email with a filled subject and description
        // returns true.
        if (!isLoggedIn) {
            if (TextUtils.isEmpty(email)) {
                isValid = false;
                AppUtils.showSnackBar(coordinatorLayout,
                        context.getResources().getString(R.string.pls_enter_email));

            } else if (!AppUtils.isEmailValid(email)) {
                isValid = false;
                Spanned msgText;
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    msgText = Html.fromHtml(RedirectUrlHolder.getInstance().getEmailErrMsg(), Html.FROM_HTML_MODE_LEGACY);
                } else {
                    msgText = Html.fromHtml(RedirectUrlHolder.getInstance().getEmailErrMsg());
                }
                AlertDialogUtil.showLogInErrorDialog(context, context.getResources().getString(R.string.app_name), msgText, false);
            } else if (TextUtils.isEmpty(subject)) {
                isValid = false;
                AppUtils.showSnackBar(coordinatorLayout,
                        context.getResources().getString(R.string.pls_enter_subject));

            } else if (TextUtils.isEmpty(strMoreDetails)) {
                isValid = false;
                AppUtils.showSnackBar(coordinatorLayout,
                        context.getResources().getString(R.string.pls_enter_error_description));

            }
        } else {
            if (TextUtils.isEmpty(subject)) {
                isValid = false;
                AppUtils.showSnackBar(coordinatorLayout,
                        context.getResources().getString(R.string.pls_enter_subject));
            } else if (TextUtils.isEmpty(strMoreDetails)) {
                isValid = false;
                AppUtils.showSnackBar(coordinatorLayout,
                        context.getResources().getString(R.string.pls_enter_error_description));
            }
        }
        return isValid;
    }
}
