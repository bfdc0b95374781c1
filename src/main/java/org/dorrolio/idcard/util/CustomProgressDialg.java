/*
 * Shows and hides one shared modal progress dialog, posting the work to the main looper so callers
 * on any thread can use it. getInstance hands out the single holder, startProgress builds the
 * dialog lazily and shows it, and stopProgress cancels it and drops the reference so the next
 * start builds a fresh one with the context passed then. Calls are meant to be paired as start
 * then stop, while setCancelable acts only on a dialog that is already showing.
 */
package org.dorrolio.idcard.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import org.dorrolio.idcard.R;

public class CustomProgressDialg {


    private static CustomProgressDialg customProgressDialg;
    /**
     * Created in startProgress and reset to null in stopProgress, both on the main thread;
     * setCancelable reads it on the caller's thread.
     */
    Dialog  dialog;
    private CustomProgressDialg() {
    }

    /**
     * Synchronized so two threads hitting the first call cannot create two instances.
     */
    public synchronized static CustomProgressDialg getInstance() {
        if (customProgressDialg == null)
            customProgressDialg = new CustomProgressDialg();
        return customProgressDialg;
    }

    public void startProgress(final Context context) {

        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // An existing dialog is reused, so a second start before a stop keeps the dialog
                // built with the first context.
                if (dialog == null) {
                    dialog= new Dialog(context);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.progressbar);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                // For an AppCompatActivity the show is skipped while the activity is finishing;
                // other contexts only get the isShowing check.
                if(context instanceof  AppCompatActivity) {
                    if (!dialog.isShowing() && !((AppCompatActivity) context).isFinishing()) {
                        try {
                            dialog.show();
                        } catch (Exception e) {
                            Log.i("WMBD Exception","" + e);
                        }
                    }
                }else{
                    if (!dialog.isShowing()) {
                        try {
                            dialog.show();
                        } catch (Exception e) {
                            Log.i("WMBD Exception","" + e);
                        }

                    }
                }

            }
        });
    }

    /**
     * Cancels rather than dismisses, then nulls the field so the next startProgress creates a new
     * dialog.
     */
    public void stopProgress() {
      // Posted to the main looper so it runs after any show already posted by startProgress.
      new Handler(Looper.getMainLooper()).post(new Runnable() {
          @Override
          public void run() {
      try {
          if ((dialog != null) && dialog.isShowing()) {
              dialog.cancel();
              dialog = null;
          }
      }catch (Exception e){
          Log.i("WMBD Exception","" + e);
      }
          }
      });
    }

    /**
     * Not posted to the main looper, so right after startProgress the dialog may not exist yet and
     * this call then has no effect.
     */
    public void setCancelable(boolean cancelable){
        if ((dialog != null) &&  dialog.isShowing()) {
            dialog.setCancelable(cancelable);
        }
    }
}
