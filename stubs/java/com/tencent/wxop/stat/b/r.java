// Stand-in for the part of a statistics SDK that is not served: its JSON helper, with just the
// member d calls.
package com.tencent.wxop.stat.b;

import org.json.JSONException;
import org.json.JSONObject;

public final class r {
    // Puts value under key only when it is neither null nor empty.
    public static void a(JSONObject json, String key, String value) throws JSONException {
        if (value != null && value.length() > 0) {
            json.put(key, value);
        }
    }
}
