/*
 * Holds one metric or log event and renders it as JSON in toString. create sets the name and time
 * and starts an empty data object, and addString adds string fields to it. Callers set the public
 * type, level, message, values and tags before serializing.
 */
package com.alrirex.android.sdk._internal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MetricEvent {

    public JSONObject data;
    public long time;
    /**
     * Type 1 serializes as a histogram and type 2 as a log; any other value makes toString throw.
     */
    public int type = 1;
    public int level;
    public String name;
    public String message;
    public long[] values;
    public String[] tags;

    private MetricEvent(String name, long time) {
        this.time = time;
        this.name = name;
        this.data = new JSONObject();
    }

    public static MetricEvent create(String name, long time) {
        return new MetricEvent(name, time);
    }

    /**
     * Returns this so calls chain; a failed put is logged rather than thrown.
     */
    public MetricEvent addString(String k, String v) {
        try {
            data.put(k, v);
        } catch (JSONException e) {
            Logger.error(
                    "IACore",
                    "error setting data fields " + k + " as String: " + e, new Object[0]);
        }
        return this;
    }

    @Override
    public String toString() {
        try {
            JSONObject json = new JSONObject();
            // Fields are written into the data object itself, so they replace same-named keys
            // added through addString.
            switch (type) {
                case 1:
                    json.put("type", "histogram");
                    data.put("name", name);
                    // Only the first value is sent: {7, 9} yields values [7].
                    if (values != null && values.length > 0) {
                        JSONArray jsonArray = new JSONArray();
                        jsonArray.put(values[0]);
                        data.put("values", jsonArray);
                    }
                    break;
                case 2:
                    json.put("type", "log");
                    String level;
                    // Any level other than 2, 5 or 6, such as 4, is reported as debug.
                    switch (this.level) {
                        case 2:
                            level = "verbose";
                            break;
                        case 5:
                            level = "warn";
                            break;
                        case 6:
                            level = "error";
                            break;
                        default:
                            level = "debug";
                            break;
                    }
                    data.put("level", level);
                    data.put("msg", message);
                    break;
                default:
                    throw new IllegalArgumentException("event type not implemented: " + type);
            }
            // The time is divided by 1000d, so fractions are kept and 1500 becomes 1.5.
            json.put("data", data);
            // time in seconds
            json.put("time", time / 1000d);
            if (tags != null && tags.length > 0) {
                int n = tags.length;
                JSONArray tagsJson = new JSONArray();
                for (int i = 0; i < n; i++) {
                    tagsJson.put(i, tags[i]);
                }
                json.put("tags", tagsJson);
            }
            return json.toString();
        } catch (JSONException e) {
            // Falls back to Object's default string; the unknown-type exception is not caught
            // here.
            return super.toString();
        }
    }

}
