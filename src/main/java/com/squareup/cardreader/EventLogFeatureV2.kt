/*
 * Connects a card reader's native event log feature to the POS side. An InitializeEventLogFeature
 * message makes the native layer create the feature for the current reader pointer, and
 * resetIfInitialized later tears it down. For each event the native layer delivers,
 * onEventLogReceived logs the text and forwards it to the POS sender. The featureInitialized flag
 * gates teardown, so reset only touches the native pointer after initialize has run.
 */
package com.squareup.cardreader

import com.squareup.cardreader.EventLogFeatureMessage.InitializeEventLogFeature
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.ReaderMessage.ReaderOutput.Success
import com.squareup.cardreader.lcr.CrEventLogResult
import com.squareup.cardreader.lcr.CrEventLogResult.CR_EVENTLOG_RESULT_SUCCESS
import com.squareup.cardreader.lcr.EventlogFeatureNativeInterface
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_eventlog_t
import logcat.LogPriority
import logcat.logcat

class EventLogFeatureV2(
  private val posSender: SendsToPos<EventLogFeatureOutput>,
  private val cardreaderProvider: CardreaderPointerProvider,
  private val eventlogFeatureNative: EventlogFeatureNativeInterface
) : CanReset, EventLogFeature,
  ReaderMessageHandler<EventLogFeatureMessage, Unit, ReaderOutput> {

  /**
   * Holds the native handle from eventlog_initialize; reading it before initialize throws
   * UninitializedPropertyAccessException, which is why reset checks featureInitialized first.
   */
  lateinit var featurePointer: SWIGTYPE_p_cr_eventlog_t

  private var featureInitialized = false

  override fun handleMessage(
    message: EventLogFeatureMessage,
    context: Unit
  ): ReaderOutput {
    return when (message) {
      is InitializeEventLogFeature -> {
        // The CrEventLogResult returned here is ignored; the reply wraps the incoming message in
        // Success.
        initialize()
        Success(message)
      }
    }
  }

  private fun initialize(): CrEventLogResult {
    // Passes this instance along with the reader pointer, so the native side holds a reference
    // back to this object.
    featurePointer = eventlogFeatureNative.eventlog_initialize(
      cardreaderProvider.cardreaderPointer(),
      this
    )
    featureInitialized = true
    return CR_EVENTLOG_RESULT_SUCCESS
  }

  override fun resetIfInitialized() {
    if (featureInitialized) {
      // Terminate, release JNI resources, then free, in that order; the feature is then marked
      // uninitialized, so a second reset does nothing unless initialize() runs again.
      eventlogFeatureNative.cr_eventlog_term(featurePointer)
      eventlogFeatureNative.cleanup_jni_resources_eventlog(featurePointer)
      eventlogFeatureNative.cr_eventlog_free(featurePointer)
      featureInitialized = false
    }
  }

  /**
   * The message is logged at INFO, then sent to the POS with all four values unchanged.
   */
  override fun onEventLogReceived(
    timestamp: Long,
    event: Int,
    sourceCode: Int,
    message: String
  ) {
    logcat(LogPriority.INFO) { message }
    posSender.sendResponseToPos(
      EventLogFeatureOutput.OnEventLogReceived(
        timestamp, event, sourceCode, message
      )
    )
  }
}
