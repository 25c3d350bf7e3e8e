// Stand-in for the ByteDance video engine (com.ss.ttvideoengine, not served): told when playback
// events wait to be taken.
package com.ss.ttvideoengine.log;

public interface VideoEventListener {
    void onEvent();

    void onEventV2(String tag);
}
