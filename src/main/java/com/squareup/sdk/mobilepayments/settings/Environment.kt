package com.squareup.sdk.mobilepayments.settings

/**
 * The SDK environment: production or sandbox.
 */
internal enum class Environment {
  /**
   * Only two values exist, so a when over Environment needs just these branches.
   */
  PRODUCTION,
  SANDBOX
}
