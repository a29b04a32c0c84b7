/*
 * Result codes of an STS feature call, as an enum serializable with kotlinx protobuf.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
internal enum class StsFeatureResult {
  /**
   * ProtoNumber pins each constant's wire value, so reordering constants leaves existing encodings
   * unchanged.
   */
  @ProtoNumber(0) SUCCESS,
  @ProtoNumber(1) INVALID_PARAMETER,
  @ProtoNumber(2) NOT_INITIALIZED,
  @ProtoNumber(3) ALREADY_INITIALIZED,
  @ProtoNumber(4) NOT_TERMINATED,
  @ProtoNumber(5) ALREADY_TERMINATED,
  @ProtoNumber(6) SESSION_ERROR,
  @ProtoNumber(7) CALL_UNEXPECTED,
  @ProtoNumber(8) AUTH_ERROR,
  @ProtoNumber(9) PROTOCOL_ERROR,
  @ProtoNumber(10) GENERIC_ERROR,
  @ProtoNumber(11) NO_READER,
  @ProtoNumber(12) SESSION_EXPIRED
}
