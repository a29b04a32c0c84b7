/*
 * Owns one native power handle for a reader. initialize creates the handle for the current reader
 * id and passes this object in, so the native layer can call back through onPowerStatus. The
 * command methods hand the handle to native calls and only log a result that is not success.
 * resetPowerFeature terminates, releases and frees the handle, which allows initialize to run
 * again; a second initialize without a reset throws.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.CrPowerResult;
import com.squareup.cardreader.lcr.CrsBatteryMode;
import com.squareup.cardreader.lcr.PowerFeatureNativeInterface;
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_power_t;

import javax.inject.Provider;

import shadow.timber.log.Timber;

/**
 * Java side of the native power feature: requests battery status, reboots or powers off the
 * reader, and hands the battery status the native layer reports on to a PowerListener.
 */
public class PowerFeatureLegacy implements PowerFeature {

  public interface PowerListener {
    void onPowerStatus(CardReaderBatteryInfo batteryInfo);
  }

  private final Provider<CardReaderPointer> cardreader;
  private final PowerFeatureNativeInterface powerFeatureNative;

  /**
   * The handle is non-null only from initialize until resetPowerFeature, and initialize checks
   * that it is null to reject a repeat call.
   */
  private SWIGTYPE_p_cr_power_t powerFeature;
  private PowerListener powerListener;

  public PowerFeatureLegacy(Provider<CardReaderPointer> cardreader,
      PowerFeatureNativeInterface powerFeatureNative) {
    this.cardreader = cardreader;
    this.powerFeatureNative = powerFeatureNative;
  }

  public void initialize(PowerListener powerListener) {
    if (powerFeature != null) {
      throw new IllegalStateException("PowerFeature is already initialized!");
    }
    if (powerListener == null) {
      throw new IllegalArgumentException("powerListener cannot be null.");
    }
    this.powerListener = powerListener;
    // The reader id is read from the provider at this moment, not at construction, so the handle
    // belongs to whichever reader pointer the provider gives now.
    powerFeature = powerFeatureNative.power_initialize(cardreader.get().getId(), this);
  }

  public void resetPowerFeature() {
    if (powerFeature != null) {
      // Terminate, then release the JNI resources, then free; the handle must still be valid for
      // the first two steps.
      powerFeatureNative.cr_power_term(powerFeature);
      powerFeatureNative.cleanup_jni_resources_power(powerFeature);
      powerFeatureNative.cr_power_free(powerFeature);
      // Clearing both fields returns the object to its uninitialized state, so initialize accepts
      // it again.
      powerFeature = null;
      powerListener = null;
    }
  }

  /** The status arrives later through onPowerStatus. */
  public void requestPowerStatus() {
    logIfFailed("cr_power_get_battery_voltage",
        powerFeatureNative.cr_power_get_battery_voltage(powerFeature));
  }

  public void reset() {
    logIfFailed("cr_power_reset", powerFeatureNative.cr_power_reset(powerFeature));
  }

  public void powerOff() {
    logIfFailed("cr_power_off", powerFeatureNative.cr_power_off(powerFeature));
  }

  @Override public void onPowerStatus(int percentage, int current, int voltage, int temperature,
      boolean isCritical, int batteryStatus) {
    // Every raw value from the native callback is copied into one immutable info object before the
    // listener sees it.
    CardReaderBatteryInfo batteryInfo = new CardReaderBatteryInfo.Builder()
        .setPercentage(percentage)
        .setCurrent(current)
        .setVoltage(voltage)
        .setTemperature(temperature)
        .setCritical(isCritical)
        .setBatteryMode(CrsBatteryMode.swigToEnum(batteryStatus))
        .build();
    powerListener.onPowerStatus(batteryInfo);
  }

  /**
   * Failures are logged as warnings only, so callers of requestPowerStatus, reset and powerOff get
   * no failure signal back.
   */
  private static void logIfFailed(String call, CrPowerResult result) {
    if (result != CrPowerResult.CR_POWER_RESULT_SUCCESS) {
      Timber.w("%s failed: %s", call, result);
    }
  }
}
