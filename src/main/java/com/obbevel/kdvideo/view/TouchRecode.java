/*
 * Holds one touch sample's coordinates, pressure, size and integer time; @Keep stops shrinkers
 * from removing or renaming it.
 */
package com.obbevel.kdvideo.view;

import androidx.annotation.Keep;

@Keep
public class TouchRecode {
    public float x;
    public float y;
    public float pressure;
    public float size;
    public int time;

}
