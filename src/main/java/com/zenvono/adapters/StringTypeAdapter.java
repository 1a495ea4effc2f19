/*
 * Gson adapter for String values that writes null as JSON null but reads JSON null back as an
 * empty string, so a round trip turns null into "". A null writer or reader is tolerated: writing
 * does nothing and reading returns "".
 */
package com.zenvono.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class StringTypeAdapter extends TypeAdapter<String> {

    @Override
    public void write(JsonWriter out, String value) throws IOException {
        if (value == null) {
            if (out != null) {
                out.nullValue();
            }
            return;
        }
        if (out != null) {
            out.value(value);
        }
    }

    // Reads JSON null as an empty string.
    @Override
    public String read(JsonReader in) throws IOException {
        JsonToken token = in != null ? in.peek() : null;
        if (token == JsonToken.NULL) {
            in.nextNull();
            return "";
        }
        String value = null;
        if (in != null) {
            // nextString also accepts a number token and returns its text, so 42 is read as "42".
            value = in.nextString();
        }
        return value != null ? value : "";
    }
}
