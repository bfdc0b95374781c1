/*
 * Hands an Android Bitmap to the implementer through a single method.
 */
package org.dorrolio.idcard.listener;

import android.graphics.Bitmap;

public interface DownloadImageCallBack {
    void imageDownloaded(Bitmap bitmap);
}
