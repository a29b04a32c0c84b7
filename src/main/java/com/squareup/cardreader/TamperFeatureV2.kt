/*
 * Connects a card reader's tamper feature to a native interface. handleMessage sends each message
 * to a native call on a feature pointer, and native callbacks pass tamper status and data on to
 * the POS. initialize must run before the other messages, because the pointer is lateinit.
 * resetIfInitialized tears the feature down only after initialize has run.
 */
package com.squareup.cardreader

import com.squareup.cardreader.lcr.CrTamperResult
import com.squareup.cardreader.lcr.CrTamperStatus
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_tamper_t
import com.squareup.cardreader.lcr.TamperFeatureNativeInterface

internal class TamperFeatureV2(
  private val posSender: SendsToPos<TamperFeatureOutput>,
  private val cardreaderProvider: CardreaderPointerProvider,
  private val tamperFeatureNative: TamperFeatureNativeInterface
) : ReaderMessageHandler<TamperFeatureMessage, Unit, ReaderMessage.ReaderOutput>, TamperFeature,
  CanReset {
  /**
   * Set only by initialize; status, data or clear requests made before it throw, because the
   * lateinit pointer is unset.
   */
  private lateinit var featurePointer: SWIGTYPE_p_cr_tamper_t

  /**
   * Lets resetIfInitialized tear down the native object at most once per initialize.
   */
  private var featureInitialized = false

  override fun handleMessage(
    message: TamperFeatureMessage,
    context: Unit
  ): ReaderMessage.ReaderOutput {
    when (message) {
      is TamperFeatureMessage.InitializeTamperFeature -> initialize()
      is TamperFeatureMessage.RequestTamperStatus -> requestTamperStatus()
      is TamperFeatureMessage.RequestTamperData -> requestTamperData()
      is TamperFeatureMessage.ClearFlaggedStatus -> clearFlaggedStatus()
    }
    // The native result codes from the helpers are dropped, so every handled message returns
    // Success.
    return ReaderMessage.ReaderOutput.Success(message)
  }

  private fun initialize() {
    // Passes this as the callback target, so native code can call onTamperStatus and onTamperData.
    featurePointer =
      tamperFeatureNative.tamper_initialize(cardreaderProvider.cardreaderPointer(), this)
    featureInitialized = true
  }

  override fun resetIfInitialized() {
    if (featureInitialized) {
      // Terminates first, then releases JNI resources, and frees the native object last.
      tamperFeatureNative.cr_tamper_term(featurePointer)
      tamperFeatureNative.cleanup_jni_resources_tamper(featurePointer)
      tamperFeatureNative.cr_tamper_free(featurePointer)
      featureInitialized = false
    }
  }

  private fun requestTamperStatus(): CrTamperResult {
    return tamperFeatureNative.cr_tamper_get_tamper_status(featurePointer)
  }

  private fun requestTamperData(): CrTamperResult {
    return tamperFeatureNative.cr_tamper_get_tamper_data(featurePointer)
  }

  private fun clearFlaggedStatus(): CrTamperResult {
    return tamperFeatureNative.cr_tamper_reset_tag(featurePointer)
  }

  /**
   * Callback to handle tamper status
   * @param tamperStatus: Int representation of enum of type CR_TAMPER_STATUS_*
   */
  override fun onTamperStatus(tamperStatus: Int) {
    // Converts the raw int to the native enum, then to the POS-side enum.
    val status = LcrEnumUtilities.toPosEnum(CrTamperStatus.swigToEnum(tamperStatus))
    posSender.sendResponseToPos(TamperFeatureOutput.OnTamperStatus(status))
  }

  /**
   * Callback to handle tamper data from the callback, provided as a ByteArray
   * @param tamperData: ByteArray representation of tamper data
   */
  override fun onTamperData(tamperData: ByteArray) {
    // Wraps the bytes as a List view for the output.
    posSender.sendResponseToPos(TamperFeatureOutput.OnTamperData(tamperData.asList()))
  }
}
