// Stand-in for the part of a statistics SDK that is not served: its per-app instance, with just
// the members d calls. b() gives the name of the mobile network's operator (carrier).
package com.tencent.wxop.stat;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class e {
    private final Context a;

    private e(Context context) {
        this.a = context;
    }

    public static e a(Context context) {
        return new e(context.getApplicationContext());
    }

    public final String b() {
        return ((TelephonyManager) this.a.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperatorName();
    }
}
