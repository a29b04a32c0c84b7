package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * What the firmware update feature sends back to POS: the result of each request, the reader's
 * asset versions and manifest, and the progress and end of an update.
 */
@Serializable
sealed interface FirmwareUpdateFeatureOutput : ReaderMessage.ReaderOutput, java.io.Serializable {
  /**
   * Mapped one to one from the native firmware update feature result.
   */
  @Serializable
  enum class FirmwareFeatureResult {
    Success,
    Error,
    InvalidParameter,
    MissingManifest,
    SessionError,
    NotInitialized,
    AlreadyTerminated,
    CallUnexpected
  }

  /**
   * The result of [message], echoed so POS can match the response to its request.
   */
  @Serializable
  data class FirmwareUpdateResult(
    @ProtoNumber(1) val firmwareFeatureResult: FirmwareFeatureResult,
    @ProtoNumber(2) val message: FirmwareUpdateFeatureMessage
  ) : FirmwareUpdateFeatureOutput

  @Serializable
  data class OnVersionInfo(
    @ProtoNumber(1) val firmwareVersions: List<FirmwareAssetInfo>
  ) : FirmwareUpdateFeatureOutput

  /**
   * [result] is the raw native result code, passed through unmapped.
   */
  @Serializable
  data class ReceivedManifest(
    @ProtoNumber(1) val manifest: List<Byte>,
    @ProtoNumber(2) val requiredUpdate: Boolean,
    @ProtoNumber(3) val result: Int
  ) : FirmwareUpdateFeatureOutput

  @Serializable
  data class UpdateProgress(
    @ProtoNumber(1) val percentage: Int
  ) : FirmwareUpdateFeatureOutput

  /**
   * [resultCode] is a native CrsFirmwareUpdateResult value.
   */
  @Serializable
  data class UpdateComplete(
    @ProtoNumber(1) val resultCode: Int
  ) : FirmwareUpdateFeatureOutput

  @Serializable
  data class OnFirmwareUpdateTmsCountryChanges(
    @ProtoNumber(1) val countryCode: String
  ) : FirmwareUpdateFeatureOutput
}
