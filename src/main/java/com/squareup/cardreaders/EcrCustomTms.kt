/*
 * Pairs a TMS name with its raw byte payload.
 */
package com.squareup.cardreaders

internal data class EcrCustomTms(
  val tmsName: String,
  val tmsData: ByteArray
)
