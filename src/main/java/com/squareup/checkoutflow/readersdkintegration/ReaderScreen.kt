/*
 * Tells the caller either to show layered screens or, when there is no screen, gives it a callback
 * that takes a Card.
 */
package com.squareup.checkoutflow.readersdkintegration

import com.squareup.container.PosLayering
import shadow.com.squareup.Card

sealed class ReaderScreen {
  data class Screen(
    val screen: Map<PosLayering, shadow.com.squareup.workflow.legacy.Screen<*, *>>
  ) : ReaderScreen()

  data class NoScreen(
    val processCnp: (Card) -> Unit
  ) : ReaderScreen()
}
