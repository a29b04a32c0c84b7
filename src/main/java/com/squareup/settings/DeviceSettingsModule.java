/*
 * Dagger module that binds device-level settings, each backed by a key in shared preferences
 * through RxSharedPreferences, plus a DeviceIdProvider built from device services and a stored id.
 * Most methods are static and only name a key and a default; provideDeviceDetails alone is an
 * instance method, so the module object itself must be supplied to its factory. Two methods use
 * the shadow-package preference types and the Preferences helpers instead of the plain
 * RxSharedPreferences calls.
 */
package com.squareup.settings;

import android.app.Application;
import android.telephony.TelephonyManager;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.squareup.protos.multipass.common.TrustedDeviceDetails;
import com.squareup.systempermissions.SystemPermission;
import com.squareup.util.SystemProperties;

import dagger.Provides;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

@dagger.Module
public class DeviceSettingsModule {

  /**
   * Default for the remote host preference when nothing has been stored.
   */
  private static final String LOCALHOST = "127.0.0.1";

  private static final String DEVICE_NAME = "device-name";

  private static final String DEVICE_ID = "device-id";

  /**
   * Preference keys for the X2Comms settings below; changing a string leaves values already saved
   * under the old key unread.
   */
  private static final String X2COMMS_USE_HEALTH_CHECKER = "x2comms-use-health-checker";
  private static final String X2COMMS_BUS_TYPE = "x2comms-bus-type";
  private static final String X2COMMS_REMOTE_HOST = "x2comms-remote-host";

  /**
   * Reads the stored id preference under DEVICE_ID and builds a new RealDeviceIdProvider each time
   * it is provided; the installation id is passed on as a Provider, so resolving it is left to
   * RealDeviceIdProvider.
   */
  @Provides static DeviceIdProvider provideDeviceIdProvider(Application application,
      TelephonyManager telephonyManager, Provider<String> installation,
      RxSharedPreferences rxSharedPreferences, SystemProperties systemProperties) {
    Preference<String> deviceId = rxSharedPreferences.getString(DEVICE_ID);
    return new RealDeviceIdProvider(application, telephonyManager, installation, deviceId,
        systemProperties);
  }

  @Provides
  static Preference<String> provideDeviceNameSetting(RxSharedPreferences rxSharedPreferences) {
    return rxSharedPreferences.getString(DEVICE_NAME);
  }

  /**
   * Reads the preference once at provision time, so an injected String is a snapshot and does not
   * follow later edits to the setting; inject the Preference to observe changes.
   */
  @Provides static String provideDeviceName(Preference<String> deviceNamePreference) {
    return deviceNamePreference.get();
  }

  /**
   * Keeps a map of TrustedDeviceDetails under "saved-device-details" through
   * Preferences.getGsonGeneric with the given Gson, defaulting to an empty map; the anonymous
   * TypeToken carries the generic Map type so the entries can be rebuilt.
   */
  @Provides shadow.com.f2prateek.rx.preferences2.Preference<Map<String, TrustedDeviceDetails>> provideDeviceDetails(
      shadow.com.f2prateek.rx.preferences2.RxSharedPreferences rxSharedPreferences, Gson gson) {
    return Preferences.getGsonGeneric(rxSharedPreferences, "saved-device-details", gson,
        Collections.<String, TrustedDeviceDetails>emptyMap(),
        new TypeToken<Map<String, TrustedDeviceDetails>>() {
        });
  }

  /**
   * Keeps a set of SystemPermission values under "requestedPermissions" via
   * Preferences.getEnumSet, defaulting to an empty set.
   */
  @Provides static shadow.com.f2prateek.rx.preferences2.Preference<Set<SystemPermission>> provideRequestedPermissions(
      shadow.com.f2prateek.rx.preferences2.RxSharedPreferences rxSharedPreferences) {
    return Preferences.getEnumSet(rxSharedPreferences, "requestedPermissions",
            Collections.<SystemPermission>emptySet(), SystemPermission.class);
  }

  @Provides
  static Preference<Boolean> provideDeviceInitialized(RxSharedPreferences rxSharedPreferences) {
    // False until something sets it, so a fresh install reads as not initialized.
    return rxSharedPreferences.getBoolean("device-settings-initialized", false);
  }

  @Provides
  static Preference<Boolean> provideX2CommsUseHealthCheckerId(RxSharedPreferences rxSharedPreferences) {
    // Defaults to true, unlike the other boolean flags here, which default to false.
    return rxSharedPreferences.getBoolean(X2COMMS_USE_HEALTH_CHECKER, true);
  }

  @Provides
  static Preference<X2CommsBusType> provideX2CommsUseLocalBus(RxSharedPreferences rxSharedPreferences) {
    // Default comes from X2CommsBusType.defaultType() when nothing is stored.
    return rxSharedPreferences.getEnum(X2COMMS_BUS_TYPE, X2CommsBusType.defaultType(), X2CommsBusType.class);
  }

  @Provides
  static Preference<String> provideX2CommsRemoteHostId(RxSharedPreferences rxSharedPreferences) {
    // Falls back to LOCALHOST when no host has been saved.
    return rxSharedPreferences.getString(X2COMMS_REMOTE_HOST, LOCALHOST);
  }

  @Provides static Preference<Boolean> provideHasConnectedToR6(
      RxSharedPreferences rxSharedPreferences) {
    return rxSharedPreferences.getBoolean("r6-has-connected", false);
  }

  @Provides static Preference<Boolean> provideR12HasConnected(
      RxSharedPreferences rxSharedPreferences) {
    return rxSharedPreferences.getBoolean("r12-has-connected", false);
  }

  @Provides
  static Preference<Boolean> provideNfcReaderHasConnected(RxSharedPreferences rxSharedPreferences) {
    return rxSharedPreferences.getBoolean("nfc-reader-has-connected", false);
  }

  @Provides
  static Preference<Boolean> provideX2DeviceTourViewed(RxSharedPreferences rxSharedPreferences) {
    return rxSharedPreferences.getBoolean("education-tour-viewed", false);
  }

  @Provides
  static Preference<Set<String>> provideX2FeatureTourItemsSeen(RxSharedPreferences rxSharedPreferences) {
    // No default is passed, so an unset key yields the library's default for string sets.
    return rxSharedPreferences.getStringSet("x2-feature-tour-items-seen");
  }

  @Provides
  static Preference<Boolean> provideT2DeviceTourViewed(RxSharedPreferences rxSharedPreferences) {
    return rxSharedPreferences.getBoolean("t2-device-tour-viewed", false);
  }

  @Provides
  static Preference<Boolean> provideR6FirstTimeVideoViewed(RxSharedPreferences rxSharedPreferences) {
    return rxSharedPreferences.getBoolean("r6-ftu-video-viewed", false);
  }

  @Provides
  static Preference<Boolean> provideR12FirstTimeTutorialViewed(RxSharedPreferences rxSharedPreferences) {
    return rxSharedPreferences.getBoolean("r12-ftu-tutorial-viewed", false);
  }

  /**
   * Method name and key differ; no default is passed, so the library default applies when the key
   * is unset.
   */
  @Provides static Preference<Long> provideDailyPreference(
      RxSharedPreferences rxSharedPreferences) {
    return rxSharedPreferences.getLong("r12-recent-blocking-update");
  }

  @Provides
  static Preference<Boolean> provideDevPrinterState(RxSharedPreferences rxSharedPreferences) {
    return rxSharedPreferences.getBoolean("dev-hardware-printers-state", false);
  }

  @Provides
  static Preference<Boolean> provideUiPrinter(RxSharedPreferences rxSharedPreferences) {
    return rxSharedPreferences.getBoolean("dev-ui-printer-connected", false);
  }

  @Provides
  static Preference<String> provideAdIdCache(RxSharedPreferences rxSharedPreferences) {
    return rxSharedPreferences.getString("adIdCache");
  }

  @Provides
  static Preference<Boolean> providesLoyaltyEnrollTutorialViewed(RxSharedPreferences rxSharedPreferences) {
    return rxSharedPreferences.getBoolean("loyalty-enroll-tutorial-viewed", false);
  }

  @Provides
  static Preference<Boolean> providesLoyaltyAdjustPointsTutorialViewed(RxSharedPreferences rxSharedPreferences) {
    return rxSharedPreferences.getBoolean("loyalty-adjust-points-tutorial-viewed", false);
  }

  @Provides
  static Preference<Boolean> providesLoyaltyRedeemRewardsTutorialViewed(RxSharedPreferences rxSharedPreferences) {
    return rxSharedPreferences.getBoolean("loyalty-redeem-rewards-tutorial-viewed", false);
  }
}
