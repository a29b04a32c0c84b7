package com.squareup.cardreader

/**
 * Receives notifications about secure touch cancellation and the PIN accessibility instructions.
 */
public interface SecureTouchListener {
  /**
   * Receives notice that secure touch was cancelled.
   */
  public fun onSecureTouchCanceled()

  /**
   * The two accessibility callbacks bracket the time the instructions are shown.
   */
  public fun onPinAccessibilityInstructionsDisplayed()

  public fun onPinAccessibilityInstructionsDismissed()
}
