package com.obbevel.kdvideo.utils;

/**
 * A place on earth, in degrees.
 */
public class LocationItem {
    /**
     * Latitude runs from -90 to 90 and longitude from -180 to 180, as Location gives them.
     */
    public final double Latitude;
    public final double Longitude;

    public LocationItem(double latitude, double longitude) {
        Latitude = latitude;
        Longitude = longitude;
    }
}
