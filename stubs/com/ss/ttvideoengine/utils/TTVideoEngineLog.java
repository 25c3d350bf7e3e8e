// Stand-in for the ByteDance video engine (com.ss.ttvideoengine, not served): its log switch.
package com.ss.ttvideoengine.utils;

public class TTVideoEngineLog {
    static int level;
    static int output;

    public static void turnOn(int level, int output) {
        TTVideoEngineLog.level = level;
        TTVideoEngineLog.output = output;
    }
}
