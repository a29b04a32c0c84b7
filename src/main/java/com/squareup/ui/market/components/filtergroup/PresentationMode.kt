package com.squareup.ui.market.components.filtergroup

/**
 * Whether slotted content is presented as a modifier or as a simple composable.
 */
public enum class PresentationMode {
  /** To be used as a Modifier. */
  ModifierPresentation,

  /** A declarative element */
  ComposablePresentation,
}
