/*
 * Collects per-context values into a new JSON object and attaches it to a caller's JSON. It goes
 * under "ev" as a nested object when no thread is given, or under "errkv" as its string form when
 * one is, and the static e_3 is added under "eva" when it is non-empty. The constructor creates
 * the shared static e once, since a(Context) is synchronized and keeps the application context,
 * and reads the "tn" and "cn" values. Failures in either method go to the b_2 logger via
 * b(Throwable) instead of propagating.
 */
package com.tencent.wxop.stat.b;

import android.content.Context;

import org.json.JSONObject;

public final class d {
    private static b_2 d;
    private static JSONObject e_3;
    Integer b;
    static e a;
    String c;

    static {
        d = l.c();
        e_3 = new JSONObject();
    }

    public d(Context context) {
        super();
        this.b = null;
        this.c = null;
        try {
            a(context);
            this.b = l.l(context.getApplicationContext());
            this.c = com.tencent.wxop.stat.e.a(context).b();
        }
        catch(Throwable t) {
            d.b(t);
        }
    }

    private static synchronized e a(Context context) {
        if(a == null) {
            a = new e(context.getApplicationContext(), ((byte)0));
        }

        return a;
    }

    public final void a(JSONObject json, Thread thread) {
        JSONObject data = new JSONObject();
        try {
            // a is static, so any earlier successful d constructor has filled it; if none has, the
            // e fields are skipped.
            if(a != null) {
                a.a(data, thread);
            }

            r.a(data, "cn", this.c);
            if(this.b != null) {
                data.put("tn", this.b);
            }

            if(thread == null) {
                json.put("ev", data);
            }
            else {
                json.put("errkv", data.toString());
            }

            if((e_3 != null) && (e_3.length() > 0)) {
                json.put("eva", e_3);
            }
        }
        catch(Throwable t) {
            d.b(t);
        }
    }
}
