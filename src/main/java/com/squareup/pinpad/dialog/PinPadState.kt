/*
 * Models the PIN pad dialog as a closed set of states, each carrying the buyer's locale and a
 * count of entered-digit stars; withBuyerLocale swaps the locale while keeping the state kind and
 * star count.
 */
package com.squareup.pinpad.dialog

import java.util.Locale

sealed class PinPadState {

  abstract val starCount: Int
  abstract val buyerLocale: Locale

  /**
   * The when is exhaustive over the sealed subclasses, so adding a new state fails to compile
   * until a branch is added here; each branch keeps starCount unchanged.
   */
  fun withBuyerLocale(buyerLocale: Locale): PinPadState {
    return when (this) {
      is AwaitingInput -> copy(buyerLocale = buyerLocale)
      is SubmittingInput -> copy(buyerLocale = buyerLocale)
      is NotEnoughDigits -> copy(buyerLocale = buyerLocale)
      is DeveloperTouchWarning -> copy(buyerLocale = buyerLocale)
      is IncorrectAttempt -> copy(buyerLocale = buyerLocale)
      is FinalIncorrectAttempt -> copy(buyerLocale = buyerLocale)
    }
  }

  data class AwaitingInput(
    override val buyerLocale: Locale,
    override val starCount: Int
  ) : PinPadState()

  data class SubmittingInput(
    override val buyerLocale: Locale,
    override val starCount: Int
  ) : PinPadState()

  data class NotEnoughDigits(
    override val buyerLocale: Locale,
    override val starCount: Int
  ) : PinPadState()

  data class DeveloperTouchWarning(
    override val buyerLocale: Locale,
    override val starCount: Int = 0
  ) : PinPadState()

  data class IncorrectAttempt(
    override val buyerLocale: Locale,
    override val starCount: Int = 0
  ) : PinPadState()

  data class FinalIncorrectAttempt(
    override val buyerLocale: Locale,
    override val starCount: Int = 0
  ) : PinPadState()
}
