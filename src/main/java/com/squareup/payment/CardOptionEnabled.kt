/*
 * Three-way outcome for a card option: enabled, or disabled as BelowMin or AboveMax.
 */
package com.squareup.payment

sealed class CardOptionEnabled {

  sealed class ShouldBeDisabled : CardOptionEnabled() {
    object BelowMin : ShouldBeDisabled()
    object AboveMax : ShouldBeDisabled()
  }

  object ShouldBeEnabled : CardOptionEnabled()
}
