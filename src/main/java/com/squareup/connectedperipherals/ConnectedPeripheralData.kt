/*
 * Holds one peripheral's logging fields; only deviceType is required, the rest default to null.
 */
package com.squareup.connectedperipherals

data class ConnectedPeripheralData(
  val uniqueId: String? = null,
  val deviceType: String,
  val model: String? = null,
  val connectionType: ConnectedPeripheralType? = null,
  val manufacturer: String? = null
)
