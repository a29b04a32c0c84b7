package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * One step of a payment as timed by the reader: its label and the milliseconds it took.
 */
@Serializable
data class PaymentTiming(
  @ProtoNumber(1) val label: String,
  @ProtoNumber(2) val deltaMS: Int
) : java.io.Serializable
