// Stand-in for the part of a statistics SDK that is not served: its settings class, with just the
// member its logger calls after each line it writes.
package com.tencent.wxop.stat;

public final class b_2 {
    private static int a;

    // Counts one more line written by the logger, and returns how many so far.
    public static synchronized int w() {
        return ++a;
    }
}
