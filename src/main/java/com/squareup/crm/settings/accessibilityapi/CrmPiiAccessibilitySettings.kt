package com.squareup.crm.settings.accessibilityapi

/**
 * Whether screen readers may read customers' personal information (PII) aloud on this unit.
 *
 * While it is off, views marked as holding customer PII are scrubbed before their accessibility
 * events are sent.
 */
interface CrmPiiAccessibilitySettings {
  fun isPiiAccessibilityEnabled(): Boolean

  /** Stores the merchant's choice for this unit. */
  fun upsertPIIAccessibilitySetting(isPiiAccessibilityEnabled: Boolean)
}
