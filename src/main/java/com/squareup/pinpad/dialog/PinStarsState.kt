package com.squareup.pinpad.dialog

/**
 * State of the pin star area: how many stars to show and whether the group is marked correct.
 */
sealed class PinStarsState {
  abstract val showGroupCorrect: Boolean
  abstract val starCount: Int

  /**
   * A plain class, not a data class, so two instances with the same count are not equal.
   */
  class ShowingStars(
    override val starCount: Int
  ) : PinStarsState() {
    override val showGroupCorrect: Boolean = true
  }

  /**
   * An error shows no stars and never marks the group correct.
   */
  data object ShowingError : PinStarsState() {
    override val showGroupCorrect: Boolean = false
    override val starCount: Int = 0
  }
}
