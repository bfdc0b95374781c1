// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which no registry serves.
package com.androidnetworking.error;

/**
 * The failure of a request, passed to a listener's onError.
 * <ul>
 * <li>The server answered with a non-2xx status: errorCode is that status, errorBody the body it
 * sent, errorDetail {@link #RESPONSE_FROM_SERVER_ERROR}.</li>
 * <li>No answer arrived (no connection, timeout, or the request could not be built): errorCode 0,
 * errorBody null, errorDetail {@link #CONNECTION_ERROR}.</li>
 * <li>A 2xx answer could not be parsed into the asked type: errorCode 0, errorBody null,
 * errorDetail {@link #PARSE_ERROR}.</li>
 * </ul>
 */
public class ANError extends Exception {

    public static final String CONNECTION_ERROR = "connectionError";
    public static final String RESPONSE_FROM_SERVER_ERROR = "responseFromServerError";
    public static final String PARSE_ERROR = "parseError";

    private final int errorCode;
    private final String errorBody;
    private final String errorDetail;

    public ANError(int errorCode, String errorBody, String errorDetail, Throwable cause) {
        super(errorDetail, cause);
        this.errorCode = errorCode;
        this.errorBody = errorBody;
        this.errorDetail = errorDetail;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorBody() {
        return errorBody;
    }

    public String getErrorDetail() {
        return errorDetail;
    }
}
