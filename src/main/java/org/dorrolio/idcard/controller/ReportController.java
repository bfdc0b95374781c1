/*
 * Sends error reports to the server and provides a placeholder image file.
 * getPostErrorReportRequest uploads a file as multipart data, with the report text and agent
 * identifiers sent as HTTP headers. When DateTimeUtil.compareTwoDates is true for the reply's
 * UTCTime and the stored expiry date, it fires a token refresh through LoginController, then
 * reacts to the status code. getFileFromDrawable writes the bundled noimage drawable as a PNG to
 * external storage and returns that File, which has the type the upload method takes.
 */
package org.dorrolio.idcard.controller;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.holder.RedirectUrlHolder;
import org.dorrolio.idcard.util.AlertDialogUtil;
import org.dorrolio.idcard.util.AppLog;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.CustomProgressDialg;
import org.dorrolio.idcard.util.DateTimeUtil;
import org.json.JSONObject;

/**
 * Class is used for ReportController data operations
 */
public class ReportController {

    /**
     * Used to run the progress dialog, read the stored expiry date, load string resources, show
     * dialogs and toasts, and build the LoginController for token refresh.
     */
    private Context context;

    public ReportController(Context context) {
        this.context = context;
    }


    /*############## Method for Calling Server Request ##########*/

    public void getPostErrorReportRequest(String saUserId, String subAgentId, String name, String BCCEMail, String Subject, String ErrorMessage, File file) {

        CustomProgressDialg.getInstance().startProgress(context);

        // Newlines become spaces because the message travels as an HTTP header value, and header
        // values can't contain line breaks; for example, "a\nb" is sent as "a b".
        ErrorMessage = ErrorMessage.replaceAll("\n", " ");
        // Only the file goes in the multipart body. Every other field, including the sender
        // identifiers and the fixed company, branch and version values, is sent as a header.
        AndroidNetworking.upload("https://api.travel-desk.example/DeskAPI/API/v5/service/PostErrorReport")
                .addMultipartFile("file", file)
                .addHeaders("Content-Type", "multipart/form-data")
                .addHeaders("Subject", Subject)
                .addHeaders("ErrorDetail", ErrorMessage)
                .addHeaders("BCCEMail", BCCEMail)
                .addHeaders("CompanyId", "KT")
                .addHeaders("BranchID", "4")
                .addHeaders("SaUserID", saUserId)
                .addHeaders("SubagentID", subAgentId)
                .addHeaders("Name", name)
                .addHeaders("OS", "Android")
                .addHeaders("AppVersion", "1.7.7")
                .addHeaders("check_encrypt", "true")
                .setTag("PostErrorReport")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .setUploadProgressListener(new UploadProgressListener() {
                    @Override
                    public void onProgress(long bytesUploaded, long totalBytes) {
                    }
                })
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            CustomProgressDialg.getInstance().stopProgress();
                            // The refresh runs as its own request before the status is handled, so
                            // the dialogs below appear whatever the refresh returns.
                            if (DateTimeUtil.compareTwoDates(response.optString("UTCTime"), AppPreference.getInstance(context).getExpiryDate())) {
                                new LoginController(context).refreshTokenRequest();
                            }

                            // Status is read with optString and parsed in each branch. A missing
                            // or non-numeric status makes parseInt throw, and the catch only logs,
                            // so no dialog appears.
                            if (Integer.parseInt(response.optString("Status")) == 1) {
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), context.getResources().getString(R.string.error_report_send_successfully), true);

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
                                AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), response.optString("Message"), false);
                            }
                        } catch (Exception e) {

                            AppLog.e("Exception", "" + e);
                        }

                    }

                    @Override
                    public void onError(ANError error) {
                        AppLog.e("top supplier exception", "" + error.getErrorBody());

                        CustomProgressDialg.getInstance().stopProgress();
                        // Network failure closes progress and shows a generic error string instead
                        // of a server message.
                        AlertDialogUtil.showSingleButtonDialog(context, context.getResources().getString(R.string.app_name), context.getResources().getString(R.string.something_went_wrong), false);

                    }
                });
    }

    /**
     * Create file from drawables
     *
     * @return the file written to external storage
     */
    public File getFileFromDrawable() {

        // Decodes the bundled noimage drawable into a bitmap that is written out as the
        // placeholder file.
        Bitmap bm = BitmapFactory.decodeResource(context.getResources(), R.drawable.noimage);

        // Writes to the root of external storage under a fixed name, so each call overwrites the
        // noimage.png left by the previous one.
        File dir = Environment.getExternalStorageDirectory();
        File file = new File(dir, "noimage.png");
        FileOutputStream out;
        try {
            out = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 does not change the output.
            bm.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Rebuilds the same directory and file name, so actualFile points to the location just
        // written.
        String path = dir.getAbsolutePath().toString() + "/" + "noimage.png";
        final File actualFile = new File(path);
        // A missing file is only logged and is still returned, so a caller that needs the image to
        // exist should check exists() before uploading it.
        if (!actualFile.exists()) {
            Log.e("file", "no image file at location :" + path);
        }
        return actualFile;
    }
}
