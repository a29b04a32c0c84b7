package com.squareup.ui.market.components.filtergroup

/**
 * Only Popover uses ModifierPresentation; Sheet, Blade and Dialog all render as composables.
 */
public enum class OverflowFilterButtonStrategy(internal val presentationMode: PresentationMode) {
  /** Render as a popover. */
  Popover(PresentationMode.ModifierPresentation),

  /** Render as a sheet. */
  Sheet(PresentationMode.ComposablePresentation),

  /** Render as a blade */
  Blade(PresentationMode.ComposablePresentation),

  /** Render as a dialog. */
  Dialog(PresentationMode.ComposablePresentation),
}
