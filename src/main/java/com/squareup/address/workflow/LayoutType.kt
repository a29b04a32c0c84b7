package com.squareup.address.workflow

/**
 * Defines the different visual variants of the Workflow address layout.
 */
enum class LayoutType {
  /** The Noho form. */
  Noho,

  /** The Noho form, with labels. */
  NohoWithLabels,
}
