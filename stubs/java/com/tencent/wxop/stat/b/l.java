// Stand-in for the part of a statistics SDK that is not served: its helper class, with just the
// members d calls, the SDK's shared logger and the type of the device's active network.
package com.tencent.wxop.stat.b;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class l {
    private static b_2 a;

    public static synchronized b_2 c() {
        if (a == null) {
            a = new b_2("StatSDK");
        }

        return a;
    }

    // ConnectivityManager.TYPE_* of the active network, or null when there is none.
    public static Integer l(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info == null ? null : info.getType();
    }
}
