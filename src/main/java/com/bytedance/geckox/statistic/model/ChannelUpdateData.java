package com.bytedance.geckox.statistic.model;

/**
 * Update statistics of one channel, kept by {@code StatisticDataManager}; its fields come with the
 * geckox update pipeline, which is not in this tree.
 */
public class ChannelUpdateData {
}
