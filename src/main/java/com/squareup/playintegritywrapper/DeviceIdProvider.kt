package com.squareup.playintegritywrapper

// Device id provider.
public interface DeviceIdProvider {
  /**
   * Read-only to callers, so implementations may compute or cache it as they choose.
   */
  public val ID: String
}
