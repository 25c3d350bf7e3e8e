/*
 * Empty message type with no fields or behaviour beyond its constructor.
 */
package com.obbevel.kdvideo.ad;

public class FeedAdReadyMessage {
  public FeedAdReadyMessage() {
  }
}
