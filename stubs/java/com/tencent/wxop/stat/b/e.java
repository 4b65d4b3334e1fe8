// Stand-in for the part of a statistics SDK that is not served: its environment block, with just
// the members d calls. It notes facts about the app and device once and puts them into a report.
package com.tencent.wxop.stat.b;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public final class e {
    private final String a;

    // The byte only tells this constructor apart; it carries nothing.
    e(Context context, byte unused) {
        this.a = context.getPackageName();
    }

    // Puts the package, OS level and device model, and the name of the thread when there is one.
    public final void a(JSONObject json, Thread thread) throws JSONException {
        r.a(json, "pkg", this.a);
        json.put("os", Build.VERSION.SDK_INT);
        r.a(json, "md", Build.MODEL);
        if (thread != null) {
            r.a(json, "th", thread.getName());
        }
    }
}
