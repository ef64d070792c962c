/*
 * A named place with an id and a position given as latitude and longitude.
 */
package com.galtalix.ticky.pojo;

public class Place {

    public String id;
    public String name;
    public double latitude;
    public double longitude;

    public Place(String id, String name, double latitude, double longitude) {
        this.id = id;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
