/*
 * Models the BLE pairing screen as plain data. The screen wraps one of two content variants, and
 * each variant carries the back and pairing-help callbacks that the view invokes.
 */
package com.squareup.cdx.blepairing

import com.squareup.cardreaders.CardreaderIdentifier
import shadow.com.squareup.workflow.legacy.V2Screen

data class PairingScreen(
  val content: Content
) : V2Screen {
  sealed class Content(
    open val onBackClicked: () -> Unit,
    open val onPairingHelpClicked: () -> Unit
  ) {
    data class StartPairingContent(
      override val onBackClicked: () -> Unit,
      override val onPairingHelpClicked: () -> Unit
    ) :
      Content(
        onBackClicked, onPairingHelpClicked
      )

    /**
     * This variant lists the given BLE reader identifiers. When a reader is tapped, it passes the
     * chosen identifier to onReaderClick.
     */
    data class SelectReaderContent(
      val bleCardreaderIdentifierList: List<CardreaderIdentifier.BleCardreaderIdentifier>,
      val onReaderClick: (CardreaderIdentifier.BleCardreaderIdentifier) -> Unit,
      override val onBackClicked: () -> Unit,
      override val onPairingHelpClicked: () -> Unit
    ) :
      Content(
        onBackClicked, onPairingHelpClicked
      )
  }
}
