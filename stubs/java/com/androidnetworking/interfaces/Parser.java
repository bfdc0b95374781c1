// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which no registry serves.
package com.androidnetworking.interfaces;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Turns a value of type F into one of type T. A {@link Factory} makes the parsers that
 * ANRequest.getAsObject uses on response bodies (read as text).
 */
public interface Parser<F, T> {

    T convert(F value) throws IOException;

    abstract class Factory {

        /**
         * Returns a parser from a response body's text to an object of the given type.
         */
        public abstract Parser<String, ?> responseBodyParser(Type type);
    }
}
