package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * What the core dump feature reports back to POS from the reader's native callbacks.
 */
@Serializable
sealed interface CoreDumpFeatureOutput : ReaderMessage.ReaderOutput, java.io.Serializable {
  @Serializable
  data class OnCoreDumpTriggered(@ProtoNumber(1) val wasTriggered: Boolean) : CoreDumpFeatureOutput

  /** Whether the reader holds a core dump. */
  @Serializable
  data class OnCoreDumpInfo(@ProtoNumber(1) val isCoredump: Boolean) : CoreDumpFeatureOutput

  @Serializable
  data class OnCoreDumpReceived(
    @ProtoNumber(1) val keyBytes: List<Byte>,
    @ProtoNumber(2) val dataBytes: List<Byte>
  ) : CoreDumpFeatureOutput

  @Serializable
  data class OnCoreDumpProgress(
    @ProtoNumber(1) val bytesReceived: Int,
    @ProtoNumber(2) val bytesSoFar: Int,
    @ProtoNumber(3) val bytesTotal: Int
  ) : CoreDumpFeatureOutput

  @Serializable
  object OnCoreDumpErased : CoreDumpFeatureOutput
}
