package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType

/**
 * @param[features] - supported features of the reader from terminal's perspective.
 *
 * @param[connectionType] - Human readable name of the type of communication used to connect the
 * reader to a device.
 * @param[firmwareVersion] - string representation of firmware version.
 */
data class ReaderStatusProp(
  val readerType: CardreaderType,
  val features: CardreaderFeatures,
  val connectionType: String,
  val firmwareVersion: String,
  val serialNumber: String
)
