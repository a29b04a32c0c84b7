/*
 * Picks how the dipper flow shows tamper errors and use-chip-card errors. It comes with two fixed
 * selectors: one answers DEFAULT for both error kinds, the other CONCRETE_WARNING_SCREEN for both.
 * Their getters return constants, so every read gives the same answer.
 */
package com.squareup.cardreader.ui.api

/**
 * Chooses how card reader ui errors are displayed in the dipper flow.
 */
interface DipperUiErrorDisplayTypeSelector {
  enum class DisplayType {
    DEFAULT,

    CONCRETE_WARNING_SCREEN
  }

  val tamperErrorDisplayType: DisplayType
  val useChipCardDisplayType: DisplayType

  object UseDefaultDisplayType : DipperUiErrorDisplayTypeSelector {
    override val tamperErrorDisplayType: DisplayType get() = DisplayType.DEFAULT
    override val useChipCardDisplayType: DisplayType get() = DisplayType.DEFAULT
  }

  object UseConcreteWarningScreen : DipperUiErrorDisplayTypeSelector {
    override val tamperErrorDisplayType: DisplayType get() = DisplayType.CONCRETE_WARNING_SCREEN
    override val useChipCardDisplayType: DisplayType get() = DisplayType.CONCRETE_WARNING_SCREEN
  }
}
