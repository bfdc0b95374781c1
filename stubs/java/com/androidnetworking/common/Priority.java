// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which no registry serves.
package com.androidnetworking.common;

/**
 * Priority of a request. The stand-in accepts it and sends every request at once; OkHttp's
 * dispatcher decides the order.
 */
public enum Priority {
    LOW,
    MEDIUM,
    HIGH,
    IMMEDIATE
}
