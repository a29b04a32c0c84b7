/*
 * Wraps one location_id string, set only through the constructor, with no getter.
 */
package com.dortalin.boxoffice.models;

public class LocationIdModel {
    String location_id;

    public LocationIdModel(String location_id) {
        this.location_id = location_id;
    }
}
