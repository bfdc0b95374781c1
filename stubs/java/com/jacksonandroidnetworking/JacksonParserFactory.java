// Stand-in for Fast Android Networking's Jackson parser (com.amitshekhar.android:jackson-android-networking),
// which no registry serves.
package com.jacksonandroidnetworking;

import com.androidnetworking.interfaces.Parser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Parses response bodies with a default Jackson ObjectMapper (Jackson's default settings).
 */
public class JacksonParserFactory extends Parser.Factory {

    private final ObjectMapper mapper = new ObjectMapper();

    @Override
    public Parser<String, ?> responseBodyParser(Type type) {
        final ObjectReader reader = mapper.readerFor(mapper.getTypeFactory().constructType(type));
        return new Parser<String, Object>() {
            @Override
            public Object convert(String value) throws IOException {
                return reader.readValue(value);
            }
        };
    }
}
