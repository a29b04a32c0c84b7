/*
 * Supplies a device id string; DeviceSettingsModule binds it to RealDeviceIdProvider.
 */
package com.squareup.settings;

public interface DeviceIdProvider {

  String getDeviceId();
}
