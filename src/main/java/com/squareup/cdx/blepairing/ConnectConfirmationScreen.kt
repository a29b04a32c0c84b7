package com.squareup.cdx.blepairing

import shadow.com.squareup.workflow.legacy.V2Screen

/**
 * Asks the seller to confirm the reader before connecting to it.
 *
 * `onConfirmClicked` is invoked when the seller confirms; `onWrongReaderClicked`
 * is invoked when the seller reports that this is the wrong reader.
 */
@Suppress("DEPRECATION")
internal data class ConnectConfirmationScreen(
  val title: String,
  val message: String,
  val onConfirmClicked: () -> Unit,
  val onWrongReaderClicked: () -> Unit
) : V2Screen
