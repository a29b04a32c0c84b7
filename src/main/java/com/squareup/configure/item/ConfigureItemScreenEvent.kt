/*
 * Describes what happened on the price and detail screens. isTerminal is true for every detail
 * outcome after DetailStarted, and false for the start and commit of the price screen.
 */
package com.squareup.configure.item

/** Events emitted by the configure item screens through [ConfigureItemScreenEventNotifier]. */
sealed class ConfigureItemScreenEvent(val isTerminal: Boolean) {
  object PriceStarted: ConfigureItemScreenEvent(isTerminal = false)
  /**
   * Terminal only when not returning to detail, so goBackToDetail false gives isTerminal true.
   */
  data class PriceCancelled(val goBackToDetail: Boolean): ConfigureItemScreenEvent(!goBackToDetail)

  object PriceCommitted: ConfigureItemScreenEvent(isTerminal = false)

  object DetailStarted: ConfigureItemScreenEvent(isTerminal = false)

  object DetailCancelled: ConfigureItemScreenEvent(isTerminal = true)

  object DetailComped: ConfigureItemScreenEvent(isTerminal = true)

  object DetailUncomped: ConfigureItemScreenEvent(isTerminal = true)

  object DetailDeleted: ConfigureItemScreenEvent(isTerminal = true)

  object DetailCommitted: ConfigureItemScreenEvent(isTerminal = true)
}
