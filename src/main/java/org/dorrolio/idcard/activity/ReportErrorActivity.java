/*
 * Lets a user write an error report, attach an optional picked image, and send it through
 * ReportController. onCreate binds the layout and runs initData, which sets up the toolbar and two
 * buttons, and then the storage permission is checked. The upload button opens an image picker
 * with request code 1. onActivityResult turns the returned URI into a file path, keeps it in
 * imgDecodableString and previews it. The submit button attaches that path, or the controller's
 * drawable file when none was picked, and sends either the stored account details or the typed
 * email depending on login state. onPause cancels the request tagged "PostErrorReport".
 */
package org.dorrolio.idcard.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.androidnetworking.AndroidNetworking;

import java.io.File;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.controller.ReportController;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.databinding.ReportErrorBinding;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.BitmapUtils;
import org.dorrolio.idcard.util.Validation;

public class ReportErrorActivity extends BaseActivity {

    public static final int BITMAP_SAMPLE_SIZE = 8;
    private ReportController reportController;
    /**
     * Set from the picker result; only the path derived from it is read later.
     */
    private Uri uriSelectedImage = null;
    private ReportErrorBinding reportErrorBinding;
    /**
     * Filesystem path of the picked image. Empty means nothing was picked, which makes submit
     * attach the controller's drawable file instead; onDestroy sets it to null.
     */
    private String imgDecodableString = "";
    private static final String TAG = "STORAGE_PERMISSION";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reportErrorBinding = DataBindingUtil.setContentView(this, R.layout.report_error);
        initData();
        // The returned flag is not used here; on API 23+ without the grant this call opens the
        // system permission dialog.
        isStoragePermissionGranted();
    }

    /**
     * Returns whether writing external storage is allowed. On API 23+ without the grant it asks
     * the user with request code 1 and returns false, so the answer arrives later through
     * onRequestPermissionsResult.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v(TAG, "Permission is granted");
                return true;
            } else {

                Log.v(TAG, "Permission is revoked");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v(TAG, "Permission is granted");
            return true;
        }
    }

    /**
     * This method is used for initialize views
     */
    private void initData() {

        setSupportActionBar(reportErrorBinding.include.toolbar);
        reportErrorBinding.include.tvTitle.setVisibility(View.VISIBLE);
        reportErrorBinding.include.tvTitle.setText("" + getResources().getString(R.string.report_error));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        reportController = new ReportController(ReportErrorActivity.this);
        // Logged-in users send the email stored in preferences, so the email field is hidden;
        // anonymous users must type one.
        if (AppPreference.getInstance(ReportErrorActivity.this).getIsLoggedIn()) {
            reportErrorBinding.inputLayoutEmail.setVisibility(View.GONE);
        } else {
            reportErrorBinding.inputLayoutEmail.setVisibility(View.VISIBLE);
        }

        reportErrorBinding.btnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent photoPickerIntent;
                // API 33+ opens the system photo picker and older versions pick from MediaStore's
                // external images; both use request code 1, so onActivityResult handles either.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    photoPickerIntent = new Intent(MediaStore.ACTION_PICK_IMAGES);

                    startActivityForResult(photoPickerIntent, 1);
                } else {
                    photoPickerIntent = new Intent(Intent.ACTION_PICK,
                            android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                    startActivityForResult(photoPickerIntent, 1);
                }
            }
        });

        reportErrorBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validation and sending only happen while a connection is available; otherwise a
                // snackbar reports the missing network.
                if (AppUtils.checkInternetConnection(ReportErrorActivity.this)) {
                    // The email text is passed even when its field is hidden for logged-in users.
                    if (Validation.validateReportError(ReportErrorActivity.this,
                            reportErrorBinding.etEmail.getText().toString().trim(),
                            reportErrorBinding.etSubject.getText().toString().trim(),
                            reportErrorBinding.etMessage.getText().toString().trim(),
                            reportErrorBinding.coordinatorLayout)) {
                        File file = null;
                        // With no picked image, whatever file getFileFromDrawable returns is
                        // attached instead.
                        if (TextUtils.isEmpty(imgDecodableString)) {
                            file = reportController.getFileFromDrawable();
                        } else {
                            file = new File(imgDecodableString);
                        }
                        // The logged-in path sends the user id, the sub-agent id, the name as
                        // "first last" and the stored email. The anonymous path sends empty
                        // strings for the three identity fields and the typed email, trimmed and
                        // then Base64-encoded.
                        if (AppPreference.getInstance(ReportErrorActivity.this).getIsLoggedIn()) {
                            reportController.getPostErrorReportRequest(AppPreference.getInstance(ReportErrorActivity.this).getSAUserId(),
                                    AppPreference.getInstance(ReportErrorActivity.this).getSubAgentId(),
                                    AppPreference.getInstance(ReportErrorActivity.this).getUserFirstName() + " " + AppPreference.getInstance(ReportErrorActivity.this).getUserLastName(),
                                    AppPreference.getInstance(ReportErrorActivity.this).getEmailAddress(),
                                    reportErrorBinding.etSubject.getText().toString().trim(),
                                    reportErrorBinding.etMessage.getText().toString().trim(),
                                    file);
                        } else {
                            reportController.getPostErrorReportRequest("",
                                    "",
                                    "",
                                    AppUtils.base64Encode(reportErrorBinding.etEmail.getText().toString().trim()),
                                    reportErrorBinding.etSubject.getText().toString().trim(),
                                    reportErrorBinding.etMessage.getText().toString().trim(),
                                    file);
                        }
                    }

                } else if (!AppUtils.checkInternetConnection(ReportErrorActivity.this)) {
                    AppUtils.showSnackBar(reportErrorBinding.coordinatorLayout, ReportErrorActivity.this.
                            getResources().getString(R.string.network_not_available));
                }

            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The Up arrow closes the screen, and super is still called afterwards.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When an Image is picked
        if (requestCode == 1 && resultCode == RESULT_OK) {
            try {
                // When an Image is picked
                if (resultCode == RESULT_OK && data != null) {
                    // Get the Image from data
                    uriSelectedImage = data.getData();
                    // Reads the DATA column to turn the content URI into a filesystem path,
                    // because submit builds a File from a path.
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};

                    // Get the cursor
                    Cursor cursor = getContentResolver().query(uriSelectedImage, filePathColumn, null, null, null);
                    // Move to first row
                    cursor.moveToFirst();

                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    imgDecodableString = cursor.getString(columnIndex);
                    cursor.close();
                    // An exception anywhere in this block, for example from a null cursor, is
                    // caught below and reported with a toast.
                    Bitmap bitmap = BitmapUtils.getOrientatedScaledBitmap(new File(imgDecodableString), this);
                    reportErrorBinding.ivReport.setImageBitmap(bitmap);

                } else {
                    Toast.makeText(this, "You haven't picked Image",
                            Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG)
                        .show();
            }

        }


    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 102 is handled. A grant opens the system photo picker under request
        // code 1, the code that onActivityResult expects.
        if (requestCode == 102) {
            // Received permission result for storage permission.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Storage permission has been granted, the image picker can be opened
                Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);


                startActivityForResult(intent, 1);

            } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {

                // Storage permission was NOT granted.
                ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Abandons any in-flight network request tagged PostErrorReport when the screen pauses.
        AndroidNetworking.cancel("PostErrorReport");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the references this screen holds and lets AppPreference release its state through
        // its onDestroy.
        uriSelectedImage = null;
        reportController = null;
        reportErrorBinding = null;
        imgDecodableString = null;
        AppPreference.getInstance(ReportErrorActivity.this).onDestroy();
    }
}
