/*
 * Loads a bitmap from the first URL argument off the main thread and passes it to the callback
 * when done. An IOException or a null bitmap means the callback is never called, and cancellation
 * only prints a message, so callers get no failure signal.
 */
package org.dorrolio.idcard.util;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.IOException;

import org.dorrolio.idcard.listener.DownloadImageCallBack;

public class DownloadImageAsyncTask extends AsyncTask<String,Void,Bitmap> {

    DownloadImageCallBack  downloadImageCallBack;

    public DownloadImageAsyncTask(DownloadImageCallBack downloadImageCallBack) {
        this.downloadImageCallBack= downloadImageCallBack;
    }

    @Override
    protected void onCancelled(Bitmap bitmap) {
        System.out.print("asynctask cancelled");
    }



    @Override
    protected Bitmap doInBackground(String... strings) {
        Bitmap bitmap =null;
        try {
            // At least one URL must be passed, and any further arguments are ignored.
            bitmap = BitmapUtils.getBitmapFromUrl(strings[0]);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        if (bitmap!=null) {
            downloadImageCallBack.imageDownloaded(bitmap);
        }

    }
}
