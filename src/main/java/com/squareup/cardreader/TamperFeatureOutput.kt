package com.squareup.cardreader

import com.squareup.cardreader.ReaderMessage.ReaderOutput
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Output of the cardreader tamper feature: the tamper status and the tamper data the reader reports.
 */
@Serializable
sealed interface TamperFeatureOutput : ReaderOutput, java.io.Serializable {
  @Serializable
  enum class TamperStatus {
    @ProtoNumber(0) TamperStatusNormal,
    @ProtoNumber(1) TamperStatusTampered,
    @ProtoNumber(2) TamperStatusFlagged,
    @ProtoNumber(3) TamperStatusUnknown,
  }

  @Serializable
  data class OnTamperStatus(
    @ProtoNumber(1) val tamperStatus: TamperStatus,
  ) : TamperFeatureOutput, java.io.Serializable

  @Serializable
  data class OnTamperData(
    @ProtoNumber(1) val tamperData: List<Byte>,
  ) : TamperFeatureOutput, java.io.Serializable
}
