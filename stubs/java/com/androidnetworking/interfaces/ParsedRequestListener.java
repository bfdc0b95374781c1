// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which no registry serves.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

/**
 * Receives a response body parsed into an object by the parser factory set with
 * AndroidNetworking.setParserFactory. Both methods are called on the main thread.
 */
public interface ParsedRequestListener<T> {

    void onResponse(T response);

    void onError(ANError anError);
}
