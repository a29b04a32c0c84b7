/*
 * Defines the docked-state input, whose isDocked flag is written as protobuf field 1 through
 * ProtoNumber.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
sealed interface X2SystemFeatureMessage : ReaderMessage.ReaderInput, java.io.Serializable {
  @Serializable
  data class SetDockedState(
    @ProtoNumber(1) val isDocked: Boolean
  ) : X2SystemFeatureMessage, java.io.Serializable
}
