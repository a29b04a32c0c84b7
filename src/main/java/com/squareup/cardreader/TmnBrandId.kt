/*
 * Lists brand identifiers as a serializable enum whose constants carry explicit protobuf numbers 0
 * through 7 for kotlinx protobuf encoding.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
public enum class TmnBrandId { @ProtoNumber(0) TMN_BRAND_ID_COMMON, @ProtoNumber(1) TMN_BRAND_ID_QUICPAY, @ProtoNumber(2) TMN_BRAND_ID_ID, @ProtoNumber(3) TMN_BRAND_ID_SUICA, @ProtoNumber(4) TMN_BRAND_ID_RAKUTEN, @ProtoNumber(5) TMN_BRAND_ID_WAON, @ProtoNumber(6) TMN_BRAND_ID_NANACO, @ProtoNumber(7) TMN_BRAND_ID_PITAPA }
