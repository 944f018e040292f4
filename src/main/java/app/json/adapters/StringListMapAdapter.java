/*
 * Converts a MobileLendingNoticeResponse to and from a JSON object whose members each hold an
 * array of strings, using the response's messageMap. Writing follows the map's key order, and
 * reading keeps document order through a LinkedHashMap. For example, {"a":["x","y"],"b":[]} maps a
 * to [x, y] and b to an empty list.
 */
package app.json.adapters;

import io.MobileLendingNoticeResponse;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StringListMapAdapter extends JsonAdapter<MobileLendingNoticeResponse> {

    public StringListMapAdapter() {

    }

    @Override
    public void toJson(JsonWriter writer, MobileLendingNoticeResponse response) throws IOException {
        writer.beginObject();
        // A null response or a null map still writes an empty object {}, and a null list under a
        // key writes [].
        if (response != null) {
            Map<String, List<String>> map = response.messageMap;
            if (map != null) {
                Iterable iterator = map.keySet();
                if (iterator != null) {
                    Iterator iterator1 = iterator.iterator();
                    while (iterator1.hasNext()) {
                        String fieldName = (String) iterator1.next();
                        writer.name(fieldName);
                        writer.beginArray();
                        Iterable map1 = response.messageMap.get(fieldName);
                        if (map1 != null) {
                            Iterator stringIterator = map1.iterator();
                            while (stringIterator.hasNext()) {
                                String fieldString = (String) stringIterator.next();
                                writer.value(fieldString);
                            }
                        }
                        writer.endArray();
                    }
                }
            }
        }
        writer.endObject();
    }

    @Override
    public MobileLendingNoticeResponse fromJson(JsonReader reader) throws IOException {
        // The reader stays lenient after this call; in Moshi, leniency accepts input such as
        // unquoted names.
        reader.setLenient(true);
        Map map = new LinkedHashMap();
        reader.beginObject();
        while (reader.hasNext()) {
            JsonReader.Token token = reader.peek();
            // ordinal 4 is the NAME token
            if (token != null && token.ordinal() == 4) {
                String fieldName = reader.nextName();
                // A member whose value is not an array makes beginArray throw. nextString also
                // accepts numbers and returns their text.
                reader.beginArray();
                List list = new ArrayList();
                while (reader.hasNext()) {
                    String s = reader.nextString();
                    list.add(s);
                }
                reader.endArray();
                // A repeated name replaces the earlier list, so the last occurrence wins.
                map.put(fieldName, list);
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return new MobileLendingNoticeResponse(map);
    }

}
