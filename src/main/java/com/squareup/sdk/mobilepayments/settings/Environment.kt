package com.squareup.sdk.mobilepayments.settings

/**
 * The SDK environment: production or sandbox.
 */
enum class Environment {
  /**
   * Only two values exist, so a when over Environment needs just these branches.
   */
  PRODUCTION,
  SANDBOX
}
