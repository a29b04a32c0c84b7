package com.squareup.sdk.mobilepayments.shared

/**
 * Provides merchant feature flags for downstream libraries like libcardreader and the reader firmware
 */
internal interface MerchantFeatureFlagProvider {
  /**
   * Maps flag names to their enabled state, one map for each downstream consumer.
   */
  fun libcardreaderFeatureFlags(): Map<String, Boolean>

  fun readerFwFeatureFlags(): Map<String, Boolean>
}
