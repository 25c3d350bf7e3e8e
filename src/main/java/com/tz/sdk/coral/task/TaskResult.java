package com.tz.sdk.coral.task;

/**
 * The result of one submitted reward task.
 */
public class TaskResult {
}
