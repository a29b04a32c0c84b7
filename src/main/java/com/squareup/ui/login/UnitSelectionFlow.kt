/*
 * Either pauses unit selection or continues it, forward by default, optionally resuming from a
 * saved AuthenticatorState.
 */
package com.squareup.ui.login

sealed class UnitSelectionFlow {
  enum class Direction {
    FORWARD,
    BACKWARD
  }

  data class Go(
    val resumeState: AuthenticatorState? = null,
    val direction: Direction = Direction.FORWARD
  ) : UnitSelectionFlow()

  object Pause : UnitSelectionFlow()
}
