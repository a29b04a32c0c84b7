/*
 * Connects the POS's firmware-update messages to the native firmware update feature and relays the
 * native callbacks back to the POS. handleMessage sends each message to initialize,
 * requestManifest, update or pauseUpdates, which call the native interface with the featurePointer
 * made at initialization. It returns ReaderOutput.Success for every message that does not throw,
 * whatever the native code reports. The native feature is handed this object, so its callbacks
 * (version info, manifest, progress, completion, country changes) arrive here and are each
 * forwarded to posSender as an output. initialize must run first, and resetIfInitialized uses
 * featureInitialized to decide whether there is native state to tear down.
 */
package com.squareup.cardreader

import com.squareup.cardreader.FirmwareUpdateFeatureMessage.InitializeFirmwareUpdateFeature
import com.squareup.cardreader.FirmwareUpdateFeatureOutput.FirmwareFeatureResult
import com.squareup.cardreader.FirmwareUpdateFeatureOutput.FirmwareFeatureResult.AlreadyTerminated
import com.squareup.cardreader.FirmwareUpdateFeatureOutput.FirmwareFeatureResult.CallUnexpected
import com.squareup.cardreader.FirmwareUpdateFeatureOutput.FirmwareFeatureResult.Error
import com.squareup.cardreader.FirmwareUpdateFeatureOutput.FirmwareFeatureResult.InvalidParameter
import com.squareup.cardreader.FirmwareUpdateFeatureOutput.FirmwareFeatureResult.MissingManifest
import com.squareup.cardreader.FirmwareUpdateFeatureOutput.FirmwareFeatureResult.NotInitialized
import com.squareup.cardreader.FirmwareUpdateFeatureOutput.FirmwareFeatureResult.SessionError
import com.squareup.cardreader.FirmwareUpdateFeatureOutput.FirmwareFeatureResult.Success
import com.squareup.cardreader.FirmwareUpdateFeatureOutput.FirmwareUpdateResult
import com.squareup.cardreader.FirmwareUpdateFeatureOutput.OnFirmwareUpdateTmsCountryChanges
import com.squareup.cardreader.FirmwareUpdateFeatureOutput.OnVersionInfo
import com.squareup.cardreader.FirmwareUpdateFeatureOutput.ReceivedManifest
import com.squareup.cardreader.FirmwareUpdateFeatureOutput.UpdateComplete
import com.squareup.cardreader.FirmwareUpdateFeatureOutput.UpdateProgress
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.lcr.CrFirmwareFeatureResult
import com.squareup.cardreader.lcr.CrFirmwareFeatureResult.CR_FIRMWARE_UPDATE_FEATURE_RESULT_ALREADY_TERMINATED
import com.squareup.cardreader.lcr.CrFirmwareFeatureResult.CR_FIRMWARE_UPDATE_FEATURE_RESULT_CALL_UNEXPECTED
import com.squareup.cardreader.lcr.CrFirmwareFeatureResult.CR_FIRMWARE_UPDATE_FEATURE_RESULT_ERROR
import com.squareup.cardreader.lcr.CrFirmwareFeatureResult.CR_FIRMWARE_UPDATE_FEATURE_RESULT_INVALID_PARAMETER
import com.squareup.cardreader.lcr.CrFirmwareFeatureResult.CR_FIRMWARE_UPDATE_FEATURE_RESULT_MISSING_MANIFEST
import com.squareup.cardreader.lcr.CrFirmwareFeatureResult.CR_FIRMWARE_UPDATE_FEATURE_RESULT_NOT_INITIALIZED
import com.squareup.cardreader.lcr.CrFirmwareFeatureResult.CR_FIRMWARE_UPDATE_FEATURE_RESULT_SESSION_ERROR
import com.squareup.cardreader.lcr.CrFirmwareFeatureResult.CR_FIRMWARE_UPDATE_FEATURE_RESULT_SUCCESS
import com.squareup.cardreader.lcr.FirmwareUpdateFeatureNativeInterface
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_firmware_update_feature_t

class FirmwareUpdateFeatureV2(
  private val posSender: SendsToPos<FirmwareUpdateFeatureOutput>,
  private val cardreaderProvider: CardreaderPointerProvider,
  private val firmwareUpdateFeatureNative: FirmwareUpdateFeatureNativeInterface,
) : CanReset, FirmwareUpdateFeature,
  ReaderMessageHandler<FirmwareUpdateFeatureMessage, Unit, ReaderOutput> {

  /**
   * Set only by initialize(); because it is lateinit, any message that reads it before initialize
   * throws UninitializedPropertyAccessException.
   */
  lateinit var featurePointer: SWIGTYPE_p_cr_firmware_update_feature_t

  /**
   * True between initialize() and resetIfInitialized(); only the reset path checks it, and
   * handleMessage does not.
   */
  private var featureInitialized = false

  /**
   * The native result codes from requestManifest and pauseUpdates are discarded here; of the four
   * messages, only update() sends its own result to the POS.
   */
  override fun handleMessage(message: FirmwareUpdateFeatureMessage, context: Unit): ReaderOutput {
    when (message) {
      FirmwareUpdateFeatureMessage.InitializeFirmwareUpdateFeature -> initialize()
      FirmwareUpdateFeatureMessage.RequestManifest -> requestManifest()
      is FirmwareUpdateFeatureMessage.Update -> update(message)
      FirmwareUpdateFeatureMessage.PauseUpdates -> pauseUpdates()
    }

    return ReaderOutput.Success(message)
  }

  private fun initialize() {
    // The native side receives this object, which implements the callback methods below, so those
    // callbacks can fire once this call returns.
    featurePointer = firmwareUpdateFeatureNative.firmware_update_initialize(
      cardreaderProvider.cardreaderPointer(),
      this
    )

    // Marks the pointer as owned so that resetIfInitialized will terminate and free it.
    featureInitialized = true

    // Initialization is reported as Success without checking the outcome of the native call.
    posSender.sendResponseToPos(
      FirmwareUpdateResult(
        Success,
        InitializeFirmwareUpdateFeature
      ))
  }

  /**
   * Order matters: stop any data transfer, terminate the feature, release the JNI resources, then
   * free the native struct. The feature is then marked uninitialized, so a second call does nothing
   * unless initialize() runs again.
   */
  override fun resetIfInitialized() {
    if (featureInitialized) {
      pauseUpdates()
      firmwareUpdateFeatureNative.cr_firmware_update_feature_term(featurePointer)
      firmwareUpdateFeatureNative.cleanup_jni_resources_firmware_update(featurePointer)
      firmwareUpdateFeatureNative.cr_firmware_update_feature_free(featurePointer)
      featureInitialized = false
    }
  }

  private fun requestManifest(): CrFirmwareFeatureResult {
    // The !! throws NullPointerException if the native call returns null; manifest contents reach
    // the POS only later, through receivedManifest.
    return firmwareUpdateFeatureNative.cr_firmware_update_feature_get_manifest(featurePointer)!!
  }

  private fun update(updateMessage: FirmwareUpdateFeatureMessage.Update): CrFirmwareFeatureResult {
    // The three payload parts go to the native call as byte arrays in this order: header,
    // encrypted data, block index table.
    val result = firmwareUpdateFeatureNative.firmware_send_data(
      featurePointer,
      updateMessage.headerData.toByteArray(),
      updateMessage.encryptedData.toByteArray(),
      updateMessage.blockIndexTableBytes.toByteArray()
    )!!

    // The response pairs the mapped result with the original Update message; a native failure is
    // reported here rather than thrown.
    posSender.sendResponseToPos(
      FirmwareUpdateResult(
        result.toPosEnum(),
        updateMessage
      ))

    return result
  }

  /**
   * Maps each of the eight native codes to its matching POS result, with no else branch, so adding
   * a constant to the native enum makes this when fail to compile.
   */
  private fun CrFirmwareFeatureResult.toPosEnum(): FirmwareFeatureResult {
    return when (this) {
      CR_FIRMWARE_UPDATE_FEATURE_RESULT_SUCCESS -> Success
      CR_FIRMWARE_UPDATE_FEATURE_RESULT_ERROR -> Error
      CR_FIRMWARE_UPDATE_FEATURE_RESULT_INVALID_PARAMETER -> InvalidParameter
      CR_FIRMWARE_UPDATE_FEATURE_RESULT_MISSING_MANIFEST -> MissingManifest
      CR_FIRMWARE_UPDATE_FEATURE_RESULT_SESSION_ERROR -> SessionError
      CR_FIRMWARE_UPDATE_FEATURE_RESULT_NOT_INITIALIZED -> NotInitialized
      CR_FIRMWARE_UPDATE_FEATURE_RESULT_ALREADY_TERMINATED -> AlreadyTerminated
      CR_FIRMWARE_UPDATE_FEATURE_RESULT_CALL_UNEXPECTED -> CallUnexpected
    }
  }

  /**
   * Asks the native feature to stop sending data; resetIfInitialized also calls it first and
   * ignores its result.
   */
  private fun pauseUpdates(): CrFirmwareFeatureResult {
    return firmwareUpdateFeatureNative.cr_firmware_update_feature_stop_sending_data(featurePointer)
  }

  override fun onVersionInfo(firmwareVersions: Array<FirmwareAssetVersionInfo>) {
    // Each native asset version is converted through LcrEnumUtilities, keeping the array order.
    posSender.sendResponseToPos(OnVersionInfo(firmwareVersions.asList().map {
      LcrEnumUtilities.toFirmwareAssetInfo(it)
    }))
  }

  override fun receivedManifest(manifest: ByteArray, requiredUpdate: Boolean, result: Int) {
    // ByteArray.asList returns a view backed by the array, so any later change to manifest shows
    // through in the message sent.
    posSender.sendResponseToPos(ReceivedManifest(manifest.asList(), requiredUpdate, result))
  }

  /**
   * The percentage is forwarded unchanged, with no range check.
   */
  override fun updateProgress(percentComplete: Int) {
    posSender.sendResponseToPos(UpdateProgress(percentComplete))
  }

  /**
   * This raw integer is not mapped through toPosEnum, unlike the result of update().
   */
  override fun updateComplete(result: Int) {
    posSender.sendResponseToPos(UpdateComplete(result))
  }

  override fun onFirmwareUpdateTmsCountryChanges(countryCode: String) {
    posSender.sendResponseToPos(OnFirmwareUpdateTmsCountryChanges(countryCode))
  }
}
