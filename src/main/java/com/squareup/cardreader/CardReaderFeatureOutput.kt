/*
 * Defines the closed set of messages the card reader feature emits as reader output. Each message
 * can be serialized through kotlinx.serialization, where ProtoNumber tags fix the protobuf field
 * and enum numbers, and through java.io.Serializable. Singleton objects carry no payload, while
 * data classes carry results, versions or trace IDs. The nested enums supply the values those
 * payloads hold.
 */
package com.squareup.cardreader

import com.squareup.cdx.analytics.DebugMessage
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Events reported by the card reader feature.
 */
@Serializable
sealed interface CardReaderFeatureOutput : ReaderMessage.ReaderOutput, java.io.Serializable {
  @Serializable
  object OnReaderError : CardReaderFeatureOutput

  @Serializable
  data class OnReaderReady(@ProtoNumber(1) val readerType: CardreaderType) : CardReaderFeatureOutput

  @Serializable
  object OnEcrCallbackRecvd : CardReaderFeatureOutput

  @Serializable
  data class OnReportError(
    @ProtoNumber(1) val endPoint: Int,
    @ProtoNumber(2) val message: String
  ) : CardReaderFeatureOutput,
    DebugMessage {
    /**
     * Returns the full data-class toString, so the message text appears in debug output unchanged.
     */
    override fun safeToString(): String = toString()

    /**
     * Combines the two fields with a multiplier of 37; for example, endPoint 2 with message hash h
     * gives 74 + h. Equality still comes from the data class, and equal instances get equal hashes
     * because both use the same fields.
     */
    override fun hashCode(): Int = endPoint.hashCode() * 37 + message.hashCode()
  }

  @Serializable
  object OnRpcServerDisconnect : CardReaderFeatureOutput

  @Serializable
  data class OnCardReaderFeatureFailed(@ProtoNumber(1) val error: CardreaderResult) : CardReaderFeatureOutput

  @Serializable
  object OnCardReaderFeatureInitialized : CardReaderFeatureOutput

  @Serializable
  data class OnCommsVersionAcquired(
    @ProtoNumber(1) val resultValue: CommsVersionResult,
    @ProtoNumber(2) val transportVersion: Int,
    @ProtoNumber(3) val appVersion: Int,
    @ProtoNumber(4) val endpointVersion: Int
  ) : CardReaderFeatureOutput {
    /**
     * Folds the fields left to right, multiplying the running value by 37 before each addition, so
     * swapping two version numbers generally changes the result.
     */
    override fun hashCode(): Int =
      ((resultValue.hashCode() * 37 + transportVersion.hashCode()) * 37 +
        appVersion.hashCode()) * 37 + endpointVersion.hashCode()
  }

  @Serializable
  data class OnTraceIdChanged(
    @ProtoNumber(1) val traceId: TraceIdType,
    @ProtoNumber(2) val id: String
  ) : CardReaderFeatureOutput {
    override fun hashCode(): Int = traceId.hashCode() * 37 + id.hashCode()
  }

  @Serializable
  data class LcrFeatureFlagsFailed(@ProtoNumber(1) val error: CardreaderResult) : CardReaderFeatureOutput

  @Serializable
  object LcrFeatureFlagsSuccess : CardReaderFeatureOutput

  @Serializable
  enum class CommsVersionResult {
    /**
     * The ProtoNumber on each entry fixes its protobuf wire value, so reordering entries keeps the
     * encoding but changing a number does not.
     */
    @ProtoNumber(0) ResultOk,
    @ProtoNumber(1) CardreaderUpdateRequired,
    @ProtoNumber(2) FirmwareUpdateRequired
  }

  @Serializable
  enum class CardreaderResult {
    @ProtoNumber(0) CardreaderResultSuccess,
    @ProtoNumber(1) CardreaderResultInvalidParameter,
    @ProtoNumber(2) CardreaderResultOutOfMemory,
    @ProtoNumber(3) CardreaderResultNotInitialized,
    @ProtoNumber(4) CardreaderResultNotTerminated,
    @ProtoNumber(5) CardreaderResultAlreadyInitialized,
    @ProtoNumber(6) CardreaderResultEndpointNotRegistered,
    @ProtoNumber(7) CardreaderResultEndpointAlreadyRegistered,
    @ProtoNumber(8) CardreaderResultFeatureNotEnabled,
    @ProtoNumber(9) CardreaderResultFeatureAlreadyEnabled,
    @ProtoNumber(10) CardreaderResultSendMsgEndpointBackPressure,
    @ProtoNumber(11) CardreaderResultSendMsgNotConnected,
    @ProtoNumber(12) CardreaderResultCommsError,
    @ProtoNumber(13) CardreaderResultDecodeFailed,
    @ProtoNumber(14) CardreaderResultProtocolIncompatible
  }

  @Serializable
  enum class TraceIdType {
    /**
     * These values tag the id string carried by OnTraceIdChanged.
     */
    @ProtoNumber(0) None,
    @ProtoNumber(1) ConnectionCounter,
    @ProtoNumber(2) ConnectionSession,
    @ProtoNumber(3) Checkout,
    @ProtoNumber(4) Unknown
  }
}
