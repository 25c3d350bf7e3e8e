package com.tz.sdk.coral.task;

/**
 * A reward task offered with a Coral ad.
 */
public class RewardTask {
}
