/*
 * Lists NDEF application kinds, each pinned to a fixed protobuf number so encoded values stay
 * stable if entries are reordered.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
enum class NdefApplicationType {
  @ProtoNumber(0)
  NDEF_APPLICATION_TEAM_MANAGEMENT,

  @ProtoNumber(1)
  NDEF_APPLICATION_LOYALTY,

  @ProtoNumber(2)
  NDEF_APPLICATION_GIFT,

  @ProtoNumber(3)
  NDEF_APPLICATION_UNKNOWN,
}
