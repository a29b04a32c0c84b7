/*
 * Connects power-related reader messages to native power calls, and sends battery status reported
 * through onPowerStatus back to the POS. InitializePowerFeature must be handled first, because
 * every other native call uses the pointer that initialize sets. handleMessage returns Success
 * carrying the input message, and does not inspect any CrPowerResult. resetIfInitialized tears
 * down and frees the native feature, and it does so only once for each initialize.
 */
package com.squareup.cardreader

import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.lcr.CrPowerResult
import com.squareup.cardreader.lcr.CrsBatteryMode
import com.squareup.cardreader.lcr.PowerFeatureNativeInterface
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_power_t

internal class PowerFeatureV2(
  private val posSender: SendsToPos<PowerFeatureOutput>,
  private val cardreaderProvider: CardreaderPointerProvider,
  private val powerFeatureNative: PowerFeatureNativeInterface
) : CanReset, PowerFeature,
  ReaderMessageHandler<PowerFeatureMessage, Unit, ReaderOutput> {

  /**
   * Reading this before initialize throws UninitializedPropertyAccessException.
   */
  private lateinit var featurePointer: SWIGTYPE_p_cr_power_t

  /**
   * Set by initialize and cleared by resetIfInitialized, so teardown never runs against a pointer
   * that is unset or already freed.
   */
  private var featureInitialized = false

  override fun handleMessage(message: PowerFeatureMessage, context: Unit): ReaderOutput {
    when (message) {
      is PowerFeatureMessage.InitializePowerFeature -> initialize()
      is PowerFeatureMessage.RequestPowerStatus -> requestPowerStatus()
      is PowerFeatureMessage.PowerOff -> powerOff()
      PowerFeatureMessage.Reboot -> reboot()
    }

    return ReaderOutput.Success(message)
  }

  private fun reboot() {
    powerFeatureNative.cr_power_reset(featurePointer)
  }

  private fun initialize() {
    // Passing this lets native code call back into onPowerStatus.
    featurePointer = powerFeatureNative.power_initialize(
      cardreaderProvider.cardreaderPointer(),
      this
    )
    featureInitialized = true
  }

  override fun resetIfInitialized() {
    if (featureInitialized) {
      // Teardown order is term, then JNI cleanup, then free, because free must come last while the
      // earlier calls still use the pointer.
      powerFeatureNative.cr_power_term(featurePointer)
      powerFeatureNative.cleanup_jni_resources_power(featurePointer)
      powerFeatureNative.cr_power_free(featurePointer)
      featureInitialized = false
    }
  }

  private fun requestPowerStatus(): CrPowerResult {
    return powerFeatureNative.cr_power_get_battery_voltage(featurePointer)
  }

  private fun powerOff(): CrPowerResult {
    return powerFeatureNative.cr_power_off(featurePointer)
  }

  override fun onPowerStatus(
    percentage: Int,
    current: Int,
    voltage: Int,
    temperature: Int,
    isCritical: Boolean,
    batteryStatus: Int
  ) {
    // Converts the raw native integer to CrsBatteryMode, then to the battery mode used in the POS
    // output.
    val logicBatteryMode = CrsBatteryMode.swigToEnum(batteryStatus).toBatteryMode()
    posSender.sendResponseToPos(
      PowerFeatureOutput.OnPowerStatus(
        percentage,
        current,
        voltage,
        temperature,
        isCritical,
        logicBatteryMode
      )
    )
  }
}
