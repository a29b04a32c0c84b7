/*
 * Sealed set of inputs to a reader's system features; kotlinx protobuf encodes the data-class
 * fields by their ProtoNumber, and java.io.Serializable also allows Java serialization.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Top level abstraction for system feature related messages.
 */
@Serializable
sealed interface SystemFeatureMessage : ReaderMessage.ReaderInput, java.io.Serializable {

  @Serializable
  data class SendDisconnectNotification(
    @ProtoNumber(1) val timeout: Long
  ) : SystemFeatureMessage

  /**
   * Protobuf encodes this map as repeated key/value entries under field 1.
   */
  @Serializable
  data class SetFeatureFlags(
    @ProtoNumber(1) val featureFlags: Map<String, Boolean>
  ) : SystemFeatureMessage

  /**
   * Has no fields, so its protobuf encoding carries no data.
   */
  @Serializable
  object RequestSystemInfo : SystemFeatureMessage

  @Serializable
  object InitializeSystemFeature : SystemFeatureMessage

  @Serializable
  data class GetReaderFeatureFlag(
    @ProtoNumber(1) val featureFlag: String
  ) : SystemFeatureMessage
}
