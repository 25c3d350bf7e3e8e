// Stand-in for the Baidu speech SDK's engine (not served): commands sent by name ("asr.start",
// "asr.stop", "asr.cancel", ...), events to the registered listeners.
package com.baidu.speech;

public interface EventManager {
    void registerListener(EventListener listener);

    void unregisterListener(EventListener listener);

    void send(String name, String params, byte[] data, int offset, int length);
}
