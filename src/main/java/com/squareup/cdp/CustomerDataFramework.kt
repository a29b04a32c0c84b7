package com.squareup.cdp

/**
 * Holds shared constants only; the reserved key names should not be reused as ordinary event
 * attribute keys.
 */
object CustomerDataFramework {

  /**
   * An object holding the names used as keys on pipeline events
   */
  object ReservedKeys {
    /**
     * Key that defines the name of a given event
     */
    const val action = "cdf_action"

    /**
     * Key that defines the subject of an entity for event
     */
    const val entity = "cdf_entity"
  }

  /**
   * An object holding hard limits being enforced in the event producer
   */
  object Limits {
    /**
     * Maximum length for string attributes
     */
    const val stringParamMaxLength = 4096
  }
}
