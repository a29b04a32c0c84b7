package com.squareup.ui.mosaic.core

/**
 * Each value carries the matching View constant, so it can be passed straight to
 * setImportantForAccessibility.
 */
public enum class ImportantForAccessibility(internal val value: Int) {
  /**
   * The system determines whether the view is important for accessibility - default (recommended).
   *
   * Corresponds to [View.IMPORTANT_FOR_ACCESSIBILITY_AUTO].
   */
  AUTO(0x00000000),

  /**
   * The view is important for accessibility.
   *
   * Corresponds to [View.IMPORTANT_FOR_ACCESSIBILITY_YES].
   */
  YES(0x00000001),

  /**
   * The view is not important for accessibility.
   *
   * Corresponds to [View.IMPORTANT_FOR_ACCESSIBILITY_NO].
   */
  NO(0x00000002),

  /**
   * The view is not important for accessibility, nor are any of its descendant views.
   *
   * Corresponds to [View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS].
   */
  NO_HIDE_DESCENDANTS(0x00000004)
}
