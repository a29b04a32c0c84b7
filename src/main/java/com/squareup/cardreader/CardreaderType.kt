/*
 * Cardreader hardware types, serializable with kotlinx.serialization, where each constant has a
 * fixed protobuf number.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
enum class CardreaderType {
  @ProtoNumber(0) R4,

  @ProtoNumber(1) R6,

  @ProtoNumber(2) R12,

  @ProtoNumber(3) R12C,

  @ProtoNumber(4) R12D,

  @ProtoNumber(5) X2,

  @ProtoNumber(6) T2,

  @ProtoNumber(7) T2B,

  @ProtoNumber(8) X2B,

  @ProtoNumber(9) ECR,

  @ProtoNumber(10) UNKNOWN_OR_NOT_SUPPORTED,

  /**
   * T3A, R41 and R42 come after UNKNOWN_OR_NOT_SUPPORTED and take numbers 11 to 13.
   */
  @ProtoNumber(11) T3A,

  @ProtoNumber(12) R41,

  @ProtoNumber(13) R42
}
