package com.obbevel.kdvideo.answer.model;

/**
 * Posted when an answered video ends: the page shows the guide to scroll to the next one.
 */
public class GuideScrollVideoEvent {
}
