// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which no registry serves.
// Requests run on OkHttp 3 (enqueue) and their callbacks are delivered on the main looper.
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.interfaces.Parser;

import okhttp3.OkHttpClient;

/**
 * Entry point: set the OkHttpClient and the parser factory once, then start each request with
 * get, post or upload, and cancel requests by their tag.
 */
public class AndroidNetworking {

    private static OkHttpClient okHttpClient;
    private static Parser.Factory parserFactory;

    private AndroidNetworking() {
    }

    /**
     * Every request goes through the given client (its timeouts and interceptors apply).
     */
    public static synchronized void initialize(Context context, OkHttpClient client) {
        okHttpClient = client;
    }

    /**
     * The factory getAsObject uses to parse response bodies.
     */
    public static synchronized void setParserFactory(Parser.Factory factory) {
        parserFactory = factory;
    }

    /**
     * The client passed to initialize, or a default client when initialize was not called.
     */
    public static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient();
        }
        return okHttpClient;
    }

    /**
     * The factory passed to setParserFactory, or null.
     */
    public static synchronized Parser.Factory getParserFactory() {
        return parserFactory;
    }

    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }

    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url);
    }

    public static ANRequest.MultiPartBuilder upload(String url) {
        return new ANRequest.MultiPartBuilder(url);
    }

    /**
     * Cancels every running request whose tag equals the given one. A cancelled request calls
     * none of its listeners, even when its answer has already arrived but not yet been delivered.
     */
    public static void cancel(Object tag) {
        ANRequest.cancelWithTag(tag);
    }
}
