package com.squareup.crm

/**
 * Allowed and enabled are separate: enabling has no effect unless the account allows collection.
 */
interface EmailCollectionSettings {
  /**
   * Returns true if email collection is allowed for this buyer account. Note that email collection
   * may be allowed even if it is not enabled.
   */
  val isEmailCollectionAllowed: Boolean

  /**
   * Returns true if email collection has been enabled in our settings.
   */
  fun isEmailCollectionEnabled(): Boolean

  /**
   * Sets email collection enabled / disabled.
   */
  fun setEmailCollectionEnabled(isEnabled: Boolean)
}
