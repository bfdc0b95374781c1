/*
 * Sends a captured card image by e-mail through a multipart upload, captures a CardView as a PNG
 * in the app cache folder, and hands such a file to other apps through the system share chooser.
 * takeScreenshot returns null when any step fails, so its result is checked before it goes to
 * getShareQRCodeRequest or shareImage. The upload reads the stored e-mail, codes and access token
 * from AppPreference. It keeps the shared progress dialog up until a response or error arrives. It
 * then maps the server's numeric Status to a dialog, or to a toast followed by logout, and may
 * also start a token refresh.
 */
package org.dorrolio.idcard.controller;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.format.DateFormat;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.holder.RedirectUrlHolder;
import org.dorrolio.idcard.util.AlertDialogUtil;
import org.dorrolio.idcard.util.AppLog;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.CustomProgressDialg;
import org.dorrolio.idcard.util.DateTimeUtil;
import org.json.JSONObject;

public class ShareQRCodeController {

    /**
     * Used for preferences, string resources, the cache folder, dialogs and starting the chooser
     * activity.
     */
    private Context context;

    public ShareQRCodeController(Context context) {
        this.context = context;
    }

    /**
     * Uploads fileEcard as the multipart part "file", with the message, recipient and account
     * codes carried as HTTP headers; the user's own stored address is sent as the blind copy. The
     * result arrives later on the listener, so this method returns before the request completes.
     */
    public void getShareQRCodeRequest(String strMailMessage, String strToEmail, File fileEcard) {
        CustomProgressDialg.getInstance().startProgress(context);

        // The message travels in an HTTP header, where a line break would end the header, so
        // newlines become spaces; for example "Hi\nSee card" is sent as "Hi See card".
        String replace = strMailMessage.replaceAll("\n", " ");
        AndroidNetworking.upload("https://api.portal.example/ServiceAPI/API/v5/service/ShareQRCodeDigitalCard")
                .addMultipartFile("file", fileEcard)
                .addHeaders("MailMessage", replace)
                .addHeaders("ToEMail", strToEmail)
                .addHeaders("BCCEMail", AppPreference.getInstance(context).getEmailAddress())
                .addHeaders("CompanyId", "KT")
                .addHeaders("BranchID", "4")
                .addHeaders("VarNo", AppPreference.getInstance(context).getVarCode())
                .addHeaders("IATA_code", AppPreference.getInstance(context).getIataCode())
                .addHeaders("check_encrypt", "true")
                .addHeaders("OS", "Android")
                .addHeaders("AppVersion", "1.7.7")
                .addHeaders("Authorization", AppPreference.getInstance(context).getAccessToken())

                .setTag("ShareQRCode")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            CustomProgressDialg.getInstance().stopProgress();

                            String utcTimeStamp = response.optString("UTCTime");
                            // Compares the server's UTC time with the stored expiry date, and
                            // starts a token refresh through LoginController when compareTwoDates
                            // returns true; this runs before, and regardless of, the Status
                            // handling below.
                            boolean validToken = DateTimeUtil.compareTwoDates(utcTimeStamp, AppPreference.getInstance(context).getExpiryDate());
                            if (validToken) {
                                LoginController loginController = new LoginController(context);
                                loginController.refreshTokenRequest();
                            }

                            // Status arrives as text and is parsed per branch: 1 shows the server
                            // message, 0, 3 and 4 show a toast and log out, and any other number
                            // shows the message with the dialog flag false. A missing or
                            // non-numeric Status throws NumberFormatException, which the catch
                            // only logs, so no dialog appears.
                            if (Integer.parseInt(response.optString("Status")) == 1) {
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name),
                                        response.optString("Message"), true);
                            } else if (Integer.parseInt(response.optString("Status")) == 0) {
                                AppUtils.showToast(context, context.getResources().getString(R.string.unauthorized_access));
                                AppUtils.logout(context);
                            } else if (Integer.parseInt(response.optString("Status")) == 3) {
                                AppUtils.showToast(context, context.getResources().getString(R.string.something_went_wrong_please_loggedin_again));
                                AppUtils.logout(context);
                            } else if (Integer.parseInt(response.optString("Status")) == 4) {
                                // This text is stored in RedirectUrlHolder by SplashController
                                // from the server's detail_updated_login_again message, so it is
                                // empty unless the version request succeeded first.
                                AppUtils.showToast(context, RedirectUrlHolder.getInstance()
                                        .getLoggedInAgainErrMsg());
                                AppUtils.logout(context);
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
                        // On a network or HTTP failure, the progress dialog is stopped and a
                        // generic message is shown; no logout or token refresh happens on this
                        // path.
                        AppLog.e("top supplier exception", "" + anError.getErrorBody());
                        CustomProgressDialg.getInstance().stopProgress();
                        AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name),
                                context.getResources().getString(R.string.something_went_wrong), false);
                    }
                });
    }

    /**
     * Copies the view's drawing cache into a new bitmap and writes it at full PNG quality into the
     * app cache folder, returning that file, or null if anything fails. The copy is made before
     * the cache is disabled, because disabling it releases the cached bitmap that the copy is
     * taken from.
     */
    public File takeScreenshot(CardView cvEcard) {
        Date now = new Date();
        CharSequence dateCS = android.text.format.DateFormat.format("yyyy-MM-dd_hh:mm:ss", now);

        try {
            String mPath = Environment.getExternalStorageDirectory().toString() + "/" +
                    now.toString();

            cvEcard.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(cvEcard.getDrawingCache());
            cvEcard.setDrawingCacheEnabled(false);

            try {
                // The millisecond timestamp keeps names distinct across calls, e.g.
                // SCREEN123456789.png; writing into getCacheDir() places the file where
                // shareImage's FileProvider expects it.
                File file = new File(context.getCacheDir(), "SCREEN" + System.currentTimeMillis() + ".png");
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();

                return file;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Throwable e) {
            // Several error may come out with file handling or OOM
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Offers the file, which must lie in the app cache folder, through the system chooser to any
     * app that accepts an image, as a content URI it may read. If no app can receive it, a short
     * toast is shown.
     */
    public void shareImage(File file) {
        // The authority is the package name plus ".fileprovider" and must match the provider
        // declared for the app; a file outside the folders that provider exposes makes
        // getUriForFile throw IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The read grant lets the receiving app open the content URI without any storage
        // permission of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // The chooser makes the user pick a target app each time instead of using a remembered
            // default.
            context.startActivity(Intent.createChooser(intent, "Share Screenshot"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No App Available", Toast.LENGTH_SHORT).show();
        }
    }
}
