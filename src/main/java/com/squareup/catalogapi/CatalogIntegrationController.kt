package com.squareup.catalogapi

/**
 * Lets catalog screens decide which services features are shown.
 */
interface CatalogIntegrationController {
  /**
   * This function can be used to control partially rolled out features that are incomplete in functioning
   */
  fun shouldShowPartiallyRolledOutFeature(): Boolean

  /**
   * This function can be used to fully enable a new feature
   */
  fun shouldShowNewFeature(): Boolean

  /**
   * This function can be used to show extra service options. For example, tips, noshowfees, etc.
   */
  fun hasExtraServiceOptions(): Boolean
}
