package com.squareup.settings;

import android.app.Application;
import android.telephony.TelephonyManager;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.systempermissions.SystemPermission;
import com.squareup.util.Strings;
import com.squareup.util.SystemProperties;

import javax.inject.Provider;

/**
 * Return a device id we are guaranteed to be able to look up every time
 * (which is in no way guaranteed to be a "hardware identifier").
 */
public class RealDeviceIdProvider implements DeviceIdProvider {
  private final SystemProperties systemProperties;
  private final TelephonyManager telephonyManager;
  private final Application application;

  private final Preference<String> deviceIdStorage;
  private final Provider<String> installationIdProvider;

  /**
   * Volatile so a value set on one thread is seen by others; concurrent first calls may each run
   * the lookup.
   */
  private volatile String deviceId;

  RealDeviceIdProvider(Application application,
      TelephonyManager telephonyManager,
      Provider<String> installationIdProvider,
      Preference<String> deviceIdStorage,
      SystemProperties systemProperties) {
    this.application = application;
    this.telephonyManager = telephonyManager;
    this.installationIdProvider = installationIdProvider;
    this.deviceIdStorage = deviceIdStorage;
    this.systemProperties = systemProperties;
  }

  @Override
  public String getDeviceId() {
    // Lookup order: X2 serial, then telephony id, then the stored id, then the installation id;
    // blank counts as missing.
    if (Strings.isBlank(deviceId)) {
      // x2 has a persistent hardware id available we can use, so keep it handy
      String x2SerialNumber = systemProperties.getX2SerialNumber();
      if (!Strings.isBlank(x2SerialNumber)) {
        deviceId = x2SerialNumber;
      }

      // Telephony is only queried when the phone permission is held; any exception,
      // SecurityException included, falls through to the stored id.
      if (Strings.isBlank(deviceId) && SystemPermission.PHONE.hasPermission(application)) {
        try {
          String id = telephonyManager.getDeviceId();
          if (!Strings.isBlank(id)) {
            deviceId = id;
          }
        } catch (Exception probablyPhoneAbsent) {
          // Remember that SecurityExceptions count as Exceptions.
          // Ignore.
        }
      }

      if (Strings.isBlank(deviceId)) {
        // Something else was found in a previous run. We're not telling where it came from.
        String id = deviceIdStorage.get();

        // The installation id is returned without caching or storing, so later calls repeat the
        // whole lookup until a hardware id or stored id exists.
        if (Strings.isBlank(id)) {
          id = installationIdProvider.get();
          if (Strings.isBlank(id)) throw new AssertionError("blank installationId");
          return id;
        }

        deviceId = id;
      } else {
        // Only a freshly found hardware id is written to storage, so later runs can reuse it when
        // the hardware lookup fails.
        deviceIdStorage.set(deviceId);
      }
    }
    return deviceId;
  }
}
