package com.zenvono.adapters;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * null, 빈 문자열, 숫자로 읽을 수 없는 값은 -1 로 변환한다.
 * (Gson 에 직접 Adapter 를 추가한다)
 */
public final class EmptyStringToNumberTypeAdapter extends TypeAdapter<Number> {

    /**
     * Shared factory instance for building a Gson with these adapters.
     */
    public static final EmptyStringToNumberTypeAdapter.GsonFactory2 FACTORY = new EmptyStringToNumberTypeAdapter.GsonFactory2();

    /**
     * True for double fields, which keep their fraction.
     */
    private final boolean decimal;

    public EmptyStringToNumberTypeAdapter() {
        this(false);
    }

    public EmptyStringToNumberTypeAdapter(boolean decimal) {
        this.decimal = decimal;
    }

    @Override
    public Number read(JsonReader reader) throws IOException {
        if (reader != null && reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            // The null token must be consumed, or the reader would stay positioned on it.
            return -1;
        }

        try {
            // nextString also accepts number tokens. For an int field, text outside int range, or a
            // fraction like "2.5", fails to parse and becomes -1.
            String value = reader != null ? reader.nextString() : null;

            if (value == null || value.length() == 0) {
                return -1;
            }

            return decimal ? (Number) Double.valueOf(value) : (Number) Integer.valueOf(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @Override
    public void write(JsonWriter writer, Number value) throws IOException {
        if (value == null) {
            if (writer != null) {
                writer.nullValue();
            }

        } else {
            if (writer != null) {
                writer.value(value);
            }

        }
    }

    public static final class GsonFactory2 {
        public GsonFactory2() {
        }

        public final Gson createGson() {
            GsonBuilder gsonBuilder = new GsonBuilder();
            // Only primitive int and double are covered, not Integer or Double.
            gsonBuilder.registerTypeAdapter(Integer.TYPE, new EmptyStringToNumberTypeAdapter())
                    .registerTypeAdapter(Integer.TYPE, new EmptyStringToNumberTypeAdapter())
                    .registerTypeAdapter(Double.TYPE, new EmptyStringToNumberTypeAdapter(true))
                    .registerTypeAdapter(Double.TYPE, new EmptyStringToNumberTypeAdapter(true))
                    .registerTypeAdapter(String.class, new StringTypeAdapter());
            Gson gson = gsonBuilder.create();
            return gson;
        }
    }
}
