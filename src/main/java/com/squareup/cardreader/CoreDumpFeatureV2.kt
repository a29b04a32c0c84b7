/*
 * Routes core dump commands to a native feature object and forwards results to the POS as output
 * messages. Initialization creates the native handle and passes this instance to it. Every other
 * command uses that handle, so initialization must come first. Reset tears the handle down and
 * allows initialization to run again. Each on-callback wraps its arguments in a
 * CoreDumpFeatureOutput and sends it to the POS.
 */
package com.squareup.cardreader

import com.squareup.cardreader.lcr.CoredumpFeatureNativeInterface
import com.squareup.cardreader.lcr.CrCoredumpResult
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_coredump_t

class CoreDumpFeatureV2(
  private val posSender: SendsToPos<CoreDumpFeatureOutput>,
  private val cardreaderProvider: CardreaderPointerProvider,
  private val coredumpFeatureNative: CoredumpFeatureNativeInterface
) : CanReset, CoreDumpFeature,
  ReaderMessageHandler<CoreDumpFeatureMessage, Unit, ReaderMessage.ReaderOutput> {
  /**
   * Set only by initialize; reading it before then throws UninitializedPropertyAccessException, so
   * any other command must come after initialization.
   */
  lateinit var featurePointer: SWIGTYPE_p_cr_coredump_t

  /**
   * Guards reset so that native teardown runs at most once per initialization and never on an
   * unset pointer.
   */
  private var featureInitialized = false

  override fun handleMessage(message: CoreDumpFeatureMessage, context: Unit): ReaderMessage.ReaderOutput {
    when (message) {
      CoreDumpFeatureMessage.CheckForCoreDump -> checkForCoreDump()
      CoreDumpFeatureMessage.EraseCoreDump -> eraseCoreDump()
      CoreDumpFeatureMessage.InitializeCoreDumpFeature -> initialize()
      CoreDumpFeatureMessage.RetrieveCoreDump -> retrieveCoreDump()
      CoreDumpFeatureMessage.TriggerCoreDump -> triggerCoreDump()
    }
    // Reports success, echoing the command, whenever the native call returns without throwing.
    return ReaderMessage.ReaderOutput.Success(message)
  }

  private fun initialize() {
    featurePointer = coredumpFeatureNative.coredump_initialize(
      cardreaderProvider.cardreaderPointer(), this@CoreDumpFeatureV2
    )
    // Set only after the native call returns, so an initialize that throws leaves reset a no-op.
    featureInitialized = true
  }

  override fun resetIfInitialized() {
    if (featureInitialized) {
      // Teardown order matters: terminate, release JNI resources, then free the pointer last,
      // since the first two calls still use it.
      coredumpFeatureNative.cr_coredump_term(featurePointer)
      coredumpFeatureNative.cleanup_jni_resources_coredump(featurePointer)
      coredumpFeatureNative.cr_coredump_free(featurePointer)
      featureInitialized = false
    }
  }

  private fun triggerCoreDump() {
    coredumpFeatureNative.coredump_trigger_dump(featurePointer)
  }

  private fun checkForCoreDump(): CrCoredumpResult {
    val result = coredumpFeatureNative.cr_coredump_get_info(featurePointer)
    return result
  }

  private fun retrieveCoreDump(): CrCoredumpResult {
    val result = coredumpFeatureNative.cr_coredump_get_data(featurePointer)
    return result
  }

  private fun eraseCoreDump() {
    coredumpFeatureNative.cr_coredump_erase(featurePointer)
  }

  override fun onCoreDumpTriggered(wasTriggered: Boolean) {
    posSender.sendResponseToPos(
      CoreDumpFeatureOutput.OnCoreDumpTriggered(wasTriggered)
    )
  }

  override fun onCoreDumpInfo(isCoredump: Boolean) {
    posSender.sendResponseToPos(
      CoreDumpFeatureOutput.OnCoreDumpInfo(isCoredump)
    )
  }

  override fun onCoreDumpReceived(
    keyBytes: ByteArray,
    dataBytes: ByteArray,
  ) {
    // The byte arrays are copied into lists for the output message.
    posSender.sendResponseToPos(
      CoreDumpFeatureOutput.OnCoreDumpReceived(keyBytes.toList(), dataBytes.toList())
    )
  }

  override fun onCoreDumpProgress(
    bytesReceived: Int,
    bytesSoFar: Int,
    bytesTotal: Int
  ) {
    posSender.sendResponseToPos(
      CoreDumpFeatureOutput.OnCoreDumpProgress(bytesReceived, bytesSoFar, bytesTotal)
    )
  }

  override fun onCoreDumpErased() {
    posSender.sendResponseToPos(CoreDumpFeatureOutput.OnCoreDumpErased)
  }
}
