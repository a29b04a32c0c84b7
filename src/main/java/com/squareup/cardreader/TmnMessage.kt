/*
 * Lists the status messages for TMN card interactions as a serializable enum, with each entry
 * pinned to a fixed protobuf number so that reordering entries leaves their encoded values
 * unchanged.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

// TMN
@Serializable
public enum class TmnMessage {
  /**
   * Numbers run from 0 to 22 with no gaps, and changing one alters its encoded value.
   */
  @ProtoNumber(0) TMN_MSG_UNKNOWN_ERROR,
  @ProtoNumber(1) TMN_MSG_WAITING,
  @ProtoNumber(2) TMN_MSG_PROCESSING_TRANSACTION,
  @ProtoNumber(3) TMN_MSG_COMPLETE_NORMAL_SETTLE,
  @ProtoNumber(4) TMN_MSG_INSUFFICIENT_BALANCE,
  @ProtoNumber(5) TMN_MSG_SEVERAL_SUICA_CARD,
  @ProtoNumber(6) TMN_MSG_RETAP_WAITING,
  @ProtoNumber(7) TMN_MSG_ONLINE_PROCESSING,
  @ProtoNumber(8) TMN_MSG_COMPLETE_NORMAL_CHECK_BAL,
  @ProtoNumber(9) TMN_MSG_READ_ERROR,
  @ProtoNumber(10) TMN_MSG_WRITE_ERROR,
  @ProtoNumber(11) TMN_MSG_INVALID_CARD,
  @ProtoNumber(12) TMN_MSG_CANCEL,
  @ProtoNumber(13) TMN_MSG_DIFFERENT_CARD,
  @ProtoNumber(14) TMN_MSG_COMMON_ERROR,
  @ProtoNumber(15) TMN_MSG_EXCEEDED_LIMIT_AMOUNT,
  @ProtoNumber(16) TMN_MSG_EXPIRED_CARD,
  @ProtoNumber(17) TMN_MSG_LOCKED_MOBILE_SERVICE,
  @ProtoNumber(18) TMN_MSG_WRONG_CARD_ERROR,
  @ProtoNumber(19) TMN_MSG_POLLING_TIMEOUT,
  /**
   * These three entries share a prefix and report a result as success, failure or unknown.
   */
  @ProtoNumber(20) TMN_MSG_MIRYO_RESULT_SUCCESS,
  @ProtoNumber(21) TMN_MSG_MIRYO_RESULT_FAILURE,
  @ProtoNumber(22) TMN_MSG_MIRYO_RESULT_UNKNOWN
}
