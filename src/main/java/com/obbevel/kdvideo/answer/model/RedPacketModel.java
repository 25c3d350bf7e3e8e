/*
 * Toast text, defaulting to empty, with integer need and got counts.
 */
package com.obbevel.kdvideo.answer.model;

import androidx.annotation.Keep;

@Keep
public class RedPacketModel {
    public String toast = "";
    public int need;
    public int got;
}
