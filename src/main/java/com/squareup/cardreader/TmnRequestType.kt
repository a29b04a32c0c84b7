/*
 * Enumerates TMN request kinds as a serializable enum, with each entry fixed to a protobuf number
 * from 0 to 6 so encoded values stay stable.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

// TMN
@Serializable
public enum class TmnRequestType {
  @ProtoNumber(0) TMN_REQUEST_TRANSACTION,
  @ProtoNumber(1) TMN_REQUEST_CHECK_BALANCE,
  @ProtoNumber(2) TMN_REQUEST_CANCELLATION,
  @ProtoNumber(3) TMN_REQUEST_CHECK_HISTORY,
  @ProtoNumber(4) TMN_REQUEST_ONLINE_TEST,
  @ProtoNumber(5) TMN_REQUEST_CHECK_RESULT,
  @ProtoNumber(6) TMN_REQUEST_VOID_UNKNOWN
}
