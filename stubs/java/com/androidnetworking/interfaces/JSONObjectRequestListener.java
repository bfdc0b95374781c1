// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which no registry serves.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

import org.json.JSONObject;

/**
 * Receives a response body read as a JSONObject. Both methods are called on the main thread.
 */
public interface JSONObjectRequestListener {

    void onResponse(JSONObject response);

    void onError(ANError anError);
}
