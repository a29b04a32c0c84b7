package com.squareup.cardreaders

/**
 * A specific next-step to surface to the user in the event that the customer's server
 * has indicated that the device in unusable, enabling the app to surface a targeted error
 */
enum class SecureSessionUxHint {
  SECURESESSION_FEATURE_SERVER_UX_HINT_NO_SUGGESTED_ACTION,
  SECURESESSION_FEATURE_SERVER_UX_HINT_SUGGEST_RETRY,
  SECURESESSION_FEATURE_SERVER_UX_HINT_SUGGEST_ACTIVATION,
  SECURESESSION_FEATURE_SERVER_UX_HINT_SUGGEST_CONTACT_SUPPORT,
  /**
   * COUNT is the number of hints above, not a real hint, so it should not be shown to users.
   */
  SECURESESSION_FEATURE_SERVER_UX_HINT_COUNT,
}
