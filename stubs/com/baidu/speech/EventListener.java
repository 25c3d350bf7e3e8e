// Stand-in for the Baidu speech SDK's event listener (not served): the engine's events by name
// ("asr.ready", "asr.partial", "asr.finish", "asr.exit"), their params as JSON.
package com.baidu.speech;

public interface EventListener {
    void onEvent(String name, String params, byte[] data, int offset, int length);
}
