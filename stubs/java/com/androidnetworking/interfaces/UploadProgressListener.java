// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which no registry serves.
package com.androidnetworking.interfaces;

/**
 * Told how much of a multipart body has been written, on the main thread. totalBytes is -1 when
 * the body's length is unknown.
 */
public interface UploadProgressListener {

    void onProgress(long bytesUploaded, long totalBytes);
}
