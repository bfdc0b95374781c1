// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which no registry serves.
// Requests run on OkHttp 3 (enqueue) and their callbacks are delivered on the main looper.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.androidnetworking.interfaces.Parser;
import com.androidnetworking.interfaces.UploadProgressListener;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * One request, made by a builder from AndroidNetworking.get, post or upload. getAsJSONObject or
 * getAsObject sends it through the OkHttpClient given to AndroidNetworking.initialize, on OkHttp's
 * own threads; the body is read and parsed there, and the listener is then called on the main
 * looper. A request whose tag is cancelled calls no listener.
 */
public class ANRequest {

    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType DEFAULT_FILE_MEDIA_TYPE = MediaType.parse("application/octet-stream");

    /** Requests sent and not yet delivered or cancelled, for cancelWithTag. */
    private static final Set<ANRequest> RUNNING = new HashSet<>();

    private enum Kind { GET, POST, MULTIPART }

    private final Kind kind;
    private final String url;
    private final Map<String, String> headers;
    private final Object tag;
    private final Map<String, String> bodyParameters;
    private final String jsonBody;
    private final Map<String, File> multipartFiles;
    private UploadProgressListener uploadProgressListener;
    private Handler mainHandler;
    private Call call;
    private boolean cancelled;

    private ANRequest(Builder<?> builder, Map<String, String> bodyParameters, String jsonBody, Map<String, File> multipartFiles) {
        this.kind = builder.kind;
        this.url = builder.url;
        this.headers = new LinkedHashMap<>(builder.headers);
        this.tag = builder.tag;
        this.bodyParameters = bodyParameters;
        this.jsonBody = jsonBody;
        this.multipartFiles = multipartFiles;
    }

    /**
     * Reports the progress of a multipart body as it is written. Only upload requests report it.
     */
    public ANRequest setUploadProgressListener(UploadProgressListener listener) {
        this.uploadProgressListener = listener;
        return this;
    }

    /**
     * Sends the request and reads a 2xx answer as a JSONObject.
     */
    public void getAsJSONObject(final JSONObjectRequestListener listener) {
        enqueue(new BodyParser() {
            @Override
            public Object parse(String body) throws Exception {
                return new JSONObject(body);
            }
        }, new Delivery() {
            @Override
            public void response(Object result) {
                listener.onResponse((JSONObject) result);
            }

            @Override
            public void error(ANError error) {
                listener.onError(error);
            }
        });
    }

    /**
     * Sends the request and parses a 2xx answer into objectClass with the factory set by
     * AndroidNetworking.setParserFactory.
     */
    public <T> void getAsObject(final Class<T> objectClass, final ParsedRequestListener<T> listener) {
        enqueue(new BodyParser() {
            @Override
            public Object parse(String body) throws Exception {
                Parser.Factory factory = AndroidNetworking.getParserFactory();
                if (factory == null) {
                    throw new IllegalStateException("No parser factory: call AndroidNetworking.setParserFactory first");
                }
                return factory.responseBodyParser(objectClass).convert(body);
            }
        }, new Delivery() {
            @Override
            public void response(Object result) {
                listener.onResponse(objectClass.cast(result));
            }

            @Override
            public void error(ANError error) {
                listener.onError(error);
            }
        });
    }

    /**
     * Cancels every running request whose tag equals the given one.
     */
    public static void cancelWithTag(Object tag) {
        if (tag == null) {
            return;
        }
        List<ANRequest> matched = new ArrayList<>();
        synchronized (RUNNING) {
            for (ANRequest request : RUNNING) {
                if (tag.equals(request.tag)) {
                    matched.add(request);
                }
            }
            RUNNING.removeAll(matched);
        }
        for (ANRequest request : matched) {
            request.cancel();
        }
    }

    private void cancel() {
        Call toCancel;
        synchronized (this) {
            cancelled = true;
            toCancel = call;
        }
        if (toCancel != null) {
            toCancel.cancel();
        }
    }

    private synchronized boolean isCancelled() {
        return cancelled;
    }

    private interface BodyParser {
        Object parse(String body) throws Exception;
    }

    private interface Delivery {
        void response(Object result);

        void error(ANError error);
    }

    private void enqueue(final BodyParser parser, final Delivery delivery) {
        mainHandler = new Handler(Looper.getMainLooper());
        Request request;
        try {
            request = buildRequest();
        } catch (RuntimeException e) {
            // A malformed URL, or a null header or body value: the request never goes out.
            deliver(delivery, null, new ANError(0, null, ANError.CONNECTION_ERROR, e));
            return;
        }
        Call newCall = AndroidNetworking.getOkHttpClient().newCall(request);
        synchronized (this) {
            call = newCall;
        }
        synchronized (RUNNING) {
            RUNNING.add(this);
        }
        // The call runs through OkHttp's enqueue on its own dispatcher threads, so the order of
        // requests is up to OkHttp. The library instead runs a blocking execute on its own
        // executor, which orders requests by Priority.
        newCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call failedCall, IOException e) {
                deliver(delivery, null, new ANError(0, null, ANError.CONNECTION_ERROR, e));
            }

            @Override
            public void onResponse(Call answeredCall, Response response) {
                String body;
                try (ResponseBody responseBody = response.body()) {
                    body = responseBody.string();
                } catch (IOException e) {
                    deliver(delivery, null, new ANError(0, null, ANError.CONNECTION_ERROR, e));
                    return;
                }
                if (!response.isSuccessful()) {
                    deliver(delivery, null, new ANError(response.code(), body, ANError.RESPONSE_FROM_SERVER_ERROR, null));
                    return;
                }
                Object result;
                try {
                    result = parser.parse(body);
                } catch (Exception e) {
                    deliver(delivery, null, new ANError(0, null, ANError.PARSE_ERROR, e));
                    return;
                }
                deliver(delivery, result, null);
            }
        });
    }

    private void deliver(final Delivery delivery, final Object result, final ANError error) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (RUNNING) {
                    RUNNING.remove(ANRequest.this);
                }
                if (isCancelled()) {
                    return;
                }
                if (error != null) {
                    delivery.error(error);
                } else {
                    delivery.response(result);
                }
            }
        });
    }

    private Request buildRequest() {
        Request.Builder builder = new Request.Builder().url(url);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        switch (kind) {
            case POST:
                builder.post(postBody());
                break;
            case MULTIPART:
                builder.post(multipartBody());
                break;
            default:
                builder.get();
                break;
        }
        return builder.build();
    }

    /**
     * The JSON body when addJSONObjectBody was called (body parameters are then not sent),
     * otherwise the body parameters form-encoded.
     */
    private RequestBody postBody() {
        if (jsonBody != null) {
            return RequestBody.create(JSON_MEDIA_TYPE, jsonBody);
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> parameter : bodyParameters.entrySet()) {
            form.add(parameter.getKey(), parameter.getValue());
        }
        return form.build();
    }

    private RequestBody multipartBody() {
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, File> part : multipartFiles.entrySet()) {
            File file = part.getValue();
            String contentType = URLConnection.guessContentTypeFromName(file.getName());
            MediaType mediaType = contentType != null ? MediaType.parse(contentType) : DEFAULT_FILE_MEDIA_TYPE;
            multipart.addFormDataPart(part.getKey(), file.getName(), RequestBody.create(mediaType, file));
        }
        RequestBody body = multipart.build();
        return uploadProgressListener != null ? new ProgressRequestBody(body, uploadProgressListener) : body;
    }

    /**
     * Counts the bytes of a body as OkHttp writes it and posts the count to the main looper.
     */
    private final class ProgressRequestBody extends RequestBody {

        private final RequestBody body;
        private final UploadProgressListener listener;

        ProgressRequestBody(RequestBody body, UploadProgressListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    final long bytesUploaded = written;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!isCancelled()) {
                                listener.onProgress(bytesUploaded, total);
                            }
                        }
                    });
                }
            });
            body.writeTo(counting);
            counting.flush();
        }
    }

    /**
     * What all three builders share: headers, tag and priority. A header added twice keeps the
     * last value.
     */
    public static class Builder<B extends Builder<B>> {

        private final Kind kind;
        private final String url;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private Object tag;

        private Builder(Kind kind, String url) {
            this.kind = kind;
            this.url = url;
        }

        @SuppressWarnings("unchecked")
        private B self() {
            return (B) this;
        }

        public B addHeaders(String key, String value) {
            headers.put(key, value);
            return self();
        }

        public B addHeaders(Map<String, String> headerMap) {
            headers.putAll(headerMap);
            return self();
        }

        public B setTag(Object tag) {
            this.tag = tag;
            return self();
        }

        /**
         * Accepted and not used: every request is sent at once, and OkHttp's dispatcher orders them.
         */
        public B setPriority(Priority priority) {
            return self();
        }
    }

    public static class GetRequestBuilder extends Builder<GetRequestBuilder> {

        public GetRequestBuilder(String url) {
            super(Kind.GET, url);
        }

        public ANRequest build() {
            return new ANRequest(this, null, null, null);
        }
    }

    public static class PostRequestBuilder extends Builder<PostRequestBuilder> {

        private final Map<String, String> bodyParameters = new LinkedHashMap<>();
        private String jsonBody;

        public PostRequestBuilder(String url) {
            super(Kind.POST, url);
        }

        public PostRequestBuilder addBodyParameter(String key, String value) {
            bodyParameters.put(key, value);
            return this;
        }

        public PostRequestBuilder addBodyParameter(Map<String, String> parameterMap) {
            bodyParameters.putAll(parameterMap);
            return this;
        }

        /**
         * Sends the object as an application/json body in place of the body parameters.
         */
        public PostRequestBuilder addJSONObjectBody(JSONObject jsonObject) {
            jsonBody = jsonObject == null ? null : jsonObject.toString();
            return this;
        }

        public ANRequest build() {
            return new ANRequest(this, new LinkedHashMap<>(bodyParameters), jsonBody, null);
        }
    }

    public static class MultiPartBuilder extends Builder<MultiPartBuilder> {

        private final Map<String, File> multipartFiles = new LinkedHashMap<>();

        public MultiPartBuilder(String url) {
            super(Kind.MULTIPART, url);
        }

        public MultiPartBuilder addMultipartFile(String key, File file) {
            multipartFiles.put(key, file);
            return this;
        }

        public ANRequest build() {
            return new ANRequest(this, null, null, new LinkedHashMap<>(multipartFiles));
        }
    }
}
