/*
 * Connects POS transport security messages to a card reader's native STS feature and reports
 * results through posSender. handleMessage turns InitializeTransportSecurityFeature or
 * EstablishSession into an StsFeatureResult, wraps it with the message, sends it to the POS and
 * returns it. initialize builds a native host context and feature and keeps both pointers in a
 * PointerHolder. establishSession and resetIfInitialized use that holder only while it is set and
 * not yet freed, so the required order is initialize, then establishSession as often as wanted,
 * then reset. Session event codes come in through onStsFeatureEvent and go to the POS as
 * OnSessionValid or OnSessionInvalid.
 */
package com.squareup.cardreader

import com.squareup.cardreader.StsFeatureResult.ALREADY_INITIALIZED
import com.squareup.cardreader.StsFeatureResult.ALREADY_TERMINATED
import com.squareup.cardreader.StsFeatureResult.AUTH_ERROR
import com.squareup.cardreader.StsFeatureResult.CALL_UNEXPECTED
import com.squareup.cardreader.StsFeatureResult.GENERIC_ERROR
import com.squareup.cardreader.StsFeatureResult.INVALID_PARAMETER
import com.squareup.cardreader.StsFeatureResult.NOT_INITIALIZED
import com.squareup.cardreader.StsFeatureResult.NOT_TERMINATED
import com.squareup.cardreader.StsFeatureResult.NO_READER
import com.squareup.cardreader.StsFeatureResult.PROTOCOL_ERROR
import com.squareup.cardreader.StsFeatureResult.SESSION_ERROR
import com.squareup.cardreader.StsFeatureResult.SESSION_EXPIRED
import com.squareup.cardreader.StsFeatureResult.SUCCESS
import com.squareup.cardreader.TransportSecurityFeatureOutput.OnSessionInvalid
import com.squareup.cardreader.TransportSecurityFeatureOutput.OnSessionValid
import com.squareup.cardreader.TransportSecurityFeatureOutput.TransportSecurityResult
import com.squareup.cardreader.lcr.CrStsFeatureEventType
import com.squareup.cardreader.lcr.CrStsFeatureEventType.CR_STS_FEATURE_EVENT_TYPE_SESSION_INVALID
import com.squareup.cardreader.lcr.CrStsFeatureEventType.CR_STS_FEATURE_EVENT_TYPE_SESSION_VALID
import com.squareup.cardreader.lcr.CrStsFeatureResult
import com.squareup.cardreader.lcr.CrStsFeatureResult.CR_STS_FEATURE_RESULT_ALREADY_INITIALIZED
import com.squareup.cardreader.lcr.CrStsFeatureResult.CR_STS_FEATURE_RESULT_ALREADY_TERMINATED
import com.squareup.cardreader.lcr.CrStsFeatureResult.CR_STS_FEATURE_RESULT_AUTH_ERROR
import com.squareup.cardreader.lcr.CrStsFeatureResult.CR_STS_FEATURE_RESULT_CALL_UNEXPECTED
import com.squareup.cardreader.lcr.CrStsFeatureResult.CR_STS_FEATURE_RESULT_GENERIC_ERROR
import com.squareup.cardreader.lcr.CrStsFeatureResult.CR_STS_FEATURE_RESULT_INVALID_PARAMETER
import com.squareup.cardreader.lcr.CrStsFeatureResult.CR_STS_FEATURE_RESULT_NOT_INITIALIZED
import com.squareup.cardreader.lcr.CrStsFeatureResult.CR_STS_FEATURE_RESULT_NOT_TERMINATED
import com.squareup.cardreader.lcr.CrStsFeatureResult.CR_STS_FEATURE_RESULT_NO_READER
import com.squareup.cardreader.lcr.CrStsFeatureResult.CR_STS_FEATURE_RESULT_PROTOCOL_ERROR
import com.squareup.cardreader.lcr.CrStsFeatureResult.CR_STS_FEATURE_RESULT_SESSION_ERROR
import com.squareup.cardreader.lcr.CrStsFeatureResult.CR_STS_FEATURE_RESULT_SESSION_EXPIRED
import com.squareup.cardreader.lcr.CrStsFeatureResult.CR_STS_FEATURE_RESULT_SUCCESS
import com.squareup.cardreader.lcr.CrStsFeatureUsage.CR_STS_FEATURE_USAGE_BASIC
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_sts_feature_t
import com.squareup.cardreader.lcr.SWIGTYPE_p_sts_host_context_t
import com.squareup.cardreader.lcr.StsHostType
import com.squareup.cardreader.lcr.TransportSecurityHostNativeInterface
import com.squareup.cardreader.lcr.TransportSecurityNativeInterface
import com.squareup.deviceid.DeviceSerialProvider

import kotlin.Unit

internal class RealTransportSecurityFeature(
  private val posSender: SendsToPos<TransportSecurityFeatureOutput>,
  private val cardreaderProvider: TransportSecurityCardreaderPointerProvider,
  private val transportSecurityFeatureNativeInterface: TransportSecurityNativeInterface,
  private val transportSecurityHostFeatureNativeInterface: TransportSecurityHostNativeInterface,
  private val transportSecurityAllocator: TransportSecurityAllocator,
  private val deviceSerialProvider: DeviceSerialProvider
) : CanReset, TransportSecurityFeature,
  ReaderMessageHandler<TransportSecurityFeatureMessage, Unit, ReaderMessage.ReaderOutput> {

  /**
   * An inner class so that freeMemory can reach the outer native interfaces; it pairs the feature
   * pointer and host context pointer that one initialize call created.
   */
  private inner class PointerHolder(
    val featurePointer: SWIGTYPE_p_cr_sts_feature_t,
    val hostFeaturePointer: SWIGTYPE_p_sts_host_context_t
  ) {
    /**
     * Releases the feature's JNI-side resources first, then the feature itself, then the host
     * context. It does not terminate the feature, which resetIfInitialized does just before
     * calling this.
     */
    fun freeMemory() {
      transportSecurityFeatureNativeInterface.cleanup_jni_resources_sts_feature(featurePointer)
      transportSecurityFeatureNativeInterface.cr_sts_feature_free(featurePointer)
      transportSecurityHostFeatureNativeInterface.sts_host_free(hostFeaturePointer)
    }
  }

  /**
   * Unset until the first initialize, and checked with isInitialized because reading it earlier
   * throws UninitializedPropertyAccessException.
   */
  private lateinit var pointers: PointerHolder

  /** True once the current holder's pointers have been terminated and freed. */
  private var pointersFreed = false

  //
  // TransportSecurityFeature integration
  //
  override fun handleMessage(
    message: TransportSecurityFeatureMessage,
    context: Unit
  ): ReaderMessage.ReaderOutput {
    // The when covers both message kinds with no else, so a new message type needs a branch here.
    val result = when (message) {
      TransportSecurityFeatureMessage.InitializeTransportSecurityFeature -> initialize()
      TransportSecurityFeatureMessage.EstablishSession -> establishSession()
    }
    // The same result object is sent to the POS and returned to the caller, tagged with the
    // message that produced it.
    return TransportSecurityResult(result, message).also { posSender.sendResponseToPos(it) }
  }

  private fun initialize(): StsFeatureResult {
    // The device serial is passed as its string bytes (UTF-8, Kotlin's default), or null when no
    // serial is known; the host type is fixed to SQUID.
    val hostContext =
      transportSecurityHostFeatureNativeInterface.sts_host_create(
          StsHostType.STS_HOST_TYPE_SQUID, deviceSerialProvider.deviceSerial?.toByteArray(), 0
      )

    val cryptoApi = transportSecurityAllocator.createCryptoApi()
    // This crypto API is attached to the host context and later passed to sts_feature_init, so
    // host and feature share one crypto object.
    transportSecurityHostFeatureNativeInterface.sts_host_setup_crypto_api(hostContext, cryptoApi)

    val sessionCommsApi = transportSecurityAllocator.createSessionCommsApi()
    transportSecurityHostFeatureNativeInterface.sts_host_setup_comms_api(
        hostContext, sessionCommsApi
    )

    // The same session comms object attached to the host context is handed to the reader provider
    // through its setCryptoApi method.
    cardreaderProvider.setCryptoApi(sessionCommsApi)

    // Passes this object, which implements the LCR callback methods below, along with the reader
    // pointer from the provider.
    val stsFeature =
      transportSecurityFeatureNativeInterface.sts_feature_init(
          this, CR_STS_FEATURE_USAGE_BASIC, cryptoApi, cardreaderProvider.cardreaderPointer()
      )

    // Replaces the holder and clears the freed flag, so establishSession and resetIfInitialized
    // act on the new pointers.
    pointers = PointerHolder(stsFeature, hostContext)
    pointersFreed = false

    // Returned unconditionally; none of the native calls above feed into the result.
    return SUCCESS
  }

  private fun establishSession(): StsFeatureResult {
    // Throws IllegalStateException if initialize has not run since the last reset.
    check(::pointers.isInitialized && !pointersFreed) { "Feature not initialized!" }
    // Runs against the stored feature pointer, and toPosEnum maps the native result one-to-one,
    // e.g. CR_STS_FEATURE_RESULT_SESSION_EXPIRED becomes SESSION_EXPIRED.
    val result =
      transportSecurityFeatureNativeInterface.cr_sts_feature_establish_session(
          pointers.featurePointer
      )
    return result.toPosEnum()
  }

  //
  // CanReset integration
  //
  /** Deallocates the STS Features, if initialized. */
  override fun resetIfInitialized() {
    // The feature is terminated before its memory is freed. The holder stays set afterwards but is
    // marked freed, so a second reset does nothing.
    if (::pointers.isInitialized && !pointersFreed) {
      transportSecurityFeatureNativeInterface.cr_sts_feature_term(pointers.featurePointer)
      pointers.freeMemory()
      // Once this flag is set, establishSession fails its check until initialize builds a new
      // holder.
      pointersFreed = true
    }
  }

  //
  // StsFeature LCR callback methods
  //
  override fun onAuthRequest() {}
  override fun onAuthComplete() {}

  override fun onStsFeatureEvent(stsFeatureEvent: Int) {
    // The raw event code is converted to the LCR enum first; the when lists both event types with
    // no else.
    val message = when (CrStsFeatureEventType.swigToEnum(stsFeatureEvent)) {
      CR_STS_FEATURE_EVENT_TYPE_SESSION_VALID -> OnSessionValid
      CR_STS_FEATURE_EVENT_TYPE_SESSION_INVALID -> OnSessionInvalid
    }
    // Events are only pushed to the POS; unlike handleMessage, nothing is returned.
    posSender.sendResponseToPos(message)
  }

  override fun onGetSessionCache(sessionId: Long, protocolVersion: Int, featureUsage: Int) {}

  /** Converts the LCR [CrStsFeatureResult] to the POS [StsFeatureResult]. */
  private fun CrStsFeatureResult.toPosEnum(): StsFeatureResult =
    when (this) {
      // Each of the 13 LCR results maps to the POS constant of the same name. The when has no
      // else, so a new LCR constant needs its own case here.
      CR_STS_FEATURE_RESULT_SUCCESS -> SUCCESS
      CR_STS_FEATURE_RESULT_INVALID_PARAMETER -> INVALID_PARAMETER
      CR_STS_FEATURE_RESULT_NOT_INITIALIZED -> NOT_INITIALIZED
      CR_STS_FEATURE_RESULT_ALREADY_INITIALIZED -> ALREADY_INITIALIZED
      CR_STS_FEATURE_RESULT_NOT_TERMINATED -> NOT_TERMINATED
      CR_STS_FEATURE_RESULT_ALREADY_TERMINATED -> ALREADY_TERMINATED
      CR_STS_FEATURE_RESULT_SESSION_ERROR -> SESSION_ERROR
      CR_STS_FEATURE_RESULT_CALL_UNEXPECTED -> CALL_UNEXPECTED
      CR_STS_FEATURE_RESULT_AUTH_ERROR -> AUTH_ERROR
      CR_STS_FEATURE_RESULT_PROTOCOL_ERROR -> PROTOCOL_ERROR
      CR_STS_FEATURE_RESULT_GENERIC_ERROR -> GENERIC_ERROR
      CR_STS_FEATURE_RESULT_NO_READER -> NO_READER
      CR_STS_FEATURE_RESULT_SESSION_EXPIRED -> SESSION_EXPIRED
    }
}
