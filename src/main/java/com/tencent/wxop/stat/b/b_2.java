/*
 * Writes to android.util.Log under one tag, prefixing each text message with the calling thread's
 * name and id and the file and line of the first stack frame outside Thread and this class. Writes
 * are filtered by the minimum priority c and, for some methods, by the on/off flag b. d (error),
 * b(Object) (warn), f (debug) and a(Throwable) (error with stack trace) ignore the flag, while e,
 * c, g and b(Throwable) call them only while it is set, and a(Object) (info) checks it itself.
 * Calling a() clears the flag, and nothing here sets it again. Every write is followed by a call
 * to w() on com.tencent.wxop.stat.b_2.
 */
package com.tencent.wxop.stat.b;

import android.util.Log;

public final class b_2 {
    /**
     * Log tag: "default" unless the one-argument constructor supplies one.
     */
    private String a = "default";
    private boolean b = true;
    // Lowest log priority that is still written
    private int c = Log.VERBOSE;

    public b_2() {
    }

    public b_2(String tag) {
        this.a = tag;
    }

    // Describes the first stack frame outside Thread and this class, or returns null.
    private String b() {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        if (stackTrace != null) {
            for (StackTraceElement element : stackTrace) {
                if (!element.isNativeMethod() && !element.getClassName().equals(Thread.class.getName()) && !element.getClassName().equals(this.getClass().getName())) {
                    // E.g. "[main(1): Foo.java:42]"; the file prints as null and the line as a
                    // negative number when the frame lacks that information.
                    return "[" + Thread.currentThread().getName() + "(" + Thread.currentThread().getId() + "): " + element.getFileName() + ":" + element.getLineNumber() + "]";
                }
            }
        }
        return null;
    }

    public final void a() {
        this.b = false;
    }

    public final void a(Throwable throwable) {
        // c stays Log.VERBOSE, so every level check in this class passes.
        if (this.c <= Log.ERROR) {
            Log.e(this.a, "", throwable);
            com.tencent.wxop.stat.b_2.w();
        }
    }

    public final void b(Throwable throwable) {
        if (this.b) {
            this.a(throwable);
        }
    }

    public final void a(Object message) {
        if (this.b && this.c <= Log.INFO) {
            String text = this.b();
            // With a location this gives "[main(1): Foo.java:42] - hello", and a null message
            // prints as "null". Without a location, message.toString() throws NullPointerException
            // for a null message. The d, f and b(Object) writers format text the same way.
            text = text == null ? message.toString() : text + " - " + message;
            Log.i(this.a, text);
            com.tencent.wxop.stat.b_2.w();
        }
    }

    public final void d(Object message) {
        if (this.c <= Log.ERROR) {
            String text = this.b();
            text = text == null ? message.toString() : text + " - " + message;
            Log.e(this.a, text);
            com.tencent.wxop.stat.b_2.w();
        }
    }

    public final void e(Object message) {
        if (this.b) {
            this.d(message);
        }
    }

    public final void f(Object obj) {
        if (c <= Log.DEBUG) {
            String str = b();
            str = str == null ? obj.toString() : str + " - " + obj;
            Log.d(a, str);
            com.tencent.wxop.stat.b_2.w();
        }
    }

    public final void g(Object obj) {
        if (b)
            f(obj);
    }

    public final void b(Object message) {
        if (this.c <= Log.WARN) {
            String text = this.b();
            text = text == null ? message.toString() : text + " - " + message;
            Log.w(this.a, text);
            com.tencent.wxop.stat.b_2.w();
        }
    }

    public final void c(Object message) {
        if (this.b) {
            this.b(message);
        }
    }
}
