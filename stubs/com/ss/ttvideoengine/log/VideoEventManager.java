// Stand-in for the ByteDance video engine (com.ss.ttvideoengine, not served): the playback events
// waiting to be taken, and the listener told of them.
package com.ss.ttvideoengine.log;

import java.util.ArrayList;
import java.util.List;

public class VideoEventManager {
    public static final VideoEventManager instance = new VideoEventManager();

    private final List<Object> events = new ArrayList<>();
    private VideoEventListener listener;

    public void setListener(VideoEventListener listener) {
        this.listener = listener;
    }

    public synchronized List<Object> popAllEvents() {
        List<Object> out = new ArrayList<>(events);
        events.clear();
        return out;
    }
}
