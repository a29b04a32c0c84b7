/*
 * Gives each lethality-mismatch event a readable string; SqTmsEs2Event's factory methods store
 * that string as sq_tms_event_value.
 */
package com.squareup.cdx.analytics.events

import com.squareup.analytics.NamedEvent

/**
 * Event values for SQ_TMS events.
 */
enum class SqTmsEventValue(val value: String) : NamedEvent {
  // Lethality mismatch events
  LETHALITY_MISMATCH_ON_EXISTING_DEVICE("Lethality mismatch on existing device"),
  LETHALITY_MISMATCH_ON_NEW_DEVICE("Lethality mismatch on new device"),
  LETHALITY_MISMATCH_DIALOG_SHOWN("Lethality mismatch dialog shown"),
  LETHALITY_MISMATCH_DIALOG_DISMISSED("Lethality mismatch dialog dismissed"),
  LETHALITY_MISMATCH_CONTACT_SUPPORT_CLICKED("Lethality mismatch contact support clicked"),
  ;

  /**
   * The NamedEvent name is the same string, so renaming a value changes both.
   */
  override fun getName(): String = value
}
