/*
 * Robolectric test that captures the b_2 logger's output through ShadowLog under tag t. It checks
 * each entry's type, its caller-frame prefix and its text, and that the final entry keeps the
 * exact Throwable.
 */
package com.tencent.wxop.stat.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class b_2Test {
    @Test
    public void afterDisablingOnlyDFBObjectAndAThrowableWrite() {
        b_2 log = new b_2("t");
        Throwable boom = new Throwable("boom");
        // Logged before a() is called, so it is expected as the first entry, at INFO.
        log.a("i");
        // From here on, e, g, c, b(Throwable) and a(String) are expected to write nothing.
        log.a();
        log.e("e");
        log.g("g");
        log.c("c");
        log.b(boom);
        log.a("a");
        log.d("d");
        log.f("f");
        log.b("b");
        log.a(boom);

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("t");
        int[] types = {Log.INFO, Log.ERROR, Log.DEBUG, Log.WARN};
        String[] texts = {"i", "d", "f", "b"};
        // Four text entries from i, d, f and b, plus one carrying boom.
        assertEquals(5, logs.size());
        for (int i = 0; i < 4; i++) {
            assertEquals(types[i], logs.get(i).type);
            // The caller's frame, not the logger's own, comes before the text.
            assertTrue(logs.get(i).msg, logs.get(i).msg.matches("\\[.+\\(\\d+\\): b_2Test\\.java:\\d+\\] - " + texts[i]));
        }
        assertEquals(Log.ERROR, logs.get(4).type);
        // assertSame requires the very object passed in, not an equal one.
        assertSame(boom, logs.get(4).throwable);
    }
}
