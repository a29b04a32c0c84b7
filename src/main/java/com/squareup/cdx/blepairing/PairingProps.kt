/*
 * Input to pairing that sets whether readers are chosen by hand.
 */
package com.squareup.cdx.blepairing

data class PairingProps(
  val shouldManuallySelectReaders: Boolean
)
