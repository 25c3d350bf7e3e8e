/*
 * Writes debug and info log lines only while SpdyAgent.g is true and both tag and content are
 * non-null. Each line is prefixed with the calling thread's id, so thread 12 logging "ready"
 * writes "12 - ready".
 */
package app.spdy;

import android.util.Log;

import org.android.spdy.SpdyAgent;

public class SpdyLog {
    public static void debug(String tag, String content) {
        if (SpdyAgent.g)
            if (tag != null && content != null) {
                Log.d(tag, Thread.currentThread().getId() + " - " + content);
            }
    }

    public static void info(String tag, String content) {
        if (SpdyAgent.g)
            if (tag != null && content != null) {
                Log.i(tag, Thread.currentThread().getId() + " - " + content);
            }
    }
}
