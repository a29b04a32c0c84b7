/*
 * Two-state open flag whose not operator flips between the states.
 */
package com.squareup.ui.market.components.internal

internal enum class DropdownState {
  Open,
  Closed;

  inline operator fun not(): DropdownState = when (this) {
    Open -> Closed
    Closed -> Open
  }
}
