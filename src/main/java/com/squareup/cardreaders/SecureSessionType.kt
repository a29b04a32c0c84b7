package com.squareup.cardreaders

/**
 * Chosen per reader through its features; selects which secure session workflow, if any, gets
 * built.
 */
enum class SecureSessionType {
  Standard,

  /**
   * Only honoured while the ENABLE_ECR feature is on.
   */
  ECR,

  /** No secure session is performed. */
  None,

  /** Secure session used by the NFC badge reader. */
  TransportSecurity,
}
