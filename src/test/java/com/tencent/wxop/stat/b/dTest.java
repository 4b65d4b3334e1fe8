/*
 * Robolectric test that gives d a fake operator name and an active Wi-Fi network, then checks
 * where a(json, thread) puts the environment data. With a null thread the data goes into a nested
 * ev object. With a thread it goes into a JSON string under errkv that also carries the thread's
 * name.
 */
package com.tencent.wxop.stat.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class dTest {
    @Test
    public void nestsEnvironmentUnderEvOrAsStringUnderErrkvWithThread() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This operator name is expected back under cn.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkOperatorName("Tel");
        // A connected Wi-Fi network, whose type is expected back under tn as
        // ConnectivityManager.TYPE_WIFI.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        d stat = new d(app);

        JSONObject json = new JSONObject();
        stat.a(json, null);
        JSONObject ev = json.getJSONObject("ev");
        assertEquals("Tel", ev.getString("cn"));
        assertEquals(ConnectivityManager.TYPE_WIFI, ev.getInt("tn"));
        // Without a thread, the nested form also carries the package name under pkg.
        assertEquals(app.getPackageName(), ev.getString("pkg"));
        assertFalse(json.has("errkv"));

        json = new JSONObject();
        stat.a(json, new Thread("worker"));
        // errkv holds a string, not an object, so it is parsed again before its fields are read.
        JSONObject err = new JSONObject(json.getString("errkv"));
        assertEquals("Tel", err.getString("cn"));
        assertEquals(ConnectivityManager.TYPE_WIFI, err.getInt("tn"));
        assertEquals("worker", err.getString("th"));
        // The two forms exclude each other: the thread form adds no ev key.
        assertFalse(json.has("ev"));
    }
}
