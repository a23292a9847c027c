/*
 * Pulls values from an android.util.JsonReader. readList walks one array and hands each element to
 * the given ObjectAdapter. readValue recurses through any value and builds plain maps, lists,
 * numbers, booleans, strings and null. Both leave the reader just past the value they consumed, so
 * they can be called inside an enclosing object or array.
 */
package app.json;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ads.ObjectAdapter;

/** Readers for crash report JSON: a list of one element shape, or any JSON value. */
public final class JsonParsers {

    private JsonParsers() {
    }

    public static List readList(JsonReader reader, ObjectAdapter elementReader) throws IOException {
        List list = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            // The adapter must consume exactly one element per call, or hasNext and endArray lose
            // their place.
            list.add(elementReader.readFromJson(reader));
        }
        reader.endArray();
        return list;
    }

    /** Objects become maps, arrays lists, numbers Long or Double. */
    public static Object readValue(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        switch (token) {
            case BEGIN_OBJECT: {
                // LinkedHashMap keeps keys in document order; a repeated key keeps the later
                // value.
                Map<String, Object> map = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    map.put(reader.nextName(), readValue(reader));
                }
                reader.endObject();
                return map;
            }
            case BEGIN_ARRAY: {
                List<Object> list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(readValue(reader));
                }
                reader.endArray();
                return list;
            }
            case NUMBER: {
                // Reading the number as text avoids rounding. "42" gives Long 42, while "4.2",
                // "1e3" or a value beyond long range fail Long.parseLong and become Double.
                String number = reader.nextString();
                try {
                    return Long.parseLong(number);
                } catch (NumberFormatException e) {
                    return Double.parseDouble(number);
                }
            }
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            default:
                // nextString throws IllegalStateException if the token is not a string.
                return reader.nextString();
        }
    }
}
