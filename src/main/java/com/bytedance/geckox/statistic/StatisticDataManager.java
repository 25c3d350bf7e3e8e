/*
 * Keeps per-channel update statistics, one manager per long id held in a shared static registry;
 * each manager lazily creates a ChannelUpdateData per channel string and can hand out a snapshot
 * of all of them, with both maps guarded by their own locks.
 */
package com.bytedance.geckox.statistic;

import com.bytedance.geckox.statistic.model.ChannelUpdateData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatisticDataManager {
    /**
     * Registry shared by all callers, so the same id always reaches the same manager within the
     * process.
     */
    private static final Map<Long, StatisticDataManager> MAP = new HashMap<>();
    /**
     * Channel name to statistics object; reads and writes go through synchronized blocks on this
     * map.
     */
    private final Map<String, ChannelUpdateData> mMap = new HashMap<>();

    public StatisticDataManager() {
    }

    /**
     * Get-or-create under the MAP lock, so two threads asking for id 5 at once both receive the
     * single instance stored for 5.
     */
    public static StatisticDataManager getById(long j) {
        StatisticDataManager statisticDataManager;
        synchronized (MAP) {
            statisticDataManager = MAP.get(j);
            if (statisticDataManager == null) {
                statisticDataManager = new StatisticDataManager();
                MAP.put(j, statisticDataManager);
            }
        }
        return statisticDataManager;
    }

    /**
     * Never returns null: an unknown channel gets a new, empty ChannelUpdateData that is stored
     * before return, so later calls share it.
     */
    public ChannelUpdateData getChannelData(String str) {
        ChannelUpdateData channelUpdateData;
        synchronized (this.mMap) {
            channelUpdateData = this.mMap.get(str);
            if (channelUpdateData == null) {
                channelUpdateData = new ChannelUpdateData();
                this.mMap.put(str, channelUpdateData);
            }
        }
        return channelUpdateData;
    }

    public List<ChannelUpdateData> getChannels() {
        List<ChannelUpdateData> arrayList;
        synchronized (this.mMap) {
            // Copies the values under the lock, so the returned list does not change when channels
            // are added later, though its elements are the same ChannelUpdateData objects.
            arrayList = new ArrayList<>(this.mMap.values());
        }
        return arrayList;
    }
}
