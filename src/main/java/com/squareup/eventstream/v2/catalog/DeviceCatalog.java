package com.squareup.eventstream.v2.catalog;

/**
 * The device facts sent with each event 2: its screen, and the locale, advertising id and location
 * that the app last reported. Field names are the serialized JSON keys; setters return this for
 * chaining.
 */
public class DeviceCatalog {
  private String device_form_factor;
  private Integer device_density_dpi;
  private String device_orientation;
  private Integer device_screen_width;
  private Integer device_screen_height;
  private String device_locale;
  private String device_advertising_id;
  private Double device_latitude;
  private Double device_longitude;

  public DeviceCatalog setFormFactor(String formFactor) {
    this.device_form_factor = formFactor;
    return this;
  }

  public DeviceCatalog setDensityDpi(int densityDpi) {
    this.device_density_dpi = densityDpi;
    return this;
  }

  public DeviceCatalog setOrientation(String orientation) {
    this.device_orientation = orientation;
    return this;
  }

  public DeviceCatalog setScreenWidth(int screenWidth) {
    this.device_screen_width = screenWidth;
    return this;
  }

  public DeviceCatalog setScreenHeight(int screenHeight) {
    this.device_screen_height = screenHeight;
    return this;
  }

  public DeviceCatalog setLocale(String locale) {
    this.device_locale = locale;
    return this;
  }

  public DeviceCatalog setAdvertisingId(String advertisingId) {
    this.device_advertising_id = advertisingId;
    return this;
  }

  /** Both null when no location is known. */
  public DeviceCatalog setLocation(Double latitude, Double longitude) {
    this.device_latitude = latitude;
    this.device_longitude = longitude;
    return this;
  }
}
